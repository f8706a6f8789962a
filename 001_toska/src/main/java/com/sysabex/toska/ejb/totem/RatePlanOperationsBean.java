/*
 * Reads and changes contract tariffs on the BSCS connection, and keeps special tariff eligibility,
 * campus cell, institution type and handicap data on the QDB connection. Tariff reads build the
 * tariff system's Tariff objects through TotemRows.tariff, add services, communities and number
 * packages when detail is asked for, and convert them with ToskaTotemModelConverter.
 * updateRatePlan and updateRatePlanTest share change(), which runs a fixed sequence of refusal
 * checks, then records a request and either leaves it waiting or applies the tariff to contract,
 * product and history. The eligibility checks build a result code from line, listed, young and
 * preCheck, and apply also records every application. Database work goes through qdb or bscs,
 * which both hand a fresh connection to run.
 */
package com.sysabex.toska.ejb.totem;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.ejb.InvoiceOperations;
import com.sysabex.toska.ejb.InvoiceOperationsHome;
import com.sysabex.toska.ejb.dai.prep.CustomerDAIOperations;
import com.sysabex.toska.ejb.dai.prep.CustomerDAIOperationsHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AdvantagePackage;
import com.sysabex.toska.model.Association;
import com.sysabex.toska.model.BoundService;
import com.sysabex.toska.model.Channel;
import com.sysabex.toska.model.Community;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.GncTariffCustomer;
import com.sysabex.toska.model.KampusCellCustomer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.ToskaTotemModelConverter;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.totem.TariffCommunity;
import com.sysabex.totem.TariffDiscountedMsisdnPackage;
import com.sysabex.totem.Tariff;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Tariffs (rate plans) of the tariff system: a contract's tariff, its history, the tariffs it may
 * change to and the change requests (BSCS), read into the tariff system's objects and handed back
 * through ToskaTotemModelConverter. Also the Toska side of the special tariffs (QDB): institution
 * types of corporate customers, the lists checked for the public employee (KAMU), student (KAMPUS)
 * and pensioner (EMEKLI) tariffs, the campus cell requests and members, and users' handicaps.
 */
public class RatePlanOperationsBean extends EJBBase {

	/** Tariff change results: changed, waiting (authorization or a later date), refused. */
	private static final int CHANGED = 0, WAITING = 1, REFUSED = 2;

	/** Special tariff check results. */
	private static final int OK = 0, NO_LINE = 1, NOT_LISTED = 2, MISMATCH = 3, AGE = 4, LIMIT = 5, MEMBER = 6;

	/** Payment types of the lines and tariffs. */
	private static final int NONE = 0, POSTPAID = 1, BOTH = 3;

	/**
	 * LIST_TYPE values of TARIFF_ELIGIBILITY, TARIFF_APPLICATION and TARIFF_LIMIT rows.
	 */
	private static final String KAMU = "KAMU", KAMPUS = "KAMPUS", EMEKLI = "EMEKLI";

	/** KAMPUS_CELL kinds: a request, a member of the campus tariff. */
	private static final String REQUEST = "R", MEMBER_KIND = "C";

	/**
	 * Appended after a condition on R. A tariff with no TARIFF_CHANNEL rows is sold on every
	 * channel; otherwise only the listed channels may sell it. For example, a tariff with rows for
	 * channels 3 and 5 passes for 3 and fails for 4. It adds one placeholder for the channel,
	 * which must be bound after the parameters that precede it.
	 */
	private static final String CHANNEL_ALLOWED = " AND (NOT EXISTS (SELECT 1 FROM TARIFF_CHANNEL T WHERE T.TMCODE = "
			+ "R.ID) OR EXISTS (SELECT 1 FROM TARIFF_CHANNEL T WHERE T.TMCODE = R.ID AND T.CHANNEL_ID = ?))";

	/**
	 * Drives both the INSERT column list and the UPDATE SET list in writeKampusCell. Its order
	 * must match that method's values array entry for entry.
	 */
	private static final String[] KAMPUS_COLUMNS = { "FIRST_NAME", "LAST_NAME", "IDENTITY_TYPE", "IDENTITY_NO",
			"UNIVERSITY_IDENT_TYPE", "UNIVERSITY", "START_TERM", "END_TERM", "EMAIL", "INTEREST", "OTHER_GSM", "PHONE",
			"GENDER", "REQUEST_STATUS", "BIRTH_DATE", "CLASS_INFO", "UNIVERSITY_DURATION", "NATIONALITY", "CITY",
			"CHANNEL_ID", "UPDATE_USER" };

	public void ejbCreate() {
		log.debug("RatePlanOperationsBean created");
	}

	// ---------------------------------------------------------------- a contract's tariff

	public RatePlan readRatePlan(Contractable contractable) throws ToskaException {
		// The contract id comes from the contractable. ratePlan returns null when the contract has
		// no tariff.
		long coId = TotemRows.coId(TotemRows.required("contractable", contractable));
		return bscs(c -> ratePlan(c, currentTariff(c, coId), false));
	}

	/** The contract's tariff with its optional services, communities and discounted number packages. */
	public RatePlan readRatePlanAllDetail(Contractable contractable) throws ToskaException {
		long coId = TotemRows.coId(TotemRows.required("contractable", contractable));
		return bscs(c -> ratePlan(c, currentTariff(c, coId), true));
	}

	public List readDiscountedMsisdns(Contractable contractable) throws ToskaException {
		long coId = TotemRows.coId(TotemRows.required("contractable", contractable));
		// Uses the same discounted group helper as the option infrastructure bean, but filtered by
		// contract on the BSCS connection.
		return bscs(c -> TotemRows.discountedGroups(c, "G.CO_ID = ?", coId));
	}

	/** The contract's tariffs (RatePlanHistory), the latest first. */
	public List readRatePlanHistory(Contractable contractable) throws ToskaException {
		long coId = TotemRows.coId(TotemRows.required("contractable", contractable));
		return bscs(c -> {
			List result = new ArrayList();
			// The join with RATE_PLAN drops history rows whose tariff no longer exists. SEQNO
			// descending puts the latest change first.
			for (Object o : CustomerRows.query(c, "SELECT H.CO_ID, H.SEQNO, H.TMCODE_DATE, H.USERLASTMOD, R.* FROM "
					+ "RATEPLAN_HIST H JOIN RATE_PLAN R ON R.ID = H.TMCODE WHERE H.CO_ID = ? ORDER BY H.SEQNO DESC", rs -> {
						com.sysabex.totem.RatePlan history = new com.sysabex.totem.RatePlan();
						history.setCoId(rs.getString("CO_ID"));
						history.setSeqNo(rs.getInt("SEQNO"));
						history.setTmCodeDate(rs.getTimestamp("TMCODE_DATE"));
						history.setUserLastMod(rs.getString("USERLASTMOD"));
						history.setTariff(TotemRows.tariff(rs));
						return history;
					}, coId))
				result.add(ToskaTotemModelConverter.convertTotemRatePlanObject((com.sysabex.totem.RatePlan) o));
			return result;
		});
	}

	/** The tariffs the contract may change to: sold on the channel, of its payment type, other than its own. */
	public List readValidRatePlansFor(Contractable contractable, int channelId) throws ToskaException {
		// A null community means no community filter.
		return readValidRatePlansFor(contractable, channelId, null);
	}

	/** As readValidRatePlansFor, with a community: only the community tariffs that have it. */
	public List readValidRatePlansFor(Contractable contractable, int channelId, Community community) throws ToskaException {
		long coId = TotemRows.coId(TotemRows.required("contractable", contractable));
		// The contract's own tariff is excluded and MVPN tariffs are allowed.
		return bscs(c -> validTariffs(c, coId, channelId, community == null ? null : Integer.valueOf(community.getId()),
				false, false));
	}

	/**
	 * The tariffs the line may have when customer targetId takes it over: its own one too, and no
	 * corporate (MVPN) tariffs for a personal customer.
	 */
	public List readValidRatePlansForTakeOver(Contractable contractable, int channelId, int targetId) throws ToskaException {
		long coId = TotemRows.coId(TotemRows.required("contractable", contractable));
		// The customer type is read on a QDB connection, and the tariffs are then read on a
		// separate BSCS connection.
		Object type = qdb(c -> CustomerRows.first(c, "SELECT CUSTOMER_TYPE FROM CUSTOMER WHERE ID = ?", rs -> rs.getInt(1),
				targetId));
		if (type == null)
			throw new ToskaException("No customer " + targetId);
		// withOwn keeps the line's current tariff in the list. personal() decides whether MVPN
		// tariffs are excluded.
		return bscs(c -> validTariffs(c, coId, channelId, null, true, personal(type)));
	}

	/**
	 * The tariffs sold for a payment type change of the line: postpaid ones when it asks for none
	 * (it may become postpaid), its own payment type's for POSTPAID or BOTH, else the requested type's.
	 */
	public List readValidRatePlansForPaymentTypeChange(String msisdn, int requestedPayType) throws ToskaException {
		// PAYMENT_TYPE and RATE_PLAN_ID of the line decide the filter below. A null msisdn is
		// rejected before the query runs.
		Map line = (Map) qdb(c -> CustomerRows.first(c, "SELECT PAYMENT_TYPE, RATE_PLAN_ID FROM PRODUCT WHERE MSISDN = ?",
				CustomerRows.MAP, TotemRows.required("msisdn", msisdn)));
		if (line == null)
			throw new ToskaException("No line " + msisdn);
		Object own = line.get("PAYMENT_TYPE");
		// Worked cases: requested 0 searches type 1, requested 1 or 3 searches the line's own
		// PAYMENT_TYPE, and requested 2 searches type 2.
		Object type = requestedPayType == NONE ? Integer.valueOf(POSTPAID)
				: requestedPayType == POSTPAID || requestedPayType == BOTH ? own : Integer.valueOf(requestedPayType);
		// With no rate plan on the line, -1 is bound, so the R.ID <> ? condition keeps every
		// tariff.
		Object current = line.get("RATE_PLAN_ID") == null ? Integer.valueOf(-1) : line.get("RATE_PLAN_ID");
		return bscs(c -> tariffs(c, "R.PAYMENT_TYPE = ? AND R.ID <> ? ORDER BY R.ID", type, current));
	}

	/**
	 * The tariff a campaign offers for the contract type, segment, channel and product code (a
	 * campaign's empty column matches any; the most specific wins), unless the contract has it.
	 */
	public RatePlan readRatePlanDetailByCampaign(Contractable contractable, int contractType, int contractSegmentType,
			int channelId, String productCode) throws ToskaException {
		long coId = TotemRows.coId(TotemRows.required("contractable", contractable));
		return bscs(c -> {
			// A NULL filter column on a campaign matches any value. ORDER BY counts the non-null
			// filter columns, so the most specific campaign comes first and ties go to the lowest
			// id. For example, a campaign with only CHANNEL_ID set scores 1 and loses to one with
			// CHANNEL_ID and PRODUCT_CODE set, which scores 2. A campaign for the contract's
			// current tariff is never chosen.
			Map campaign = (Map) CustomerRows.first(c, "SELECT K.* FROM TARIFF_CAMPAIGN K WHERE (K.CONTRACT_TYPE IS NULL OR "
					+ "K.CONTRACT_TYPE = ?) AND (K.SEGMENT_TYPE IS NULL OR K.SEGMENT_TYPE = ?) AND (K.CHANNEL_ID IS NULL OR "
					+ "K.CHANNEL_ID = ?) AND (K.PRODUCT_CODE IS NULL OR K.PRODUCT_CODE = ?) AND K.VALID_FROM <= SYSDATE AND "
					+ "(K.VALID_TO IS NULL OR K.VALID_TO > SYSDATE) AND K.TMCODE <> COALESCE((SELECT TMCODE FROM CONTRACT_ALL "
					+ "WHERE CO_ID = ?), -1) ORDER BY NVL2(K.CONTRACT_TYPE, 1, 0) + NVL2(K.SEGMENT_TYPE, 1, 0) + "
					+ "NVL2(K.CHANNEL_ID, 1, 0) + NVL2(K.PRODUCT_CODE, 1, 0) DESC, K.ID", CustomerRows.MAP, contractType,
					contractSegmentType, channelId, productCode, coId);
			if (campaign == null)
				return null;
			// Loaded with full detail. It is null when the campaign's TMCODE has no RATE_PLAN row,
			// and then nothing is set on it.
			RatePlan plan = ratePlan(c, ((Number) campaign.get("TMCODE")).intValue(), true);
			if (plan != null) {
				// intOf turns a NULL sncode into 0, while integerOf keeps NULL device bounds as
				// null.
				plan.setCampaignSncode(intOf(campaign.get("CAMPAIGN_SNCODE")));
				plan.setCampDeviceMin(integerOf(campaign.get("DEVICE_MIN")));
				plan.setCampDeviceMax(integerOf(campaign.get("DEVICE_MAX")));
			}
			return plan;
		});
	}

	public Date readNextBillDate(Product product) throws ToskaException {
		try {
			// Delegated to the InvoiceOperations EJB, with RemoteException wrapped. The option
			// infrastructure bean refuses a dated change when this returns null.
			return ((InvoiceOperations) getEJB(InvoiceOperationsHome.JNDI_NAME)).readNextBillDate(
					TotemRows.required("product", product));
		} catch (RemoteException e) {
			throw new ToskaException("Next bill date could not be read: " + e.getMessage(), e);
		}
	}

	// ---------------------------------------------------------------- tariff changes

	/**
	 * Changes the contract's tariff to a sold one, with options among the tariff's services. It is
	 * refused for the contract's own tariff, a tariff not sold on the channel (unless from the batch)
	 * and while a change waits. It waits for an authorization or a later operation date, else it is
	 * done now. The result tells the request id.
	 */
	public OperationResult updateRatePlan(Contractable contractable, RatePlan ratePlan, List ratePlanOptions, int channelId,
			int waitAuthorization, boolean requestFromDBBatch, Date operationDate, User user,
			AdvantagePackage advantagePackage) throws ToskaException {
		return change(contractable, ratePlan, ratePlanOptions, channelId, waitAuthorization, requestFromDBBatch,
				operationDate, user, advantagePackage, false);
	}

	/** Checks the change as updateRatePlan does, and tells what it would do, without making it. */
	public OperationResult updateRatePlanTest(Contractable contractable, RatePlan ratePlan, List ratePlanOptions,
			int channelId, int waitAuthorization, boolean requestFromDBBatch, Date operationDate, User user,
			AdvantagePackage advantagePackage) throws ToskaException {
		return change(contractable, ratePlan, ratePlanOptions, channelId, waitAuthorization, requestFromDBBatch,
				operationDate, user, advantagePackage, true);
	}

	public void deletePendingRequest(Contractable contractable) throws ToskaException {
		// Passes a null user to the overload, so TotemRows.uid decides what is recorded as
		// PROCESSED_BY.
		deletePendingRequest(contractable, null);
	}

	public void deletePendingRequest(Contractable contractable, User user) throws ToskaException {
		long coId = TotemRows.coId(TotemRows.required("contractable", contractable));
		// Only waiting ('W') requests are marked cancelled ('C'), with the time and user. The row
		// count can be 0 when nothing was waiting.
		int rows = bscs(c -> CustomerRows.update(c, "UPDATE TARIFF_CHANGE_REQUEST SET STATUS = 'C', PROCESS_DATE = "
				+ "SYSTIMESTAMP, PROCESSED_BY = ? WHERE CO_ID = ? AND STATUS = 'W'", TotemRows.uid(user), coId));
		log.info("deletePendingRequest: " + rows + " waiting change(s) of " + coId + " cancelled");
	}

	/**
	 * Writes the custom purpose fields of lines: each element a Map of MSISDN and the fields' names to
	 * their values. Counts the lines known whose fields were written.
	 */
	public int writeCustomParams(List customParamList, User user) throws ToskaException {
		return qdb(c -> {
			int written = 0;
			// Entries are skipped with a warning when they are not a Map, lack MSISDN, name a
			// number PRODUCT does not have, or hold MSISDN alone.
			for (Object o : TotemRows.required("parameter list", customParamList)) {
				Object msisdn = o instanceof Map ? ((Map) o).get("MSISDN") : null;
				if (msisdn == null || CustomerRows.first(c, "SELECT 1 FROM PRODUCT WHERE MSISDN = ?", rs -> Boolean.TRUE,
						msisdn) == null || ((Map) o).size() < 2) {
					log.warn("writeCustomParams: skipped " + o);
					continue;
				}
				for (Iterator it = ((Map) o).entrySet().iterator(); it.hasNext();) {
					Map.Entry field = (Map.Entry) it.next();
					// Every key other than MSISDN becomes a PARAM_NAME through String.valueOf. The
					// MERGE on number and name replaces an earlier value, and a null value is
					// stored as NULL.
					if (!"MSISDN".equals(field.getKey()))
						CustomerRows.update(c, "MERGE INTO RATE_PLAN_CUSTOM_PARAM (MSISDN, PARAM_NAME, PARAM_VALUE, "
								+ "UPDATE_USER, UPDATE_DATE) KEY (MSISDN, PARAM_NAME) VALUES (?, ?, ?, ?, SYSTIMESTAMP)", msisdn,
								String.valueOf(field.getKey()), field.getValue() == null ? null : field.getValue().toString(),
								TotemRows.uid(user));
				}
				// Counts lines, not fields. For example, three maps with one unknown number give
				// 2.
				written++;
			}
			return Integer.valueOf(written);
		}).intValue();
	}

	// ---------------------------------------------------------------- institution types

	/** Sets the corporate customer's institution type (an ASSOCIATION code) and tax details. */
	public int setKurumTipi(Long customerId, Integer orgType, String taxAdministration, String taxOffice, String taxNumber,
			long userId, User user, Channel usedChannel) throws ToskaException {
		TotemRows.required("customer", customerId);
		TotemRows.required("institution type", orgType);
		return qdb(c -> {
			// The association's KAMU value is later copied into the customer's KAMU_FLAG. An
			// unknown code fails before the customer is looked up.
			Object kamu = CustomerRows.first(c, "SELECT KAMU FROM ASSOCIATION WHERE CODE = ?", rs -> rs.getInt(1), orgType);
			if (kamu == null)
				throw new ToskaException("No institution type " + orgType);
			Object type = CustomerRows.first(c, "SELECT CUSTOMER_TYPE FROM CUSTOMER WHERE ID = ?", rs -> rs.getInt(1),
					customerId);
			// A missing customer and the three personal types are both refused.
			if (type == null || personal(type))
				throw new ToskaException("Customer " + customerId + " is not a corporate customer");
			// ORG_TYPE is stored as text. The user's uid is recorded when a user is given,
			// otherwise userId as text. The method returns the number of rows updated.
			int rows = CustomerRows.update(c, "UPDATE CUSTOMER SET ORG_TYPE = ?, KAMU_FLAG = ?, TAX_ADMINISTRATION = ?, "
					+ "TAX_OFFICE = ?, TAX_NO = ?, UPDATED_BY = ?, UPDATE_DATE = SYSDATE WHERE ID = ?", String.valueOf(orgType),
					kamu, taxAdministration, taxOffice, taxNumber, user == null ? String.valueOf(userId) : user.getUid(),
					customerId);
			log.info("setKurumTipi: customer " + customerId + " type " + orgType + " on channel "
					+ (usedChannel == null ? null : Integer.valueOf(usedChannel.getChannelCode())));
			return Integer.valueOf(rows);
		}).intValue();
	}

	public Association getKurumTipi(long corporateId) throws ToskaException {
		// Compares TO_CHAR(A.CODE) with ORG_TYPE because setKurumTipi writes the code as text. It
		// returns null when the customer has no matching type.
		return (Association) qdb(c -> CustomerRows.first(c, "SELECT A.CODE, A.DESCRIPTION FROM CUSTOMER C JOIN ASSOCIATION A "
				+ "ON TO_CHAR(A.CODE) = C.ORG_TYPE WHERE C.ID = ?", rs -> {
					Association association = new Association();
					association.setAssociationCode(rs.getInt(1));
					association.setAssociationDesc(rs.getString(2));
					return association;
				}, corporateId));
	}

	// ---------------------------------------------------------------- special tariffs

	/**
	 * Public employee check: the identity is on the KAMU list with the employer's tax number and
	 * the birth year (or date). The result code as text (0 passes).
	 */
	public String checkKampusCell(String msisdn, int userChannelId, String taxNumber, String identityNumber,
			String idBirthYear, java.sql.Date birthDate, int id, int segmentId) throws ToskaException {
		return String.valueOf((Object) qdb(c -> {
			// Despite the method's name, this checks the KAMU list, by identity, tax number and
			// birthDate, where a null birthDate is not checked. Surname, reference number and
			// university are not compared.
			int code = line(c, msisdn) ? listed(c, KAMU, identityNumber, null, birthDate, null, TotemRows.required(
					"tax number", taxNumber), null) : NO_LINE;
			// The list row is read again for the year check. The year must be a prefix of the
			// stored value's text; for example, a value printed as 1980-05-17 passes for "1980"
			// and gives MISMATCH for "1981".
			Map row = (Map) CustomerRows.first(c, "SELECT BIRTH_DATE FROM TARIFF_ELIGIBILITY WHERE LIST_TYPE = ? AND "
					+ "IDENTITY_NO = ?", CustomerRows.MAP, KAMU, identityNumber);
			if (code == OK && idBirthYear != null && row != null && row.get("BIRTH_DATE") != null
					&& !row.get("BIRTH_DATE").toString().startsWith(idBirthYear.trim()))
				code = MISMATCH;
			// id and segmentId only appear in this log line.
			log.info("checkKampusCell: " + msisdn + " id " + id + " segment " + segmentId + ": " + code);
			return Integer.valueOf(code);
		}));
	}

	public OperationResult checkIfCanJoinKamuTariff(String msisdn, String identityNumber, String firstName, String lastName,
			Date birthDate, String phones, String address, String city, String province, String email, String productCode,
			int userChannelId) throws ToskaException {
		// The application array follows apply's column order, with the channel id stored as text.
		// There is no reference number and no age rule.
		return apply(KAMU, msisdn, identityNumber, lastName, birthDate, null, null, false,
				new Object[] { firstName, lastName, phones, address, city, province, email, String.valueOf(userChannelId) });
	}

	/** Student check: on the KAMPUS list with the student number, and within the age limit. */
	public OperationResult checkIfCanJoinKampusTariff(String msisdn, String identityNumber, String surName,
			java.sql.Date birthDate, String referenceNo, String firstName, String secondName, String city, String province,
			int segmentId, String client) throws ToskaException {
		// The age rule applies. First and second names are joined with a space when a second name
		// is given.
		return apply(KAMPUS, msisdn, identityNumber, surName, birthDate, referenceNo, null, true, new Object[] {
				secondName == null ? firstName : firstName + " " + secondName, surName, null, null, city, province, null, client });
	}

	/** Pensioner check: on the EMEKLI list with the pension number. */
	public OperationResult checkIfCanJoinEmekliTariff(String msisdn, String identityNumber, String surName,
			java.sql.Date birthDate, String referenceNo, String firstName, String secondName, String city, String province,
			int segmentId, String client) throws ToskaException {
		// Same as the KAMPUS check but against the EMEKLI list and without the age rule.
		return apply(EMEKLI, msisdn, identityNumber, surName, birthDate, referenceNo, null, false, new Object[] {
				secondName == null ? firstName : firstName + " " + secondName, surName, null, null, city, province, null, client });
	}

	/** 0 when the student (KAMPUS list, else a customer with the identity) is within the age limit. */
	public int checkIfCanValidateKampusAgeRule(String msisdn, String identityNumber) throws ToskaException {
		TotemRows.required("identity number", identityNumber);
		return qdb(c -> {
			// The birth date comes from the KAMPUS list row or from a customer with that citizen
			// number, whichever row first returns. No row gives NOT_LISTED.
			Object birth = CustomerRows.first(c, "SELECT BIRTH_DATE FROM TARIFF_ELIGIBILITY WHERE LIST_TYPE = ? AND "
					+ "IDENTITY_NO = ? UNION ALL SELECT BIRTH_DATE FROM CUSTOMER WHERE CITIZEN_NO = ? AND BIRTH_DATE IS NOT "
					+ "NULL", rs -> rs.getDate(1), KAMPUS, identityNumber, identityNumber);
			return Integer.valueOf(birth == null ? NOT_LISTED : young(c, (Date) birth) ? OK : AGE);
		}).intValue();
	}

	/**
	 * Whether one more line of the identity may join the list of the limit type: fewer accepted
	 * applications with other lines than the limit allows.
	 */
	public OperationResult isTariffAllowedByValid(int limitType, String msisdn, String identityNumber, String firstName,
			java.sql.Date birthDay, String address, String city, String district, String phone, String email,
			int userChannelId, String productCode) throws ToskaException {
		TotemRows.required("identity number", identityNumber);
		return qdb(c -> {
			// Supplies LIST_TYPE and MAX_LINES. An unknown limit type is an error, not a refusal.
			Map limit = (Map) CustomerRows.first(c, "SELECT * FROM TARIFF_LIMIT WHERE LIMIT_TYPE = ?", CustomerRows.MAP,
					limitType);
			if (limit == null)
				throw new ToskaException("No limit type " + limitType);
			// Counts distinct other numbers with accepted applications (RESULT_CODE 0) for the
			// identity. The asking number is excluded, so re-applying from the same line does not
			// count against it. For example, with MAX_LINES 2, one other line gives OK and two
			// give LIMIT.
			int lines = ((Number) CustomerRows.first(c, "SELECT COUNT(DISTINCT MSISDN) FROM TARIFF_APPLICATION WHERE "
					+ "LIST_TYPE = ? AND IDENTITY_NO = ? AND RESULT_CODE = 0 AND MSISDN <> ?", rs -> rs.getInt(1),
					limit.get("LIST_TYPE"), identityNumber, String.valueOf(msisdn))).intValue();
			int max = ((Number) limit.get("MAX_LINES")).intValue();
			return lines < max ? new OperationResult(OK, lines + " of " + max + " lines used")
					: new OperationResult(LIMIT, "Identity already has " + lines + " lines on " + limit.get("LIST_TYPE"));
		});
	}

	/** Campus pre-check (variable1 identity, variable2 surname, variable3 birth date): a line not a member, young enough. */
	public String preCheckCampusCell(String msisdn, int userChannelId, String variable1, String variable2,
			java.sql.Date variable3) throws ToskaException {
		// Only the line, membership and the variable3 age are checked here. variable1 and
		// variable2 are accepted but not compared.
		return String.valueOf((Object) qdb(c -> Integer.valueOf(preCheck(c, msisdn, variable3))));
	}

	/**
	 * Campus check: the pre-check, then the KAMPUS list (variable1 identity, variable2 surname,
	 * variable3 student number, variable4 birth date, variable5 university).
	 */
	public String checkCampusCell(String msisdn, int userChannelId, int segmentId, String variable1, String variable2,
			String variable3, java.sql.Date variable4, int variable5) throws ToskaException {
		return String.valueOf((Object) qdb(c -> {
			int code = preCheck(c, msisdn, variable4);
			// Runs the list check only after the pre-check passes. variable3 is compared as the
			// list's reference number, and a university of 0 is not compared.
			return Integer.valueOf(code != OK ? code : listed(c, KAMPUS, variable1, variable2, variable4, variable3, null,
					variable5 == 0 ? null : Integer.valueOf(variable5)));
		}));
	}

	public KampusCellCustomer getKampusCellReq(String msisdn) throws ToskaException {
		// Reads the line's request row (kind R) rather than its member row.
		return kampusCell(msisdn, REQUEST);
	}

	public KampusCellCustomer getCampusCell(String msisdn) throws ToskaException {
		return kampusCell(msisdn, MEMBER_KIND);
	}

	public OperationResult insertKampusCellRequest(KampusCellCustomer kampusCellCustomer, String userDefinition)
			throws ToskaException {
		// A request is stored without a channel.
		return writeKampusCell(kampusCellCustomer, REQUEST, userDefinition, null, true);
	}

	public OperationResult insertCampusCell(KampusCellCustomer kampusCellCustomer, String userDefinition, int userChannelId)
			throws ToskaException {
		return writeKampusCell(kampusCellCustomer, MEMBER_KIND, userDefinition, Integer.valueOf(userChannelId), true);
	}

	public OperationResult updateCampusCell(KampusCellCustomer kampusCellCustomer, String userDefinition, int userChannelId)
			throws ToskaException {
		return writeKampusCell(kampusCellCustomer, MEMBER_KIND, userDefinition, Integer.valueOf(userChannelId), false);
	}

	/** The customer using the line (its user, else its owner). */
	public GncTariffCustomer getCustomerInfoByNcst(String msisdn) throws ToskaException {
		// The join prefers the line's user customer over its owner.
		return gncCustomer("P.MSISDN = ?", TotemRows.required("msisdn", msisdn));
	}

	/** The customer using the product referenceNo. */
	public GncTariffCustomer getUserInfoByNprd(Long referenceNo) throws ToskaException {
		return gncCustomer("P.ID = ?", TotemRows.required("product reference", referenceNo));
	}

	public List getBalanceUpdateCheck(String msisdn) throws ToskaException {
		try {
			// Delegated to the CustomerDAIOperations EJB, with RemoteException wrapped.
			return ((CustomerDAIOperations) getEJB(CustomerDAIOperationsHome.JNDI_NAME)).getBalanceUpdateCheck(msisdn);
		} catch (RemoteException e) {
			throw new ToskaException("Balance updates could not be read: " + e.getMessage(), e);
		}
	}

	/** Replaces the user's handicaps with those given (HANDICAP_TYPE ids); their number. */
	public int handicapsUpdate(long userId, int[] handicaps) throws ToskaException {
		// A null array clears all of the user's handicaps and returns 0.
		int[] ids = handicaps == null ? new int[0] : handicaps;
		return qdb(c -> {
			// All ids are validated before the delete, so an unknown id throws while the existing
			// rows are still untouched.
			for (int id : ids)
				if (CustomerRows.first(c, "SELECT 1 FROM HANDICAP_TYPE WHERE ID = ?", rs -> Boolean.TRUE, id) == null)
					throw new ToskaException("No handicap type " + id);
			// Delete-then-MERGE replaces the whole set. Duplicates in the input collapse to one
			// row, but the returned count is the array length; for example, [3, 3] stores one row
			// and returns 2.
			CustomerRows.update(c, "DELETE FROM USER_HANDICAP WHERE USER_ID = ?", userId);
			for (int id : ids)
				CustomerRows.update(c, "MERGE INTO USER_HANDICAP (USER_ID, HANDICAP_ID) KEY (USER_ID, HANDICAP_ID) "
						+ "VALUES (?, ?)", userId, id);
			return Integer.valueOf(ids.length);
		}).intValue();
	}

	/** The user's handicap type ids (Integer). */
	public List readHandicaps(long userId) throws ToskaException {
		return qdb(c -> CustomerRows.query(c, "SELECT HANDICAP_ID FROM USER_HANDICAP WHERE USER_ID = ? ORDER BY HANDICAP_ID",
				rs -> Integer.valueOf(rs.getInt(1)), userId));
	}

	// ---------------------------------------------------------------- helpers

	private static Integer currentTariff(Connection c, long coId) throws SQLException {
		// null when there is no contract or the contract has no tariff.
		return (Integer) CustomerRows.first(c, "SELECT TMCODE FROM CONTRACT_ALL WHERE CO_ID = ? AND TMCODE IS NOT NULL",
				rs -> Integer.valueOf(rs.getInt(1)), coId);
	}

	/** The tariff, with its details when asked; null for none. */
	private static RatePlan ratePlan(Connection c, Integer tmcode, boolean detail) throws SQLException {
		// Returns null without querying when tmcode is null, and null when the RATE_PLAN row is
		// missing.
		Tariff tariff = tmcode == null ? null
				: (Tariff) CustomerRows.first(c, "SELECT * FROM RATE_PLAN WHERE ID = ?", TotemRows::tariff, tmcode);
		if (tariff == null)
			return null;
		if (detail) {
			tariff.setOptionalServices(CustomerRows.query(c, "SELECT S.SERVICE_ID, S.DESCRIPTION FROM "
					+ "TARIFF_SERVICE_RATE_PLAN T JOIN TARIFF_SERVICE S ON S.SERVICE_ID = T.SERVICE_ID WHERE T.RATE_PLAN_ID = ? "
					+ "AND S.STATUS = 1 ORDER BY S.SERVICE_ID", rs -> {
						com.sysabex.totem.BoundService service = new com.sysabex.totem.BoundService();
						service.setId(rs.getInt(1));
						// SERVICE_ID fills both the id and the sncode of the service.
						service.setSncode(rs.getInt(1));
						service.setDescription(rs.getString(2));
						return service;
					}, tmcode));
			// Every community row of the tariff is copied with its validity dates. No date filter
			// is applied here.
			tariff.setTariffCommunities(CustomerRows.query(c, "SELECT * FROM TARIFF_COMMUNITY WHERE TMCODE = ? ORDER BY "
					+ "COMMUNITY_ID", rs -> {
						TariffCommunity community = new TariffCommunity();
						community.setId(rs.getInt("COMMUNITY_ID"));
						community.setCommunityId(rs.getInt("COMMUNITY_ID"));
						community.setDescription(rs.getString("DESCRIPTION"));
						community.setValidFrom(rs.getDate("VALID_FROM"));
						community.setValidTo(rs.getDate("VALID_TO"));
						return community;
					}, tmcode));
			tariff.setTariffDiscountedMsisdnPackages(CustomerRows.query(c, "SELECT * FROM TARIFF_DISC_MSISDN_PACKAGE WHERE "
					+ "TMCODE = ? ORDER BY ID", rs -> {
						TariffDiscountedMsisdnPackage pack = new TariffDiscountedMsisdnPackage();
						pack.setId(rs.getInt("ID"));
						pack.setFfShortDescription(rs.getString("FF_SHORT_DESC"));
						pack.setFfDescription(rs.getString("FF_DESC"));
						pack.setValidFrom(rs.getDate("VALID_FROM"));
						pack.setValidTo(rs.getDate("VALID_TO"));
						// Only ONLINE = 1 counts as online.
						pack.setOnline(rs.getInt("ONLINE") == 1);
						return pack;
					}, tmcode));
		}
		return ToskaTotemModelConverter.convertTotemTariffObject(tariff);
	}

	/** The sold tariffs (RatePlan) matching the condition on R. */
	private static List tariffs(Connection c, String condition, Object... params) throws SQLException {
		List result = new ArrayList();
		// Only active tariffs are returned. The condition is appended after AND, so it must be a
		// complete predicate and may end with ORDER BY. params are bound in placeholder order.
		for (Object tariff : CustomerRows.query(c, "SELECT R.* FROM RATE_PLAN R WHERE R.IS_ACTIVE = 1 AND " + condition,
				TotemRows::tariff, params))
			result.add(ToskaTotemModelConverter.convertTotemTariffObject((Tariff) tariff));
		return result;
	}

	/** The sold tariffs of the contract's payment type on the channel. */
	private static List validTariffs(Connection c, long coId, int channel, Integer community, boolean withOwn,
			boolean noMvpn) throws SQLException, ToskaException {
		// The LEFT JOIN still finds a contract without a tariff. Its null PAYMENT_TYPE and TMCODE
		// then skip the two filters below.
		Map current = (Map) CustomerRows.first(c, "SELECT C.TMCODE, R.PAYMENT_TYPE FROM CONTRACT_ALL C LEFT JOIN RATE_PLAN "
				+ "R ON R.ID = C.TMCODE WHERE C.CO_ID = ?", CustomerRows.MAP, coId);
		if (current == null)
			throw new ToskaException("No contract " + coId);
		List params = new ArrayList();
		// "1 = 1" lets CHANNEL_ALLOWED begin with AND. The channel is therefore the first bound
		// parameter.
		StringBuilder sql = new StringBuilder("1 = 1" + CHANNEL_ALLOWED);
		params.add(Integer.valueOf(channel));
		if (current.get("PAYMENT_TYPE") != null) {
			sql.append(" AND R.PAYMENT_TYPE = ?");
			params.add(current.get("PAYMENT_TYPE"));
		}
		if (!withOwn && current.get("TMCODE") != null) {
			sql.append(" AND R.ID <> ?");
			params.add(current.get("TMCODE"));
		}
		if (community != null) {
			// A tariff must be flagged as a community tariff and also have a TARIFF_COMMUNITY row
			// for the community.
			sql.append(" AND R.IS_COMMUNITY = 1 AND EXISTS (SELECT 1 FROM TARIFF_COMMUNITY T WHERE T.TMCODE = R.ID AND "
					+ "T.COMMUNITY_ID = ?)");
			params.add(community);
		}
		// Applied last, so ORDER BY closes the condition string.
		sql.append(noMvpn ? " AND R.IS_MVPN = 0" : "").append(" ORDER BY R.ID");
		return tariffs(c, sql.toString(), params.toArray());
	}

	private OperationResult change(Contractable contractable, RatePlan ratePlan, List options, int channelId,
			int waitAuthorization, boolean batch, Date operationDate, User user, AdvantagePackage advantagePackage,
			boolean test) throws ToskaException {
		long coId = TotemRows.coId(TotemRows.required("contractable", contractable));
		int tmcode = TotemRows.required("rate plan", ratePlan).getId();
		// Options may be sncodes given as Numbers or BoundService objects converted to get their
		// sncode. Anything else fails the cast.
		List<Integer> sncodes = new ArrayList<Integer>();
		for (Object option : options == null ? new ArrayList() : options)
			sncodes.add(Integer.valueOf(option instanceof Number ? ((Number) option).intValue()
					: ToskaTotemModelConverter.convertToskaBoundServiceObject((BoundService) option).getSncode()));
		com.sysabex.totem.AdvantagePackage advantage = advantagePackage == null ? null
				: ToskaTotemModelConverter.convertToskaAdvantagePackageObject(advantagePackage);
		String uid = TotemRows.uid(user);
		// Checks run in a fixed order: contract exists, tariff sold, tariff differs, channel
		// allowed (skipped for batch), no waiting request, options belong to the tariff. The first
		// failure returns REFUSED before anything is written.
		OperationResult result = bscs(c -> {
			Map contract = (Map) CustomerRows.first(c, "SELECT TMCODE FROM CONTRACT_ALL WHERE CO_ID = ?", CustomerRows.MAP,
					coId);
			if (contract == null)
				return new OperationResult(REFUSED, "No contract " + coId);
			if (CustomerRows.first(c, "SELECT 1 FROM RATE_PLAN WHERE ID = ? AND IS_ACTIVE = 1", rs -> Boolean.TRUE,
					tmcode) == null)
				return new OperationResult(REFUSED, "Tariff " + tmcode + " is not sold");
			Object current = contract.get("TMCODE");
			if (current != null && ((Number) current).intValue() == tmcode)
				return new OperationResult(REFUSED, "Contract " + coId + " already has tariff " + tmcode);
			// tmcode fills R.ID and channelId fills CHANNEL_ALLOWED's placeholder, in that order.
			if (!batch && CustomerRows.first(c, "SELECT 1 FROM RATE_PLAN R WHERE R.ID = ?" + CHANNEL_ALLOWED,
					rs -> Boolean.TRUE, tmcode, channelId) == null)
				return new OperationResult(REFUSED, "Tariff " + tmcode + " is not sold on channel " + channelId);
			Object waiting = CustomerRows.first(c, "SELECT ID FROM TARIFF_CHANGE_REQUEST WHERE CO_ID = ? AND STATUS = 'W'",
					rs -> Long.valueOf(rs.getLong(1)), coId);
			if (waiting != null)
				return new OperationResult(REFUSED, "Request " + waiting + " of contract " + coId + " is waiting");
			for (Integer sncode : sncodes)
				if (CustomerRows.first(c, "SELECT 1 FROM TARIFF_SERVICE_RATE_PLAN WHERE RATE_PLAN_ID = ? AND SERVICE_ID = ?",
						rs -> Boolean.TRUE, tmcode, sncode) == null)
					return new OperationResult(REFUSED, "Service " + sncode + " is not an option of tariff " + tmcode);
			// The change waits when an authorization is required or the operation date is after
			// now. A null or past date means it is done at once; for example, a date of tomorrow
			// with waitAuthorization 0 gives WAITING.
			boolean waits = waitAuthorization != 0 || operationDate != null && operationDate.after(new Date());
			// A test run stops after all checks pass. It writes nothing and so has no request id.
			if (test)
				return new OperationResult(waits ? WAITING : CHANGED, "Tariff " + tmcode + (waits ? " would wait" : " can be set"));
			long id = CustomerRows.nextId(c, "TARIFF_CHANGE_REQUEST_SEQ");
			// A waiting request gets status W and a NULL PROCESS_DATE, an immediate one status P
			// and the current time. OLD_TMCODE may be NULL. The rate type and community come from
			// the advantage package when present.
			CustomerRows.update(c, "INSERT INTO TARIFF_CHANGE_REQUEST (ID, CO_ID, TMCODE, OLD_TMCODE, STATUS, CHANNEL_ID, "
					+ "REQUESTED_BY, REQUEST_DATE, OPERATION_DATE, PROCESS_DATE, WAIT_AUTHORIZATION, FROM_BATCH, RATE_TYPE_ID, "
					+ "COMMUNITY_ID) VALUES (?, ?, ?, ?, ?, ?, ?, SYSTIMESTAMP, ?, " + (waits ? "NULL" : "SYSTIMESTAMP")
					+ ", ?, ?, ?, ?)", id, coId, tmcode, current, waits ? "W" : "P", channelId, uid, operationDate,
					waitAuthorization == 0 ? 0 : 1, batch ? 1 : 0,
					advantage == null || advantage.getRateType() == null ? null : advantage.getRateType().getRateTypeId(),
					advantage == null || advantage.getCommunity() == null ? null : advantage.getCommunity().getCommunityId());
			for (Integer sncode : sncodes)
				CustomerRows.update(c, "INSERT INTO TARIFF_CHANGE_OPTION (REQUEST_ID, SNCODE) VALUES (?, ?)", id, sncode);
			// A waiting request leaves the contract untouched. Its W row blocks further changes
			// until it is processed or cancelled by deletePendingRequest.
			if (waits)
				return new OperationResult(WAITING, "Request " + id + ": tariff " + tmcode + " waits");
			// The contract and its product rows get the new tariff. The history row takes the
			// contract's next SEQNO, starting at 1.
			CustomerRows.update(c, "UPDATE CONTRACT_ALL SET TMCODE = ? WHERE CO_ID = ?", tmcode, coId);
			CustomerRows.update(c, "UPDATE PRODUCT SET RATE_PLAN_ID = ? WHERE CONTRACT_ID = ?", tmcode, coId);
			CustomerRows.update(c, "INSERT INTO RATEPLAN_HIST (CO_ID, SEQNO, TMCODE, TMCODE_DATE, USERLASTMOD) VALUES (?, "
					+ "(SELECT COALESCE(MAX(SEQNO), 0) + 1 FROM RATEPLAN_HIST WHERE CO_ID = ?), ?, SYSTIMESTAMP, ?)", coId, coId,
					tmcode, uid);
			return new OperationResult(CHANGED, "Request " + id + ": tariff " + tmcode + " set");
		});
		log.info("updateRatePlan" + (test ? "Test" : "") + ": " + coId + " -> " + tmcode + " by " + uid + ": "
				+ result.getResultCode() + " " + result.getResultDescription());
		return result;
	}

	/** Whether a line uses the number. */
	private static boolean line(Connection c, String msisdn) throws SQLException {
		return CustomerRows.first(c, "SELECT 1 FROM PRODUCT WHERE MSISDN = ?", rs -> Boolean.TRUE, msisdn) != null;
	}

	/** The identity's entry on the list matches the values given (null: not checked). */
	private static int listed(Connection c, String list, String identity, String surname, Date birthDate,
			String referenceNo, String taxNo, Integer university) throws SQLException {
		// No list row gives NOT_LISTED. Otherwise any given value that differs from the row gives
		// MISMATCH.
		Map row = (Map) CustomerRows.first(c, "SELECT * FROM TARIFF_ELIGIBILITY WHERE LIST_TYPE = ? AND IDENTITY_NO = ?",
				CustomerRows.MAP, list, identity);
		if (row == null)
			return NOT_LISTED;
		boolean same = same(row.get("SURNAME"), surname) && same(row.get("REFERENCE_NO"), referenceNo)
				&& same(row.get("TAX_NO"), taxNo) && same(row.get("UNIVERSITY"), university)
				&& same(row.get("BIRTH_DATE"), birthDate);
		return same ? OK : MISMATCH;
	}

	/** Whether the value given (null: not checked) is the one expected; dates by their day. */
	private static boolean same(Object expected, Object given) {
		// A null given value always passes, while a given value against a NULL stored value fails.
		// Text is trimmed and compared without case, so a stored "Abc " matches a given "ABC".
		return given == null || expected != null && text(expected).equalsIgnoreCase(text(given));
	}

	private static String text(Object value) {
		// Dates become java.sql.Date text of year, month and day, so the time of day is ignored.
		return value instanceof Date ? new java.sql.Date(((Date) value).getTime()).toString() : value.toString().trim();
	}

	/** Within the KAMPUS_MAX_AGE (T_PARAM) limit, in whole years. */
	private static boolean young(Connection c, Date birth) throws SQLException {
		// Falls back to 26 years when the parameter row is missing. A non-numeric value makes
		// parseInt throw NumberFormatException, which run does not wrap.
		Object max = CustomerRows.first(c, "SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME = 'KAMPUS_MAX_AGE'",
				rs -> rs.getString(1));
		Calendar limit = Calendar.getInstance();
		limit.add(Calendar.YEAR, -Integer.parseInt(max == null ? "26" : max.toString().trim()));
		// The cutoff is now minus the limit in years. A birth on or before the cutoff is over the
		// limit; one day later is within it.
		return birth.after(limit.getTime());
	}

	private static int preCheck(Connection c, String msisdn, Date birthDate) throws SQLException {
		// No line comes first, then an existing membership (kind C), then age. A null birth date
		// skips the age check.
		if (!line(c, msisdn))
			return NO_LINE;
		if (CustomerRows.first(c, "SELECT 1 FROM KAMPUS_CELL WHERE MSISDN = ? AND KIND = ?", rs -> Boolean.TRUE, msisdn,
				MEMBER_KIND) != null)
			return MEMBER;
		return birthDate != null && !young(c, birthDate) ? AGE : OK;
	}

	/**
	 * Checks a line and an identity against the list (with the age limit when asked) and records the
	 * application (first name, last name, phone, address, city, province, email, channel).
	 */
	private OperationResult apply(String list, String msisdn, String identity, String surname, Date birthDate,
			String referenceNo, String taxNo, boolean ageRule, Object[] application) throws ToskaException {
		TotemRows.required("identity number", identity);
		return qdb(c -> {
			// Without a line, the list is not consulted.
			int code = !line(c, msisdn) ? NO_LINE : listed(c, list, identity, surname, birthDate, referenceNo, taxNo, null);
			// The age rule only runs after the list matched, so a list failure is never replaced
			// by AGE.
			if (code == OK && ageRule && birthDate != null && !young(c, birthDate))
				code = AGE;
			// Parameters are bound as id, list, number as text, identity, the eight application
			// values, then the code. That is thirteen, matching the thirteen placeholders. Every
			// application is recorded, refused ones included.
			List params = new ArrayList(List.of(CustomerRows.nextId(c, "TARIFF_APPLICATION_SEQ"), list, String.valueOf(msisdn),
					identity));
			params.addAll(java.util.Arrays.asList(application));
			params.add(Integer.valueOf(code));
			CustomerRows.update(c, "INSERT INTO TARIFF_APPLICATION (ID, LIST_TYPE, MSISDN, IDENTITY_NO, FIRST_NAME, LAST_NAME, "
					+ "PHONE, ADDRESS, CITY, PROVINCE, EMAIL, CHANNEL, RESULT_CODE, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, "
					+ "?, ?, ?, ?, ?, SYSTIMESTAMP)", params.toArray());
			// Indexed by result code 0 to 4 (OK, NO_LINE, NOT_LISTED, MISMATCH, AGE), the only
			// codes this method produces.
			String[] texts = { "Can join", "No line " + msisdn, "Not on the " + list + " list",
					"Details differ from the " + list + " list", "Over the age limit" };
			return new OperationResult(code, texts[code]);
		});
	}

	private KampusCellCustomer kampusCell(String msisdn, String kind) throws ToskaException {
		// null when the line has no row of the kind.
		return (KampusCellCustomer) qdb(c -> CustomerRows.first(c, "SELECT * FROM KAMPUS_CELL WHERE MSISDN = ? AND KIND = ?",
				rs -> {
					KampusCellCustomer k = new KampusCellCustomer();
					k.setGsmNo(rs.getString("MSISDN"));
					k.setFirstName(rs.getString("FIRST_NAME"));
					k.setLastName(rs.getString("LAST_NAME"));
					k.setIdentityType(rs.getInt("IDENTITY_TYPE"));
					k.setIdentityNo(rs.getString("IDENTITY_NO"));
					k.setUniversityIdentType(CustomerRows.integer(rs, "UNIVERSITY_IDENT_TYPE"));
					k.setUniversity(CustomerRows.integer(rs, "UNIVERSITY"));
					k.setStartTerm(rs.getString("START_TERM"));
					k.setEndTerm(rs.getString("END_TERM"));
					k.setEmail(rs.getString("EMAIL"));
					k.setInterest(CustomerRows.integer(rs, "INTEREST"));
					k.setOtherGsm(CustomerRows.integer(rs, "OTHER_GSM"));
					k.setPhone(rs.getString("PHONE"));
					k.setGender(CustomerRows.integer(rs, "GENDER"));
					k.setRequestStatus(CustomerRows.integer(rs, "REQUEST_STATUS"));
					k.setBirthDate(rs.getDate("BIRTH_DATE"));
					k.setClassInfo(CustomerRows.integer(rs, "CLASS_INFO"));
					k.setUniversityDuration(CustomerRows.integer(rs, "UNIVERSITY_DURATION"));
					k.setNationality(rs.getInt("NATIONALITY"));
					k.setCity(rs.getInt("CITY"));
					return k;
				}, TotemRows.required("msisdn", msisdn), kind));
	}

	/** Inserts (refused when there is one) or updates (refused when there is none) the line's row of the kind. */
	private OperationResult writeKampusCell(KampusCellCustomer k, String kind, String user, Integer channel, boolean insert)
			throws ToskaException {
		String msisdn = TotemRows.required("msisdn", TotemRows.required("campus customer", k).getGsmNo());
		// Values are in KAMPUS_COLUMNS order, with the channel and user last to match CHANNEL_ID
		// and UPDATE_USER.
		Object[] values = { k.getFirstName(), k.getLastName(), k.getIdentityType(), k.getIdentityNo(),
				k.getUniversityIdentType(), k.getUniversity(), k.getStartTerm(), k.getEndTerm(), k.getEmail(), k.getInterest(),
				k.getOtherGsm(), k.getPhone(), k.getGender(), k.getRequestStatus(), k.getBirthDate(), k.getClassInfo(),
				k.getUniversityDuration(), k.getNationality(), k.getCity(), channel, user };
		return qdb(c -> {
			boolean exists = CustomerRows.first(c, "SELECT 1 FROM KAMPUS_CELL WHERE MSISDN = ? AND KIND = ?",
					rs -> Boolean.TRUE, msisdn, kind) != null;
			// One test covers both refusals. Inserting over an existing row gives MEMBER, and
			// updating a missing row gives NO_LINE.
			if (exists == insert)
				return new OperationResult(insert ? MEMBER : NO_LINE, msisdn + (insert ? " is already recorded" : " is not recorded"));
			// The number and kind are appended last. For an insert they fill the MSISDN and KIND
			// columns; for an update they fill the WHERE clause.
			List params = new ArrayList(java.util.Arrays.asList(values));
			params.add(msisdn);
			params.add(kind);
			String columns = String.join(", ", KAMPUS_COLUMNS);
			// The insert has one placeholder per column plus two, followed by SYSTIMESTAMP. The
			// update joins the names with " = ?, ", so two columns A and B give "A = ?, B = ?".
			CustomerRows.update(c, insert ? "INSERT INTO KAMPUS_CELL (" + columns + ", MSISDN, KIND, UPDATE_DATE) VALUES ("
					+ "?, ".repeat(KAMPUS_COLUMNS.length + 2) + "SYSTIMESTAMP)"
					: "UPDATE KAMPUS_CELL SET " + String.join(" = ?, ", KAMPUS_COLUMNS) + " = ?, UPDATE_DATE = SYSTIMESTAMP "
							+ "WHERE MSISDN = ? AND KIND = ?", params.toArray());
			return new OperationResult(OK, msisdn + (insert ? " recorded" : " updated"));
		});
	}

	private GncTariffCustomer gncCustomer(String condition, Object value) throws ToskaException {
		return (GncTariffCustomer) qdb(c -> CustomerRows.first(c, "SELECT P.ID NPRD, P.MSISDN, C.* FROM PRODUCT P JOIN "
				+ "CUSTOMER C ON C.ID = COALESCE(P.USER_CUSTOMER_ID, P.CUSTOMER_ID) WHERE " + condition, rs -> {
					GncTariffCustomer customer = new GncTariffCustomer();
					// ID here is the customer's id from C.*, while NPRD is the product's id.
					customer.setNcst(Long.valueOf(rs.getLong("ID")));
					customer.setNprd(Long.valueOf(rs.getLong("NPRD")));
					customer.setMsisdn(rs.getString("MSISDN"));
					customer.setFirstName(rs.getString("NAME"));
					customer.setLastName(rs.getString("LAST_NAME"));
					customer.setBirthDate(rs.getDate("BIRTH_DATE"));
					customer.setIdentityNo(rs.getString("CITIZEN_NO"));
					customer.setEmail(rs.getString("EMAIL"));
					customer.setGender(CustomerRows.integer(rs, "GENDER"));
					return customer;
				}, value));
	}

	/** Personal, authorized person and user customer types. */
	private static boolean personal(Object customerType) {
		// Only these three codes count as personal; every other type is treated as corporate.
		int type = ((Number) customerType).intValue();
		return type == 101 || type == 105 || type == 115;
	}

	private static int intOf(Object value) {
		return value == null ? 0 : ((Number) value).intValue();
	}

	private static Integer integerOf(Object value) {
		return value == null ? null : Integer.valueOf(((Number) value).intValue());
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		return run(getQDBConnection(false), work);
	}

	private <T> T bscs(CustomerRows.Work<T> work) throws ToskaException {
		return run(getBSCSConnection(false), work);
	}

	/**
	 * Only SQLException is caught, logged and wrapped. ToskaException thrown by the work passes
	 * through unchanged. The connection is closed on every path.
	 */
	private <T> T run(Connection conn, CustomerRows.Work<T> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Rate plan operation failed: " + e.getMessage());
			throw new ToskaException("Rate plan operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
