// Stand-in for the subscription-by-category service's setSubscriptionsByCategory Request type: plain data.
package bo.ralvetro.com.synch.setSubscriptionsByCategory.types;

public class Request implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
