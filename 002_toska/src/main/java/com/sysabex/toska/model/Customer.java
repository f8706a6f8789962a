/*
 * Holds a customer's id, type, status, ID infos, address infos, binding agreement, create
 * parameters, rate plan and product list. The product list is stored in one of two places: the
 * products field, or the shared "customerCache" ehcache cache, serialized and keyed by the
 * customer id. setProductsToCache chooses between them by list size and sets inCache. getProducts
 * reads from the cache while inCache is true and falls back to the field on a miss or a
 * deserialization failure. getProduct searches whatever getProducts returns.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

public class Customer implements Serializable {


    static final long serialVersionUID = -7934032911796763403L;

    public static final String PERSONAL_CUSTOMER_TYPE = "101";

    public static final String COMPANY_CUSTOMER_TYPE = "102";

    public static final String AUTHORIZED_PERSON_TYPE = "105";

    public static final String CONTENT_PROVIDER_CUSTOMER_TYPE = "106";

    public static final String GRUP_SMS_CUSTOMER_TYPE = "108";

    public static final String HOLDING_COMPANY_CUSTOMER_TYPE = "3";

    public static final String PARTNERSHIP_FIRM_CUSTOMER_TYPE = "5";
    
    public static final String SISTER_FIRM_CUSTOMER_TYPE = "6";

    public static final int USER_CUSTOMER_TYPE = 115;

    private short type; // Her tip ayný deðeri almamalý. PERSONAL,
                        // COMPANY_CUSTOMER_TYPE vs
    
    private int id;

    private short status;

    private Vector IDInfos;

    private HashMap addressInfos;

    private Vector products;

    /**
     * True only while the product list is meant to come from the cache. setProducts and a failed
     * cache write both clear it.
     */
    private boolean inCache=false;
    
    private BindingAgreement bindingAgreement;

    private CustomerCreateParameters customerCreateParameters;
    
    private RatePlan ratePlan;
    
    private boolean allProductsRead = false;
    
    public short getType() {
        return type;
    }

    public void setType(short type) {
        this.type = type;
    }

    public void setType(int type) {
        // The int is narrowed to short, so out-of-range values wrap; for example, 40000 becomes
        // -25536.
        this.type = (short) type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public short getStatus() {
        return status;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public HashMap getAddressInfos() {
        return this.addressInfos;
    }

    public void setAddressInfos(HashMap addressInfos) {
        this.addressInfos = addressInfos;
    }

    /**
     * Customerýn olabileceði ürünleri listeleyen küme döner.
     */
    public Vector getProducts() {
    	if (!inCache)
    		return products;
    	else {
    	Cache customerCache = CacheUtils.getCache("customerCache");
    	// Entries are keyed by the boxed id, so two Customer objects with the same id read and
    	// overwrite the same cache entry.
    	Element element = customerCache.get(new Integer(this.id));
    	
    	// A miss, for example after the cache has evicted the entry, falls back to the products
    	// field.
    	if (element != null) {
			try {
				return (Vector) SerializeUtils.deSerializeObject(
						(byte[]) element.getValue());
			} catch (Exception e) {
				e.printStackTrace();
				// The field still holds whatever setProducts last received, or null, because a
				// cached write never updates it.
				return products;
			}
    	}
    	else 
    		return products;
    	}
    }

    /**
     * Customerýn olabilecei ürünlerin setlenmesini saðlar.
     * 
     * @param prods
     *            Ürünleri içeren kümedir.
     */
    public void setProducts(Vector prods) {
        products = prods;
    	// Clearing the flag makes getProducts ignore the cache, but any existing cache entry for
    	// this id is left in place.
    	inCache = false;
    }
    
    public void setProductsToCache(Vector prods, String sessionID) {
    	
    	// With 9 products the list goes to the field; with 10 or more it is serialized into the
    	// cache. A null prods throws NullPointerException here.
    	if (prods.size() < 10) {
    		setProducts(prods);
    	}
    	else {
			Cache customerCache = CacheUtils.getCache("customerCache");

			try {
				customerCache.put(new Element(new Integer(this.id),
						SerializeUtils.serializeObject(prods)));
				inCache = true;
			} catch (Exception e) {
				e.printStackTrace();
				// When serialization or the put fails, the new list is kept nowhere and products
				// keeps its previous value.
				inCache = false;
			}
    	}
    	
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("Customer");

        sb.append(" ID: ");
        sb.append(this.id);
        sb.append(" TYPE: ");
        sb.append(this.type);
        sb.append(" STATUS :");
        sb.append(this.status);
        sb.append(" IsInCache :");
        sb.append(inCache);

        return sb.toString();
    }

    public Vector getIDInfos() {
        return IDInfos;
    }

    public void setIDInfos(Vector infos) {
        IDInfos = infos;
    }

	/**
	 * @return Returns the bindingAgreement.
	 */
	public BindingAgreement getBindingAgreement() {
		return bindingAgreement;
	}
	/**
	 * @param bindingAgreement The bindingAgreement to set.
	 */
	public void setBindingAgreement(BindingAgreement bindingAgreement) {
		this.bindingAgreement = bindingAgreement;
	}

	/**
	 * @param id Product Id
	 * @return Product
	 */
	public Product getProduct(long id) {
		// The scan is linear and returns the first product with a matching id. With a cached list,
		// each call reads the cache entry once through getProducts.
		Vector products = this.getProducts();
		if (products == null || products.isEmpty()) {
			return null;
		}
		Enumeration enumeration = products.elements(); 
		while (enumeration.hasMoreElements()) {
			Product bean = (Product) enumeration.nextElement();
			if (bean.getId() == id)
				return bean;
		}
		return null;
	}

	/**
	 * @return Returns the customerCreateParameters.
	 */
	public CustomerCreateParameters getCustomerCreateParameters() {
		return customerCreateParameters;
	}
	/**
	 * @param customerCreateParameters The customerCreateParameters to set.
	 */
	public void setCustomerCreateParameters(
			CustomerCreateParameters customerCreateParameters) {
		this.customerCreateParameters = customerCreateParameters;
	}
	
	/**
	 * @return Returns the ratePlan.
	 */
	public RatePlan getRatePlan() {
		return ratePlan;
	}
	
	/**
	 * @param ratePlan The ratePlan to set.
	 */
	public void setRatePlan(RatePlan ratePlan) {
		this.ratePlan = ratePlan;
	}
	public boolean isInCache() {
		return inCache;
	}
	
	/**
	 * Looks only for a cache entry under this id and ignores both the inCache flag and sessionId,
	 * so it can return true after setProducts has cleared the flag.
	 */
	public boolean isInCache(String sessionId) {
    	Cache customerCache = CacheUtils.getCache("customerCache");
    	Element element = customerCache.get(new Integer(this.id));
    	
    	if (element != null) {
    		return true;
    	}
    	else
    		return false;
	}
	
	public void setInCache(boolean inCache) {
		this.inCache = inCache;
	}
	
	public boolean isAllProductsRead() {
		return allProductsRead;
	}
	
	public void setAllProductsRead(boolean allProductsRead) {
		this.allProductsRead = allProductsRead;
	}
}
