package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BSCSService;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.Equipment;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.MsisdnIvrValidation;
import com.sysabex.toska.model.Offer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.SimCardChange;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.BoardRecord;
import com.sysabex.toska.model.subscription.GprsApn;
import com.sysabex.toska.model.subscription.Operation;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The postpaid subscriber requests of the data entry screens (sql/daipost.schema.sql). The service
 * changes (international, roaming, CLIR, directory, fax, data, Ozel Cell, device, number and SIM
 * changes) are written as requests (SP2 DAI_POST_REQUEST) waiting for the DAI approval
 * (DaiOnayPostBean), with the numbers and SIM cards they take reserved in BSCS; SIM changes and
 * corrections are also applied to the line. Besides: GPRS APNs of a contract, free numbers,
 * number change fees, limits, orders and IVR checks, the service provider notice board.
 */
public class CustomerDAIBean extends EJBBase {

	/** simReservationCorrection codes. */
	static final int RESERVE = 1, RELEASE = 2;

	/** Days after a number change within which the old number may be taken back, when T_PARAM has none. */
	private static final int RETRIEVE_DAYS = 30;

	private static final String ACTIVE_LINE = "SELECT %s FROM PRODUCT WHERE MSISDN = ? AND STATUS <> 9";

	public void ejbCreate() {
		log.debug("CustomerDAIBean created");
	}

	// ------------------------------------------------------------------ service requests

	public boolean internationalOnOff(final OtherSubsRequest roamingOsr, final boolean internationalOnOff) throws ToskaException {
		return written(request(roamingOsr, DaiRows.INTERNATIONAL, "SERVICE_STATUS", onOff(internationalOnOff)));
	}

	public boolean roamingOnOff(final OtherSubsRequest roamingOsr, final boolean roamingOnOff) throws ToskaException {
		return written(request(roamingOsr, DaiRows.ROAMING, "SERVICE_STATUS", onOff(roamingOnOff)));
	}

	public boolean clirOnOff(final OtherSubsRequest clirOsr, final boolean moFreeOf, final int moClirStatus) throws ToskaException {
		return written(request(clirOsr, DaiRows.CLIR, "SERVICE_STATUS", Integer.valueOf(moClirStatus), "PARAM1", Boolean.valueOf(moFreeOf)));
	}

	public boolean directoryAssistance(final OtherSubsRequest directoryAssistanceOsr, final boolean informationSource,
			final int mobileDirectoryRestriction) throws ToskaException {
		return written(request(directoryAssistanceOsr, DaiRows.DIRECTORY_ASSISTANCE, "PARAM1", Boolean.valueOf(informationSource),
				"PARAM2", Integer.valueOf(mobileDirectoryRestriction)));
	}

	public boolean msisdnReplace(final OtherSubsRequest msisdnReplaceOsr, final DirectoryNumber dn, final boolean dnFree,
			final int item, final String reasonCode) throws ToskaException {
		return msisdnReplace(null, msisdnReplaceOsr, dn, dnFree, item, reasonCode, false, false);
	}

	public boolean msisdnReplace(final OtherSubsRequest msisdnReplaceOsr, final DirectoryNumber dn, final boolean dnFree,
			final int item, final String reasonCode, final boolean replaceSim) throws ToskaException {
		return msisdnReplace(null, msisdnReplaceOsr, dn, dnFree, item, reasonCode, replaceSim, false);
	}

	/**
	 * Requests the line's move to the new number (RECEIVER_MSISDN), which is reserved for it: PARAM1
	 * free of charge, PARAM2 item, PARAM3 reason, PARAM4 with a new SIM, PARAM5 revenue loss. The
	 * line is the request's, else the product's.
	 */
	public boolean msisdnReplace(final Product product, final OtherSubsRequest msisdnReplaceOsr, final DirectoryNumber dn,
			final boolean dnFree, final int item, final String reasonCode, final boolean replaceSim, final boolean isRevenueLoss)
			throws ToskaException {
		if (msisdnReplaceOsr != null && empty(msisdnReplaceOsr.getGsmNo()) && product instanceof GSM)
			msisdnReplaceOsr.setGsmNo(((GSM) product).getGsmNumber());
		line(msisdnReplaceOsr);
		String number = required("the new number", dn == null ? null : dn.getGsmNumber());
		reserveNumber(number);
		return written(request(msisdnReplaceOsr, DaiRows.MSISDN_REPLACE, "RECEIVER_MSISDN", number, "PARAM1", Boolean.valueOf(dnFree),
				"PARAM2", Integer.valueOf(item), "PARAM3", reasonCode, "PARAM4", Boolean.valueOf(replaceSim), "PARAM5",
				Boolean.valueOf(isRevenueLoss)));
	}

	public boolean faxSubscription(final OtherSubsRequest faxSubscriptionOsr, final DirectoryNumber faxDn) throws ToskaException {
		line(faxSubscriptionOsr);
		String number = required("the fax number", faxDn == null ? null
				: faxDn.getFaxNumber() != null ? faxDn.getFaxNumber() : faxDn.getGsmNumber());
		reserveNumber(number);
		return written(request(faxSubscriptionOsr, DaiRows.FAX, "RECEIVER_MSISDN", number));
	}

	public boolean dataSubscription(final OtherSubsRequest dataSubscriptionOsr, final BSCSService dataService,
			final Equipment dataEquipment) throws ToskaException {
		return data(dataSubscriptionOsr, DaiRows.DATA, dataService, dataEquipment);
	}

	public boolean hsdDataSubscription(final OtherSubsRequest dataSubscriptionOsr, final BSCSService hsdDataService,
			final Equipment dataEquipment) throws ToskaException {
		return data(dataSubscriptionOsr, DaiRows.HSD_DATA, hsdDataService, dataEquipment);
	}

	/**
	 * The data number (reserved) in RECEIVER_MSISDN, the service in PARAM1, the IMEI of the data
	 * equipment in PARAM2; a data subscription's service is also kept beside the request.
	 */
	private boolean data(OtherSubsRequest osr, String operation, BSCSService service, Equipment equipment) throws ToskaException {
		line(osr);
		if (service == null)
			throw new ToskaException("No data service given");
		DirectoryNumber dn = service.getDnNum();
		String number = dn == null ? null : dn.getDataNumber() != null ? dn.getDataNumber() : dn.getGsmNumber();
		if (number != null)
			reserveNumber(number);
		long id = request(osr, operation, "RECEIVER_MSISDN", number, "PARAM1", Integer.valueOf(service.getServiceID()), "PARAM2",
				imei(equipment));
		if (DaiRows.DATA.equals(operation))
			sp2(c -> CustomerRows.update(c, "INSERT INTO DAI_POST_DATA_SERVICE (REQUEST_ID, RATE_PLAN_ID, PACKAGE_CODE, CURRENT_STATUS, "
					+ "DATA_NUMBER) VALUES (?, ?, ?, ?, ?)", Long.valueOf(id), service.getRatePlan() == null ? null
							: Integer.valueOf(service.getRatePlan().getId()), service.getServicePackage() == null ? null
									: Integer.valueOf(service.getServicePackage().getPackageCode()), service.getCurrentStatus(), number));
		return true;
	}

	public boolean ozelCell(final OtherSubsRequest ozelCellOsr, final String gsmCellId, final String facility) throws ToskaException {
		return written(request(ozelCellOsr, DaiRows.OZEL_CELL, "PARAM1", required("the cell", gsmCellId), "PARAM2", facility));
	}

	/** Whether the line has an Ozel Cell request that is not rejected. */
	public boolean isMemberOfOzelCell(final GSM gsm) throws ToskaException {
		String msisdn = number(gsm);
		return sp2(c -> CustomerRows.first(c, "SELECT 1 FROM DAI_POST_REQUEST WHERE GSM_NO = ? AND OPERATION_CODE = ? "
				+ "AND STATUS <> ?", rs -> Boolean.TRUE, msisdn, DaiRows.OZEL_CELL, Integer.valueOf(DaiRows.REJECTED)) != null);
	}

	public boolean deviceReplacement(final OtherSubsRequest deviceReplacementOsr, final Equipment oldEquipment,
			final Equipment newEquipment, final int item) throws ToskaException {
		return written(request(deviceReplacementOsr, DaiRows.DEVICE_REPLACE, "PARAM1", imei(oldEquipment), "PARAM2",
				required("the new IMEI", imei(newEquipment)), "PARAM3", Integer.valueOf(item)));
	}

	public boolean deviceRepCampaign(final OtherSubsRequest deviceRepCampaignOsr, final Equipment oldEquipment,
			final Equipment newEquipment, final Offer changeOffer) throws ToskaException {
		return written(request(deviceRepCampaignOsr, DaiRows.DEVICE_CAMPAIGN, "PARAM1", imei(oldEquipment), "PARAM2",
				required("the new IMEI", imei(newEquipment)), "PARAM3", changeOffer == null ? null : Integer.valueOf(changeOffer.getOfferId())));
	}

	/** The new number of the line's latest waiting number change, or null. */
	public String readMsisdnReplacementExist(final GSM gsm) throws ToskaException {
		return replacement(gsm, "STATUS = " + DaiRows.WAITING);
	}

	/** The new number of the line's latest number change that is not rejected, or null. */
	public String hasAnyMsisdnReplacement(final GSM gsm) throws ToskaException {
		return replacement(gsm, "STATUS <> " + DaiRows.REJECTED);
	}

	private String replacement(GSM gsm, String status) throws ToskaException {
		String msisdn = number(gsm);
		return sp2(c -> (String) CustomerRows.first(c, "SELECT RECEIVER_MSISDN FROM DAI_POST_REQUEST WHERE GSM_NO = ? AND OPERATION_CODE = ? "
				+ "AND " + status + " ORDER BY ENT_DATE DESC, ID DESC", rs -> rs.getString(1), msisdn, DaiRows.MSISDN_REPLACE));
	}

	/** Whether a waiting request of either operation names the number (as its line, new number or PARAM1). */
	public boolean hasResourceWaitingOrder(final Operation operation, final String resourceNumber, final int operation2)
			throws ToskaException {
		String first = operation == null || operation.getCode() == null ? String.valueOf(operation2) : operation.getCode();
		return sp2(c -> CustomerRows.first(c, "SELECT 1 FROM DAI_POST_REQUEST WHERE STATUS = ? AND OPERATION_CODE IN (?, ?) "
				+ "AND ? IN (GSM_NO, RECEIVER_MSISDN, PARAM1)", rs -> Boolean.TRUE, Integer.valueOf(DaiRows.WAITING), first,
				String.valueOf(operation2), resourceNumber) != null);
	}

	// ------------------------------------------------------------------ SIM cards

	public boolean simCardChange(final OtherSubsRequest simReplacementOsr, final SimCardChange simCardChange, final boolean replace,
			final User user, final String userToken) throws ToskaException {
		return insertSimCardChange(null, simReplacementOsr, simCardChange, replace, user, userToken);
	}

	/**
	 * Requests the line's move to the new SIM card, which must be free or reserved for the line:
	 * PARAM1 new SIM, PARAM2 current SIM, PARAM3 with replace, the change kept beside the request.
	 * With replace the change is applied at once and the request approved.
	 */
	public boolean insertSimCardChange(final GSM gsm, final OtherSubsRequest simReplacementOsr, final SimCardChange simCardChange,
			final boolean replace, final User user, final String userToken) throws ToskaException {
		if (simReplacementOsr != null && empty(simReplacementOsr.getGsmNo()) && gsm != null)
			simReplacementOsr.setGsmNo(gsm.getGsmNumber());
		String line = line(simReplacementOsr);
		String newSim = newSim(simCardChange);
		SimCard sim = sim(newSim);
		boolean reserved = "r".equals(sim.getStatus()) && bscs(c -> CustomerRows.first(c,
				"SELECT 1 FROM SIM_RESERVATION WHERE SIM_NO = ? AND MSISDN = ?", rs -> Boolean.TRUE, newSim, line) != null);
		if (!"f".equals(sim.getStatus()) && !reserved)
			throw new ToskaException("SIM card " + newSim + " is not available");
		if (!reserved && !replace)
			reserveSim(newSim, line, null);
		String oldSim = qdb(c -> (String) CustomerRows.first(c, String.format(ACTIVE_LINE, "SIM_NO"), rs -> rs.getString(1), line));
		long id = request(simReplacementOsr, DaiRows.SIM_CHANGE, "PARAM1", newSim, "PARAM2", oldSim, "PARAM3", Boolean.valueOf(replace));
		sp2(c -> CustomerRows.update(c, "INSERT INTO DAI_POST_SIM_CHANGE (REQUEST_ID, SIM_NO, REASON_ID, HISTORY_SEQUENCE, ACTIVATION_DATE, "
				+ "DEACTIVATION_DATE) VALUES (?, ?, ?, ?, ?, ?)", Long.valueOf(id), newSim, reasonId(simCardChange),
				Integer.valueOf(simCardChange.getHistorySequence()), simCardChange.getActivationDate(), simCardChange.getDeactivationDate()));
		if (replace)
			updateSimCardChange(null, simReplacementOsr, simCardChange, true, user, userToken);
		return true;
	}

	/** Applies and approves (replace), or rejects, the line's waiting SIM change; false when nothing was done. */
	public boolean updateSimCardChange(final GSM gsm, final OtherSubsRequest simReplacementOsr, final SimCardChange simCardChange,
			final boolean replace, final User user, final String userToken) throws ToskaException {
		String line = gsm != null && gsm.getGsmNumber() != null ? gsm.getGsmNumber() : line(simReplacementOsr);
		if (replace)
			applySimChange(line, sim(newSim(simCardChange)), simCardChange, user);
		return sp2(c -> CustomerRows.update(c, "UPDATE DAI_POST_REQUEST SET STATUS = ?, MOD_DATE = SYSTIMESTAMP, MOD_USER = ? "
				+ "WHERE GSM_NO = ? AND OPERATION_CODE = ? AND STATUS = ?", Integer.valueOf(replace ? DaiRows.APPROVED : DaiRows.REJECTED),
				uid(user), line, DaiRows.SIM_CHANGE, Integer.valueOf(DaiRows.WAITING)) > 0) || replace;
	}

	/**
	 * Puts the SIM card on the line: the product takes its number and IMSI, the new card becomes
	 * active and the old one deactivated, the contract's SIM history gets the new card.
	 */
	private void applySimChange(String line, SimCard sim, SimCardChange change, User user) throws ToskaException {
		String imsi = sim.getImsi() == null ? null : sim.getImsi().getImsi();
		String oldSim = qdb(c -> {
			String old = (String) CustomerRows.first(c, String.format(ACTIVE_LINE, "SIM_NO"), rs -> rs.getString(1), line);
			if (CustomerRows.update(c, "UPDATE PRODUCT SET SIM_NO = ?, IMSI = ?, MOD_DATE = SYSDATE, MOD_USER = ? WHERE MSISDN = ? "
					+ "AND STATUS <> 9", sim.getSimNumber(), imsi, uid(user), line) == 0)
				throw new ToskaException("No active line " + line);
			return old;
		});
		Integer reason = reasonId(change);
		bscs(c -> {
			long coId = contract(c, line);
			CustomerRows.update(c, "UPDATE SIM_CARD SET STATUS = 'd', MOD_DATE = SYSDATE, MOD_USER = ? WHERE SIM_NO = ?", uid(user), oldSim);
			CustomerRows.update(c, "UPDATE SIM_CARD SET STATUS = 'a', MOD_DATE = SYSDATE, MOD_USER = ? WHERE SIM_NO = ?", uid(user),
					sim.getSimNumber());
			CustomerRows.update(c, "DELETE FROM SIM_RESERVATION WHERE SIM_NO = ?", sim.getSimNumber());
			CustomerRows.update(c, "UPDATE SIM_CARD_HISTORY SET DEACTIVATION_DATE = SYSDATE, SIM_STATUS = 'd' WHERE CO_ID = ? "
					+ "AND DEACTIVATION_DATE IS NULL", Long.valueOf(coId));
			CustomerRows.update(c, "INSERT INTO SIM_CARD_HISTORY (CO_ID, SEQNO, IMSI, SIM_NO, SIM_STATUS, ACTIVATION_DATE, MOD_DATE, "
					+ "MOD_USER, REASON, SIM_TYPE) SELECT ?, COALESCE(MAX(SEQNO), 0) + 1, ?, ?, 'a', SYSDATE, SYSDATE, ?, ?, ? "
					+ "FROM SIM_CARD_HISTORY WHERE CO_ID = ?", Long.valueOf(coId), imsi, sim.getSimNumber(), uid(user), reason,
					sim.getSimType(), Long.valueOf(coId));
			return null;
		});
		log.info("SIM card of " + line + " changed from " + oldSim + " to " + sim.getSimNumber());
	}

	public SimCard readSimStatus(final String simCardNo) throws ToskaException {
		return sim(simCardNo);
	}

	public SimCard readSimCardType(final String simCardNo) throws ToskaException {
		return sim(simCardNo);
	}

	public SimCard readSimCardTypeDesc(final String simCardNo) throws ToskaException {
		return sim(simCardNo);
	}

	/** Puts the SIM card on the line of the msisdn and closes the manual request. */
	public void simCardCorrection(final long manualOsrId, final String msisdn, final String simCardNo, final User user,
			final String userToken) throws ToskaException {
		SimCard sim = sim(simCardNo);
		correct(manualOsrId, user, "UPDATE PRODUCT SET SIM_NO = ?, IMSI = ?, MOD_DATE = SYSDATE, MOD_USER = ? WHERE MSISDN = ? AND STATUS <> 9",
				simCardNo, sim.getImsi() == null ? null : sim.getImsi().getImsi(), uid(user), msisdn);
		bscs(c -> CustomerRows.update(c, "UPDATE SIM_CARD SET STATUS = 'a', MOD_DATE = SYSDATE, MOD_USER = ? WHERE SIM_NO = ?",
				uid(user), simCardNo));
	}

	/** Gives the line of the SIM card the msisdn and closes the manual request. */
	public void msisdnCorrection(final long manualOsrId, final String msisdn, final String simCardNo, final User user,
			final String userToken) throws ToskaException {
		correct(manualOsrId, user, "UPDATE PRODUCT SET MSISDN = ?, MOD_DATE = SYSDATE, MOD_USER = ? WHERE SIM_NO = ? AND STATUS <> 9",
				required("the msisdn", msisdn), uid(user), simCardNo);
		bscs(c -> CustomerRows.update(c, "UPDATE DIRECTORY_NUMBER SET DN_STATUS = 'a' WHERE DN_NUM = ?", msisdn));
	}

	private void correct(long manualOsrId, User user, String sql, Object... params) throws ToskaException {
		if (qdb(c -> Integer.valueOf(CustomerRows.update(c, sql, params))).intValue() == 0)
			throw new ToskaException("No active line to correct");
		sp2(c -> CustomerRows.update(c, "UPDATE DAI_POST_REQUEST SET STATUS = ?, MOD_DATE = SYSTIMESTAMP, MOD_USER = ? WHERE ID = ?",
				Integer.valueOf(DaiRows.APPROVED), uid(user), Long.valueOf(manualOsrId)));
	}

	/** RESERVE keeps the SIM card for the target msisdn, RELEASE frees it. */
	public void simReservationCorrection(final String simCardNo, final String targetMsisdn, final int correctionCode)
			throws ToskaException {
		sim(simCardNo);
		if (correctionCode == RESERVE)
			reserveSim(simCardNo, required("the target msisdn", targetMsisdn), null);
		else if (correctionCode == RELEASE)
			releaseSim(simCardNo);
		else
			throw new ToskaException("Unknown reservation correction " + correctionCode);
	}

	/**
	 * Ends the SIM card reservation of a logistics order: kept when the order's asynchronous
	 * answer is "0", else freed. Returns the SIM card, the msisdn it was kept for and its status.
	 */
	public String[] restoreReservedSimNo(final String async_ret_code, final int parsi_orderno, final String vsimno)
			throws ToskaException {
		String msisdn = bscs(c -> {
			List rows = CustomerRows.query(c, "SELECT MSISDN FROM SIM_RESERVATION WHERE SIM_NO = ? AND ORDER_NO = ?",
					rs -> rs.getString(1), vsimno, Integer.valueOf(parsi_orderno));
			if (rows.isEmpty())
				throw new ToskaException("SIM card " + vsimno + " is not reserved for order " + parsi_orderno);
			return (String) rows.get(0);
		});
		boolean kept = "0".equals(async_ret_code);
		if (!kept)
			releaseSim(vsimno);
		return new String[] { vsimno, msisdn, kept ? "r" : "f" };
	}

	private void reserveSim(String simNo, String msisdn, Integer orderNo) throws ToskaException {
		bscs(c -> {
			CustomerRows.update(c, "MERGE INTO SIM_RESERVATION (SIM_NO, MSISDN, ORDER_NO, RESERVE_DATE) KEY (SIM_NO) "
					+ "VALUES (?, ?, ?, SYSTIMESTAMP)", simNo, msisdn, orderNo);
			return Integer.valueOf(CustomerRows.update(c, "UPDATE SIM_CARD SET STATUS = 'r', MOD_DATE = SYSDATE WHERE SIM_NO = ?", simNo));
		});
	}

	private void releaseSim(String simNo) throws ToskaException {
		bscs(c -> {
			CustomerRows.update(c, "DELETE FROM SIM_RESERVATION WHERE SIM_NO = ?", simNo);
			return Integer.valueOf(CustomerRows.update(c, "UPDATE SIM_CARD SET STATUS = 'f', MOD_DATE = SYSDATE WHERE SIM_NO = ?", simNo));
		});
	}

	// ------------------------------------------------------------------ GPRS

	/** Switches the APN's service on (initorDesatvate) or off on the line's contract. */
	public boolean gprsSubscription(final GSM gsm, final GprsApn gprsApn, final boolean initorDesatvate, final User user,
			final String userToken) throws ToskaException {
		String msisdn = number(gsm);
		if (gprsApn == null)
			throw new ToskaException("No APN given");
		Integer snCode = Integer.valueOf(gprsApn.getSnCode());
		return bscs(c -> {
			Long coId = Long.valueOf(contract(c, msisdn));
			if (initorDesatvate)
				return CustomerRows.update(c, "MERGE INTO CONTR_ACTIVE_SERVICES (CO_ID, SNCODE, MSISDN, SPCODE, STATUS_LIFECYCLE, "
						+ "SERVICE_STATUS, VALID_FROM_DATE, MOD_USER) KEY (CO_ID, SNCODE) VALUES (?, ?, ?, ?, 'a', 1, SYSDATE, ?)", coId,
						snCode, msisdn, Integer.valueOf(gprsApn.getSpCode()), uid(user)) > 0;
			return CustomerRows.update(c, "UPDATE CONTR_ACTIVE_SERVICES SET STATUS_LIFECYCLE = 'd', SERVICE_STATUS = 0, MOD_USER = ? "
					+ "WHERE CO_ID = ? AND SNCODE = ? AND SERVICE_STATUS = 1", uid(user), coId, snCode) > 0;
		});
	}

	/** The APN of the tariff model (term; the line's own when 0) and service, or null. */
	public GprsApn readGprsApn(final GSM gsm, final int term, final int service, final User user, final String userToken)
			throws ToskaException {
		String msisdn = term > 0 ? null : number(gsm);
		return bscs(c -> {
			Object tmCode = term > 0 ? Integer.valueOf(term) : CustomerRows.first(c, "SELECT TMCODE FROM CONTRACT_ALL WHERE CO_ID = ?",
					rs -> rs.getObject(1), Long.valueOf(contract(c, msisdn)));
			return (GprsApn) CustomerRows.first(c, "SELECT * FROM GPRS_APN_SERVICE WHERE TMCODE = ? AND SNCODE = ?", rs -> {
				GprsApn apn = new GprsApn();
				apn.setApn(rs.getString("APN"));
				apn.setApnDesc(rs.getString("APN_DESC"));
				apn.setSnCode(rs.getInt("SNCODE"));
				apn.setSpCode(rs.getInt("SPCODE"));
				apn.setIsPlatformed(rs.getString("IS_PLATFORMED"));
				apn.setApnType(rs.getString("APN_TYPE"));
				apn.setQualityOfService(rs.getInt("QOS"));
				return apn;
			}, tmCode, Integer.valueOf(service));
		});
	}

	// ------------------------------------------------------------------ numbers

	/** The first free number of the category that no waiting request of the operation names, or null. */
	public String readResourceAvailableInfo(final Operation operation, final String category) throws ToskaException {
		return freeNumber(operation, category, 0, false);
	}

	/** As readResourceAvailableInfo, on the HLR the context names (any when 0). */
	public String readResourceAvailableInfoUnified(final Operation operation, final String category, final int context)
			throws ToskaException {
		return freeNumber(operation, category, context, false);
	}

	/** As readResourceAvailableInfoUnified, and the number found is reserved. */
	public String readResourceAvailableInfoUnifiedNew(final Operation operation, final String category, final int context)
			throws ToskaException {
		return freeNumber(operation, category, context, true);
	}

	/** The first free number on the HLR of the SIM card. */
	public String readResourceAvailableInfoBySimNo(final String simNo) throws ToskaException {
		return freeNumber(null, null, sim(simNo).getHlr().getHlrCode(), false);
	}

	private String freeNumber(Operation operation, String category, int hlr, boolean reserve) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT DN_NUM FROM DIRECTORY_NUMBER WHERE DN_STATUS = 'f'");
		List params = new ArrayList();
		if (category != null) {
			sql.append(" AND DN_CATEGORY = ?");
			params.add(category);
		}
		if (hlr > 0) {
			sql.append(" AND HLCODE = ?");
			params.add(Integer.valueOf(hlr));
		}
		List numbers = bscs(c -> CustomerRows.query(c, sql.append(" ORDER BY DN_NUM").toString(), rs -> rs.getString(1), params.toArray()));
		for (Object number : numbers) {
			if (operation != null && hasResourceWaitingOrder(operation, (String) number, 0))
				continue;
			if (reserve)
				reserveNumber((String) number);
			return (String) number;
		}
		return null;
	}

	/** How many numbers of the connection type's pool are free. */
	public int readMsisdnTPollStatus(final String connectionType) throws ToskaException {
		return bscs(c -> (Integer) CustomerRows.first(c, "SELECT COUNT(*) FROM DIRECTORY_NUMBER WHERE DN_STATUS = 'f' AND DN_TYPE = ?",
				rs -> Integer.valueOf(rs.getInt(1)), connectionType)).intValue();
	}

	/**
	 * Reserves a free number, or keeps a reserved one that no waiting request or change order has
	 * taken; refused when it is unknown or taken.
	 */
	private void reserveNumber(String number) throws ToskaException {
		String status = bscs(c -> (String) CustomerRows.first(c, "SELECT DN_STATUS FROM DIRECTORY_NUMBER WHERE DN_NUM = ?",
				rs -> rs.getString(1), number));
		boolean taken = "r".equals(status) && (sp2(c -> CustomerRows.first(c, "SELECT 1 FROM DAI_POST_REQUEST WHERE STATUS = ? "
				+ "AND RECEIVER_MSISDN = ?", rs -> Boolean.TRUE, Integer.valueOf(DaiRows.WAITING), number)) != null
				|| qdb(c -> CustomerRows.first(c, "SELECT 1 FROM MSISDN_CHANGE_ORDER WHERE STATUS = 0 AND NEW_MSISDN = ?",
						rs -> Boolean.TRUE, number)) != null);
		if (taken || !"f".equals(status) && !"r".equals(status))
			throw new ToskaException("Number " + number + " is not available");
		bscs(c -> CustomerRows.update(c, "UPDATE DIRECTORY_NUMBER SET DN_STATUS = 'r' WHERE DN_NUM = ?", number));
	}

	// ------------------------------------------------------------------ number changes

	public int getNumOfMsisdnChanges(final String msisdn, final int type, final Date timeBound) throws ToskaException {
		return changes(msisdn, type, timeBound, null).size();
	}

	/** The count, date and new number of the latest number changes since the time bound. */
	public Map getNumOfMsisdnChangeInfo(final String msisdn, final int type, final Date timeBound) throws ToskaException {
		List changes = changes(msisdn, type, timeBound, null);
		Map info = new HashMap();
		info.put("COUNT", Integer.valueOf(changes.size()));
		if (!changes.isEmpty()) {
			OtherSubsRequest last = (OtherSubsRequest) changes.get(0);
			info.put("LAST_CHANGE_DATE", last.getEntDate());
			info.put("LAST_MSISDN", last.getReceiverMsisdn());
		}
		return info;
	}

	/** The number changes in the year up to the time bound. */
	public int getNumOfMsisdnChangesInAYear(final String msisdn, final int type, final Date timeBound) throws ToskaException {
		Date to = timeBound == null ? new Date() : timeBound;
		return changes(msisdn, type, yearBefore(to), to).size();
	}

	/** Number change requests (not rejected) from or to the msisdn, of the item type (any when 0), newest first. */
	private List changes(String msisdn, int type, Date from, Date to) throws ToskaException {
		StringBuffer sql = new StringBuffer(DaiRows.REQUEST_SELECT).append("WHERE R.OPERATION_CODE = ? AND R.STATUS <> ? "
				+ "AND (R.GSM_NO = ? OR R.RECEIVER_MSISDN = ?)");
		List params = new ArrayList(List.of(DaiRows.MSISDN_REPLACE, Integer.valueOf(DaiRows.REJECTED), msisdn, msisdn));
		if (type != 0) {
			sql.append(" AND R.PARAM2 = ?");
			params.add(String.valueOf(type));
		}
		if (from != null) {
			sql.append(" AND R.ENT_DATE >= ?");
			params.add(from);
		}
		if (to != null) {
			sql.append(" AND R.ENT_DATE <= ?");
			params.add(to);
		}
		return sp2(c -> CustomerRows.query(c, sql.append(" ORDER BY R.ENT_DATE DESC").toString(), DaiRows.REQUEST, params.toArray()));
	}

	/**
	 * The number change limits of the customer type, sale segment and payment option (a '*' row
	 * when none of its own), with the changes used: YEARLY_LIMIT, TOTAL_LIMIT, YEARLY_USED, TOTAL_USED
	 * (since the create date) and ALLOWED.
	 */
	public Map getMsisdnChangeLimits(final int customerType, final String msisdn, final Date createDate, final String saleSegment,
			final String paymentOption) throws ToskaException {
		int[] limits = qdb(c -> (int[]) CustomerRows.first(c, "SELECT YEARLY_LIMIT, TOTAL_LIMIT FROM MSISDN_CHANGE_LIMIT WHERE "
				+ "CUSTOMER_TYPE = ? AND SALE_SEGMENT IN (?, '*') AND PAYMENT_OPTION IN (?, '*') ORDER BY CASE SALE_SEGMENT WHEN '*' "
				+ "THEN 1 ELSE 0 END, CASE PAYMENT_OPTION WHEN '*' THEN 1 ELSE 0 END", rs -> new int[] { rs.getInt(1), rs.getInt(2) },
				Integer.valueOf(customerType), String.valueOf(saleSegment), String.valueOf(paymentOption)));
		if (limits == null)
			throw new ToskaException("No number change limit for customer type " + customerType);
		int yearly = changes(msisdn, 0, yearBefore(new Date()), null).size();
		int total = changes(msisdn, 0, createDate, null).size();
		Map result = new HashMap();
		result.put("YEARLY_LIMIT", Integer.valueOf(limits[0]));
		result.put("TOTAL_LIMIT", Integer.valueOf(limits[1]));
		result.put("YEARLY_USED", Integer.valueOf(yearly));
		result.put("TOTAL_USED", Integer.valueOf(total));
		result.put("ALLOWED", Boolean.valueOf(yearly < limits[0] && total < limits[1]));
		return result;
	}

	/** The fee of a number change for the option and resource type. */
	public float readMsisdnChangeFee(final String msisdn, final long customerId, final String simCardNo, final String optionCode,
			final String resourceType) throws ToskaException {
		Number fee = qdb(c -> (Number) CustomerRows.first(c, "SELECT FEE FROM MSISDN_CHANGE_FEE WHERE OPTION_CODE = ? AND RESOURCE_TYPE = ?",
				rs -> rs.getBigDecimal(1), optionCode, resourceType));
		if (fee == null)
			throw new ToskaException("No number change fee for option " + optionCode + " and resource type " + resourceType);
		log.debug("readMsisdnChangeFee: " + msisdn + " of customer " + customerId + " (" + simCardNo + "): " + fee);
		return fee.floatValue();
	}

	/** Orders the change of the old number to the new one, which is reserved; returns the order id. */
	public int insertMsisdnChangeOrder(final String newMsisdn, final String oldMsisdn) throws ToskaException, Exception {
		required("the old number", oldMsisdn);
		if (required("the new number", newMsisdn).equals(oldMsisdn))
			throw new ToskaException("The new number is the old one");
		reserveNumber(newMsisdn);
		return qdb(c -> {
			long id = CustomerRows.nextId(c, "MSISDN_CHANGE_ORDER_SEQ");
			CustomerRows.update(c, "INSERT INTO MSISDN_CHANGE_ORDER (ORDER_ID, NEW_MSISDN, OLD_MSISDN, STATUS, ORDER_DATE) "
					+ "VALUES (?, ?, ?, 0, SYSTIMESTAMP)", Long.valueOf(id), newMsisdn, oldMsisdn);
			return Integer.valueOf((int) id);
		}).intValue();
	}

	public String retrieveOldMsisdn(final String oldMsisdn, final boolean dateLimit) throws ToskaException {
		return retrieveOldMsisdn(oldMsisdn, dateLimit, true);
	}

	/**
	 * The number that took the old number's place in its latest change order, when the old one
	 * may be taken back: with dateLimit only within MSISDN_RETRIEVE_DAYS of the order, with
	 * dateCheck only when no later order has given the old number away. Else null.
	 */
	public String retrieveOldMsisdn(final String oldMsisdn, final boolean dateLimit, final boolean dateCheck) throws ToskaException {
		return qdb(c -> {
			Object[] order = (Object[]) CustomerRows.first(c, "SELECT NEW_MSISDN, ORDER_DATE FROM MSISDN_CHANGE_ORDER WHERE OLD_MSISDN = ? "
					+ "ORDER BY ORDER_DATE DESC", rs -> new Object[] { rs.getString(1), rs.getTimestamp(2) }, oldMsisdn);
			if (order == null)
				return null;
			Timestamp date = (Timestamp) order[1];
			if (dateLimit) {
				String days = (String) CustomerRows.first(c, "SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME = 'MSISDN_RETRIEVE_DAYS'",
						rs -> rs.getString(1));
				Calendar limit = Calendar.getInstance();
				limit.add(Calendar.DAY_OF_MONTH, -(days == null ? RETRIEVE_DAYS : Integer.parseInt(days.trim())));
				if (date.before(limit.getTime()))
					return null;
			}
			if (dateCheck && CustomerRows.first(c, "SELECT 1 FROM MSISDN_CHANGE_ORDER WHERE NEW_MSISDN = ? AND ORDER_DATE > ?",
					rs -> Boolean.TRUE, oldMsisdn, date) != null)
				return null;
			return (String) order[0];
		});
	}

	/** Reserves the free or quarantined number for its retrieval; false when it is in use. */
	public boolean prepareOldMsisdnForRetrieve(final String msisdn) throws ToskaException {
		return bscs(c -> {
			List status = CustomerRows.query(c, "SELECT DN_STATUS FROM DIRECTORY_NUMBER WHERE DN_NUM = ?", rs -> String.valueOf(rs.getString(1)), msisdn);
			if (status.isEmpty())
				throw new ToskaException("Unknown number " + msisdn);
			if (!"f".equals(status.get(0)) && !"q".equals(status.get(0)))
				return Boolean.FALSE;
			return Boolean.valueOf(CustomerRows.update(c, "UPDATE DIRECTORY_NUMBER SET DN_STATUS = 'r' WHERE DN_NUM = ?", msisdn) > 0);
		});
	}

	public boolean insertIVRValidationResult(final String msisdn, final int validationType, final int questionAnswered,
			final int numberOfTries, final boolean result) throws ToskaException {
		required("the msisdn", msisdn);
		return qdb(c -> CustomerRows.update(c, "INSERT INTO MSISDN_IVR_VALIDATION (ID, MSISDN, VALIDATION_TYPE, QUESTION_ANSWERED, "
				+ "NUMBER_OF_TRIES, RESULT, VALIDATION_DATE) VALUES (?, ?, ?, ?, ?, ?, SYSTIMESTAMP)",
				Long.valueOf(CustomerRows.nextId(c, "MSISDN_IVR_VALIDATION_SEQ")), msisdn, Integer.valueOf(validationType),
				Integer.valueOf(questionAnswered), Integer.valueOf(numberOfTries), Integer.valueOf(result ? 1 : 0)) > 0);
	}

	/** The latest IVR validation of the msisdn, or null. */
	public MsisdnIvrValidation readMsisdnIVRValidation(final String msisdn) throws ToskaException {
		return qdb(c -> (MsisdnIvrValidation) CustomerRows.first(c, "SELECT * FROM MSISDN_IVR_VALIDATION WHERE MSISDN = ? "
				+ "ORDER BY VALIDATION_DATE DESC, ID DESC", rs -> {
					MsisdnIvrValidation v = new MsisdnIvrValidation();
					v.setMsisdn(rs.getString("MSISDN"));
					v.setValidationType(rs.getInt("VALIDATION_TYPE"));
					v.setQuestionAnswered(rs.getInt("QUESTION_ANSWERED"));
					v.setNumberOfTries(rs.getInt("NUMBER_OF_TRIES"));
					v.setResult(rs.getInt("RESULT") == 1);
					v.setValidationDate(rs.getTimestamp("VALIDATION_DATE"));
					return v;
				}, msisdn));
	}

	/** A line moving from an Ekip Mobil dealer of the segment may only go to another such dealer. */
	public boolean checkEkipMobil(final String dealerCode, final String newDealerCode, final int segment) throws ToskaException {
		return qdb(c -> {
			String sql = "SELECT 1 FROM EKIP_MOBIL_DEALER WHERE DEALER_CODE = ? AND SEGMENT = ?";
			Integer seg = Integer.valueOf(segment);
			return CustomerRows.first(c, sql, rs -> Boolean.TRUE, dealerCode, seg) == null
					|| CustomerRows.first(c, sql, rs -> Boolean.TRUE, newDealerCode, seg) != null;
		});
	}

	/** The active offers of the type that the operation gives (only zero tax ones when forZeroTax is 1) and the line has not had. */
	public Vector readAvailableOfferInfo(final GSM gsm, final int operation, final int offerType, final int forZeroTax)
			throws ToskaException {
		String msisdn = number(gsm);
		return new Vector(qdb(c -> CustomerRows.query(c, "SELECT O.* FROM OFFER O JOIN DAI_OFFER D ON D.OFFER_ID = O.OFFER_ID "
				+ "AND D.OPERATION = ? WHERE O.OFFER_TYPE = ? AND O.STATUS = 1 AND (O.START_DATE IS NULL OR O.START_DATE <= SYSTIMESTAMP) "
				+ "AND (O.END_DATE IS NULL OR O.END_DATE >= SYSTIMESTAMP) AND (D.ZERO_TAX = 1 OR ? <> 1) AND NOT EXISTS (SELECT 1 "
				+ "FROM OFFER_HISTORY H WHERE H.OFFER_ID = O.OFFER_ID AND H.MSISDN = ?) ORDER BY O.OFFER_ID", rs -> {
					Offer offer = new Offer();
					offer.setOfferId(rs.getInt("OFFER_ID"));
					offer.setCampaignId(rs.getInt("CAMPAIGN_ID"));
					offer.setCampaignChannel(rs.getString("CAMPAIGN_CHANNEL"));
					offer.setOfferDesc(rs.getString("OFFER_DESC"));
					offer.setOfferEngDesc(rs.getString("OFFER_ENG_DESC"));
					offer.setOfferShortName(rs.getString("OFFER_SHORT_NAME"));
					offer.setOfferLongDesc(rs.getString("OFFER_LONG_DESC"));
					offer.setOfferStartDate(rs.getTimestamp("START_DATE"));
					offer.setOfferEndDate(rs.getTimestamp("END_DATE"));
					offer.setBlockingModules(rs.getInt("BLOCKING_MODULES"));
					offer.setProcedureTypes(rs.getInt("PROCEDURE_TYPES"));
					return offer;
				}, Integer.valueOf(operation), Integer.valueOf(offerType), Integer.valueOf(forZeroTax), msisdn)));
	}

	// ------------------------------------------------------------------ service provider notice board

	public boolean insertSpBoardRecord(final BoardRecord boardRecord) throws ToskaException {
		if (boardRecord == null)
			throw new ToskaException("No board record given");
		required("the description", boardRecord.getDescription());
		return qdb(c -> CustomerRows.update(c, "INSERT INTO SP_BOARD_RECORD (RECORD_NO, ENT_DATE, FINISH_DATE, DESCRIPTION, LINK, ENT_USER) "
				+ "VALUES (?, ?, ?, ?, ?, ?)", Long.valueOf(CustomerRows.nextId(c, "SP_BOARD_RECORD_SEQ")),
				boardRecord.getEntDate() == null ? new Date() : boardRecord.getEntDate(), boardRecord.getFinishDate(),
				boardRecord.getDescription(), boardRecord.getLink(), uid(boardRecord.getEntUser())) > 0);
	}

	public boolean updateSpBoardRecord(BoardRecord boardRecord) throws ToskaException {
		return qdb(c -> CustomerRows.update(c, "UPDATE SP_BOARD_RECORD SET FINISH_DATE = ?, DESCRIPTION = ?, LINK = ? WHERE RECORD_NO = ?",
				boardRecord.getFinishDate(), boardRecord.getDescription(), boardRecord.getLink(), Long.valueOf(boardRecord.getRecordNo())) > 0);
	}

	/** The stored record of the record's number, or null. */
	public BoardRecord getSpBoardRecord(BoardRecord boardRecord) throws ToskaException {
		List records = board("WHERE RECORD_NO = ?", Long.valueOf(boardRecord.getRecordNo()));
		return records.isEmpty() ? null : (BoardRecord) records.get(0);
	}

	/** The records not finished yet, newest first. */
	public ArrayList getSpBoardRecordList() throws ToskaException {
		return new ArrayList(board("WHERE FINISH_DATE IS NULL OR FINISH_DATE >= SYSTIMESTAMP ORDER BY ENT_DATE DESC, RECORD_NO DESC"));
	}

	private List board(String where, Object... params) throws ToskaException {
		return qdb(c -> CustomerRows.query(c, "SELECT * FROM SP_BOARD_RECORD " + where, rs -> {
			BoardRecord record = new BoardRecord();
			record.setRecordNo(rs.getLong("RECORD_NO"));
			record.setEntDate(DaiRows.date(rs.getTimestamp("ENT_DATE")));
			record.setFinishDate(DaiRows.date(rs.getTimestamp("FINISH_DATE")));
			record.setDescription(rs.getString("DESCRIPTION"));
			record.setLink(rs.getString("LINK"));
			String uid = rs.getString("ENT_USER");
			record.setEntUser(uid == null ? null : new User(uid, 0));
			return record;
		}, params));
	}

	// ------------------------------------------------------------------ helpers

	/**
	 * Writes the request of the operation for the line of osr, waiting for the DAI approval: the
	 * fields of osr with the given column values (column, value, ...) over them. Returns its id.
	 */
	private long request(OtherSubsRequest osr, String operation, Object... columnValues) throws ToskaException {
		String line = line(osr);
		Object[] values = DaiRows.values(osr);
		for (int i = 0; i < columnValues.length; i += 2)
			values[DaiRows.COLUMNS.indexOf(columnValues[i])] = text(columnValues[i + 1]);
		values[DaiRows.COLUMNS.indexOf("GSM_NO")] = line;
		StringBuffer sql = new StringBuffer("INSERT INTO DAI_POST_REQUEST (ID, OPERATION_CODE, STATUS, REASON_ID, ENT_USER, ENT_DATE");
		for (String column : DaiRows.COLUMNS)
			sql.append(", ").append(column);
		sql.append(") VALUES (?, ?, ").append(DaiRows.WAITING).append(", ?, ?, SYSTIMESTAMP").append(", ?".repeat(values.length)).append(')');
		long id = sp2(c -> {
			Long no = Long.valueOf(CustomerRows.nextId(c, "DAI_POST_REQUEST_SEQ"));
			List params = new ArrayList(Arrays.asList(no, operation, osr.getReason() == null ? null : Integer.valueOf(osr.getReason().getId()),
					uid(osr.getEntUser())));
			params.addAll(Arrays.asList(values));
			CustomerRows.update(c, sql.toString(), params.toArray());
			return no;
		}).longValue();
		log.info("Request " + id + " of operation " + operation + " written for " + line);
		return id;
	}

	private static boolean written(long requestId) {
		return requestId > 0;
	}

	/** A column value: null stays null, a boolean is 1 or 0. */
	private static String text(Object value) {
		if (value instanceof Boolean)
			return ((Boolean) value).booleanValue() ? "1" : "0";
		return value == null ? null : value.toString();
	}

	private static String onOff(boolean on) {
		return on ? "ON" : "OFF";
	}

	private static Integer reasonId(SimCardChange change) {
		return change != null && change.getReason() != null ? Integer.valueOf(change.getReason().getId()) : null;
	}

	private static String line(OtherSubsRequest osr) throws ToskaException {
		if (osr == null)
			throw new ToskaException("No request given");
		return required("the line (gsm number) of the request", osr.getGsmNo());
	}

	private static String number(GSM gsm) throws ToskaException {
		return required("the line", gsm == null ? null : gsm.getGsmNumber());
	}

	private static String newSim(SimCardChange change) throws ToskaException {
		return required("the new SIM card", change == null || change.getSimcard() == null ? null : change.getSimcard().getSimNumber());
	}

	private SimCard sim(String simNo) throws ToskaException {
		SimCard sim = bscs(c -> (SimCard) CustomerRows.first(c, DaiRows.SIM_SELECT + "WHERE S.SIM_NO = ?", DaiRows.SIM, simNo));
		if (sim == null)
			throw new ToskaException("Unknown SIM card " + simNo);
		return sim;
	}

	/** The contract that has the number now (BSCS CONTR_SERVICES_CAP). */
	private static long contract(Connection c, String msisdn) throws SQLException, ToskaException {
		Number coId = (Number) CustomerRows.first(c, "SELECT CS.CO_ID FROM CONTR_SERVICES_CAP CS JOIN DIRECTORY_NUMBER D ON "
				+ "D.DN_ID = CS.DN_ID WHERE D.DN_NUM = ? AND CS.CS_DEACTIV_DATE IS NULL", rs -> Long.valueOf(rs.getLong(1)), msisdn);
		if (coId == null)
			throw new ToskaException("No contract has the number " + msisdn);
		return coId.longValue();
	}

	private static Date yearBefore(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.YEAR, -1);
		return calendar.getTime();
	}

	private static String imei(Equipment equipment) {
		return equipment == null ? null : equipment.getImei();
	}

	private static boolean empty(String value) {
		return value == null || value.trim().length() == 0;
	}

	private static String required(String name, String value) throws ToskaException {
		if (empty(value))
			throw new ToskaException("No " + name + " given");
		return value.trim();
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		return run(getQDBConnection(false), work);
	}

	private <T> T sp2(CustomerRows.Work<T> work) throws ToskaException {
		return run(getSP2Connection(false), work);
	}

	private <T> T bscs(CustomerRows.Work<T> work) throws ToskaException {
		return run(getBSCSConnection(false), work);
	}

	private <T> T run(Connection conn, CustomerRows.Work<T> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Customer DAI operation failed: " + e.getMessage());
			throw new ToskaException("Customer DAI operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
