// Stand-in for the Siebel campaign workflow client's TCWFCampaignIn_RunProcess_Input type: plain data.
package tr.com.sysabex.www.siebel.CC2.TCWFCampaignIn;

public class TCWFCampaignIn_RunProcess_Input implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
