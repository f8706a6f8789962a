// Stand-in for the Nokta notification service's message type Header: plain data.
package tr.com.sysabex.extranet.webServices.nokta;

/**
 * Equality here is object identity, unlike the Axis-generated bean, whose equals and hashCode
 * compare every field.
 */
public class Header implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String userID;
	private java.util.Calendar operationDate;
	private String transactionID;
	private String operationName;
	private String application;
	private String channel;

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public java.util.Calendar getOperationDate() {
		return operationDate;
	}

	public void setOperationDate(java.util.Calendar operationDate) {
		this.operationDate = operationDate;
	}

	public String getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
}
