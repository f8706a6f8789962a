/*
 * Node of a corporate hierarchy. Each directory keeps a Vector of child directories, a Vector of
 * products, a link to a main directory, and customer, billing, dealer and pricing data. The two
 * add methods grow the child and product lists lazily, while mainDirectory is set separately, so
 * nothing links a child back to its parent automatically. Both vectors stay null until the first
 * add or set call, and readers must allow for that.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

public class CorporateDirectory implements Serializable {

	static final long serialVersionUID = 7816703552625253460L;

	public static int COVER = 3;
    public static int DEPARTMENT = 6;
    public static int DIVISION = 4;

    private Vector corporateDirectory;
    private Vector product;
    private String custCode;
    private String productUserData;
    private long bscsCustomerID;
    private long productID;
	private	int type;
	private	int level;
	/**
	 * Raw HashMap, so keys and values are unchecked; it is stored and returned by reference.
	 */
	private	HashMap addressUsageMap;
	private	BillCycle billCycle;
	private	Dealer dealer;
	/**
	 * Filled only through setMainDirectory. Calling add on another directory does not set it on
	 * the child.
	 */
	private CorporateDirectory mainDirectory;
	private CorporateInvoice corporateInvoice;
	private	int priceGroupCode;
	
	
	public Vector getCorporateDirectory() {
		return corporateDirectory;
	}

	public Vector getProduct() {
		return product;
	}

	/**
	 * Replaces the child vector outright. Later add calls append to the vector passed here, so the
	 * caller's reference sees those additions.
	 */
	public void setCorporateDirectory(Vector corporateDirectory) {
		this.corporateDirectory = corporateDirectory;
	}
	
	public void setProduct(Vector product) {
		this.product = product;
	}

	/**
	 * Creates the Vector on first use, so an empty directory carries no list. Duplicates and null
	 * are appended without checks, and Vector's methods are synchronized.
	 */
	public void add(CorporateDirectory newDirectory) {
		if (corporateDirectory == null) {
			corporateDirectory = new Vector();
		}
		corporateDirectory.add(newDirectory);
	}

	/**
	 * Same lazy pattern for products: the first call creates the Vector, and later calls append in
	 * insertion order.
	 */
	public void add(Product newProduct) {
		if (product == null) {
			product = new Vector();
		}
		product.add(newProduct);
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public long getBscsCustomerID() {
		return bscsCustomerID;
	}

	public void setBscsCustomerID(long bscsCustomerID) {
		this.bscsCustomerID = bscsCustomerID;
	}

	public String getCustCode() {
		return custCode;
	}

	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}

	public long getProductID() {
		return productID;
	}

	public void setProductID(long productID) {
		this.productID = productID;
	}

	public HashMap getAddressUsageMap() {
		return addressUsageMap;
	}

	public void setAddressUsageMap(HashMap addressUsageMap) {
		this.addressUsageMap = addressUsageMap;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getProductUserData() {
		return productUserData;
	}

	public void setProductUserData(String productUserData) {
		this.productUserData = productUserData;
	}

	public Dealer getDealer() {
		return dealer;
	}

	public void setDealer(Dealer dealer) {
		this.dealer = dealer;
	}

	public BillCycle getBillCycle() {
		return billCycle;
	}

	public void setBillCycle(BillCycle billCycle) {
		this.billCycle = billCycle;
	}

	public int getPriceGroupCode() {
		return priceGroupCode;
	}

	public void setPriceGroupCode(int priceGroupCode) {
		this.priceGroupCode = priceGroupCode;
	}

	public CorporateDirectory getMainDirectory() {
		return mainDirectory;
	}

	public void setMainDirectory(CorporateDirectory mainDirectory) {
		this.mainDirectory = mainDirectory;
	}

	public CorporateInvoice getCorporateInvoice() {
		return corporateInvoice;
	}

	public void setCorporateInvoice(CorporateInvoice corporateInvoice) {
		this.corporateInvoice = corporateInvoice;
	}
	
	
	
}
