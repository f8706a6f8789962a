/*
 * Carries one product deactivation request as a serializable bean: plain setters and getters for
 * ids, level, status, channel, reasons, persuasion and face-to-face follow-up data, plus
 * references to nested address, phone, email, directory number, detail and group objects. The
 * getters for flat contact values (street lines, zip, city and country codes, phone numbers, email
 * address) read them from the nested StreetAddress, Phone or Email objects, while their setters
 * write separate flat fields. A value read back therefore comes from whatever object was last
 * passed to setAddress, setPhone, setPhone2 or setEmail. The main reason and reason codes are
 * likewise derived from their Code objects, returning 0 when the Code is null.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

/**
 * Serializing an instance also serializes the referenced address, phone, email, directory number,
 * date, detail, group and Code objects, so each of those types must be serializable.
 */
public class ProductDeactivationRequest implements Serializable{

	static final long serialVersionUID = -2251421180634713102L;

	/**
	 * Three codes numbered 1 to 3; no setter in this class checks f2fStatus against them.
	 */
	public static int F2F_OFFER_NO_ACTION = 1;
    public static int F2F_OFFER_REJECTED = 2;
    public static int F2F_OFFER_ACCEPTED = 3;
    
    /**
     * Request type codes 1 to 3, where 3 names the verbal and inscribed types together;
     * setRequestType stores any Integer, null included, without checking against these.
     */
    public static int VERBAL_REQUEST_TYPE = 1;
    public static int INSCRIBED_REQUEST_TYPE = 2;
    public static int BOTH_VERBAL_INSCRIBED_REQUEST_TYPE = 3;
    
	/**
	 * int fields such as requestId, level, status and channelId start at 0, while Integer fields
	 * such as requestType, mailId and f2fStatus start at null, so callers must tell an unset
	 * Integer from a zero int differently.
	 */
	private int requestId;
	private Integer requestType;
	private int level;
	private int status;
	private StreetAddress address;
	private Phone phone;
	private Phone phone2;
	private Email email;
	private String modifiedUser;	
	private int channelId;	
	private Integer mailId;
	private DirectoryNumber directoryNumber;
	private ToskaDate requestDate;
	/**
	 * Holds one detail object for the current level only; setting level does not replace or clear
	 * it, so the caller must keep the two in step.
	 */
	private ProductDeactivationRequestDetail currentLevelDetail;
	private ProductDeactivationGroup deactivationGroup;
	private Code reason;
	private String tamCode;
	private String comment;
	/**
	 * Integer, so it can be null; this class puts no range on its values.
	 */
	private Integer isPpersuaded;
	private String persuasionParams;
	private Integer f2fStatus;
	private String f2fRejectReason;
	private String f2fAgentMessage;	
	private Code mainReason;
	private String streetAddress1;
	private String streetAddress2;
	private String streetAddress3;
	private String zipCode;
	private int cityCode;
	private int countryCode;
	private String phoneNumber1;
	private String internalPhoneNumber1;
	private String phoneNumber2;
	private String emailAddress;	
	private int mainReasonCode;
	private int reasonCode;
	private String giveUpReason;
	
	/**
	 * listExcludeReason is a Code object stored as given, with no derived int getter like the two
	 * reason Codes above.
	 */
	private Code listExcludeReason;
	
	
	public StreetAddress getAddress() {
        return address;
    }
	public void setAddress(StreetAddress address) {
        this.address = address;
    }
	
	public int getChannelId() {
        return channelId;
    }
	public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
	public Email getEmail() {
        return email;
    }
	public void setEmail(Email email) {
        this.email = email;
    }
	public int getLevel() {
        return level;
    }
	public void setLevel(int level) {
        this.level = level;
    }
	public Integer getMailId() {
        return mailId;
    }
	public void setMailId(Integer mailId) {
        this.mailId = mailId;
    }
	public String getModifiedUser() {
        return modifiedUser;
    }
	public void setModifiedUser(String modifiedUser) {
        this.modifiedUser = modifiedUser;
    }
	public int getRequestId() {
        return requestId;
    }
	public void setRequestId(int requestId) {
        this.requestId = requestId;
    }
	public int getStatus() {
        return status;
    }
	public void setStatus(int status) {
        this.status = status;
    }
	public DirectoryNumber getDirectoryNumber() {
        return directoryNumber;
    }
	public void setDirectoryNumber(DirectoryNumber directoryNumber) {
        this.directoryNumber = directoryNumber;
    }
	public Phone getPhone() {
        return phone;
    }
	public Phone getPhone2() {
        return phone2;
    }
	public void setPhone(Phone phone) {
        this.phone = phone;
    }
	public void setPhone2(Phone phone2) {
        this.phone2 = phone2;
    }
	public ProductDeactivationRequestDetail getCurrentLevelDetail() {
        return currentLevelDetail;
    }
	
	public void setCurrentLevelDetail(ProductDeactivationRequestDetail currentLevelDetail) {
        this.currentLevelDetail = currentLevelDetail;
    }
	
	public ToskaDate getRequestDate() {
        return requestDate;
    }
	public void setRequestDate(ToskaDate requestDate) {
        this.requestDate = requestDate;
    }
	
	public ProductDeactivationGroup getDeactivationGroup() {
        return deactivationGroup;
    }
	public void setDeactivationGroup(ProductDeactivationGroup deactivationGroup) {
        this.deactivationGroup = deactivationGroup;
    }
	public Code getReason() {
        return reason;
    }
	public String getTamCode() {
        return this.tamCode;
    }
	public void setReason(Code reason) {
        this.reason = reason;
    }
	public void setTamCode(String tamCode) {
        this.tamCode = tamCode;
    }
	public String getComment(){
	    return this.comment;
	}

	public void setComment(String value) {
		this.comment = value;
	}
	/**
	 * @return Returns the persuaded.
	 */
	public Integer getIsPpersuaded() {
		return isPpersuaded;
	}
	/**
	 * @return Returns the persuasionParams.
	 */
	public String getPersuasionParams() {
		return persuasionParams;
	}
	/**
	 * @param value The persuaded to set.
	 */
	public void setIsPpersuaded(Integer value) {
		this.isPpersuaded = value;
	}
	/**
	 * @param value The persuasionParams to set.
	 */
	public void setPersuasionParams(String value) {
		this.persuasionParams = value;
	}
    public void setF2fStatus(Integer f2fStatus) {
        this.f2fStatus = f2fStatus;
    }
    public Integer getF2fStatus() {
        return f2fStatus;
    }   
    public void setF2fRejectReason(String f2fRejectReason) {
        this.f2fRejectReason = f2fRejectReason;
    }
    public String getF2fRejectReason() {
        return f2fRejectReason;
    }   
    public void setF2fAgentMessage(String f2fAgentMessage) {
        this.f2fAgentMessage = f2fAgentMessage;
    }
    public String getF2fAgentMessage() {
        return f2fAgentMessage;
    }
    
    
    public void setRequestType(Integer requestType) {
        this.requestType = requestType;
    }
    public Integer getRequestType() {
        return requestType;
    }
    public Code getMainReason() {
        return mainReason;
    }
    public void setMainReason(Code mainReason) {
        this.mainReason = mainReason;
    }
	
	/**
	 * @return Returns the streetAddress1.
	 */
	public String getStreetAddress1() {
		// Delegates to the current address object, so after setStreetAddress1("X") this still
		// returns the address's own first line; it throws NullPointerException if address is null.
		return address.getAddress1();
	}
	/**
	 * @param streetAddress1 The streetAddress1 to set.
	 */
	public void setStreetAddress1(String streetAddress1) {
		this.streetAddress1 = streetAddress1;
	}
	/**
	 * @return Returns the streetAddress2.
	 */
	public String getStreetAddress2() {
		return address.getAddress2();
	}
	/**
	 * @param streetAddress2 The streetAddress2 to set.
	 */
	public void setStreetAddress2(String streetAddress2) {
		this.streetAddress2 = streetAddress2;
	}
	/**
	 * @return Returns the streetAddress3.
	 */
	public String getStreetAddress3() {
		return address.getAddress3();
	}
	/**
	 * @param streetAddress3 The streetAddress3 to set.
	 */
	public void setStreetAddress3(String streetAddress3) {
		this.streetAddress3 = streetAddress3;
	}
	/**
	 * @return Returns the zipCode.
	 */
	public String getZipCode() {
		return address.getZipCode();
	}
	/**
	 * @param zipCode The zipCode to set.
	 */
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
	public int getCityCode() {
		// Returns the int from address; with no address set, the call on null throws
		// NullPointerException rather than returning the cityCode field's value, which starts at
		// 0.
		return address.getCityCode();
	}
	public void setCityCode(int cityCode) {
		this.cityCode = cityCode;
	}
	public int getCountryCode() {
		return address.getCountryCode();
	}
	public void setCountryCode(int countryCode) {
		this.countryCode = countryCode;
	}
	/**
	 * @return Returns the phoneNumber1.
	 */
	public String getPhoneNumber1() {
		// Reads the number from the first Phone; phone and phone2 are separate objects, so
		// getPhoneNumber2 depends on setPhone2 having been called, not on setPhone.
		return phone.getPhoneNumber();
	}
	/**
	 * @param phoneNumber1 The phoneNumber1 to set.
	 */
	public void setPhoneNumber1(String phoneNumber1) {
		this.phoneNumber1 = phoneNumber1;
	}
	/**
	 * @return Returns the internalPhoneNumber1.
	 */
	public String getInternalPhoneNumber1() {
		// Also taken from the first Phone, so the phone number and internal number always come
		// from the same object.
		return phone.getInternalPhoneNumber();
	}
	/**
	 * @param internalPhoneNumber1 The internalPhoneNumber1 to set.
	 */
	public void setInternalPhoneNumber1(String internalPhoneNumber1) {
		this.internalPhoneNumber1 = internalPhoneNumber1;
	}
	/**
	 * @return Returns the phoneNumber2.
	 */
	public String getPhoneNumber2() {
		return phone2.getPhoneNumber();
	}
	/**
	 * @param phoneNumber2 The phoneNumber2 to set.
	 */
	public void setPhoneNumber2(String phoneNumber2) {
		this.phoneNumber2 = phoneNumber2;
	}
	/**
	 * @return Returns the emailAddress.
	 */
	public String getEmailAddress() {
		// The result comes from Email.getAddress and has nothing to do with the StreetAddress
		// returned by getAddress.
		return email.getAddress();
	}
	/**
	 * @param emailAddress The emailAddress to set.
	 */
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	/**
	 * @return Returns the mainReasonCode.
	 */
	public int getMainReasonCode() {
		// The null check gives 0 when no main reason Code is set; for example, with mainReason
		// holding a Code whose getValue() is 7, this returns 7 even if setMainReasonCode(3) was
		// called earlier.
		return mainReason == null ? 0 : mainReason.getValue();
	}
	/**
	 * @param mainReasonCode The mainReasonCode to set.
	 */
	public void setMainReasonCode(int mainReasonCode) {
		this.mainReasonCode = mainReasonCode;
	}
	/**
	 * @return Returns the reasonCode.
	 */
	public int getReasonCode() {
		// Same rule as getMainReasonCode, applied to reason: a null reason yields 0, otherwise its
		// Code value, regardless of setReasonCode.
		return reason == null ? 0 : reason.getValue();
	}
	/**
	 * @param reasonCode The reasonCode to set.
	 */
	public void setReasonCode(int reasonCode) {
		this.reasonCode = reasonCode;
	}
	/**
	 * @return Returns the giveUpReason.
	 */
	public String getGiveUpReason() {
		return giveUpReason;
	}
	/**
	 * @param giveUpReason The giveUpReason to set.
	 */
	public void setGiveUpReason(String giveUpReason) {
		this.giveUpReason = giveUpReason;
	}
	public Code getListExcludeReason() {
		return listExcludeReason;
	}
	public void setListExcludeReason(Code listExcludeReason) {
		this.listExcludeReason = listExcludeReason;
	}
}
