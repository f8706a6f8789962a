// Stand-in for the Siebel campaign workflow client's TCWFCampaignIn_RunProcess_Output type: plain data.
package tr.com.sysabex.www.siebel.CC2.TCWFCampaignIn;

/** Error_spcCode "0" when the response was taken. */
public class TCWFCampaignIn_RunProcess_Output implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String Error_spcCode;
	private String Error_spcMessage;

	public String getError_spcCode() {
		return Error_spcCode;
	}

	public void setError_spcCode(String Error_spcCode) {
		this.Error_spcCode = Error_spcCode;
	}

	public String getError_spcMessage() {
		return Error_spcMessage;
	}

	public void setError_spcMessage(String Error_spcMessage) {
		this.Error_spcMessage = Error_spcMessage;
	}
}
