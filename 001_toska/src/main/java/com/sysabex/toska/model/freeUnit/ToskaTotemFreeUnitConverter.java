/*
 * Converts free-unit data objects between the totem model (com.sysabex.totem) and the toska model
 * in this package, using one static method per type and direction and sharing no mutable state.
 * Nested objects go through sibling converters: contracts, period types, tariffs and service
 * packages through ToskaTotemModelConverter, SMS types through ToskaTotemSmsConverter, and
 * services, sets, origins, types, packages and VPE packages through this class's own methods, so
 * one contract free-unit service conversion fans out into service, set, origin and type
 * conversions. Totem-to-toska methods mostly copy fields and skip absent nested objects, while
 * toska-to-totem methods tend to fill absent parts with empty objects or fixed sentinel values.
 * Numeric codes kept as strings on one side and numbers on the other are parsed or formatted on
 * the way through, so non-numeric text raises NumberFormatException.
 */
package com.sysabex.toska.model.freeUnit;

import com.sysabex.toska.model.ToskaTotemModelConverter;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.sms.ToskaTotemSmsConverter;
import com.sysabex.toska.model.util.ToskaDate;
import com.sysabex.totem.Contract;
import com.sysabex.totem.FuomService;
import com.sysabex.totem.FuomUsageValue;
import com.sysabex.totem.PeriodType;
import com.sysabex.totem.PriceGroup;
import com.sysabex.totem.ServicePackage;
import com.sysabex.totem.SharedFuomGroup;
import com.sysabex.totem.SmsType;
import com.sysabex.totem.Tariff;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Has no instance fields, and every method is static, so callers use the class name rather than an
 * instance.
 */
public class ToskaTotemFreeUnitConverter implements Serializable{

	private static final long serialVersionUID = 1504832015507692589L;
	
	/**
	 * Group status codes written by convertTotemFuomGroupObject when it derives a group's state
	 * from its validity dates.
	 */
	private static final int ACTIVE = 1;
	private static final int DEACTIVE = 2;
	
	/**
	 * Builds a toska contract free-unit service by copying its scalar fields directly and
	 * converting each nested object (owner contract, contract, service, set, period type) only
	 * when the totem side has it, so missing parts stay at the new object's defaults. The username
	 * is passed through to the set conversion.
	 */
	public static ContractFuomService convertTotemContractFuomServiceObject(com.sysabex.totem.ContractFuomService totemCoFuomService,
																			String username){
		
		ContractFuomService toskaCoFuomService = new ContractFuomService();
		
		toskaCoFuomService.setActActivationDate(totemCoFuomService.getActActivationDate());
		toskaCoFuomService.setActDeactivationDate(totemCoFuomService.getActDeactivationDate());
		toskaCoFuomService.setDuration(totemCoFuomService.getDuration());
		toskaCoFuomService.setErrorLog(totemCoFuomService.getErrorLog());
		
		Contract totemOwnerContract = totemCoFuomService.getOwnerContract();
		if (totemOwnerContract != null) {
			toskaCoFuomService.setOwnerContract((com.sysabex.toska.model.Contract)
					ToskaTotemModelConverter.convertTotemContractObject(totemOwnerContract));
		}
		Contract totemContract = totemCoFuomService.getContract();
		if (totemContract != null) {
			toskaCoFuomService.setContract((com.sysabex.toska.model.Contract)
					ToskaTotemModelConverter.convertTotemContractObject(totemContract));
		}
		
		// The service goes through this class's own totem-to-toska service conversion, which
		// always attaches a VPE package.
		FuomService totemFuomService = totemCoFuomService.getFuomService();
		if (totemFuomService != null) {
			toskaCoFuomService.setFuomService(convertTotemFuomServicesObject(totemFuomService));
		}
		
		com.sysabex.totem.FuomSet totemFuomSet = totemCoFuomService.getFuomSet();
		if (totemFuomSet != null) {
			toskaCoFuomService.setFuomSet(convertTotemFuomSetObject(totemFuomSet,username));
		}
		
		PeriodType totemPeriodType = totemCoFuomService.getPeriodType();
		if (totemPeriodType != null) {
			toskaCoFuomService.setPeriodType(ToskaTotemModelConverter.convertTotemPeriodTypeObject(totemPeriodType));
		}
		
		toskaCoFuomService.setId(totemCoFuomService.getId());
		toskaCoFuomService.setIsOnline(totemCoFuomService.getIsOnline());
		toskaCoFuomService.setPlannedActivationDate(totemCoFuomService.getPlannedActivationDate());
		toskaCoFuomService.setPlannedDeactivationDate(totemCoFuomService.getPlannedDeactivationDate());
		toskaCoFuomService.setProcessDate(totemCoFuomService.getProcessDate());;
		toskaCoFuomService.setSmsSent(totemCoFuomService.isSmsSent());
		toskaCoFuomService.setTicklerWritten(totemCoFuomService.isTicklerWritten());
		toskaCoFuomService.setUserName(totemCoFuomService.getUserName());
		
		return toskaCoFuomService;
	}
	
	/**
	 * Turns a toska free-unit group into a totem shared group. If getMembers() is not null, its
	 * first element must be a HashMap from member contract id text to product type. An empty list
	 * then raises IndexOutOfBoundsException, and another element type raises ClassCastException.
	 */
	public static SharedFuomGroup convertToskaFuomGroupObject(FuomGroup toskaFuomGroup) {

		SharedFuomGroup totemFuomGroup = new SharedFuomGroup();
		
		totemFuomGroup.setDescription(toskaFuomGroup.getDescription());
		totemFuomGroup.setId(toskaFuomGroup.getId());
        
        HashMap productTypeMap = null;
        if (toskaFuomGroup.getMembers() != null) {
        	productTypeMap = (HashMap) toskaFuomGroup.getMembers().get(0);
        }
        
		List totemMemberList = new ArrayList();
		if (toskaFuomGroup.getMemberList() != null) {
			List memberList = toskaFuomGroup.getMemberList();
			String memberContractId = null;
			// Each member entry may be a toska Contract, whose numeric id becomes its decimal
			// text, or a plain String id. Any other type fails the String cast. For example, a
			// contract with id 42 and a String "42" both become a totem Contract with id "42".
			for (Iterator iterator = memberList.iterator(); iterator.hasNext();) {
				Contract totemContract = new Contract();
				Object obj = iterator.next();
				
				if(obj instanceof com.sysabex.toska.model.Contract){
					com.sysabex.toska.model.Contract contract = (com.sysabex.toska.model.Contract)obj;
					memberContractId = Long.toString(contract.getId());
				}
				else{
					memberContractId = (String)obj;
				}
				
				if(memberContractId != null) {
					totemContract.setId(memberContractId);
				} else {
					totemContract.setId(null);
				}
				
				// The product type is set only when the map holds an entry for this id. The
				// value's text is parsed as an int, so an Integer 3 or a String "3" both give 3,
				// and non-numeric text throws.
				if (productTypeMap != null) {
					if (productTypeMap.get(memberContractId) != null) {
						totemContract.setProductType(Integer.parseInt(productTypeMap.get(memberContractId).toString()));
					}
				}
				
				totemMemberList.add(totemContract);
			}
			// The totem members keep the order of the toska member list. Without a member list the
			// group still gets an empty list rather than none.
			totemFuomGroup.setMembers(totemMemberList);
		} else {
			totemFuomGroup.setMembers(new ArrayList());
		}
		
		// The owner is always a fresh totem Contract that carries only the owner contract id as
		// text, for example 1001 becomes "1001".
		Contract totemOwnerContract = new Contract();
		totemOwnerContract.setId(String.valueOf(toskaFuomGroup.getOwnerCoId()));
		totemFuomGroup.setOwner(totemOwnerContract);
		
		// A group without services gets an empty FuomService, so the totem group always carries
		// one.
		FuomService totemFuomService = new FuomService();
		FuomServices toskaFuomServices = toskaFuomGroup.getFuomServices();
		if (toskaFuomServices != null) {
			totemFuomService = ToskaTotemFreeUnitConverter.convertToskaFuomServicesObject(toskaFuomServices);
		}
		else{
			totemFuomService = new FuomService();
		}
		totemFuomGroup.setFuomService(totemFuomService);
		
		return totemFuomGroup;
	}
	
	/**
	 * Builds a toska group from a totem shared group. The creating user name is wrapped in a User,
	 * the totem process date becomes the last-modified date, and the group status is derived from
	 * the validity dates against the time of this call.
	 */
	public static FuomGroup convertTotemFuomGroupObject(SharedFuomGroup totemFuomGroup) {
		
		FuomGroup toskaFuomGroup = new FuomGroup();
		Date sysdate = new Date();
		
		toskaFuomGroup.setId(totemFuomGroup.getId());
		toskaFuomGroup.setDescription(totemFuomGroup.getDescription());
		
		User user = new User();
		user.setUid(totemFuomGroup.getUserName());
		toskaFuomGroup.setUser(user);
		toskaFuomGroup.setLastModifiedUser(totemFuomGroup.getLastModifiedUser());
		toskaFuomGroup.setLastModifiedDate(totemFuomGroup.getProcessDate());
		
		// Member ids are parsed with Long.parseLong, so each must be decimal text. Null entries
		// are dropped, and a null or empty member list gives an empty list.
		List totemMemberList = totemFuomGroup.getMembers();
		if (totemMemberList != null && !totemMemberList.isEmpty()) {
			List toskaMemberList = new ArrayList();
			for (Iterator totemMemberListIterator = totemMemberList.iterator(); totemMemberListIterator.hasNext();) {
				com.sysabex.toska.model.Contract toskaMemberContract = new com.sysabex.toska.model.Contract();
				Contract totemMemberContract = (Contract)totemMemberListIterator.next();
				if (totemMemberContract != null) {
					toskaMemberContract.setId(Long.parseLong(totemMemberContract.getId()));
					toskaMemberList.add(toskaMemberContract);
				}
			}
			toskaFuomGroup.setMemberList(toskaMemberList);
		} else {
			toskaFuomGroup.setMemberList(new ArrayList());
		}
		
		// The owner id is parsed once and stored twice: inside a new UnifiedGSM's contract and as
		// ownerCoId. For example "1001" gives 1001L in both places.
		if (totemFuomGroup.getOwner() != null) {
			long contractId = Long.parseLong(totemFuomGroup.getOwner().getId());
			UnifiedGSM owner = new UnifiedGSM();
			owner.setContract(new com.sysabex.toska.model.Contract());
			owner.getContract().setId(contractId);
			toskaFuomGroup.setOwner(owner);
			toskaFuomGroup.setOwnerCoId(contractId);
		}

		// A missing totem service becomes an empty FuomServices, so the toska group always has
		// one.
		FuomServices toskaFuomServices = new FuomServices();
		FuomService totemFuomService = totemFuomGroup.getFuomService();
		if (totemFuomService != null) {
			toskaFuomServices = ToskaTotemFreeUnitConverter.convertTotemFuomServicesObject(totemFuomService);
		}
		else{
			toskaFuomServices = new FuomServices();
		}
		toskaFuomGroup.setFuomServices(toskaFuomServices);
		Date toskaGroupValidFrom = null;
		Date toskaGroupValidTo = null;
		// Validity dates are copied only when present, and the local copies drive the status
		// decision below.
		if (totemFuomGroup.getValidFrom() != null) {
			toskaGroupValidFrom = totemFuomGroup.getValidFrom();
			toskaFuomGroup.setValidFrom(toskaGroupValidFrom);
		}
		
		if (totemFuomGroup.getValidTo() != null) {
			toskaGroupValidTo = totemFuomGroup.getValidTo();
			toskaFuomGroup.setValidTo(toskaGroupValidTo);
		}

		// Status is decided as follows. With no validFrom the group is DEACTIVE. With validFrom
		// but no validTo it is ACTIVE. Otherwise a validTo later than sysdate gives ACTIVE, and an
		// earlier or identical one gives DEACTIVE. validFrom is never compared with now, so a
		// group starting tomorrow with no end date is ACTIVE, while one ending yesterday is
		// DEACTIVE.
		if (toskaGroupValidFrom == null) {
			toskaFuomGroup.setGroupStatus(DEACTIVE);
		}
		else {
			if (toskaGroupValidTo == null) {
				toskaFuomGroup.setGroupStatus(ACTIVE);
			}
			else {
				// sysdate was captured once at the start of the method, so every comparison uses
				// the same instant.
				if (toskaGroupValidTo.after(sysdate)) {
					toskaFuomGroup.setGroupStatus(ACTIVE);
				}
				else {
					if (toskaGroupValidTo.before(sysdate)) {
						toskaFuomGroup.setGroupStatus(DEACTIVE);
					}
					else {
						if (toskaGroupValidTo.equals(sysdate)) {
							toskaFuomGroup.setGroupStatus(DEACTIVE);
						}
						else {
							if (!toskaGroupValidTo.before(sysdate)) {
								toskaFuomGroup.setGroupStatus(ACTIVE);
							}
						}
					}
				}
			}
		}
		
		return toskaFuomGroup;
	}
	
	/**
	 * Copies a totem origin into a toska one. Both validity dates are wrapped in ToskaDate
	 * objects.
	 */
	public static FuomOrigin convertTotemFuomOriginObject(com.sysabex.totem.FuomOrigin totemFuomOrigin){
		
		FuomOrigin toskaFuomOrigin = new FuomOrigin();
		
		toskaFuomOrigin.setDescription(totemFuomOrigin.getDescription());
		toskaFuomOrigin.setId(totemFuomOrigin.getId());
		toskaFuomOrigin.setValidFrom(new ToskaDate(totemFuomOrigin.getValidFrom()));
		toskaFuomOrigin.setValidTo(new ToskaDate(totemFuomOrigin.getValidTo()));
		
		return toskaFuomOrigin;
	}
	
	/**
	 * Reverse of the origin conversion. It calls getSqlValue on both ToskaDate values, so both
	 * must be set or a NullPointerException follows.
	 */
	public static com.sysabex.totem.FuomOrigin convertToskaFuomOriginObject(FuomOrigin toskaFuomOrigin){
		
		com.sysabex.totem.FuomOrigin totemFuomOrigin = new com.sysabex.totem.FuomOrigin();
		
		totemFuomOrigin.setDescription(toskaFuomOrigin.getDescription());
		totemFuomOrigin.setId(toskaFuomOrigin.getId());
		totemFuomOrigin.setValidFrom((toskaFuomOrigin.getValidFrom()).getSqlValue());
		totemFuomOrigin.setValidTo((toskaFuomOrigin.getValidTo()).getSqlValue());
		
		return totemFuomOrigin;
	}
	
	/**
	 * Builds a toska service from a totem one. String durations and price group codes become
	 * Integers, for example maxDuration "30" gives 30, and null stays null. Package, period type
	 * and SMS type are converted only when present. The totem user name and process date become
	 * the last-modified user and date.
	 */
	public static FuomServices convertTotemFuomServicesObject(FuomService totemFuomService) {
		
		FuomServices toskaFuomServices = new FuomServices();

		toskaFuomServices.setDescription(totemFuomService.getDescription());
		toskaFuomServices.setDuration(totemFuomService.getDuration());
		toskaFuomServices.setId(totemFuomService.getId());
		toskaFuomServices.setItemizedBill(totemFuomService.isItemizedBill());
		
		String maxDuration = totemFuomService.getMaxDuration();
		if (maxDuration != null) {
			toskaFuomServices.setMaxDuration(Integer.valueOf(maxDuration));
		}
		else{
			toskaFuomServices.setMaxDuration(null);
		}
	
		String minDuration = totemFuomService.getMinDuration();
		if (minDuration != null) {
			toskaFuomServices.setMinDuration(Integer.valueOf(minDuration));
		}
		else{
			toskaFuomServices.setMinDuration(null);
		}
		
		toskaFuomServices.setPackage(totemFuomService.isPackage());
		
		com.sysabex.totem.FuomPackage totemFuomPackage = totemFuomService.getFuomPackage();
		if(totemFuomPackage != null ){
			toskaFuomServices.setFuomPackage(convertTotemFuomPackageObject(totemFuomPackage));
		}
		
		PeriodType totemPeriodType = totemFuomService.getPeriodType();
		if (totemPeriodType != null) {
			toskaFuomServices.setPeriodType(ToskaTotemModelConverter.convertTotemPeriodTypeObject(totemPeriodType));
		}
		
		// A missing price group leaves prgCode untouched. A price group with no code sets it to
		// null. A non-numeric code throws.
		PriceGroup totemPriceGroup = totemFuomService.getPriceGroup();
		if (totemPriceGroup != null) {
			if (totemPriceGroup.getPrgcode() != null) {
				toskaFuomServices.setPrgCode(Integer.valueOf(totemPriceGroup.getPrgcode()));
			}
			else{
				toskaFuomServices.setPrgCode(null);
			}
		}

		SmsType totemSmsType = totemFuomService.getSmsType();
		if (totemSmsType != null) {
			toskaFuomServices.setSmsType(ToskaTotemSmsConverter.convertTotemSmsTypeObject(totemSmsType));
		}
		
		// The totem sncode is boxed into an Integer, so the toska side always has a value here.
		toskaFuomServices.setSnCode(new Integer(totemFuomService.getSncode()));
		toskaFuomServices.setSnIndicator(totemFuomService.getSnIndicator());
		toskaFuomServices.setServiceType(totemFuomService.getServiceType());
		toskaFuomServices.setValidFrom(totemFuomService.getValidFrom());
		toskaFuomServices.setValidTo(totemFuomService.getValidTo());
		
		// When the totem side has no VPE package, an empty VpePackage is attached, so the toska
		// service never holds a null package.
		com.sysabex.totem.VpePackage totemVpePackage = totemFuomService.getVpePackage();
		if(totemVpePackage != null){
			VpePackage vpePackage = ToskaTotemFreeUnitConverter.convertTotemVpePackageObject(totemFuomService.getVpePackage());
			toskaFuomServices.setVpePackage(vpePackage);
		}else if(totemVpePackage == null){
			toskaFuomServices.setVpePackage(new VpePackage());
		}

		toskaFuomServices.setVsCode(totemFuomService.getVsCode());
		toskaFuomServices.setNotification(totemFuomService.getNotify());
		toskaFuomServices.setLastModifiedUser(totemFuomService.getUserName());
		toskaFuomServices.setLastModifiedDate(totemFuomService.getProcessDate());
		
		return toskaFuomServices;
	}
	
	/**
	 * Builds a totem service from a toska one. Integer durations become decimal strings, and
	 * nested objects that are absent are replaced by empty ones (price group, SMS type, VPE
	 * package), so later totem-side code sees non-null objects for these.
	 */
	public static FuomService convertToskaFuomServicesObject(FuomServices toskaFuomService) {
		
		FuomService totemFuomService = new FuomService();

		totemFuomService.setDescription(toskaFuomService.getDescription());
		totemFuomService.setDuration(toskaFuomService.getDuration());
		totemFuomService.setId(toskaFuomService.getId());
		totemFuomService.setItemizedBill(toskaFuomService.isItemizedBill());
		
		Integer maxDuration = toskaFuomService.getMaxDuration();
		if (maxDuration != null) {
			totemFuomService.setMaxDuration(maxDuration.toString());
		}
		else{
			totemFuomService.setMaxDuration(null);
		}
	
		Integer minDuration = toskaFuomService.getMinDuration();
		if (minDuration != null) {
			totemFuomService.setMinDuration(minDuration.toString());
		}
		else{
			totemFuomService.setMinDuration(null);
		}
		
		totemFuomService.setPackage(toskaFuomService.isPackage());
		
		com.sysabex.toska.model.PeriodType toskaPeriodType = toskaFuomService.getPeriodType();
		if (toskaPeriodType != null) {
			totemFuomService.setPeriodType(ToskaTotemModelConverter.convertToskaPeriodTypeObject(toskaFuomService.getPeriodType()));
		}
		
		// A price group with the code as text is attached only when prgCode is set, for example 12
		// becomes "12"; otherwise an empty PriceGroup is attached.
		PriceGroup priceGroup = new PriceGroup();
		Integer toskaPrgCode = toskaFuomService.getPrgCode();
		if (toskaPrgCode != null) {
			priceGroup.setPrgcode(toskaPrgCode.toString());
			totemFuomService.setPriceGroup(priceGroup);
		}
		else {
			totemFuomService.setPriceGroup(new PriceGroup());
		}

		com.sysabex.toska.model.sms.SmsType toskaSmsType = toskaFuomService.getSmsType();
		if (toskaSmsType != null) {
			totemFuomService.setSmsType(ToskaTotemSmsConverter.convertToskaSmsTypeObject(toskaSmsType));
		}
		else {
			totemFuomService.setSmsType(new SmsType());
		}
		
		// A missing sncode is sent as -1, because the totem side receives a plain value here.
		Integer toskaSnCode = toskaFuomService.getSnCode();
		if(toskaSnCode != null) {
			totemFuomService.setSncode(toskaSnCode);
		}
		else {
			totemFuomService.setSncode(-1);
		}
		
		// Validity dates are copied as java.sql.Date objects with the same millisecond value.
		// Missing dates are passed as a null typed as java.sql.Date.
		Date toskaValidFrom = toskaFuomService.getValidFrom();
		java.sql.Date toskaNullDate = null;
		if (toskaValidFrom != null) {
			totemFuomService.setValidFrom(new java.sql.Date(toskaValidFrom.getTime()));
		} else {
			totemFuomService.setValidFrom(toskaNullDate);
		}
		
		Date toskaValidTo = toskaFuomService.getValidTo();
		if (toskaValidTo != null) {
			totemFuomService.setValidTo(new java.sql.Date(toskaValidTo.getTime()));
		} else {
			totemFuomService.setValidTo(toskaNullDate);
		}
		
		VpePackage toskaVpePackage = toskaFuomService.getVpePackage();
		if(toskaVpePackage != null){
			com.sysabex.totem.VpePackage vpePackage = convertToskaVpePackageObject(toskaFuomService.getVpePackage());
			totemFuomService.setVpePackage(vpePackage);
		}else if(toskaVpePackage == null){
			totemFuomService.setVpePackage(new com.sysabex.totem.VpePackage());
		}
		
		totemFuomService.setVsCode(toskaFuomService.getVsCode());
		totemFuomService.setNotify(toskaFuomService.getNotification());
		
		return totemFuomService;
	}
	
	/**
	 * Builds a toska set from a totem set. Each totem service is converted in turn into a Vector
	 * that keeps the source order, and a null list gives an empty Vector. Origin and type default
	 * to empty objects when absent, so they are never null.
	 */
	public static FuomSet convertTotemFuomSetObject(com.sysabex.totem.FuomSet totemFuomSet,
															String username) {
		FuomSet toskaFuomSet = new FuomSet();

		toskaFuomSet.setId(totemFuomSet.getId());
		toskaFuomSet.setDescription(totemFuomSet.getDescription());
		toskaFuomSet.setClientDescription(totemFuomSet.getClientDescription());
		toskaFuomSet.setDuration(totemFuomSet.getDuration());
		toskaFuomSet.setHasSMS(totemFuomSet.hasSMS());
		toskaFuomSet.setHasTickler(totemFuomSet.hasTickler());
		
		
		Vector fuomServicesVector = new Vector();
		List totemFuomServicesList = totemFuomSet.getFuomServices();
		if(totemFuomServicesList!=null){
			for(Iterator totemFuomServIte =totemFuomServicesList.iterator();totemFuomServIte.hasNext();){
				FuomService totemFuomService = (FuomService)totemFuomServIte.next();
				fuomServicesVector.add(ToskaTotemFreeUnitConverter.convertTotemFuomServicesObject(totemFuomService));
			}
			toskaFuomSet.setFuomServices(fuomServicesVector);
		} else{
			toskaFuomSet.setFuomServices(new Vector());
		}
		
		toskaFuomSet.setExtendable(totemFuomSet.isExtendable());
		toskaFuomSet.setIsOnline(totemFuomSet.isOnline());

		FuomOrigin fuomOrigin = new FuomOrigin();
		if (totemFuomSet.getFuomOrigin() != null) {
			fuomOrigin = ToskaTotemFreeUnitConverter.convertTotemFuomOriginObject(totemFuomSet.getFuomOrigin());
		}
		toskaFuomSet.setOrigin(fuomOrigin);
		
		// The price code has three outcomes: a code present is parsed (for example "15" gives 15),
		// a price group with no code gives -9999999, and no price group gives null. A non-numeric
		// code throws.
		PriceGroup priceGroup = totemFuomSet.getPriceGroup();
		if (priceGroup != null) {
			if (priceGroup.getPrgcode() != null) {
				toskaFuomSet.setPrgCode(Integer.valueOf(priceGroup.getPrgcode()));
			}
			else {
				toskaFuomSet.setPrgCode(Integer.valueOf("-9999999"));
			}
		}
		else {
			toskaFuomSet.setPrgCode(null);
		}

		FuomType fuomType = new FuomType();
		if (totemFuomSet.getFuomType() != null) {
			fuomType = ToskaTotemFreeUnitConverter.convertTotemFuomTypeObject(totemFuomSet.getFuomType());
		}
		toskaFuomSet.setType(fuomType);
		toskaFuomSet.setValidFrom(totemFuomSet.getValidFrom());
		toskaFuomSet.setValidTo(totemFuomSet.getValidTo());
		
		return toskaFuomSet;

	}
	
	/**
	 * Builds a totem set from a toska set. username must not be null, because equals is called on
	 * it. Only when it equals "SP2" is the service list converted and attached; in that case the
	 * list must not be null. Origin and type are converted when present, or replaced by empty
	 * objects.
	 */
	public static com.sysabex.totem.FuomSet convertToskaFuomSetObject(FuomSet toskaFuomSet,
			 																String username){
			
		com.sysabex.totem.FuomSet totemFuomSet = new com.sysabex.totem.FuomSet();

		totemFuomSet.setDescription(toskaFuomSet.getDescription());
		totemFuomSet.setDuration(toskaFuomSet.getDuration());
		Vector fuomServicesVector = new Vector();
		if (username.equals("SP2")) {
			List fuomServicesList = toskaFuomSet.getFuomServices();
			for(Iterator fuomServIterator = fuomServicesList.iterator();fuomServIterator.hasNext();){
				FuomServices toskaFuomService = (FuomServices)fuomServIterator.next();
				fuomServicesVector.add(ToskaTotemFreeUnitConverter.convertToskaFuomServicesObject(toskaFuomService));
			}
			totemFuomSet.setFuomServices(fuomServicesVector);
		}
		
		totemFuomSet.setId(toskaFuomSet.getId());
		totemFuomSet.setIsOnline(toskaFuomSet.getIsOnline());
		
		if (toskaFuomSet.getOrigin() != null) {
			com.sysabex.totem.FuomOrigin fuomOrigin = ToskaTotemFreeUnitConverter.convertToskaFuomOriginObject(toskaFuomSet.getOrigin());
			totemFuomSet.setFuomOrigin(fuomOrigin);
		}
		else{
			totemFuomSet.setFuomOrigin(new com.sysabex.totem.FuomOrigin());
		}
			
		// When the new totem set already carries a price group, the toska prgCode is written into
		// it as text, and that prgCode must then be non-null. Otherwise an empty PriceGroup is
		// attached.
		if (totemFuomSet.getPriceGroup() != null) {
			totemFuomSet.getPriceGroup().setPrgcode(toskaFuomSet.getPrgCode().toString());
		}
		else{
			totemFuomSet.setPriceGroup(new PriceGroup());
		}

		if (toskaFuomSet.getType() != null) {
			com.sysabex.totem.FuomType fuomType = convertToskaFuomTypeObject(toskaFuomSet.getType());
			totemFuomSet.setFuomType(fuomType);
		}
		else{
			totemFuomSet.setFuomType(new com.sysabex.totem.FuomType());
		}
		
		// Missing validity dates are not sent as null but as java.sql.Date(0), the epoch. Present
		// dates keep their millisecond value.
		if (toskaFuomSet.getValidFrom() != null) {
			totemFuomSet.setValidFrom(new java.sql.Date(toskaFuomSet.getValidFrom().getTime()));
		} else {
			totemFuomSet.setValidFrom(new java.sql.Date(0));
		}
		
		if (toskaFuomSet.getValidTo() != null) {
			totemFuomSet.setValidTo(new java.sql.Date(toskaFuomSet.getValidTo().getTime()));
		} else {
			totemFuomSet.setValidTo(new java.sql.Date(0));
		}

		return totemFuomSet;
	}
	
	/**
	 * Copies a totem free-unit type into a toska one, wrapping both validity dates in ToskaDate.
	 */
	public static FuomType convertTotemFuomTypeObject(com.sysabex.totem.FuomType totemFuomType){
		
		FuomType toskaFuomType = new FuomType();

		toskaFuomType.setDescription(totemFuomType.getDescription());
		toskaFuomType.setId(totemFuomType.getId());
		toskaFuomType.setValidFrom(new ToskaDate(totemFuomType.getValidFrom()));
		toskaFuomType.setValidTo(new ToskaDate(totemFuomType.getValidTo()));
		
		return toskaFuomType;
	}

	/**
	 * Reverse of the type conversion. It uses getSqlValue on both dates, so both ToskaDate values
	 * must be set.
	 */
	public static com.sysabex.totem.FuomType convertToskaFuomTypeObject(FuomType toskaFuomType){
		
		com.sysabex.totem.FuomType totemFuomType = new com.sysabex.totem.FuomType();

		totemFuomType.setDescription(toskaFuomType.getDescription());
		totemFuomType.setId(toskaFuomType.getId());
		totemFuomType.setValidFrom((toskaFuomType.getValidFrom()).getSqlValue());
		totemFuomType.setValidTo((toskaFuomType.getValidTo()).getSqlValue());
		
		return totemFuomType;
	}
	
	/**
	 * Copies every VPE package field one to one, with no defaults or conversions.
	 */
	public static VpePackage convertTotemVpePackageObject(com.sysabex.totem.VpePackage totemVpePack){
		
		VpePackage toskaVpePack = new VpePackage();
		
		toskaVpePack.setApplyCount(totemVpePack.getApplyCount());
		toskaVpePack.setBucketCoPeriodLength(totemVpePack.getBucketCoPeriodLength());
		toskaVpePack.setBucketCoPeriodType(totemVpePack.getBucketCoPeriodType());
		toskaVpePack.setBucketPeriodLength(totemVpePack.getBucketPeriodLength());
		toskaVpePack.setBucketPeriodType(totemVpePack.getBucketPeriodType());
		toskaVpePack.setLastCallAcceptance(totemVpePack.getLastCallAcceptance());
		toskaVpePack.setLongName(totemVpePack.getLongName());
		toskaVpePack.setPriority(totemVpePack.getPriority());
		toskaVpePack.setShortName(totemVpePack.getShortName());
		toskaVpePack.setValidFrom(totemVpePack.getValidFrom());
		toskaVpePack.setValidTo(totemVpePack.getValidTo());
		toskaVpePack.setVolumeToProcess(totemVpePack.getVolumeToProcess());
		toskaVpePack.setVpePackId(totemVpePack.getVpePackId());
		
		return toskaVpePack;
	}
	
	/**
	 * Copies VPE package fields back to the totem form. Validity dates are turned into
	 * java.sql.Date only when present, and otherwise are left at the new object's defaults.
	 */
	public static com.sysabex.totem.VpePackage convertToskaVpePackageObject(VpePackage toskaVpePack){
		
		com.sysabex.totem.VpePackage totemVpePack = new com.sysabex.totem.VpePackage();
		
		totemVpePack.setApplyCount(toskaVpePack.getApplyCount());
		totemVpePack.setBucketCoPeriodLength(toskaVpePack.getBucketCoPeriodLength());
		totemVpePack.setBucketCoPeriodType(toskaVpePack.getBucketCoPeriodType());
		totemVpePack.setBucketPeriodLength(toskaVpePack.getBucketPeriodLength());
		totemVpePack.setBucketPeriodType(toskaVpePack.getBucketPeriodType());
		totemVpePack.setLastCallAcceptance(toskaVpePack.getLastCallAcceptance());
		totemVpePack.setLongName(toskaVpePack.getLongName());
		totemVpePack.setPriority(toskaVpePack.getPriority());
		totemVpePack.setShortName(toskaVpePack.getShortName());
		
		java.util.Date validFrom = toskaVpePack.getValidFrom();
		if (validFrom != null) {
			totemVpePack.setValidFrom(new java.sql.Date(validFrom.getTime()));
		}
		java.util.Date validTo = toskaVpePack.getValidTo();
		if(validTo != null){
			totemVpePack.setValidTo(new java.sql.Date(toskaVpePack.getValidTo().getTime()));
		}
		
		totemVpePack.setVolumeToProcess(toskaVpePack.getVolumeToProcess());
		totemVpePack.setVpePackId(toskaVpePack.getVpePackId());

		return totemVpePack;
	}

	/**
	 * Builds a toska usage record from a totem usage value. Volumes, balances and dates are copied
	 * directly, while the contract service, tariff and service package are converted only when
	 * present. The username is used only for the contract service conversion.
	 */
	public static FuomSetUsage convertTotemFuomUsageValueObject(FuomUsageValue totemFuomUsage, String username){

		FuomSetUsage toskaFuomUsage = new FuomSetUsage();		
		
		toskaFuomUsage.setKey(totemFuomUsage.getKey());
		toskaFuomUsage.setHistId(totemFuomUsage.getHistId());
		toskaFuomUsage.setCarryOverExpireDate(totemFuomUsage.getCarryOverExpireDate());
		toskaFuomUsage.setLastCallDate(totemFuomUsage.getLastCallDate());
		toskaFuomUsage.setGrantedVolume(totemFuomUsage.getGrantedVolume());
		toskaFuomUsage.setUsedVolume(totemFuomUsage.getUsedVolume());
		toskaFuomUsage.setCarryOverVolume(totemFuomUsage.getCarryOverVolume());
		toskaFuomUsage.setCurrentVolume(totemFuomUsage.getCurrentVolume());
		toskaFuomUsage.setUsedPeriod(totemFuomUsage.getUsedPeriod());
		toskaFuomUsage.setCurrentBalance(totemFuomUsage.getCurrentBalance());
		
		com.sysabex.totem.ContractFuomService totemContrFuomServ = totemFuomUsage.getContractFuomService();
		if (totemContrFuomServ != null) {
			toskaFuomUsage.setContrFuomServ(convertTotemContractFuomServiceObject(totemContrFuomServ, username));
		}
		Tariff totemTariff = totemFuomUsage.getTariff();
		if (totemTariff != null) {
			toskaFuomUsage.setRatePlan(ToskaTotemModelConverter.convertTotemTariffObject(totemTariff));
		}
		ServicePackage totemServPack = totemFuomUsage.getServicePackage();
		if (totemServPack != null) {
			toskaFuomUsage.setServicePackage(ToskaTotemModelConverter.convertTotemServicePackageObject(totemServPack));
		}
		toskaFuomUsage.setAvailableBalance(totemFuomUsage.getAvailableBalance());
		// a remaining period that is not a whole number is left unset
		Long remainingTime = null;
		// The value is parsed from its text form, so only a plain integer text such as "15" gives
		// a number (15L). A null reference prints as "null" and so also ends unset.
		try {
			remainingTime = Long.valueOf(String.valueOf(totemFuomUsage.getRemainingPeriod()));
		} catch (NumberFormatException e) {
			remainingTime = null;
		}
		toskaFuomUsage.setRemainingTime(remainingTime);
		toskaFuomUsage.setBalanceDate(totemFuomUsage.getBalanceDate());
		toskaFuomUsage.setPlActivationDate(totemFuomUsage.getPlannedActivationDate());
		toskaFuomUsage.setPlDeactivationDate(totemFuomUsage.getPlannedDeactivationDate());
		toskaFuomUsage.setActivationDate(totemFuomUsage.getActivationDate());
		toskaFuomUsage.setAccountEndDate(totemFuomUsage.getAccountEndDate());
		toskaFuomUsage.setAccountStartDate(totemFuomUsage.getAccountStartDate());
		toskaFuomUsage.setServiceDescription(totemFuomUsage.getServiceDescription());
		toskaFuomUsage.setZoneTypeDesc(totemFuomUsage.getZoneTypeDesc());
		
		return toskaFuomUsage;
	}
	
	/**
	 * Builds a toska SAT request master. Contract, service and set are replaced by empty toska
	 * objects when missing, so none of them is null on the result. The set conversion receives the
	 * request's own user name.
	 */
	public static SATRequestMaster convertTotemSATRequestMasterObject(com.sysabex.totem.SATRequestMaster totemSATReqMaster){
	
		SATRequestMaster toskaSATReqMaster = new SATRequestMaster();
		
		Contract totemContract = totemSATReqMaster.getContract();
		if (totemContract != null) {
			toskaSATReqMaster.setContract(ToskaTotemModelConverter.convertTotemContractObject(totemContract));
		}
		else {
			toskaSATReqMaster.setContract(new com.sysabex.toska.model.Contract());
		}
		
		toskaSATReqMaster.setCorrection(totemSATReqMaster.isCorrection());
		toskaSATReqMaster.setErrorDescription(totemSATReqMaster.getErrorDescription());
		toskaSATReqMaster.setFirstDate(totemSATReqMaster.getFirstDate());
		
		FuomService totemFuomServices = totemSATReqMaster.getFuomService();
		if (totemFuomServices != null) {
			toskaSATReqMaster.setFuomService(ToskaTotemFreeUnitConverter.convertTotemFuomServicesObject(totemFuomServices));
		}
		else {
			toskaSATReqMaster.setFuomService(new FuomServices());
		}
		
		com.sysabex.totem.FuomSet totemFuomSet = totemSATReqMaster.getFuomSet();
		if (totemFuomSet != null) {
			FuomSet fuomSet = ToskaTotemFreeUnitConverter.
								convertTotemFuomSetObject(totemFuomSet,
															totemSATReqMaster.getUserName());
			toskaSATReqMaster.setFuomSet(fuomSet);
		}
		else {
			toskaSATReqMaster.setFuomSet(new FuomSet());
		}
		
		toskaSATReqMaster.setGroupId(totemSATReqMaster.getGroupId());
		toskaSATReqMaster.setId(totemSATReqMaster.getId());
		toskaSATReqMaster.setInfoDate(totemSATReqMaster.getInfoDate());
		toskaSATReqMaster.setInfoSeq(totemSATReqMaster.getInfoSeq());
		toskaSATReqMaster.setNotSuccessLine(totemSATReqMaster.getNotSuccessLine());
		toskaSATReqMaster.setOprDesc(totemSATReqMaster.getOprDesc());
		toskaSATReqMaster.setOprType(totemSATReqMaster.getOprType());
		toskaSATReqMaster.setSatType(totemSATReqMaster.getSatType());
		toskaSATReqMaster.setState(totemSATReqMaster.getState());
		toskaSATReqMaster.setStatus(totemSATReqMaster.getStatus());
		toskaSATReqMaster.setSuccessLine(totemSATReqMaster.getSuccessLine());
		toskaSATReqMaster.setUserName(totemSATReqMaster.getUserName());
		toskaSATReqMaster.setTotemStatus(totemSATReqMaster.getTotemStatus());
		toskaSATReqMaster.setTotemErrMsg(totemSATReqMaster.getTotemErrMsg());
		
		return toskaSATReqMaster;
	}

	/**
	 * Builds a toska SAT request detail. A missing member contract becomes an empty toska
	 * Contract, while id, description, state and status fields are copied directly.
	 */
	public static SATRequestDetail convertTotemSATRequestDetailObject(com.sysabex.totem.SATRequestDetail totemSATReqDet){
			
		SATRequestDetail toskaSATReqDet = new SATRequestDetail();
		
		toskaSATReqDet.setId(totemSATReqDet.getId());
		toskaSATReqDet.setDesc(totemSATReqDet.getDesc());
		Contract totemMemberContract = totemSATReqDet.getMemberContract();
		if (totemMemberContract != null) {
			toskaSATReqDet.setMemberContract(ToskaTotemModelConverter.convertTotemContractObject(totemMemberContract));
		}
		else {
			toskaSATReqDet.setMemberContract(new com.sysabex.toska.model.Contract());
		}
		
		toskaSATReqDet.setState(totemSATReqDet.getState());
		toskaSATReqDet.setTotemErrMsg(totemSATReqDet.getTotemErrMsg());
		toskaSATReqDet.setTotemStatus(totemSATReqDet.getTotemStatus());
		
		return toskaSATReqDet;
	}

	/**
	 * The totem package id is text and is parsed with Integer.parseInt, so it must be decimal, for
	 * example "7" gives 7. The carry-over and microcell handling values are copied unchanged.
	 */
	public static FuomPackage convertTotemFuomPackageObject(com.sysabex.totem.FuomPackage totemFuomPackage){
		
		FuomPackage toskaFuomPackage = new FuomPackage();
		
		toskaFuomPackage.setId(Integer.parseInt(totemFuomPackage.getFuPackId()));
		toskaFuomPackage.setCarryOver(totemFuomPackage.getCarryOver());
		toskaFuomPackage.setMicrocellHandling(totemFuomPackage.getMicrocellHandling());
		
		return toskaFuomPackage;
	}

}
