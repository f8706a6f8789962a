// Stand-in for the group-message cell service's message type Header: plain data.
package tr.com.sysabex.groupmesajcell.webservices.groupmesajcell;

public class Header implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String application;
	private String operationName;
	private String transactionDate;
	private String transactionId;
	private String userId;

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
