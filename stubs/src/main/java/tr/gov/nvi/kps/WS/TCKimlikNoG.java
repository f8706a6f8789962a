// Stand-in for the KPS identity registry client's data type TCKimlikNoG: plain data.
package tr.gov.nvi.kps.WS;

public class TCKimlikNoG implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private long TCKimlikNo;

	public long getTCKimlikNo() {
		return TCKimlikNo;
	}

	public void setTCKimlikNo(long TCKimlikNo) {
		this.TCKimlikNo = TCKimlikNo;
	}
}
