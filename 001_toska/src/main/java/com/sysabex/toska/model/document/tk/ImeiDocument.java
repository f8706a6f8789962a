/*
 * Serializable document record that extends Document with dates, statuses, equipment, payment
 * types, reasons and text fields such as MSISDN, address lines, barcode and two IMEI values. Every
 * accessor reads or writes exactly one field with no check, conversion or default, so any field
 * never set stays null.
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
	private static final long serialVersionUID = -8324574752185918820L;
	
	/**
	 * The setter stores the caller's Date reference and the getter returns that same reference, so
	 * changing that Date object later also changes this document's value.
	 */
	private Date idCreationDate;
	/**
	 * idStatus and tkStatus are separate Status values; setting one never updates the other.
	 */
	private Status idStatus;
	private Equipment equipment;
	/**
	 * paymentType and paymentDetailType share a type but are stored independently, and no code
	 * here ties one to the other.
	 */
	private PaymentObjectType paymentType;
	private PaymentObjectType paymentDetailType;
	private Status tkStatus;
	/**
	 * Kept apart from hobimEksikEvrakListesi: setMissingDocumentsDesc writes only here, and
	 * setHobimEksikEvrakListesi writes only there.
	 */
	private String missingDocumentsDesc;
	private Reason rejectReason;	
	private Reason paymentReason;
	private String hobimEksikEvrakListesi;
	private String tkTakipKodu;
	private String hobimTransferStatusDesc;
	/**
	 * Written by setTkRedAck and independent of rejectReason; neither setter touches the other
	 * field.
	 */
	private String tkRedAck;
	private String msisdn;
	private String adrLine1;
	private String adrLine2;
	private String hobimSoftEvrakStatusDesc;
	private String barcode;
	private String dk;
	private String ad;
	private String sd;
	private String hobimCheckStatus;
	/**
	 * imei and imei2 are plain strings; nothing checks their format or that they differ.
	 */
	private String imei;
	private String imei2;
	
	public String getHobimEksikEvrakListesi() {
		return hobimEksikEvrakListesi;
	}

	/**
	 * Despite its parameter name, this stores into hobimEksikEvrakListesi and leaves
	 * missingDocumentsDesc unchanged.
	 */
	public void setHobimEksikEvrakListesi(String missingDocumentsDescription_) {
		this.hobimEksikEvrakListesi = missingDocumentsDescription_;
	}

	public Equipment getEquipment() {
		return equipment;
	}

	public void setEquipment(Equipment equipment_) {
		this.equipment = equipment_;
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

	/**
	 * Stores the value exactly as given, with no format or null check.
	 */
	public void setTkTakipKodu(String tkTakipKodu_) {
		this.tkTakipKodu = tkTakipKodu_;
	}

	public String getHobimTransferStatusDesc() {
		return hobimTransferStatusDesc;
	}

	/**
	 * The value goes to hobimTransferStatusDesc whatever the parameter is called.
	 */
	public void setHobimTransferStatusDesc(String mexTransferStatusDescription_) {
		this.hobimTransferStatusDesc = mexTransferStatusDescription_;
	}

	public String getTkRedAck() {
		return tkRedAck;
	}

	public void setTkRedAck(String rejectAcknowledge_) {
		this.tkRedAck = rejectAcknowledge_;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn_) {
		this.msisdn = msisdn_;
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

	/**
	 * Stores into hobimSoftEvrakStatusDesc; the parameter name does not match the field.
	 */
	public void setHobimSoftEvrakStatusDesc(String documentSoftStatusDescription_) {
		this.hobimSoftEvrakStatusDesc = documentSoftStatusDescription_;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode_) {
		this.barcode = barcode_;
	}

	public String getDk() {
		return dk;
	}

	public void setDk(String dk_) {
		this.dk = dk_;
	}

	public String getAd() {
		return ad;
	}

	public void setAd(String ad_) {
		this.ad = ad_;
	}

	public String getSd() {
		return sd;
	}

	public void setSd(String sd_) {
		this.sd = sd_;
	}

	public String getHobimCheckStatus() {
		return hobimCheckStatus;
	}

	/**
	 * Stores into hobimCheckStatus under a differently named parameter.
	 */
	public void setHobimCheckStatus(String mxCheckStatus) {
		this.hobimCheckStatus = mxCheckStatus;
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
