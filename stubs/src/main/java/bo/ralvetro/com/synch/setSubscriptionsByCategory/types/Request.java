// Stand-in for the subscription-by-category service's setSubscriptionsByCategory Request type: plain data.
package bo.ralvetro.com.synch.setSubscriptionsByCategory.types;

/**
 * A request to deactivate a line's subscriptions of a category (cip), or with optionType SERVICE
 * only the service whose id is parameter.
 */
public class Request implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String msisdn;
	private String cip;
	private String optionType;
	private String parameter;
	private String channelId;
	private String userId;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getCip() {
		return cip;
	}

	public void setCip(String cip) {
		this.cip = cip;
	}

	public String getOptionType() {
		return optionType;
	}

	public void setOptionType(String optionType) {
		this.optionType = optionType;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
