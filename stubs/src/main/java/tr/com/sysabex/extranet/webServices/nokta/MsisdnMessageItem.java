// Stand-in for the Nokta notification service's message type MsisdnMessageItem: plain data.
package tr.com.sysabex.extranet.webServices.nokta;

/**
 * Equality here is object identity, unlike the Axis-generated bean, whose equals and hashCode
 * compare every field, the header and field parameters included.
 */
public class MsisdnMessageItem implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private Header header;
	private String msisdn;
	private int appId;
	private int channelId;
	private int processId;
	private int notificationTypeId;
	private FieldParameter[] fieldParameters;

	public Header getHeader() {
		return header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public int getAppId() {
		return appId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public int getProcessId() {
		return processId;
	}

	public void setProcessId(int processId) {
		this.processId = processId;
	}

	public int getNotificationTypeId() {
		return notificationTypeId;
	}

	public void setNotificationTypeId(int notificationTypeId) {
		this.notificationTypeId = notificationTypeId;
	}

	public FieldParameter[] getFieldParameters() {
		return fieldParameters;
	}

	public void setFieldParameters(FieldParameter[] fieldParameters) {
		this.fieldParameters = fieldParameters;
	}
}
