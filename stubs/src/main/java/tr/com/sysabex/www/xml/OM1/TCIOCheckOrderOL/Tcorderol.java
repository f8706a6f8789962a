// Stand-in for the Siebel check-order message type Tcorderol: plain data.
package tr.com.sysabex.www.xml.OM1.TCIOCheckOrderOL;

public class Tcorderol implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String searchspec;
	private Tcorderlineitemsol[] listOfTcorderlineitemsol;
	private String updated;
	private String TCDealerCode;
	private String TCTSNCode;
	private String TCAgentCode;
	private String TCOperationType;

	public String getSearchspec() {
		return searchspec;
	}

	public void setSearchspec(String searchspec) {
		this.searchspec = searchspec;
	}

	public Tcorderlineitemsol[] getListOfTcorderlineitemsol() {
		return listOfTcorderlineitemsol;
	}

	public void setListOfTcorderlineitemsol(Tcorderlineitemsol[] listOfTcorderlineitemsol) {
		this.listOfTcorderlineitemsol = listOfTcorderlineitemsol;
	}

	public String getUpdated() {
		return updated;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public String getTCDealerCode() {
		return TCDealerCode;
	}

	public void setTCDealerCode(String TCDealerCode) {
		this.TCDealerCode = TCDealerCode;
	}

	public String getTCTSNCode() {
		return TCTSNCode;
	}

	public void setTCTSNCode(String TCTSNCode) {
		this.TCTSNCode = TCTSNCode;
	}

	public String getTCAgentCode() {
		return TCAgentCode;
	}

	public void setTCAgentCode(String TCAgentCode) {
		this.TCAgentCode = TCAgentCode;
	}

	public String getTCOperationType() {
		return TCOperationType;
	}

	public void setTCOperationType(String TCOperationType) {
		this.TCOperationType = TCOperationType;
	}
}
