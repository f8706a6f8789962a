/*
 * Abstract base for GSM-type products. It holds the objects a GSM product is linked to and offers
 * a static factory that maps an integer product type to a concrete subclass. Construction calls
 * the abstract initializeContract, so each subclass decides its starting contract. The GSM number
 * lives inside the DirectoryNumber, not in this object. The roaming and community-rate-plan checks
 * delegate to the contract and answer false when it is absent.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public abstract class GSM extends Product implements Contractable, Serializable 
{

    public static final int POSTPAID_GSM = 1;
    public static final int PREPAID_GSM = 2;
    public static final int HSD = 5;
    public static final int GSMPOS = 7;
    public static final int POSTPAID_MBB = 34;
    public static final int PREPAID_MBB = 33;
    public static final int CPVIRTUAL_GSM = 106;
    public static final int CONVERGENTPOSTPAID_GSM = 24;
    public static final int CONVERGENTPREPAID_GSM = 23;
    public static final int DUALCONVERGENT_GSM = 25;
    public static final int MVPN_GSM = 22;
    public static final int POVIRTUAL_GSM = 61;
    
	private Long referenceGsmno;	
	public Long getReferenceGsmno() {
		return referenceGsmno;
	}

	public void setReferenceGsmno(Long referenceGsmno) {
		this.referenceGsmno = referenceGsmno;
	}

	// Serialization id
    static final long serialVersionUID = 6104473998385665752l;

    /**
     * Associated rate plan
     */
    private RatePlan ratePlan;

    /**
     * Associated contract
     */
    private BaseContract baseContract;

    /**
     * Associated directory number
     */
    private DirectoryNumber directoryNumber;

    /**
     * GSM Number bazinda adres kullanimini tutar
     */
    private HashMap addressUsageMap;

    /**
     * Associated equipment
     */
    private Equipment equipment;
    private SimCard simCard;
    
    /**
     * Services of GSM
     */
    private List services;

    private String tamCode;
    
    /**
     * Sales campaign of GSM
     */
    private ProductCampaign salesCampaign;    
    
    /**
     * initializeContract runs from this constructor, before any subclass field initializer or
     * constructor body, so an override must not rely on subclass fields being set yet.
     */
    public GSM () {
        initializeContract();
    }

    /**
     * Creates a DirectoryNumber on first use so the number has somewhere to live. Later calls
     * reuse that object and only replace its number.
     */
    public void setGsmNumber (String newGsmNumber){
        if (this.directoryNumber==null) this.directoryNumber= new DirectoryNumber();
        directoryNumber.setGsmNumber(newGsmNumber);
    }
    

    /**
     * Returns null when no DirectoryNumber is attached, instead of throwing.
     */
    public String getGsmNumber(){
    	if(directoryNumber != null)
    		return directoryNumber.getGsmNumber();
    	else return null;
    }

    public void setEquipment (Equipment newEquipment){
        this.equipment = newEquipment;
    }

    public Equipment getEquipment ()
    {
        return this.equipment;
    }
    public void setBaseContract (BaseContract newContract){
        this.baseContract = newContract;
    }

    public BaseContract getBaseContract (){
        return baseContract;
    }

    public void setAddressUsageMap(HashMap newaddressUsageMap){
        this.addressUsageMap=newaddressUsageMap;
    }

    public HashMap getAddressUsageMap( ){
        return addressUsageMap;
    }
    
    public String getTamCode() {
		return tamCode;
	}


	public void setTamCode(String tamCode) {
		this.tamCode = tamCode;
	}

	public ProductCampaign getSalesCampaign() {
		return salesCampaign;
	}


	public void setSalesCampaign(ProductCampaign campaign) {
		this.salesCampaign = campaign;
	}

    /**
     * Appends the GSM number to the product's own text. With no directory number, the suffix reads
     * GSMNO : null.
     */
    public String toString () {
        return super.toString () + "GSM type product, GSMNO : "+getGsmNumber();
    }
    
    public List getServices() {
		return services;
	}


	public void setServices(List services) {
		this.services = services;
	}

   /**
    * Initializes the associated contract
    */
   public abstract void initializeContract();

	public RatePlan getRatePlan() 
	{
		return ratePlan;
	}
   
   
	public void setRatePlan(RatePlan ratePlan) 
	{
		this.ratePlan = ratePlan;
	}
	
	public DirectoryNumber getDirectoryNumber() 
	{
		return this.directoryNumber;
	}

	public void setDirectoryNumber(DirectoryNumber directoryNumber)
	{
		this.directoryNumber = directoryNumber ;
	}

	/**
	 * With no contract attached, roaming is reported as false instead of raising an error.
	 */
	public boolean isRoaming()
	{
		if(baseContract==null)
		{
			return false;
		}
		return baseContract.isRoaming();
	}
	
	
	/**
	 * This method checks if the associated rate plan is a community rate plan
	 * @return true if the associated rate plan is a community rate plan, false otherwise
	 */
	public boolean isCommunityRatePlan() {
		// Uses getContract rather than the baseContract field, so the answer depends on how a
		// subclass exposes its contract. Only a Contract instance can report a community rate
		// plan.
		if (getContract () == null) return false;
		
		if (getContract () instanceof Contract) {
			Contract contract = (Contract) getContract ();
			return contract.isCommunityRatePlan ();
		}
		return false;
	}
	
	/**
	 * Maps a type code to a new instance. POSTPAID_GSM and PREPAID_GSM (1, 2) both yield a
	 * UnifiedGSM, PREPAID_MBB and POSTPAID_MBB (33, 34) both yield an MBB, and each other listed
	 * code has its own class. A code with no branch, such as POVIRTUAL_GSM (61) or 99, leaves
	 * product null, so the method returns null.
	 */
	public static GSM createGSMbyProductType (int productType) {
		Product product = null;
		if (productType == GSM.POSTPAID_GSM || productType == GSM.PREPAID_GSM) {
			product = new UnifiedGSM ();
		} else if (productType == GSM.CPVIRTUAL_GSM) {
			product = new CpVirtualGSM ();
		} else if (productType == GSM.HSD
		){
			product = new HSD();
		}
		else if (productType == GSM.GSMPOS
				){
					product = new GSMPOS ();
				}                
		else 	if(
				 productType == GSM.PREPAID_MBB ||
				 productType == GSM.POSTPAID_MBB){
			product = new MBB();
		}
		else if (productType == GSM.CONVERGENTPOSTPAID_GSM
		){
			product = new ConvergentPostpaidGSM();
		}
		else if (productType == GSM.CONVERGENTPREPAID_GSM
		){
			product = new ConvergentPrepaidGSM();           
		} 
		else if (productType == GSM.DUALCONVERGENT_GSM
		){
			product = new DualConvergentGSM();
		}
		else if (productType == GSM.MVPN_GSM
		){
			product = new MvpnGSM();
		}		

		return (GSM) product;	
	}

	public SimCard getSimCard(  ){
		return simCard;
	}

	public void setSimCard( SimCard simCard_ ){
		this.simCard = simCard_;
	}
	
}
