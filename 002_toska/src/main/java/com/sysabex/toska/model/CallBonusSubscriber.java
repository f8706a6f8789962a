package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * CallBonusSubscriber is a data class.  It represents one subscriber.
 */
public class CallBonusSubscriber implements Serializable
{
	/**
	 * Fixed id, so serialized subscribers stay readable. Changing it rejects earlier serialized
	 * copies.
	 */
	static final long serialVersionUID = 1406697560471280649L;
	//Subscriber attributes
	private long prd;
	private String firstName;
	private String lastName;
	private String custType;
	/**
	 * gender is an int code stored as given, with no range check.
	 */
	private int gender;
	/**
	 * birthday and every other date in this class are plain strings. Their format is whatever the
	 * caller supplies, and no date check happens here.
	 */
	private String birthday;
	private String contactPhone;
	private String email;
	//Family attributes
	private long ownerPrd;
	/**
	 * interest and prdStatus are int codes stored as given. They and ownerPrd read 0 until set.
	 */
	private int interest;
	private int prdStatus;
	//Bonus Inquiry
	private String cb_BeginDate;
	private String cb_EndDate;
	private int cb_Status;
	//Virtual Field
	private int subscriptionDuration;
	private long tenureBonus;
	private String firstTenureDate;
	//All
	private int chargeDay;
	/**
	 * An unset errorCode reads 0, the same as a code explicitly set to 0. errorDesc stays null
	 * until set.
	 */
	private int errorCode;
	private String errorDesc;
	/**
	 * The accessors are getIVRActivationDate and setIVRActivationDate. The bean property name
	 * therefore differs in case from this field name.
	 */
	private String ivrActivationDate;
	private int directMarketing;

	/** Get the pureID.
	 */
	public long getPrd()
	{
		return prd;
	}

	/** Get the first name.
	 */
	public String getFirstName()
	{
		return firstName;
	}

	/** Get the last name.
	 */
	public String getLastName()
	{
		return lastName;
	}

	/** Get the subscriber type.
	 */
	public String getCustType()
	{
		return custType;
	}

	/** Get the subscriber gender.
	 */
	public int getGender()
	{
		return gender;
	}

	/** Get the subscriber birth day.
	 */
	public String getBirthday()
	{
		return birthday;
	}

	/** Get the subscriber contact phone no.
	 */
	public String getContactPhone()
	{
		return contactPhone;
	}

	/** Get the subscriber contact email.
	 */
	public String getEmail()
	{
		return email;
	}

	/** Get the owner pure id.
	 */
	public long getOwnerPrd()
	{
		return ownerPrd;
	}

	/** Get the subscriber's interest status.
	 */
	public int getInterest()
	{
		return interest;
	}

	/** Get the subscriber status.
	 */
	public int getPrdStatus()
	{
		return prdStatus;
	}

	/** Get the bonus start date.
	 */
	public String get_cb_BeginDate()
	{
		return cb_BeginDate;
	}

	/** Get the bonus end date.
	 */
	public String get_cb_EndDate()
	{
		return cb_EndDate;
	}

	/** Get the bonus status.
	 */
	public int get_cb_Status()
	{
		return cb_Status;
	}

	/** get the subscription duration.
	 */
	public int getSubscriptionDuration()
	{
		return subscriptionDuration;
	}

	/** Get the tenure bonus.
	 */
	public long getTenureBonus()
	{
		return tenureBonus;
	}

	/** Get the first tenure date.
	 */
	public String getFirstTenureDate()
	{
		return firstTenureDate;
	}

	/** Get the charge day.
	 */
	public int getChargeDay()
	{
		return chargeDay;
	}

	/** get the error code.
	 */
	public int getErrorCode()
	{
		return errorCode;
	}

	/** get the return err description
	 */
	public String getErrorDesc()
	{
		return errorDesc;
	}


	/** Get the ivr activation date.
	 */
	public String getIVRActivationDate()
	{
		return ivrActivationDate;
	}

	/** Get the direct marketing.
	 */
	public int getDirectMarketing()
	{
		return directMarketing;
	}

	/** Set the pureID.
	 */
	public void setPrd(long prd)
	{
		this.prd = prd;
	}

	/** Set the first name.
	 */
	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	/** Set the last name.
	 */
	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	/** Set the subscriber type.
	 */
	public void setCustType(String custType)
	{
		this.custType = custType;

	}

	/** Set the subscriber gender.
	 */
	public void setGender(int gender)
	{
		this.gender = gender;
	}

	/** Set the subscriber birth day.
	 */
	public void setBirthday(String birthday)
	{
		this.birthday = birthday;
	}

	/** Set the subscriber contact phone no.
	 */
	public void setContactPhone(String contactPhone)
	{
		this.contactPhone = contactPhone;
	}

	/** Set the subscriber contact email.
	 */
	public void setEmail(String email)
	{
		this.email = email;
	}

	/** Set the owner pure id.
	 */
	public void setOwnerPrd(long ownerPrd)
	{
		this.ownerPrd = ownerPrd;
	}

	/** Set the subscriber's interest status.
	 */
	public void setInterest(int interest)
	{
		this.interest = interest;
	}

	/** Set the subscriber status.
	 */
	public void setPrdStatus(int prdStatus)
	{
		this.prdStatus = prdStatus;
	}


	/** Set the bonus start date.
	 */
	public void set_cb_BeginDate(String cb_BeginDate)
	{
		this.cb_BeginDate = cb_BeginDate;
	}

	/** Set the bonus end date.
	 */
	public void set_cb_EndDate(String cb_EndDate)
	{
		this.cb_EndDate = cb_EndDate;
	}

	/** Set the bonus status.
	 */
	public void set_cb_Status(int cb_Status)
	{
		this.cb_Status = cb_Status;
	}


	/** set the subscription duration.
	 */
	public void setSubscriptionDuration(int subscriptionDuration)
	{
		this.subscriptionDuration = subscriptionDuration;
	}

	/** Set the tenure bonus.
	 */
	public void setTenureBonus(long tenureBonus)
	{
		this.tenureBonus = tenureBonus;
	}

	/** Set the first tenure date.
	 */
	public void setFirstTenureDate(String firstTenureDate)
	{
		this.firstTenureDate = firstTenureDate;
	}

	/** Set the charge day.
	 */
	public void setChargeDay(int chargeDay)
	{
		this.chargeDay = chargeDay;
	}

	/** Set the error code.
	 */
	public void setErrorCode(int errorCode)
	{
		this.errorCode = errorCode;
	}

	/** Set the err description
	 */
	public void setErrorDesc(String errorDesc)
	{
		this.errorDesc = errorDesc;
	}


	/** Set the ivr activation date.
	 */
	public void setIVRActivationDate(String ivrActivationDate)
	{
		this.ivrActivationDate = ivrActivationDate;
	}

	/** Set the direct marketing.
	 */
	public void setDirectMarketing(int directMarketing)
	{
		this.directMarketing = directMarketing;
	}


}
