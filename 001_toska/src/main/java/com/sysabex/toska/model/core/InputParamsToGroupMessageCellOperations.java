/*
 * Holds a large set of input values as one serializable, mutable bean: callers fill it through
 * setters, pass the object along, and read values back through getters. No method checks or links
 * fields to one another, so each setter only stores its argument and each getter only returns the
 * stored value or reference, including list and Date objects themselves. Most reference fields
 * start null, while paymentType, checkCounter and four typed lists have starting values. toString
 * builds a one-line summary that skips null references, always prints primitive fields, and shows
 * at most ten elements of each list.
 */
package com.sysabex.toska.model.core;

import com.sysabex.toska.model.core.groupMessageCell.MessageType;
import com.sysabex.toska.model.core.groupMessageCell.WholesaleServiceType;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every field is private and reached only through its accessor pair or toString; no constructor is
 * declared, so the implicit no-argument one leaves each field at its initializer or Java default.
 */
public class InputParamsToGroupMessageCellOperations implements Serializable {
	/**
	 * Fixed stream identifier for Java serialization; keeping it unchanged when fields are added
	 * or removed lets already serialized instances still be read, while changing it makes reading
	 * them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 8111412572777445533L;
	
	/**
	 * Boxed Long, so null can mean the value was never supplied; toString leaves out any null
	 * reference field, whereas primitive fields such as cityID always print, showing 0 when unset.
	 */
	private Long ncst;
	private String msisdn;
	private String otherVirtualMsisdn;
	/**
	 * Also a boxed Long; its setter takes a parameter named contactNo and stores it here
	 * unchanged.
	 */
	private Long companyAuthoritativeContactNo;
	private Long nprd;
	/**
	 * Stored by reference as given; virtualMsisdn and committedVirtualMsisdn are separate fields
	 * and nothing in this class keeps them in step.
	 */
	private VirtualMsisdn virtualMsisdn;
	private VirtualMsisdn committedVirtualMsisdn;
	/**
	 * Separate from the commitment field below; each has its own accessor pair and its own
	 * toString entry.
	 */
	private String commintmentType;

	private String productID;
	private String shortCode;

	private String serviceName;
	private String corporateID;
	private String customerID;
	private String companyAuthoritativeFirstName;
	private String companyAuthoritativeLastName;

	private String taxOffice;
	private String taxNo;
	private String street;
	private String zip;
	/**
	 * Primitive int, so an unset city reads as 0 and toString prints cityID without a null check.
	 */
	private int cityID;
	private String cityName;
	private String telephone;
	private String tnArea;
	private String tarrife;
	private String packet;
	private String commitment;
	private String KCMCode;
	private String user;
	/**
	 * channel and transactionId are primitives, so both default to 0 and toString writes them
	 * together unconditionally.
	 */
	private int channel;
	private long transactionId;
	private String reason;
	/**
	 * Single id as a primitive long, default 0; the ids in cspsServiceIDList are held separately
	 * and nothing copies one into the other.
	 */
	private long cspsServiceID;
	private String alphanumeric;
	private String newAlphanumeric;
	private String thirdPartyEntegrator;
	private String thirdPartyApplication;
	private String userName;
	/**
	 * Exposed through isTPContractor and setTPContractor rather than accessors matching the field
	 * name; toString still labels it tpContractor.
	 */
	private boolean tpContractor;
	/**
	 * Raw List with no element type and no initializer, so it stays null until
	 * setVirtualMsisdnList is called; toString then prints its first ten elements through each
	 * element's own toString.
	 */
	private List virtualMsisdnList;

	private String address2;
	private String address3;
	private String psServiceType;
	private int vmProductType;
	private String limitSegment;
	/**
	 * limit and alphanumericCount are primitive longs defaulting to 0 and are printed together in
	 * toString.
	 */
	private long limit;
	private long alphanumericCount;

	private String note;
	private String email;
	private String invoiceFlag;
	/**
	 * Starts as "1", so a fresh instance reports that value from getPaymentType and toString until
	 * a setter replaces it; setting null makes toString omit the entry.
	 */
	private String paymentType = "1";
	private String prepaidFirmName;
	/**
	 * Starts as "N" and, like paymentType, is printed by toString unless it is set to null.
	 */
	private String checkCounter = "N";
	private String prepaidAuthorizedPerson;
	private String promotionId;
	/**
	 * validFrom and validTo are mutable Date objects stored by reference; neither setter compares
	 * them, so nothing here stops validTo from lying before validFrom.
	 */
	private Date validFrom;
	private Date validTo;
	private int threshold;
	private String thresholdType;
	private int appLimit;
	private int discount;
	private long promotionAmount;
	private int ratio;
	private String promotionType;
	private int promotionServiceType;
	private String snCode;
	private String bc;
	private String dnType;
	private String usageType;
	private String alphanumericType;
	/**
	 * Printed by toString through WholesaleServiceType's own toString, and only when non-null.
	 */
	private WholesaleServiceType wholesaleService;
	private String customerStatus;
	private String fName;
	private String applyPenaltyFlag;
	
   /**
    * privateUnitPrice, privateQuantity and period are boxed, so null marks an absent value and
    * toString skips each one while null; privateQuantity is an arbitrary-size BigInteger and
    * cannot overflow the way the long fields can.
    */
   private Double privateUnitPrice;
   private java.math.BigInteger privateQuantity;
   private Integer period;	
   
	/**
	 * Reads a field declared further down beside the list fields; Java lets a method use a field
	 * declared later in the class.
	 */
	public boolean isCspsServiceIDInUseForAnotherMsisdn() {
		return cspsServiceIDInUseForAnotherMsisdn;
	}

	/**
	 * Plain flag set by callers; no code in this class derives it from cspsServiceID or
	 * cspsServiceIDList.
	 */
	public void setCspsServiceIDInUseForAnotherMsisdn(boolean cspsServiceIDInUseForAnotherMsisdn) {
		this.cspsServiceIDInUseForAnotherMsisdn = cspsServiceIDInUseForAnotherMsisdn;
	}

	
	
	public String getApplyPenaltyFlag() {
		return applyPenaltyFlag;
	}

	/**
	 * Like every setter in the class, stores the argument exactly as given, null included, with no
	 * validation or trimming.
	 */
	public void setApplyPenaltyFlag(String applyPenaltyFlag) {
		this.applyPenaltyFlag = applyPenaltyFlag;
	}

	public String getfName() {
		return fName;
	}

	public void setfName(String fName) {
		this.fName = fName;
	}

	public String getCustomerStatus() {
		return customerStatus;
	}

	public void setCustomerStatus(String customerStatus) {
		this.customerStatus = customerStatus;
	}

	public String getThirdPartyApplication() {
		return thirdPartyApplication;
	}

	public void setThirdPartyApplication(String thirdPartyApplication) {
		this.thirdPartyApplication = thirdPartyApplication;
	}

	public String getThirdPartyEntegrator() {
		return thirdPartyEntegrator;
	}

	public void setThirdPartyEntegrator(String thirdPartyEntegrator) {
		this.thirdPartyEntegrator = thirdPartyEntegrator;
	}

	public String getAlphanumeric() {
		return alphanumeric;
	}

	public void setAlphanumeric(String alphanumeric) {
		this.alphanumeric = alphanumeric;
	}

	public long getCspsServiceID() {
		return cspsServiceID;
	}

	public void setCspsServiceID(long cspsServiceID) {
		this.cspsServiceID = cspsServiceID;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public int getCityID() {
		return cityID;
	}

	public void setCityID(int cityID) {
		this.cityID = cityID;
	}

	public String getCompanyAuthoritativeFirstName() {
		return companyAuthoritativeFirstName;
	}

	public void setCompanyAuthoritativeFirstName(String companyAuthoritativeFirstName) {
		this.companyAuthoritativeFirstName = companyAuthoritativeFirstName;
	}

	public String getCompanyAuthoritativeLastName() {
		return companyAuthoritativeLastName;
	}

	public void setCompanyAuthoritativeLastName(String companyAuthoritativeLastName) {
		this.companyAuthoritativeLastName = companyAuthoritativeLastName;
	}

	public String getCorporateID() {
		return corporateID;
	}

	public void setCorporateID(String corporateID) {
		this.corporateID = corporateID;
	}

	public String getKCMCode() {
		return KCMCode;
	}

	/**
	 * The parameter is named code and is assigned straight to the KCMCode field, so no this
	 * qualifier is needed to tell them apart.
	 */
	public void setKCMCode(String code) {
		KCMCode = code;
	}

	public String getPacket() {
		return packet;
	}

	public void setPacket(String packet) {
		this.packet = packet;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getTarrife() {
		return tarrife;
	}

	public void setTarrife(String tarrife) {
		this.tarrife = tarrife;
	}

	public String getTaxNo() {
		return taxNo;
	}

	public void setTaxNo(String taxNo) {
		this.taxNo = taxNo;
	}

	public String getTaxOffice() {
		return taxOffice;
	}

	public void setTaxOffice(String taxOffice) {
		this.taxOffice = taxOffice;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getTnArea() {
		return tnArea;
	}

	public void setTnArea(String tnArea) {
		this.tnArea = tnArea;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public Long getNcst() {
		return ncst;
	}

	public void setNcst(Long ncst) {
		this.ncst = ncst;
	}

	/**
	 * Returns the stored object itself, so changes a caller makes to it are seen by every holder
	 * of this instance.
	 */
	public VirtualMsisdn getVirtualMsisdn() {
		return virtualMsisdn;
	}

	public void setVirtualMsisdn(VirtualMsisdn virtualMsisdn) {
		this.virtualMsisdn = virtualMsisdn;
	}

	public int getChannel() {
		return channel;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public String getUser() {
		return user;
	}

	/**
	 * transactionId is a primitive long; a value never set reads as 0, which cannot be told apart
	 * from an explicit 0.
	 */
	public void setTransactionId(long transactionId) {
		this.transactionId = transactionId;
	}

	public long getTransactionId() {
		return transactionId;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getProductID() {
		return productID;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getShortCode() {
		return shortCode;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getNewAlphanumeric() {
		return newAlphanumeric;
	}

	public void setNewAlphanumeric(String newAlphanumeric) {
		this.newAlphanumeric = newAlphanumeric;
	}

	public Long getNprd() {
		return nprd;
	}

	public void setNprd(Long nprd) {
		this.nprd = nprd;
	}

	/**
	 * Returns the raw list reference, or null if it was never set; elements come back typed as
	 * Object and callers must cast them.
	 */
	public List getVirtualMsisdnList() {
		return virtualMsisdnList;
	}

	/**
	 * Keeps the caller's list rather than a copy, so later changes to that list show up through
	 * the getter and in toString.
	 */
	public void setVirtualMsisdnList(List virtualMsisdnList) {
		this.virtualMsisdnList = virtualMsisdnList;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public void setOtherVirtualMsisdn(String otherVirtualMsisdn) {
		this.otherVirtualMsisdn = otherVirtualMsisdn;
	}

	public String getOtherVirtualMsisdn() {
		return otherVirtualMsisdn;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getAddress3() {
		return address3;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	public boolean isTPContractor() {
		return tpContractor;
	}

	public void setTPContractor(boolean isTPContractor) {
		this.tpContractor = isTPContractor;
	}

	public Long getCompanyAuthoritativeContactNo() {
		return companyAuthoritativeContactNo;
	}

	public void setCompanyAuthoritativeContactNo(Long contactNo) {
		this.companyAuthoritativeContactNo = contactNo;
	}

	public String getPsServiceType() {
		return psServiceType;
	}

	public void setPsServiceType(String psServiceType) {
		this.psServiceType = psServiceType;
	}

	public String getLimitSegment() {
		return limitSegment;
	}

	public void setLimitSegment(String limitSegment) {
		this.limitSegment = limitSegment;
	}

	public long getLimit() {
		return limit;
	}

	public void setLimit(long limit) {
		this.limit = limit;
	}

	public long getAlphanumericCount() {
		return alphanumericCount;
	}

	public void setAlphanumericCount(long alphanumericCount) {
		this.alphanumericCount = alphanumericCount;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getInvoiceFlag() {
		return invoiceFlag;
	}

	public void setInvoiceFlag(String invoiceFlag) {
		this.invoiceFlag = invoiceFlag;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	/**
	 * Returns "1" on a fresh instance because of the field initializer, unlike most String getters
	 * here, which return null until set.
	 */
	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getPrepaidFirmName() {
		return prepaidFirmName;
	}

	public void setPrepaidFirmName(String prepaidFirmName) {
		this.prepaidFirmName = prepaidFirmName;
	}

	public String getPrepaidAuthorizedPerson() {
		return prepaidAuthorizedPerson;
	}

	public void setPrepaidAuthorizedPerson(String prepaidAuthorizedPerson) {
		this.prepaidAuthorizedPerson = prepaidAuthorizedPerson;
	}

	public String getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(String promotionId) {
		this.promotionId = promotionId;
	}

	/**
	 * Returns the stored Date itself; calling setTime on the result also changes this object's
	 * validFrom.
	 */
	public Date getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	public Date getValidTo() {
		return validTo;
	}

	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}

	public int getThreshold() {
		return threshold;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	public String getThresholdType() {
		return thresholdType;
	}

	public void setThresholdType(String thresholdType) {
		this.thresholdType = thresholdType;
	}

	public int getAppLimit() {
		return appLimit;
	}

	public void setAppLimit(int appLimit) {
		this.appLimit = appLimit;
	}

	public int getDiscount() {
		return discount;
	}

	public void setDiscount(int discount) {
		this.discount = discount;
	}

	public String getSnCode() {
		return snCode;
	}

	public void setSnCode(String snCode) {
		this.snCode = snCode;
	}

	public String getBc() {
		return bc;
	}

	public void setBc(String bc) {
		this.bc = bc;
	}

	public String getDnType() {
		return dnType;
	}

	public void setDnType(String dnType) {
		this.dnType = dnType;
	}

	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	public int getVmProductType() {
		return vmProductType;
	}

	public void setVmProductType(int vmProductType) {
		this.vmProductType = vmProductType;
	}

	/**
	 * Returns "N" until a setter replaces it, because of the field initializer.
	 */
	public String getCheckCounter() {
		return checkCounter;
	}

	public void setCheckCounter(String checkCounter) {
		this.checkCounter = checkCounter;
	}

	public String getCommitment() {
		return commitment;
	}

	public void setCommitment(String commitment) {
		this.commitment = commitment;
	}

	public long getPromotionAmount() {
		return promotionAmount;
	}

	public void setPromotionAmount(long promotionAmount) {
		this.promotionAmount = promotionAmount;
	}

	public int getRatio() {
		return ratio;
	}

	public void setRatio(int ratio) {
		this.ratio = ratio;
	}

	public String getPromotionType() {
		return promotionType;
	}

	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}

	public int getPromotionServiceType() {
		return promotionServiceType;
	}

	public void setPromotionServiceType(int promotionServiceType) {
		this.promotionServiceType = promotionServiceType;
	}
	
	/**
	 * Unlike virtualMsisdnList, these four lists start empty rather than null, so on a new
	 * instance callers can add to a getter's result without first calling its setter.
	 */
	private ArrayList<String> alphanumericList = new ArrayList<String>();
	private List<Long> cspsServiceIDList = new ArrayList<Long>();
	private List<Integer> alphanumericTypeList = new ArrayList<Integer>();
	private List<MessageType> messageTypeList = new ArrayList<MessageType>();
	/**
	 * Defaults to false; it is read and written through the accessor pair near the top of the
	 * class and printed by toString.
	 */
	private boolean cspsServiceIDInUseForAnotherMsisdn = false;
		
	/**
	 * Returns the live list, so adding to or removing from the result changes this instance's
	 * contents.
	 */
	public ArrayList<String> getAlphanumericList() {
		return alphanumericList;
	}

	/**
	 * The parameter type is ArrayList, not List, so callers must pass an ArrayList; null is
	 * accepted and replaces the starting empty list, after which the getter returns null and
	 * toString skips the entry.
	 */
	public void setAlphanumericList(ArrayList<String> alphanumericList) {
		this.alphanumericList = alphanumericList;
	}

	public String getCommintmentType() {
		return commintmentType;
	}

	public void setCommintmentType(String commintmentType) {
		this.commintmentType = commintmentType;
	}

	public VirtualMsisdn getCommittedVirtualMsisdn() {
		return committedVirtualMsisdn;
	}

	public void setCommittedVirtualMsisdn(VirtualMsisdn committedVirtualMsisdn) {
		this.committedVirtualMsisdn = committedVirtualMsisdn;
	}

	/**
	 * Typed list of MessageType values, empty on a new instance and returned without copying.
	 */
	public List<MessageType> getMessageTypeList() {
		return messageTypeList;
	}

	/**
	 * Replaces the list reference; passing null makes toString leave out messageTypeList entirely.
	 */
	public void setMessageTypeList(List<MessageType> messageTypeList) {
		this.messageTypeList = messageTypeList;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}
	
	public Double getPrivateUnitPrice() {
		return privateUnitPrice;
	}

	public void setPrivateUnitPrice(Double privateUnitPrice) {
		this.privateUnitPrice = privateUnitPrice;
	}

	public Integer getPeriod() {
		return period;
	}

	public void setPeriod(Integer period) {
		this.period = period;
	}

	/**
	 * The fully qualified java.math.BigInteger here is the same type as the imported BigInteger.
	 */
	public java.math.BigInteger getPrivateQuantity() {
		return privateQuantity;
	}

	public void setPrivateQuantity(java.math.BigInteger privateQuantity) {
		this.privateQuantity = privateQuantity;
	}
	
	/**
	 * Returns the live list of ids; ArrayList accepts null elements, and toString would print any
	 * such element as null.
	 */
	public List<Long> getCspsServiceIDList() {
		return cspsServiceIDList;
	}

	public void setCspsServiceIDList(List<Long> cspsServiceIDList) {
		this.cspsServiceIDList = cspsServiceIDList;
	}
	
	/**
	 * Holds Integer values, while the single alphanumericType field is a String; nothing in this
	 * class converts between the two.
	 */
	public List<Integer> getAlphanumericTypeList() {
		return alphanumericTypeList;
	}

	public void setAlphanumericTypeList(List<Integer> alphanumericTypeList) {
		this.alphanumericTypeList = alphanumericTypeList;
	}

	public WholesaleServiceType getWholesaleService() {
		return wholesaleService;
	}

	public void setWholesaleService(WholesaleServiceType wholesaleService) {
		this.wholesaleService = wholesaleService;
	}

	public String getAlphanumericType() {
		return alphanumericType;
	}

	public void setAlphanumericType(String alphanumericType) {
		this.alphanumericType = alphanumericType;
	}

	/**
	 * Produces text of the form InputParamsToGroupMessageCellOperations [name=value, ...], with
	 * reference fields shown only when non-null, primitives always shown, and each list cut to at
	 * most ten elements.
	 */
	@Override
	public String toString() {
		// One StringBuilder collects all the appends, so no intermediate strings are built for the
		// many fields.
		StringBuilder builder = new StringBuilder();
		builder.append("InputParamsToGroupMessageCellOperations [");
		// Pattern used for every reference field: name, value and separator are written only when
		// the value is non-null, so an unset ncst leaves no trace instead of printing ncst=null.
		if (ncst != null) {
			builder.append("ncst=");
			builder.append(ncst);
			builder.append(", ");
		}
		if (msisdn != null) {
			builder.append("msisdn=");
			builder.append(msisdn);
			builder.append(", ");
		}
		if (otherVirtualMsisdn != null) {
			builder.append("otherVirtualMsisdn=");
			builder.append(otherVirtualMsisdn);
			builder.append(", ");
		}
		if (companyAuthoritativeContactNo != null) {
			builder.append("companyAuthoritativeContactNo=");
			builder.append(companyAuthoritativeContactNo);
			builder.append(", ");
		}
		if (nprd != null) {
			builder.append("nprd=");
			builder.append(nprd);
			builder.append(", ");
		}
		if (virtualMsisdn != null) {
			builder.append("virtualMsisdn=");
			// Appending an object goes through String.valueOf and so calls its toString, which
			// means this part of the output depends on VirtualMsisdn's own toString.
			builder.append(virtualMsisdn);
			builder.append(", ");
		}
		if (committedVirtualMsisdn != null) {
			builder.append("committedVirtualMsisdn=");
			builder.append(committedVirtualMsisdn);
			builder.append(", ");
		}
		if (commintmentType != null) {
			builder.append("commintmentType=");
			builder.append(commintmentType);
			builder.append(", ");
		}
		if (productID != null) {
			builder.append("productID=");
			builder.append(productID);
			builder.append(", ");
		}
		if (shortCode != null) {
			builder.append("shortCode=");
			builder.append(shortCode);
			builder.append(", ");
		}
		if (serviceName != null) {
			builder.append("serviceName=");
			builder.append(serviceName);
			builder.append(", ");
		}
		if (corporateID != null) {
			builder.append("corporateID=");
			builder.append(corporateID);
			builder.append(", ");
		}
		if (customerID != null) {
			builder.append("customerID=");
			builder.append(customerID);
			builder.append(", ");
		}
		if (companyAuthoritativeFirstName != null) {
			builder.append("companyAuthoritativeFirstName=");
			builder.append(companyAuthoritativeFirstName);
			builder.append(", ");
		}
		if (companyAuthoritativeLastName != null) {
			builder.append("companyAuthoritativeLastName=");
			builder.append(companyAuthoritativeLastName);
			builder.append(", ");
		}
		if (taxOffice != null) {
			builder.append("taxOffice=");
			builder.append(taxOffice);
			builder.append(", ");
		}
		if (taxNo != null) {
			builder.append("taxNo=");
			builder.append(taxNo);
			builder.append(", ");
		}
		if (street != null) {
			builder.append("street=");
			builder.append(street);
			builder.append(", ");
		}
		if (zip != null) {
			builder.append("zip=");
			builder.append(zip);
			builder.append(", ");
		}
		// cityID is an int and cannot be null, so it is written without a check; a city never set
		// prints as cityID=0.
		builder.append("cityID=");
		builder.append(cityID);
		builder.append(", ");
		if (cityName != null) {
			builder.append("cityName=");
			builder.append(cityName);
			builder.append(", ");
		}
		if (telephone != null) {
			builder.append("telephone=");
			builder.append(telephone);
			builder.append(", ");
		}
		if (tnArea != null) {
			builder.append("tnArea=");
			builder.append(tnArea);
			builder.append(", ");
		}
		if (tarrife != null) {
			builder.append("tarrife=");
			builder.append(tarrife);
			builder.append(", ");
		}
		if (packet != null) {
			builder.append("packet=");
			builder.append(packet);
			builder.append(", ");
		}
		if (commitment != null) {
			builder.append("commitment=");
			builder.append(commitment);
			builder.append(", ");
		}
		if (KCMCode != null) {
			builder.append("KCMCode=");
			builder.append(KCMCode);
			builder.append(", ");
		}
		if (user != null) {
			builder.append("user=");
			builder.append(user);
			builder.append(", ");
		}
		builder.append("channel=");
		builder.append(channel);
		// The comma at the start of the literal supplies the separator between channel and
		// transactionId without a separate append.
		builder.append(", transactionId=");
		builder.append(transactionId);
		builder.append(", ");
		if (reason != null) {
			builder.append("reason=");
			builder.append(reason);
			builder.append(", ");
		}
		builder.append("cspsServiceID=");
		builder.append(cspsServiceID);
		builder.append(", ");
		if (alphanumeric != null) {
			builder.append("alphanumeric=");
			builder.append(alphanumeric);
			builder.append(", ");
		}
		if (newAlphanumeric != null) {
			builder.append("newAlphanumeric=");
			builder.append(newAlphanumeric);
			builder.append(", ");
		}
		if (thirdPartyEntegrator != null) {
			builder.append("thirdPartyEntegrator=");
			builder.append(thirdPartyEntegrator);
			builder.append(", ");
		}
		if (thirdPartyApplication != null) {
			builder.append("thirdPartyApplication=");
			builder.append(thirdPartyApplication);
			builder.append(", ");
		}
		if (userName != null) {
			builder.append("userName=");
			builder.append(userName);
			builder.append(", ");
		}
		builder.append("tpContractor=");
		builder.append(tpContractor);
		builder.append(", ");
		if (virtualMsisdnList != null) {
			builder.append("virtualMsisdnList=");
			// subList(0, min(size, 10)) caps the printed elements: a list of 25 prints elements 0
			// to 9, a list of 3 prints all 3, and an empty list prints []; subList is a view, so
			// the list itself is not changed.
			builder.append(virtualMsisdnList.subList(0, Math.min(virtualMsisdnList.size(), 10)));
			builder.append(", ");
		}
		if (address2 != null) {
			builder.append("address2=");
			builder.append(address2);
			builder.append(", ");
		}
		if (address3 != null) {
			builder.append("address3=");
			builder.append(address3);
			builder.append(", ");
		}
		if (psServiceType != null) {
			builder.append("psServiceType=");
			builder.append(psServiceType);
			builder.append(", ");
		}
		builder.append("vmProductType=");
		builder.append(vmProductType);
		builder.append(", ");
		if (limitSegment != null) {
			builder.append("limitSegment=");
			builder.append(limitSegment);
			builder.append(", ");
		}
		builder.append("limit=");
		builder.append(limit);
		builder.append(", alphanumericCount=");
		builder.append(alphanumericCount);
		builder.append(", ");
		if (note != null) {
			builder.append("note=");
			builder.append(note);
			builder.append(", ");
		}
		if (email != null) {
			builder.append("email=");
			builder.append(email);
			builder.append(", ");
		}
		if (invoiceFlag != null) {
			builder.append("invoiceFlag=");
			builder.append(invoiceFlag);
			builder.append(", ");
		}
		// paymentType starts as "1", so this entry appears on a fresh instance unless it was set
		// to null.
		if (paymentType != null) {
			builder.append("paymentType=");
			builder.append(paymentType);
			builder.append(", ");
		}
		if (prepaidFirmName != null) {
			builder.append("prepaidFirmName=");
			builder.append(prepaidFirmName);
			builder.append(", ");
		}
		if (checkCounter != null) {
			builder.append("checkCounter=");
			builder.append(checkCounter);
			builder.append(", ");
		}
		if (prepaidAuthorizedPerson != null) {
			builder.append("prepaidAuthorizedPerson=");
			builder.append(prepaidAuthorizedPerson);
			builder.append(", ");
		}
		if (promotionId != null) {
			builder.append("promotionId=");
			builder.append(promotionId);
			builder.append(", ");
		}
		if (validFrom != null) {
			builder.append("validFrom=");
			// Date is printed through its own toString, which formats the instant in the running
			// JVM's default time zone.
			builder.append(validFrom);
			builder.append(", ");
		}
		if (validTo != null) {
			builder.append("validTo=");
			builder.append(validTo);
			builder.append(", ");
		}
		builder.append("threshold=");
		builder.append(threshold);
		builder.append(", ");
		if (thresholdType != null) {
			builder.append("thresholdType=");
			builder.append(thresholdType);
			builder.append(", ");
		}
		builder.append("appLimit=");
		builder.append(appLimit);
		// appLimit, discount, promotionAmount and ratio are primitives, written in one run with
		// the separators carried inside the literals.
		builder.append(", discount=");
		builder.append(discount);
		builder.append(", promotionAmount=");
		builder.append(promotionAmount);
		builder.append(", ratio=");
		builder.append(ratio);
		builder.append(", ");
		if (promotionType != null) {
			builder.append("promotionType=");
			builder.append(promotionType);
			builder.append(", ");
		}
		builder.append("promotionServiceType=");
		builder.append(promotionServiceType);
		builder.append(", ");
		if (snCode != null) {
			builder.append("snCode=");
			builder.append(snCode);
			builder.append(", ");
		}
		if (bc != null) {
			builder.append("bc=");
			builder.append(bc);
			builder.append(", ");
		}
		if (dnType != null) {
			builder.append("dnType=");
			builder.append(dnType);
			builder.append(", ");
		}
		if (usageType != null) {
			builder.append("usageType=");
			builder.append(usageType);
			builder.append(", ");
		}
		if (wholesaleService != null) {
			builder.append("wholesaleService=");
			builder.append(wholesaleService);
			builder.append(", ");
		}
		if (customerStatus != null) {
			builder.append("customerStatus=");
			builder.append(customerStatus);
			builder.append(", ");
		}
		if (fName != null) {
			builder.append("fName=");
			builder.append(fName);
			builder.append(", ");
		}
		if (applyPenaltyFlag != null) {
			builder.append("applyPenaltyFlag=");
			builder.append(applyPenaltyFlag);
			builder.append(", ");
		}
		if (privateUnitPrice != null) {
			builder.append("privateUnitPrice=");
			builder.append(privateUnitPrice);
			builder.append(", ");
		}
		if (privateQuantity != null) {
			builder.append("privateQuantity=");
			builder.append(privateQuantity);
			builder.append(", ");
		}
		if (period != null) {
			builder.append("period=");
			builder.append(period);
			builder.append(", ");
		}
		// Primitive boolean, always printed, and shown as false when never set.
		builder.append("cspsServiceIDInUseForAnotherMsisdn=");
		builder.append(cspsServiceIDInUseForAnotherMsisdn);
		builder.append(", ");
		// These lists start as empty ArrayLists, so the null check matters only after a setter
		// stores null; an empty list prints as cspsServiceIDList=[].
		if (cspsServiceIDList != null) {
			builder.append("cspsServiceIDList=");
			builder.append(cspsServiceIDList.subList(0, Math.min(cspsServiceIDList.size(), 10)));
			builder.append(", ");
		}
		if (alphanumericList != null) {
			builder.append("alphanumericList=");
			builder.append(alphanumericList.subList(0, Math.min(alphanumericList.size(), 10)));
			builder.append(", ");
		}
		if (alphanumericTypeList != null) {
			builder.append("alphanumericTypeList=");
			builder.append(alphanumericTypeList.subList(0, Math.min(alphanumericTypeList.size(), 10)));
			builder.append(", ");
		}
		if (messageTypeList != null) {
			builder.append("messageTypeList=");
			// As the last entry, messageTypeList gets no trailing separator before the closing
			// bracket.
			builder.append(messageTypeList.subList(0, Math.min(messageTypeList.size(), 10)));
		}
		// The closing bracket ends the summary; each call builds the text afresh and leaves the
		// object's fields unchanged.
		builder.append("]");
		return builder.toString();
	}
	
}
