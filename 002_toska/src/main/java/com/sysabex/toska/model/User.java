/*
 * Holds one user's identity and working context as a serializable bean: login ids, channel,
 * department and role, office codes, terminal, cost center, contact-mode settings and tracking
 * identifiers. Nearly every member is a plain accessor with no validation, so any value, null
 * included, is stored as given. The dealer id has no field of its own; it is read from and written
 * into the cost center object. Principals are not stored either: getPrincipals looks them up
 * through PrincipalService by the current uid on each call.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.security.Principal;
import java.util.ArrayList;
import java.util.List;

/**
 * Bean which holds the User information.
 */
public class User implements Serializable {

    /**
     * Contact-mode codes and contact-method strings; setContactMode and setContactMethod accept
     * any value, so nothing in this class ties those fields to these constants.
     */
    public static final int FULLCONTACT = 1;
    public static final int NOCONTACT = 2;
    public static final int OPTIONALCONTACT = 3;
    public static final String FACETOFACEMETHOD = "face-to-face";
    public static final String PHONEMETHOD = "phone";
    public static final String OPTIONALMETHOD = "optional";
    public static final String BACKOFFICEMETHOD = "back-office";

    // Touchtrack caller types
    public static final String TOUCHTRACK_CALLERTYPE_FACETOFACE = "9";

    /**
     * Caller-type codes are kept as strings to match the String callerType field, which
     * setCallerType stores without checking against them.
     */
    public static final String TOUCHTRACK_CALLERTYPE_PHONE = "1";

    public static final String TOUCHTRACK_CALLERTYPE_BACKOFFICE = "25";

    /**
     * Java serialization compares this value when reading a User back, so changing it makes
     * previously serialized forms fail with InvalidClassException.
     */
    static final long serialVersionUID = -9143186753449127768L;
    /**
     * Set from Principal.getName() by the principal constructor, and used as the lookup key in
     * getPrincipals.
     */
    private String uid;
    private String bscsUid;
    private String password;
    private int channel;
    /**
     * Department, UserTerminal and CostCenter values are written out with the User, so a non-null
     * value of a type that is not serializable makes writing the User fail with
     * NotSerializableException.
     */
    private Department department;
    private String role;
    private String localCode;
    private String highLocalCode;
    private String sectionName;
    private String positionName;
    private UserTerminal terminalInfo;
    private String tamCode = null;
    private String subdealerCode = null;
    /**
     * Also backs the dealer id: getTboDealerId reads it and setTboDealerId replaces it.
     */
    private CostCenter costCenter;

    private int contactMode;
    private int enabledContactMode;
    private String contactId;
    private String contactMethod;
    private boolean contactMethodOpt;

    private String interactionId;
    private String aqSid;
    private String touchId;

    // fields for TouchTrack
    private String callerType;
    private String dealerType;
    private String appName;
    private String registerNo;

    /**
     * Leaves every field at its default: null references, 0 for channel and both contact modes,
     * false for contactMethodOpt, so getTboDealerId returns 0.
     */
    public User() {
        super();
    }

    /**
     * Goes through the setters, so a subclass that overrides setUid or setChannel has its override
     * run during construction.
     */
    public User(String uid, int channel) {
        super();
        this.setUid(uid);
        this.setChannel(channel);
    } //end of constructor

    /**
     * getName() is called on the argument, so a null principal throws NullPointerException; the
     * channel is assigned before that call.
     */
    public User(Principal principal , int channel) {
        super();
        this.setChannel(channel);
        this.setUid(principal.getName());
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getBscsUid() {
        return bscsUid;
    }

    public void setBscsUid(String bscsUid) {
        this.bscsUid = bscsUid;
    }

    public String getHighLocalCode() {
        return highLocalCode;
    }

    public String getLocalCode() {
        return localCode;
    }

    public void setHighLocalCode(String highLocalCode) {
        this.highLocalCode = highLocalCode;
    }

    public void setLocalCode(String localCode) {
        this.localCode = localCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setPositionName(String string) {
        positionName = string;
    }

    public void setSectionName(String string) {
        sectionName = string;
    }

    public UserTerminal getTerminalInfo() {
        return terminalInfo;
    }

    public void setTerminalInfo(UserTerminal terminalInfo) {
        this.terminalInfo = terminalInfo;
    }

    public String getTamCode() {
        return tamCode;
    }

    /**
     * @return the cost center id, or 0 when no cost center is set
     */
    public int getTboDealerId() {
        // A missing cost center also yields 0, so callers cannot tell an unset cost center from
        // one whose id is 0.
        if (costCenter == null)
            return 0;
        return costCenter.getCostCenterID();
    }

    public void setTamCode(String tamCode) {
        this.tamCode = tamCode;
    }

    /**
     * Replaces the cost center with a new one carrying the given id.
     */
    public void setTboDealerId(int tboDealerId) {
        // Builds a fresh CostCenter holding only the id instead of updating the existing one, so
        // other data on a cost center set earlier is dropped and holders of the old object see no
        // change. Example: after setCostCenter(c) then setTboDealerId(7), getCostCenter() no
        // longer returns c.
        CostCenter cost = new CostCenter();
        cost.setCostCenterID(tboDealerId);
        this.costCenter = cost;
    }

    /**
     * @return Returns the contactMode.
     */
    public int getContactMode() {
        return contactMode;
    }

    /**
     * @param iContactMode The contactMode to set.
     */
    public void setContactMode(int iContactMode) {
        this.contactMode = iContactMode;
    }

    /**
     * @return Returns the enabledContactMode.
     */
    public int getEnabledContactMode() {
        return enabledContactMode;
    }

    /**
     * @param iEnabledContactMode The enabledContactMode to set.
     */
    public void setEnabledContactMode(int iEnabledContactMode) {
        this.enabledContactMode = iEnabledContactMode;
    }

    /**
     * @return Returns the contactId.
     */
    public String getContactId() {
        return contactId;
    }

    /**
     * @param contactId The contactId to set.
     */
    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    /**
     * @return Returns the contactMethod.
     */
    public String getContactMethod() {
        return contactMethod;
    }

    /**
     * @param contactMethod The contactMethod to set.
     */
    public void setContactMethod(String contactMethod) {
        this.contactMethod = contactMethod;
    }

    /**
     * @return Returns the contactMethodOpt.
     */
    public boolean getContactMethodOpt() {
        return contactMethodOpt;
    }

    /**
     * @param methodOptional The contactMethodOpt to set.
     */
    public void setContactMethodOpt(boolean methodOptional) {
        this.contactMethodOpt = methodOptional;
    }

    public List getPrincipals() {
        List principalList = null;
        try {
            // Queries the service on every call with the uid current at that moment; nothing is
            // cached, and a null uid is passed on as is.
            principalList = PrincipalService.getInstance().getUserPrincipals(this.uid);
            // A null result becomes an empty list, so callers can iterate without a null check.
            if (principalList == null)
                principalList = new ArrayList();
        } catch (Exception e) {
            // Any exception, including one from getInstance, is caught and turned into an empty
            // list, so a failed lookup looks the same as a user with no principals.
            principalList = new ArrayList();
        }
        return principalList;
    }

    public void setPrincipals(List principals) {
        return;
    }

    /**
     * @return Returns the costCenter.
     */
    public CostCenter getCostCenter() {
        return costCenter;
    }

    /**
     * @param costCenter The costCenter to set.
     */
    public void setCostCenter(CostCenter costCenter) {
        this.costCenter = costCenter;
    }

    public String getInteractionId() {
        return interactionId;
    }

    public void setInteractionId(String _interactionId) {
        interactionId = _interactionId;
    }

    public String getAqSid() {
        return aqSid;
    }

    public void setAqSid(String _aqSid) {
        aqSid = _aqSid;
    }

    /**
     * @return touchId
     */
    public String getTouchId() {
        return touchId;
    }

    public void setTouchId(String touchId) {
        this.touchId = touchId;
    }

    /**
     * @return Returns the callerType.
     */
    public String getCallerType() {
        return callerType;
    }

    /**
     * @param _callerType The callerType to set.
     */
    public void setCallerType(String _callerType) {
        callerType = _callerType;
    }

    /**
     * @return Returns the dealerType.
     */
    public String getDealerType() {
        return dealerType;
    }

    /**
     * @param _dealerType The dealerType to set.
     */
    public void setDealerType(String _dealerType) {
        dealerType = _dealerType;
    }

    /**
     * @return Returns the appName.
     */
    public String getAppName() {
        return appName;
    }

    /**
     * @param appName The appName to set.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * @return Returns the subdealerCode.
     */
    public String getSubdealerCode() {
        return subdealerCode;
    }

    /**
     * @param subdealerCode The subdealerCode to set.
     */
    public void setSubdealerCode(String subdealerCode) {
        this.subdealerCode = subdealerCode;
    }

    /**
     * @return Returns the registerNo.
     */
    public String getRegisterNo() {
        return registerNo;
    }

    /**
     * @param registerNo The registerNo to set.
     */
    public void setRegisterNo(String registerNo) {
        this.registerNo = registerNo;
    }

}
