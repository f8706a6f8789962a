package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.List;

/**
 * Contract.java
 * 
 * Business class which represents Contract.
 */

/**
 * This class represents other information on the Contract.These pieces of 
 * information will be commonly used across the modules in the executables.
 * This class contains elements like status, customerid and so on. 
 *
 * 
 */
public class Contract extends BaseContract implements Serializable {
    /**
     * Changing this value makes previously serialized Contract instances fail to deserialize with
     * InvalidClassException. Every non-transient field type here must itself be serializable, or
     * writing a Contract throws NotSerializableException.
     */
    static final long                serialVersionUID         = -6320079682804169848L;

    /**
     * Dual status codes are compared as plain strings. setDualStatus does not reject a value
     * outside these constants.
     */
    public static final String       DUAL_STATUS_NOT_DUAL     = "N";
    public static final String       DUAL_STATUS_DUAL         = "Y";
    /**
     * Same value as DUAL_STATUS_DUAL, so a stored "Y" matches both constants and cannot tell them
     * apart. Only DUAL_STATUS_DUAL2 gives a distinct second code.
     */
    public static final String       DUAL_STATUS_DUAL1        = "Y";
    public static final String       DUAL_STATUS_DUAL2        = "Z";
    public static final String       DUAL_STATUS_CHANGED      = "C"; // Dual olup
                                                                     // Single d*n*şm*ş
                                                                     // veyahut
                                                                     // tersi

    /** Contains BSCS customer ID. */
    private long                     bscsCustomerID;

    /** Contains BSCS customer Code. */
    private String                   bscsCustomerCode;

    /** Contains billing cycle for the contract. */
    private String                   billCycle;

    /** Invoices of the contract. */
    private List                     invoices;

    /** Black listed or not. */
    private boolean                  blackList                = false;

    /** Is contract on trial or not. */
    private boolean                  onTrial                  = false;

    /** Contract info whether it an MVPN or not. */
    private boolean                  MVPN                     = false;

    /** Contract info whether it is an MPS or not. */
    private boolean                  MPS                      = false;

    /** Is there itemized bill or not. */
    private boolean                  itemizedBill             = false;

    /** Contract status. */
    private ContractStatus           contractStatus;

    /** Price group code of contract holder. */
    private int                      priceGroupCode;

    /** Dual status of the contract, one of the DUAL_STATUS_* values. */
    private String                   dualStatus;

    /** Dealer of contract. */
    private Dealer                   dealer                   = null;

    /** The second enrolled product of the customer, if it exists. */
    private Product                  dualProduct;

    /**
     * Contract fields for Business Web Service creation.It is contract
     * subscription type.In other words,ownership type.
     */
    private SubscriptionType         subscriptionType;

    /** Is a late payment done or not. */
    private boolean                  isDunning                = false;

    /** Is to showup overdue or not. */
    private boolean                  isLatePayment            = false;

    /** Threshold amount of the itemized bill. */
    private long                     itemizedBillThresholdAmount = 0;
    
    /**
     * MVPN details of the contract. It is set independently of the MVPN flag, and this class does
     * not keep the flag and this object in step.
     */
    private MvpnInfo                 mvpnInfo;
    
    /**
     * Sales campaign attached to the contract. It is held by reference as set and is null until
     * setSalesCampaign is called.
     */
    private ProductCampaign salesCampaign;

    /** Contract ppas customerid */
    private long                     ppasCustomerId;
    
    private boolean				 USSDRoaming;

    /**
     * Tax exemption document. It is null when none was set.
     */
    private TaxExemptionInfo taxExemptionDocument;

    /**
     * Read through isCommunityRatePlan and written through setIsCommunityRatePlan. Defaults to
     * false.
     */
    private boolean isCommunityRatePlan;
    
    /**
     * Barring status as a Code object. It is null until setContractBarringStatus is called.
     */
    private Code contractBarringStatus;
    
    /**
     * Is for creating the invoice void if it is set to true
     */
    private boolean invoicePrintFlag;
    
    /**
     * @return ppasCustomerId
     */
    public long getPpasCustomerId() {
        return ppasCustomerId;
    }

    /**
     * @param ppasCustomerId
     *            set edilecek ppasCustomerId
     */
    public void setPpasCustomerId(long ppasCustomerId) {
        this.ppasCustomerId = ppasCustomerId;
    }
    /**
	 * @return the USSDRoaming
	 */
	public boolean isUSSDRoaming() {
		return USSDRoaming;
	}

	/**
	 * @param ussdRoaming the USSDRoaming to set
	 */
	public void setUSSDRoaming(boolean ussdRoaming) {
		this.USSDRoaming = ussdRoaming;
	}

/**
     * @return bscsCustomerID
     */
    public long getBscsCustomerID() {
        return bscsCustomerID;
    }

    /**
     * @param bscsCustomerID set edilecek bscsCustomerID
     */
    public void setBscsCustomerID(long bscsCustomerID) {
        this.bscsCustomerID = bscsCustomerID;
    }

    /**
     * Returns Bill Cycle of the contract.
     * 
     * @return Contract's billing cycle code.
     */
    public String getBillCycle() {
        return billCycle;
    }

    /**
     * Returns Contract status.
     * 
     * @return Contract status.
     */
    public ContractStatus getContractStatus() {
        return contractStatus;
    }

    /**
     * Returns invoices of the contract.
     * 
     * @return invoices
     */
    public List getInvoices() {
        // Raw list, returned as the same reference that was set, so callers can change the
        // contract's invoices through it. Null until setInvoices is called.
        return invoices;
    }

    /**
     * Returns whether the contract is in black list or not.
     * 
     * @return "true" the contract is in black list, "false" the contract isn't.
     */
    public boolean isBlackList() {
        return blackList;
    }

    /**
     * Returns whether the contract is MPS or not.
     * 
     * @return "true" if contract is MPS, "false" if contract isn't.
     */
    public boolean isMPS() {
        return MPS;
    }

    /**
     * Returns whether the contract is MVPN or not.
     * 
     * @return "true" if contract is MVPN, "false" if contract isn't.
     */
    public boolean isMVPN() {
        return MVPN;
    }

    /**
     * Whether the contract is on trial or not.
     * 
     * @return "true" customer is on trial, "false" customer is not.
     */
    public boolean isOnTrial() {
        return onTrial;
    }

    /**
     * Returns itemized bill info of the contract.
     * 
     * @return "true" is customer has itemized bill, "false" if customer
     *         has not.
     */
    public boolean isItemizedBill() {
        return itemizedBill;
    }

    /**
     * This method sets bill cycle of the contract.
     * 
     * @param billCycle Contract's bill cycle code.
     */
    public void setBillCycle(String billCycle) {
        this.billCycle = billCycle;
    }

    /**
     * This method sets contract status.
     * 
     * @param contractStatus set edilecek contract info
     */
    public void setContractStatus(ContractStatus contractStatus) {
        this.contractStatus = contractStatus;
    }

    /**
     * This method sets invoices.
     * 
     * @param invoices set edilecek invoices
     */
    public void setInvoices(List invoices) {
        // Stores the caller's list without copying. Later changes to that list show through
        // getInvoices.
        this.invoices = invoices;
    }

    /**
     * This method sets contracts customer is in black list or not.
     * 
     * @param isBlackList Is black listed or not.
     */
    public void setIsBlackList(boolean isBlackList) {
        // Writes the same field as setBlackList; the two are interchangeable.
        this.blackList = isBlackList;
    }

    /**
     * This method sets contract is MPS or not.
     * 
     * @param isMPS Is contract MPS or not.
     */
    public void setIsMPS(boolean isMPS) {
        // Writes the same field as setMPS.
        this.MPS = isMPS;
    }

    /**
     * This method sets contract is MVPN or not.
     * 
     * @param isMVPN Whether it is MVPN or not.
     */
    public void setIsMVPN(boolean isMVPN) {
        // Writes the same field as setMVPN.
        this.MVPN = isMVPN;
    }

    /**
     * This method sets in contract customer on trial or not.
     * 
     * @param isOnTrial Is customer on trial or not.
     */
    public void setIsOnTrial(boolean isOnTrial) {
        // Writes the same field as setOnTrial.
        this.onTrial = isOnTrial;
    }

    /**
     * This method sets itemized bill.
     * 
     * @param itemizedBill Whether there is itemized bill or not.
     */
    public void setItemizedBill(boolean itemizedBill) {
        this.itemizedBill = itemizedBill;
    }

    /**
     * Returns the Pricegroup code of the contract.
     * 
     * @return the Pricegroup code of the contract.
     */
    public int getPriceGroupCode() {
        return priceGroupCode;
    }

    /**
     * Sets Price Group code of the contract.
     * 
     * @param priceGroupCode Price Group code.
     */
    public void setPriceGroupCode(int priceGroupCode) {
        this.priceGroupCode = priceGroupCode;
    }

    /**
     * Returns the dualStatus when called
     * 
     * @return dualStatus
     */
    public String getDualStatus() {
        // Compare with equals against the DUAL_STATUS_* constants. The value is null if it was
        // never set.
        return dualStatus;
    }

    /**
     * Sets the value of dualStatus
     * 
     * @param dualStatus Dual status
     */
    public void setDualStatus(String dualStatus) {
        // Accepts any string, including null. The field is meant to hold one of the DUAL_STATUS_*
        // constants, but nothing here checks that.
        this.dualStatus = dualStatus;
    }

    /**
     * Returns the dealer of the contract.
     * 
     * @return The dealer of the contract.
     */
    public Dealer getDealer() {
        // Null unless a dealer was set.
        return dealer;
    }

    /**
     * Sets the dealer of the contract.
     * 
     * @param dealer Dealer of the contract.
     */
    public void setDealer(Dealer dealer) {
        this.dealer = dealer;
    }

    /**
     * This method returns ownership type.
     * 
     * @return subscriptionType Object of Subscription type.
     */
    public SubscriptionType getSubscriptionType() {
        return subscriptionType;
    }

    /**
     * This method sets ownership type.
     * 
     * @param subscriptionType Object of Subscription type.
     */
    public void setSubscriptionType(SubscriptionType subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    /**
     * @return dualProduct
     */
    public Product getDualProduct() {
        // Null when the customer has no second enrolled product.
        return dualProduct;
    }

    /**
     * @param dualProduct dualProduct to set.
     */
    public void setDualProduct(Product dualProduct) {
        this.dualProduct = dualProduct;
    }

    /**
     * Returns info whether a late payment is done or not.
     * 
     * @return "true" if a late payment is done "false" if a late payment isn't
     *         done.
     */
    public boolean isDunning() {
        // The getter has the same name as the field. The matching setter is setIsDunning.
        return isDunning;
    }

    /**
     * Returns whether the contract is to show up overdue or not.
     * 
     * @return isLatePayment
     */
    public boolean isLatePayment() {
        // The getter has the same name as the field. The matching setter is setIsLatePayment.
        return isLatePayment;
    }

    /**
     * @param isDunning isDunning to set
     */
    public void setIsDunning(boolean isDunning) {
        this.isDunning = isDunning;
    }

    /**
     * @param isLatePayment isLatePayment to set
     */
    public void setIsLatePayment(boolean isLatePayment) {
        this.isLatePayment = isLatePayment;
    }

    /**
     * @return bscsCustomerCode
     */
    public String getBscsCustomerCode() {
        return bscsCustomerCode;
    }

    /**
     * @param bscsCustomerCode set edilecek bscsCustomerCode
     */
    public void setBscsCustomerCode(String bscsCustomerCode) {
        this.bscsCustomerCode = bscsCustomerCode;
    }
    /**
     * @return salesCampaign
     */
    public ProductCampaign getSalesCampaign() {
        return salesCampaign;
    }

    /**
     * @param salesCampaign
     *            set edilecek salesCampaign
     */
    public void setSalesCampaign(ProductCampaign salesCampaign) {
        this.salesCampaign = salesCampaign;
    }
    
    /**
     * Null until setMvpnInfo is called. The stored reference is returned as is.
     */
    public MvpnInfo getMvpnInfo()
    {
    	return mvpnInfo;
    }
    public void setMvpnInfo(MvpnInfo mvpnInfo)
    {
    	this.mvpnInfo = mvpnInfo;
    }

    /**
     * @return taxExemptionDocument
     */
    public TaxExemptionInfo getTaxExemptionDocument() {
        return taxExemptionDocument;
    }

    /**
     * @param taxExemptionDocument
     *            set edilecek taxExemptionDocument
     */
    public void setTaxExemptionDocument(TaxExemptionInfo taxExemptionDocument) {
        this.taxExemptionDocument = taxExemptionDocument;
    }

	/**
	 * @return the isCommunityRatePlan
	 */
	public boolean isCommunityRatePlan() {
		return isCommunityRatePlan;
	}

	/**
	 * @param isCommunityRatePlan the isCommunityRatePlan to set
	 */
	public void setIsCommunityRatePlan(boolean isCommunityRatePlan) {
		this.isCommunityRatePlan = isCommunityRatePlan;
	}
	
	 /**
	  * Returns the stored Code reference without copying.
	  */
	 public Code getContractBarringStatus()
		{
			return this.contractBarringStatus;
		}
		
		public void setContractBarringStatus(Code code)
		{
			this.contractBarringStatus=code;
		}

    /**
     * @return the itemizedBillThresholdAmount
     */
    public long getItemizedBillThresholdAmount() {
        // Starts at 0 until set. No unit conversion is done here.
        return itemizedBillThresholdAmount;
    }

    /**
     * @param itemizedBillThresholdAmount
     *            the itemizedBillThresholdAmount to set
     */
    public void setItemizedBillThresholdAmount(long itemizedBillThresholdAmount) {
        this.itemizedBillThresholdAmount = itemizedBillThresholdAmount;
    }

	/**
	 * Same field as setIsBlackList. The last call of either one wins.
	 */
	public void setBlackList(boolean blackList) {
		this.blackList = blackList;
	}

	/**
	 * Same field as setIsMPS. The last call of either one wins.
	 */
	public void setMPS(boolean mps) {
		MPS = mps;
	}

	/**
	 * Same field as setIsMVPN. The last call of either one wins.
	 */
	public void setMVPN(boolean mvpn) {
		MVPN = mvpn;
	}

	/**
	 * Same field as setIsOnTrial. The last call of either one wins.
	 */
	public void setOnTrial(boolean onTrial) {
		this.onTrial = onTrial;
	}

	/**
	 * Defaults to false. Per the field comment, true marks the invoice to be created void.
	 */
	public boolean isInvoicePrintFlag() {
		return invoicePrintFlag;
	}

	public void setInvoicePrintFlag(boolean invoicePrintFlag) {
		this.invoicePrintFlag = invoicePrintFlag;
	}
}
