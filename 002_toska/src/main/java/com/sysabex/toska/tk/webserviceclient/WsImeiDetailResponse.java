/*
 * Serializable value object for one IMEI-approval lookup. It carries the denouncement id, line and
 * device numbers, event and denouncement dates and a description string, each stored and returned
 * unchecked.
 */
package com.sysabex.toska.tk.webserviceclient;

/**
 * Device details of a denouncement waiting for IMEI approval (MCKS denouncement service).
 * errorCode 0 means found; other codes are described by the service's error list.
 */
public class WsImeiDetailResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This starts at 0, the found code, until set.
	 */
	private int errorCode;
	/**
	 * Imei_detail_struct has a matching field list but holds this id as the String ihbar_kodu;
	 * here it is an int that defaults to 0.
	 */
	private int denouncementId;
	private String msisdn;
	private String imei;
	/**
	 * Both Calendars are kept by reference, not copied, in setter and getter alike.
	 */
	private java.util.Calendar eventDate;
	private java.util.Calendar denouncementDate;
	private String description;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getDenouncementId() {
		return denouncementId;
	}

	public void setDenouncementId(int denouncementId) {
		this.denouncementId = denouncementId;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public java.util.Calendar getEventDate() {
		return eventDate;
	}

	public void setEventDate(java.util.Calendar eventDate) {
		this.eventDate = eventDate;
	}

	public java.util.Calendar getDenouncementDate() {
		return denouncementDate;
	}

	public void setDenouncementDate(java.util.Calendar denouncementDate) {
		this.denouncementDate = denouncementDate;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
