package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Abonelere ait "bound" hizmetleri tasiyan Model sinifidir.
 */
public class BoundService extends Service implements Serializable{

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape, and any
     * change to the members alters it.
     */
    private int boundServiceId;

    private int vsCode;

    /**
     * The validity range uses java.sql.Date. processDate is a Timestamp, which also keeps the time
     * of day.
     */
    private Date validFrom;

    private Date validTo;

    private String userName;

    private Timestamp processDate;

    /**
     * Getter isOnline and setter setOnline make the bean property "online", not "isOnline".
     */
    private boolean isOnline;

    private OptionType optionType;

    private String requestSMSText;

    private String activationSMSText;
    
    private boolean hasCampaign;
    
    private String vpnStatus;

    /**
	 * @return the activationSMSText
	 */
	public String getActivationSMSText() {
		return activationSMSText;
	}

	/**
	 * @param activationSMSText the activationSMSText to set
	 */
	public void setActivationSMSText(String activationSMSText) {
		this.activationSMSText = activationSMSText;
	}

	/**
	 * @return the hasCampaign
	 */
	public boolean isHasCampaign() {
		// The bean property derived from isHasCampaign is "hasCampaign".
		return hasCampaign;
	}

	/**
	 * @param hasCampaign the hasCampaign to set
	 */
	public void setHasCampaign(boolean hasCampaign) {
		this.hasCampaign = hasCampaign;
	}

	/**
	 * @return the boundServiceId
	 */
	public int getBoundServiceId() {
		return boundServiceId;
	}

	/**
	 * @param boundServiceId the boundServiceId to set
	 */
	public void setBoundServiceId(int boundServiceId) {
		this.boundServiceId = boundServiceId;
	}

	/**
	 * @return the isOnline
	 */
	public boolean isOnline() {
		return isOnline;
	}

	/**
	 * @param isOnline the isOnline to set
	 */
	public void setOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}

	/**
	 * @return the optionType
	 */
	@Override
	public OptionType getOptionType() {
		// Overrides Service's accessor, so a BoundService keeps its option type in this class's
		// own field.
		return optionType;
	}

	/**
	 * @param optionType the optionType to set
	 */
	@Override
	public void setOptionType(OptionType optionType) {
		this.optionType = optionType;
	}

	/**
	 * @return the processDate
	 */
	public Timestamp getProcessDate() {
		return processDate;
	}

	/**
	 * @param processDate the processDate to set
	 */
	public void setProcessDate(Timestamp processDate) {
		this.processDate = processDate;
	}

	/**
	 * @return the requestSMSText
	 */
	public String getRequestSMSText() {
		return requestSMSText;
	}

	/**
	 * @param requestSMSText the requestSMSText to set
	 */
	public void setRequestSMSText(String requestSMSText) {
		this.requestSMSText = requestSMSText;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * @return the validFrom
	 */
	public Date getValidFrom() {
		return validFrom;
	}

	/**
	 * @param validFrom the validFrom to set
	 */
	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	/**
	 * @return the validTo
	 */
	public Date getValidTo() {
		return validTo;
	}

	/**
	 * @param validTo the validTo to set
	 */
	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}

	/**
	 * @return the vsCode
	 */
	public int getVsCode() {
		return vsCode;
	}

	/**
	 * @param vsCode the vsCode to set
	 */
	public void setVsCode(int vsCode) {
		this.vsCode = vsCode;
	}

    /**
     * Servis equals metodu, BoundService objesini karsilastirabilmek 
     * icin gerekli metodlardir. 
     * 
     * @param sentObj	BoundService objesi
     * @return true donerse bu yolla gonderilen iki obje ayni, false ise farkli objelerdir
     */    
    @Override
    public boolean equals(Object sentObj)   
    {
    	// Equality uses only the id inherited from Service. boundServiceId, vsCode, the validity
    	// dates and every other field here are ignored, so two records with the same id but
    	// different periods count as equal.
    	if(!(sentObj instanceof BoundService))
    		return false;
    	BoundService bs = (BoundService)sentObj;
    	if(bs.getId() == this.getId())
    		return true;
    	return false;
    } 
    
    /**
     * @return the vpnStatus
     */
    public String getVpnStatus() {
        return vpnStatus;
    }
    /**
     * @param vpnStatus the vpnStatus to set
     */
    public void setVpnStatus(String vpnStatus) {
        this.vpnStatus = vpnStatus;
    }
}
