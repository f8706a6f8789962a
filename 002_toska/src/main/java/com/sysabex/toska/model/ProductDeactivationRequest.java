/*
 * Holds one product deactivation request as a serializable value object: who asked, how to reach
 * them (address, two phones, email), the reason codes, the current level detail, the deactivation
 * group and the face-to-face offer outcome. Most members are plain field accessors with no checks.
 * The flat address, phone, email and reason-code getters read through the nested objects. Their
 * setters keep separate fields instead. Callers must therefore set the nested objects for those
 * getters to return data.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class ProductDeactivationRequest implements Serializable {

    /**
     * Java serialization compares this value when reading, so changing it makes previously
     * serialized requests unreadable.
     */
    static final long serialVersionUID = -2251421180634713102L;

    /**
     * The offer constants here and the request type constants below both use 1, 2 and 3, so a bare
     * int only means something together with the field it came from.
     */
    public static int F2F_OFFER_NO_ACTION = 1;
    public static int F2F_OFFER_REJECTED = 2;
    public static int F2F_OFFER_ACCEPTED = 3;

    /**
     * requestType is an Integer, so unlike these int constants it stays null until setRequestType
     * is called.
     */
    public static int VERBAL_REQUEST_TYPE = 1;
    public static int INSCRIBED_REQUEST_TYPE = 2;
    public static int BOTH_VERBAL_INSCRIBED_REQUEST_TYPE = 3;

    private int requestId;
    private Integer requestType;
    private int level;
    private int status;
    /**
     * address, phone, phone2 and email back the flat getters further down; if any is left null,
     * its getters throw NullPointerException.
     */
    private StreetAddress address;
    private Phone phone;
    private Phone phone2;
    private Email email;
    private String modifiedUser;
    private int channelId;
    private Integer mailId;
    private DirectoryNumber directoryNumber;
    private ToskaDate requestDate;
    private ProductDeactivationRequestDetail currentLevelDetail;
    private ProductDeactivationGroup deactivationGroup;
    private Code reason;
    private String tamCode;
    private String comment;
    /**
     * Boxed like requestType and f2fStatus, so it can be null; the int fields default to 0
     * instead.
     */
    private Integer isPpersuaded;
    private String persuasionParams;
    private Integer f2fStatus;
    private String f2fRejectReason;
    private String f2fAgentMessage;
    private Code mainReason;
    /**
     * These flat fields are written only by their setters; none of this class's getters returns
     * them, since each getter reads the nested object.
     */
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
    private Code listExcludeReason;
    private Integer msisdnPaymentType;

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
        return tamCode;
    }
    
    public void setReason(Code reason) {
        this.reason = reason;
    }
    
    public void setTamCode(String tamCode) {
        this.tamCode = tamCode;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getIsPpersuaded() {
        return isPpersuaded;
    }

    public String getPersuasionParams() {
        return persuasionParams;
    }

    public void setIsPpersuaded(Integer isPpersuaded) {
        this.isPpersuaded = isPpersuaded;
    }
    
    public void setPersuasionParams(String persuasionParams) {
        this.persuasionParams = persuasionParams;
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
     * Returns address.getAddress1(), not streetAddress1, so the result follows whatever
     * StreetAddress was last passed to setAddress.
     */
    public String getStreetAddress1() {
        return address.getAddress1();
    }

    /**
     * Only the local field changes; getStreetAddress1 keeps reporting the value held in address.
     */
    public void setStreetAddress1(String streetAddress1) {
        this.streetAddress1 = streetAddress1;
    }

    public String getStreetAddress2() {
        return address.getAddress2();
    }

    public void setStreetAddress2(String streetAddress2) {
        this.streetAddress2 = streetAddress2;
    }

    public String getStreetAddress3() {
        return address.getAddress3();
    }

    public void setStreetAddress3(String streetAddress3) {
        this.streetAddress3 = streetAddress3;
    }

    public String getZipCode() {
        return address.getZipCode();
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Returns the int straight from address, so there is no 0 fallback here; a null address throws
     * rather than yielding 0.
     */
    public int getCityCode() {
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
     * Reads phone; getPhoneNumber2 reads phone2 separately, so the two numbers come from two
     * independent Phone objects.
     */
    public String getPhoneNumber1() {
        return phone.getPhoneNumber();
    }

    public void setPhoneNumber1(String phoneNumber1) {
        this.phoneNumber1 = phoneNumber1;
    }

    public String getInternalPhoneNumber1() {
        return phone.getInternalPhoneNumber();
    }

    public void setInternalPhoneNumber1(String internalPhoneNumber1) {
        this.internalPhoneNumber1 = internalPhoneNumber1;
    }

    public String getPhoneNumber2() {
        return phone2.getPhoneNumber();
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    /**
     * Reads email.getAddress(); the emailAddress field set below is not consulted.
     */
    public String getEmailAddress() {
        return email.getAddress();
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * Null-guarded unlike the address getters: with no main reason set this returns 0, otherwise
     * mainReason.getValue(). A Code whose value is 0 gives the same result as no reason at all.
     */
    public int getMainReasonCode() {
        return mainReason == null ? 0 : mainReason.getValue();
    }

    /**
     * The getter ignores mainReasonCode, so to change the reported code call setMainReason with a
     * Code.
     */
    public void setMainReasonCode(int mainReasonCode) {
        this.mainReasonCode = mainReasonCode;
    }

    /**
     * Same rule as getMainReasonCode: 0 when reason is null, else reason.getValue().
     */
    public int getReasonCode() {
        return reason == null ? 0 : reason.getValue();
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getGiveUpReason() {
        return giveUpReason;
    }

    public void setGiveUpReason(String giveUpReason) {
        this.giveUpReason = giveUpReason;
    }

    /**
     * A third Code alongside reason and mainReason, with no int shortcut getter of its own.
     */
    public Code getListExcludeReason() {
        return listExcludeReason;
    }

    public void setListExcludeReason(Code listExcludeReason) {
        this.listExcludeReason = listExcludeReason;
    }

    public Integer getMsisdnPaymentType() {
        return msisdnPaymentType;
    }

    public void setMsisdnPaymentType(Integer msisdnPaymentType) {
        this.msisdnPaymentType = msisdnPaymentType;
    }
}
