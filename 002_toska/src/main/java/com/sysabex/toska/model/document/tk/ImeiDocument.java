/*
 * Serializable Document subclass that carries one record's data in many plain fields: two Status
 * values, a payment type and a payment detail type, payment and reject reasons, an Equipment, a
 * creation date, address lines, an MSISDN, a barcode, two IMEI strings and several description and
 * code strings. Its methods only store and return these fields. Nothing is validated, derived or
 * kept consistent between them, so imei and imei2, or tkStatus and idStatus, can be set
 * independently and may each be null.
 */
package com.sysabex.toska.model.document.tk;

import com.sysabex.toska.model.Equipment;
import com.sysabex.toska.model.PaymentObjectType;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.document.Document;
import com.sysabex.toska.model.subscription.Status;

import java.io.Serializable;
import java.util.Date;

public class ImeiDocument extends Document implements Serializable {
	/**
	 * Fixed stream identifier for this class; changing it makes earlier serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = -8324574752185918820L;
	/**
	 * This Status is com.sysabex.toska.model.subscription.Status, not
	 * com.sysabex.toska.model.Status. Both idStatus and tkStatus use this type.
	 */
	private Status idStatus;
	/**
	 * paymentType and paymentDetailType share the PaymentObjectType type but are separate fields;
	 * setting one leaves the other unchanged.
	 */
	private PaymentObjectType paymentType;
	private PaymentObjectType paymentDetailType;
	private Status tkStatus;
	/**
	 * Both reasons use the same Reason type; nothing in this class ties either one to tkStatus or
	 * idStatus.
	 */
	private Reason paymentReason;
	private Reason rejectReason;
	private String hobimEksikEvrakListesi;
	/**
	 * The Date is kept by reference, so mutating the object passed to setIdCreationDate, or the
	 * one returned by the getter, changes this document's value too.
	 */
	private Date idCreationDate;
	private String missingDocumentsDesc;
	/**
	 * getEquipment returns this stored reference itself, so changes made to the returned Equipment
	 * show up through this document.
	 */
	private Equipment equipment;
	private String tkTakipKodu;
	private String hobimTransferStatusDesc;
	private String tkRedAck;
	private String msisdn;
	/**
	 * adrLine1 and adrLine2 are stored separately, and nothing here joins them into one address.
	 */
	private String adrLine1;
	private String adrLine2;
	private String hobimSoftEvrakStatusDesc;
	private String barcode;
	private String dk;
	private String ad;
	private String sd;
	private String hobimCheckStatus;
	/**
	 * imei and imei2 are independent strings; no format or length is checked here.
	 */
	private String imei;
	private String imei2;
	private String userExtraKod;
	
	public ImeiDocument() {
	}

	public String getUserExtraKod() {
		return userExtraKod;
	}

	/**
	 * The parameter is named userExtra2 but its value is stored in userExtraKod, the field
	 * getUserExtraKod returns.
	 */
	public void setUserExtraKod(String userExtra2) {
		this.userExtraKod = userExtra2;
	}

	public String getHobimEksikEvrakListesi() {
		return hobimEksikEvrakListesi;
	}

	public void setHobimEksikEvrakListesi(String hobimEksikEvrakListesi) {
		this.hobimEksikEvrakListesi = hobimEksikEvrakListesi;
	}
	
	public Equipment getEquipment() {
		return equipment;
	}
	public void setEquipment(Equipment equipment) {
		this.equipment = equipment;
	}
	public Date getIdCreationDate() {
		return idCreationDate;
	}
	public void setIdCreationDate(Date idCreationDate) {
		this.idCreationDate = idCreationDate;
	}
	public Status getIdStatus() {
		return idStatus;
	}
	public void setIdStatus(Status idStatus) {
		this.idStatus = idStatus;
	}
	public PaymentObjectType getPaymentDetailType() {
		return paymentDetailType;
	}
	public void setPaymentDetailType(PaymentObjectType paymentDetailType) {
		this.paymentDetailType = paymentDetailType;
	}
	public PaymentObjectType getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(PaymentObjectType paymentType) {
		this.paymentType = paymentType;
	}
	
	public Status getTkStatus() {
		return tkStatus;
	}
	
	public void setTkStatus(Status tkStatus) {
		this.tkStatus = tkStatus;
	}
	public String getMissingDocumentsDesc() {
		return missingDocumentsDesc;
	}
	public void setMissingDocumentsDesc(String missingDocumentsDesc) {
		this.missingDocumentsDesc = missingDocumentsDesc;
	}
	
	public Reason getPaymentReason() {
		return paymentReason;
	}
	
	public void setPaymentReason(Reason paymentReason) {
		this.paymentReason = paymentReason;
	}
	
	public Reason getRejectReason() {
		return rejectReason;
	}
	
	public void setRejectReason(Reason rejectReason) {
		this.rejectReason = rejectReason;
	}
	
	public String getTkTakipKodu() {
		return tkTakipKodu;
	}
	
	public void setTkTakipKodu(String tkTakipKodu) {
		this.tkTakipKodu = tkTakipKodu;
	}

	public String getHobimTransferStatusDesc() {
		return hobimTransferStatusDesc;
	}

	public void setHobimTransferStatusDesc(String hobimTransferStatusDesc) {
		this.hobimTransferStatusDesc = hobimTransferStatusDesc;
	}

	public String getTkRedAck() {
		return tkRedAck;
	}

	public void setTkRedAck(String tkRedAck) {
		this.tkRedAck = tkRedAck;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getAdrLine1() {
		return adrLine1;
	}

	public void setAdrLine1(String adrLine1) {
		this.adrLine1 = adrLine1;
	}

	public String getAdrLine2() {
		return adrLine2;
	}

	public void setAdrLine2(String adrLine2) {
		this.adrLine2 = adrLine2;
	}

	public String getHobimSoftEvrakStatusDesc() {
		return hobimSoftEvrakStatusDesc;
	}

	public void setHobimSoftEvrakStatusDesc(String hobimSoftEvrakStatusDesc) {
		this.hobimSoftEvrakStatusDesc = hobimSoftEvrakStatusDesc;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getDk() {
		return dk;
	}

	public void setDk(String dk) {
		this.dk = dk;
	}

	public String getAd() {
		return ad;
	}

	public void setAd(String ad) {
		this.ad = ad;
	}

	public String getSd() {
		return sd;
	}

	public void setSd(String sd) {
		this.sd = sd;
	}
	
	public String getHobimCheckStatus() {
		return hobimCheckStatus;
	}
	
	public void setHobimCheckStatus(String hobimCheckStatus) {
		this.hobimCheckStatus = hobimCheckStatus;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getImei2() {
		return imei2;
	}

	public void setImei2(String imei2) {
		this.imei2 = imei2;
	}
}
