// Stand-in for the subscription-by-category service's getSubscriptionsByCategory Response type: plain data.
package bo.ralvetro.com.synch.getSubscriptionsByCategory.types;

public class Response implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
