/*
 * Keeps a static, process-wide cache of USL reference data (codes, products, scratches, dealers,
 * mappings, messages, dispatch types, campaigns and devices) read from remote EJBs found through
 * JNDI. init loads four groups, each with its own success flag. Most getters call init(false)
 * while their group's flag is false. The dispatch-type getters force a full reload on every call.
 * getPrice and getMaturity skip the cache: they find the order for a batch number, then ask the
 * definition bean for the value.
 */
package com.sysabex.toska.util.usl;

import com.sysabex.toska.ejb.dai.post.SPCombo;
import com.sysabex.toska.ejb.dai.post.SPComboHome;
import com.sysabex.toska.ejb.sp.prep.PrepSubsCombo;
import com.sysabex.toska.ejb.sp.prep.PrepSubsComboHome;
import com.sysabex.toska.ejb.usl.DefinitionOperations;
import com.sysabex.toska.ejb.usl.DefinitionOperationsHome;
import com.sysabex.toska.ejb.usl.DispatchOperations;
import com.sysabex.toska.ejb.usl.DispatchOperationsHome;
import com.sysabex.toska.ejb.usl.OrderOperations;
import com.sysabex.toska.ejb.usl.OrderOperationsHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.usl.Dealer;
import com.sysabex.toska.model.usl.Maturity;
import com.sysabex.toska.model.usl.Order;
import com.sysabex.toska.model.usl.Price;
import com.sysabex.toska.model.usl.Product;
import com.sysabex.toska.model.usl.Scratch;
import com.sysabex.toska.model.usl.UslCode;

import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * <p><b>Description: </b>
 * This class; retrieves predefined USL codes and their values
 * and caches them.</p>
 */
public class UslCodeManager {
	private InitialContext initialContext;
	
	/**
	 * When non-null, every EJB getter builds its InitialContext from these properties instead of
	 * calling getInitialContext.
	 */
	private static Hashtable JNDIContextProperties = null;

	/**
	 * JNDI names for the bean homes looked up by the matching private getters below.
	 */
	private static final String USLDefinitionOperationsJNDIName = "USLDefinitionOperationsEJB";
	private static final String USLDispatchOperationsJNDIName = "USLDispatchOperationsEJB";

	private static final String USLOrderOperationsJNDIName = "USLOrderOperationsEJB";

	private static final String PrepSubsComboJNDIName = "PrepSubsComboEJB";
	private static final String SPComboJNDIName = "SPComboEJB";

	/**
	 * Two levels: category maps to an OrderedHashMap of code value to UslCode.
	 */
	private static OrderedHashMap codesMap = null;

	/**
	 * Product id maps to Product, filled from readProducts.
	 */
	private static OrderedHashMap productsMap = null;
	
	/**
	 * Dealer id maps to Dealer.
	 */
	private static HashMap dealersMap = null;
	private static HashMap profilesMap = null;
	
	/**
	 * Rule name maps to a HashMap, as getMappings casts each entry.
	 */
	private static HashMap mappings = null;
    
    private static HashMap messagesMap = null;
    
	/**
	 * Keyed by the scratch's getPrd value; a later scratch with the same key replaces the earlier
	 * one.
	 */
	private static HashMap scratchesMap = null;
	
	/**
	 * Code value maps to UslCode, read with order types 1 (sales), 2 (spare) and 3 (reuse).
	 */
	private static OrderedHashMap dispatchTypesSalesMap = null;
	private static OrderedHashMap dispatchTypesSpareMap = null;
	private static OrderedHashMap dispatchTypesReUseMap = null;
	/**
	 * Each postpaid campaign name is stored as both key and value.
	 */
	private static HashMap postPaidCampaignMap = null;
	private static OrderedHashMap deviceMap = null;
	/**
	 * Key-to-value map returned by getCampaignsPrepaid, used as the source for the ordered prepaid
	 * map.
	 */
	private static HashMap prePaidCampaignMap = null;
	/**
	 * Holds the dealer list exactly as readDealers returned it; no sorting happens in this class.
	 */
	private static List sortedDealerList = null;
	
	public static int NullKodValue = -1;
	/**
	 * Each flag turns true only after its whole group loads, and getters test it to decide whether
	 * to call init.
	 */
	private static boolean initProductsSuccessfull = false;
	private static boolean initCodesSuccessfull = false;
	private static boolean initDispathParamsSucc = false;
	private static boolean initSPParamsSucc = false;
	/**
	 * getSchemaName appends a dot to this value.
	 */
	private static String schemaName = "SIM";
	
	/**
	 * Campaign maps in sorted order, returned by the campaign getters instead of the unordered
	 * maps.
	 */
	private static OrderedHashMap orderedPrePaidCampaignMap = null;
	private static OrderedHashMap orderedPostpaidCampaignMap = null;
	
	/**
	 * Loaded once when the class initialises; getBundle throws MissingResourceException if the
	 * bundle is absent, which makes class initialisation fail.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("EJBServer");
	
	/**
	 * Loads four cache groups (dispatch types, products with scratches, sp combos, codes), each
	 * guarded by its own success flag. A non-forced call reloads only groups whose EJB was
	 * obtained and whose flag is still false; a forced call reloads each group whose EJB was
	 * obtained. Each group assigns fresh maps before reading, so a failure partway leaves those
	 * maps partly filled while the flag keeps its earlier value.
	 */
	public static void init(boolean forced) {
		DefinitionOperations dOps = null;
		DispatchOperations dispatchOps = null;
		SPCombo SPOps = null;
		// Each lookup returns null on failure, and a null bean skips every group that needs it.
		// All lookups run even when no group will reload.
		SPOps = getSPComboEJB();
		getPrepSubsEJB();
		dispatchOps = getdispatchOperationsEJB();
		dOps = getCommonOperationsEJB();
		// Falls back to "SIM" only when no schema has been set.
		initSchemaName();
		
	    // A forced call enters this block only when dispatchOps was obtained. The same holds for
	    // the product, sp and code blocks below.
	    if (dispatchOps != null && (!initDispathParamsSucc || forced)) {
			try {
				Order order = null;
				List dispatchTypesList = null;
				Iterator dispatchTypesItx = null;
				order = new Order();
				dispatchTypesSalesMap = new OrderedHashMap();
				dispatchTypesSpareMap = new OrderedHashMap();
				dispatchTypesReUseMap = new OrderedHashMap();
				//get dispatch lists 
				// sales
				order.setTypeOrder(new Integer(1));
				// The same Order object is reused; only its typeOrder changes between the three
				// reads.
				dispatchTypesList = dispatchOps.readDispatchTypes(order);
				dispatchTypesItx = dispatchTypesList.iterator();
				while (dispatchTypesItx.hasNext()) {
					UslCode aUslcode = (UslCode) dispatchTypesItx.next();
					// A second code with the same value replaces the first in that map.
					dispatchTypesSalesMap.put(aUslcode.getValue(), aUslcode);	
				}
				
				// spare
				order.setTypeOrder(new Integer(2));
				dispatchTypesList = dispatchOps.readDispatchTypes(order);
				dispatchTypesItx = dispatchTypesList.iterator();
				while (dispatchTypesItx.hasNext()) {
					UslCode aUslcode = (UslCode) dispatchTypesItx.next();
					dispatchTypesSpareMap.put(aUslcode.getValue(), aUslcode);	
				}
				
				// reuse
				order.setTypeOrder(new Integer(3));
				dispatchTypesList = dispatchOps.readDispatchTypes(order);
				dispatchTypesItx = dispatchTypesList.iterator();
				while (dispatchTypesItx.hasNext()) {
					UslCode aUslcode = (UslCode) dispatchTypesItx.next();
					dispatchTypesReUseMap.put(aUslcode.getValue(), aUslcode);	
				}	
				// Reached only after all three reads succeed.
				initDispathParamsSucc = true;		
			} catch (Exception e) {
			    e.printStackTrace();
			}
		}
		  
	    // products
		if (dOps != null && (!initProductsSuccessfull || forced)) {
			try {
				productsMap = new OrderedHashMap();
				Product tempProduct;
				Product searchProduct = new Product();
				List productList = dOps.readProducts(searchProduct);
				Iterator productItx = productList.iterator();
				while (productItx.hasNext()) {
					tempProduct = (Product) productItx.next();
					productsMap.put(tempProduct.getProductId(), tempProduct);
				}                                        
				
				scratchesMap = new HashMap();
				Scratch scratch;
				Scratch searchScratch = new Scratch();
				List scratchList = dOps.readScratchs(searchScratch);
				Iterator scratchItx = scratchList.iterator();
				while (scratchItx.hasNext()) {
					scratch = (Scratch) scratchItx.next();
					// Scratches sharing a getPrd value collapse to the last one read.
					scratchesMap.put(scratch.getPrd(), scratch);
				} 
				
				// Set only when products and scratches both load.
				initProductsSuccessfull = true;  
			} catch (Exception e) {
			    e.printStackTrace();
			}
		}             
	    
		// sp 
		if (SPOps != null && (!initSPParamsSucc || forced)) {
			try {
				List campaignList = null;
				Iterator campaignItx = null;
				List deviceList = null;
				Iterator deviceItx = null;
				postPaidCampaignMap = new HashMap();
				deviceMap = new OrderedHashMap();
				// postpaid campaigns
				campaignList = SPOps.getCampaigns();
				campaignItx = campaignList.iterator();
				while (campaignItx.hasNext()) {
				    String campaign = (String) campaignItx.next();
					// Key and value are the same, so the postpaid sort below can order by value
					// and still keep one entry per key.
					postPaidCampaignMap.put(campaign, campaign);
				}
				// devices 
				deviceList = SPOps.getDeviceTypes();
				deviceItx = deviceList.iterator();
				while (deviceItx.hasNext()) {
				    String device = (String) deviceItx.next();
					deviceMap.put(device, device);
				}
				// prepaid campaigns
				prePaidCampaignMap = SPOps.getCampaignsPrepaid(10);
                

                // campaigns are ordered by their values
                orderedPrePaidCampaignMap = new OrderedHashMap();
                // Rebuilds the prepaid campaigns in ascending order of their values. Keys with
                // equal values are ordered by key, so each of them keeps its own entry.
                Iterator prepCampItx = prePaidCampaignMap.keySet().iterator();
                String key;
                SortedSet sortedPrepCamp = new TreeSet(new Comparator() {
                    public int compare(Object a, Object b) {
                        int c = ((String) prePaidCampaignMap.get(a)).compareTo((String) prePaidCampaignMap.get(b));
                        return c != 0 ? c : ((String) a).compareTo((String) b);
                    }
                });
                while (prepCampItx.hasNext()){
                    key = (String) prepCampItx.next();
                    // The comparison throws on a null campaign value. The block then ends in
                    // the catch and initSPParamsSucc stays false.
                    sortedPrepCamp.add(key);
                }
                
                // Example: {"A":"x","B":"a","C":"a"} sorts to B, C, A, because B and C tie on
                // value "a" and are then ordered by key.
                Iterator sortIterator = sortedPrepCamp.iterator();
                while(sortIterator.hasNext()){
                    String sortedKey = (String) sortIterator.next();
                    orderedPrePaidCampaignMap.putKeySorted(sortedKey, (String) prePaidCampaignMap.get(sortedKey));
                }
                
                orderedPostpaidCampaignMap = new OrderedHashMap();
                Iterator postCampItx = postPaidCampaignMap.keySet().iterator();
                // Natural String order of the values; since values equal keys, campaigns
                // "C","A","B" come out as A, B, C.
                SortedSet sortedPostCamp = new TreeSet();
                // Maps each value back to its key so the sorted values can be re-paired with keys.
                HashMap mapFromValuesPost = new HashMap();
                while (postCampItx.hasNext()){
                    key = (String) postCampItx.next();
                    sortedPostCamp.add(postPaidCampaignMap.get(key));
                    mapFromValuesPost.put(postPaidCampaignMap.get(key), key);
                }
                sortIterator = sortedPostCamp.iterator();
                while(sortIterator.hasNext()){
                    String value = (String) sortIterator.next();
                    orderedPostpaidCampaignMap.putKeySorted(mapFromValuesPost.get(value), value);
                }
				// Set only after both campaign maps, the device map and both ordered maps are
				// built.
				initSPParamsSucc = true;
			} catch(Exception e) {
			    e.printStackTrace();
			}	
		}					        
	    
		// other codes
	    if (dOps != null && (!initCodesSuccessfull || forced)) {
			try {
				// Fresh maps are assigned before reading, so readers see empty maps while the load
				// runs.
				codesMap = new OrderedHashMap();
				dealersMap = new HashMap();
				mappings = new HashMap();
                messagesMap = new HashMap();
				
				UslCode code;
				HashMap tempMap;
				
				List codeList = dOps.readUslCodes();
				Iterator itx = codeList.iterator();
				while (itx.hasNext()) {      
					code = (UslCode) itx.next();
					// First code of a category creates its inner map; later codes join it.
					// Example: (X,1), (X,2), (Y,1) gives {X:{1,2}, Y:{1}}.
					if (codesMap.containsKey(code.getCategory())) {
						// The cast result is assignable to HashMap tempMap, so OrderedHashMap is a
						// HashMap subtype, which also lets the getters return it as HashMap.
						tempMap = (OrderedHashMap) codesMap.get(code.getCategory());
						tempMap.put(code.getValue(), code);
					} else {
						tempMap = new OrderedHashMap();
						tempMap.put(code.getValue(), code);
						codesMap.put(code.getCategory(), tempMap);
					}
				}
				
				Dealer dealer;               
				List dealerList = dOps.readDealers();
				
				sortedDealerList = dealerList;
				Iterator dealerItx = dealerList.iterator();
				while (dealerItx.hasNext()) {      
					dealer = (Dealer) dealerItx.next();
					// A repeated dealer id keeps the last dealer read in the map, while
					// sortedDealerList still holds both.
					dealersMap.put(dealer.getDealerId(), dealer);
				}
				// Replaces the empty map assigned above. If readMappings or readMessages throws,
				// the empty or earlier-read maps remain and the flag stays false.
				mappings = dOps.readMappings();
                messagesMap = dOps.readMessages();
                initCodesSuccessfull = true;
                // Codes is the last group, so returning here skips nothing.
                return;
			} catch (Exception e) {
			    e.printStackTrace();
			}
		}
	}  
    
	/**
	 * Does a fresh lookup and create on every call. Any exception is printed and null is returned,
	 * which callers such as init use to skip work.
	 */
	private static DefinitionOperations getCommonOperationsEJB() {
		DefinitionOperations dOps = null;
		try {
			InitialContext ctxt = null;
			if (JNDIContextProperties != null) {
				ctxt = new InitialContext(JNDIContextProperties);
			} else {
			    ctxt = getInitialContext();
			}
			DefinitionOperationsHome home = (DefinitionOperationsHome) ctxt
			        .lookup(USLDefinitionOperationsJNDIName);
			dOps = (DefinitionOperations) home.create();	
			ctxt.close();
		} catch (Exception e) {
		    e.printStackTrace();
		}
		return dOps;
	}
	
	/**
	 * Reads PROVIDER_URL from the EJBServer bundle; a missing key throws MissingResourceException,
	 * which the callers' catch blocks turn into a null bean.
	 */
	private static InitialContext getInitialContext() throws NamingException {
		Hashtable local = new Hashtable();
		String providerUrl = RESOURCE_BUNDLE.getString("PROVIDER_URL");
		local.put(Context.PROVIDER_URL, providerUrl);
		local.put(Context.URL_PKG_PREFIXES, "weblogic.jndi.factories");
		local.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
		return new InitialContext(local);
	}
	
	private static void initSchemaName() {
        if (schemaName == null) schemaName = "SIM";
	}
	
	/**
	 * Same lookup pattern as getCommonOperationsEJB, for the dispatch bean.
	 */
	private static DispatchOperations getdispatchOperationsEJB() {
		DispatchOperations dOps = null;
		try {
			InitialContext ctxt = null;
			if (JNDIContextProperties != null) {
				ctxt = new InitialContext(JNDIContextProperties);
			} else {
			    ctxt = getInitialContext();
			}
			DispatchOperationsHome home = (DispatchOperationsHome) ctxt
			        .lookup(USLDispatchOperationsJNDIName);
			dOps = (DispatchOperations) home.create();
			ctxt.close();
		} catch (Exception e) {
		    e.printStackTrace();
		}
		return dOps;
	}
	
	/**
	 * Same lookup pattern, for the order bean. It is used only by getPrice and getMaturity, never
	 * by init.
	 */
	private static OrderOperations getOrderOperationsEJB() {
		OrderOperations oOps = null;
		try {
			InitialContext ctxt = null;
			if (JNDIContextProperties != null) {
				ctxt = new InitialContext(JNDIContextProperties);
			} else {
			    ctxt = getInitialContext();
			}
			OrderOperationsHome home = (OrderOperationsHome) ctxt
			        .lookup(USLOrderOperationsJNDIName);
			oOps = (OrderOperations) home.create();	
			ctxt.close();
		} catch (Exception e) {
		    e.printStackTrace();
		}
		return oOps;
	}
	
	/**
	 * Same lookup pattern, for the sp combo bean that feeds the campaign and device group.
	 */
	private static SPCombo getSPComboEJB() {
		SPCombo dOps = null;
		try {
			InitialContext ctxt = null;
			if (JNDIContextProperties != null) {
				ctxt = new InitialContext(JNDIContextProperties);
			} else {
			    ctxt = getInitialContext();
			}
			SPComboHome home = (SPComboHome) ctxt
			        .lookup(SPComboJNDIName);
			dOps = (SPCombo) home.create();
			ctxt.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dOps;
	}
	
	private static PrepSubsCombo getPrepSubsEJB() {
		PrepSubsCombo dOps = null;
		try {
			InitialContext ctxt = null;
			if (JNDIContextProperties != null) {
				ctxt = new InitialContext(JNDIContextProperties);
			} else {
			    ctxt = getInitialContext();
			}
			PrepSubsComboHome home = (PrepSubsComboHome) ctxt
			        .lookup(PrepSubsComboJNDIName);
			dOps = (PrepSubsCombo) home.create();
			ctxt.close();
		} catch (Exception e) {
		    e.printStackTrace();
		}
		return dOps;
	}
	
	/**
	 * While the codes flag is false, each call reruns the whole non-forced init, including all
	 * four bean lookups. Returns null for an unknown category.
	 */
	public static HashMap getCodes(String category) {
		if (!initCodesSuccessfull) init(false);
		return (HashMap) codesMap.get(category);
	}  
	
	public static Product getProduct(Integer productId) {
		if (!initProductsSuccessfull) init(false);
		return (Product) productsMap.get(productId);
	}
	
	public static Dealer getDealer(Integer dealerId) {
		if (!initCodesSuccessfull) init(false);
		return (Dealer) dealersMap.get(dealerId);
	}
    
	public static HashMap getDealersMap() {
		if (!initCodesSuccessfull) init(false);
		return dealersMap;
	}
    
	/**
	 * Returns profilesMap directly. The codes load does not assign it, so the result depends only
	 * on what the field already holds.
	 */
	public static HashMap getProfiles() {
		if (!initCodesSuccessfull) init(false);
		return profilesMap;
	}
	
	/**
	 * Returns the same list object stored by init, so callers share it.
	 */
	public static List getDealersList() {
		if (!initCodesSuccessfull) init(false);
		return sortedDealerList;
	}
    
	public static HashMap getProducts() {
		if (!initProductsSuccessfull) init(false);
		return productsMap;
	}
	
	public static HashMap getMappings(String ruleName) {
		if (!initCodesSuccessfull) init(false);
		return (HashMap) mappings.get(ruleName);
	}
	
    public static HashMap getMessagesMap(){
        if (!initCodesSuccessfull) init(false);
        return messagesMap;
    }
	
	public static HashMap getDeviceMap(){
		if (!initSPParamsSucc) init(false);
		return deviceMap;
	}
	
	/**
	 * init(true) reloads every group whose bean is obtained, not only dispatch types, on every
	 * call to these three getters.
	 */
	public static HashMap getDispatchTypesReUseMap(){
		init(true);
		return dispatchTypesReUseMap;
	}
	
	public static HashMap getDispatchTypesSalesMap(){
		init(true);
		return dispatchTypesSalesMap;
	}
	
	public static HashMap getDispatchTypesSpareMap(){
		init(true);
		return dispatchTypesSpareMap;
	}
	
	/**
	 * Returns the ordered copy built in init, not the raw postPaidCampaignMap.
	 */
	public static HashMap getPostPaidCampaignMap(){
		if (!initSPParamsSucc) init(false);
		return orderedPostpaidCampaignMap;
	}
	
	public static HashMap getPrePaidCampaignMap() {
		if (!initSPParamsSucc) init(false); 
		return orderedPrePaidCampaignMap;
	}
	
	public static boolean isInitCodesSuccessfull() {
		return initCodesSuccessfull;
	}
    
	/**
	 * The next successful codes load replaces whatever is set here.
	 */
	public static void setMessagesMap(HashMap messagesMap) {
		UslCodeManager.messagesMap = messagesMap;
	}
	
	/**
	 * Finds the order whose id is batchNo and uses only the first match. Returns null when
	 * readOrders gives null or an empty list. Otherwise the price comes from the dealer, that
	 * order's typeOrder and productId, dispatchType and supportType.
	 */
	public static Double getPrice(Integer batchNo, Integer dealerId, Integer dispatchType, Integer supportType
	        	)throws ToskaException, RemoteException {
	    DefinitionOperations dOps = getCommonOperationsEJB();
        OrderOperations oOps = getOrderOperationsEJB();
		Order searchOrder = new Order();
        searchOrder.setOrderId(batchNo);
        List matchedOrders = oOps.readOrders(searchOrder);
        if (matchedOrders == null)
            return null;
		Iterator itx = matchedOrders.iterator();
		Order matchedOrder = null;
		if(itx.hasNext()) {
		    matchedOrder = (Order) itx.next();
		} else {
            return null;
        }
		Price searchPrice = new Price();
		searchPrice.setDistributorId(dealerId);
		searchPrice.setTypeDispatch(dispatchType);
		return dOps.getPrice(dealerId, matchedOrder.getTypeOrder(), 
            dispatchType, supportType, matchedOrder.getProductId());
	}
	
	/**
	 * Same order lookup as getPrice; the maturity depends on the dealer and the matched order's
	 * typeOrder and productId.
	 */
	public static Integer getMaturity(Integer batchNo, Integer dealerId
	        )throws ToskaException, RemoteException {
		DefinitionOperations dOps = getCommonOperationsEJB();
        OrderOperations oOps = getOrderOperationsEJB();        
		Order searchOrder = new Order();
        searchOrder.setOrderId(batchNo);
        List matchedOrders = oOps.readOrders(searchOrder);
        if (matchedOrders == null)
            return null;
		Iterator itx = matchedOrders.iterator();
		Order matchedOrder = null;
		if(itx.hasNext()) {
		    matchedOrder = (Order) itx.next();
		} else {
            return null;
        }
		Maturity searchMaturity = new Maturity();
		searchMaturity.setDistributorId(dealerId);
		return dOps.getMaturity(dealerId, matchedOrder.getTypeOrder(), matchedOrder.getProductId());
	}
	
	/**
	 * Example: "SIM" gives "SIM.". After setSchemaName(null) it gives "null." until init resets
	 * the name.
	 */
	public static String getSchemaName() {
		return (schemaName + ".");
	}
	
	public static void setSchemaName(String schemaName) {
		UslCodeManager.schemaName = schemaName;
	}
	
	/**
	 * Does not call init, so it returns null until the products group has been loaded at least
	 * once.
	 */
	public static HashMap getScratches() {
		return scratchesMap;
	}
}
