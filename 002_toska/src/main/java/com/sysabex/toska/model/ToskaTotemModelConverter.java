package com.sysabex.toska.model;

import com.sysabex.totem.DiscountedMsisdn;
import com.sysabex.totem.DiscountedMsisdnGroup;
import com.sysabex.totem.TariffChange;
import com.sysabex.totem.TariffChangeRequest;
import com.sysabex.totem.TariffCommunity;
import com.sysabex.totem.TariffDiscountedMsisdnPackage;
import com.sysabex.totem.Zone;
import com.sysabex.totem.ZoneGroupLimit;
import com.sysabex.totem.util.Limit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
* This class provides all object and parameter (property) conversion functionalities to switch Toska API <--> Total API
*/
public class ToskaTotemModelConverter implements Serializable {

	/**
	 * Every converter is static and builds a new target object on each call. Apart from
	 * convertToskaOptionTypeObject, none of them checks its own argument for null, so callers must
	 * guard each nested value before passing it in, as the methods below do.
	 */
	private static final long serialVersionUID = 2538086463734226543L;
	
	/**
	 * This method converts Total Contract(Tariff) object to Toska BaseContract object
	 * @param totemContract	Total API Contract(Tariff) object
	 * @return toskaContract Toska Base Contract object
	 */
	public static BaseContract convertTotemContractObject(com.sysabex.totem.Contract totemContract) {
		
		// Long.parseLong requires the Total contract ID to be a plain decimal number, for example
		// "1024" becomes 1024L. A null or non-numeric ID throws NumberFormatException before any
		// other field is converted.
		BaseContract toskaContract = new Contract();
		// Set Contract ID
		toskaContract.setId(Long.parseLong(totemContract.getId()));
		RatePlan toskaRatePlan = new RatePlan();
		// Set Advantage Package
		AdvantagePackage toskaAdvPack;
		
		com.sysabex.totem.AdvantagePackage totemAdvPack = totemContract.getAdvantagePackage();
		if (totemAdvPack != null) {
			toskaAdvPack = convertTotemAdvantagePackageObject (totemAdvPack);
			toskaRatePlan.setAdvantagePackage(toskaAdvPack);
			toskaContract.setRatePlan(toskaRatePlan);	
		}
		
		// A null source list still produces an empty list, so the resulting contract never carries
		// null discounted MSISDN groups.
		List<RatePlanDiscountedMsisdnGroup> toskaDiscList = new ArrayList<RatePlanDiscountedMsisdnGroup>();
		List<DiscountedMsisdnGroup> totemDiscList = totemContract.getDiscountedMsisdnGroups();
		if (totemDiscList != null) {
			Iterator<DiscountedMsisdnGroup> totemDiscListIterator = totemDiscList.iterator();
			while (totemDiscListIterator.hasNext()) {
				DiscountedMsisdnGroup totemDiscMsisdnGroup = totemDiscListIterator.next();
				toskaDiscList.add(convertTotemDiscMsisdnGroupObject(totemDiscMsisdnGroup));
			}
			// Set Discounted Msisdn Groups
			toskaContract.setDiscountedMsisdnGroups(toskaDiscList);
		} else
			toskaContract.setDiscountedMsisdnGroups(new ArrayList<RatePlanDiscountedMsisdnGroup>());
		
		// Set Rate Plan
		if (totemContract.getTariff() != null) {
			RatePlan convertedRatePlan = convertTotemTariffObject(totemContract.getTariff());
			if (totemAdvPack != null)
				convertedRatePlan.setAdvantagePackage(toskaRatePlan.getAdvantagePackage());
			toskaContract.setRatePlan(convertedRatePlan);
		}
		
		// Contract services are always set on the result. A null source gives an empty list.
		List<ContractService> toskaContServList = new ArrayList<ContractService>();
		List<com.sysabex.totem.ContractService> totemContServList = totemContract.getContractServices();
		if (totemContServList != null) {
			Iterator<com.sysabex.totem.ContractService> totemContServListIte = totemContServList.iterator();
			while (totemContServListIte.hasNext()) {
				// Each element is converted by convertTotemContractServiceObject, which needs a
				// non-null nested Service.
				ContractService toskaContServ = convertTotemContractServiceObject(totemContServListIte.next());
				toskaContServList.add(toskaContServ);
			}
		}
		toskaContract.setContractServices(toskaContServList);
		return toskaContract;
	}
	
	/**
	 * Conversion of Toska BaseContract object to a Total API Contract(Tariff) object  
	 * @param toskaContract	Toska BaseContract object
	 * @return totemContract Total API Contract(Tariff) object
	 */	
	public static com.sysabex.totem.Contract convertToskaContractObject(BaseContract toskaContract) {
		
		// Only the ID, the discounted MSISDN groups and the tariff are copied in this direction.
		// The ID is written as decimal text, for example 1024L becomes "1024", which
		// convertTotemContractObject parses back.
		com.sysabex.totem.Contract totemContract = new com.sysabex.totem.Contract();
		// Set Contract ID
		totemContract.setId(String.valueOf(toskaContract.getId()));
		
		List<DiscountedMsisdnGroup> totemDiscList = new ArrayList<DiscountedMsisdnGroup>();
		List<RatePlanDiscountedMsisdnGroup> toskaDiscList = toskaContract.getDiscountedMsisdnGroups();
		if (toskaDiscList != null) {
			// Set Discounted Msisdn Groups
			Iterator<RatePlanDiscountedMsisdnGroup> toskaDiscListIterator = toskaDiscList.iterator();
			while (toskaDiscListIterator.hasNext()) {
				RatePlanDiscountedMsisdnGroup toskaDiscMsisdnGroup = toskaDiscListIterator.next();
				totemDiscList.add(convertToskaDiscMsisdnGroupObject(toskaDiscMsisdnGroup));
			}
			totemContract.setDiscountedMsisdnGroups(totemDiscList);
		} else
			totemContract.setDiscountedMsisdnGroups(new ArrayList<DiscountedMsisdnGroup>());
			
		// Set Rate Plan 
		RatePlan toskaRatePlan = toskaContract.getRatePlan();
		// A missing rate plan becomes an empty Tariff instead of null, so the result always has a
		// tariff object.
		if (toskaRatePlan != null)
			totemContract.setTariff(convertToskaRatePlanObject(toskaRatePlan));
		else 
			totemContract.setTariff(new com.sysabex.totem.Tariff());
		
		return totemContract;
	}	
	
	/**
	 * Conversion of Total API Tariff Discounted Msisdn Package object to Toska Rate Plan Discounted Msisdn Package object  
	 * @param totemTariffDiscPack	Total API Tariff Discounted Msisdn Package object
	 * @return toskaRatePlanDiscPack Toska Rate Plan Discounted Msisdn Package object	  
	 */
	public static RatePlanDiscountedMsisdnPackage convertTotemTariffDiscMsisdnPackObject (TariffDiscountedMsisdnPackage totemTariffDiscPack) {
		
		RatePlanDiscountedMsisdnPackage toskaRatePlanDiscPack = new RatePlanDiscountedMsisdnPackage();
		// A missing charge service, discounted package or option type is replaced with an empty
		// instance. Readers of the result therefore never receive null for these three parts.
		if (totemTariffDiscPack.getChargeService() != null)
			toskaRatePlanDiscPack.setRatePlanService(convertTotemTariffServiceObject(totemTariffDiscPack.getChargeService()));
		else
			toskaRatePlanDiscPack.setRatePlanService(new RatePlanService());
		if (totemTariffDiscPack.getDiscountedMsisdnPackage() != null)
			toskaRatePlanDiscPack.setDiscountedMsisdnPackage(convertTotemDiscMsisdnPackObject (totemTariffDiscPack.getDiscountedMsisdnPackage()));
		else
			toskaRatePlanDiscPack.setDiscountedMsisdnPackage(new DiscountedMsisdnPackage());
		toskaRatePlanDiscPack.setAccessFee(totemTariffDiscPack.getAccessFee());
		toskaRatePlanDiscPack.setAccessFeePeriod(totemTariffDiscPack.getAccessFeePeriod());
		toskaRatePlanDiscPack.setActivationSMSText(totemTariffDiscPack.getActivationSMSText());
		toskaRatePlanDiscPack.setChargeValidFrom(totemTariffDiscPack.getChargeValidFrom());
		toskaRatePlanDiscPack.setChargeValidTo(totemTariffDiscPack.getChargeValidTo());
		toskaRatePlanDiscPack.setFeeRemark(totemTariffDiscPack.getFeeRemark());
		toskaRatePlanDiscPack.setFfDescription(totemTariffDiscPack.getFfDescription());
		toskaRatePlanDiscPack.setFfShortDescription(totemTariffDiscPack.getFfShortDescription());
		toskaRatePlanDiscPack.setHasCampaign(totemTariffDiscPack.isHasCampaign());
		toskaRatePlanDiscPack.setId(totemTariffDiscPack.getId());
		toskaRatePlanDiscPack.setOnline(totemTariffDiscPack.isOnline());
		toskaRatePlanDiscPack.setOverwriteAccessFee(totemTariffDiscPack.isOverwriteAccessFee());
		toskaRatePlanDiscPack.setProcessDate(totemTariffDiscPack.getProcessDate());
		toskaRatePlanDiscPack.setRequestSMSText(totemTariffDiscPack.getRequestSMSText());
		toskaRatePlanDiscPack.setUserName(totemTariffDiscPack.getUserName());
		toskaRatePlanDiscPack.setValidFrom(totemTariffDiscPack.getValidFrom());
		toskaRatePlanDiscPack.setValidTo(totemTariffDiscPack.getValidTo());
		toskaRatePlanDiscPack.setVsCode(totemTariffDiscPack.getVsCode());
		toskaRatePlanDiscPack.setVpnStatus(totemTariffDiscPack.getVpnStatus());
		if (totemTariffDiscPack.getOptionType() != null)
			toskaRatePlanDiscPack.setOptionType(convertTotemOptionTypeObject(totemTariffDiscPack.getOptionType()));
		else
			toskaRatePlanDiscPack.setOptionType(new OptionType());
		return toskaRatePlanDiscPack;
	}
	
	/**
	 * Conversion of Toska Rate Plan Discounted Msisdn Package object to a Total API Tariff Discounted Msisdn Package object  
	 * @param toskaRatePlanDiscPack	Toska Rate Plan Discounted Msisdn Package object
	 * @return totemTariffDiscPack Total API Tariff Discounted Msisdn Package object
	 */	
	public static TariffDiscountedMsisdnPackage convertToskaRatePlanDiscMsisdnPackObject (RatePlanDiscountedMsisdnPackage toskaRatePlanDiscPack) {
		
		// Only the flat fields are copied here. The rate plan service, the discounted MSISDN
		// package, the option type and the VPN status are not carried into the Total object.
		TariffDiscountedMsisdnPackage totemTariffDiscPack = new TariffDiscountedMsisdnPackage();
		
		totemTariffDiscPack.setAccessFee(toskaRatePlanDiscPack.getAccessFee());
		totemTariffDiscPack.setAccessFeePeriod(toskaRatePlanDiscPack.getAccessFeePeriod());
		totemTariffDiscPack.setActivationSMSText(toskaRatePlanDiscPack.getActivationSMSText());
		totemTariffDiscPack.setChargeValidFrom(toskaRatePlanDiscPack.getChargeValidFrom());
		totemTariffDiscPack.setChargeValidTo(toskaRatePlanDiscPack.getChargeValidTo());
		totemTariffDiscPack.setFeeRemark(toskaRatePlanDiscPack.getFeeRemark());
		totemTariffDiscPack.setFfDescription(toskaRatePlanDiscPack.getFfDescription());
		totemTariffDiscPack.setFfShortDescription(toskaRatePlanDiscPack.getFfShortDescription());
		totemTariffDiscPack.setHasCampaign(toskaRatePlanDiscPack.isHasCampaign());
		totemTariffDiscPack.setId(toskaRatePlanDiscPack.getId());
		totemTariffDiscPack.setOnline(toskaRatePlanDiscPack.isOnline());
		totemTariffDiscPack.setOverwriteAccessFee(toskaRatePlanDiscPack.isOverwriteAccessFee());
		totemTariffDiscPack.setProcessDate(toskaRatePlanDiscPack.getProcessDate());
		totemTariffDiscPack.setRequestSMSText(toskaRatePlanDiscPack.getRequestSMSText());
		totemTariffDiscPack.setUserName(toskaRatePlanDiscPack.getUserName());
		totemTariffDiscPack.setValidFrom(toskaRatePlanDiscPack.getValidFrom());
		totemTariffDiscPack.setValidTo(toskaRatePlanDiscPack.getValidTo());
		totemTariffDiscPack.setVsCode(toskaRatePlanDiscPack.getVsCode());
		
		return totemTariffDiscPack;
	}	
	
	/**
	 * Conversion of Total API Discounted Msisdn Package object to Toska Discounted Msisdn Package object  
	 * @param totemDiscMsisdnPack	Total API Discounted Msisdn Package object
	 * @return toskaDiscMsisdnPack Toska Discounted Msisdn Package object	  
	 */
	public static DiscountedMsisdnPackage convertTotemDiscMsisdnPackObject (com.sysabex.totem.DiscountedMsisdnPackage totemDiscMsisdnPack) {
		
		DiscountedMsisdnPackage toskaDiscMsisdnPack = new DiscountedMsisdnPackage();
		
		toskaDiscMsisdnPack.setId(totemDiscMsisdnPack.getId());
		// The Total field is read through getDes and stored as the Toska description.
		toskaDiscMsisdnPack.setDescription(totemDiscMsisdnPack.getDes());
		toskaDiscMsisdnPack.setDiscountRate(totemDiscMsisdnPack.getDiscountRate());
		toskaDiscMsisdnPack.setFafIndicator(totemDiscMsisdnPack.getFafIndicator());
		toskaDiscMsisdnPack.setMaxNoAllowed(totemDiscMsisdnPack.getMaxNoAllowed());
		toskaDiscMsisdnPack.setMinNoAllowed(totemDiscMsisdnPack.getMinNoAllowed());
		toskaDiscMsisdnPack.setPaymentType(totemDiscMsisdnPack.getPaymentType());
		toskaDiscMsisdnPack.setProcessDate(totemDiscMsisdnPack.getProcessDate());
		toskaDiscMsisdnPack.setUsed(totemDiscMsisdnPack.isUsed());
		toskaDiscMsisdnPack.setUserName(totemDiscMsisdnPack.getUserName());
		toskaDiscMsisdnPack.setVsCode(totemDiscMsisdnPack.getVsCode());
		
		List<RatePlanDiscountPropertyZoneGroup> toskaZoneGroupLimitsList = new ArrayList<RatePlanDiscountPropertyZoneGroup>();
		List<ZoneGroupLimit> totemZoneGroupLimitsList = totemDiscMsisdnPack.getZoneGroupLimits();
		// A null list and an empty list both yield a fresh empty list, so zone group limits are
		// never null on the result.
		if (totemZoneGroupLimitsList != null && !totemZoneGroupLimitsList.isEmpty()){
			Iterator<ZoneGroupLimit> totemZoneGroupLimitsListIte = totemZoneGroupLimitsList.iterator();
			while (totemZoneGroupLimitsListIte.hasNext()) {
				ZoneGroupLimit totemZoneGroupLimit = totemZoneGroupLimitsListIte.next();
				toskaZoneGroupLimitsList.add(convertTotemZoneGroupLimitsObject (totemZoneGroupLimit));
			}
			toskaDiscMsisdnPack.setZoneGroupLimits(toskaZoneGroupLimitsList);
		} else 
			toskaDiscMsisdnPack.setZoneGroupLimits(new ArrayList<RatePlanDiscountPropertyZoneGroup>());
		
		return toskaDiscMsisdnPack;
	}
	
	/**
	 * Conversion of Total API Tariff object to Toska RatePlan object  
	 * @param totemTariff	Total API Tariff object
	 * @return toskaRatePlan Toska RatePlan object	  
	 */
	public static RatePlan convertTotemTariffObject (com.sysabex.totem.Tariff totemTariff) {
		
		// The result always has non-null option type map, rate type list, optional service list,
		// community list, discounted package list and subscription type. Missing or empty sources
		// become empty containers or an empty SubscriptionType.
		RatePlan toskaRatePlan = new RatePlan();
		
		toskaRatePlan.setId(totemTariff.getTmcode());
		// The customer tariff code is stored as decimal text, for example 1234 becomes "1234".
		// convertToskaRatePlanObject parses it back with Integer.parseInt, so the text must remain
		// a plain integer within int range.
		toskaRatePlan.setCustomerRatePlanCode(String.valueOf(totemTariff.getCustomerTmcode()));
		toskaRatePlan.setIsCommunity(totemTariff.isConvergentCommunityTariff());
		toskaRatePlan.setMvpn(totemTariff.isMvpnTariff());
		toskaRatePlan.setOnline(totemTariff.isOnLine());
		toskaRatePlan.setReference(totemTariff.isReferenceAllowed());
		toskaRatePlan.setDescription(totemTariff.getDescription());
		toskaRatePlan.setHavingOffer(totemTariff.getHavingOffer());
		toskaRatePlan.setCounterTmCode(totemTariff.getCounterPartTmcode());
		toskaRatePlan.setVpnStatus(totemTariff.getVpnStatus());
		// The map is keyed by the option type ID as text, for example ID 5 gives key "5". Two
		// source option types with the same ID keep only the entry written last, and HashMap
		// iteration does not fix which one that is.
		HashMap<String, OptionType> toskaOptionTypeHash = new HashMap<String, OptionType>(); 
		HashMap<com.sysabex.totem.OptionType, Limit> totemOptionTypeLimitMapHash = totemTariff.getOptionTypeLimitMap();
		if (totemOptionTypeLimitMapHash != null && !totemOptionTypeLimitMapHash.isEmpty()) {
			Iterator<com.sysabex.totem.OptionType> totemOptionTypeLimitMapIte = totemOptionTypeLimitMapHash.keySet().iterator();
			while (totemOptionTypeLimitMapIte.hasNext()) {
				com.sysabex.totem.OptionType totemOptionType = totemOptionTypeLimitMapIte.next();
				OptionType toskaOptionType = convertTotemOptionTypeObject(totemOptionType);
				Limit totemLimit = totemOptionTypeLimitMapHash.get(totemOptionType);
				// The limit bounds are copied onto the converted option type. A null limit leaves
				// min and max at the OptionType defaults.
				if (totemLimit != null) {
					toskaOptionType.setMax(totemLimit.getMax());
					toskaOptionType.setMin(totemLimit.getMin());
				}
				toskaOptionTypeHash.put(String.valueOf(toskaOptionType.getId()), toskaOptionType);
			}
			toskaRatePlan.setOptionTypeHashMap(toskaOptionTypeHash);
		} else
			toskaRatePlan.setOptionTypeHashMap(new HashMap<String,OptionType>());
		
		List<RateType> toskaRateTypesList = new ArrayList<RateType>();
		List<com.sysabex.totem.RateType> totemRateTypesList = totemTariff.getTariffRateTypes();
		if (totemRateTypesList != null && !totemRateTypesList.isEmpty()) {
			Iterator<com.sysabex.totem.RateType> totemRateTypesListIte = totemRateTypesList.iterator();
			while (totemRateTypesListIte.hasNext()) {
				RateType toskaRateType = convertTotemRateTypeObject(totemRateTypesListIte.next());
				toskaRateTypesList.add(toskaRateType);
			}
			toskaRatePlan.setRateTypes(toskaRateTypesList);
		} else
			toskaRatePlan.setRateTypes(new ArrayList<RateType>());
		
		//Conversion of Total API Optional services list to Toska Optional Services list
		List<BoundService> toskaOptionalServicesList = new ArrayList<BoundService>();
		List<com.sysabex.totem.BoundService> totemOptionalServicesList = totemTariff.getOptionalServices();
		if (totemOptionalServicesList != null && !totemOptionalServicesList.isEmpty()) {
			Iterator<com.sysabex.totem.BoundService> totemOptionalServicesIte = totemOptionalServicesList.iterator();
			while (totemOptionalServicesIte.hasNext()) {
				BoundService toskaBoundService = convertTotemBoundServiceObject(totemOptionalServicesIte.next());
				toskaOptionalServicesList.add(toskaBoundService);
			}
			toskaRatePlan.setOptionalServices(toskaOptionalServicesList);
		} else 
			toskaRatePlan.setOptionalServices(new ArrayList<BoundService>());
		
		List<RatePlanCommunity> toskaRatePlanCommunitiesList = new ArrayList<RatePlanCommunity>();
		List<TariffCommunity> totemTariffCommunitiesList = totemTariff.getTariffCommunities();
		if (totemTariffCommunitiesList != null && !totemTariffCommunitiesList.isEmpty()) {
			Iterator<TariffCommunity> totemTariffCommunitiesListIte = totemTariffCommunitiesList.iterator();
			while (totemTariffCommunitiesListIte.hasNext()) {
				TariffCommunity totemTariffCommunity = totemTariffCommunitiesListIte.next();
				toskaRatePlanCommunitiesList.add(convertTotemTariffCommunityObject(totemTariffCommunity));
			}
			toskaRatePlan.setCommunities(toskaRatePlanCommunitiesList);
		} else 
			toskaRatePlan.setCommunities(new ArrayList<RatePlanCommunity>());
		
		List<RatePlanDiscountedMsisdnPackage> toskaDiscMsisdnPackageList = new ArrayList<RatePlanDiscountedMsisdnPackage>();
		List<TariffDiscountedMsisdnPackage> totemDiscMsisdnPackagesList = totemTariff.getTariffDiscountedMsisdnPackages();
		// Only null is checked here. An empty source list still produces an empty list, as in the
		// other branches.
		if (totemDiscMsisdnPackagesList != null) {
			Iterator<TariffDiscountedMsisdnPackage> totemDiscMsisdnPackagesIte = totemDiscMsisdnPackagesList.iterator();
			while (totemDiscMsisdnPackagesIte.hasNext()) {
				TariffDiscountedMsisdnPackage totemTariffDiscMsisdnPackage = totemDiscMsisdnPackagesIte.next();
				toskaDiscMsisdnPackageList.add(convertTotemTariffDiscMsisdnPackObject(totemTariffDiscMsisdnPackage));
			}
			toskaRatePlan.setRatePlanDiscountedMsisdnPackages(toskaDiscMsisdnPackageList);
		} else
			toskaRatePlan.setRatePlanDiscountedMsisdnPackages(new ArrayList<RatePlanDiscountedMsisdnPackage>());
		
		SubscriptionType toskaSubscType;
		com.sysabex.totem.SubscriptionType totemSubscType = totemTariff.getSubscriptionType();
		if (totemSubscType != null) {
			toskaSubscType = convertTotemSubscriptionTypeObject(totemSubscType);
			toskaRatePlan.setSubscriptionType(toskaSubscType);
		} else 
			toskaRatePlan.setSubscriptionType(new SubscriptionType());
		
		return toskaRatePlan;
	}
	
	/**
	 * Conversion of Toska RatePlan object to a Total API Tariff object  
	 * @param toskaRatePlan	Toska RatePlan object
	 * @return totemRatePlan Total API Tariff object
	 */	
	public static com.sysabex.totem.Tariff convertToskaRatePlanObject (RatePlan toskaRatePlan) {
		
		// Only the tariff code, customer code, flags, description, offer indicator and discounted
		// packages are copied. Counterpart code, VPN status, option types, rate types, services,
		// communities and subscription type are not carried back.
		com.sysabex.totem.Tariff totemRatePlan = new com.sysabex.totem.Tariff();
		
		totemRatePlan.setTmcode(toskaRatePlan.getId());
		// Integer.parseInt throws NumberFormatException when the customer rate plan code is null
		// or not a plain integer.
		totemRatePlan.setCustomerTmcode(Integer.parseInt(toskaRatePlan.getCustomerRatePlanCode()));
		totemRatePlan.setConvergentCommunityTariff(toskaRatePlan.isCommunity());
		totemRatePlan.setMvpnTariff(toskaRatePlan.isMvpn());
		totemRatePlan.setOnLine(toskaRatePlan.isOnline());
		totemRatePlan.setReferenceAllowed(toskaRatePlan.isReference());
		totemRatePlan.setDescription(toskaRatePlan.getDescription());
		totemRatePlan.setHavingOffer(toskaRatePlan.getHavingOffer());
		
		List<TariffDiscountedMsisdnPackage> totemDiscMsisdnPackagesList = new ArrayList<TariffDiscountedMsisdnPackage>();
		List<RatePlanDiscountedMsisdnPackage> toskaDiscMsisdnPackagesList = toskaRatePlan.getRatePlanDiscountedMsisdnPackages();
		if (toskaDiscMsisdnPackagesList != null) {
			Iterator<RatePlanDiscountedMsisdnPackage> toskaDiscMsisdnPackagesIterator = toskaDiscMsisdnPackagesList.iterator();
			while (toskaDiscMsisdnPackagesIterator.hasNext()) {
				RatePlanDiscountedMsisdnPackage toskaRatePlanDiscMsisdnPackage = toskaDiscMsisdnPackagesIterator.next();
				totemDiscMsisdnPackagesList.add(convertToskaRatePlanDiscMsisdnPackObject(toskaRatePlanDiscMsisdnPackage));
			}
			totemRatePlan.setTariffDiscountedMsisdnPackages(totemDiscMsisdnPackagesList);
		} else
			totemRatePlan.setTariffDiscountedMsisdnPackages(new ArrayList<TariffDiscountedMsisdnPackage>());
		
		return totemRatePlan;
	}
	
	/**
	 * Conversion of Total API Tariff Discounted Msisdn Group object to Toska Rate Plan Discounted Msisdn Group object  
	 * @param totemDiscMsisdnGroup	Total API Tariff Discounted Msisdn Group object
	 * @return toskaDiscMsisdnGroup Toska Rate Plan Discounted Msisdn Group object	  
	 */
	public static RatePlanDiscountedMsisdnGroup convertTotemDiscMsisdnGroupObject(DiscountedMsisdnGroup totemDiscMsisdnGroup) {
		
		// The group's MSISDN list is always set, and a null source list gives an empty one. A
		// missing package becomes an empty RatePlanDiscountedMsisdnPackage.
		RatePlanDiscountedMsisdnGroup toskaDiscMsisdnGroup = new RatePlanDiscountedMsisdnGroup();
		// Set Discounted Msisdn list
		List<RatePlanDiscountedMsisdn> toskaRatePlanDiscountedMsisdnsList = new ArrayList<RatePlanDiscountedMsisdn>();
		List<DiscountedMsisdn> totemDiscountedMsisdnsList = totemDiscMsisdnGroup.getDiscountedMsisdns();
		if (totemDiscountedMsisdnsList != null) {
			Iterator<DiscountedMsisdn> totemDiscountedMsisdnsListIte = totemDiscountedMsisdnsList.iterator();
			while (totemDiscountedMsisdnsListIte.hasNext()) {
				DiscountedMsisdn totemDiscountedMsisdn = totemDiscountedMsisdnsListIte.next();
				toskaRatePlanDiscountedMsisdnsList.add(convertTotemDiscountedMsisdnObject(totemDiscountedMsisdn));
			}
		}
		toskaDiscMsisdnGroup.setMsisdns(toskaRatePlanDiscountedMsisdnsList);
		// Set Family and Friends Short Description
		toskaDiscMsisdnGroup.setFfShortDescription(String.valueOf(totemDiscMsisdnGroup.getFfCode()));
		// Set Discounted MSISDN Package
		TariffDiscountedMsisdnPackage tariffDiscMsisdnPack = totemDiscMsisdnGroup.getTariffDiscountedMsisdnPackage();
		if (tariffDiscMsisdnPack != null)
			toskaDiscMsisdnGroup.setRatePlanDiscMsisdnPack(convertTotemTariffDiscMsisdnPackObject(tariffDiscMsisdnPack));
		else
			toskaDiscMsisdnGroup.setRatePlanDiscMsisdnPack(new RatePlanDiscountedMsisdnPackage());
		return toskaDiscMsisdnGroup;
	}
	
	/**
	 * Conversion of Toska Rate Plan Discounted Msisdn Group object to a Total API Tariff Discounted Msisdn Group object  
	 * @param toskaDiscMsisdnGroup	Toska Rate Plan Discounted Msisdn Group object
	 * @return totemDiscGroup Total API Tariff Discounted Msisdn Group object  
	 */	
	public static DiscountedMsisdnGroup convertToskaDiscMsisdnGroupObject(RatePlanDiscountedMsisdnGroup toskaDiscMsisdnGroup) {
		
		DiscountedMsisdnGroup totemDiscGroup = new DiscountedMsisdnGroup();
		List<DiscountedMsisdn> totemMsisdnsList = new ArrayList<DiscountedMsisdn>();
		List<RatePlanDiscountedMsisdn> toskaMsisdnsList = toskaDiscMsisdnGroup.getMsisdns();
		if (toskaMsisdnsList != null) {
			Iterator<RatePlanDiscountedMsisdn> toskaMsisdnsListIte = toskaMsisdnsList.iterator();
			while (toskaMsisdnsListIte.hasNext()) {
				RatePlanDiscountedMsisdn toskaRatePlanDiscMsisdn = toskaMsisdnsListIte.next();
				totemMsisdnsList.add(convertToskaRatePlanDiscMsisdnObject (toskaRatePlanDiscMsisdn)); 
			}
		}
		totemDiscGroup.setDiscountedMsisdns(totemMsisdnsList);
		
		// A null short description leaves the F&F code unset. Any non-null value must parse as a
		// long or NumberFormatException is thrown.
		String toskaGroupFfCode = toskaDiscMsisdnGroup.getFfShortDescription();
		if (toskaGroupFfCode != null)
			totemDiscGroup.setFfCode(Long.parseLong(toskaGroupFfCode));
		
		RatePlanDiscountedMsisdnPackage ratePlanDiscPack = toskaDiscMsisdnGroup.getRatePlanDiscMsisdnPack(); 
		// A missing package becomes an empty TariffDiscountedMsisdnPackage, so the Total group
		// always has one.
		if (ratePlanDiscPack != null)
			totemDiscGroup.setTariffDiscountedMsisdnPackage(convertToskaRatePlanDiscMsisdnPackObject(ratePlanDiscPack));
		else
			totemDiscGroup.setTariffDiscountedMsisdnPackage(new TariffDiscountedMsisdnPackage());
		
		return totemDiscGroup;
	}
	
	/**
	 * Conversion of Toska Rate Plan Discounted Msisdn object to a Total API Discounted Msisdn object  
	 * @param toskaRatePlanDiscMsisdn	Toska Rate Plan Discounted Msisdn object
	 * @return totemDiscMsisdn Total API Discounted Msisdn object  
	 */
	public static DiscountedMsisdn convertToskaRatePlanDiscMsisdnObject(RatePlanDiscountedMsisdn toskaRatePlanDiscMsisdn) {
		
		// Only the number is copied. Zone information is not carried back to Total.
		DiscountedMsisdn totemDiscMsisdn = new DiscountedMsisdn();
		totemDiscMsisdn.setNo(toskaRatePlanDiscMsisdn.getMsisdn());
		return totemDiscMsisdn;
	}
	
	/**
	 * Conversion of Total API Discounted Msisdn object to Toska Rate Plan Discounted Msisdn object  
	 * @param totemDiscountedMsisdn	Total API Discounted Msisdn object
	 * @return toskaRatePlanDiscMsisdn Toska Rate Plan Discounted Msisdn object	  
	 */
	public static RatePlanDiscountedMsisdn convertTotemDiscountedMsisdnObject(DiscountedMsisdn totemDiscountedMsisdn) {

		RatePlanDiscountedMsisdn toskaRatePlanDiscMsisdn = new RatePlanDiscountedMsisdn();
		// The zone group wrapper is always attached, even without a zone. Its inner zone group
		// stays unset when the zone or the zone's group is null.
		RatePlanDiscountPropertyZoneGroup rpDiscPropZoneGroup = new RatePlanDiscountPropertyZoneGroup();
		// Set Discounted MSISDN Zone
		Zone totemZone = totemDiscountedMsisdn.getZone(); 
		if (totemZone != null) {
			ZoneGroup toskaZoneGroup;
			com.sysabex.totem.ZoneGroup totemZoneGroup = totemZone.getZoneGroup();
			if (totemZoneGroup != null) {
				toskaZoneGroup = convertTotemZoneGroupObject(totemZoneGroup);
				rpDiscPropZoneGroup.setZoneGroup(toskaZoneGroup);	
			}
		}	
		toskaRatePlanDiscMsisdn.setZoneGroup(rpDiscPropZoneGroup);
		toskaRatePlanDiscMsisdn.setMsisdn(totemDiscountedMsisdn.getNo());
		return toskaRatePlanDiscMsisdn;
	}
	
	/**
	 * Conversion of Total API OptionType object to Toska OptionType object  
	 * @param totemOptionType	Total API OptionType object
	 * @return toskaOptionType Toska OptionType object	 
	 */
	public static OptionType convertTotemOptionTypeObject (com.sysabex.totem.OptionType totemOptionType) {
		// Only the ID and description are copied here. Min and max are filled in by
		// convertTotemTariffObject from the tariff's limit map.
		OptionType toskaOptionType = new OptionType();
		toskaOptionType.setId(totemOptionType.getId());
		toskaOptionType.setDescription(totemOptionType.getDescription());
		return toskaOptionType;
	}
	
	/**
	 * Conversion of Toska OptionType object to a Total API OptionType object  
	 * @param toskaOptionType	Toska OptionType object
	 * @return totemOptionType Total API OptionType object	
	 */
	public static com.sysabex.totem.OptionType convertToskaOptionTypeObject (OptionType toskaOptionType) {
		// This is the only converter that accepts null. It returns an empty OptionType in that
		// case, so convertToskaBoundServiceObject always sets a non-null option type.
		com.sysabex.totem.OptionType totemOptionType = new com.sysabex.totem.OptionType();
		if (toskaOptionType != null) {
			totemOptionType.setId(toskaOptionType.getId());
			totemOptionType.setDescription(toskaOptionType.getDescription());
		}
		return totemOptionType;
	}
	
	/**
	 * Conversion of Toska Community object to a Total API Community object  
	 * @param toskaCommunity Toska Community object
	 * @return totemCommunity Total API Community object
	 */
	public static com.sysabex.totem.Community convertToskaCommunityObject (Community toskaCommunity) {
		// The same ID is passed to the constructor and also set as communityId.
		// convertTotemCommunityObject reads it back from communityId.
		com.sysabex.totem.Community totemCommunity = new com.sysabex.totem.Community(toskaCommunity.getId());	
		totemCommunity.setCommunityId(toskaCommunity.getId());
		totemCommunity.setDescription(toskaCommunity.getDescription());
		return totemCommunity;
	}
	
	/**
	 * Conversion of Total API Community object to Toska Community object  
	 * @param totemCommunity	Total API Community object
	 * @return toskaCommunity Toska Community object
	 */
	public static Community convertTotemCommunityObject (com.sysabex.totem.Community totemCommunity) {
		Community toskaCommunity = new Community();
		toskaCommunity.setId(totemCommunity.getCommunityId());
		toskaCommunity.setDescription(totemCommunity.getDescription());
		return toskaCommunity;
	}

	/**
	 * Conversion of Total API Tariff Community object to Toska Rate Plan Community object  
	 * @param totemTariffCommunity	Total API Tariff Community object
	 * @return toskaRatePlanCommunity Toska Rate Plan Community object 
	 */
	public static RatePlanCommunity convertTotemTariffCommunityObject(TariffCommunity totemTariffCommunity) {
		// The community ID becomes the Toska ID, and the tariff community's own ID is kept
		// separately as ratePlanCommunityId.
		RatePlanCommunity toskaRatePlanCommunity = new RatePlanCommunity();
		toskaRatePlanCommunity.setId(totemTariffCommunity.getCommunityId());
		toskaRatePlanCommunity.setDescription(totemTariffCommunity.getDescription());
		
		List<Service> toskaRatePlanCommunityOptServList = new ArrayList<Service>(); 
		List<com.sysabex.totem.Service> totemTariffCommunityOptServList = totemTariffCommunity.getOptionalServices();
		// Null and empty service lists both give an empty list.
		if (totemTariffCommunityOptServList != null && !totemTariffCommunityOptServList.isEmpty()) {
			Iterator<com.sysabex.totem.Service> totemTariffCommunityOptServListIte = totemTariffCommunityOptServList.iterator();
			while (totemTariffCommunityOptServListIte.hasNext()) {
				com.sysabex.totem.Service totemService = totemTariffCommunityOptServListIte.next();
				toskaRatePlanCommunityOptServList.add(convertTotemServiceObject(totemService));
			}
			toskaRatePlanCommunity.setOptionalServices(toskaRatePlanCommunityOptServList);
		} else 
			toskaRatePlanCommunity.setOptionalServices(new ArrayList<Service>());
		toskaRatePlanCommunity.setRatePlanCommunityId(totemTariffCommunity.getId());
		toskaRatePlanCommunity.setValidFrom(totemTariffCommunity.getValidFrom());
		toskaRatePlanCommunity.setValidTo(totemTariffCommunity.getValidTo());
		return toskaRatePlanCommunity;
	}
	
	/**
	 * Conversion of Total API Service object to Toska Service object  
	 * @param totemService	Total API Service object
	 * @return toskaService Toska Service object 
	 */
	public static Service convertTotemServiceObject (com.sysabex.totem.Service totemService) {
		Service toskaService = new Service();
		toskaService.setId(totemService.getSncode());
		toskaService.setDescription(totemService.getDescription());
		return toskaService;
	}
	
	/**
	 * Conversion of Total API Bound Service object to Toska BoundService object  
	 * @param totemBoundService Total API BoundService object
	 * @return toskaBoundService Toska BoundService object
	 */
	public static BoundService convertTotemBoundServiceObject(com.sysabex.totem.BoundService totemBoundService) {
		// The Total ID maps to boundServiceId and the sncode maps to serviceID.
		// convertToskaBoundServiceObject applies the same pairing in reverse.
		BoundService toskaBoundService = new BoundService();
		toskaBoundService.setActivationSMSText(totemBoundService.getActivationSMSText());
		toskaBoundService.setHasCampaign(totemBoundService.isHasCampaign());
		toskaBoundService.setBoundServiceId(totemBoundService.getId());
		toskaBoundService.setOnline(totemBoundService.isOnline());
		toskaBoundService.setVpnStatus(totemBoundService.getVpnStatus());
		com.sysabex.totem.OptionType totemOptionType = totemBoundService.getOptionType();
		// Unlike the reverse direction, a missing option type stays unset here instead of becoming
		// an empty instance.
		if (totemOptionType != null)
			toskaBoundService.setOptionType(convertTotemOptionTypeObject(totemOptionType));
		toskaBoundService.setProcessDate(totemBoundService.getProcessDate());
		toskaBoundService.setRequestSMSText(totemBoundService.getRequestSMSText());
		toskaBoundService.setUserName(totemBoundService.getUserName());
		toskaBoundService.setValidFrom(totemBoundService.getValidFrom());
		toskaBoundService.setValidTo(totemBoundService.getValidTo());
		toskaBoundService.setVsCode(totemBoundService.getVsCode());
		toskaBoundService.setDescription(totemBoundService.getDescription());
		toskaBoundService.setServiceID(totemBoundService.getSncode());
		return toskaBoundService;
	}
	
	/**
	 * Conversion of Toska BoundService object to a Total API BoundService object  
	 * @param toskaBoundService Toska BoundService object
	 * @return totemBoundService Total API BoundService object 
	 */
	public static com.sysabex.totem.BoundService convertToskaBoundServiceObject(BoundService toskaBoundService) {
		com.sysabex.totem.BoundService totemBoundService = new com.sysabex.totem.BoundService();
		totemBoundService.setActivationSMSText(toskaBoundService.getActivationSMSText());
		totemBoundService.setHasCampaign(toskaBoundService.isHasCampaign());
		totemBoundService.setId(toskaBoundService.getBoundServiceId());
		totemBoundService.setOnline(toskaBoundService.isOnline());
		totemBoundService.setOptionType(convertToskaOptionTypeObject(toskaBoundService.getOptionType()));
		totemBoundService.setProcessDate(toskaBoundService.getProcessDate());
		totemBoundService.setRequestSMSText(toskaBoundService.getRequestSMSText());
		totemBoundService.setUserName(toskaBoundService.getUserName());
		totemBoundService.setValidFrom(toskaBoundService.getValidFrom());
		totemBoundService.setValidTo(toskaBoundService.getValidTo());
		totemBoundService.setVsCode(toskaBoundService.getVsCode());
		totemBoundService.setDescription(toskaBoundService.getDescription());
		totemBoundService.setSncode(toskaBoundService.getServiceID());
		return totemBoundService;
	}

	/**
	 * Conversion of Total API Advantage Package object to Toska AdvantagePackage object  
	 * @param totemAdvPack Total API Advantage Package object
	 * @return toskaAdvPack Toska AdvantagePackage object 	 
	 */
	public static AdvantagePackage convertTotemAdvantagePackageObject(com.sysabex.totem.AdvantagePackage totemAdvPack) {
		// Rate type and community stay unset when absent. Optional services are always set, and a
		// null source gives an empty list.
		AdvantagePackage toskaAdvPack = new AdvantagePackage();
		com.sysabex.totem.RateType totemRateType = totemAdvPack.getRateType();
		if (totemRateType != null)
			toskaAdvPack.setRateType(convertTotemRateTypeObject(totemRateType));
		com.sysabex.totem.Community totemCommunity = totemAdvPack.getCommunity();
		if (totemCommunity != null)
			toskaAdvPack.setCommunity(convertTotemCommunityObject(totemCommunity));
		List<BoundService> toskaOptServList = new ArrayList<BoundService>();
		List<com.sysabex.totem.BoundService> totemOptServList = totemAdvPack.getOptionalServices();
		if (totemOptServList != null) {
			Iterator<com.sysabex.totem.BoundService> totemOptServListIte = totemOptServList.iterator();
			while (totemOptServListIte.hasNext()) {
				com.sysabex.totem.BoundService totemService = totemOptServListIte.next();
				toskaOptServList.add(convertTotemBoundServiceObject(totemService));
			}
			toskaAdvPack.setOptionalServices(toskaOptServList);
		} else
			toskaAdvPack.setOptionalServices(new ArrayList<BoundService>());
		return toskaAdvPack;
	}
	
	/**
	 * Conversion of Toska AdvantagePackage object to a Total API Advantage Package object  
	 * @param toskaAdvPack Toska AdvantagePackage object
	 * @return totemAdvPack Total API Advantage Package object 	 
	 */
	public static com.sysabex.totem.AdvantagePackage convertToskaAdvantagePackageObject (AdvantagePackage toskaAdvPack) {
		// Rate type and community stay unset when absent. Optional services are always set, and a
		// null source gives an empty list.
		com.sysabex.totem.AdvantagePackage totemAdvPack = new com.sysabex.totem.AdvantagePackage();
		RateType toskaRateType = toskaAdvPack.getRateType();
		if (toskaRateType != null)
			totemAdvPack.setRateType(convertToskaRateTypeObject(toskaRateType));
		Community toskaCommunity = toskaAdvPack.getCommunity();
		if (toskaCommunity != null)
			totemAdvPack.setCommunity(convertToskaCommunityObject(toskaCommunity));
		List<com.sysabex.totem.BoundService> totemOptServList = new ArrayList<com.sysabex.totem.BoundService>();
		List<BoundService> toskaOptServList = toskaAdvPack.getOptionalServices();
		if (toskaOptServList != null){
			Iterator<BoundService> toskaOptServListIte = toskaOptServList.iterator();
			while (toskaOptServListIte.hasNext()) {
				BoundService toskaService = toskaOptServListIte.next();
				totemOptServList.add(convertToskaBoundServiceObject(toskaService));
			}
			totemAdvPack.setOptionalServices(totemOptServList);
		} else
			totemAdvPack.setOptionalServices(new ArrayList<com.sysabex.totem.BoundService>());
		return totemAdvPack;
	}
	
	/**
	 * Conversion of Total API Tariff Change object to Toska RatePlanChange object  
	 * @param totemTariffChange Total API Tariff Change object
	 * @return ratePlanChange Toska RatePlanChange object 	 
	 */
	public static RatePlanChange convertTotemTariffChangeObject (TariffChange totemTariffChange) {
		// The advantage package, channel and rate plan are left null when the source lacks them,
		// rather than replaced with empty objects.
		RatePlanChange ratePlanChange = new RatePlanChange();
		ratePlanChange.setActivDate(totemTariffChange.getActivDate());
		if (totemTariffChange.getAdvantagePackage() != null)
			ratePlanChange.setAdvantagePackage(convertTotemAdvantagePackageObject(totemTariffChange.getAdvantagePackage()));
		if (totemTariffChange.getChannel() != null)
			ratePlanChange.setChannel(convertTotemChannelObject(totemTariffChange.getChannel()));	
		ratePlanChange.setCoId(totemTariffChange.getCoId());
		ratePlanChange.setComplaintNos(totemTariffChange.getComplaintNos());
		ratePlanChange.setCorrectionDate(totemTariffChange.getCorrectionDate());
		ratePlanChange.setId(totemTariffChange.getId());
		ratePlanChange.setInfo(totemTariffChange.getInfo());
		// The Total getter isCorrection feeds setIsCorrection.
		ratePlanChange.setIsCorrection(totemTariffChange.isCorrection());
		ratePlanChange.setOick(totemTariffChange.getOick());
		ratePlanChange.setOperationDescription(totemTariffChange.getOperationDescription());
		ratePlanChange.setOperationType(totemTariffChange.getOperationType());
		ratePlanChange.setProcessDate(totemTariffChange.getProcessDate());
		if (totemTariffChange.getTariff() != null)
			ratePlanChange.setRatePlan(convertTotemTariffObject(totemTariffChange.getTariff()));
		ratePlanChange.setSdpId(totemTariffChange.getSdpId());
		ratePlanChange.setServiceClass(totemTariffChange.getServiceClass());
		ratePlanChange.setUserName(totemTariffChange.getUserName());
		return ratePlanChange;
	}
	
	/**
	 * Conversion of Total API Channel object to Toska Channel object  
	 * @param totemChannel Total API Channel object
	 * @return toskaChannel Toska Channel object
	 */
	public static Channel convertTotemChannelObject(com.sysabex.totem.Channel totemChannel) {
		Channel toskaChannel = new Channel();
		// The Total channel ID becomes the channel code.
		toskaChannel.setChannelCode(totemChannel.getId());
		toskaChannel.setChannelDesc(totemChannel.getDescription());
		return toskaChannel;
	}
	
	/**
	 * Conversion of Total API ContractService object to Toska ContractService object  
	 * @param totemContServ Total API ContractService object
	 * @return toskaContServ Toska ContractService object
	 */
	public static ContractService convertTotemContractServiceObject(com.sysabex.totem.ContractService totemContServ) {
		// getService() must return non-null, otherwise reading its sncode throws
		// NullPointerException. Only the service code and status are copied.
		ContractService toskaContServ = new ContractService();
		String totemContServStatus= totemContServ.getStatus();
		com.sysabex.totem.Service totemService = totemContServ.getService();
		toskaContServ.setServiceID(totemService.getSncode());
		toskaContServ.setCurrentStatus(totemContServStatus);
		return toskaContServ;
	}

	/**
	 * Conversion of Toska RateType object to a Total API RateType object  
	 * @param toskaRateType Toska RateType object
	 * @return totemRateType Total API RateType object
	 */
	public static com.sysabex.totem.RateType convertToskaRateTypeObject(RateType toskaRateType) {
		com.sysabex.totem.RateType totemRateType = new com.sysabex.totem.RateType();
		// The Toska ID maps to rateTypeId, mirroring convertTotemRateTypeObject.
		totemRateType.setRateTypeId(toskaRateType.getId());
		totemRateType.setDescription(toskaRateType.getDescription());
		return totemRateType;
	}
	
	/**
	 * Conversion of Total API RateType object to Toska RateType object  
	 * @param totemRateType Total API RateType object
	 * @return toskaRateType Toska RateType object
	 */
	public static RateType convertTotemRateTypeObject(com.sysabex.totem.RateType totemRateType) {
		RateType toskaRateType = new RateType();
		toskaRateType.setId(totemRateType.getRateTypeId());
		toskaRateType.setDescription(totemRateType.getDescription());
		return toskaRateType;
	}
	
	/**
	 * Conversion of Total API tariff ZoneGroupLimit object to Toska RatePlanDiscountPropertyZoneGroup object  
	 * @param totemZoneGroupLimit Total API ZoneGroupLimit object
	 * @return toskaRPDiscZoneGroup Toska RatePlanDiscountPropertyZoneGroup object
	 */
	public static RatePlanDiscountPropertyZoneGroup convertTotemZoneGroupLimitsObject(ZoneGroupLimit totemZoneGroupLimit) {
		// The zone group is optional. The limit's max and min become the maximum and minimum
		// discount numbers.
		RatePlanDiscountPropertyZoneGroup toskaRPDiscZoneGroup = new RatePlanDiscountPropertyZoneGroup();
		com.sysabex.totem.ZoneGroup totemZoneGroup = totemZoneGroupLimit.getZoneGroup(); 
		if (totemZoneGroup != null) {
			ZoneGroup toskaMainZoneGroup = convertTotemZoneGroupObject(totemZoneGroup);
			toskaRPDiscZoneGroup.setZoneGroup(toskaMainZoneGroup);
		}
		toskaRPDiscZoneGroup.setId(totemZoneGroupLimit.getId());
		toskaRPDiscZoneGroup.setMaxDiscountNumbers(totemZoneGroupLimit.getMax());
		toskaRPDiscZoneGroup.setMinDiscountNumbers(totemZoneGroupLimit.getMin());
		return toskaRPDiscZoneGroup;
	}
	
	/**
	 * Conversion of Total API ZoneGroup object to Toska ZoneGroup object  
	 * @param totemZoneGroup Total API ZoneGroup object
	 * @return toskaZoneGroup Toska ZoneGroup object
	 */
	public static ZoneGroup convertTotemZoneGroupObject(com.sysabex.totem.ZoneGroup totemZoneGroup) {
		ZoneGroup toskaZoneGroup = new ZoneGroup();
		toskaZoneGroup.setId(totemZoneGroup.getId());
		toskaZoneGroup.setDescription(totemZoneGroup.getDescription());
		return toskaZoneGroup;
	}

	/**
	 * Conversion of Total API SubscriptionType object to Toska SubscriptionType object  
	 * @param totemSubscType Total API SubscriptionType object
	 * @return toskaSubscType Toska SubscriptionType object
	 */
	public static SubscriptionType convertTotemSubscriptionTypeObject(com.sysabex.totem.SubscriptionType totemSubscType) {
		// The Total ID becomes subscriptionTypeCode and the description becomes subscriptionType,
		// while the payment type is copied as is.
		SubscriptionType toskaSubscType = new SubscriptionType();
		toskaSubscType.setSubscriptionTypeCode(totemSubscType.getId());
		toskaSubscType.setSubscriptionType(totemSubscType.getDescription());
		toskaSubscType.setPaymentType(totemSubscType.getPaymentType());
		return toskaSubscType;
	}

	/**
	 * Conversion of Total API Tariff Change Request object to Toska RatePlanChangeRequestTotem object  
	 * @param totemTariffChangeReq Total API TariffChangeRequest object
	 * @return toskaRatePlanChangeReq Toska RatePlanChangeRequestTotem object
	 */
	public static RatePlanChangeRequestTotem convertTotemTariffChangeRequestObject(TariffChangeRequest totemTariffChangeReq) {
		RatePlanChangeRequestTotem toskaRatePlanChangeReq = new RatePlanChangeRequestTotem();
		toskaRatePlanChangeReq.setUser(totemTariffChangeReq.getRequestedBy());
		// Only the channel description text is kept. The channel ID is dropped, unlike in
		// convertTotemChannelObject.
		if (totemTariffChangeReq.getChannel() != null)
			toskaRatePlanChangeReq.setChannel(totemTariffChangeReq.getChannel().getDescription());
		String totemRequestStatus = totemTariffChangeReq.getStatus();
		// The raw status is translated through TariffChangeRequest.getStatusDescription. A null
		// status leaves the request status unset.
		if (totemRequestStatus != null)
			toskaRatePlanChangeReq.setRequestStatus(TariffChangeRequest.getStatusDescription(totemRequestStatus));
		toskaRatePlanChangeReq.setRequestDate(totemTariffChangeReq.getRequestedDate());
		toskaRatePlanChangeReq.setProcessDate(totemTariffChangeReq.getProcessDate());
		toskaRatePlanChangeReq.setErrorMessage(totemTariffChangeReq.getErrorMessage());
		com.sysabex.totem.Tariff totemReqTariff = totemTariffChangeReq.getTariff();
		if (totemReqTariff!= null)
			toskaRatePlanChangeReq.setRequestedRatePlan(convertTotemTariffObject(totemReqTariff));
		com.sysabex.totem.AdvantagePackage totemReqAdvPack = totemTariffChangeReq.getAdvantagePackage();
		if (totemReqAdvPack != null)
			toskaRatePlanChangeReq.setAdvantagePackage(convertTotemAdvantagePackageObject(totemReqAdvPack));
		List<RatePlanDiscountedMsisdnGroup> toskaReqDiscMsisdnGroupsList = new ArrayList<RatePlanDiscountedMsisdnGroup>();
		List<DiscountedMsisdnGroup> totemReqDiscMsisdnGroupsList = totemTariffChangeReq.getDiscountedMsisdnGroups();
		// Discounted MSISDN groups are always set, and a null source gives an empty list. The
		// tariff and advantage package above stay null when absent.
		if (totemReqDiscMsisdnGroupsList != null) {
			Iterator<DiscountedMsisdnGroup> totemReqDiscMsisdnGroupsListIte = totemReqDiscMsisdnGroupsList.iterator();
			while (totemReqDiscMsisdnGroupsListIte.hasNext()) {
				DiscountedMsisdnGroup totemReqDiscMsisdnGroup = totemReqDiscMsisdnGroupsListIte.next();
				toskaReqDiscMsisdnGroupsList.add(convertTotemDiscMsisdnGroupObject(totemReqDiscMsisdnGroup));
			}
			toskaRatePlanChangeReq.setDiscountedMsisdnGroups(toskaReqDiscMsisdnGroupsList);
		}
		else
			toskaRatePlanChangeReq.setDiscountedMsisdnGroups(new ArrayList<RatePlanDiscountedMsisdnGroup>());
		return toskaRatePlanChangeReq;
	}
	
	/**
	 * Conversion of Total API RatePlan object to Toska RatePlanHistory object  
	 * @param totemRatePlanHist Total API RatePlan object
	 * @return toskaRatePlanHist Toska RatePlanHistory object
	 */
	public static RatePlanHistory convertTotemRatePlanObject(com.sysabex.totem.RatePlan totemRatePlanHist) {
		// The tariff code date becomes the correction date and the last modifying user becomes the
		// correction user.
		RatePlanHistory toskaRatePlanHist = new RatePlanHistory();
		toskaRatePlanHist.setCoId(totemRatePlanHist.getCoId());
		toskaRatePlanHist.setSeqNo(totemRatePlanHist.getSeqNo());
		com.sysabex.totem.Tariff totemTariff = totemRatePlanHist.getTariff();
		if (totemTariff != null)
			toskaRatePlanHist.setRatePlan(convertTotemTariffObject(totemTariff));
		toskaRatePlanHist.setCorrectionDate(totemRatePlanHist.getTmCodeDate());
		toskaRatePlanHist.setCorrectionUser(totemRatePlanHist.getUserLastMod());
		return toskaRatePlanHist;
	}
	
	/**
	 * Only the ID and description are copied. convertToskaPeriodTypeObject performs the same
	 * mapping in reverse.
	 */
	public static PeriodType convertTotemPeriodTypeObject (com.sysabex.totem.PeriodType totemPeriodType) {
		PeriodType toskaPeriodType = new PeriodType();
		toskaPeriodType.setId(totemPeriodType.getId());
		toskaPeriodType.setDescription(totemPeriodType.getDescription());
		return toskaPeriodType;
	}
	
	/**
	 * A null argument throws NullPointerException, since no guard is applied.
	 */
	public static com.sysabex.totem.PeriodType convertToskaPeriodTypeObject (PeriodType toskaPeriodType) {
		com.sysabex.totem.PeriodType totemPeriodType = new com.sysabex.totem.PeriodType();
		totemPeriodType.setId(toskaPeriodType.getId());
		totemPeriodType.setDescription(toskaPeriodType.getDescription());
		return totemPeriodType;
	}
	
	/**
	 * The Total spcode becomes the package code.
	 */
	public static ServicePackage convertTotemServicePackageObject(com.sysabex.totem.ServicePackage totemServPack) {
		ServicePackage toskaServPack = new ServicePackage();
		toskaServPack.setPackageCode(totemServPack.getSpcode());
		toskaServPack.setPackageDescription(totemServPack.getDescription());
		return toskaServPack;
	}

	/**
	 * Only the service code is copied, from sncode to serviceID.
	 */
	public static RatePlanService convertTotemTariffServiceObject(com.sysabex.totem.TariffService totemTmServ) {
		RatePlanService toskaRPServ = new RatePlanService();
		toskaRPServ.setServiceID(totemTmServ.getSncode());
		return toskaRPServ;
	}
}
