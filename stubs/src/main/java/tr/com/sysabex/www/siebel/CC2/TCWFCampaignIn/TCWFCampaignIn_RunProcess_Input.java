// Stand-in for the Siebel campaign workflow client's TCWFCampaignIn_RunProcess_Input type: plain data.
package tr.com.sysabex.www.siebel.CC2.TCWFCampaignIn;

/** A customer's answer to a campaign: the campaign, the line and the response code. */
public class TCWFCampaignIn_RunProcess_Input implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String TCCampaignName;
	private String TCMSISDN;
	private String TCResponse;

	public String getTCCampaignName() {
		return TCCampaignName;
	}

	public void setTCCampaignName(String TCCampaignName) {
		this.TCCampaignName = TCCampaignName;
	}

	public String getTCMSISDN() {
		return TCMSISDN;
	}

	public void setTCMSISDN(String TCMSISDN) {
		this.TCMSISDN = TCMSISDN;
	}

	public String getTCResponse() {
		return TCResponse;
	}

	public void setTCResponse(String TCResponse) {
		this.TCResponse = TCResponse;
	}
}
