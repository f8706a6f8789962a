/*
 * Abstract holder for the fields of one contact history log entry: operation type, id and
 * condition, application name and user, customer and product numbers, campaign and segment data,
 * dealer and transaction strings, dates and an optional generic model. It declares no abstract
 * methods; the abstract modifier only prevents direct instantiation, so data is carried in
 * subclasses such as ContactHistoryLog, whose copying constructor reads these getters. All values
 * are boxed or reference types, so every field can be null until set, and each setter stores the
 * reference it is given.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

/** 
 * Historiye dusulecek logun mesaj detaylarini iceren sinif.
 */
public abstract class ContactHistoryLogBase implements Serializable {

	/**
	 * Fixed so that serialized subclasses stay readable as long as this layout is kept.
	 */
	private static final long serialVersionUID = 7791294507937597238L;

	/**
	 * Boxed Integer so "not given" is null, unlike the primitive ints of the channel and category
	 * beans.
	 */
	private Integer opType;

	private Integer opId;

	private Integer opCondType;

	private String opCond;

	private String appName; // Aplikasyonun ismi
	private String appUser;

	private String checkValue;
	private String description; // Ayrica yapılacak aciklama
	private String tamCode; // Opsiyonel gereklilik kampanya tam code
	private Integer tboCcid; //Opsiyonel gereklilik tbo customerID
	private Integer segmentId; //Opsiyonel gereklilik segment Id
	/**
	 * Long wrappers; toString appends them directly, so a missing value prints as "null".
	 */
	private Long ncst;
	private Long nprd;
	private String processState; // Islem gorecek urunun durum bilgisi
	private String subDealerCode; //Atama yapilacak alt bayinin kodu
	/**
	 * Short wrapper, so a caller passing a literal must widen or cast it to short explicitly.
	 */
	private Short salesResponsibleType;
	/**
	 * The setter keeps the caller's Date object, so later changes to that object show through
	 * here.
	 */
	private Date processDate; //Islemin kesin uygulanacagi tarih bilgisi
	private Date createDate; //Olusturma tarihi
	private Integer reasonId;  //reason Id bilgisi;
	/**
	 * Not copied by the ContactHistoryLog(ContactHistoryLogBase) constructor, so it must be set
	 * again on the new log.
	 */
	private ContactHistoryGenericModel genericModel;

	/**
	 * These string identifiers have plain accessors only; none of them appears in toString or in
	 * the subclass copying constructor.
	 */
	private String srId;
	private String dealerTypeId;
	private String cTrnsType;
	private String trnsId;
	private String trnsDid;
	private String actDate;
	private String actValue;
	private String sRDefID;
	private String activityTemplateID;
	
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Date processDate) {
		this.processDate = processDate;
	}

	public Integer getReasonId() {
		return reasonId;
	}

	public void setReasonId(Integer reasonId) {
		this.reasonId = reasonId;
	}

	public Short getSalesResponsibleType() {
		return salesResponsibleType;
	}

	public void setSalesResponsibleType(Short salesResponsibleType) {
		this.salesResponsibleType = salesResponsibleType;
	}

	public String getSubDealerCode() {
		return subDealerCode;
	}

	public void setSubDealerCode(String subDealerCode) {
		this.subDealerCode = subDealerCode;
	}

	public Integer getOpType() {
		return opType;
	}

	public String getAppName() {
		return appName;
	}

	public String getAppUser() {
		return appUser;
	}

	public String getCheckValue() {
		return checkValue;
	}

	public String getDescription() {
		return description;
	}

	public String getOpCond() {
		return opCond;
	}

	public Integer getOpCondType() {
		return opCondType;
	}

	public Integer getOpId() {
		return opId;
	}

	public Integer getSegmentId() {
		return segmentId;
	}

	public String getTamCode() {
		return tamCode;
	}

	public Integer getTboCcid() {
		return tboCcid;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setAppUser(String appUser) {
		this.appUser = appUser;
	}

	public void setCheckValue(String checkValue) {
		this.checkValue = checkValue;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setOpCond(String opCond) {
		this.opCond = opCond;
	}

	public void setTamCode(String tamCode) {
		this.tamCode = tamCode;
	}

	public void setOpCondType(Integer opCondType) {
		this.opCondType = opCondType;
	}

	public void setOpId(Integer opId) {
		this.opId = opId;
	}

	public void setOpType(Integer opType) {
		this.opType = opType;
	}

	public void setSegmentId(Integer segmentId) {
		this.segmentId = segmentId;
	}

	public void setTboCcid(Integer tboCcid) {
		this.tboCcid = tboCcid;
	}

	public void setNcst(Long ncst) {
		this.ncst = ncst;
	}

	public void setNprd(Long nprd) {
		this.nprd = nprd;
	}

	public Long getNcst() {
		return ncst;
	}

	public Long getNprd() {
		return nprd;
	}

	public String getProcessState() {
		return this.processState;
	}
	
	public void setProcessState(String processState) {
		this.processState = processState;
	}
	
	/**
	 * Builds a fixed-order line of operation, customer, product, check value, application user and
	 * description; dates, segment, dealer and transaction fields are not included. Null fields
	 * print as "null" via StringBuffer.append.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result
			.append("ContactHistory")
			.append(" opType: ")
			.append(this.getOpType())
			.append(" opCond: ")
			.append(this.getOpCond())
			.append(" opId: ")
			.append(this.getOpId())
			.append(" ncst: ")
			.append(this.getNcst())
			.append(" nprd: ")
			.append(this.getNprd())
			.append(" checkValue: ")
			.append(this.getCheckValue())
			.append(" checkValue: ")
			.append(this.getCheckValue())
			.append(" appUser: ")
			.append(this.getAppUser())
			.append(" description: ")
			.append(this.getDescription());
		return result.toString();
		
	}

	public ContactHistoryGenericModel getGenericModel() {
		return genericModel;
	}

	public void setGenericModel(ContactHistoryGenericModel genericModel) {
		this.genericModel = genericModel;
	}

	public String getSrId() {
		return srId;
	}

	public void setSrId(String srId) {
		this.srId = srId;
	}

	public String getDealerTypeId() {
		return dealerTypeId;
	}

	public void setDealerTypeId(String dealerTypeId) {
		this.dealerTypeId = dealerTypeId;
	}


	public String getCTrnsType() {
		return cTrnsType;
	}

	/**
	 * The accessor pair is named CTrnsType, so bean tools see property "CTrnsType" while the field
	 * is cTrnsType.
	 */
	public void setCTrnsType(String trnsType) {
		cTrnsType = trnsType;
	}

	public String getTrnsId() {
		return trnsId;
	}

	public void setTrnsId(String trnsId) {
		this.trnsId = trnsId;
	}

	public String getTrnsDid() {
		return trnsDid;
	}

	public void setTrnsDid(String trnsDid) {
		this.trnsDid = trnsDid;
	}

	public String getActDate() {
		return actDate;
	}

	public void setActDate(String actDate) {
		this.actDate = actDate;
	}

	public String getActValue() {
		return actValue;
	}

	public void setActValue(String actValue) {
		this.actValue = actValue;
	}

	public String getSRDefID() {
		return sRDefID;
	}

	/**
	 * Likewise exposed as property "SRDefID" over field sRDefID.
	 */
	public void setSRDefID(String defID) {
		sRDefID = defID;
	}

	public String getActivityTemplateID() {
		return activityTemplateID;
	}

	public void setActivityTemplateID(String activityTemplateID) {
		this.activityTemplateID = activityTemplateID;
	}

}
