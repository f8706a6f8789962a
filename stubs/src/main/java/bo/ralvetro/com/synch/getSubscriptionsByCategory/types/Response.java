// Stand-in for the subscription-by-category service's getSubscriptionsByCategory Response type: plain data.
package bo.ralvetro.com.synch.getSubscriptionsByCategory.types;

/** The result ("0" success) and the subscriptions found, one map of their fields each. */
public class Response implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String resultCode;
	private String resultDescription;
	private java.util.List subscriptions;

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultDescription() {
		return resultDescription;
	}

	public void setResultDescription(String resultDescription) {
		this.resultDescription = resultDescription;
	}

	public java.util.List getSubscriptions() {
		return subscriptions;
	}

	public void setSubscriptions(java.util.List subscriptions) {
		this.subscriptions = subscriptions;
	}
}
