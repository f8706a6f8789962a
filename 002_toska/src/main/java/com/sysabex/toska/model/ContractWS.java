/*
 * Holds one contract's data as a serializable bean. It keeps flags for directory listing, call
 * archiving, 900 lines, roaming and options, plus links to market, network, rate plan, HLR, dealer
 * and other model objects, and the BSCS and PPAS customer ids. Every method is a plain getter or
 * setter with no validation or cross-field logic. Fields can therefore be set in any order, and
 * nothing keeps them consistent with each other.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContractWS implements Serializable {
	/**
	 * Fixed serialization id: streams written with a different value fail to deserialize into this
	 * class, so changing it breaks reading previously serialized contracts.
	 */
	static final long serialVersionUID = 7829528378353228796L;
	private long id;
	private boolean dirListing = false;
	private boolean dirPstnListing = false;
	/**
	 * Only archiveCall starts true, so a new contract archives calls unless setArchiveCall(false)
	 * is called. The other flags, including roaming and hasOption, start false.
	 */
	private boolean archiveCall = true;
	private boolean lines900 = false;
	/**
	 * signedDate and dealer start null. Date is mutable and is stored and returned without a copy
	 * here, so a caller holding the same Date sees any change made to it.
	 */
	private Date signedDate = null;
	private Market market;
	private SubMarket subMarket;
	private Network network;
	private RatePlan ratePlan;
	private Hlr hlr;
	private boolean roaming;
	private boolean hasOption;
	/**
	 * Raw collection types: element types are not checked at compile time, and callers must cast
	 * the elements they read back.
	 */
	private List discountedMsisdnGroups;
	/**
	 * barringList and services are declared as ArrayList rather than List, so their setters only
	 * compile with ArrayList arguments.
	 */
	private ArrayList barringList;
	private ArrayList services;
	private String billCycle;
	private String bscsCustomerCode;
	/**
	 * bscsCustomerID and ppasCustomerId hold 0 until set, so an unset id reads the same as an id
	 * of 0.
	 */
	private long bscsCustomerID;
	private Code contractBarringStatus;
	private ContractStatus contractStatus;
	private Dealer dealer = null;
	private String dualStatus;
	private Product dualProduct;
	private List invoices;
	/**
	 * Starts at 0, and the setter accepts any long, negatives included.
	 */
	private long itemizedBillThresholdAmount = 0;
	private MvpnInfo mvpnInfo;
	private long ppasCustomerId;
	private int priceGroupCode;
	private ProductCampaign salesCampaign;
	private TaxExemptionInfo taxExemptionDocument;
	private SubscriptionType subscriptionType;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public boolean isDirListing() {
		return dirListing;
	}

	public boolean isLines900() {
		return lines900;
	}

	public void setDirListing(boolean dirListing) {
		this.dirListing = dirListing;
	}

	public void setLines900(boolean lines900) {
		this.lines900 = lines900;
	}

	public Date getSignedDate() {
		return signedDate;
	}

	public void setSignedDate(Date signedDate) {
		this.signedDate = signedDate;
	}

	public Market getMarket() {
		return market;
	}

	public void setMarket(Market market) {
		this.market = market;
	}

	public SubMarket getSubMarket() {
		return subMarket;
	}

	public void setSubMarket(SubMarket subMarket) {
		this.subMarket = subMarket;
	}

	public Network getNetwork() {
		return network;
	}

	public void setNetwork(Network network) {
		this.network = network;
	}

	public RatePlan getRatePlan() {
		return ratePlan;
	}

	public void setRatePlan(RatePlan ratePlan) {
		this.ratePlan = ratePlan;
	}

	public boolean isArchiveCall() {
		return archiveCall;
	}

	public void setArchiveCall(boolean archiveCall) {
		this.archiveCall = archiveCall;
	}

	public boolean isDirPstnListing() {
		return dirPstnListing;
	}

	public void setDirPstnListing(boolean dirPstnListing) {
		this.dirPstnListing = dirPstnListing;
	}

	public Hlr getHlr() {
		return hlr;
	}

	public void setHlr(Hlr hlr) {
		this.hlr = hlr;
	}

	public boolean isRoaming() {
		return roaming;
	}

	public void setRoaming(boolean roaming) {
		this.roaming = roaming;
	}

	public boolean isHasOption() {
		return hasOption;
	}

	public void setHasOption(boolean hasOption) {
		this.hasOption = hasOption;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it are visible through this
	 * contract.
	 */
	public List getDiscountedMsisdnGroups() {
		return discountedMsisdnGroups;
	}

	public void setDiscountedMsisdnGroups(List discountedMsisdnGroups) {
		this.discountedMsisdnGroups = discountedMsisdnGroups;
	}

	public ArrayList getBarringList() {
		return barringList;
	}

	/**
	 * Keeps the passed list by reference; passing null clears the field.
	 */
	public void setBarringList(ArrayList barringList) {
		this.barringList = barringList;
	}

	public ArrayList getServices() {
		return services;
	}

	public void setServices(ArrayList services) {
		this.services = services;
	}

	public String getBillCycle() {
		return billCycle;
	}

	public void setBillCycle(String billCycle) {
		this.billCycle = billCycle;
	}

	public String getBscsCustomerCode() {
		return bscsCustomerCode;
	}

	public void setBscsCustomerCode(String bscsCustomerCode) {
		this.bscsCustomerCode = bscsCustomerCode;
	}

	public long getBscsCustomerID() {
		return bscsCustomerID;
	}

	public void setBscsCustomerID(long bscsCustomerID) {
		this.bscsCustomerID = bscsCustomerID;
	}

	public Code getContractBarringStatus() {
		return contractBarringStatus;
	}

	public void setContractBarringStatus(Code contractBarringStatus) {
		this.contractBarringStatus = contractBarringStatus;
	}

	public ContractStatus getContractStatus() {
		return contractStatus;
	}

	public void setContractStatus(ContractStatus contractStatus) {
		this.contractStatus = contractStatus;
	}

	public Dealer getDealer() {
		return dealer;
	}

	public void setDealer(Dealer dealer) {
		this.dealer = dealer;
	}

	public Product getDualProduct() {
		return dualProduct;
	}

	public void setDualProduct(Product dualProduct) {
		this.dualProduct = dualProduct;
	}

	public String getDualStatus() {
		return dualStatus;
	}

	public void setDualStatus(String dualStatus) {
		this.dualStatus = dualStatus;
	}

	public List getInvoices() {
		return invoices;
	}

	public void setInvoices(List invoices) {
		this.invoices = invoices;
	}

	public long getItemizedBillThresholdAmount() {
		return itemizedBillThresholdAmount;
	}

	public void setItemizedBillThresholdAmount(long itemizedBillThresholdAmount) {
		this.itemizedBillThresholdAmount = itemizedBillThresholdAmount;
	}

	public MvpnInfo getMvpnInfo() {
		return mvpnInfo;
	}

	public void setMvpnInfo(MvpnInfo mvpnInfo) {
		this.mvpnInfo = mvpnInfo;
	}

	public long getPpasCustomerId() {
		return ppasCustomerId;
	}

	public void setPpasCustomerId(long ppasCustomerId) {
		this.ppasCustomerId = ppasCustomerId;
	}

	public int getPriceGroupCode() {
		return priceGroupCode;
	}

	public void setPriceGroupCode(int priceGroupCode) {
		this.priceGroupCode = priceGroupCode;
	}

	public ProductCampaign getSalesCampaign() {
		return salesCampaign;
	}

	public void setSalesCampaign(ProductCampaign salesCampaign) {
		this.salesCampaign = salesCampaign;
	}

	public SubscriptionType getSubscriptionType() {
		return subscriptionType;
	}

	public void setSubscriptionType(SubscriptionType subscriptionType) {
		this.subscriptionType = subscriptionType;
	}

	public TaxExemptionInfo getTaxExemptionDocument() {
		return taxExemptionDocument;
	}

	public void setTaxExemptionDocument(TaxExemptionInfo taxExemptionDocument) {
		this.taxExemptionDocument = taxExemptionDocument;
	}

}
