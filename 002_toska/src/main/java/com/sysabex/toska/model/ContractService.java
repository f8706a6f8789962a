package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaMoney;

import java.io.Serializable;
import java.util.Date;

/**
 * ContractService.java
 * 
 * Business Class for services enrolled contract.
 *
 * 
 */
public class ContractService extends BSCSService implements Serializable, Comparable{

    /**
	 * For serialization
	 */
	static final long serialVersionUID=5076879652525847307L;

	/**
	 * Pending state of the service.
	 */
    private String pendState;
    
    /** The entry date of the service. */
    private Date entryDate;
    
    /** The date of the last status change. */                 
    private Date lastStatusDate;
    
    /** Last billing date. */
    private Date csDateBilled;              

    /** MVPN short number. */
    private int mvpnShortNumber;

    private String modificationUser;
    
    private String primaryService;
    
    
    /** Service Access Fee */
    private ToskaMoney accessFee;


	/**
	 * Read through isSoClir and written through setIsSoClir. Defaults to false.
	 */
	private boolean isSoClir;

	private ContractServiceCapability contractServiceCapability;

	/**
	 * Not used by compareTo, so ordering ignores it.
	 */
	private int orderNum;
	private String ucretDeg;
	/**
	 * Secondary sort key in compareTo, used when two services have the same service ID.
	 */
	private int siraNo;

	/**
	 * @return the orderNum
	 */
	public int getOrderNum() {
		return orderNum;
	}

	/**
	 * @param orderNum the orderNum to set
	 */
	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}

	/**
	 * @return the ucretDeg
	 */
	public String getUcretDeg() {
		return ucretDeg;
	}

	/**
	 * @param ucretDeg the ucretDeg to set
	 */
	public void setUcretDeg(String ucretDeg) {
		this.ucretDeg = ucretDeg;
	}

	/**
	 * @return the siraNo
	 */
	public int getSiraNo() {
		return siraNo;
	}

	/**
	 * @param siraNo the siraNo to set
	 */
	public void setSiraNo(int siraNo) {
		this.siraNo = siraNo;
	}

	/**
     * Constructor
     */
    public ContractService() {
    }

    /**
     * Constructor with status and pending info.
     * 
     * @param serviceID service id.
     * @param currentStat current status.
     * @param desc value description.
     * @param pPendingInfo pending state.
     * @param lastStatDate last status date.
     */
    public ContractService(int serviceID, String currentStat, String desc, String pPendingInfo, Date lastStatDate) {
    	// Leaves entryDate, csDateBilled, rate plan and service package unset.
    	setDescription(desc);
    	setCurrentStatus(currentStat);
    	this.pendState=pPendingInfo;
    	this.lastStatusDate=lastStatDate;    	
    	setServiceID(serviceID);
    }
    
    /**
     * Constructor with all service details.
     * 
     * @param pServiceID
     * @param pDesc
     * @param pCurrentStat
     * @param pServicePackageCode
     * @param pServicePackageDesc
     * @param pSrvRateplan
     * @param pPending
     * @param pEntryDate
     * @param pLastStatusDate
     * @param pCsDateBilled
     * @param pModificationUser
     * @param pShortNumber
     */
    public ContractService(int pServiceID, 
    						    String pDesc, 
								String pCurrentStat, 
								int pServicePackageCode, 
								String pServicePackageDesc, 
								RatePlan pSrvRateplan, 
								String pPending, 
								Date pEntryDate, 
								Date pLastStatusDate, 
								Date pCsDateBilled, 	        
								String pModificationUser, 
								int pShortNumber)    	
    	{    	
    	setServiceID(pServiceID);
    	setDescription(pDesc);
    	setCurrentStatus(pCurrentStat);
    	setRatePlan(pSrvRateplan);
    	this.pendState=pPending;
    	this.entryDate=pEntryDate;
        this.lastStatusDate=pLastStatusDate;
        this.csDateBilled=pCsDateBilled;        
        this.modificationUser=pModificationUser;
        this.mvpnShortNumber=pShortNumber;
        // Always replaces any service package with a new one built from the given code and
        // description.
        setServicePackage(new ServicePackage(pServicePackageCode, pServicePackageDesc));
    }

    
    /**
     * Constructor for MVPN Services
     * 
     * @param serviceID
     * @param iShortNumber
     * @param currentStat
     * @param desc
     */
    public ContractService(int serviceID, int iShortNumber, String currentStat, String desc) {
    	// Constructor for MVPN services. Pending state, dates and service package stay unset, so
    	// getServicePackageCode returns 0.
    	setDescription(desc);
    	setCurrentStatus(currentStat);
    	this.mvpnShortNumber=iShortNumber;
    	setServiceID(serviceID);
    }

	/**
     * Returns the pending state of the service.
     * 
     * @return pending state
     */
    public String getPendingState() {
        return pendState;
    }

    public void setPendingState(String pPendingSate) {
    	this.pendState=pPendingSate;
    }
    
    public Date getLastStatusDate() {
        return lastStatusDate;
    }
    
	public void setLastStatusDate(Date lastStatusDate) {
		this.lastStatusDate = lastStatusDate;
	}

	public int getMvpnShortNumber() {
		return mvpnShortNumber;
	}

	public void setMvpnShortNumber(int mvpnShortNumber) {
		this.mvpnShortNumber = mvpnShortNumber;
	}

    /**
     * This method returns the entry date of the service.
     * 
     * @return Returns the entry date of the service.
     */
    public Date getEntryDate() {
        return entryDate;
    }
    
    /**
     * This method set the entry date of the service.
     * 
     * @param entryDate The entry date of the service.
     */
    public void setEntryDate(Date entryDate) {
        this.entryDate = entryDate;
    }
    
    public String getModificationUser() {
        return modificationUser;
    }
    
    public void setModificationUser(String modificationUser) {
        this.modificationUser = modificationUser;
    }    

    /**
     * Creates an empty ServicePackage first when none exists, so the code can be set without a
     * prior package.
     */
    public void setServicePackageCode(int pServiceCode){
    	if (this.getServicePackage()==null){
        	this.setServicePackage(new ServicePackage());
        }
    	this.getServicePackage().setPackageCode(pServiceCode);
    }

    /**
     * Returns 0 when there is no service package. This cannot be told apart from a package whose
     * code is 0.
     */
    public int getServicePackageCode(){
    	if (this.getServicePackage()==null){
        	return 0;
        }else{
       		return this.getServicePackage().getPackageCode();
        }
    }
    
    /**
     * Returns null when there is no service package.
     */
    public String getServicePackageDesc(){
    	if (this.getServicePackage()==null){
        	return null;
        }else{
        	return this.getServicePackage().getPackageDescription();
        }
    }
    
    /**
     * Creates an empty package first if needed, as setServicePackageCode does.
     */
    public void setServicePackageDesc(String pServicePackageDesc){
    	if (this.getServicePackage()==null){
        	this.setServicePackage(new ServicePackage());
        }
    	this.getServicePackage().setPackageDescription(pServicePackageDesc);
    }
        
	/**
	 * Alias for the inherited setRatePlan; both write the same value.
	 */
	public void setSrvRatePlan(RatePlan pRatePlan) {
		setRatePlan(pRatePlan);
	}

	/**
	 * Alias for the inherited getRatePlan.
	 */
	public RatePlan getSrvRateplan() {
		return getRatePlan();
	}
    
	/**
	 * @param pDate last billing date
	 */
	public void setCsDateBilled(Date pDate){
		csDateBilled = pDate;
	}
	
	/**
	 * @return last billing date
	 */
	public Date getCsDateBilled() {
		return csDateBilled;
	}

	public ToskaMoney getAccessFee() {
		return accessFee;
	}

	public void setAccessFee(ToskaMoney accessFee) {
		this.accessFee = accessFee;
	}

	public String getPrimaryService() {
		return primaryService;
	}

	public void setPrimaryService(String primaryService) {
		this.primaryService = primaryService;
	}

	public boolean isSoClir() {
		return isSoClir;
	}

	public void setIsSoClir(boolean isSoClir) {
		this.isSoClir = isSoClir;
	}

	/**
	 * @return the contractServiceCapability
	 */
	public ContractServiceCapability getContractServiceCapability() {
		return contractServiceCapability;
	}

	/**
	 * @param contractServiceCapability the contractServiceCapability to set
	 */
	public void setContractServiceCapability(
			ContractServiceCapability contractServiceCapability) {
		this.contractServiceCapability = contractServiceCapability;
	}

	/** Orders by service id, then by siraNo.
	 * 
	 */
	@Override
	public int compareTo(Object arg0) {
		// A null or non-ContractService argument is treated as equal and returns 0 instead of
		// throwing.
		if (arg0 instanceof ContractService) {
			ContractService contractService = (ContractService)arg0;
			// Orders by service ID first, then by siraNo. Example: IDs 5 and 7 give a negative
			// result; IDs 5 and 5 with siraNo 2 and 1 give a positive result.
			if (contractService.getServiceID() != this.getServiceID()) {
				// Integer.compareTo avoids the overflow that subtracting two ints could cause near
				// their limits.
				return Integer.valueOf(this.getServiceID()).compareTo(Integer.valueOf(contractService.getServiceID())); 
			} else {
				return Integer.valueOf(this.getSiraNo()).compareTo(Integer.valueOf(contractService.getSiraNo())); 
			}
		}
		return 0;
	}

}
