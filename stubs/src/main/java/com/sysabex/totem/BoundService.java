// Stand-in for the tariff system's (Totem) service bound to a tariff or advantage package, which Toska converts to and from.
package com.sysabex.totem;

import java.sql.Date;
import java.sql.Timestamp;

public class BoundService extends Service {

	private static final long serialVersionUID = 1L;

	private int id;
	private OptionType optionType;
	private int vsCode;
	private Date validFrom;
	private Date validTo;
	private String userName;
	private Timestamp processDate;
	private boolean online;
	private String requestSMSText;
	private String activationSMSText;
	private boolean hasCampaign;
	private String vpnStatus;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public OptionType getOptionType() {
		return optionType;
	}

	public void setOptionType(OptionType optionType) {
		this.optionType = optionType;
	}

	public int getVsCode() {
		return vsCode;
	}

	public void setVsCode(int vsCode) {
		this.vsCode = vsCode;
	}

	public Date getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	public Date getValidTo() {
		return validTo;
	}

	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Timestamp getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Timestamp processDate) {
		this.processDate = processDate;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public String getRequestSMSText() {
		return requestSMSText;
	}

	public void setRequestSMSText(String requestSMSText) {
		this.requestSMSText = requestSMSText;
	}

	public String getActivationSMSText() {
		return activationSMSText;
	}

	public void setActivationSMSText(String activationSMSText) {
		this.activationSMSText = activationSMSText;
	}

	public boolean isHasCampaign() {
		return hasCampaign;
	}

	public void setHasCampaign(boolean hasCampaign) {
		this.hasCampaign = hasCampaign;
	}

	public String getVpnStatus() {
		return vpnStatus;
	}

	public void setVpnStatus(String vpnStatus) {
		this.vpnStatus = vpnStatus;
	}
}
