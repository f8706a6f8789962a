/*
 * Holds the definition of one gift as a serializable bean: identifiers, SMS and e-mail greeting
 * texts, refund timing, validity dates, type codes, and VAS and campaign details. Each getter and
 * setter reads or assigns one field directly, with no checks, defaults or derived values. Callers
 * can fill it in any order and must apply their own rules.
 */
package com.sysabex.toska.model.bonus;

import java.sql.Date;
import java.util.List;

public class Gift implements java.io.Serializable{
    /**
     * Serialization checks this value when reading. Serialized Gift objects, including the Gift
     * part of a subclass, load only while it stays unchanged.
     */
    static final long serialVersionUID = 5811437828477594653L;
    private int id;
	private int customerGroup;
	private String code;
	private String description;
	/**
	 * refundDuration and refundDurationUnit are independent ints that start at 0. Nothing here
	 * links a unit to a duration, so callers must set the pair together.
	 */
	private int refundDuration;
	private int refundDurationUnit;
	private String greetingSMSmessage;
	private String greetingEMAILmessage;
	/**
	 * These lists have no element type. The getters return, and the setters store, the same
	 * reference, so a caller's later changes to a list show up in this object.
	 */
	private List points;
	private List channels;
	private List refundPoints;
	private BonusPoint point;
	private int currentPoint;
	/**
	 * These are java.sql.Date, unlike the java.util.Date used by the transaction and result
	 * classes, so a java.util.Date must be converted before it is passed to the date setters.
	 */
	private Date firstValidDate;
	private Date lastValidDate;
	/**
	 * type, subType, giftGroup, giftDtlRequired and amountInPacket are plain int codes that read 0
	 * until set; no range is enforced here.
	 */
	private int type;
	private int subType;
	private int giftGroup;
	private int giftDtlRequired;
	private int amountInPacket;
	private String VAStparaser;
	private List VASDetailList;
	private String VASName;
	/**
	 * These are boxed Integers, so both start as null, and unboxing either into an int without a
	 * null check throws NullPointerException.
	 */
	private Integer duration,reporttype;
	private String campaignCode, campaignName;
	public List getChannels() {
		return channels;
	}


	public String getCode() {
		return code;
	}


	public int getCustomerGroup() {
		return customerGroup;
	}


	public String getDescription() {
		return description;
	}


	public String getGreetingEMAILmessage() {
		return greetingEMAILmessage;
	}


	public String getGreetingSMSmessage() {
		return greetingSMSmessage;
	}


	public int getId() {
		return id;
	}


	public BonusPoint getPoint() {
		return point;
	}


	public List getPoints() {
		return points;
	}


	public int getRefundDuration() {
		return refundDuration;
	}


	public int getRefundDurationUnit() {
		return refundDurationUnit;
	}


	public List getRefundPoints() {
		return refundPoints;
	}


	public int getCurrentPoint() {
		return currentPoint;
	}


	public void setChannels(List aList) {
		channels = aList;
	}


	public void setCode(String aString) {
		code = aString;
	}


	public void setCustomerGroup(int anInt) {
		customerGroup = anInt;
	}


	public void setDescription(String aString) {
		description = aString;
	}


	public void setGreetingEMAILmessage(String aString) {
		greetingEMAILmessage = aString;
	}


	public void setGreetingSMSmessage(String aString) {
		greetingSMSmessage = aString;
	}


	public void setId(int anInt) {
		id = anInt;
	}


	public void setPoint(BonusPoint aPoint) {
		point = aPoint;
	}


	public void setPoints(List aList) {
		points = aList;
	}


	public void setRefundDuration(int anInt) {
		refundDuration = anInt;
	}


	public void setRefundDurationUnit(int anInt) {
		refundDurationUnit = anInt;
	}


	public void setRefundPoints(List aList) {
		refundPoints = aList;
	}


	public void setCurrentPoint(int anInt) {
		currentPoint = anInt;
	}


	public Date getFirstValidDate() {
		return firstValidDate;
	}


	public Date getLastValidDate() {
		return lastValidDate;
	}


	public void setfirstValidDate(Date date) {
		firstValidDate = date;
	}

	public void setlastValidDate(Date date) {
		lastValidDate = date;
	}


	public int getType() {
		return type;
	}


	public int getSubType() {
		return subType;
	}


	public void setType(int i) {
		type = i;
	}


	public void setSubType(int i) {
		subType = i;
	}


	public int getGiftGroup() {
		return giftGroup;
	}


	public void setGiftGroup(int i) {
		giftGroup = i;
	}


	public int getGiftDtlRequired() {
		return giftDtlRequired;
	}


	public void setGiftDtlRequired(int i) {
		giftDtlRequired = i;
	}


	public int getAmountInPacket() {
		return amountInPacket;
	}


	public void setAmountInPacket(int i) {
		amountInPacket = i;
	}


	public void setVAStparaser(String aString) {
		VAStparaser = aString;
	}


	public String getVAStparaser() {
		return VAStparaser;
	}


	public void setVASDetailList(List list) {
		VASDetailList = list;
	}


	public List getVASDetailList() {
		return VASDetailList;
	}


	public void setVASName(String aString) {
		VASName = aString;
	}


	public String getVASName() {
		return VASName;
	}

        public Integer getDuration() {
            return duration;
        }

        public Integer getReporttype() {
            return reporttype;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public void setReporttype(Integer reporttype) {
            this.reporttype = reporttype;
        }

        public String getCampaignCode() {
            return campaignCode;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public void setCampaignCode(String campaignCode) {
            this.campaignCode = campaignCode;
        }

        public void setCampaignName(String campaignName) {
            this.campaignName = campaignName;
        }

}
