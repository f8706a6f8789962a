// Stand-in for the Siebel disconnection workflow client's TCWFDisconnectionIn_RunProcess_Output type: plain data.
package tr.com.sysabex.www.siebel.OM2.TCWFDisconnectionIn;

/** Error_spcCode "0" with the disconnection order's id when the order was opened. */
public class TCWFDisconnectionIn_RunProcess_Output implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String Error_spcCode;
	private String Error_spcMessage;
	private String TCOrderId;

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

	public String getTCOrderId() {
		return TCOrderId;
	}

	public void setTCOrderId(String TCOrderId) {
		this.TCOrderId = TCOrderId;
	}
}
