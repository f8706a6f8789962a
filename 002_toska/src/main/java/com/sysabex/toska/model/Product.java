/*
 * Abstract, serializable base for subscription products. It keeps an id, status, owning customer,
 * rate plan, activation date and three integer classifications, and it defines the integer
 * product-type codes. Identity rests on the id alone, since equality and hashing read only that
 * field. The static factory maps a type code to a concrete subclass and sets type and base type
 * where that subclass needs them. Callers then fill the remaining fields through the setters.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public abstract class Product implements Serializable
{
    /**
     * These product-type codes are the case labels of the one switch in
     * createProductbyProductType, so each value must stay unique among them; a repeated value
     * would not compile.
     */
    public final static int POSTPAID_GSM = 1;
    public final static int PREPAID_GSM = 2;
    public final static int HSD = 5;
    public final static int GSMPOS = 7;


    public final static int CPVIRTUAL_GSM = 106;

    public final static int CONVERGENTPOSTPAID_GSM = 24;
    public final static int CONVERGENTPREPAID_GSM = 23;
    public final static int DUALCONVERGENT_GSM = 25;

    public final static int MVPN_GSM = 22;
    public final static int CORPORATECLUB = 31;

    public final static int PREMIUMCLUB = 500;

    public final static int VIRTUAL_GSM = 61;
    public final static int VIRTUAL_GSM_TOPLU_KONTOR = 62;
    public final static int VIRTUAL_GSM_MMS = 63;
    public final static int VIRTUAL_GSM_WAPPUSH = 64;
    public final static int VIRTUAL_GSM_CC_UCRET = 65;
	public final static int VIRTUAL_GSM_CC_VSG3G = 67;
	public final static int VIRTUAL_GSM_CC_YILD_ABONE = 68;
	public final static int VIRTUAL_GSM_CC_YILD_UCRET = 69;
    public final static int VIRTUAL_GSM_EFATURA_PORTAL = 66;

    /**
     * Codes above 600 are VirtualGSM variants too. As with codes 62 to 69 and 82, the factory
     * builds a VirtualGSM and stores the code as its type.
     */
    public final static int VIRTUAL_GSM_CALL_CONTROL = 601;
    public final static int VIRTUAL_GSM_EKIP_MOBIL = 602;
    public final static int VIRTUAL_GSM_DIJITAL_PRO = 603;
    public final static int VIRTUAL_GSM_DIJITAL_PRO_SUB = 604;
    public final static int VIRTUAL_GSM_TOPLU_DATA = 605;
    public final static int VIRTUAL_GSM_AKILLI_FILO = 606;

    public static final int VIRTUAL_GSM_UCRETLI_APN = 82;
  
    /**
     * Mobile broadband codes: the factory passes them to the MBB constructor and also stores them
     * as the base type.
     */
    public static final int POSTPAID_MBB = 34;
    public static final int PREPAID_MBB = 33;

    
	/**
	 * The M2M and TelcoVirtualGSM codes are only passed to their subclass constructors; the
	 * factory sets neither type nor base type for them.
	 */
	public static final int POSTPAID_M2M = 78;
	public static final int PREPAID_M2M = 77;
	public final static int TELCO_VIRTUAL_GSM_POSTPAID = 80;
	public final static int TELCO_VIRTUAL_GSM_PREPAID = 81;


    /**
     * Fixed so that serialized instances stay readable after compatible class changes; altering it
     * makes earlier serialized forms fail to deserialize.
     */
    static final long serialVersionUID = 4526936053213002571L;
    /**
     * Sole identity key: equals and hashCode read only this field, so changing it on an object
     * already held in a hash set or used as a map key leaves the object in the wrong bucket.
     */
    private long id;
    private short status;
    private Customer customer;
    /**
     * The factory writes this for UnifiedGSM and for the VirtualGSM codes other than plain
     * VIRTUAL_GSM, but not for the other subclasses.
     */
    private int type;
    private RatePlan ratePlan;
    private Date  activationDate;
    /**
     * The factory sets this only for the prepaid and postpaid GSM and MBB codes; otherwise it
     * stays 0 unless a subclass or caller sets it.
     */
    private int baseType;
    private int paymentType;
    private int networkType;

	/**
	 * Leaves id at 0, so a product built this way equals any other id-0 product until an id is
	 * assigned.
	 */
	public Product()
    {
    }

    public Product(long id)
    {
        this.id =id;
    }

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }


    public short getStatus()
    {
        return status;
    }

    public void setStatus(short status)
    {
        this.status = status;
    }

    public Customer getCustomer()
    {
        return customer;
    }

    public void setCustomer(Customer customer)
    {
        this.customer = customer;
    }
    
    
    /**
     * Reports only the id, with a trailing space: id 42 yields "ProductId : 42 ".
     */
    public String toString()
    {
    	StringBuilder buffer  = new StringBuilder();
    	buffer.append("ProductId : ");
    	buffer.append(getId());
        buffer.append(" ");
        return buffer.toString();
    }

    public int getType(){
        return type;
    }

    public void setType(int productType){
        type = productType;
    }

    /**
     * Two products are equal when their ids match.
     */
    public boolean equals(Object obj){
        // instanceof rejects null and non-products but accepts any subclass, so a VirtualGSM and a
        // UnifiedGSM with the same id are equal.
        boolean isEqual = false;
        if ((obj instanceof Product) && ((Product)obj).getId()==this.getId()){
            isEqual = true;
        }

        return isEqual;
    }

    public int hashCode(){
        // Folds the 64-bit id into 32 bits by XOR of its halves, consistent with equals: id
        // 4294967298 (high half 1, low half 2) gives 1 XOR 2 = 3.
        return (int)(id ^ (id >>> 32));
    }

    public RatePlan getRatePlan(){
        return ratePlan;
    }

    public void setRatePlan(RatePlan ratePlan){
        this.ratePlan= ratePlan;
    }

    /**
     * Returns a new product for a known type code, or null for a code with no case, so the result
     * must be checked before use.
     */
    public static Product createProductbyProductType(int productType){
        Product product = null;
        switch (productType) {
            case Product.POSTPAID_GSM:
                // Both GSM codes share UnifiedGSM and differ only in the base type and type
                // written next.
                product = new UnifiedGSM();
                product.setBaseType(Product.POSTPAID_GSM);
                product.setType(Product.POSTPAID_GSM);
                break;
            case Product.PREPAID_GSM:
                product = new UnifiedGSM();
                product.setBaseType(Product.PREPAID_GSM);
                product.setType(Product.PREPAID_GSM);
                break;
            case Product.GSMPOS:
                product = new GSMPOS();
                break;
            case Product.PREPAID_MBB:
            	// MBB receives the code in its constructor, and the code is also stored as base
            	// type; type is not set here.
            	product = new MBB(Product.PREPAID_MBB);
            	product.setBaseType(Product.PREPAID_MBB);
            	break;
            	
            case Product.POSTPAID_MBB:
            	product = new MBB(Product.POSTPAID_MBB);
            	product.setBaseType(Product.POSTPAID_MBB);
            	break;
            	
            case Product.PREMIUMCLUB:
                product = new PremiumClubMembership();
                break;
            case Product.CORPORATECLUB:
                product = new CorporateClubMembership();
                break;
            case Product.VIRTUAL_GSM:
                // VirtualGSM's own type is VIRTUAL_GSM, so this case does not call setType here.
                product = new VirtualGSM();
                break;
            case Product.VIRTUAL_GSM_EFATURA_PORTAL:
                // Each VirtualGSM variant below differs only by the type code written after
                // construction. A new variant needs both a constant and a case like these,
                // otherwise the default branch returns null.
                product = new VirtualGSM();
                product.setType(Product.VIRTUAL_GSM_EFATURA_PORTAL);
                break;
            case Product.VIRTUAL_GSM_TOPLU_KONTOR:
                product = new VirtualGSM();
                product.setType(Product.VIRTUAL_GSM_TOPLU_KONTOR);
                break;
            case Product.VIRTUAL_GSM_MMS:
                product = new VirtualGSM();
                product.setType(Product.VIRTUAL_GSM_MMS);
                break;
            case Product.VIRTUAL_GSM_WAPPUSH:
                product = new VirtualGSM();
                product.setType(Product.VIRTUAL_GSM_WAPPUSH);
                break;
			case Product.VIRTUAL_GSM_CC_UCRET:
                product = new VirtualGSM();
                product.setType(Product.VIRTUAL_GSM_CC_UCRET);
                break;
           case Product.VIRTUAL_GSM_CC_VSG3G:
                product = new VirtualGSM();
                product.setType(Product.VIRTUAL_GSM_CC_VSG3G);
                break;
            case Product.VIRTUAL_GSM_CC_YILD_ABONE:
                product = new VirtualGSM();
                product.setType(Product.VIRTUAL_GSM_CC_YILD_ABONE);
                break;
            case Product.VIRTUAL_GSM_CC_YILD_UCRET:
                product = new VirtualGSM();
                product.setType(Product.VIRTUAL_GSM_CC_YILD_UCRET);
                break;
                
            case Product.VIRTUAL_GSM_UCRETLI_APN:
                product = new VirtualGSM();
                product.setType(Product.VIRTUAL_GSM_UCRETLI_APN);
                break;
                
            case Product.VIRTUAL_GSM_CALL_CONTROL:
                product = new VirtualGSM();
                product.setType(Product.VIRTUAL_GSM_CALL_CONTROL);
                break;    
            case Product.VIRTUAL_GSM_EKIP_MOBIL:
                product = new VirtualGSM();
                product.setType(Product.VIRTUAL_GSM_EKIP_MOBIL);
                break;         
            case Product.VIRTUAL_GSM_DIJITAL_PRO:
                product = new VirtualGSM();
                product.setType(Product.VIRTUAL_GSM_DIJITAL_PRO);
                break;
            case Product.VIRTUAL_GSM_DIJITAL_PRO_SUB:
                product = new VirtualGSM();
                product.setType(Product.VIRTUAL_GSM_DIJITAL_PRO_SUB);
                break;
           case Product.VIRTUAL_GSM_TOPLU_DATA:
                product = new VirtualGSM();
                product.setType(Product.VIRTUAL_GSM_TOPLU_DATA);
                break;
           case Product.VIRTUAL_GSM_AKILLI_FILO:
                product = new VirtualGSM();
                product.setType(Product.VIRTUAL_GSM_AKILLI_FILO);
                break;    
            case Product.CPVIRTUAL_GSM:
                // The factory sets no type or base type on these subclasses and leaves those
                // fields as the constructors set them.
                product = new CpVirtualGSM();
                break;
            case Product.CONVERGENTPREPAID_GSM:
                product = new ConvergentPrepaidGSM();
                break;
            case Product.CONVERGENTPOSTPAID_GSM:
                product = new ConvergentPostpaidGSM();
                break;
            case Product.MVPN_GSM:
                product = new MvpnGSM();
                break;
            case Product.DUALCONVERGENT_GSM:
                product = new DualConvergentGSM();
                break;
            case Product.HSD:
                product = new HSD();
                break;
            case Product.POSTPAID_M2M:
            	product = new M2M(Product.POSTPAID_M2M);
            	break;
            case Product.PREPAID_M2M:
            	product = new M2M(Product.PREPAID_M2M);
            	break;
			case Product.TELCO_VIRTUAL_GSM_POSTPAID:
				product = new TelcoVirtualGSM(Product.TELCO_VIRTUAL_GSM_POSTPAID);
				break;
			case Product.TELCO_VIRTUAL_GSM_PREPAID:
				product = new TelcoVirtualGSM(Product.TELCO_VIRTUAL_GSM_PREPAID);
				break;	
            // An unknown code only prints a message to standard output and falls through to return
            // null; nothing is thrown.
            default:
                System.out.println("Ürün tipi bulunamadı: com.sysabex.toska.model.Product.createProductbyProductType:" + productType);
        }
        return product;
    }

    public Date getActivationDate()
    {
    	return activationDate;
    }
    
    public void setActivationDate(Date activationDate)
    {
    	// The same mutable Date instance is stored and later returned, so a change through either
    	// reference shows in both.
    	this.activationDate = activationDate;
    }

	public int getBaseType() {
		return baseType;
	}

	public void setBaseType(int baseType) {
		this.baseType = baseType;
	}

	/**
	 * @return the paymentType
	 */
	public int getPaymentType() {
		return paymentType;
	}

	/**
	 * @param paymentType the paymentType to set
	 */
	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}

	public int getNetworkType() {
		return networkType;
	}

	public void setNetworkType(int networkType) {
		this.networkType = networkType;
	}


}
