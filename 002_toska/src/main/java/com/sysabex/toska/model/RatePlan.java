/*
 * Describes one rate plan as a serializable bean. It holds an id and description, flags such as
 * online, community, Mvpn, reference, active and hasService, and lists of discounts, communities,
 * optional services, rate types and discounted MSISDN packages. It also holds campaign limits.
 * Every accessor just reads or replaces a field, with no validation and no copying of the
 * collections passed in. The collections are raw types, so nothing checks what elements they hold.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.optionInfrastructure.OptionRequestInfo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class RatePlan implements Serializable {

    /**
     * Java serialization compares this value when reading, so changing it breaks reading earlier
     * serialized rate plans.
     */
    static final long serialVersionUID = 8426548839337934203L;

    private int id;
    private String description;
    private String changeUser;
    /**
     * Exposed as getDiscountProperty and setDiscountProperty (singular), so the bean property name
     * seen by reflection is discountProperty.
     */
    private List discountProperties;
    private String customerRatePlanCode;
    private Date changeDate;
    private RatePlanDetail ratePlanDetail;
    private boolean isOnline;
    private boolean isCommunity;
    private boolean isMvpn;
    private List communities;
    private List optionalServices;
    private List rateTypes;
    private AdvantagePackage advantagePackage;
    private boolean reference;
    /**
     * Raw HashMap: keys and values are unchecked, so callers must agree on what they put in.
     */
    private HashMap optionTypeHashMap;
    private List ratePlanDiscountedMsisdnPackages;
    private SubscriptionType subscriptionType;
    private int havingOffer;
    private OptionRequestInfo optionRequestInfo;
    /**
     * Starts with capitals, so the accessors are getOIOptions and setOIOptions.
     */
    private Vector OIOptions;
    private int campaignSncode;
    private int counterTmCode;
    /**
     * Boxed, so both device limits stay null until set, while the int campaign fields start at 0.
     */
    private Integer campDeviceMin;
    private Integer campDeviceMax;
    /**
     * The explicit false matches the default a boolean field would get anyway.
     */
    private boolean hasService = false;
    private boolean isActive = false;
    private String vpnStatus;
    
    public RatePlan() {}
    
    /**
     * Goes through setId and setDescription, so a subclass overriding those setters also changes
     * what this constructor does.
     */
    public RatePlan(int id, String description) {
        this.setId(id);
        this.setDescription(description);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getChangeDate() {
        return changeDate;
    }

    public String getChangeUser() {
        return changeUser;
    }

    public void setChangeDate(Date date) {
        this.changeDate = date;
    }

    public void setChangeUser(String string) {
        this.changeUser = string;
    }

    public List getDiscountProperty() {
        return discountProperties;
    }

    /**
     * Keeps the caller's list object itself. Later changes to that list show through
     * getDiscountProperty, and the same holds for the other list setters.
     */
    public void setDiscountProperty(List discount) {
        this.discountProperties = discount;
    }

    public String getCustomerRatePlanCode() {
        return customerRatePlanCode;
    }

    public void setCustomerRatePlanCode(String string) {
        customerRatePlanCode = string;
    }

    public RatePlanDetail getRatePlanDetail() {
        return ratePlanDetail;
    }

    public void setRatePlanDetail(RatePlanDetail detail) {
        ratePlanDetail = detail;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean b) {
        isOnline = b;
    }

	public boolean isMvpn() {
		return isMvpn;
	}

	public void setMvpn(boolean isMvpn) {
		this.isMvpn = isMvpn;
	}

    public boolean isCommunity() {
        return isCommunity;
    }

    public void setIsCommunity(boolean isCommunity) {
        this.isCommunity = isCommunity;
    }

    public List getCommunities() {
        return communities;
    }

    public void setCommunities(List list) {
        communities = list;
    }

    public AdvantagePackage getAdvantagePackage() {
        return advantagePackage;
    }

    public void setAdvantagePackage(AdvantagePackage advantagePackage) {
        this.advantagePackage = advantagePackage;
    }

    public List getOptionalServices() {
        return optionalServices;
    }
    
	public List getRateTypes() {
		return rateTypes;
	}

	public void setOptionalServices(List optionalServices) {
		this.optionalServices = optionalServices;
	}
	
	public void setRateTypes(List rateTypes) {
		this.rateTypes = rateTypes;
	}

	/**
     * @return the isReference
     */
    public boolean isReference() {
        return reference;
    }

    /**
     * @param isReference the isReference to set
     */
    public void setReference(boolean isReference) {
        this.reference = isReference;
    }

    /**
     * @return the optionTypeHashMap
     */
    public HashMap getOptionTypeHashMap() {
        return optionTypeHashMap;
    }

    /**
     * @param optionTypeHashMap the optionTypeHashMap to set
     */
    public void setOptionTypeHashMap(HashMap optionTypeHashMap) {
        this.optionTypeHashMap = optionTypeHashMap;
    }

    public List getRatePlanDiscountedMsisdnPackages() {
        return ratePlanDiscountedMsisdnPackages;
    }

    public void setRatePlanDiscountedMsisdnPackages(List list) {
        ratePlanDiscountedMsisdnPackages = list;
    }

    public SubscriptionType getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(SubscriptionType subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public int getHavingOffer() {
        return havingOffer;
    }

    public void setHavingOffer(int havingOffer) {
        this.havingOffer = havingOffer;
    }

    public OptionRequestInfo getOptionRequestInfo() {
        return optionRequestInfo;
    }

    public void setOptionRequestInfo(OptionRequestInfo optionRequestInfo) {
        this.optionRequestInfo = optionRequestInfo;
    }

	public Vector getOIOptions() {
		return OIOptions;
	}

	public void setOIOptions(Vector options) {
		OIOptions = options;
	}
	public int getCampaignSncode() {
		return campaignSncode;
	}

	public void setCampaignSncode(int campaignSncode) {
		this.campaignSncode = campaignSncode;
	}
	
	public int getCounterTmCode() {
		return counterTmCode;
	}

	public void setCounterTmCode(int counterTmCode) {
		this.counterTmCode = counterTmCode;
	}
	
	public Integer getCampDeviceMin() {
		return campDeviceMin;
	}
	
	public void setCampDeviceMin(Integer campDeviceMin) {
		this.campDeviceMin = campDeviceMin;
	}
	
	public Integer getCampDeviceMax() {
		return campDeviceMax;
	}
	
	public void setCampDeviceMax(Integer campDeviceMax) {
		this.campDeviceMax = campDeviceMax;
	}
	
	/**
	 * Returns hasService, which is false until setHasService(true) is called.
	 */
	public boolean isHasService() {
		return hasService;
	}
	
	public void setHasService(boolean hasService) {
		this.hasService = hasService;
	}

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * A free-form string, null by default; no check limits which values it may hold.
     */
    public String getVpnStatus() {
        return vpnStatus;
    }

    public void setVpnStatus(String vpnStatus) {
        this.vpnStatus = vpnStatus;
    }
}
