// Stand-in for the Siebel disconnection workflow client's TCWFDisconnectionIn_RunProcess_Input type: plain data.
package tr.com.sysabex.www.siebel.OM2.TCWFDisconnectionIn;

/** A line to be disconnected, with the reason. */
public class TCWFDisconnectionIn_RunProcess_Input implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String TCMSISDN;
	private String TCReason;

	public String getTCMSISDN() {
		return TCMSISDN;
	}

	public void setTCMSISDN(String TCMSISDN) {
		this.TCMSISDN = TCMSISDN;
	}

	public String getTCReason() {
		return TCReason;
	}

	public void setTCReason(String TCReason) {
		this.TCReason = TCReason;
	}
}
