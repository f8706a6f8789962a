package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One activity entry of a legal follow-up. followUpNo, courtName and courtCaseNo are plain copies
 * here, and nothing keeps them in step with a LegalFollowUp.
 */
public class LegalFollowUpDetail implements Serializable {
	
	/**
	 * This differs from LegalFollowUp's value. Changing it breaks reading of earlier serialized
	 * instances.
	 */
	static final long serialVersionUID = 5919251981465529761L;

	private String lawBureauName;
	private String courtName;
	private String courtCaseNo;
	private String followUpNo;
	private String activityType;
	/**
	 * The Date is kept by reference, so later changes to the caller's object show up here. amount
	 * defaults to 0.0 when never set.
	 */
	private Date date;
	private double amount;
	private String description;
	
	/**
	 * @return Returns the amount.
	 */
	public double getAmount() {
		return amount;
	}
	/**
	 * @return Returns the date.
	 */
	public Date getDate() {
		return date;
	}
	/**
	 * @return Returns the courtName.
	 */
	public String getCourtName() {
		return courtName;
	}
	/**
	 * @return Returns the courtCaseNo.
	 */
	public String getCourtCaseNo() {
		return courtCaseNo;
	}
	/**
	 * @return Returns the lawBureauName.
	 */
	public String getLawBureauName() {
		return lawBureauName;
	}
	/**
	 * @return Returns the followUpNo.
	 */
	public String getFollowUpNo() {
		return followUpNo;
	}
	/**
	 * @return Returns the activityType.
	 */
	public String getActivityType() {
		return activityType;
	}
	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	/**
	 * @param date The date to set.
	 */
	public void setDate(Date date) {
		this.date = date;
	}
	/**
	 * @param lawBureauName The lawBureauName to set.
	 */
	public void setLawBureauName(String lawBureauName) {
		this.lawBureauName = lawBureauName;
	}
	/**
	 * @param courtName The courtName to set.
	 */
	public void setCourtName(String courtName) {
		this.courtName = courtName;
	}
	/**
	 * @param courtCaseNo The courtCaseNo to set.
	 */
	public void setCourtCaseNo(String courtCaseNo) {
		this.courtCaseNo = courtCaseNo;
	}
	/**
	 * @param followUpNo The followUpNo to set.
	 */
	public void setFollowUpNo(String followUpNo) {
		this.followUpNo = followUpNo;
	}
	/**
	 * @param activityType The activityType to set.
	 */
	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}
	/**
	 * @param description The description to set.
	 */
	public void setDesciption(String description) {
		this.description = description;
	}
}
