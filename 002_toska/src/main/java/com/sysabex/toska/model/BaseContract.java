/*
 * Abstract base for contracts, holding an id, listing and call flags, a signed date, a barring
 * map, market, network and rate plan references, and two separate holders for services. addService
 * and getService manage a map keyed by the string form of the service ID. contractServices is a
 * List that changes only through its setter, so the map and the list never reflect each other.
 * archiveCall starts true and every other boolean starts false.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 *
 * Temel s√∂zle≈ümeleri i√ßeren abstract pojo class.
 *
 */

 
public abstract  class BaseContract implements Serializable {

	
	static final long serialVersionUID = 7829528378353228796L;
	private long id;
    private boolean dirListing = false;
    private boolean dirPstnListing = false;
    private boolean archiveCall = true;
    private boolean lines900 = false;
    private Date signedDate = null;    
    /**
     * This map is returned by reference, so changes made to the returned map show up in this
     * contract.
     */
    private HashMap barringList;
    // Contract services keyed by their service ID
    private HashMap services = null;

    // Services info
    private Market          market;
    private SubMarket       subMarket;
    private Network         network;
    private Hlr             hlr;
    private RatePlan        ratePlan;
    
    // Contract Flags
    private boolean         roaming;
    private boolean         hasOption;
    
    private List            discountedMsisdnGroups;
    
    // Contract services
    private List            contractServices;
    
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
	public HashMap getBarringList() {
		return barringList;
	}
	public void setBarringList(HashMap barringList) {
		this.barringList = barringList;
	}
	
	/**
	* its behavior like an add method
    * @param service
	*/
	public void setService(ContractService service) {
		   // This delegates to addService, so it adds rather than replaces the whole set: two
		   // calls with different IDs leave both services in the map.
		   addService(service);
	}

	public void addService(ContractService service) {
	    // ID 0 is rejected before the map is created, so a failed call leaves services untouched,
	    // and a null service throws NullPointerException on this line.
	    if (service.getServiceID() == 0)
	        throw new IllegalArgumentException("ContractService must have a service ID (snCode)");

	    // The map is created on the first accepted add, which is why getService checks for null.
	    if(services == null)
	        services = new HashMap();

		// Keys are strings: a service with ID 42 is stored under "42", and a later service with ID
		// 42 replaces the first.
		services.put(String.valueOf(service.getServiceID()), service);
	}
	
	public ContractService getService(int serviceID) {
		// The int is converted the same way as in addService, so getService(42) finds key "42". It
		// returns null both before any add and when the ID is absent.
		if(services != null)
			return (ContractService) services.get(String.valueOf(serviceID));
		else
			return null;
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
	
	public List getDiscountedMsisdnGroups() {
		return discountedMsisdnGroups;
	}
	
	public void setDiscountedMsisdnGroups(List discountedMsisdnGroups) {
		this.discountedMsisdnGroups = discountedMsisdnGroups;
	}
	
	/**
	 * This list is independent of the map behind getService: addService never appends here, so the
	 * list stays null until setContractServices is called.
	 */
	public List getContractServices() {
		return contractServices;
	}
	public void setContractServices(List contractServices) {
		this.contractServices = contractServices;
	}
}
