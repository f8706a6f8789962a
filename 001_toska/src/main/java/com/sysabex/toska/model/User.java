package com.sysabex.toska.model;

import java.io.Serializable;
import java.security.Principal;
import java.util.ArrayList;
import java.util.List;

/*
 * <p/>
 *  Provides the logged user definition.
 */

public class User implements Serializable {
	
    /**
     * The serial Version.
     */
    final static long serialVersionUID = -9143186753449127768L;
	/**
	 * user id 
	 */
	private String uid;
	
	/**
	 * bscs user id
	 */
	private String bscsUid;
	
	/**
	 * user password
	 */
	private String password;
		
	/**
	 * channel id through which the user logged on 
	 */
	private int channel;
	
	/**
	 * department of the logged user  
	 */
	private Department department;

	/**
	 * role of the logged user
	 */
	private String role;

	/**
	 * local code of the logged user
	 */
	private String localCode;
	
	/**
	 * high local code of the logged user
	 */
	private String highLocalCode;
	
	/**
	 * section of the logged user in the organization
	 */
	private String sectionName;

	/**
	 * position of the logged user
	 */
	private String positionName;
	
	/**
	 * Terminal info of the logged user.
	 */
	private UserTerminal terminalInfo;
	
	/**
	 * May be null. getTboDealerId treats a null cost center as dealer id 0 rather than throwing.
	 */
	private CostCenter costCenter;
	
	/**
	 * The explicit null matches the default; both codes stay null until set.
	 */
	private String tamCode = null;
	
	private String subdealerCode = null;
	
	private int contactMode;
	/**
	 * contactMode and enabledContactMode are independent ints. Both start at 0, which is none of
	 * FULLCONTACT, NOCONTACT or OPTIONALCONTACT (1, 2, 3).
	 */
	private int enabledContactMode;
	
	private String contactId;
	/**
	 * Free text; nothing here checks it against the METHOD constants.
	 */
	private String contactMethod;
	private boolean contactMethodOpt;
	
	
	
	/**
	 * Named values for the contact mode fields; the setters accept any int.
	 */
	public static final int FULLCONTACT = 1;
	public static final int NOCONTACT = 2;
	public static final int OPTIONALCONTACT = 3;

	//Contacting methods
	public static final String FACETOFACEMETHOD = "face-to-face";
	public static final String PHONEMETHOD = "phone";
	public static final String OPTIONALMETHOD = "optional";
	public static final String BACKOFFICEMETHOD = "back-office";
	
	/**
	 * Raw List created empty only by the no-argument constructor. The other two constructors leave
	 * it null, so callers must check before iterating or adding.
	 */
	private List principals;

    private String interactionId;
    private String aqSid;
    private String touchId;
    private String callerType;
    private String dealerType;
    private String appName;
    private String registerNo;

    
    /**
     * Kept as Strings, the same type as callerType; setCallerType does not check its argument
     * against them.
     */
    public static final String TOUCHTRACK_CALLERTYPE_FACETOFACE = "9";
    public static final String TOUCHTRACK_CALLERTYPE_PHONE = "1";
    public static final String TOUCHTRACK_CALLERTYPE_BACKOFFICE = "25";
    

    /**
     * The only constructor that initialises principals. uid, channel and every other field keep
     * their defaults.
     */
    public User() {
    	this.principals = new ArrayList();
	}

	/**
	 * Creates a user for the given id and channel.
	 *
	 * @param uid the user id to be associated with the user
	 * @param channel the channel through which the user logged on
	 */
	public User  ( String uid, int channel ) {
		// Unlike the no-argument constructor, this leaves principals null.
		setUid ( uid );
		setChannel ( channel );
	}

	/**
	 * Takes the uid from the Principal's name. A null Principal throws NullPointerException after
	 * the channel is already set, so no object is produced.
	 */
	public User  ( Principal user, int channel ) {
		setChannel ( channel );
		setUid ( user.getName() );
	}

    /**
    * @return Returns the uid.
    */
    public String getUid() {
        return uid;
    }

    /**
    * @param uid The uid to set.
    */
    public void setUid(String uid) {
        this.uid = uid;
    }
	/**
	 * @return Returns the password.
	 */
	public String getPassword() {
		return password;
	}
	/**
	 * @param password The password to set.
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	/**
	 * @return Returns the channel.
	 */
	public int getChannel() {
		return channel;
	}
	/**
	 * @param channel The channel to set.
	 */
	public void setChannel(int channel) {
		this.channel = channel;
	}
	/**
	 * @return Returns the department.
	 */
	public Department getDepartment() {
		return department;
	}
	/**
	 * @param department The department to set.
	 */
	public void setDepartment(Department department) {
		this.department = department;
	}
	/**
	 * @return Returns the role.
	 */
	public String getRole() {
		return role;
	}
	/**
	 * @param role The role to set.
	 */
	public void setRole(String role) {
		this.role = role;
	}
	/**
	 * @return Returns the bscsUid.
	 */
	public String getBscsUid() {
		return bscsUid;
	}
	/**
	 * @param bscsUid The bscsUid to set.
	 */
	public void setBscsUid(String bscsUid) {
		this.bscsUid = bscsUid;
	}	
	
	/**
	 * @return Returns the highLocalCode.
	 */
	public String getHighLocalCode() {
		return highLocalCode;
	}
	/**
	 * @return Returns the localCode.
	 */
	public String getLocalCode() {
		return localCode;
	}
	/**
	 * @param highLocalCode The highLocalCode to set.
	 */
	public void setHighLocalCode(String highLocalCode) {
		this.highLocalCode = highLocalCode;
	}
	/**
	 * @param localCode The localCode to set.
	 */
	public void setLocalCode(String localCode) {
		this.localCode = localCode;
	}
	/**
	 * @return Returns the positionName.
	 */
	public String getPositionName() {
		return positionName;
	}
	/**
	 * @return Returns the sectionName.
	 */
	public String getSectionName() {
		return sectionName;
	}
	/**
	 * @param positionName The positionName to set.
	 */
	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}
	/**
	 * @param sectionName The sectionName to set.
	 */
	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}
	/**
	 * @return Returns the terminalInfo.
	 */
	public UserTerminal getTerminalInfo() {
		return terminalInfo;
	}
	/**
	 * @param terminalInfo The terminalInfo to set.
	 */
	public void setTerminalInfo(UserTerminal terminalInfo) {
		this.terminalInfo = terminalInfo;
	}
	
	public String getTamCode() {
		return tamCode;
	}
	
	/**
	 * Derived from the cost center: no cost center gives 0, and a cost center with id 42 gives 42.
	 */
	public int getTboDealerId() {
		if (this.costCenter == null) return 0;
		return costCenter.getCostCenterID();
	}
	public void setTamCode(String tamCode) {
		this.tamCode = tamCode;
	}
	
	/**
	 * Replaces the cost center with a new one carrying the given dealer id.
	 */
	public void setTboDealerId(int tboDealerId) {
		// A fresh CostCenter is built, so whatever the previous object held besides the id is
		// dropped. A CostCenter shared with other code is left untouched.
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
	 * @param contactMode The contactMode to set.
	 */
	public void setContactMode(int contactMode) {
		this.contactMode = contactMode;
	}
	
	/**
	 * @return Returns the enabledContactMode.
	 */
	public int getEnabledContactMode() {
		return enabledContactMode;
	}
	/**
	 * @param enabledContactMode The enabledContactMode to set.
	 */
	public void setEnabledContactMode(int enabledContactMode) {
		this.enabledContactMode = enabledContactMode;
	}
	public String getContactId()
    {
        return contactId;
    }
    public void setContactId(String value)
    {
        this.contactId = value;
    }
    public String getContactMethod()
    {
        return contactMethod;
    }
    public void setContactMethod(String value)
    {
        this.contactMethod = value;
    }
    public boolean getContactMethodOpt()
    {
        return contactMethodOpt;
    }
    public void setContactMethodOpt(boolean methodOptional)
    {
        this.contactMethodOpt = methodOptional;
    }
	/**
	 * @return Returns the principals.
	 */
	public List getPrincipals() {
		// Returns the stored list itself, so changes made by the caller show up in this user. It
		// may be null when the user was built by the id or Principal constructor.
		return principals;
	}
	/**
	 * @param principals The principals to set.
	 */
	public void setPrincipals(List principals) {
		// Stores the given list without copying, so later changes to it by the caller show up
		// here. Null is accepted.
		this.principals = principals;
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

    /**
     * Returns the interactionId.
     * @return String
     */
    public String getInteractionId()
    {
        return interactionId;
    }

    /**
     * Sets the interactionId.
     * @param interactionId The interactionId to set
     */
    public void setInteractionId(String interactionId)
    {
        this.interactionId = interactionId;
    }

    /**
     * Returns the aqSid.
     * @return String
     */
    public String getAqSid()
    {
        return aqSid;
    }

    /**
     * Sets the aqSid.
     * @param aqSid The aqSid to set
     */
    public void setAqSid(String aqSid)
    {
        this.aqSid = aqSid;
    }

    /**
     * Returns the touchId.
     * @return String
     */
    public String getTouchId()
    {
        return touchId;
    }

    /**
     * Sets the touchId.
     * @param touchId The touchId to set
     */
    public void setTouchId(String touchId)
    {
        this.touchId = touchId;
    }

    /**
     * Returns the callerType.
     * @return String
     */
    public String getCallerType()
    {
        return callerType;
    }

    /**
     * Sets the callerType.
     * @param callerType The callerType to set
     */
    public void setCallerType(String callerType)
    {
        this.callerType = callerType;
    }

    /**
     * Returns the dealerType.
     * @return String
     */
    public String getDealerType()
    {
        return dealerType;
    }

    /**
     * Sets the dealerType.
     * @param dealerType The dealerType to set
     */
    public void setDealerType(String dealerType)
    {
        this.dealerType = dealerType;
    }

    /**
     * Returns the appName.
     * @return String
     */
    public String getAppName()
    {
        return appName;
    }

    /**
     * Sets the appName.
     * @param appName The appName to set
     */
    public void setAppName(String appName)
    {
        this.appName = appName;
    }
    /**
     * @return Returns the subdealerCode.
     */
    public String getSubdealerCode()
    {
        return subdealerCode;
    }
    /**
     * @param subdealerCode The subdealerCode to set.
     */
    public void setSubdealerCode(String subdealerCode)
    {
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
