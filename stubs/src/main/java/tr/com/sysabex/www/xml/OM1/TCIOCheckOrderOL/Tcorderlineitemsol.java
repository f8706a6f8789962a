// Stand-in for the Siebel check-order message type Tcorderlineitemsol: plain data.
package tr.com.sysabex.www.xml.OM1.TCIOCheckOrderOL;

public class Tcorderlineitemsol implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String searchspec;
	private String serviceId;
	private String status;

	public String getSearchspec() {
		return searchspec;
	}

	public void setSearchspec(String searchspec) {
		this.searchspec = searchspec;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
