/*
 * Serializable bean that holds tracking data for one item: a company, a barcode and a bag barcode
 * with its type, a status with three dates, a user's name and surname, and an exception text. It
 * has no logic beyond its accessors. Each setter stores its argument as given and each getter
 * hands it back, so nothing is checked, defaulted or copied, and unset fields read as null.
 */
package com.sysabex.toska.model.document.hobim;

import com.sysabex.toska.model.Status;

import java.io.Serializable;
import java.util.Date;

public class DocumentTrackingInfo implements Serializable {
	/**
	 * Fixed stream identifier; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 6403145817182393541L;
	private String company;
	private String barcode;
	private String bagBarcode;
	private Integer bagType;
	/**
	 * This Status is com.sysabex.toska.model.Status, a different type from the subscription
	 * Status used in ImeiDocument.
	 */
	private Status catInStatus;
	/**
	 * The three Date fields are stored by reference, so a caller that later mutates a Date it
	 * passed in also changes what this object returns.
	 */
	private Date catInStatusDate;
	private Date catInStatus4Date;
	private Date catInStatus5date;
	private String username;
	private String userSurname;
	private String exceptionText;
	
	public DocumentTrackingInfo() {
	}
	public String getBagBarcode() {
		return bagBarcode;
	}
	public void setBagBarcode(String bagBarcode) {
		this.bagBarcode = bagBarcode;
	}
	public Integer getBagType() {
		return bagType;
	}
	public void setBagType(Integer bagType) {
		this.bagType = bagType;
	}
	public String getBarcode() {
		return barcode;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	public Status getCatInStatus() {
		return catInStatus;
	}
	public void setCatInStatus(Status catInStatus) {
		this.catInStatus = catInStatus;
	}
	public Date getCatInStatus4Date() {
		return catInStatus4Date;
	}
	public void setCatInStatus4Date(Date catInStatus4Date) {
		this.catInStatus4Date = catInStatus4Date;
	}
	/**
	 * @return Returns the catInStatus5date.
	 */
	public Date getCatInStatus5date() {
		return catInStatus5date;
	}
	/**
	 * @param catInStatus5date The catInStatus5date to set.
	 */
	public void setCatInStatus5date(Date catInStatus5date) {
		this.catInStatus5date = catInStatus5date;
	}
	public Date getCatInStatusDate() {
		return catInStatusDate;
	}
	/**
	 * The parameter is named createDate but its value lands in catInStatusDate, the same field
	 * getCatInStatusDate reads.
	 */
	public void setCatInStatusDate(Date createDate) {
		this.catInStatusDate = createDate;
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getExceptionText() {
		return exceptionText;
	}
	public void setExceptionText(String exceptionText) {
		this.exceptionText = exceptionText;
	}
	/**
	 * @return Returns the username.
	 */
	public String getUsername() {
		return username;
	}
	/**
	 * @param username The username to set.
	 */
	public void setUsername(String username) {
		this.username = username;
	}
	/**
	 * @return Returns the userSurname.
	 */
	public String getUserSurname() {
		return userSurname;
	}
	/**
	 * @param userSurname The userSurname to set.
	 */
	public void setUserSurname(String userSurname) {
		this.userSurname = userSurname;
	}
}
