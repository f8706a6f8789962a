package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Holds optional creation settings. Every field is boxed or a String, so null means the value was
 * not given. Callers that unboxed a getter result must check for null first, or a
 * NullPointerException is thrown.
 */
public class CustomerCreateParameters implements Serializable {

	/**
	 * A fixed UID keeps older serialized forms readable when fields are added. Changing a field's
	 * type breaks reading them.
	 */
	static final long serialVersionUID = 5922636384911491029L;

	// BSCS PARAMS.
	private String bscsContractReasonCode;

	private Boolean bscsCustomerPaymentActUsed;

	private Boolean bscsCustomerContractResponsible;

	/**
	 * Float keeps about 7 significant digits, so large thresholds lose precision; for example
	 * 16777217 is stored as 16777216.
	 */
	private Float bscsCustomerContractThreshold;

	private Boolean bscsCustomerBillInformation;

	private Integer bscsCustomerPaymentPaymentTypeId; // => can be null

	private Boolean bscsCustomerPaymentPrePayment;

	private Boolean bscsCustomerEmployee;

	private Boolean bscsCustomerPaymentResponsible;

	private Boolean bscsCustomerPaymentCreateNewBank;

	private Boolean bscsCustomerPaymentDunningEnabled;

	private Integer bscsCustomerPaymentHomeCurrency;

	private String bscsCustomerTermCode;

	private String bscsCustomerReason;

	private String bscsCustomerResellerFlag;

	// SERVICE PARAMETERS
	private String serviceAction;

	private String serviceAccessType;

	private Integer serviceAccessPeriod;

	private Integer serviceCapabilityDescNum;

	private Integer serviceDirectoryNumPlanDir;

	private String serviceDirectoryDirAction;

	private Integer serviceNumOfPorts;

	private Integer serviceQuantity;

	/**
	 * @return Returns the bscsContractReasonCode.
	 */
	public String getBscsContractReasonCode() {
		return bscsContractReasonCode;
	}
	/**
	 * @param bscsContractReasonCode The bscsContractReasonCode to set.
	 */
	public void setBscsContractReasonCode(String bscsContractReasonCode) {
		this.bscsContractReasonCode = bscsContractReasonCode;
	}
	
	
	/**
	 * @return Returns the bscsCustomerBillInformation.
	 */
	public Boolean getBscsCustomerBillInformation() {
		// Returns null when never set, which is distinct from FALSE.
		return bscsCustomerBillInformation;
	}
	/**
	 * @param bscsCustomerBillInformation The bscsCustomerBillInformation to set.
	 */
	public void setBscsCustomerBillInformation(Boolean bscsCustomerBillInformation) {
		this.bscsCustomerBillInformation = bscsCustomerBillInformation;
	}
	/**
	 * @return Returns the bscsCustomerContractResponsible.
	 */
	public Boolean getBscsCustomerContractResponsible() {
		return bscsCustomerContractResponsible;
	}
	/**
	 * @param bscsCustomerContractResponsible The bscsCustomerContractResponsible to set.
	 */
	public void setBscsCustomerContractResponsible(
			Boolean bscsCustomerContractResponsible) {
		this.bscsCustomerContractResponsible = bscsCustomerContractResponsible;
	}
	/**
	 * @return Returns the bscsCustomerContractThreshold.
	 */
	public Float getBscsCustomerContractThreshold() {
		// Returns null when never set, so check before unboxing.
		return bscsCustomerContractThreshold;
	}
	/**
	 * @param bscsCustomerContractThreshold The bscsCustomerContractThreshold to set.
	 */
	public void setBscsCustomerContractThreshold(
			Float bscsCustomerContractThreshold) {
		this.bscsCustomerContractThreshold = bscsCustomerContractThreshold;
	}
	/**
	 * @return Returns the bscsCustomerEmployee.
	 */
	public Boolean getBscsCustomerEmployee() {
		return bscsCustomerEmployee;
	}
	/**
	 * @param bscsCustomerEmployee The bscsCustomerEmployee to set.
	 */
	public void setBscsCustomerEmployee(Boolean bscsCustomerEmployee) {
		this.bscsCustomerEmployee = bscsCustomerEmployee;
	}
	/**
	 * @return Returns the bscsCustomerPaymentActUsed.
	 */
	public Boolean getBscsCustomerPaymentActUsed() {
		return bscsCustomerPaymentActUsed;
	}
	/**
	 * @param bscsCustomerPaymentActUsed The bscsCustomerPaymentActUsed to set.
	 */
	public void setBscsCustomerPaymentActUsed(Boolean bscsCustomerPaymentActUsed) {
		this.bscsCustomerPaymentActUsed = bscsCustomerPaymentActUsed;
	}
	/**
	 * @return Returns the bscsCustomerPaymentCreateNewBank.
	 */
	public Boolean getBscsCustomerPaymentCreateNewBank() {
		return bscsCustomerPaymentCreateNewBank;
	}
	/**
	 * @param bscsCustomerPaymentCreateNewBank The bscsCustomerPaymentCreateNewBank to set.
	 */
	public void setBscsCustomerPaymentCreateNewBank(
			Boolean bscsCustomerPaymentCreateNewBank) {
		this.bscsCustomerPaymentCreateNewBank = bscsCustomerPaymentCreateNewBank;
	}
	/**
	 * @return Returns the bscsCustomerPaymentDunningEnabled.
	 */
	public Boolean getBscsCustomerPaymentDunningEnabled() {
		return bscsCustomerPaymentDunningEnabled;
	}
	/**
	 * @param bscsCustomerPaymentDunningEnabled The bscsCustomerPaymentDunningEnabled to set.
	 */
	public void setBscsCustomerPaymentDunningEnabled(
			Boolean bscsCustomerPaymentDunningEnabled) {
		this.bscsCustomerPaymentDunningEnabled = bscsCustomerPaymentDunningEnabled;
	}
	/**
	 * @return Returns the bscsCustomerPaymentHomeCurrency.
	 */
	public Integer getBscsCustomerPaymentHomeCurrency() {
		// Returns null when never set, so check before unboxing.
		return bscsCustomerPaymentHomeCurrency;
	}
	/**
	 * @param bscsCustomerPaymentHomeCurrency The bscsCustomerPaymentHomeCurrency to set.
	 */
	public void setBscsCustomerPaymentHomeCurrency(
			Integer bscsCustomerPaymentHomeCurrency) {
		this.bscsCustomerPaymentHomeCurrency = bscsCustomerPaymentHomeCurrency;
	}
	/**
	 * @return Returns the bscsCustomerPaymentPaymentTypeId.
	 */
	public Integer getBscsCustomerPaymentPaymentTypeId() {
		return bscsCustomerPaymentPaymentTypeId;
	}
	/**
	 * @param bscsCustomerPaymentPaymentTypeId The bscsCustomerPaymentPaymentTypeId to set.
	 */
	public void setBscsCustomerPaymentPaymentTypeId(
			Integer bscsCustomerPaymentPaymentTypeId) {
		this.bscsCustomerPaymentPaymentTypeId = bscsCustomerPaymentPaymentTypeId;
	}
	/**
	 * @return Returns the bscsCustomerPaymentPrePayment.
	 */
	public Boolean getBscsCustomerPaymentPrePayment() {
		return bscsCustomerPaymentPrePayment;
	}
	/**
	 * @param bscsCustomerPaymentPrePayment The bscsCustomerPaymentPrePayment to set.
	 */
	public void setBscsCustomerPaymentPrePayment(
			Boolean bscsCustomerPaymentPrePayment) {
		this.bscsCustomerPaymentPrePayment = bscsCustomerPaymentPrePayment;
	}
	/**
	 * @return Returns the bscsCustomerPaymentResponsible.
	 */
	public Boolean getBscsCustomerPaymentResponsible() {
		return bscsCustomerPaymentResponsible;
	}
	/**
	 * @param bscsCustomerPaymentResponsible The bscsCustomerPaymentResponsible to set.
	 */
	public void setBscsCustomerPaymentResponsible(
			Boolean bscsCustomerPaymentResponsible) {
		this.bscsCustomerPaymentResponsible = bscsCustomerPaymentResponsible;
	}
	/**
	 * @return Returns the bscsCustomerReason.
	 */
	public String getBscsCustomerReason() {
		return bscsCustomerReason;
	}
	/**
	 * @param bscsCustomerReason The bscsCustomerReason to set.
	 */
	public void setBscsCustomerReason(String bscsCustomerReason) {
		this.bscsCustomerReason = bscsCustomerReason;
	}
	/**
	 * @return Returns the bscsCustomerResellerFlag.
	 */
	public String getBscsCustomerResellerFlag() {
		return bscsCustomerResellerFlag;
	}
	/**
	 * @param bscsCustomerResellerFlag The bscsCustomerResellerFlag to set.
	 */
	public void setBscsCustomerResellerFlag(String bscsCustomerResellerFlag) {
		this.bscsCustomerResellerFlag = bscsCustomerResellerFlag;
	}
	/**
	 * @return Returns the bscsCustomerTermCode.
	 */
	public String getBscsCustomerTermCode() {
		return bscsCustomerTermCode;
	}
	/**
	 * @param bscsCustomerTermCode The bscsCustomerTermCode to set.
	 */
	public void setBscsCustomerTermCode(String bscsCustomerTermCode) {
		this.bscsCustomerTermCode = bscsCustomerTermCode;
	}
	/**
	 * @return Returns the serviceAccessPeriod.
	 */
	public Integer getServiceAccessPeriod() {
		// Null means no period was given. A value of 0 is a separate, explicit setting.
		return serviceAccessPeriod;
	}
	/**
	 * @param serviceAccessPeriod The serviceAccessPeriod to set.
	 */
	public void setServiceAccessPeriod(Integer serviceAccessPeriod) {
		this.serviceAccessPeriod = serviceAccessPeriod;
	}
	/**
	 * @return Returns the serviceAccessType.
	 */
	public String getServiceAccessType() {
		return serviceAccessType;
	}
	/**
	 * @param serviceAccessType The serviceAccessType to set.
	 */
	public void setServiceAccessType(String serviceAccessType) {
		this.serviceAccessType = serviceAccessType;
	}
	/**
	 * @return Returns the serviceAction.
	 */
	public String getServiceAction() {
		return serviceAction;
	}
	/**
	 * @param serviceAction The serviceAction to set.
	 */
	public void setServiceAction(String serviceAction) {
		this.serviceAction = serviceAction;
	}
	/**
	 * @return Returns the serviceCapabilityDescNum.
	 */
	public Integer getServiceCapabilityDescNum() {
		return serviceCapabilityDescNum;
	}
	/**
	 * @param serviceCapabilityDescNum The serviceCapabilityDescNum to set.
	 */
	public void setServiceCapabilityDescNum(Integer serviceCapabilityDescNum) {
		this.serviceCapabilityDescNum = serviceCapabilityDescNum;
	}
	/**
	 * @return Returns the serviceDirectoryDirAction.
	 */
	public String getServiceDirectoryDirAction() {
		return serviceDirectoryDirAction;
	}
	/**
	 * @param serviceDirectoryDirAction The serviceDirectoryDirAction to set.
	 */
	public void setServiceDirectoryDirAction(String serviceDirectoryDirAction) {
		this.serviceDirectoryDirAction = serviceDirectoryDirAction;
	}
	/**
	 * @return Returns the serviceDirectoryNumPlanDir.
	 */
	public Integer getServiceDirectoryNumPlanDir() {
		return serviceDirectoryNumPlanDir;
	}
	/**
	 * @param serviceDirectoryNumPlanDir The serviceDirectoryNumPlanDir to set.
	 */
	public void setServiceDirectoryNumPlanDir(Integer serviceDirectoryNumPlanDir) {
		this.serviceDirectoryNumPlanDir = serviceDirectoryNumPlanDir;
	}
	/**
	 * @return Returns the serviceNumOfPorts.
	 */
	public Integer getServiceNumOfPorts() {
		return serviceNumOfPorts;
	}
	/**
	 * @param serviceNumOfPorts The serviceNumOfPorts to set.
	 */
	public void setServiceNumOfPorts(Integer serviceNumOfPorts) {
		this.serviceNumOfPorts = serviceNumOfPorts;
	}
	/**
	 * @return Returns the serviceQuantity.
	 */
	public Integer getServiceQuantity() {
		// Null means no quantity was given, which is distinct from 0.
		return serviceQuantity;
	}
	/**
	 * @param serviceQuantity The serviceQuantity to set.
	 */
	public void setServiceQuantity(Integer serviceQuantity) {
		this.serviceQuantity = serviceQuantity;
	}
}
