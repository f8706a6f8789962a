package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.ClonedPhonesOperations;
import com.sysabex.toska.ejb.ClonedPhonesOperationsHome;
import com.sysabex.toska.ejb.vas.VasOperations;
import com.sysabex.toska.ejb.vas.VasOperationsHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.VASServiceDetail;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.vas.KontorTransferLog;
import com.sysabex.toska.model.vas.VASOperationsResult;
import com.sysabex.toska.model.ws.Campaign;
import com.sysabex.toska.model.ws.CampaignOption;
import com.sysabex.toska.model.ws.Code;
import com.sysabex.toska.model.ws.VASService;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Value added services for web service callers, from VasOperations.
 * <p>The services of a contract: accountId is the contract of a postpaid GSM line; the services
 * come back as model.ws.VASService (their campaign as model.ws.Campaign) in a VASOperationsResult,
 * whose error fields tell a failure.
 * <p>The subscriptions of numbers on the VAS platform (OperationResult, a failure as code FAILED):
 * serviceCategory is the VAS code, appDefinedField the calling application's customer id, comment
 * the subscription info, barInfo the callback; a "with payer" start makes the number its own payer.
 * Dates given as text are dd.MM.yyyy.
 */
public class WebServiceVasOperationsBean extends WsFacade {

	private static final Set NOT_COPIED = Set.of("class", "campaign", "campaignOptions", "resultCode", "resultDescription");

	public void ejbCreate() {
		log.debug("WebServiceVasOperationsBean created");
	}

	// ---------------------------------------------------------------- services of a contract

	public VASOperationsResult startBundledVASService(int accountId, Vector services, Campaign campaign, int operationTime,
			String userName) {
		return result("startBundledVASService", new VASOperationsResult(), r -> {
			Vector packet = new Vector();
			for (Object s : services)
				packet.add(toModel((VASService) s));
			r.setStartBundledVasReturnId(vas().startBundledVASService(line(accountId), packet, toModel(campaign), user(userName, 0)));
		});
	}

	/** Starts the service on the contract, within the campaign when one is given. */
	public VASOperationsResult startVASService(int accountId, VASService service, Campaign campaign, boolean bRecurrentUpdate,
			int operationTime, String userName) {
		return result("startVASService", new VASOperationsResult(), r -> {
			com.sysabex.toska.model.VASService s = toModel(service);
			if (campaign != null)
				s.setCampaign(toModel(campaign));
			r.setStartVasReturnId(vas().startVASService(line(accountId), s, user(userName, 0)));
		});
	}

	public VASOperationsResult updateVASService(VASService service, VASServiceDetail serviceDetail, int operationTime,
			String userName) {
		return result("updateVASService", new VASOperationsResult(), r -> vas().updateVASService(toModel(service), serviceDetail,
				user(userName, 0)));
	}

	public VASOperationsResult stopVASService(int accountId, int serviceId, boolean recurrentUpdate, int operationTime,
			String userName) {
		return result("stopVASService", new VASOperationsResult(), r -> vas().stopVASService(line(accountId), service(serviceId),
				null, user(userName, 0)));
	}

	/** The services available to the contract, of the catalog category when category is a number. */
	public VASOperationsResult getAvailableServices(int accountId, String category, int operationTime, String userName) {
		return result("getAvailableServices", new VASOperationsResult(), r -> {
			User user = user(userName, 0);
			Integer cat = number(category);
			r.setAvailableVasServices(toWs(cat == null ? vas().getAvailableServices(line(accountId), user)
					: vas().getAvailableServicesForCategory(line(accountId), cat.intValue(), user)));
		});
	}

	/** The details of the service, with the values of the contract's active one where it has it. */
	public VASOperationsResult getServiceDetails(int accountId, int serviceId, String userName) {
		return result("getServiceDetails", new VASOperationsResult(), r -> {
			User user = user(userName, 0);
			com.sysabex.toska.model.VASService service = service(serviceId);
			for (Object s : vas().getActiveServices(line(accountId), user))
				if (((com.sysabex.toska.model.VASService) s).getServiceID() == serviceId)
					service = (com.sysabex.toska.model.VASService) s;
			r.setVasServiceDetails(vas().getServiceDetails(service, user));
		});
	}

	/** The contract's services of the service id (all of them when 0), the newest first. */
	public VASOperationsResult getServicesHistory(int accountId, int serviceId, String userName) {
		return result("getServicesHistory", new VASOperationsResult(), r -> {
			Vector history = vas().getServicesHistory(line(accountId), user(userName, 0));
			history.removeIf(s -> serviceId > 0 && ((com.sysabex.toska.model.VASService) s).getServiceID() != serviceId);
			r.setVasServiceHistoryList(toWs(history));
		});
	}

	/** The contract's active services other than the BOM ones, of the catalog category info when above 0. */
	public VASOperationsResult getActiveVasServices(int accountId, int info, int operationTime, String userName) {
		return result("getActiveVasServices", new VASOperationsResult(), r -> r.setVasServiceList(toWs(vas().getActiveVasServices(
				line(accountId), info, user(userName, 0)))));
	}

	/** The number's active subscriptions, of the catalog category info when above 0. */
	public VASOperationsResult getActiveServices(String msisdn, int info, int operationTime, String userName) {
		return getActiveVasServicesWithMsisdn(msisdn, info, 0, operationTime, userName);
	}

	/** As getActiveServices, only those the number pays itself when onlyChargedContracts is 1. */
	public VASOperationsResult getActiveVasServicesWithMsisdn(String msisdn, int category, int onlyChargedContracts,
			int operationTime, String userName) {
		return result("getActiveVasServicesWithMsisdn", new VASOperationsResult(), r -> r.setVasServiceList(toWs(
				vas().getActiveServicesWithPayer(msisdn, onlyChargedContracts == 1 ? msisdn : null, null, null,
						category > 0 ? String.valueOf(category) : null, null, null))));
	}

	/** The number's subscriptions on the VAS platform that are active. */
	public VASOperationsResult getActiveBREServices(String msisdn) {
		return result("getActiveBREServices", new VASOperationsResult(), r -> r.setVasServiceList(toWs(
				vas().getActiveBREServices(msisdn))));
	}

	/** The service ids of the number's active subscriptions, comma separated. */
	public String getActiveBREServiceList(String msisdn, String userName) throws ToskaWsException {
		return ws("getActiveBREServiceList", () -> {
			StringBuilder list = new StringBuilder();
			for (Object s : vas().getActiveBREServices(msisdn))
				list.append(list.length() == 0 ? "" : ",").append(((com.sysabex.toska.model.VASService) s).getServiceID());
			return list.toString();
		});
	}

	/** The options of the campaigns available to the contract, of services in the catalog category when category is a number. */
	public VASOperationsResult getAvailableCampaignOptions(int accountId, String category, int operationTime, String userName) {
		return result("getAvailableCampaignOptions", new VASOperationsResult(), r -> {
			User user = user(userName, 0);
			Integer cat = number(category);
			Set services = new HashSet();
			if (cat != null)
				for (Object m : vas().getCatalogsForCategory(cat.intValue()))
					services.add(Integer.valueOf(((Number) ((Map) m).get("SERVICE_ID")).intValue()));
			Vector options = new Vector();
			for (Object c : vas().getAvailableCampaigns(line(accountId), user))
				for (Object o : vas().getAvailableCampaignOptions((com.sysabex.toska.model.Campaign) c, user)) {
					CampaignOption option = toWs((com.sysabex.toska.model.CampaignOption) o);
					if (cat == null || services.contains(Integer.valueOf(option.getServiceId())))
						options.add(option);
				}
			r.setCampaignOption(options);
		});
	}

	/** The connection types of the phone model the number uses now. */
	public VASOperationsResult getOtaPhonemodelConntypes(String msisdn, int categoryId, String currencyId) {
		return result("getOtaPhonemodelConntypes", new VASOperationsResult(), r -> {
			HashMap imeis = ((ClonedPhonesOperations) core(ClonedPhonesOperationsHome.JNDI_NAME)).getImeiUsingMsisdn(msisdn, 0, null, 0);
			List list = (List) imeis.get("IMEI_LIST");
			if (list == null || list.isEmpty())
				throw new ToskaException("No IMEI is known for " + msisdn);
			r.setOtaPhonemodelConntypeList(new ArrayList(vas().getOtaPhonemodelConntypes((String) list.get(0), null)));
		});
	}

	/** The credit transfers of the number in the days (operation vasId when given), the first counter of them when above 0. */
	public VASOperationsResult logRead(String msisdn, String vasId, String fromDate, String toDate, int counter, String password) {
		return result("logRead", new VASOperationsResult(), r -> {
			List transfers = vas().logRead(msisdn, day(fromDate), day(toDate), vasId == null || vasId.trim().isEmpty() ? null : vasId,
					null);
			r.setKontorTransferLogList(new ArrayList(counter > 0 && transfers.size() > counter ? transfers.subList(0, counter) : transfers));
		});
	}

	// ---------------------------------------------------------------- subscriptions on the VAS platform

	public OperationResult startSubscription(String msisdn, int serviceId, String appDefinedField, String comment,
			int operationTime) {
		return nif("startSubscription", () -> vas().startSubscriptionWithParameter(msisdn, 0, null, appDefinedField, serviceId,
				comment));
	}

	/** The subscription within the campaign to the service accountId, the only service key this call carries. */
	public OperationResult startSubscriptionWithCampaign(String msisdn, int accountId, String appDefinedField, String comment,
			int operationTime, String campaing) {
		return nif("startSubscriptionWithCampaign", () -> vas().startSubscriptionWithCampaign(msisdn, 0, null, appDefinedField,
				accountId, campaing));
	}

	public OperationResult startSubscriptionControlOnly(String msisdn, String serviceId, int accountId, String appDefinedField,
			String comment, int operationTime) {
		return nif("startSubscriptionControlOnly", () -> vas().startSubscriptionControlOnly(msisdn, null, accountId, null,
				appDefinedField, Integer.parseInt(serviceId.trim())));
	}

	/** The checks of a start of the service offered on every channel. */
	public OperationResult startSubscriptionControlOnlyForOfferId(String msisdn, String serviceId, String appDefinedField,
			String comment, String renewalDate, int operationTime) {
		return nif("startSubscriptionControlOnlyForOfferId", () -> vas().startSubscriptionControlOnlyForOfferId(null, "0",
				appDefinedField, comment, msisdn, Integer.parseInt(serviceId.trim())));
	}

	public OperationResult subscriptionControl(String msisdn, int serviceId, String appDefinedField, String comment,
			int operationTime) {
		return nif("subscriptionControl", () -> vas().subscriptionControl(msisdn, 0, null, appDefinedField, serviceId));
	}

	public OperationResult startSubscriptionWithoutControlWithPayer(String msisdn, String serviceCategory, int serviceId,
			String appDefinedField, String comment, int operationTime) {
		return nif("startSubscriptionWithoutControlWithPayer", () -> vas().startSubscriptionWithoutControlWithPayer(msisdn, msisdn,
				0, appDefinedField, serviceCategory, serviceId));
	}

	public OperationResult startSubscriptionWithControlWithPayer(String msisdn, String serviceCategory, int serviceId,
			String appDefinedField, String comment, int operationTime) {
		return nif("startSubscriptionWithControlWithPayer", () -> vas().startSubscriptionWithControlWithPayer(msisdn, msisdn, 0,
				appDefinedField, serviceCategory, serviceId));
	}

	public OperationResult startSubscriptionWithoutControlWithoutPayer(String msisdn, int serviceId, String appDefinedField,
			String comment, int operationTime) {
		return nif("startSubscriptionWithoutControlWithoutPayer", () -> vas().startSubscriptionWithoutControlWithoutPayer(msisdn, 0,
				null, appDefinedField, serviceId));
	}

	public OperationResult startSubscriptionWithCallBack(String msisdn, String serviceCategory, String appDefinedField,
			int serviceId, String comment, String barInfo, int operationTime) {
		return nif("startSubscriptionWithCallBack", () -> vas().startSubscriptionWithCallBack(msisdn, serviceCategory, barInfo, 0,
				appDefinedField, comment, serviceId));
	}

	public OperationResult startSubscriptionWithCallBackWithCampaign(String msisdn, String serviceCategory,
			String appDefinedField, int serviceId, String comment, String barInfo, int operationTime, String campaignId) {
		return nif("startSubscriptionWithCallBackWithCampaign", () -> vas().startSubscriptionWithCallBackWithCampaign(msisdn,
				serviceCategory, barInfo, 0, appDefinedField, comment, serviceId, campaignId));
	}

	public OperationResult stopSubscriptionWithDeactivationFlag(String msisdn, int serviceId, String deactivationFlag,
			String comment, int deactivationTime) {
		return nif("stopSubscriptionWithDeactivationFlag", () -> vas().stopSubscriptionWithDeactivationFlag(msisdn, 0, null,
				deactivationFlag, serviceId));
	}

	public OperationResult stopSubscriptionWithCallBack(String msisdn, String serviceCategory, String appDefinedField,
			int serviceId, String barInfo, int comment) {
		return nif("stopSubscriptionWithCallBack", () -> vas().stopSubscriptionWithCallBack(msisdn, serviceCategory, barInfo, 0,
				appDefinedField, serviceId));
	}

	public OperationResult stopSubscriptionWithDeactivationFlagWithCallBack(String msisdn, String serviceCategory,
			String appDefinedField, int serviceId, String barInfo, String deactivationFlag, int refid) {
		return nif("stopSubscriptionWithDeactivationFlagWithCallBack", () -> vas().stopSubscriptionWithDeactivationFlagWithCallBack(
				msisdn, serviceCategory, barInfo, refid, deactivationFlag, appDefinedField, serviceId));
	}

	/** Stops the number's subscription of the main service; rechargeChannel is the VAS code, accountId the VAS id. */
	public OperationResult stopSubscription(String msisdn, int mainServiceId, String rechargeChannel, int accountId) {
		return nif("stopSubscription", () -> vas().stopSubscription(msisdn, accountId, rechargeChannel, mainServiceId));
	}

	// ---------------------------------------------------------------- queries of a number (vasId)

	/** The individual limit check: at most amount uses of the promotion vasId (named freeSmsTypeId) in type days. */
	public String checkLimitForIndividual(int vasId, String freeSmsTypeId, int msisdn, String type, int amount)
			throws ToskaWsException {
		return ws("checkLimitForIndividual", () -> vas().checkLimitForIndividual(amount, String.valueOf(msisdn), vasId,
				freeSmsTypeId, Integer.parseInt(type.trim())));
	}

	public int getMimzaSubscriptionsByAttribute(String serviceCategory) throws ToskaWsException {
		return ws("getMimzaSubscriptionsByAttribute", () -> vas().getMimzaSubscriptionsByAttribute(serviceCategory)).intValue();
	}

	/** The detail of the number's standard (not campaign) active subscription of the service, null when it has none. */
	public String FindStdServiceDetail(String basicServiceId, int vasServiceId) throws ToskaWsException {
		return ws("FindStdServiceDetail", () -> vas().FindStdService(basicServiceId, service(vasServiceId)) == 0 ? null
				: vas().getServiceWithDetail(basicServiceId, vasServiceId));
	}

	public boolean hasActiveService(String vasId, int serviceId) throws ToskaWsException {
		return ws("hasActiveService", () -> vas().hasActiveService(vasId, serviceId)).booleanValue();
	}

	public int findRelatedService(String vasId, int serviceId) throws ToskaWsException {
		return ws("findRelatedService", () -> vas().findRelatedService(vasId, service(serviceId))).intValue();
	}

	/** How many of the number's subscriptions are of the catalog category and in the status. */
	public int getServicesWithCategoryAndStatusCount(String vasId, String serviceCategory, String serviceStatus)
			throws ToskaWsException {
		return ws("getServicesWithCategoryAndStatusCount", () -> {
			int count = 0;
			for (Object o : vas().getServicesWithCategory(vasId, "01.01.1970")) {
				com.sysabex.toska.model.VASService s = (com.sysabex.toska.model.VASService) o;
				if (String.valueOf(serviceCategory).equals(s.getAttrValue()) && s.getSubscriptionStatus() == Integer.parseInt(
						serviceStatus.trim()))
					count++;
			}
			return Integer.valueOf(count);
		}).intValue();
	}

	// ---------------------------------------------------------------- model types of the web service

	public int fieldKontorTransferLog(KontorTransferLog kontor) {
		return field(kontor);
	}

	public int fieldVASOperationsResult(VASOperationsResult result) {
		return field(result);
	}

	public int fieldVASService(VASService service) {
		return field(service);
	}

	public int fieldCampaign(Campaign campaign) {
		return field(campaign);
	}

	public int fieldCode(Code code) {
		return field(code);
	}

	public int fieldStatus(Status status) {
		return field(status);
	}

	public int fieldCampaignOption(CampaignOption campaignOption) {
		return field(campaignOption);
	}

	public int fieldVASServiceDetail(VASServiceDetail vasServiceDetail) {
		return field(vasServiceDetail);
	}

	// ---------------------------------------------------------------- helpers

	private VasOperations vas() throws ToskaException {
		return (VasOperations) core(VasOperationsHome.JNDI_NAME);
	}

	private OperationResult nif(String method, Call<OperationResult> call) {
		try {
			return call.call();
		} catch (Exception e) {
			log.error(method + " failed: " + message(e));
			return new OperationResult(FAILED, message(e));
		}
	}

	/** The postpaid GSM line of the contract. */
	private static UnifiedGSM line(int accountId) {
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setType(Product.POSTPAID_GSM);
		gsm.getBaseContract().setId(accountId);
		return gsm;
	}

	private static com.sysabex.toska.model.VASService service(int serviceId) {
		com.sysabex.toska.model.VASService s = new com.sysabex.toska.model.VASService();
		s.setServiceID(serviceId);
		return s;
	}

	private static com.sysabex.toska.model.VASService toModel(VASService service) throws Exception {
		com.sysabex.toska.model.VASService s = copy(service, new com.sysabex.toska.model.VASService());
		s.setCampaign(toModel(service.getCampaign()));
		return s;
	}

	private static com.sysabex.toska.model.Campaign toModel(Campaign campaign) throws Exception {
		return campaign == null ? null : copy(campaign, new com.sysabex.toska.model.Campaign());
	}

	private static Vector toWs(Collection services) throws Exception {
		Vector ws = new Vector();
		for (Object o : services) {
			com.sysabex.toska.model.VASService s = (com.sysabex.toska.model.VASService) o;
			VASService w = copy(s, new VASService());
			w.setCampaign(s.getCampaign() == null ? null : copy(s.getCampaign(), new Campaign()));
			ws.add(w);
		}
		return ws;
	}

	private static CampaignOption toWs(com.sysabex.toska.model.CampaignOption option) throws Exception {
		CampaignOption o = copy(option, new CampaignOption());
		if (option.getVASService() != null) {
			o.setServiceId(option.getVASService().getServiceID());
			o.setServiceDesc(option.getVASService().getDescription());
			o.setServiceLabel(option.getVASService().getPresentationDescription());
		}
		if (option.getTerminationAction() != null) {
			o.setFinishActionId(option.getTerminationAction().getValue());
			o.setFinishActionDesc(option.getTerminationAction().getDesc());
		}
		return o;
	}

	/** Copies the properties the two types share, of the same type, from one to the other. */
	private static <T> T copy(Object from, T to) throws Exception {
		Map readers = new HashMap();
		for (PropertyDescriptor p : Introspector.getBeanInfo(from.getClass()).getPropertyDescriptors())
			if (p.getReadMethod() != null)
				readers.put(p.getName(), p);
		for (PropertyDescriptor p : Introspector.getBeanInfo(to.getClass()).getPropertyDescriptors()) {
			PropertyDescriptor r = (PropertyDescriptor) readers.get(p.getName());
			if (r != null && p.getWriteMethod() != null && !NOT_COPIED.contains(p.getName())
					&& p.getWriteMethod().getParameterTypes()[0].isAssignableFrom(r.getPropertyType()))
				p.getWriteMethod().invoke(to, r.getReadMethod().invoke(from));
		}
		return to;
	}

	private static Integer number(String s) {
		return s != null && s.trim().matches("\\d+") ? Integer.valueOf(s.trim()) : null;
	}

	private static Date day(String date) throws ToskaException {
		if (date == null || date.trim().isEmpty())
			return null;
		try {
			SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
			format.setLenient(false);
			return format.parse(date.trim());
		} catch (ParseException e) {
			throw new ToskaException("Invalid date " + date + ", expected dd.MM.yyyy");
		}
	}
}
