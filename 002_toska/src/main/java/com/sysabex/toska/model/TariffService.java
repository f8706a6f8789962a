package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;
import java.util.GregorianCalendar;

public class TariffService extends Service implements Serializable{

	static final long serialVersionUID = -3555411088363431041L;
	
	/**
	 * Tarife kodları
	 */
	public static final String GROUPTARIFFCODE = "139";
	/**
	 * Both code constants are Strings, so compare them with equals, not ==. As compile-time
	 * constants they are copied into the classes that use them, so a changed value needs those
	 * classes rebuilt.
	 */
	public static final String PAKETTARIFFCODE = "138";
	
	public static int BULKSMS_MARKET_CODE = 8;
		
	/**
	 * Servisin paket kodu
	 */
	private int packageCode;
	/**
	 * Activation and deactivation dates are set independently; nothing here checks that
	 * deactivation comes after activation.
	 */
	private Date plActivationDate; 
	private Date plDeactivationDate; 
	
	/**
	 * Defaults to the moment the object is constructed, so an unset acceptedDate is not null;
	 * setAcceptedDate(null) can still clear it.
	 */
	private Date acceptedDate = GregorianCalendar.getInstance().getTime();
	/**
	 * Defaults to 0; no unit or range is enforced.
	 */
	private int duration;

	
	private Date createDate;
	private Campaign campaign;
	private String paramValue;
	
	/**
	 * @return Returns the packageCode.
	 */
	public int getPackageCode() {
		return packageCode;
	}
	public Date getPlDeactivationDate() {
		return plDeactivationDate;
	}
	/**
	 * @param packageCode The packageCode to set.
	 */
	public void setPackageCode(int packageCode) {
		this.packageCode = packageCode;
	}
	/**
	 * @param plDeactivationDate The plDeactivationDate to set.
	 */
	public void setPlDeactivationDate(Date plDeactivationDate) {
		this.plDeactivationDate = plDeactivationDate;
	}
	/**
	 * @return Returns the plActivationDate.
	 */
	public Date getPlActivationDate() {
		return plActivationDate;
	}
	/**
	 * @param plActivationDate The plActivationDate to set.
	 */
	public void setPlActivationDate(Date plActivationDate) {
		this.plActivationDate = plActivationDate;
	}
	/**
	 * Gets the acceptedDate.
	 * @return Returns a Date
	 */
	public Date getAcceptedDate() {
		return acceptedDate;
	}
	/**
	 * Gets the createDate.
	 * @return Returns a Date
	 */
	public Date getCreateDate() {
		return createDate;
	}
	/**
	 * Gets the duration.
	 * @return Returns a int
	 */
	public int getDuration() {
		return duration;
	}
	/**
	 * Sets the acceptedDate.
	 * @param acceptedDate The acceptedDate to set
	 */
	public void setAcceptedDate(Date acceptedDate) {
		this.acceptedDate = acceptedDate;
	}
	/**
	 * Sets the createDate.
	 * @param createDate The createDate to set
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	/**
	 * Sets the duration.
	 * @param duration The duration to set
	 */
	public void setDuration(int duration) {
		this.duration = duration;
	}
	/**
	 * Gets the campaign.
	 * @return Returns a Campaign
	 */
	public Campaign getCampaign() {
		return campaign;
	}
	/**
	 * Sets the campaign.
	 * @param campaign The campaign to set
	 */
	public void setCampaign(Campaign campaign) {
		this.campaign = campaign;
	}
	/**
	 * @return Returns the paramValue.
	 */
	public String getParamValue() {
		return paramValue;
	}

	/**
	 * @param string The paramValue to set.
	 */
	public void setParamValue(String string) {
		paramValue = string;
	}

}
