package com.sysabex.toska.ejb;

import com.sysabex.toska.BBwebservice.BBWebOperations;
import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.dao.jdbc.common.SPComboJDBCDAO;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BBContract;
import com.sysabex.toska.model.BBContractContact;
import com.sysabex.toska.model.BBCustomer;
import com.sysabex.toska.model.BlackBerry;
import com.sysabex.toska.util.dai.prep.PrepaidOptionControls;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * BlackBerry subscriptions of GSM lines and their reference data, in QDB (sql/blackberry.*.sql).
 * <p>
 * A line's BlackBerry subscription (TBBSUBS, keyed by the line's GSM subscription id) goes
 * through the application steps YT (request), STI, KTI, AH and AT (active) by the changestatus_*
 * methods, or straight to AT by a take over; IPT is cancelled. Its contract type (CBBCONTTYPE)
 * is 1 personal (BIS), 2 corporate (BES, the line saved into a BBCONTRACT) or 3 test, whose
 * test period ends at DTESTEND. Its packages (TBBSUBSPACKAGE) are active (A) or cancelled (C).
 * The BlackBerry provisioning web service (BBWebOperations) is sent the lines taken over with
 * their device and the lines deactivated. Every change is logged to TBBLOG.
 * <p>
 * The HashMap results carry RESULT ("0" done, else one of the codes below) and MESSAGE; the
 * Vector and List results hold rows as HashMaps of column name to value.
 */
public class BlackBerryOperationsBean extends EJBBase {

	static final String OK = "0", INVALID_MSISDN = "1", NOT_BLACKBERRY = "2", WRONG_STATUS = "3",
			UNKNOWN_TYPE = "4", RATE_PLAN_NOT_ALLOWED = "5", UNKNOWN_EQUIPMENT = "6", PACKAGE_NOT_ALLOWED = "7",
			ALREADY_BLACKBERRY = "8", SERVICE_REFUSED = "9", LINE_NOT_ACTIVE = "10", PORTING = "11",
			INVALID_IMEI = "12", NOT_TEST = "13";
	static final String YT = "YT", STI = "STI", KTI = "KTI", AH = "AH", AT = "AT", IPT = "IPT";
	static final String TEST_CONTRACT = "3";
	/** in_nCallType of cancelCampaign that also ends the BlackBerry service of the line. */
	static final int CALL_TYPE_DEACTIVATE = 2;
	/** The BSCS contract status of a line that may be activated. */
	static final int BSCS_ACTIVE = 1;
	/** Take over states of TBBTAKEOVER; NO_TAKE_OVER when the line has none. */
	static final int NO_TAKE_OVER = -1, TAKE_OVER_REQUESTED = 1, TAKE_OVER_DONE = 2, TAKE_OVER_FAILED = 9;
	static final String CHANNEL = "TOSKA";
	/** The form of the date strings (rec_date) the callers send. */
	static final String DATE_FORMAT = "dd.MM.yyyy";

	private static final String LIVE_SUBSCRIPTION = "SELECT * FROM TBBSUBS WHERE CMSISDN = ? AND CSTATUS <> '"
			+ IPT + "' ORDER BY DCREATED DESC";
	private static final String SELECT_PACKAGES = "SELECT P.*, O.CNAME OFFER_NAME, O.NSUBSTYPE, O.NCAMPAIGNTYPE, "
			+ "O.NCONTTYPE, O.NOFFERTYPE FROM TBBPACKAGE P JOIN TBBOFFER O ON O.NOFFERID = P.NOFFERID WHERE 1 = 1";
	private static final String SELECT_SUBS_PACKAGES = "SELECT S.*, P.CNAME, P.CSNCODE FROM TBBSUBSPACKAGE S "
			+ "JOIN TBBPACKAGE P ON P.NPACKAGEID = S.NPACKAGEID WHERE S.NSUBSCRIPTIONID = ?";

	public void ejbCreate() {
		log.debug("BlackBerryOperationsBean created");
	}

	// ---- BlackBerry enterprise contracts

	/** The contracts (all, or the one of contractMainId) of the campaign, when one is given. */
	public Vector getBBContractMain(Integer contractMainId, Integer campaignIdFilter) throws ToskaException {
		return inQdb("getBBContractMain", c -> {
			StringBuilder sql = new StringBuilder("SELECT K.*, C.BBNCST, C.CONTACT_FIRST_NAME, C.CONTACT_LAST_NAME, "
					+ "C.CONTACT_EMAIL, C.CONTACT_PHONE FROM BBCONTRACT K LEFT JOIN BBCUSTOMER C ON "
					+ "C.BBCUSTOMER_ID = K.BBCUSTOMER_ID WHERE 1 = 1");
			List<Object> args = new ArrayList<Object>();
			filter(sql, args, "K.BBCONTRACT_ID", contractMainId == null ? null : contractMainId.toString());
			filter(sql, args, "K.CAMPAIGN_ID", campaignIdFilter);
			Vector result = new Vector();
			for (HashMap row : rows(c, sql + " ORDER BY K.BBCONTRACT_ID", args.toArray())) {
				BlackBerry bb = new BlackBerry();
				bb.setBbcontract(contract(row));
				bb.setBbcustomer(customer(row));
				Vector lines = new Vector(rows(c, "SELECT * FROM TBBSUBS WHERE CBBCONTRACT_ID = ? ORDER BY CMSISDN",
						row.get("BBCONTRACT_ID")));
				bb.setBbcontractDetail(lines);
				bb.setTotlicenum(lines.size());
				result.add(bb);
			}
			return result;
		});
	}

	/** The line's subscription with the contract it is saved into; empty when it has none. */
	public HashMap getBBContractDetail(String msisdn, long nSubscriptionId) throws ToskaException {
		return inQdb("getBBContractDetail", c -> orEmpty(row(c, "SELECT K.*, S.* FROM TBBSUBS S LEFT JOIN BBCONTRACT K "
				+ "ON K.BBCONTRACT_ID = S.CBBCONTRACT_ID WHERE (S.CMSISDN = ? OR S.NSUBSCRIPTIONID = ?) ORDER BY "
				+ "S.DCREATED DESC", msisdn, nSubscriptionId)));
	}

	/**
	 * Writes the customer's BlackBerry customer record and the contract (a new one when the contact
	 * carries no contract id) with its packages, the campaign being the first package's offer.
	 */
	public HashMap saveBBContract(long nCustomerId, BBContractContact k, Vector vSelectedPackages, String userName)
			throws ToskaException {
		return inQdb("saveBBContract", c -> {
			Object[] contact = { k.getMaster_licence(), k.getDetail_licence(), k.getDetail_licence_num(),
					k.getFirst_name(), k.getLast_name(), k.getE_mail(), k.getPhone(), k.getMail_server_type(), userName };
			Number customerId = value(c, "SELECT BBCUSTOMER_ID FROM BBCUSTOMER WHERE BBNCST = ?", nCustomerId);
			if (customerId == null) {
				customerId = nextId(c);
				update(c, "INSERT INTO BBCUSTOMER (MASTER_LICENCE, DETAIL_LICENCE, DETAIL_LICENCE_NUM, CONTACT_FIRST_NAME, "
						+ "CONTACT_LAST_NAME, CONTACT_EMAIL, CONTACT_PHONE, MAIL_SERVER_TYPE, GENERATING_USER, "
						+ "GENERATION_DATE, BBNCST, BBCUSTOMER_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, ?, ?)",
						concat(contact, nCustomerId, customerId));
			} else
				update(c, "UPDATE BBCUSTOMER SET MASTER_LICENCE = ?, DETAIL_LICENCE = ?, DETAIL_LICENCE_NUM = ?, "
						+ "CONTACT_FIRST_NAME = ?, CONTACT_LAST_NAME = ?, CONTACT_EMAIL = ?, CONTACT_PHONE = ?, "
						+ "MAIL_SERVER_TYPE = ?, MODIFYING_USER = ?, MODIFICATION_DATE = SYSDATE WHERE BBCUSTOMER_ID = ?",
						concat(contact, customerId));
			List<Object> packages = packageIds(vSelectedPackages);
			Object campaign = packages.isEmpty() ? null
					: value(c, "SELECT NOFFERID FROM TBBPACKAGE WHERE NPACKAGEID = ?", packages.get(0));
			Object[] values = { customerId, k.getContractStatu(), k.getMaster_licence(), k.getDetail_licence(),
					k.getDetail_licence_num(), k.getCsw_setup_need(), k.getMail_server_type(), k.getAddress1(),
					k.getAddress2(), k.getAddress3(), k.getZipcode(), k.getCitycode(), k.getTkhmkcmcode(),
					k.getEntegrator(), k.getNote(), k.getContractType(), campaign, userName };
			String id = k.getBBContract_id();
			if (id != null && update(c, "UPDATE BBCONTRACT SET BBCUSTOMER_ID = ?, CONTRACTSTATU = ?, MASTER_LICENCE = ?, "
					+ "DETAIL_LICENCE = ?, DETAIL_LICENCE_NUM = ?, CSW_SETUP_NEED = ?, MAIL_SERVER_TYPE = ?, ADDRESS1 = ?, "
					+ "ADDRESS2 = ?, ADDRESS3 = ?, ZIPCODE = ?, CITYCODE = ?, TKHMKCMCODE = ?, ENTEGRATOR = ?, NOTE = ?, "
					+ "BBCONTRACT_TYPE = ?, CAMPAIGN_ID = ?, MODIFYING_USER = ?, MODIFICATION_DATE = SYSDATE "
					+ "WHERE BBCONTRACT_ID = ?", concat(values, id)) == 0)
				throw new ToskaException("BlackBerry contract " + id + " not found");
			if (id == null) {
				id = nextId(c).toString();
				update(c, "INSERT INTO BBCONTRACT (BBCUSTOMER_ID, CONTRACTSTATU, MASTER_LICENCE, DETAIL_LICENCE, "
						+ "DETAIL_LICENCE_NUM, CSW_SETUP_NEED, MAIL_SERVER_TYPE, ADDRESS1, ADDRESS2, ADDRESS3, ZIPCODE, "
						+ "CITYCODE, TKHMKCMCODE, ENTEGRATOR, NOTE, BBCONTRACT_TYPE, CAMPAIGN_ID, GENERATING_USER, "
						+ "GENERATION_DATE, BBCONTRACT_ID) VALUES (" + "?, ".repeat(18) + "SYSDATE, ?)", concat(values, id));
			}
			update(c, "DELETE FROM BBCONTRACT_PACKAGE WHERE BBCONTRACT_ID = ?", id);
			for (Object p : packages)
				update(c, "INSERT INTO BBCONTRACT_PACKAGE (BBCONTRACT_ID, NPACKAGEID) VALUES (?, ?)", id, p);
			HashMap r = result(OK, "BlackBerry contract " + id + " saved");
			r.put("BBCONTRACT_ID", id);
			r.put("BBCUSTOMER_ID", customerId);
			return r;
		});
	}

	// ---- the application steps

	/** Starts the line's application (YT, a new one when it has none) on the subscription type. */
	public HashMap changestatus_yt2sti(String userId, String msisdn, String subsType, String contractType)
			throws ToskaException {
		return inQdb("changestatus_yt2sti", c -> {
			HashMap type = row(c, "SELECT * FROM TBBSUBSTYPE WHERE NSUBSTYPE = ?", subsType);
			if (type == null)
				return result(UNKNOWN_TYPE, "Unknown BlackBerry subscription type " + subsType);
			if (row(c, LIVE_SUBSCRIPTION, msisdn) == null)
				insertSubscription(c, msisdn, YT, userId);
			return step(c, userId, msisdn, YT, STI, ", NSUBSTYPE = ?, CBBTCODE = ?, CBBCONTTYPE = ?",
					type.get("NSUBSTYPE"), type.get("CBBTCODE"), contractType);
		});
	}

	/** Records where and when the contract was saved (the BlackBerry contract of a BES line). */
	public HashMap changestatus_sti2kti(String userId, String msisdn, String savedIn, String savedAt, int state,
			String op_type, String comment, Vector defaultPackages, String contractType) throws ToskaException {
		return inQdb("changestatus_sti2kti", c -> withPackages(c, userId, defaultPackages, step(c, userId, msisdn, STI,
				KTI, ", CBBCONTRACT_ID = ?, CSAVEDAT = ?, NSTATE = ?, COPTYPE = ?, CCOMMENT = ?, CBBCONTTYPE = ?",
				savedIn, savedAt, state, op_type, comment, contractType)));
	}

	/** Records the agreement and the operation, and adds the main and the selected packages. */
	public HashMap changestatus_kti2ah(String userId, String msisdn, String agreementId, String package_id,
			String operation_id, Vector vSelectedPackages, String contractType) throws ToskaException {
		Vector packages = new Vector();
		if (package_id != null)
			packages.add(package_id);
		if (vSelectedPackages != null)
			packages.addAll(vSelectedPackages);
		return inQdb("changestatus_kti2ah", c -> withPackages(c, userId, packages, step(c, userId, msisdn, KTI, AH,
				", NAGREEMENTID = ?, COPERATIONID = ?, CBBCONTTYPE = ?", agreementId, operation_id, contractType)));
	}

	/**
	 * Activates the subscription of a line active in BSCS, on the device model; a test
	 * subscription's period starts, as many days as its type's number value.
	 */
	public HashMap changestatus_ah2at(String userId, String msisdn, int bscsStatus, String operation_id,
			String reason_id, String model_id) throws ToskaException {
		if (bscsStatus != BSCS_ACTIVE)
			return result(LINE_NOT_ACTIVE, "The line " + msisdn + " is not active in BSCS (" + bscsStatus + ")");
		return inQdb("changestatus_ah2at", c -> step(c, userId, msisdn, AH, AT, ", NBSCSSTATUS = ?, COPERATIONID = ?, "
				+ "CREASONID = ?, CMODELID = ?, DTESTEND = CASE WHEN CBBCONTTYPE = '" + TEST_CONTRACT + "' THEN SYSDATE + "
				+ "(SELECT NVL(NVALUE, 0) FROM TBBSUBSTYPE T WHERE T.NSUBSTYPE = TBBSUBS.NSUBSTYPE) END",
				bscsStatus, operation_id, reason_id, model_id));
	}

	/** Whether the line's application may still be changed: before AH, or when it has none. */
	public HashMap isEditable(String msisdn) throws ToskaException {
		HashMap sub = inQdb("isEditable", c -> row(c, LIVE_SUBSCRIPTION, msisdn));
		String status = sub == null ? null : (String) sub.get("CSTATUS");
		HashMap r = result(OK, null);
		r.put("STATUS", status);
		r.put("EDITABLE", Boolean.valueOf(status == null || Arrays.asList(YT, STI, KTI).contains(status)));
		return r;
	}

	/** {result, status, type code} of the line's subscription, or {result, message}. */
	public String[] checkMsisdn(String msisdn) throws ToskaException {
		if (!PrepaidOptionControls.checkMsisdn(msisdn))
			return new String[] { INVALID_MSISDN, "Invalid msisdn " + msisdn };
		HashMap sub = inQdb("checkMsisdn", c -> row(c, LIVE_SUBSCRIPTION, msisdn));
		if (sub == null)
			return new String[] { NOT_BLACKBERRY, "No BlackBerry subscription for " + msisdn };
		return new String[] { OK, (String) sub.get("CSTATUS"), (String) sub.get("CBBTCODE") };
	}

	// ---- whether a BlackBerry sale can be made

	public HashMap canDo(String msisdn, String contract_type, String rate_plan) throws ToskaException {
		return canDo(null, msisdn, rate_plan, null, contract_type, new HashMap());
	}

	public HashMap canDo(String msisdn, String contract_type, String rate_plan, String equipment_type, String mnp_type)
			throws ToskaException {
		HashMap map = new HashMap();
		map.put("EQUIPMENT_TYPE", equipment_type);
		map.put("MNP_TYPE", mnp_type);
		return canDo(null, msisdn, rate_plan, null, contract_type, map);
	}

	public HashMap canDo(String mspisdn, Vector packages, String operator, String contract_type) throws ToskaException {
		HashMap map = new HashMap();
		map.put("PACKAGES", packages);
		return canDo(operator, mspisdn, null, null, contract_type, map);
	}

	/**
	 * Whether a BlackBerry subscription of the contract type can be sold on the line: a valid
	 * msisdn without a live subscription, not being ported (MNP_TYPE empty or 0), a rate plan and
	 * device allowed for the contract type, a 15 digit imei, packages of offers of the contract type.
	 * The map may carry EQUIPMENT_TYPE, MNP_TYPE and PACKAGES; the result holds its entries too.
	 */
	public HashMap canDo(String operator, String msisdn, String ratePlan, String imei, String contractType, Map map)
			throws ToskaException {
		HashMap r = new HashMap(map == null ? Map.of() : map);
		r.putAll(inQdb("canDo", c -> {
			String equipment = (String) r.get("EQUIPMENT_TYPE"), mnp = (String) r.get("MNP_TYPE");
			if (!PrepaidOptionControls.checkMsisdn(msisdn))
				return result(INVALID_MSISDN, "Invalid msisdn " + msisdn);
			if (row(c, LIVE_SUBSCRIPTION, msisdn) != null)
				return result(ALREADY_BLACKBERRY, msisdn + " already has a BlackBerry subscription");
			if (mnp != null && !mnp.isEmpty() && !"0".equals(mnp))
				return result(PORTING, msisdn + " is being ported (" + mnp + ")");
			if (value(c, "SELECT COUNT(*) FROM TBBSUBSTYPE WHERE CBBCONTTYPE = ?", contractType).intValue() == 0)
				return result(UNKNOWN_TYPE, "Unknown BlackBerry contract type " + contractType);
			if (ratePlan != null && value(c, "SELECT COUNT(*) FROM TBBRATEPLAN WHERE CBBCONTTYPE = ? AND CRATEPLAN = ?",
					contractType, ratePlan).intValue() == 0)
				return result(RATE_PLAN_NOT_ALLOWED, "Rate plan " + ratePlan + " is not sold with contract type " + contractType);
			if (equipment != null && value(c, "SELECT COUNT(*) FROM TBBEQUIPMENT E JOIN TBBSUBSTYPE T ON T.NSUBSTYPE = "
					+ "E.NSUBSTYPE WHERE E.CEQUIPMENTTYPE = ? AND T.CBBCONTTYPE = ?", equipment, contractType).intValue() == 0)
				return result(UNKNOWN_EQUIPMENT, "Equipment " + equipment + " is not sold with contract type " + contractType);
			if (imei != null && !imei.matches("\\d{15}"))
				return result(INVALID_IMEI, "Invalid imei " + imei);
			for (Object p : packageIds((Vector) r.get("PACKAGES")))
				if (value(c, "SELECT COUNT(*) FROM TBBPACKAGE P JOIN TBBOFFER O ON O.NOFFERID = P.NOFFERID JOIN TBBSUBSTYPE T "
						+ "ON T.NSUBSTYPE = O.NSUBSTYPE WHERE P.NPACKAGEID = ? AND O.NSTATUS = 1 AND T.CBBCONTTYPE = ?", p,
						contractType).intValue() == 0)
					return result(PACKAGE_NOT_ALLOWED, "Package " + p + " is not sold with contract type " + contractType);
			return result(OK, "BlackBerry can be sold on " + msisdn + (operator == null ? "" : " by " + operator));
		}));
		return r;
	}

	// ---- cancelling packages and subscriptions

	public HashMap cancelCampaign(String mobileNumber, Vector packages, int in_nCallType, String userName,
			String dealerCode, String opcode) throws ToskaException {
		return cancel(mobileNumber, packages, in_nCallType, userName, dealerCode, opcode, null, null, null, null, null);
	}

	public HashMap cancelCampaign(String mobileNumber, Vector packages, int in_nCallType, String userName,
			String dealerCode, String opcode, String cbbtCode, String ASALookup, String log_msg, String rec_date)
			throws ToskaException {
		return cancel(mobileNumber, packages, in_nCallType, userName, dealerCode, opcode, cbbtCode, ASALookup, null,
				log_msg, rec_date);
	}

	public HashMap cancelCampaign(String mobileNumber, Vector packages, int in_nCallType, String userName,
			String dealerCode, String opcode, String cbbtCode, String ASALookup, long nSubscriptionId)
			throws ToskaException {
		return cancel(mobileNumber, packages, in_nCallType, userName, dealerCode, opcode, cbbtCode, ASALookup,
				nSubscriptionId, null, null);
	}

	public HashMap cancelCampaign(String mobileNumber, Vector packages, int in_nCallType, String userName,
			String dealerCode, String opcode, String cbbtCode, String ASALookup, long nSubscriptionId, String log_msg)
			throws ToskaException {
		return cancel(mobileNumber, packages, in_nCallType, userName, dealerCode, opcode, cbbtCode, ASALookup,
				nSubscriptionId, log_msg, null);
	}

	public HashMap cancelCampaign(String mobileNumber, Vector packages, int in_nCallType, String userName,
			String dealerCode, String opcode, String cbbtCode, String ASALookup, long nSubscriptionId, String log_msg,
			String rec_date) throws ToskaException {
		return cancel(mobileNumber, packages, in_nCallType, userName, dealerCode, opcode, cbbtCode, ASALookup,
				nSubscriptionId, log_msg, rec_date);
	}

	/**
	 * Cancels the given packages (all active ones when none are given) of the line's subscription
	 * (the one of subscriptionId when given) as of rec_date (dd.MM.yyyy, else now); with
	 * CALL_TYPE_DEACTIVATE the web service also ends the line's BlackBerry service and the
	 * subscription is cancelled.
	 */
	private HashMap cancel(String msisdn, Vector packages, int callType, String userName, String dealerCode,
			String opcode, String cbbtCode, String asaLookup, Long subscriptionId, String logMsg, String recDate)
			throws ToskaException {
		Timestamp when = date(recDate);
		return inQdb("cancelCampaign", c -> {
			HashMap sub = subscriptionId != null ? row(c, "SELECT * FROM TBBSUBS WHERE NSUBSCRIPTIONID = ?", subscriptionId)
					: row(c, LIVE_SUBSCRIPTION, msisdn);
			if (sub == null || IPT.equals(sub.get("CSTATUS")))
				return result(NOT_BLACKBERRY, "No BlackBerry subscription for " + msisdn);
			Object id = sub.get("NSUBSCRIPTIONID");
			if (callType == CALL_TYPE_DEACTIVATE) {
				String code = web("removeBBSubscription", w -> w.removeBBSubscription(msisdn, userName, CHANNEL,
						(String) sub.get("CIMEI"), opcode, dealerCode));
				if (!OK.equals(code)) {
					HashMap r = result(SERVICE_REFUSED, "The BlackBerry service refused the deactivation of " + msisdn);
					r.put("SERVICE_CODE", code);
					return r;
				}
				update(c, "UPDATE TBBSUBS SET CSTATUS = ?, CUSERID = ?, DMODIFIED = ? WHERE NSUBSCRIPTIONID = ?", IPT,
						userName, when, id);
			}
			List<Object> ids = packageIds(packages);
			String sql = "UPDATE TBBSUBSPACKAGE SET CSTATUS = 'C', DEND = ?, CUSERID = ? WHERE NSUBSCRIPTIONID = ? AND "
					+ "CSTATUS = 'A'";
			int cancelled = 0;
			if (ids.isEmpty())
				cancelled = update(c, sql, when, userName, id);
			for (Object p : ids)
				cancelled += update(c, sql + " AND NPACKAGEID = ?", when, userName, id, p);
			log(c, userName, msisdn, "CANCEL " + callType + " " + opcode + " " + dealerCode + " " + ids,
					cbbtCode != null ? cbbtCode : sub.get("CBBTCODE"), logMsg, asaLookup, id);
			HashMap r = result(OK, cancelled + " packages of " + msisdn + " cancelled");
			r.put("CANCELLED", cancelled);
			return r;
		});
	}

	// ---- take over of lines with their BlackBerry service

	/**
	 * Takes the line's BlackBerry service over into its subscription (a new one when it has none)
	 * on the chosen type, contract type and agreement, active at once.
	 */
	public String[] doTakeOver(String user, String op, String mspisdn, String comments, String customer_order_id,
			String selected_cbbtCode, String selected_cbbtCode_data, String contractType, String selected_agreementId,
			String selected_agreementId_data, String account_code, String account_category) throws ToskaException {
		return inQdb("doTakeOver", c -> {
			HashMap type = row(c, "SELECT * FROM TBBSUBSTYPE WHERE CBBTCODE = ?", selected_cbbtCode);
			if (type == null)
				return new String[] { UNKNOWN_TYPE, "Unknown BlackBerry subscription type " + selected_cbbtCode };
			HashMap sub = row(c, LIVE_SUBSCRIPTION, mspisdn);
			Object id = sub != null ? sub.get("NSUBSCRIPTIONID") : insertSubscription(c, mspisdn, AT, user);
			update(c, "UPDATE TBBSUBS SET CSTATUS = ?, NSUBSTYPE = ?, CBBTCODE = ?, CBBCONTTYPE = ?, NAGREEMENTID = ?, "
					+ "CCOMMENT = ?, CUSERID = ?, DMODIFIED = SYSDATE WHERE NSUBSCRIPTIONID = ?", AT, type.get("NSUBSTYPE"),
					selected_cbbtCode, contractType, selected_agreementId, comments, user, id);
			takeOverState(c, mspisdn, op, TAKE_OVER_DONE, comments);
			log(c, user, mspisdn, "TAKEOVER order=" + customer_order_id + " type=" + selected_cbbtCode_data + " agreement="
					+ selected_agreementId_data + " account=" + account_code + "/" + account_category, selected_cbbtCode,
					comments, null, id);
			return new String[] { OK, mspisdn + " taken over as " + selected_cbbtCode };
		});
	}

	/**
	 * Sends the line with its device serial number to the BlackBerry service and, when it takes
	 * it, keeps the serial number; the take over of the line by op is done or failed.
	 * @return the service's response code
	 */
	public String doCometTakeOver(String user_login, String op, String mobileNumber, String serialNumber, String msg,
			String city, int dealer_code, int old_tariff, String sms_msisdn, int city_custcode, int cr_gsm)
			throws ToskaException {
		return inQdb("doCometTakeOver", c -> {
			HashMap sub = row(c, LIVE_SUBSCRIPTION, mobileNumber);
			if (sub == null)
				throw new ToskaException("No BlackBerry subscription for " + mobileNumber);
			String code = web("addBBSubscription", w -> w.addBBSubscription(mobileNumber, serialNumber,
					(String) sub.get("CBBTCODE"), (String) sub.get("CMODELID"), user_login, CHANNEL));
			if (OK.equals(code))
				update(c, "UPDATE TBBSUBS SET CIMEI = ?, DMODIFIED = SYSDATE WHERE NSUBSCRIPTIONID = ?", serialNumber,
						sub.get("NSUBSCRIPTIONID"));
			takeOverState(c, mobileNumber, op, OK.equals(code) ? TAKE_OVER_DONE : TAKE_OVER_FAILED, msg);
			log(c, user_login, mobileNumber, "COMET city=" + city + " dealer=" + dealer_code + " oldTariff=" + old_tariff
					+ " sms=" + sms_msisdn + " cityCustCode=" + city_custcode + " crGsm=" + cr_gsm + " code=" + code,
					sub.get("CBBTCODE"), msg, null, sub.get("NSUBSCRIPTIONID"));
			return code;
		});
	}

	/** Requests the take over of the line by opcode, unless one is already requested or done. */
	public int cometTakeOver(String opcode, String customer_order_id, String mobileNumber, int nDealer_code, String user,
			String comments) throws ToskaException {
		return inQdb("cometTakeOver", c -> {
			Number status = value(c, "SELECT NSTATUS FROM TBBTAKEOVER WHERE CMSISDN = ? AND COPERATOR = ?", mobileNumber,
					opcode);
			if (status != null && status.intValue() != TAKE_OVER_FAILED)
				return status.intValue();
			takeOverState(c, mobileNumber, opcode, TAKE_OVER_REQUESTED, comments);
			log(c, user, mobileNumber, "TAKEOVER REQUEST order=" + customer_order_id + " dealer=" + nDealer_code, null,
					comments, null, null);
			return TAKE_OVER_REQUESTED;
		});
	}

	public int getBBTakeOverStatus(String mobileNumber, String operator) throws ToskaException {
		Number status = inQdb("getBBTakeOverStatus", c -> value(c, "SELECT NSTATUS FROM TBBTAKEOVER WHERE CMSISDN = ? "
				+ "AND COPERATOR = ?", mobileNumber, operator));
		return status == null ? NO_TAKE_OVER : status.intValue();
	}

	public void insertBBTakeOver(String mobileNumber, String operator, int status, String message) throws ToskaException {
		inQdb("insertBBTakeOver", c -> update(c, "INSERT INTO TBBTAKEOVER (CMSISDN, COPERATOR, NSTATUS, CMESSAGE, DDATE) "
				+ "VALUES (?, ?, ?, ?, SYSDATE)", mobileNumber, operator, status, message));
	}

	/** Moves the take over from oldStatus to newStatus; it must be in oldStatus. */
	public void updateBBTakeOverNextState(String mobileNumber, String operator, int oldStatus, int newStatus,
			String message) throws ToskaException {
		if (inQdb("updateBBTakeOverNextState", c -> update(c, "UPDATE TBBTAKEOVER SET NSTATUS = ?, CMESSAGE = ?, DDATE = "
				+ "SYSDATE WHERE CMSISDN = ? AND COPERATOR = ? AND NSTATUS = ?", newStatus, message, mobileNumber,
				operator, oldStatus)) == 0)
			throw new ToskaException("No take over of " + mobileNumber + " by " + operator + " in state " + oldStatus);
	}

	// ---- test periods and subscription values

	public HashMap extendTestSubscribtion(int nDays, String mobileNumber) throws ToskaException {
		return extendTest(mobileNumber, null, nDays, false, null);
	}

	/** check_box_value 1 counts the days from today instead of from the end of the test period. */
	public HashMap extendTestPeriod(String mobileNumber, String operator, int numOfDay, Integer check_box_value,
			String message) throws ToskaException {
		return extendTest(mobileNumber, operator, numOfDay, Integer.valueOf(1).equals(check_box_value), message);
	}

	private HashMap extendTest(String msisdn, String operator, int days, boolean fromToday, String message)
			throws ToskaException {
		return inQdb("extendTestPeriod", c -> {
			HashMap sub = row(c, LIVE_SUBSCRIPTION, msisdn);
			if (sub == null)
				return result(NOT_BLACKBERRY, "No BlackBerry subscription for " + msisdn);
			if (!TEST_CONTRACT.equals(sub.get("CBBCONTTYPE")))
				return result(NOT_TEST, msisdn + " has no test subscription");
			Timestamp end = (Timestamp) sub.get("DTESTEND");
			long from = fromToday || end == null ? System.currentTimeMillis() : end.getTime();
			Timestamp newEnd = new Timestamp(from + days * 86400000L);
			update(c, "UPDATE TBBSUBS SET DTESTEND = ?, DMODIFIED = SYSDATE WHERE NSUBSCRIPTIONID = ?", newEnd,
					sub.get("NSUBSCRIPTIONID"));
			log(c, operator, msisdn, "EXTEND TEST " + days, sub.get("CBBTCODE"), message, null, sub.get("NSUBSCRIPTIONID"));
			HashMap r = result(OK, "Test period of " + msisdn + " extended by " + days + " days");
			r.put("TEST_END_DATE", newEnd);
			return r;
		});
	}

	public HashMap changeODVAPeriod(String mobileNumber, String dealerCode, int nODPeriod, int nVAPeriod, String opCode)
			throws ToskaException {
		return inQdb("changeODVAPeriod", c -> {
			HashMap sub = row(c, LIVE_SUBSCRIPTION, mobileNumber);
			if (sub == null)
				return result(NOT_BLACKBERRY, "No BlackBerry subscription for " + mobileNumber);
			update(c, "UPDATE TBBSUBS SET NODPERIOD = ?, NVAPERIOD = ?, CDEALERCODE = ?, DMODIFIED = SYSDATE WHERE "
					+ "NSUBSCRIPTIONID = ?", nODPeriod, nVAPeriod, dealerCode, sub.get("NSUBSCRIPTIONID"));
			log(c, dealerCode, mobileNumber, "OD/VA " + nODPeriod + "/" + nVAPeriod + " " + opCode, sub.get("CBBTCODE"),
					null, null, sub.get("NSUBSCRIPTIONID"));
			return result(OK, "OD/VA periods of " + mobileNumber + " changed");
		});
	}

	/** The user's active lines whose test period is over, to be deactivated. */
	public Vector query_bbline4deact(String user) throws ToskaException {
		return vector("query_bbline4deact", "SELECT * FROM TBBSUBS WHERE CUSERID = ? AND CSTATUS = '" + AT
				+ "' AND DTESTEND < SYSDATE ORDER BY DTESTEND", user);
	}

	/** The line's subscription with its active packages (PACKAGES), to deactivate it. */
	public HashMap query_bbcodetails4deact(String mobileNumber) throws ToskaException {
		return inQdb("query_bbcodetails4deact", c -> {
			HashMap sub = row(c, LIVE_SUBSCRIPTION, mobileNumber);
			if (sub == null)
				return result(NOT_BLACKBERRY, "No BlackBerry subscription for " + mobileNumber);
			sub.putAll(result(OK, null));
			sub.put("PACKAGES", new Vector(rows(c, SELECT_SUBS_PACKAGES + " AND S.CSTATUS = 'A' ORDER BY S.NID",
					sub.get("NSUBSCRIPTIONID"))));
			return sub;
		});
	}

	public Vector getBBHistory(long gsmSubscriptionId) throws ToskaException {
		return vector("getBBHistory", SELECT_SUBS_PACKAGES + " ORDER BY S.DSTART, S.NID", gsmSubscriptionId);
	}

	public Vector getActiveBBHistory(long gsmSubscriptionId) throws ToskaException {
		return vector("getActiveBBHistory", SELECT_SUBS_PACKAGES + " AND S.CSTATUS = 'A' ORDER BY S.DSTART, S.NID",
				gsmSubscriptionId);
	}

	/** The test subscription with its type's name and test days; empty when it is none. */
	public Vector getTestBBSubsDetail(long gsmSubscriptionId) throws ToskaException {
		return vector("getTestBBSubsDetail", "SELECT S.*, T.CNAME, T.NVALUE FROM TBBSUBS S JOIN TBBSUBSTYPE T ON "
				+ "T.NSUBSTYPE = S.NSUBSTYPE WHERE S.NSUBSCRIPTIONID = ? AND S.CBBCONTTYPE = '" + TEST_CONTRACT + "'",
				gsmSubscriptionId);
	}

	public HashMap getCBBCONTTYPEofBBSubs(String mspisdn) throws ToskaException {
		return inQdb("getCBBCONTTYPEofBBSubs", c -> orEmpty(row(c, "SELECT CBBCONTTYPE, CBBTCODE, NSUBSTYPE FROM TBBSUBS "
				+ "WHERE CMSISDN = ? AND CSTATUS <> '" + IPT + "' ORDER BY DCREATED DESC", mspisdn)));
	}

	/** 1 when the GSM subscription has an active BlackBerry subscription, else 0. */
	public int isBlackBerry(long nSubscriptionId) throws ToskaException {
		return inQdb("isBlackBerry", c -> value(c, "SELECT COUNT(*) FROM TBBSUBS WHERE NSUBSCRIPTIONID = ? AND CSTATUS = ?",
				nSubscriptionId, AT).intValue() > 0 ? 1 : 0);
	}

	/** The declaration number of the line's subscription, 0 when it has none. */
	public int getNDeclarationFromSubscriptionId(String mobileNumber) throws ToskaException {
		HashMap sub = inQdb("getNDeclarationFromSubscriptionId", c -> row(c, LIVE_SUBSCRIPTION, mobileNumber));
		return sub == null || sub.get("NDECLARATION") == null ? 0 : ((Number) sub.get("NDECLARATION")).intValue();
	}

	public void logTransactionToDatabase(String operator, String msisdn, String bbLogParam, String cbbtCode,
			String log_msg, String ASALookup, long nSubscriptionId) throws ToskaException {
		inQdb("logTransactionToDatabase", c -> log(c, operator, msisdn, bbLogParam, cbbtCode, log_msg, ASALookup,
				nSubscriptionId));
	}

	// ---- permissions

	/** Records the permission (access) given for the line and campaign. @return its id */
	public String savePermission(String user_group, String user_login, String mobileNumber, String campaignCode,
			String cbbtCode, String access, String msg, String account_code, boolean costumer) throws ToskaException {
		return inQdb("savePermission", c -> {
			Number id = nextId(c);
			update(c, "INSERT INTO TBBPERMISSION (NPERMISSIONID, CUSERGROUP, CUSERLOGIN, CMSISDN, CCAMPAIGNCODE, CBBTCODE, "
					+ "CACCESS, CMSG, CACCOUNTCODE, NCUSTOMER, DDATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE)", id,
					user_group, user_login, mobileNumber, campaignCode, cbbtCode, access, msg, account_code, costumer ? 1 : 0);
			return id.toString();
		});
	}

	/** The access of the latest permission saved with this message, null when there is none. */
	public String checkPermission(String message) throws ToskaException {
		HashMap p = inQdb("checkPermission", c -> row(c, "SELECT CACCESS FROM TBBPERMISSION WHERE CMSG = ? ORDER BY "
				+ "NPERMISSIONID DESC", message));
		return p == null ? null : (String) p.get("CACCESS");
	}

	/** The permissions saved by the user login, of the user group (operator) when one is given. */
	public Vector getPermissionHistory(String user, String operator) throws ToskaException {
		return vector("getPermissionHistory", "SELECT * FROM TBBPERMISSION WHERE CUSERLOGIN = ? AND (CAST(? AS VARCHAR) "
				+ "IS NULL OR CUSERGROUP = ?) ORDER BY NPERMISSIONID", user, operator, operator);
	}

	// ---- reference data

	public Vector getBBCampaignPackagesbyOfferId(int campaignId) throws ToskaException {
		return vector("getBBCampaignPackagesbyOfferId", SELECT_PACKAGES + " AND P.NOFFERID = ? ORDER BY P.NPACKAGEID",
				campaignId);
	}

	/** The packages of the active offers of the campaign type, subscription and contract type given. */
	public Vector getBBCampaignPackages(Integer campaignType, Integer subsType, Integer contType) throws ToskaException {
		StringBuilder sql = new StringBuilder(SELECT_PACKAGES + " AND O.NSTATUS = 1");
		List<Object> args = new ArrayList<Object>();
		filter(sql, args, "O.NCAMPAIGNTYPE", campaignType);
		filter(sql, args, "O.NSUBSTYPE", subsType);
		filter(sql, args, "O.NCONTTYPE", contType);
		return vector("getBBCampaignPackages", sql + " ORDER BY P.NPACKAGEID", args.toArray());
	}

	/** The packages of the active offers of the subscription type of this code. */
	public Vector getBBPackages(String subs_type) throws ToskaException {
		return vector("getBBPackages", SELECT_PACKAGES + " AND O.NSTATUS = 1 AND O.NSUBSTYPE = (SELECT NSUBSTYPE FROM "
				+ "TBBSUBSTYPE WHERE CBBTCODE = ?) ORDER BY P.NPACKAGEID", subs_type);
	}

	/** The packages of the offer of this offer type sold to the user type, of the BlackBerry code (if above 0). */
	public List getBBOfferDetails(int offerId, int userType, int nBbcodeId, int offerType) throws ToskaException {
		return vector("getBBOfferDetails", SELECT_PACKAGES + " AND O.NOFFERID = ? AND O.NOFFERTYPE = ? AND P.NUSERTYPE IN "
				+ "(0, ?) AND (? <= 0 OR P.NBBCODE_ID = ?) ORDER BY P.NPACKAGEID", offerId, offerType, userType, nBbcodeId,
				nBbcodeId);
	}

	public Vector getNewOffer(int userGroup) throws ToskaException {
		return vector("getNewOffer", "SELECT * FROM TBBOFFER WHERE NNEW = 1 AND NSTATUS = 1 AND NUSERGROUP = ? ORDER BY "
				+ "NOFFERID", userGroup);
	}

	public List getMatchedOffer(int subs_type) throws ToskaException {
		return vector("getMatchedOffer", "SELECT * FROM TBBOFFER WHERE NSUBSTYPE = ? AND NSTATUS = 1 ORDER BY NOFFERID",
				subs_type);
	}

	public Vector getAgreement() throws ToskaException {
		return vector("getAgreement", "SELECT * FROM TBBAGREEMENT WHERE NSTATUS = 1 ORDER BY NAGREEMENTID");
	}

	public Vector getAgreement(int type) throws ToskaException {
		return vector("getAgreement", "SELECT * FROM TBBAGREEMENT WHERE NSTATUS = 1 AND NTYPE = ? ORDER BY NAGREEMENTID",
				type);
	}

	/** The fee of the equipment with the subscription type, null when it is not sold with it. */
	public String getEquipmentFee(String equipment_id, String subscription_type) throws ToskaException {
		return text(inQdb("getEquipmentFee", c -> value(c, "SELECT NFEE FROM TBBEQUIPMENT WHERE NEQUIPMENTID = ? AND "
				+ "NSUBSTYPE = ?", equipment_id, subscription_type)));
	}

	public List getAllEquipmentTypes() throws ToskaException {
		return inQdb("getAllEquipmentTypes", c -> {
			List types = new ArrayList();
			for (HashMap row : rows(c, "SELECT DISTINCT CEQUIPMENTTYPE FROM TBBEQUIPMENT ORDER BY CEQUIPMENTTYPE"))
				types.add(row.get("CEQUIPMENTTYPE"));
			return types;
		});
	}

	public Vector getEquipmentBySubsType(int subsType) throws ToskaException {
		return vector("getEquipmentBySubsType", "SELECT * FROM TBBEQUIPMENT WHERE NSUBSTYPE = ? ORDER BY NEQUIPMENTID",
				subsType);
	}

	/** The equipment sold with the subscription type of the offer. */
	public Vector getEquipmentByOfferId(int offerId) throws ToskaException {
		return vector("getEquipmentByOfferId", "SELECT E.* FROM TBBEQUIPMENT E JOIN TBBOFFER O ON O.NSUBSTYPE = "
				+ "E.NSUBSTYPE WHERE O.NOFFERID = ? ORDER BY E.NEQUIPMENTID", offerId);
	}

	/** The name of the subscription type of this code, null when there is none. */
	public String getBBSubsTypeDetail(String cbbtCode) throws ToskaException {
		HashMap type = inQdb("getBBSubsTypeDetail", c -> row(c, "SELECT CNAME FROM TBBSUBSTYPE WHERE CBBTCODE = ?", cbbtCode));
		return type == null ? null : (String) type.get("CNAME");
	}

	/** The number value of the subscription type whose code is valueName, else defaultValue. */
	public int getNumberValueOfTBBSUBSTYPE(String valueName, int defaultValue) throws ToskaException {
		Number n = inQdb("getNumberValueOfTBBSUBSTYPE", c -> value(c, "SELECT NVALUE FROM TBBSUBSTYPE WHERE CBBTCODE = ?",
				valueName));
		return n == null ? defaultValue : n.intValue();
	}

	public String getPersonalBISFee(int subsType) throws ToskaException {
		return text(inQdb("getPersonalBISFee", c -> value(c, "SELECT NBISFEE FROM TBBSUBSTYPE WHERE NSUBSTYPE = ?",
				subsType)));
	}

	public HashMap getPersonalBISFormIDs(int subsType) throws ToskaException {
		return forms(subsType, "P");
	}

	public HashMap getCorporateBISFormIDs(int subsType) throws ToskaException {
		return forms(subsType, "C");
	}

	public String getCometParameter(String paramName) throws ToskaException {
		HashMap p = inQdb("getCometParameter", c -> row(c, "SELECT CVALUE FROM TBBPARAM WHERE CNAME = ?", paramName));
		return p == null ? null : (String) p.get("CVALUE");
	}

	/** The codes of the TAMs, from the sales code lists (SP2). */
	public Vector getTamList() throws ToskaException {
		Connection c = getSP2Connection(false);
		try {
			SPComboJDBCDAO dao = new SPComboJDBCDAO();
			dao.setConnection(c);
			return new Vector(dao.getTamCodes());
		} catch (DataAccessException e) {
			log.error("getTamList failed: " + e.getMessage());
			throw e;
		} finally {
			closeConnection(c);
		}
	}

	/** The BSCS coefficients of the price group, by service code. */
	public HashMap getBSCSCoefficient(String bscsGroupId) throws Exception {
		Connection c = getBSCSConnection(false);
		try {
			HashMap coefficients = new HashMap();
			for (HashMap row : rows(c, "SELECT CSNCODE, NCOEFFICIENT FROM TBBBSCSCOEF WHERE CBSCSGROUPID = ?", bscsGroupId))
				coefficients.put(row.get("CSNCODE"), row.get("NCOEFFICIENT"));
			return coefficients;
		} finally {
			closeConnection(c);
		}
	}

	// ---- helpers

	/**
	 * Moves the line's live subscription from one step to the next, with the extra columns set,
	 * and logs it.
	 */
	private HashMap step(Connection c, String userId, String msisdn, String from, String to, String set, Object... args)
			throws SQLException, ToskaException {
		HashMap sub = row(c, LIVE_SUBSCRIPTION, msisdn);
		if (sub == null)
			return result(NOT_BLACKBERRY, "No BlackBerry subscription for " + msisdn);
		if (!from.equals(sub.get("CSTATUS")))
			return result(WRONG_STATUS, "The BlackBerry subscription of " + msisdn + " is in " + sub.get("CSTATUS")
					+ ", not in " + from);
		Object id = sub.get("NSUBSCRIPTIONID");
		update(c, "UPDATE TBBSUBS SET CSTATUS = ?, CUSERID = ?, DMODIFIED = SYSDATE" + set + " WHERE NSUBSCRIPTIONID = ?",
				concat(concat(new Object[] { to, userId }, args), id));
		log(c, userId, msisdn, from + "2" + to, sub.get("CBBTCODE"), null, null, id);
		HashMap r = result(OK, msisdn + " moved from " + from + " to " + to);
		r.put("STATUS", to);
		r.put("NSUBSCRIPTIONID", id);
		return r;
	}

	/** Adds the packages to the subscription of a step that went through. */
	private HashMap withPackages(Connection c, String userId, Vector packages, HashMap step) throws SQLException {
		if (OK.equals(step.get("RESULT")))
			for (Object p : packageIds(packages))
				update(c, "INSERT INTO TBBSUBSPACKAGE (NID, NSUBSCRIPTIONID, NPACKAGEID, CSTATUS, DSTART, CUSERID) VALUES "
						+ "(BB_SEQ.NEXTVAL, ?, ?, 'A', SYSDATE, ?)", step.get("NSUBSCRIPTIONID"), p, userId);
		return step;
	}

	/**
	 * A new subscription of the line, keyed by its GSM subscription id (ProductUtilOperations); an
	 * ended (IPT) subscription of that id is taken up again, emptied, as the new one.
	 */
	private Object insertSubscription(Connection c, String msisdn, String status, String userId)
			throws SQLException, ToskaException {
		int id;
		try {
			id = ((ProductUtilOperations) getEJB(ProductUtilOperationsHome.JNDI_NAME)).msisdn2ProductId(msisdn);
		} catch (RemoteException e) {
			throw new ToskaException("The GSM subscription of " + msisdn + " could not be read: " + e.getMessage(), e);
		}
		if (update(c, "UPDATE TBBSUBS SET CMSISDN = ?, CSTATUS = ?, CUSERID = ?, DCREATED = SYSDATE, DMODIFIED = NULL, "
				+ "NSUBSTYPE = NULL, CBBTCODE = NULL, CBBCONTTYPE = NULL, NSTATE = NULL, COPTYPE = NULL, CBBCONTRACT_ID = NULL, "
				+ "CSAVEDAT = NULL, NAGREEMENTID = NULL, COPERATIONID = NULL, NBSCSSTATUS = NULL, CREASONID = NULL, CMODELID = "
				+ "NULL, CIMEI = NULL, CCOMMENT = NULL, DTESTEND = NULL, NODPERIOD = NULL, NVAPERIOD = NULL, NDECLARATION = NULL, "
				+ "CDEALERCODE = NULL WHERE NSUBSCRIPTIONID = ? AND CSTATUS = ?", msisdn, status, userId, id, IPT) == 0)
			update(c, "INSERT INTO TBBSUBS (NSUBSCRIPTIONID, CMSISDN, CSTATUS, CUSERID, DCREATED) VALUES (?, ?, ?, ?, "
					+ "SYSDATE)", id, msisdn, status, userId);
		return id;
	}

	private void takeOverState(Connection c, String msisdn, String operator, int status, String message)
			throws SQLException {
		if (update(c, "UPDATE TBBTAKEOVER SET NSTATUS = ?, CMESSAGE = ?, DDATE = SYSDATE WHERE CMSISDN = ? AND "
				+ "COPERATOR = ?", status, message, msisdn, operator) == 0)
			update(c, "INSERT INTO TBBTAKEOVER (CMSISDN, COPERATOR, NSTATUS, CMESSAGE, DDATE) VALUES (?, ?, ?, ?, SYSDATE)",
					msisdn, operator, status, message);
	}

	private int log(Connection c, String operator, String msisdn, String param, Object cbbtCode, String msg,
			String asaLookup, Object subscriptionId) throws SQLException {
		return update(c, "INSERT INTO TBBLOG (NLOGID, COPERATOR, CMSISDN, CPARAM, CBBTCODE, CMSG, CASALOOKUP, "
				+ "NSUBSCRIPTIONID, DDATE) VALUES (BB_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, SYSDATE)", operator, msisdn, param,
				cbbtCode, msg, asaLookup, subscriptionId);
	}

	private HashMap forms(int subsType, String formType) throws ToskaException {
		return inQdb("getBISFormIDs", c -> {
			HashMap forms = new HashMap();
			for (HashMap row : rows(c, "SELECT CFORMNAME, CFORMID FROM TBBFORM WHERE NSUBSTYPE = ? AND CFORMTYPE = ?",
					subsType, formType))
				forms.put(row.get("CFORMNAME"), row.get("CFORMID"));
			return forms;
		});
	}

	private static BBContract contract(HashMap row) {
		BBContract k = new BBContract();
		k.setBBContract_id((String) row.get("BBCONTRACT_ID"));
		k.setBBCustomer_id(number(row, "BBCUSTOMER_ID"));
		k.setContractStatu((int) number(row, "CONTRACTSTATU"));
		k.setMaster_licence((int) number(row, "MASTER_LICENCE"));
		k.setDetail_licence((int) number(row, "DETAIL_LICENCE"));
		k.setDetail_licence_num((int) number(row, "DETAIL_LICENCE_NUM"));
		k.setCsw_setup_need((int) number(row, "CSW_SETUP_NEED"));
		k.setMail_server_type((int) number(row, "MAIL_SERVER_TYPE"));
		k.setAddress1((String) row.get("ADDRESS1"));
		k.setAddress2((String) row.get("ADDRESS2"));
		k.setAddress3((String) row.get("ADDRESS3"));
		k.setZipcode((int) number(row, "ZIPCODE"));
		k.setCitycode((String) row.get("CITYCODE"));
		k.setTkhmkcmcode((String) row.get("TKHMKCMCODE"));
		k.setEntegrator((int) number(row, "ENTEGRATOR"));
		k.setNote((String) row.get("NOTE"));
		k.setBbcontract_type(row.get("BBCONTRACT_TYPE") == null ? null : (int) number(row, "BBCONTRACT_TYPE"));
		k.setGenerating_user((String) row.get("GENERATING_USER"));
		k.setGeneration_date((Timestamp) row.get("GENERATION_DATE"));
		k.setModifying_user((String) row.get("MODIFYING_USER"));
		k.setModification_date((Timestamp) row.get("MODIFICATION_DATE"));
		return k;
	}

	private static BBCustomer customer(HashMap row) {
		BBCustomer customer = new BBCustomer();
		customer.setBbcustomer_id(number(row, "BBCUSTOMER_ID"));
		customer.setBbncst(number(row, "BBNCST"));
		customer.setMaster_licence((int) number(row, "MASTER_LICENCE"));
		customer.setDetail_licence((int) number(row, "DETAIL_LICENCE"));
		customer.setDetail_licence_num((int) number(row, "DETAIL_LICENCE_NUM"));
		customer.setMail_server_type((int) number(row, "MAIL_SERVER_TYPE"));
		customer.setContact_first_name((String) row.get("CONTACT_FIRST_NAME"));
		customer.setContact_last_name((String) row.get("CONTACT_LAST_NAME"));
		customer.setContact_email((String) row.get("CONTACT_EMAIL"));
		customer.setContact_phone((String) row.get("CONTACT_PHONE"));
		return customer;
	}

	private static long number(Map row, String column) {
		Object v = row.get(column);
		return v == null ? 0 : ((Number) v).longValue();
	}

	/** The package ids of the elements: ids (numbers or their text) or package rows. */
	private static List<Object> packageIds(Vector packages) {
		List<Object> ids = new ArrayList<Object>();
		if (packages != null)
			for (Object p : packages)
				ids.add(p instanceof Map ? ((Map) p).get("NPACKAGEID") : p);
		return ids;
	}

	private static HashMap result(String code, String message) {
		HashMap r = new HashMap();
		r.put("RESULT", code);
		r.put("MESSAGE", message);
		return r;
	}

	private static HashMap orEmpty(HashMap row) {
		return row == null ? new HashMap() : row;
	}

	private static String text(Number n) {
		return n == null ? null : n instanceof BigDecimal ? ((BigDecimal) n).toPlainString() : n.toString();
	}

	private static Timestamp date(String text) throws ToskaException {
		if (text == null || text.isEmpty())
			return new Timestamp(System.currentTimeMillis());
		try {
			return new Timestamp(new SimpleDateFormat(DATE_FORMAT).parse(text).getTime());
		} catch (ParseException e) {
			throw new ToskaException("Invalid date " + text + ", expected " + DATE_FORMAT, e);
		}
	}

	private static void filter(StringBuilder sql, List<Object> args, String column, Object value) {
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			args.add(value);
		}
	}

	private static Object[] concat(Object[] values, Object... more) {
		Object[] all = Arrays.copyOf(values, values.length + more.length);
		System.arraycopy(more, 0, all, values.length, more.length);
		return all;
	}

	private interface Web {
		String call(BBWebOperations web) throws Exception;
	}

	private String web(String what, Web call) throws ToskaException {
		try {
			String code = call.call(new BBWebOperations());
			log.info(what + ": BlackBerry service answered " + code);
			return code;
		} catch (Exception | AssertionError e) {
			log.error(what + " failed: " + e.getMessage());
			throw new ToskaException("BlackBerry service " + what + " failed: " + e.getMessage());
		}
	}

	private interface Work<T> {
		T run(Connection c) throws SQLException, ToskaException;
	}

	private <T> T inQdb(String what, Work<T> work) throws ToskaException {
		Connection c = null;
		try {
			c = getQDBConnection(false);
			return work.run(c);
		} catch (SQLException e) {
			log.error(what + " failed: " + e.getMessage());
			throw new ToskaException(what + " failed: " + e.getMessage(), e);
		} finally {
			if (c != null)
				closeConnection(c);
		}
	}

	private Vector vector(String what, String sql, Object... args) throws ToskaException {
		return inQdb(what, c -> new Vector(rows(c, sql, args)));
	}

	private static Number nextId(Connection c) throws SQLException {
		return value(c, "SELECT BB_SEQ.NEXTVAL FROM DUAL");
	}

	private static PreparedStatement prepare(Connection c, String sql, Object... args) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < args.length; i++)
			ps.setObject(i + 1, args[i]);
		return ps;
	}

	private static int update(Connection c, String sql, Object... args) throws SQLException {
		try (PreparedStatement ps = prepare(c, sql, args)) {
			return ps.executeUpdate();
		}
	}

	/** The rows as maps of column label to value. */
	private static List<HashMap> rows(Connection c, String sql, Object... args) throws SQLException {
		try (PreparedStatement ps = prepare(c, sql, args); ResultSet rs = ps.executeQuery()) {
			ResultSetMetaData md = rs.getMetaData();
			List<HashMap> rows = new ArrayList<HashMap>();
			while (rs.next()) {
				HashMap row = new HashMap();
				for (int i = 1; i <= md.getColumnCount(); i++)
					row.put(md.getColumnLabel(i), rs.getObject(i));
				rows.add(row);
			}
			return rows;
		}
	}

	private static HashMap row(Connection c, String sql, Object... args) throws SQLException {
		List<HashMap> rows = rows(c, sql, args);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** The first column of the first row, null when there is none. */
	private static Number value(Connection c, String sql, Object... args) throws SQLException {
		HashMap row = row(c, sql, args);
		return row == null ? null : (Number) row.values().iterator().next();
	}
}
