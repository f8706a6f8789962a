package com.sysabex.toska.ejb.vas;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.ejb.CampaignOperations;
import com.sysabex.toska.ejb.CampaignOperationsHome;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Campaign;
import com.sysabex.toska.model.CampaignOption;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.TargetSubscription;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.VASService;
import com.sysabex.toska.model.VASServiceDetail;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.vas.KontorTransferLog;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Value added services, on two sides.
 * <p>The services of a contract (QDB): started from the definitions (VAS_SERVICE_DEF of the
 * product type, a sub-service needing its owner service), each with its values
 * (CONTRACT_VAS_SERVICE, CONTRACT_VAS_SERVICE_DETAIL), optionally within a campaign
 * (CampaignOperations), stopped for a reason. Services with ids from 10000 on are BOM services.
 * <p>The subscriptions of numbers on the VAS platform (its NIF interface, VAS database): the
 * catalog (VAS_CATALOG, one entry a service, with its category, channel, offer id, attribute and
 * price, and properties VAS_CATALOG_PROP, general or of a number), the campaign codes of a
 * service (VAS_CAMPAIGN), the subscriptions (VAS_SUBSCRIPTION, by a number, paid by a payer
 * number when given), the individual limits of promotions (VAS_INDIVIDUAL_LIMIT) and the contact
 * history values of an operation on a channel (VAS_CH_VALUE). A subscription started with a
 * callback waits for the platform's answer (WAITING), one stopped with a callback waits to be
 * cancelled (WAITING_CANCEL). The OperationResult codes are 0 (done) or those below.
 * <p>The credit (kontor) transfer log is in the VAS log database (KONTOR_TRANSFER_LOG); the
 * connection types of phone models by the IMEI's type allocation code in OTA_PHONE_MODEL_CONNTYPE.
 * Dates given or answered as text are dd.MM.yyyy.
 */
public class VasOperationsBean extends EJBBase {

	/** Status of a contract service and of a subscription. */
	static final int DEACTIVE = 0, ACTIVE = 1, WAITING = 2, WAITING_CANCEL = 3;
	/** OperationResult codes. */
	static final int OK = 0, INVALID = 1, NOT_FOUND = 2, SUBSCRIBED = 3, NOT_SUBSCRIBED = 4, INVALID_CAMPAIGN = 5;
	/** checkLimitForIndividual answers. */
	static final String LIMIT_OK = "OK", LIMIT_EXCEEDED = "LIMIT_EXCEEDED";
	/** stopCheckVASService's answer when the service may be stopped. */
	static final String STOP_ALLOWED = "OK";
	static final String DATE_FORMAT = "dd.MM.yyyy";

	private static final String QDB = "QDB", VAS = "VAS", VASLOG = "VASLOG";

	private static final String CONTRACT_SERVICES = "SELECT S.*, D.DESCRIPTION, D.PRESENTATION_DESCRIPTION, D.BUNDLED, "
			+ "D.PRIMARY_SERVICE, D.PROCESS_TYPE, D.OWNER_SERVICE_ID, D.SERVICE_TYPE, D.OFFER_ID FROM CONTRACT_VAS_SERVICE S "
			+ "JOIN VAS_SERVICE_DEF D ON D.SERVICE_ID = S.SERVICE_ID WHERE S.CONTRACT_ID = ?";

	private static final String SUBSCRIPTIONS = "SELECT S.*, C.CATALOG_ID, C.NAME, C.CATEGORY_ID, C.OFFER_ID FROM "
			+ "VAS_SUBSCRIPTION S LEFT JOIN VAS_CATALOG C ON C.SERVICE_ID = S.SERVICE_ID WHERE S.MSISDN = ?";

	private static final String CATALOGS = "SELECT * FROM VAS_CATALOG WHERE STATUS = 1 AND CATEGORY_ID = ?";

	/** A subscription that is not stopped. */
	private static final String LIVE = " AND S.STATUS IN (1, 2, 3)";

	public void ejbCreate() {
		log.debug("VasOperationsBean created");
	}

	// ---------------------------------------------------------------- services of a contract

	/**
	 * Starts the services of the packet within the campaign, owner services first; a sub-service may
	 * have its owner in the packet. Returns the id of the first service started.
	 */
	public int startBundledVASService(Contractable contractable, Vector vasPacket, Campaign campaign, User userInfo)
			throws ToskaException {
		if (vasPacket == null || vasPacket.isEmpty())
			throw new ToskaException("The VAS packet is empty");
		List packet = new ArrayList(vasPacket);
		packet.sort((a, b) -> Boolean.compare(((VASService) a).getOwnerServiceId() != 0, ((VASService) b).getOwnerServiceId() != 0));
		Set bundle = new HashSet();
		for (Object s : packet)
			bundle.add(Integer.valueOf(((VASService) s).getServiceID()));
		return run(QDB, c -> {
			for (Object s : packet)
				checkStart(c, contractable, (VASService) s, bundle);
			int first = 0;
			for (Object s : packet) {
				int id = insertService(c, contractable, (VASService) s, campaign, userInfo);
				first = first == 0 ? id : first;
			}
			log.info("Bundle of " + packet.size() + " services started on contract " + contractId(contractable));
			return Integer.valueOf(first);
		}).intValue();
	}

	/** Starts the service on the contract, within the service's campaign when it has one; returns its id. */
	public int startVASService(Contractable contractable, VASService vas, User userInfo) throws ToskaException {
		return run(QDB, c -> {
			checkStart(c, contractable, vas, new HashSet());
			return Integer.valueOf(insertService(c, contractable, vas, vas.getCampaign(), userInfo));
		}).intValue();
	}

	/** Changes the supplemental info, the renewal date and the value of the detail of the active contract service (by id). */
	public void updateVASService(VASService vasService, VASServiceDetail vasDetail, User userInfo) throws ToskaException {
		run(QDB, c -> update(c, vasService.getId(), vasService, vasDetail, userInfo));
	}

	/** As updateVASService, the service found by its service id among the active ones of the line's contract. */
	public void updateVASService(GSM gsm, VASService vasService, VASServiceDetail vasDetail, User userInfo) throws ToskaException {
		run(QDB, c -> update(c, activeId(c, gsm, vasService.getServiceID()), vasService, vasDetail, userInfo));
	}

	public Vector getActiveServices(Contractable contractable, User userInfo) throws ToskaException {
		return getActiveServices(contractable, 0, null, userInfo);
	}

	/** The active BOM services of the contract. */
	public List getActiveBomServices(Contractable contractable, User userInfo) throws ToskaException {
		List bom = new ArrayList();
		for (Object s : getActiveServices(contractable, userInfo))
			if (VASService.isBOM(((VASService) s).getServiceID()))
				bom.add(s);
		return bom;
	}

	/** The number's subscriptions on the VAS platform that are active (or waiting to be cancelled). */
	public Vector getActiveBREServices(String msisdn) throws ToskaException {
		return subscriptions(" AND S.STATUS IN (1, 3)", msisdn);
	}

	/** The active services of the contract, of the catalog category when limitType is above 0, of the campaign when one is given. */
	public Vector getActiveServices(Contractable contractable, int limitType, Campaign campaign, User userInfo)
			throws ToskaException {
		Set category = limitType > 0 ? categoryServices(limitType) : null;
		Vector active = new Vector();
		for (Object o : contractServices(contractable, " AND S.STATUS = 1")) {
			VASService s = (VASService) o;
			if ((category == null || category.contains(Integer.valueOf(s.getServiceID())))
					&& (campaign == null || campaign.getId() <= 0 || s.getCampaign() != null && s.getCampaign().getId() == campaign.getId()))
				active.add(s);
		}
		return active;
	}

	/** The active services of the contract other than the BOM ones, of the catalog category when limitType is above 0. */
	public Vector getActiveVasServices(Contractable contractable, int limitType, User userInfo) throws ToskaException {
		Vector vas = getActiveServices(contractable, limitType, null, userInfo);
		vas.removeIf(s -> VASService.isBOM(((VASService) s).getServiceID()));
		return vas;
	}

	/** Stops the active service (by service id) of the line's contract and its active sub-services. */
	public void stopVASService(GSM gsm, VASService vasService, Reason reason, User userInfo) throws ToskaException {
		run(QDB, c -> {
			long id = activeId(c, gsm, vasService.getServiceID());
			int stopped = CustomerRows.update(c, "UPDATE CONTRACT_VAS_SERVICE SET STATUS = ?, DEACTIVATION_DATE = CURRENT_TIMESTAMP, "
					+ "REASON_ID = ?, MODIFY_USER = ?, MODIFICATION_DATE = CURRENT_TIMESTAMP WHERE STATUS = ? AND (ID = ? OR "
					+ "CONTRACT_ID = ? AND SERVICE_ID IN (SELECT SERVICE_ID FROM VAS_SERVICE_DEF WHERE OWNER_SERVICE_ID = ?))",
					DEACTIVE, reason == null ? null : Integer.valueOf(reason.getId()), uid(userInfo), ACTIVE, id,
					contractId(gsm), vasService.getServiceID());
			log.info(stopped + " services stopped on contract " + contractId(gsm) + " from " + vasService.getServiceID());
			return null;
		});
	}

	/**
	 * STOP_ALLOWED when the contract service (by id) may be stopped, else why not: it is not active,
	 * or its campaign's option does not let the user end it before its validity (months) is over.
	 */
	public String stopCheckVASService(VASService vasService, Reason reason, User userInfo) throws ToskaException {
		Map row = run(QDB, c -> (Map) CustomerRows.first(c, "SELECT * FROM CONTRACT_VAS_SERVICE WHERE ID = ?", CustomerRows.MAP,
				vasService.getId()));
		if (row == null || ((Number) row.get("STATUS")).intValue() != ACTIVE)
			return "Service " + vasService.getId() + " is not active";
		if (row.get("CAMPAIGN_ID") == null)
			return STOP_ALLOWED;
		Campaign campaign = new Campaign();
		campaign.setId(((Number) row.get("CAMPAIGN_ID")).intValue());
		for (Object o : readCampaignOptions(campaign, null)) {
			CampaignOption option = (CampaignOption) o;
			if (option.getVASService() == null || option.getVASService().getServiceID() != ((Number) row.get("SERVICE_ID")).intValue()
					|| option.isUserAllowedToTerminate())
				continue;
			Calendar end = Calendar.getInstance();
			end.setTime((Date) row.get("ACTIVATION_DATE"));
			end.add(Calendar.MONTH, option.getValidityDuration());
			if (end.getTime().after(new Date()))
				return "Campaign " + campaign.getId() + " does not allow stopping before " + format(end.getTime());
		}
		return STOP_ALLOWED;
	}

	/** The campaigns running now that target the product type of the contract's product, or no product type. */
	public Vector getAvailableCampaigns(Contractable contractable, User userInfo) throws ToskaException {
		CampaignOperations campaigns = campaigns();
		Vector available = new Vector();
		Date now = new Date();
		try {
			for (Object o : campaigns.readCampaigns(null, status(1))) {
				Campaign c = (Campaign) o;
				if (c.getStartDate() != null && c.getStartDate().after(now) || c.getEndDate() != null && c.getEndDate().before(now))
					continue;
				Vector targets = campaigns.readCampaignTargets(c);
				boolean targeted = targets.isEmpty();
				for (Object t : targets)
					targeted |= ((TargetSubscription) t).getProductType() == null
							|| ((TargetSubscription) t).getProductType().getValue() == productType(contractable);
				if (targeted)
					available.add(c);
			}
		} catch (RemoteException e) {
			throw new ToskaException("Campaigns could not be read: " + e.getMessage(), e);
		}
		return available;
	}

	/** The active options of the campaign. */
	public Vector getAvailableCampaignOptions(Campaign campaign, User userInfo) throws ToskaException {
		return readCampaignOptions(campaign, status(1));
	}

	/** The details of the service's definition, with the values of the contract service (by id) where it has them. */
	public Vector getServiceDetails(final VASService vasService, final User user) throws ToskaException {
		return run(QDB, c -> {
			Map values = new HashMap();
			for (Object o : CustomerRows.query(c, "SELECT NAME, DETAIL_VALUE FROM CONTRACT_VAS_SERVICE_DETAIL WHERE "
					+ "CONTRACT_SERVICE_ID = ?", CustomerRows.MAP, vasService.getId()))
				values.put(((Map) o).get("NAME"), ((Map) o).get("DETAIL_VALUE"));
			return new Vector(CustomerRows.query(c, "SELECT * FROM VAS_SERVICE_DEF_DETAIL WHERE SERVICE_ID = ? ORDER BY "
					+ "DETAIL_ORDER", rs -> {
						VASServiceDetail d = detail(rs);
						if (values.containsKey(d.getName()))
							d.setValue((String) values.get(d.getName()));
						return d;
					}, vasService.getServiceID()));
		});
	}

	/** The active service definitions of the contract's product type that are not active on the contract. */
	public Vector getAvailableServices(Contractable contractable, User user) throws ToskaException {
		Set active = new HashSet();
		for (Object s : getActiveServices(contractable, user))
			active.add(Integer.valueOf(((VASService) s).getServiceID()));
		Vector available = run(QDB, c -> new Vector(CustomerRows.query(c, "SELECT * FROM VAS_SERVICE_DEF WHERE STATUS_CODE = 1 "
				+ "AND (SERVICE_TYPE IS NULL OR SERVICE_TYPE = ?) ORDER BY SERVICE_ID", VasOperationsBean::definition,
				productType(contractable))));
		available.removeIf(s -> active.contains(Integer.valueOf(((VASService) s).getServiceID())));
		return available;
	}

	/** The active catalog entries of the services available to the contract. */
	public List getAvailableCatalogs(Contractable contractable, User user) throws ToskaException {
		Set services = serviceIds(getAvailableServices(contractable, user));
		List catalogs = run(VAS, c -> CustomerRows.query(c, "SELECT * FROM VAS_CATALOG WHERE STATUS = 1 ORDER BY CATALOG_ID",
				CustomerRows.MAP));
		catalogs.removeIf(m -> !services.contains(Integer.valueOf(((Number) ((Map) m).get("SERVICE_ID")).intValue())));
		return catalogs;
	}

	public Vector getAvailableServicesForCategory(Contractable contractable, int catalogCategoryLimitType, User user)
			throws ToskaException {
		return getAvailableServicesForCategoryWithPayer(contractable, null, catalogCategoryLimitType, user);
	}

	/** The available services of the catalog category whose catalog price is within the amount (any price when none). */
	public Vector getAvailableServicesForCategoryWithPayer(Contractable contractable, String amount, int catalogCategoryLimitType,
			User user) throws ToskaException {
		BigDecimal limit = amount == null || amount.trim().length() == 0 ? null : new BigDecimal(amount.trim());
		Set category = new HashSet();
		for (Object o : run(VAS, c -> CustomerRows.query(c, CATALOGS, CustomerRows.MAP, catalogCategoryLimitType))) {
			Map m = (Map) o;
			if (limit == null || m.get("PRICE") == null || ((BigDecimal) m.get("PRICE")).compareTo(limit) <= 0)
				category.add(Integer.valueOf(((Number) m.get("SERVICE_ID")).intValue()));
		}
		Vector available = getAvailableServices(contractable, user);
		available.removeIf(s -> !category.contains(Integer.valueOf(((VASService) s).getServiceID())));
		return available;
	}

	/** Every service the contract had or has, the newest first. */
	public Vector getServicesHistory(Contractable contractable, User user) throws ToskaException {
		Vector history = contractServices(contractable, "");
		history.sort((a, b) -> Long.compare(((VASService) b).getId(), ((VASService) a).getId()));
		return history;
	}

	// ---------------------------------------------------------------- subscriptions on the VAS platform

	public OperationResult startSubscriptionWithCallBack(String mobileNumber, String vasCode, String callback, int vasId,
			String customerId, String subscriptionInfo, int serviceId) throws ToskaException {
		return subscribe(mobileNumber, null, vasId, vasCode, customerId, serviceId, subscriptionInfo, callback, null, true, true);
	}

	public OperationResult startSubscriptionWithParameter(String mobileNumber, int vasId, String vasCode, String customerId,
			int serviceId, String subscriptionInfo) throws ToskaException {
		return subscribe(mobileNumber, null, vasId, vasCode, customerId, serviceId, subscriptionInfo, null, null, true, true);
	}

	public OperationResult startSubscriptionWithCallBackWithCampaign(String mobileNumber, String vasCode, String callback, int vasId,
			String customerId, String subscriptionInfo, int serviceId, String campaignCode) throws ToskaException {
		return subscribe(mobileNumber, null, vasId, vasCode, customerId, serviceId, subscriptionInfo, callback, campaignCode, true,
				true);
	}

	public OperationResult startSubscription(String mobileNumber, int vasId, String vasCode, String customerId, int serviceId)
			throws ToskaException {
		return subscribe(mobileNumber, null, vasId, vasCode, customerId, serviceId, null, null, null, true, true);
	}

	public OperationResult startSubscriptionWithCampaign(String mobileNumber, int vasId, String vasCode, String customerId,
			int serviceId, String campaignCode) throws ToskaException {
		return subscribe(mobileNumber, null, vasId, vasCode, customerId, serviceId, null, null, campaignCode, true, true);
	}

	public OperationResult startSubscriptionWithoutControlWithPayer(String mobileNumber, String payerMsisdn, int vasId,
			String customerId, String vasCode, int serviceId) throws ToskaException {
		return subscribe(mobileNumber, payerMsisdn, vasId, vasCode, customerId, serviceId, null, null, null, false, true);
	}

	public OperationResult startSubscriptionWithControlWithPayer(String mobileNumber, String payerMsisdn, int vasId,
			String customerId, String vasCode, int serviceId) throws ToskaException {
		return subscribe(mobileNumber, payerMsisdn, vasId, vasCode, customerId, serviceId, null, null, null, true, true);
	}

	public OperationResult startSubscriptionWithoutControlWithoutPayer(String mobileNumber, int vasId, String vasCode,
			String customerId, int serviceId) throws ToskaException {
		return subscribe(mobileNumber, null, vasId, vasCode, customerId, serviceId, null, null, null, false, true);
	}

	/** The checks of a start only: a valid number, a service in the catalog, no live subscription of it. */
	public OperationResult subscriptionControl(String mobileNumber, int vasId, String vasCode, String customerId, int serviceId)
			throws ToskaException {
		return subscribe(mobileNumber, null, vasId, vasCode, customerId, serviceId, null, null, null, true, false);
	}

	public OperationResult startSubscriptionControlOnly(String mobileNumber, String payerMsisdn, int vasId, String vasCode,
			String customerId, int serviceId) throws ToskaException {
		return subscribe(mobileNumber, payerMsisdn, vasId, vasCode, customerId, serviceId, null, null, null, true, false);
	}

	/** The checks of a start for the number customerInfo, the service also offered on the channel. */
	public OperationResult startSubscriptionControlOnlyForOfferId(String operationCode, String channelCode, String customerId,
			String subscriptionInfo, String customerInfo, int serviceId) throws ToskaException {
		return startSubscriptionControlOnlyForOfferId(operationCode, channelCode, customerId, subscriptionInfo, customerInfo,
				serviceId, null);
	}

	public OperationResult startSubscriptionControlOnlyForOfferId(String operationCode, String channelCode, String customerId,
			String subscriptionInfo, String customerInfo, int serviceId, String campaignCode) throws ToskaException {
		if (channelCode == null || !channelCode.trim().matches("\\d+"))
			return result(INVALID, "Invalid channel " + channelCode);
		OperationResult control = subscribe(customerInfo, null, 0, operationCode, customerId, serviceId, subscriptionInfo, null,
				campaignCode, true, false);
		if (control.getResultCode() != OK)
			return control;
		boolean offered = run(VAS, c -> CustomerRows.first(c, "SELECT 1 FROM VAS_CATALOG WHERE SERVICE_ID = ? AND (CHANNEL_ID IS "
				+ "NULL OR CHANNEL_ID = ?)", rs -> rs.getInt(1), serviceId, Integer.valueOf(channelCode.trim())) != null);
		return offered ? control : result(NOT_FOUND, "Service " + serviceId + " is not offered on channel " + channelCode);
	}

	public OperationResult stopSubscriptionWithCallBack(String mobileNumber, String vasCode, String callback, int vasId,
			String customerId, int serviceId) throws ToskaException {
		return unsubscribe(mobileNumber, null, serviceId, null, callback, null);
	}

	public OperationResult stopSubscriptionWithDeactivationFlagWithCallBack(String mobileNumber, String vasCode, String callback,
			int vasId, String flag, String customerId, int serviceId) throws ToskaException {
		return unsubscribe(mobileNumber, null, serviceId, flag, callback, null);
	}

	public OperationResult stopSubscription(String mobileNumber, int vasId, String vasCode, int serviceId) throws ToskaException {
		return unsubscribe(mobileNumber, null, serviceId, null, null, null);
	}

	public OperationResult stopSubscriptionWithDeactivationFlag(String mobileNumber, int vasId, String vasCode, String flag,
			int serviceId) throws ToskaException {
		return unsubscribe(mobileNumber, null, serviceId, flag, null, null);
	}

	public OperationResult stopSubscriptionWithPayer(final String mobileNumber, String payerGSMno, final int language,
			final String vasCode, final int serviceId) throws ToskaException {
		return unsubscribe(mobileNumber, payerGSMno, serviceId, null, null, Integer.valueOf(language));
	}

	public OperationResult stopSubscriptionWithCallBackWithPayer(final String mobileNumber, String payerGSMno, final String vasCode,
			final String callback, final int language, final String customerId, final int serviceId) throws ToskaException {
		return unsubscribe(mobileNumber, payerGSMno, serviceId, null, callback, Integer.valueOf(language));
	}

	public OperationResult stopSubscriptionWithDeactivationFlagWithPayer(final String mobileNumber, String PAYER_GSMNO,
			final int language, final String vasCode, final String flag, final int serviceId) throws ToskaException {
		return unsubscribe(mobileNumber, PAYER_GSMNO, serviceId, flag, null, Integer.valueOf(language));
	}

	public OperationResult stopSubscriptionWithDeactivationFlagWithCallBackWithPayer(final String mobileNumber, String PAYER_GSMNO,
			final String vasCode, final String callback, final int language, final String flag, final String customerId,
			final int serviceId) throws ToskaException {
		return unsubscribe(mobileNumber, PAYER_GSMNO, serviceId, flag, callback, Integer.valueOf(language));
	}

	/** Active: ACTIVE or WAITING_CANCEL (still running until cancelled). */
	public boolean hasActiveService(final String msisdn, final int serviceId) throws ToskaException {
		return has(msisdn, null, serviceId, ACTIVE, WAITING_CANCEL);
	}

	public boolean hasOnlyActiveService(final String msisdn, final int serviceId) throws ToskaException {
		return has(msisdn, null, serviceId, ACTIVE);
	}

	public boolean hasWaitingService(final String msisdn, final int serviceId) throws ToskaException {
		return has(msisdn, null, serviceId, WAITING);
	}

	public boolean hasWaitingCancelService(String msisdn, int serviceId) throws ToskaException {
		return has(msisdn, null, serviceId, WAITING_CANCEL);
	}

	public boolean hasActiveServiceWithPayer(final String msisdn, final String payerMsisdn, final int serviceId)
			throws ToskaException {
		return has(msisdn, payerMsisdn, serviceId, ACTIVE, WAITING_CANCEL);
	}

	public boolean hasOnlyActiveServiceWithPayer(final String msisdn, final String payerMsisdn, final int serviceId)
			throws ToskaException {
		return has(msisdn, payerMsisdn, serviceId, ACTIVE);
	}

	public boolean hasWaitingServiceWithPayer(final String msisdn, final String payerMsisdn, final int serviceId)
			throws ToskaException {
		return has(msisdn, payerMsisdn, serviceId, WAITING);
	}

	public boolean hasWaitingCancelServiceWithPayer(String msisdn, String payerMsisdn, int serviceId) throws ToskaException {
		return has(msisdn, payerMsisdn, serviceId, WAITING_CANCEL);
	}

	/** The status of the number's latest subscription of the service with the offer id, -1 when it has none. */
	public int getOfferStateByMsisdnAndOfferId(final String msisdn, final String offerId) throws ToskaException {
		Vector offers = subscriptions(" AND C.OFFER_ID = ? ORDER BY S.START_DATE DESC, S.SUBSCRIPTION_ID DESC", msisdn, offerId);
		return offers.isEmpty() ? -1 : ((VASService) offers.get(0)).getSubscriptionStatus();
	}

	/** The number of active subscriptions of the services whose catalog entry has the attribute. */
	public int getMimzaSubscriptionsByAttribute(final String attribute) throws ToskaException {
		return run(VAS, c -> (Number) CustomerRows.first(c, "SELECT COUNT(*) FROM VAS_SUBSCRIPTION S JOIN VAS_CATALOG C ON "
				+ "C.SERVICE_ID = S.SERVICE_ID WHERE C.ATTRIBUTE = ? AND S.STATUS = ?", rs -> rs.getInt(1), attribute, ACTIVE))
				.intValue();
	}

	/**
	 * The active subscriptions of the number (paid by the payer when given), of the catalog entry,
	 * category and promotion (offer id) when given.
	 */
	public List getActiveServicesWithPayer(final String msisdn, final String payerMsisdn, final Integer opsId,
			final String PROMOTION_ID, final String catalogCategoryId, final String bodyXML, final Integer catalogId)
			throws ToskaException {
		StringBuffer where = new StringBuffer(" AND S.STATUS IN (1, 3)");
		List params = new ArrayList();
		params.add(msisdn);
		filter(where, params, "S.PAYER_MSISDN", payerMsisdn);
		filter(where, params, "C.OFFER_ID", PROMOTION_ID);
		filter(where, params, "C.CATEGORY_ID", empty(catalogCategoryId) ? null : Integer.valueOf(catalogCategoryId.trim()));
		filter(where, params, "C.CATALOG_ID", catalogId);
		log.debug("getActiveServicesWithPayer operation " + opsId + " " + params);
		return subscriptions(where.toString(), params.toArray());
	}

	/**
	 * The service id of the number's active subscription of a service related to the given one (its
	 * owner service, or a service of the same owner), 0 when there is none.
	 */
	public int findRelatedService(String msisdn, final VASService vasService) throws ToskaException {
		int serviceId = vasService.getServiceID();
		Set related = new HashSet(run(QDB, c -> CustomerRows.query(c, "SELECT D.SERVICE_ID FROM VAS_SERVICE_DEF D, VAS_SERVICE_DEF O "
				+ "WHERE O.SERVICE_ID = ? AND D.SERVICE_ID <> O.SERVICE_ID AND (D.SERVICE_ID = O.OWNER_SERVICE_ID OR "
				+ "D.OWNER_SERVICE_ID = NVL(O.OWNER_SERVICE_ID, O.SERVICE_ID))", rs -> Integer.valueOf(rs.getInt(1)), serviceId)));
		for (Object s : getActiveBREServices(msisdn))
			if (related.contains(Integer.valueOf(((VASService) s).getServiceID())))
				return ((VASService) s).getServiceID();
		return 0;
	}

	/** The id of the number's active standard subscription (not within a campaign) of the service, 0 when none. */
	public long FindStdService(String msisdn, VASService vasService) throws ToskaException {
		Vector std = subscriptions(" AND S.SERVICE_ID = ? AND S.CAMPAIGN_CODE IS NULL AND S.STATUS IN (1, 3)", msisdn,
				vasService.getServiceID());
		return std.isEmpty() ? 0 : ((VASService) std.get(0)).getId();
	}

	/** "service id;catalog name;status;start date;subscription info" of the number's latest subscription of the service, null when none. */
	public String getServiceWithDetail(String msisdn, final int serviceId) throws ToskaException {
		Vector subs = subscriptions(" AND S.SERVICE_ID = ? ORDER BY S.START_DATE DESC, S.SUBSCRIPTION_ID DESC", msisdn, serviceId);
		if (subs.isEmpty())
			return null;
		VASService s = (VASService) subs.get(0);
		return s.getServiceID() + ";" + s.getDescription() + ";" + s.getSubscriptionStatus() + ";"
				+ (s.getActivationDate() == null ? "" : format(s.getActivationDate())) + ";"
				+ (s.getSupplementalInfo() == null ? "" : s.getSupplementalInfo());
	}

	// ---------------------------------------------------------------- catalog

	/** The active catalog entries of the category (CustomerRows.MAP rows). */
	public Vector getCatalogsForCategory(final int category) throws ToskaException {
		return catalogs("", category);
	}

	public int getCatalogsForCategoryCount(final int category) throws ToskaException {
		return getCatalogsForCategory(category).size();
	}

	/** The active catalog entries of the category offered on the channel (or on every channel). */
	public Vector getCatalogsForCategoryWithChannel(final int category, final int channel) throws ToskaException {
		return catalogs(" AND (CHANNEL_ID IS NULL OR CHANNEL_ID = ?)", category, channel);
	}

	/** As getCatalogsForCategoryWithChannel, without the entries the number has a live subscription of. */
	public Vector getCatalogsForCategoryWithChannelByMsisdn(String msisdn, final int category, final int channel)
			throws ToskaException {
		return catalogs(" AND (CHANNEL_ID IS NULL OR CHANNEL_ID = ?) AND SERVICE_ID NOT IN (SELECT SERVICE_ID FROM "
				+ "VAS_SUBSCRIPTION S WHERE S.MSISDN = ?" + LIVE + ")", category, channel, msisdn);
	}

	public Vector getCatalogsForCategoryWithChannel(final int category, final int channel, final String msisdn)
			throws ToskaException {
		return getCatalogsForCategoryWithChannelByMsisdn(msisdn, category, channel);
	}

	public int getCatalogsForCategoryWithChannelCount(final int category, final int channel) throws ToskaException {
		return getCatalogsForCategoryWithChannel(category, channel).size();
	}

	/** The number's subscriptions started from the day on, with their catalog category. */
	public Vector getServicesWithCategory(String msisdn, String beginDate) throws ToskaException {
		return subscriptions(" AND S.START_DATE >= ?", msisdn, day(beginDate));
	}

	public int getServicesWithCategoryCount(String msisdn, String beginDate) throws ToskaException {
		return getServicesWithCategory(msisdn, beginDate).size();
	}

	/** The number's subscriptions ended from the day on. */
	public Vector getServicesWithCategoryWithEndDate(String msisdn, String beginDate) throws ToskaException {
		return subscriptions(" AND S.END_DATE >= ?", msisdn, day(beginDate));
	}

	public int getServicesWithCategoryWithEndDateCount(String msisdn, String beginDate) throws ToskaException {
		return getServicesWithCategoryWithEndDate(msisdn, beginDate).size();
	}

	/** The number's live subscriptions started from the day on. */
	public Vector getServicesWithStatus(String msisdn, String beginDate) throws ToskaException {
		return subscriptions(LIVE + " AND S.START_DATE >= ?", msisdn, day(beginDate));
	}

	public int getServicesWithStatusCount(String msisdn, String beginDate) throws ToskaException {
		return getServicesWithStatus(msisdn, beginDate).size();
	}

	/** The number's live subscriptions started from the begin day to the end day. */
	public Vector getServicesWithCategoryAndStatus(String msisdn, String beginDate, String endDate) throws ToskaException {
		return subscriptions(LIVE + " AND S.START_DATE >= ? AND S.START_DATE < DATEADD('DAY', 1, CAST(? AS DATE))", msisdn, day(beginDate),
				day(endDate));
	}

	public int getServicesWithCategoryAndStatusCount(String msisdn, String beginDate, String endDate) throws ToskaException {
		return getServicesWithCategoryAndStatus(msisdn, beginDate, endDate).size();
	}

	/** The catalog entry's general value of the property, null when it has none. */
	public String getCatalogPropValue(final int catalogId, final int propId) throws ToskaException {
		return run(VAS, c -> (String) CustomerRows.first(c, "SELECT PROP_VALUE FROM VAS_CATALOG_PROP WHERE CATALOG_ID = ? AND "
				+ "PROP_ID = ? AND MSISDN IS NULL", rs -> rs.getString(1), catalogId, propId));
	}

	/** The number's own value of the catalog entry's property, else the general one. */
	public String getCatalogPropValueByMsisdn(final int catalogId, final int propId, String msisdn) throws ToskaException {
		return run(VAS, c -> (String) CustomerRows.first(c, "SELECT PROP_VALUE FROM VAS_CATALOG_PROP WHERE CATALOG_ID = ? AND "
				+ "PROP_ID = ? AND (MSISDN IS NULL OR MSISDN = ?) ORDER BY MSISDN NULLS LAST", rs -> rs.getString(1), catalogId,
				propId, msisdn));
	}

	/** The contact history values (name -> value) of the operation on the VAS channel, those of channel 0 by default. */
	public HashMap getCHValues(int chId, int vasChannel) throws ToskaException {
		HashMap values = new HashMap();
		for (Object o : run(VAS, c -> CustomerRows.query(c, "SELECT NAME, CH_VALUE FROM VAS_CH_VALUE WHERE CH_ID = ? AND "
				+ "VAS_CHANNEL IN (0, ?) ORDER BY VAS_CHANNEL", CustomerRows.MAP, chId, vasChannel)))
			values.put(((Map) o).get("NAME"), ((Map) o).get("CH_VALUE"));
		return values;
	}

	// ---------------------------------------------------------------- limits

	/**
	 * LIMIT_OK, recording the use, when the number used the promotion fewer than limitFlag times in
	 * the last limitPeriod days, else LIMIT_EXCEEDED.
	 */
	public String checkLimitForIndividual(final int limitFlag, final String msisdn, final int promotionNumber,
			final String promotionName, final int limitPeriod) throws ToskaException {
		if (limitFlag <= 0 || limitPeriod <= 0 || empty(msisdn))
			throw new ToskaException("A number, a limit and a period are required");
		return run(VAS, c -> {
			int used = ((Number) CustomerRows.first(c, "SELECT COUNT(*) FROM VAS_INDIVIDUAL_LIMIT WHERE MSISDN = ? AND "
					+ "PROMOTION_NUMBER = ? AND USE_DATE > DATEADD('DAY', ?, CURRENT_TIMESTAMP)", rs -> rs.getInt(1), msisdn,
					promotionNumber, -limitPeriod)).intValue();
			if (used >= limitFlag)
				return LIMIT_EXCEEDED;
			CustomerRows.update(c, "INSERT INTO VAS_INDIVIDUAL_LIMIT (MSISDN, PROMOTION_NUMBER, PROMOTION_NAME, LIMIT_PERIOD, "
					+ "USE_DATE) VALUES (?, ?, ?, ?, CURRENT_TIMESTAMP)", msisdn, promotionNumber, promotionName, limitPeriod);
			return LIMIT_OK;
		});
	}

	/** The earliest time a limit period of the number's promotion uses ends, null when none is running. */
	public Date getMinimumLimitDate(final String msisdn) throws ToskaException {
		return getMinimumLimitDate(msisdn, null, null);
	}

	/** As getMinimumLimitDate(msisdn), of the promotions named type when given, leaving out the promotion excludeServiceId. */
	public Date getMinimumLimitDate(final String msisdn, final String type, final String excludeServiceId) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT MIN(DATEADD('DAY', LIMIT_PERIOD, USE_DATE)) FROM VAS_INDIVIDUAL_LIMIT WHERE "
				+ "MSISDN = ? AND DATEADD('DAY', LIMIT_PERIOD, USE_DATE) > CURRENT_TIMESTAMP");
		List params = new ArrayList();
		params.add(msisdn);
		filter(sql, params, "PROMOTION_NAME", type);
		if (!empty(excludeServiceId)) {
			sql.append(" AND PROMOTION_NUMBER <> ?");
			params.add(Integer.valueOf(excludeServiceId.trim()));
		}
		Timestamp min = run(VAS, c -> (Timestamp) CustomerRows.first(c, sql.toString(), rs -> rs.getTimestamp(1), params.toArray()));
		return min == null ? null : new Date(min.getTime());
	}

	/** A random number from 1 to upValue. */
	public int generateRandomNumber(final int upValue) throws DataAccessException {
		if (upValue < 1)
			throw new DataAccessException("The upper value must be at least 1: " + upValue);
		return new SecureRandom().nextInt(upValue) + 1;
	}

	// ---------------------------------------------------------------- others

	/**
	 * Sends the messages as one concatenated SMS from the sender to the number through the VAS SMS
	 * web service, on the user's channel, when now is within the given time (either end open when
	 * null); false when it is not or the service refuses.
	 */
	public boolean sendConcatSms(String sender, String msisdn, String[] messages, Date conStart, Date conEnd, User userInfo)
			throws ToskaException {
		Date now = new Date();
		if (conStart != null && now.before(conStart) || conEnd != null && now.after(conEnd)) {
			log.info("Concatenated SMS to " + msisdn + " not sent outside " + conStart + " - " + conEnd);
			return false;
		}
		try {
			VasSmsWebServiceIntegration sms = (VasSmsWebServiceIntegration) getEJB("VasSmsWebServiceIntegrationEJB");
			String answer = sms.sendConcatSms(String.valueOf(userInfo.getChannel()), sender, new String[] { msisdn }, uid(userInfo),
					String.join("", messages), null, null)[0];
			return answer.matches("\\d+");
		} catch (ToskaException e) {
			throw e;
		} catch (Exception e) {
			throw new ToskaException("Concatenated SMS could not be sent: " + e.getMessage(), e);
		}
	}

	/** The connection types (CustomerRows.MAP rows: TAC, BRAND, MODEL, CONN_TYPE) of the phone model of the IMEI. */
	public List getOtaPhonemodelConntypes(String imeiCode, User useInfo) throws ToskaException {
		if (imeiCode == null || !imeiCode.trim().matches("\\d{8,16}"))
			throw new ToskaException("Invalid IMEI " + imeiCode);
		return run(QDB, c -> CustomerRows.query(c, "SELECT TAC, BRAND, MODEL, CONN_TYPE FROM OTA_PHONE_MODEL_CONNTYPE WHERE TAC = ? "
				+ "ORDER BY CONN_TYPE", CustomerRows.MAP, imeiCode.trim().substring(0, 8)));
	}

	/** The credit transfers from or to the number in the days, of the operation when given, oldest first. */
	public List logRead(final String msisdn, final Date startDate, final Date finishDate, final String operationCode,
			final User userInfo) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT * FROM KONTOR_TRANSFER_LOG WHERE (FROM_MSISDN = ? OR TO_MSISDN = ?)");
		List params = new ArrayList();
		params.add(msisdn);
		params.add(msisdn);
		if (startDate != null) {
			sql.append(" AND MSG_DATE >= ?");
			params.add(new Timestamp(startDate.getTime()));
		}
		if (finishDate != null) {
			sql.append(" AND MSG_DATE < DATEADD('DAY', 1, CAST(? AS DATE))");
			params.add(new java.sql.Date(finishDate.getTime()));
		}
		filter(sql, params, "OPERATION_CODE", operationCode);
		SimpleDateFormat time = new SimpleDateFormat(DATE_FORMAT + " HH:mm:ss");
		return run(VASLOG, c -> CustomerRows.query(c, sql.append(" ORDER BY MSG_DATE").toString(), rs -> {
			KontorTransferLog l = new KontorTransferLog();
			l.setMsgContent(rs.getString("MSG_CONTENT"));
			l.setMsgDate(time.format(rs.getTimestamp("MSG_DATE")));
			l.setFromMsisdn(rs.getString("FROM_MSISDN"));
			l.setToMsisdn(rs.getString("TO_MSISDN"));
			l.setKontorCount(rs.getString("KONTOR_COUNT"));
			l.setStatus(rs.getString("STATUS"));
			l.setChannel(rs.getString("CHANNEL"));
			l.setTransferType(rs.getString("TRANSFER_TYPE"));
			return l;
		}, params.toArray()));
	}

	/** The last day of a period of validity days starting on the cycle start (milliseconds). */
	public String getEndDate(long cycleStartDate, int validity) throws ToskaException {
		if (validity < 1)
			throw new ToskaException("Invalid validity " + validity);
		Calendar end = Calendar.getInstance();
		end.setTimeInMillis(cycleStartDate);
		end.add(Calendar.DAY_OF_MONTH, validity - 1);
		return format(end.getTime());
	}

	// ---------------------------------------------------------------- helpers

	private void checkStart(Connection c, Contractable contractable, VASService vas, Set bundle) throws SQLException, ToskaException {
		VASService def = (VASService) CustomerRows.first(c, "SELECT * FROM VAS_SERVICE_DEF WHERE SERVICE_ID = ? AND STATUS_CODE = 1",
				VasOperationsBean::definition, vas.getServiceID());
		if (def == null || def.getType() != 0 && def.getType() != productType(contractable))
			throw new ToskaException("Service " + vas.getServiceID() + " can not be started on this product");
		if (CustomerRows.first(c, "SELECT 1 FROM CONTRACT_VAS_SERVICE WHERE CONTRACT_ID = ? AND SERVICE_ID = ? AND STATUS = ?",
				rs -> rs.getInt(1), contractId(contractable), vas.getServiceID(), ACTIVE) != null)
			throw new ToskaException("Service " + vas.getServiceID() + " is already active on the contract");
		long owner = def.getOwnerServiceId();
		if (owner != 0 && !bundle.contains(Integer.valueOf((int) owner)) && CustomerRows.first(c, "SELECT 1 FROM "
				+ "CONTRACT_VAS_SERVICE WHERE CONTRACT_ID = ? AND SERVICE_ID = ? AND STATUS = ?", rs -> rs.getInt(1),
				contractId(contractable), owner, ACTIVE) == null)
			throw new ToskaException("Service " + vas.getServiceID() + " needs its owner service " + owner);
	}

	private int insertService(Connection c, Contractable contractable, VASService vas, Campaign campaign, User user)
			throws SQLException, ToskaException {
		long id = CustomerRows.nextId(c, "CONTRACT_VAS_SERVICE_SEQ");
		GSM gsm = contractable.getProduct() instanceof GSM ? (GSM) contractable.getProduct() : null;
		CustomerRows.update(c, "INSERT INTO CONTRACT_VAS_SERVICE (ID, CONTRACT_ID, PRODUCT_ID, MSISDN, SERVICE_ID, CAMPAIGN_ID, "
				+ "STATUS, SUPPLEMENTAL_INFO, PAYER_MSISDN, ACTIVATION_DATE, RENEWAL_DATE, CREATION_USER, CREATION_DATE) VALUES (?, ?, "
				+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", id, contractId(contractable),
				contractable.getProduct() == null ? null : Long.valueOf(contractable.getProduct().getId()),
				gsm == null ? null : gsm.getGsmNumber(), vas.getServiceID(), campaign == null || campaign.getId() <= 0 ? null
						: Integer.valueOf(campaign.getId()), ACTIVE, vas.getSupplementalInfo(), vas.getPayerMsisdn(),
				vas.getActivationDate() == null ? new Date() : vas.getActivationDate(), vas.getRenewalDate(), uid(user));
		if (vas.getDetails() != null)
			for (Object d : vas.getDetails())
				mergeDetail(c, id, (VASServiceDetail) d);
		log.info("Service " + vas.getServiceID() + " started on contract " + contractId(contractable) + " as " + id);
		return (int) id;
	}

	private Object update(Connection c, long id, VASService vas, VASServiceDetail detail, User user) throws SQLException,
			ToskaException {
		if (CustomerRows.update(c, "UPDATE CONTRACT_VAS_SERVICE SET SUPPLEMENTAL_INFO = NVL(?, SUPPLEMENTAL_INFO), RENEWAL_DATE = "
				+ "NVL(?, RENEWAL_DATE), MODIFY_USER = ?, MODIFICATION_DATE = CURRENT_TIMESTAMP WHERE ID = ? AND STATUS = ?",
				vas.getSupplementalInfo(), vas.getRenewalDate(), uid(user), id, ACTIVE) == 0)
			throw new ToskaException("No active contract service " + id);
		if (detail != null)
			mergeDetail(c, id, detail);
		return null;
	}

	private static void mergeDetail(Connection c, long id, VASServiceDetail d) throws SQLException {
		CustomerRows.update(c, "MERGE INTO CONTRACT_VAS_SERVICE_DETAIL (CONTRACT_SERVICE_ID, NAME, CAPTION, DETAIL_VALUE, "
				+ "DETAIL_ORDER) KEY (CONTRACT_SERVICE_ID, NAME) VALUES (?, ?, ?, ?, ?)", id, d.getName(), d.getCaption(),
				d.getValue(), d.getOrder());
	}

	/** The id of the active contract service of the line's contract with the service id. */
	private long activeId(Connection c, GSM gsm, int serviceId) throws SQLException, ToskaException {
		Number id = (Number) CustomerRows.first(c, "SELECT ID FROM CONTRACT_VAS_SERVICE WHERE CONTRACT_ID = ? AND SERVICE_ID = ? "
				+ "AND STATUS = ?", rs -> rs.getLong(1), contractId(gsm), serviceId, ACTIVE);
		if (id == null)
			throw new ToskaException("Service " + serviceId + " is not active on contract " + contractId(gsm));
		return id.longValue();
	}

	private Vector contractServices(Contractable contractable, String where) throws ToskaException {
		long contract = contractId(contractable);
		return run(QDB, c -> new Vector(CustomerRows.query(c, CONTRACT_SERVICES + where + " ORDER BY S.ID", rs -> {
			VASService s = definition(rs);
			s.setId(rs.getLong("ID"));
			s.setStatus(rs.getShort("STATUS"));
			s.setSubscriptionStatus(rs.getInt("STATUS"));
			s.setSupplementalInfo(rs.getString("SUPPLEMENTAL_INFO"));
			s.setPayerMsisdn(rs.getString("PAYER_MSISDN"));
			s.setUserMsisdn(rs.getString("MSISDN"));
			s.setActivationDate(rs.getTimestamp("ACTIVATION_DATE"));
			s.setRenewalDate(rs.getTimestamp("RENEWAL_DATE"));
			s.setDeactivationDate(rs.getTimestamp("DEACTIVATION_DATE"));
			s.setCreationDate(rs.getTimestamp("CREATION_DATE"));
			s.setModificationDate(rs.getTimestamp("MODIFICATION_DATE"));
			Integer campaign = CustomerRows.integer(rs, "CAMPAIGN_ID");
			if (campaign != null) {
				Campaign cmp = new Campaign();
				cmp.setId(campaign.intValue());
				s.setCampaign(cmp);
			}
			return s;
		}, contract)));
	}

	/** The VASService of a VAS_SERVICE_DEF row (or of a row carrying its columns). */
	private static VASService definition(ResultSet rs) throws SQLException {
		VASService s = new VASService();
		s.setServiceID(rs.getInt("SERVICE_ID"));
		s.setDescription(rs.getString("DESCRIPTION"));
		s.setPresentationDescription(rs.getString("PRESENTATION_DESCRIPTION"));
		s.setBundled(rs.getInt("BUNDLED") == 1);
		s.setPrimary(rs.getInt("PRIMARY_SERVICE") == 1);
		s.setProcessType(rs.getString("PROCESS_TYPE"));
		s.setOwnerServiceId(rs.getLong("OWNER_SERVICE_ID"));
		s.setType(rs.getInt("SERVICE_TYPE"));
		s.setOfferId(rs.getString("OFFER_ID"));
		return s;
	}

	private static VASServiceDetail detail(ResultSet rs) throws SQLException {
		VASServiceDetail d = new VASServiceDetail();
		d.setId(rs.getLong("ID"));
		d.setServiceId(rs.getInt("SERVICE_ID"));
		d.setCaption(rs.getString("CAPTION"));
		d.setName(rs.getString("NAME"));
		d.setValue(rs.getString("DETAIL_VALUE"));
		d.setOrder(rs.getInt("DETAIL_ORDER"));
		return d;
	}

	/** Controls (when asked) and records (when asked) a subscription of the number to the service. */
	private OperationResult subscribe(String msisdn, String payer, int vasId, String vasCode, String customerId, int serviceId,
			String info, String callback, String campaignCode, boolean control, boolean record) throws ToskaException {
		return run(VAS, c -> {
			if (control) {
				if (!number(msisdn) || payer != null && !number(payer))
					return result(INVALID, "Invalid number " + msisdn + (payer == null ? "" : " or payer " + payer));
				if (CustomerRows.first(c, "SELECT 1 FROM VAS_CATALOG WHERE SERVICE_ID = ? AND STATUS = 1", rs -> rs.getInt(1),
						serviceId) == null)
					return result(NOT_FOUND, "Service " + serviceId + " is not in the catalog");
				if (!subscriptions(c, LIVE + " AND S.SERVICE_ID = ?", msisdn, serviceId).isEmpty())
					return result(SUBSCRIBED, msisdn + " already has service " + serviceId);
			}
			if (campaignCode != null && CustomerRows.first(c, "SELECT 1 FROM VAS_CAMPAIGN WHERE CAMPAIGN_CODE = ? AND SERVICE_ID = ? "
					+ "AND CURRENT_TIMESTAMP BETWEEN START_DATE AND NVL(END_DATE, CURRENT_TIMESTAMP)", rs -> rs.getInt(1),
					campaignCode, serviceId) == null)
				return result(INVALID_CAMPAIGN, "Campaign " + campaignCode + " is not running for service " + serviceId);
			if (!record)
				return result(OK, "Subscription of " + msisdn + " to service " + serviceId + " allowed");
			long id = CustomerRows.nextId(c, "VAS_SUBSCRIPTION_SEQ");
			CustomerRows.update(c, "INSERT INTO VAS_SUBSCRIPTION (SUBSCRIPTION_ID, MSISDN, PAYER_MSISDN, VAS_ID, VAS_CODE, SERVICE_ID, "
					+ "CUSTOMER_ID, SUBSCRIPTION_INFO, CALLBACK, CAMPAIGN_CODE, STATUS, START_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "?, CURRENT_TIMESTAMP)", id, msisdn, payer, vasId, vasCode, serviceId, customerId, info, callback, campaignCode,
					callback == null ? ACTIVE : WAITING);
			return result(OK, "Subscription " + id + " of " + msisdn + " to service " + serviceId
					+ (callback == null ? " started" : " waits for the callback"));
		});
	}

	/** Stops the number's active or waiting subscription (paid by the payer when given); with a callback it waits to be cancelled. */
	private OperationResult unsubscribe(String msisdn, String payer, int serviceId, String flag, String callback, Integer language)
			throws ToskaException {
		return run(VAS, c -> {
			StringBuffer sql = new StringBuffer("UPDATE VAS_SUBSCRIPTION SET STATUS = ?, DEACTIVATION_FLAG = ?, CALLBACK = NVL(?, "
					+ "CALLBACK), LANGUAGE = NVL(?, LANGUAGE)" + (callback == null ? ", END_DATE = CURRENT_TIMESTAMP" : "")
					+ " WHERE MSISDN = ? AND SERVICE_ID = ? AND STATUS IN (1, 2)");
			List params = new ArrayList(java.util.Arrays.asList(Integer.valueOf(callback == null ? DEACTIVE : WAITING_CANCEL), flag,
					callback, language, msisdn, Integer.valueOf(serviceId)));
			filter(sql, params, "PAYER_MSISDN", payer);
			if (CustomerRows.update(c, sql.toString(), params.toArray()) == 0)
				return result(NOT_SUBSCRIBED, msisdn + " has no active subscription of service " + serviceId);
			return result(OK, "Subscription of " + msisdn + " to service " + serviceId
					+ (callback == null ? " stopped" : " waits to be cancelled"));
		});
	}

	private boolean has(String msisdn, String payer, int serviceId, int... statuses) throws ToskaException {
		StringBuffer where = new StringBuffer(" AND S.SERVICE_ID = ?");
		List params = new ArrayList();
		params.add(msisdn);
		params.add(Integer.valueOf(serviceId));
		filter(where, params, "S.PAYER_MSISDN", payer);
		for (Object s : subscriptions(where.toString(), params.toArray()))
			for (int status : statuses)
				if (((VASService) s).getSubscriptionStatus() == status)
					return true;
		return false;
	}

	/** The number's subscriptions (first parameter the number) matching the condition. */
	private Vector subscriptions(String where, Object... params) throws ToskaException {
		return run(VAS, c -> subscriptions(c, where, params));
	}

	private static Vector subscriptions(Connection c, String where, Object... params) throws SQLException {
		return new Vector(CustomerRows.query(c, SUBSCRIPTIONS + where, rs -> {
			VASService s = new VASService();
			s.setId(rs.getLong("SUBSCRIPTION_ID"));
			s.setServiceID(rs.getInt("SERVICE_ID"));
			s.setDescription(rs.getString("NAME"));
			s.setUserMsisdn(rs.getString("MSISDN"));
			s.setPayerMsisdn(rs.getString("PAYER_MSISDN"));
			s.setSubscriptionStatus(rs.getInt("STATUS"));
			s.setActivationDate(rs.getTimestamp("START_DATE"));
			s.setDeactivationDate(rs.getTimestamp("END_DATE"));
			s.setSupplementalInfo(rs.getString("SUBSCRIPTION_INFO"));
			s.setOfferId(rs.getString("OFFER_ID"));
			s.setAttrName("CATEGORY");
			s.setAttrValue(rs.getString("CATEGORY_ID"));
			return s;
		}, params));
	}

	private Vector catalogs(String where, Object... params) throws ToskaException {
		return run(VAS, c -> new Vector(CustomerRows.query(c, CATALOGS + where + " ORDER BY CATALOG_ID", CustomerRows.MAP, params)));
	}

	/** The services of the catalog category. */
	private Set categoryServices(int category) throws ToskaException {
		Set services = new HashSet();
		for (Object m : catalogs("", category))
			services.add(Integer.valueOf(((Number) ((Map) m).get("SERVICE_ID")).intValue()));
		return services;
	}

	private static Set serviceIds(Collection services) {
		Set ids = new HashSet();
		for (Iterator it = services.iterator(); it.hasNext();)
			ids.add(Integer.valueOf(((VASService) it.next()).getServiceID()));
		return ids;
	}

	private Vector readCampaignOptions(Campaign campaign, Status status) throws ToskaException {
		try {
			return campaigns().readCampaignOptions(campaign, null, status);
		} catch (RemoteException e) {
			throw new ToskaException("Campaign options could not be read: " + e.getMessage(), e);
		}
	}

	private CampaignOperations campaigns() throws ToskaException {
		return (CampaignOperations) getEJB(CampaignOperationsHome.JNDI_NAME);
	}

	private static Status status(int code) {
		Status status = new Status();
		status.setStatusCode(code);
		return status;
	}

	private static long contractId(Contractable contractable) throws ToskaException {
		if (contractable == null || contractable.getBaseContract() == null || contractable.getBaseContract().getId() <= 0)
			throw new ToskaException("The contract is required");
		return contractable.getBaseContract().getId();
	}

	private static int productType(Contractable contractable) {
		return contractable.getProduct() == null ? 0 : contractable.getProduct().getType();
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private static boolean number(String msisdn) {
		return msisdn != null && msisdn.matches("\\d{10,12}");
	}

	private static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}

	private static void filter(StringBuffer sql, List params, String column, Object value) {
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	private static String format(Date date) {
		return new SimpleDateFormat(DATE_FORMAT).format(date);
	}

	private static java.sql.Date day(String date) throws ToskaException {
		try {
			SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
			format.setLenient(false);
			return new java.sql.Date(format.parse(date.trim()).getTime());
		} catch (ParseException | NullPointerException e) {
			throw new ToskaException("Invalid date " + date + ", expected " + DATE_FORMAT);
		}
	}

	private OperationResult result(int code, String description) {
		if (code != OK)
			log.debug(description);
		return new OperationResult(code, description);
	}

	private <T> T run(String db, CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = VAS.equals(db) ? getVASConnection(false) : VASLOG.equals(db) ? getVASLOGConnection(false)
				: getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("VAS operation failed on " + db + ": " + e.getMessage());
			throw new ToskaException("VAS operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
