// Stand-in for the Nokta notification service's message type OperationResult: plain data.
package tr.com.sysabex.extranet.webServices.nokta;

/**
 * Equality here is identity, unlike the Axis-generated bean, which compares fields in equals and
 * hashCode.
 */
public class OperationResult implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private int resultCode;
	private String resultDescription;

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultDescription() {
		return resultDescription;
	}

	public void setResultDescription(String resultDescription) {
		this.resultDescription = resultDescription;
	}
}
