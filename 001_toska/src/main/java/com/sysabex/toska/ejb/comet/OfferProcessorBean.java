package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.comet.CBContract;
import com.sysabex.toska.model.comet.CBEquipment;
import com.sysabex.toska.model.comet.CampaignsQueryResult;
import com.sysabex.toska.model.comet.CometCCardInf;
import com.sysabex.toska.model.comet.CometContactInf;
import com.sysabex.toska.model.comet.CometFormItem;
import com.sysabex.toska.model.comet.CometGDROffersArrayMap;
import com.sysabex.toska.model.comet.CometOblgInf;
import com.sysabex.toska.model.comet.CometOffer;
import com.sysabex.toska.model.comet.CometOfferItem;
import com.sysabex.toska.model.comet.CometPackInf;
import com.sysabex.toska.model.comet.CometPassword;
import com.sysabex.toska.model.comet.CometRuntimeParam;
import com.sysabex.toska.model.comet.CometTkod;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.ToskaDate;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Comet offer processing: the offers made to lines (QDB COMET_OFFER_RECORD, SEQ the offer's
 * sequential number CometOffer.histSeq) and the responses to them from the X (fulfilment)
 * operation and from the IA, inbound, outbound and AE channels; the obligations lines take with a
 * campaign (COMET_OBLIGATION, until the campaign's end); runtime parameters by section; and, in the
 * gift database, the handset contracts (CBT_CONTRACT, shared with GiftMobilesOperationsBean, which
 * answers for the distributor and keeps the campaigns' stock).
 * Offer status (and X operation): 1 accepted, 2 rejected, 3 interested, 4 extended; 0 open. An
 * acceptance is extended when the campaign's handset stock is not greater than its CBT threshold.
 */
public class OfferProcessorBean extends EJBBase {

	static final int OPEN = 0;
	static final int ACCEPT = 1;
	static final int REJECT = 2;
	static final int INTEREST = 3;
	static final int EXTEND = 4;
	/** The response text of each status. */
	private static final String[] RESPONSES = { null, CometOffer.RESPONSE_TYPE_ACCEPTED, CometOffer.RESPONSE_TYPE_REJECTED,
			CometOffer.RESPONSE_TYPE_INTERESTED, CometOffer.RESPONSE_TYPE_EXTENDED };
	/** Offers still to be answered: open or only interested. */
	private static final String ANSWERABLE = " STATUS IN (0, 3)";

	static final int CBT_REQUESTED = 1;
	static final int CBT_APPROVED = 2;
	static final int CBT_REJECTED = 4;
	static final int CBT_CANCELLED = 9;
	static final String ACTIVE_OBLIGATION = " CANCEL_DATE IS NULL AND (END_DATE IS NULL OR END_DATE >= CURRENT_DATE)";
	/** The runtime parameter section of the lines obligatory by parameter (value Y or N). */
	static final String OBLIGATORY_SECTION = "OBLIGATORY";
	/** COMET_TKOD category of the runtime parameter sections. */
	static final String SECTION_CODES = "PARAMSECTION";
	static final int CHANGE_ADD = 1;
	static final int CHANGE_REMOVE = 2;

	private static final boolean QDB = false;
	private static final boolean GIFT = true;

	private interface RowMapper {
		Object map(ResultSet rs) throws SQLException;
	}

	/** A WHERE clause of the conditions whose value is given, with their parameters. */
	private static final class Where {
		final StringBuilder sql;
		final List params = new ArrayList();

		Where(String base, Object... fixed) {
			sql = new StringBuilder(base);
			params.addAll(Arrays.asList(fixed));
		}

		Where and(String condition, Object value) {
			if (value != null && !"".equals(value)) {
				sql.append(" AND ").append(condition);
				params.add(value);
			}
			return this;
		}

		Where in(String column, Collection values) {
			if (values != null && !values.isEmpty()) {
				sql.append(" AND ").append(column).append(" IN (")
						.append(String.join(", ", Collections.nCopies(values.size(), "?"))).append(')');
				params.addAll(values);
			}
			return this;
		}
	}

	public void ejbCreate() {
		log.debug("OfferProcessorBean created");
	}

	// ---- offers

	/**
	 * The answerable offers of the offer's line (of its customer without one), of its campaign
	 * codes (comma separated, all without), made inOlderDays to inNewerDays days ago; only the
	 * obligatory ones if asked, those beyond the campaign threshold only if asked.
	 */
	public List getAvailableOffers(CometOffer inOffer, boolean inIncudeOnlyObligatory, boolean inIncludeExtraTreshold,
			int inOlderDays, int inNewerDays) throws ToskaException {
		Where w = records(inOffer, "SELECT * FROM COMET_OFFER_RECORD R WHERE" + ANSWERABLE)
				.and("OFFER_DATE >= ?", daysAgo(inOlderDays)).and("OFFER_DATE <= ?", daysAgo(inNewerDays))
				.in("CAMPAIGN_CODE", inOffer.getCampaignCode() == null || inOffer.getCampaignCode().trim().isEmpty() ? null
						: Arrays.asList(inOffer.getCampaignCode().split("\\s*,\\s*")));
		if (inIncudeOnlyObligatory)
			w.sql.append(" AND OBLIGATORY = 1");
		if (!inIncludeExtraTreshold)
			w.sql.append(" AND EXTRA_TRESHOLD = 0");
		return query(QDB, w, " ORDER BY SEQ", OfferProcessorBean::offer);
	}

	/** The campaign records of the offer's line (or customer), of its campaign when one is set. */
	public List getCampaignRecord(CometOffer inOffer) throws ToskaException {
		return campaignRecords(records(inOffer, CAMPAIGN_RECORDS),
				inOffer.getCampaignId() > 0 ? Collections.singletonList(Integer.valueOf(inOffer.getCampaignId())) : null);
	}

	/** The campaign records of the line (of customer ncst without one) in the campaigns (ids; all when empty). */
	public List getCampaignRecord(String msisdn, Integer ncst, List campaigns) throws ToskaException {
		if (msisdn == null && ncst == null)
			throw new ToskaException("getCampaignRecord: no msisdn or customer given");
		return campaignRecords(new Where(CAMPAIGN_RECORDS).and("R.MSISDN = ?", msisdn).and("R.NCST = ?", msisdn == null ? ncst : null),
				campaigns);
	}

	/** AFT query: the line's offers (the one of the offer's sequential number when set) by service type, AFT flag and code year. */
	public HashMap queryOffers(CometOffer offer, String serviceType, String aft_flag, String code_year, String usr)
			throws ToskaException {
		HashMap result = new HashMap();
		for (Iterator i = query(QDB, aft(offer, "SELECT * FROM COMET_OFFER_RECORD R WHERE 1 = 1", serviceType, aft_flag, code_year)
				.and("SEQ = ?", offer.getHistSeq()), " ORDER BY SEQ", OfferProcessorBean::offer).iterator(); i.hasNext();) {
			CometOffer o = (CometOffer) i.next();
			result.put(o.getHistSeq(), o);
		}
		log.debug("queryOffers by " + usr + ": " + result.size());
		return result;
	}

	/** The answerable face to face visit offers of the line by service type, AFT flag and code year. */
	public Vector queryF2FOffers(CometOffer inOffer, String serviceType, String aft_flag, String code_year, String usr)
			throws ToskaException {
		return f2fOffersWithOfferType(inOffer, serviceType, aft_flag, code_year, null, usr);
	}

	/** queryF2FOffers of the product range (all when null). */
	public Vector f2fOffersWithOfferType(CometOffer offer, String serviceType, String aft_flag, String code_year,
			String prod_range, String usr) throws ToskaException {
		Where w = aft(offer, "SELECT * FROM COMET_OFFER_RECORD R WHERE F2F = 1 AND" + ANSWERABLE, serviceType, aft_flag, code_year)
				.and("PROD_RANGE = ?", prod_range);
		log.debug("F2F offers of " + msisdn(offer) + " for " + usr);
		return new Vector(query(QDB, w, " ORDER BY SEQ", rs -> {
			CometGDROffersArrayMap m = new CometGDROffersArrayMap();
			m.setId(Long.valueOf(rs.getLong("SEQ")));
			m.setCname(rs.getString("OFFER_NAME"));
			m.setCampaign(rs.getString("CAMPAIGN_CODE"));
			m.setAeofferId(rs.getString("AE_OFFER_ID"));
			m.setDescription(rs.getString("OFFER_DESC"));
			m.setOfferType(rs.getString("OFFER_TYPE"));
			return m;
		}));
	}

	/** Campaign code to the number of its offers of the service type in the status, answered through source (any when 0). */
	public HashMap campaignStatus(String serviceType, int status, int source) throws ToskaException {
		Where w = new Where("SELECT CAMPAIGN_CODE, COUNT(*) FROM COMET_OFFER_RECORD WHERE STATUS = ?", Integer.valueOf(status))
				.and("SERVICE_TYPE = ?", serviceType).and("RESPONSE_SOURCE = ?", source == 0 ? null : String.valueOf(source));
		HashMap result = new HashMap();
		for (Iterator i = query(QDB, w, " GROUP BY CAMPAIGN_CODE", rs -> new Object[] { rs.getString(1), rs.getInt(2) }).iterator(); i.hasNext();) {
			Object[] row = (Object[]) i.next();
			result.put(row[0], row[1]);
		}
		return result;
	}

	/**
	 * Plans up to inMaxPlans open, unplanned offers of the campaign (the oldest first) until
	 * inDateTo: PLANNED is their number, UNPLANNED that of the open offers left unplanned.
	 */
	public HashMap createPlan(String inCampaign, int inType, Date inDateTo, int inMaxPlans, String inUser) throws ToskaException {
		String open = " FROM COMET_OFFER_RECORD WHERE CAMPAIGN_CODE = ? AND STATUS = 0 AND PLAN_DATE IS NULL";
		int planned = update(QDB, "UPDATE COMET_OFFER_RECORD SET PLAN_TYPE = ?, PLAN_DATE = ?, PLAN_USER = ? WHERE SEQ IN (SELECT SEQ"
				+ open + " ORDER BY OFFER_DATE, SEQ FETCH FIRST ? ROWS ONLY)", inType, inDateTo, inUser, inCampaign, Math.max(inMaxPlans, 0));
		HashMap result = new HashMap();
		result.put("PLANNED", Integer.valueOf(planned));
		result.put("UNPLANNED", one(QDB, "SELECT COUNT(*)" + open, rs -> rs.getInt(1), inCampaign));
		return result;
	}

	/** Makes the offer persistent, so that responding to the line's other offers keeps it. */
	public void forceCommit(CometOffer inOffer) throws ToskaException {
		if (update(QDB, "UPDATE COMET_OFFER_RECORD SET PERSISTENT = 1 WHERE SEQ = ?", inOffer.getHistSeq()) == 0)
			throw new ToskaException("forceCommit: no offer " + inOffer.getHistSeq());
	}

	/** Whether the offer form of the item (the whole form or the item's prompt) is blocked for the line. */
	public boolean isOfferBlocked(String msisdn, CometFormItem item) throws ToskaException {
		return ((Integer) one(QDB, "SELECT COUNT(*) FROM COMET_OFFER_BLOCK WHERE MSISDN = ? AND NFRM = ? AND NPROMPT IN (0, ?)",
				rs -> rs.getInt(1), msisdn, item.getNfrm(), item.getNprompt() == null ? 0 : item.getNprompt())).intValue() > 0;
	}

	/**
	 * Whether every mandatory prompt of the item's form has a value among the offer's selected
	 * items (FFParams, "prompt=value;..."): 1 the form is not one of the offer's, 2 (naming the
	 * prompt) a mandatory one has no value.
	 */
	public OperationResult validateSelectedFormItems(CometOffer offer, CometOfferItem offerItem) throws ToskaException {
		Integer nofr = offerItem.getNofr() != null ? offerItem.getNofr() : offer.getNOfr();
		if (one(QDB, "SELECT NFRM FROM COMP_OFFERHEADER WHERE NOFR = ? AND NFRM = ?", rs -> rs.getInt(1), nofr, offerItem.getNfrm()) == null)
			return new OperationResult(1, "Form " + offerItem.getNfrm() + " is not a form of offer " + nofr);
		HashMap selected = new HashMap();
		for (String item : (offer.getFFParams() == null ? "" : offer.getFFParams()).split(";")) {
			String[] kv = item.split("=", 2);
			if (kv.length == 2 && !kv[1].trim().isEmpty())
				selected.put(kv[0].trim(), kv[1].trim());
		}
		List mandatory = query(QDB, "SELECT HP.NPROMPT, P.TCAPTION FROM COMP_HEADERPROMPT HP LEFT JOIN COMP_PROMPT P ON P.NPROMPT = HP.NPROMPT "
				+ "WHERE HP.NFRM = ? AND HP.CPROMPTMND = 1 ORDER BY HP.NORDER", rs -> new String[] { rs.getString(1), rs.getString(2) },
				offerItem.getNfrm());
		for (Iterator i = mandatory.iterator(); i.hasNext();) {
			String[] prompt = (String[]) i.next();
			if (!selected.containsKey(prompt[0]))
				return new OperationResult(2, "Mandatory item " + (prompt[1] == null ? prompt[0] : prompt[1]) + " is not selected");
		}
		return ok();
	}

	// ---- responses

	/** The X response (operation) to the offer; oErrNo 1 no offer, 2 answered already, 3 unknown operation. */
	public CometOffer writeXResponse(CometOffer inOffer, int operation) throws ToskaException {
		return xResponse(inOffer, operation, true);
	}

	/** Writes the offer's response (its response text) through source; false when there is no such offer. */
	public boolean writeIAResponse(CometOffer inOffer, String usr, String note, String source) throws ToskaException {
		return iaResponse(inOffer.getHistSeq(), inOffer.getResponse(), usr, note, source);
	}

	/** writeIAResponse through IA, an acceptance extended when the stock is not greater than the CBT threshold. */
	public boolean writeIAResponse(CometOffer inOffer, String usr, String note, boolean isGreaterThanCbtTreshold) throws ToskaException {
		String response = inOffer.getResponse();
		if (!isGreaterThanCbtTreshold && statusOf(response) == ACCEPT)
			response = RESPONSES[EXTEND];
		return iaResponse(inOffer.getHistSeq(), response, usr, note, "IA");
	}

	/** Extends the answerable offer: the line's handset contract is requested for the distributor's approval. */
	public boolean sendExtended(CometOffer inOffer, String msisdn, String source) throws ToskaException {
		CometOffer record = record(inOffer.getHistSeq());
		if (record == null || (record.getResponseType().intValue() != OPEN && record.getResponseType().intValue() != INTEREST))
			return false;
		long contractNo = getContractNo();
		insert(GIFT, "CBT_CONTRACT", "CONTRACT_NO, NCST, MSISDN, CBT_STATUS, DIST_APP, CAMPAIGN_CODE, OFFER_NAME, REQUEST_DATE, UPDATE_DATE",
				contractNo, customerOf(msisdn), msisdn, CBT_REQUESTED, "Y", record.getCampaignCode(), record.getOfferName(), today(), now());
		return iaResponse(inOffer.getHistSeq(), RESPONSES[EXTEND], null, "CBT " + contractNo, source);
	}

	/** The inbound response: to the offer of the sequential number, or as a new offer of the line; its sequential number. */
	public Integer writeIBOfferResponse(CometOffer inOffer) throws ToskaException {
		if (inOffer.getHistSeq() != null && record(inOffer.getHistSeq()) != null) {
			iaResponse(inOffer.getHistSeq(), inOffer.getResponse(), userOf(inOffer), null, "IB");
			return Integer.valueOf(inOffer.getHistSeq().intValue());
		}
		String msisdn = msisdn(inOffer);
		if (msisdn == null)
			throw new ToskaException("writeIBOfferResponse: no msisdn");
		long seq = ((Long) one(QDB, "SELECT COMET_OFFER_SEQ.NEXTVAL FROM DUAL", rs -> rs.getLong(1))).longValue();
		int status = Math.max(statusOf(inOffer.getResponse()), OPEN);
		insert(QDB, "COMET_OFFER_RECORD", "SEQ, MSISDN, NCST, NOFR, CAMPAIGN_ID, CAMPAIGN_CODE, CAMPAIGN_USER_CODE, AE_OFFER_ID, OFFER_NAME, "
				+ "OFFER_TYPE, ENTITY, CHANNEL, OFFER_DATE, STATUS, RESPONSE, RESPONSE_SOURCE, RESPONSE_USER, RESPONSE_DATE", seq, msisdn,
				inOffer.getCustomerId(), inOffer.getNOfr(), inOffer.getCampaignId(), inOffer.getCampaignCode(), inOffer.getCampaignUserCode(),
				inOffer.getAEOfferID(), inOffer.getOfferName(), inOffer.getOfferType(), inOffer.getEntity(), inOffer.getChannel(), today(),
				status, inOffer.getResponse(), "IB", userOf(inOffer), now());
		return Integer.valueOf((int) seq);
	}

	/** The AE response, to the line's newest offer of the AE offer id. */
	public void writeAEIFROfferResponse(CometOffer inOffer) throws ToskaException {
		Long seq = (Long) one(QDB, "SELECT MAX(SEQ) FROM COMET_OFFER_RECORD WHERE MSISDN = ? AND AE_OFFER_ID = ?",
				rs -> rs.getObject(1) == null ? null : Long.valueOf(rs.getLong(1)), msisdn(inOffer), inOffer.getAEOfferID());
		if (seq == null)
			throw new ToskaException("writeAEIFROfferResponse: no offer " + inOffer.getAEOfferID() + " of " + msisdn(inOffer));
		iaResponse(seq, inOffer.getResponse(), userOf(inOffer), null, "AEIFR");
	}

	/** The outbound response to the offer of the sequential number. */
	public void writeOBOfferResponse(CometOffer inOffer) throws ToskaException {
		if (!iaResponse(inOffer.getHistSeq(), inOffer.getResponse(), userOf(inOffer), null, "OB"))
			throw new ToskaException("writeOBOfferResponse: no offer " + inOffer.getHistSeq());
	}

	/** The X and then the IA response to the offer (status the note); false when the X response fails. */
	public boolean writeXAndIAResponse(CometOffer inOffer, int operation, String usr, String status, boolean isGreaterThanCbtTreshold)
			throws ToskaException {
		return errorOf(respond(inOffer, operation, usr, status, "IA", isGreaterThanCbtTreshold)) == 0;
	}

	/** writeXAndIAResponse of each offer; the results carry the errors. */
	public List writeXAndIAResponse(List offers, int operation, String usr, String status, boolean greaterThanCbtTreshold)
			throws ToskaException {
		List result = new ArrayList();
		for (Iterator i = offers.iterator(); i.hasNext();)
			result.add(respond((CometOffer) i.next(), operation, usr, status, "IA", greaterThanCbtTreshold));
		return result;
	}

	/**
	 * writeXAndIAResponse of each offer through CRM; errorAware: the first failure throws (and
	 * nothing is written). Then, if asked, drops the lines' open offers that are not persistent.
	 */
	public List writeXAndIAResponseForCRM(List offers, int operation, String usr, String status, boolean isDeleteNonPersistentOffers,
			boolean errorAware) throws ToskaException {
		List result = new ArrayList();
		for (Iterator i = offers.iterator(); i.hasNext();) {
			CometOffer r = respond((CometOffer) i.next(), operation, usr, status, "CRM", true);
			if (errorAware && errorOf(r) != 0) {
				ctx.setRollbackOnly();
				throw new ToskaException("Offer " + r.getHistSeq() + ": " + r.getOErrMsg());
			}
			result.add(r);
			if (isDeleteNonPersistentOffers && errorOf(r) == 0)
				update(QDB, "DELETE FROM COMET_OFFER_RECORD WHERE MSISDN = ? AND STATUS = 0 AND PERSISTENT = 0", msisdn(r));
		}
		return result;
	}

	// ---- obligations

	/** Creates the obligation (campaignId a number) until the campaign's end; its id, -1 when the obligated line is in the campaign already. */
	public int createOblRecord(String msisdn, String obligatedMsisdn, int corpCustomerId, String campaignId, String template,
			Date startDate, String usr, String terminalId, String statusCode) throws ToskaException {
		try {
			return obligation(msisdn, obligatedMsisdn, Integer.valueOf(corpCustomerId), Integer.parseInt(campaignId.trim()), template,
					startDate, usr, terminalId, null, null, statusCode);
		} catch (NumberFormatException | NullPointerException e) {
			throw new ToskaException("createOblRecord: invalid campaign " + campaignId);
		}
	}

	/** createOblRecord from today, of no corporate customer, with the terminal's serial number and type. */
	public int createOblRecord(String msisdn, String obligatedMsisdn, int campaignId, String template, String usr, String terminalId,
			String statusCode, String serialNo, String terminalType) throws ToskaException {
		return obligation(msisdn, obligatedMsisdn, null, campaignId, template, null, usr, terminalId, terminalType, serialNo, statusCode);
	}

	/** Whether the line is in an obligation in force. */
	public boolean isObligatory(String msisdn) throws ToskaException {
		return count("SELECT COUNT(*) FROM COMET_OBLIGATION WHERE (MSISDN = ? OR OBLIGATED_MSISDN = ?) AND" + ACTIVE_OBLIGATION,
				msisdn, msisdn) > 0;
	}

	/** Whether the line is obligated in the campaign. */
	public boolean isCampaignContracted(String msisdn, Integer campaignId) throws ToskaException {
		return count("SELECT COUNT(*) FROM COMET_OBLIGATION WHERE OBLIGATED_MSISDN = ? AND CAMPAIGN_ID = ? AND" + ACTIVE_OBLIGATION,
				msisdn, campaignId) > 0;
	}

	/** Whether the OBLIGATORY parameter section makes the line obligatory (Y) or not; null when it does not name the line. */
	public Boolean isParametricObligatory(String msisdn) throws ToskaException {
		String value = getParamByName(OBLIGATORY_SECTION, msisdn, null);
		return value == null ? null : Boolean.valueOf("Y".equalsIgnoreCase(value.trim()));
	}

	/** The obligation of the offer's line and then its X response (status the note); false (nothing written) when either fails. */
	public boolean createOblAndWriteXResponse(CometOffer inOffer, int operation, String usr, String status, int statusCode)
			throws ToskaException, SQLException {
		return offerObligation(msisdn(inOffer), inOffer, usr, null, null, statusCode) >= 0
				&& succeeded(respond(inOffer, operation, usr, status, null, true));
	}

	/** The obligation of msisdn for the offer's line, its X and then its IA response; false (nothing written) when one fails. */
	public boolean createOblWriteXAndIAResponse(CometOffer inOffer, int operation, String usr, String status, int statusCode, String msisdn,
			String terminalId, boolean isGreaterThanCbtTreshold) throws ToskaException {
		return offerObligation(msisdn, inOffer, usr, terminalId, null, statusCode) >= 0
				&& succeeded(respond(inOffer, operation, usr, status, "IA", isGreaterThanCbtTreshold));
	}

	/**
	 * One obligation of msisdn for the first offer's campaign (with the description and extras),
	 * then the X response of each offer with its operation; false (nothing written) when one fails.
	 */
	public boolean createOblAndMultipleWriteXResponse(List offers, List operations, String usr, String status, int statusCode,
			String msisdn, String terminalId, String description, String extra, String extra2, String terminalType)
			throws ToskaException, SQLException {
		if (offers.isEmpty() || offers.size() != operations.size())
			return false;
		int id = offerObligation(msisdn, (CometOffer) offers.get(0), usr, terminalId, terminalType, statusCode);
		if (id < 0)
			return false;
		update(QDB, "UPDATE COMET_OBLIGATION SET DESCRIPTION = ?, EXTRA1 = ?, EXTRA2 = ? WHERE ID = ?", description, extra, extra2, id);
		for (int i = 0; i < offers.size(); i++)
			if (!succeeded(respond((CometOffer) offers.get(i), ((Number) operations.get(i)).intValue(), usr, status, null, true)))
				return false;
		return true;
	}

	// ---- handset contracts

	/** The next handset contract number. */
	public long getContractNo() throws ToskaException {
		return ((Long) one(GIFT, "SELECT CBT_CONTRACT_SEQ.NEXTVAL FROM DUAL", rs -> rs.getLong(1))).longValue();
	}

	/**
	 * Requests the handset contract of the obligation's line: resultDescription the contract
	 * number; 1 no line, 2 the line has a contract in force.
	 */
	public OperationResult setCBTransaction(CometCCardInf cCardInfo, CometContactInf contacInfo, CometOblgInf oblgInfo, CometPackInf packInfo,
			Vector simInfo, String userCode, String usr, String terminalId, String note) throws ToskaException {
		return contract(cCardInfo, contacInfo, oblgInfo, packInfo, simInfo, userCode, usr, terminalId, null, null, note, null);
	}

	/** setCBTransaction with the package's handset as the contract's equipment; false (nothing written) when it fails. */
	public boolean addCBTAndEquipment(CometCCardInf cCardInfo, CometContactInf contacInfo, CometOblgInf oblgInfo, CometPackInf packInfo,
			Vector simInfo, String userCode, String usr, String terminalId, String note) throws ToskaException, SQLException {
		OperationResult r = setCBTransaction(cCardInfo, contacInfo, oblgInfo, packInfo, simInfo, userCode, usr, terminalId, note);
		if (r.getResultCode() != 0)
			return false;
		CBEquipment e = new CBEquipment();
		e.setPackageName(packInfo.getTypePkt());
		e.setHandSetModel(packInfo.getChandsetModel());
		e.setHandsetManufact(packInfo.getChandsetManufact());
		e.setAmount(Integer.valueOf(1));
		equipment(Long.parseLong(r.getResultDescription()), Collections.singletonList(e));
		return true;
	}

	/** The obligation of the offer's line, its X response and the handset contract; the contract's result, or the failure's. */
	public OperationResult createOblWriteXResponseAndSetCBTransaction(CometOffer inOffer, int operation, String usr, String status,
			int statusCode, CometCCardInf cCardInfo, CometContactInf contacInfo, CometOblgInf oblgInfo, CometPackInf packInfo,
			Vector simInfo, String channelId, String terminalId, String terminalType) throws ToskaException, SQLException {
		if (offerObligation(msisdn(inOffer), inOffer, usr, terminalId, terminalType, statusCode) < 0)
			return new OperationResult(3, msisdn(inOffer) + " is in campaign " + inOffer.getCampaignId() + " already");
		CometOffer x = respond(inOffer, operation, usr, status, null, true);
		if (!succeeded(x))
			return new OperationResult(4, x.getOErrMsg());
		OperationResult r = contract(cCardInfo, contacInfo, oblgInfo, packInfo, simInfo, null, usr, terminalId, channelId, null, status,
				stored(inOffer).getCampaignCode());
		failed(r);
		return r;
	}

	/** The handset contract (of the offer's campaign), then the X and IA responses; the contract's result, or the failure's. */
	public OperationResult setCBTransactionWriteXAndIAResponse(CometCCardInf cCardInfo, CometContactInf contacInfo, CometOblgInf oblgInfo,
			CometPackInf packInfo, Vector simInfo, String userCode, String usr, String terminalId, String channelId, CometOffer inOffer,
			int operation, String status, String serialNo, boolean isGreaterThanCbtTreshold) throws Exception {
		OperationResult r = contract(cCardInfo, contacInfo, oblgInfo, packInfo, simInfo, userCode, usr, terminalId, channelId, serialNo,
				status, stored(inOffer).getCampaignCode());
		if (r.getResultCode() != 0)
			return r;
		CometOffer x = respond(inOffer, operation, usr, status, "IA", isGreaterThanCbtTreshold);
		return succeeded(x) ? r : new OperationResult(4, x.getOErrMsg());
	}

	/**
	 * Cancels the line's campaign (its obligations in force, with the cancel type and payments,
	 * and its handset contracts, with the package's cancel description), then requests the new
	 * contract with the sold equipment and writes the X and IA responses, using the campaign
	 * password once when one is given. errorCode 0 (returnValue the contract number), 1 the
	 * password is not usable, 2 the contract failed, 3 the response failed; nothing is written
	 * on an error.
	 */
	public JDBCReturnType cancelCampaignWithSetCBT(CometCCardInf cCardInfo, CometContactInf contacInfo, CometOblgInf oblgInfo,
			CometPackInf packInfo, Vector simInfo, String userCode, String usr, String terminalId, String channelId, CometOffer inOffer,
			int operation, int type, String status, String serialNo, boolean isGreaterThanCbtTreshold, Vector soldEqpts, String paymentvalue1,
			String paymentvalue2, String eqpvalue1, CometPassword cometPassword, String channelcode) throws Exception {
		JDBCReturnType result = new JDBCReturnType();
		String msisdn = oblgInfo.getMsisdn() != null ? oblgInfo.getMsisdn() : msisdn(inOffer);
		if (cometPassword != null && cometPassword.getPassword() != null && update(GIFT, "UPDATE COMET_PASSWORD SET "
				+ "REMAINING_COUNT = REMAINING_COUNT - 1, ACTIVE = CASE WHEN REMAINING_COUNT > 1 THEN 'Y' ELSE 'N' END, LAST_USED_MSISDN = ?, "
				+ "LAST_USED_PARAM1 = ?, LAST_USED_PARAM2 = ?, LAST_USED_PARAM3 = ?, LAST_USED_DATE = ? WHERE PASSWORD = ? AND ACTIVE = 'Y' "
				+ "AND REMAINING_COUNT > 0", msisdn, cometPassword.getParam1(), cometPassword.getParam2(), cometPassword.getParam3(), now(),
				cometPassword.getPassword()) == 0)
			return error(result, "1", "Password is not usable");
		update(QDB, "UPDATE COMET_OBLIGATION SET CANCEL_TYPE = ?, CANCEL_DATE = ?, CANCEL_USER = ?, PAYMENT1 = ?, PAYMENT2 = ?, EQP_VALUE = ? "
				+ "WHERE (MSISDN = ? OR OBLIGATED_MSISDN = ?) AND" + ACTIVE_OBLIGATION, type, now(), usr, paymentvalue1, paymentvalue2,
				eqpvalue1, msisdn, msisdn);
		update(GIFT, "UPDATE CBT_CONTRACT SET CBT_STATUS = ?, CHANGE_DESC = ?, USR = ?, UPDATE_DATE = ? WHERE MSISDN = ? AND CBT_STATUS NOT IN (4, ?)",
				CBT_CANCELLED, packInfo.getCaymaDesc(), usr, now(), msisdn, CBT_CANCELLED);
		OperationResult r = contract(cCardInfo, contacInfo, oblgInfo, packInfo, simInfo, userCode, usr, terminalId, channelId, serialNo,
				status, stored(inOffer).getCampaignCode());
		if (failed(r))
			return error(result, "2", r.getResultDescription());
		long contractNo = Long.parseLong(r.getResultDescription());
		equipment(contractNo, soldEqpts == null ? Collections.EMPTY_LIST : soldEqpts);
		CometOffer x = respond(inOffer, operation, usr, status, channelcode, isGreaterThanCbtTreshold);
		if (!succeeded(x))
			return error(result, "3", x.getOErrMsg());
		result.setErrorCode(JDBCReturnType.SUCCESS_CODE);
		result.setReturnValue(String.valueOf(contractNo));
		return result;
	}

	/** Contract number to contract of the requested contracts of the package type (all when null) whose DIST_APP is aft_flag (any when null). */
	public HashMap getCBContract(String serviceType, String aft_flag, String usr) throws ToskaException {
		Where w = new Where("SELECT * FROM CBT_CONTRACT WHERE CBT_STATUS = ?", Integer.valueOf(CBT_REQUESTED))
				.and("TYPE_PKT = ?", serviceType).and("DIST_APP = ?", aft_flag);
		HashMap result = new HashMap();
		for (Iterator i = query(GIFT, w, " ORDER BY CONTRACT_NO", OfferProcessorBean::cbContract).iterator(); i.hasNext();) {
			CBContract c = (CBContract) i.next();
			result.put(Long.valueOf(c.getContractNo()), c);
		}
		log.debug("getCBContract by " + usr + ": " + result.size());
		return result;
	}

	/**
	 * The distributor's approval of the requested contracts (numbers) waiting for it, given
	 * through GiftMobilesOperations, which takes the handsets from their campaign's stock; the
	 * number approved.
	 */
	public int setDistApprove(Vector Contractnos) throws ToskaException {
		GiftMobilesOperations gift = (GiftMobilesOperations) getEJB(GiftMobilesOperationsHome.JNDI_NAME);
		int approved = 0;
		for (Iterator i = Contractnos.iterator(); i.hasNext();) {
			long no = Long.parseLong(String.valueOf(i.next()).trim());
			String campaign = (String) one(GIFT, "SELECT CAMPAIGN_CODE FROM CBT_CONTRACT WHERE CONTRACT_NO = ? AND DIST_APP = 'Y' "
					+ "AND CBT_STATUS = ?", rs -> rs.getString(1), no, CBT_REQUESTED);
			if (campaign == null)
				continue;
			CBContract c = new CBContract();
			c.setContractNo(no);
			c.setCbtStatus(Integer.valueOf(CBT_APPROVED));
			try {
				if (gift.cbtOfflineResponse(c, campaign).getResultCode() == 0)
					approved++;
			} catch (RemoteException e) {
				throw new ToskaException("setDistApprove: " + e.getMessage(), e);
			}
		}
		return approved;
	}

	/** Campaign code to the handsets left in its stock. */
	public HashMap getCampaingCurrentValues() throws ToskaException {
		HashMap result = new HashMap();
		for (Iterator i = query(GIFT, "SELECT CODE, STOCK FROM CBT_CAMPAIGN", rs -> new Object[] { rs.getString(1), rs.getInt(2) }).iterator(); i.hasNext();) {
			Object[] row = (Object[]) i.next();
			result.put(row[0], row[1]);
		}
		return result;
	}

	public void createLog(int level, String message, int source, String usr, int error_code) throws ToskaException {
		insert(GIFT, "CBT_LOG", "LOG_LEVEL, MSG, SOURCE, USR, RETURN_TYPE, LOG_DATE", level, message, source, usr, error_code, now());
	}

	// ---- parameters, attributes, offer changes, Extra

	/** The parameter's value in the section; null when it has none. */
	public String getParamByName(String section, String param, String usr) throws ToskaException {
		return (String) one(QDB, "SELECT PARAMVAL FROM COMET_RUNTIME_PARAM WHERE PARAMSECTION = ? AND PARAMKEY = ?", rs -> rs.getString(1),
				section, param);
	}

	public List getSectionParams(String section) throws ToskaException {
		return query(QDB, "SELECT * FROM COMET_RUNTIME_PARAM WHERE PARAMSECTION = ? ORDER BY PARAMKEY", OfferProcessorBean::param, section);
	}

	/** The parameters naming the customer (number) ncst, one a section. */
	public List getParamSections(String ncst, String usr) throws ToskaException {
		return query(QDB, "SELECT * FROM COMET_RUNTIME_PARAM WHERE PARAMKEY = ? ORDER BY PARAMSECTION", OfferProcessorBean::param, ncst);
	}

	/** The codes of the parameter sections. */
	public List getTcodes(String usr) throws ToskaException {
		return query(GIFT, "SELECT NVALUEKOD, TDESCKOD FROM COMET_TKOD WHERE CATEGORY = ? ORDER BY NVALUEKOD", rs -> {
			CometTkod t = new CometTkod();
			t.setNvaluekod(rs.getInt(1));
			t.setTdesckod(rs.getString(2));
			return t;
		}, SECTION_CODES);
	}

	/** Adds number (value number1) to the section of code code_id: "0" added, "1" in the section already, "2" no such section. */
	public String addParamToSection(String number, String number1, String code_id, String usr) throws ToskaException {
		String section = null;
		for (Iterator i = getTcodes(usr).iterator(); i.hasNext();) {
			CometTkod t = (CometTkod) i.next();
			if (String.valueOf(t.getNvaluekod()).equals(code_id == null ? null : code_id.trim()))
				section = t.getTdesckod();
		}
		if (section == null)
			return "2";
		if (getParamByName(section, number, usr) != null)
			return "1";
		insert(QDB, "COMET_RUNTIME_PARAM", "PARAMSECTION, PARAMKEY, PARAMVAL, USR, DDATE", section, number, number1, usr, now());
		return "0";
	}

	/** The attributes (attr, all when null) of the line (of customer ncst without one) for the operation (any when null). */
	public List getCometAttribute(String msisdn, Integer ncst, String attr, String operation) throws ToskaException {
		Where w = new Where("SELECT * FROM COMET_ATTRIBUTE WHERE 1 = 1").and("MSISDN = ?", msisdn).and("NCST = ?", msisdn == null ? ncst : null)
				.and("ATTR = ?", attr).and("OPERATION = ?", operation);
		return query(QDB, w, " ORDER BY ATTR", rs -> {
			CometRuntimeParam p = new CometRuntimeParam();
			p.setParamkey(rs.getString("ATTR"));
			p.setParamval(rs.getString("ATTR_VALUE"));
			p.setParamsection(rs.getString("OPERATION"));
			return p;
		});
	}

	public JDBCReturnType changeoffer(String campaign, int operation, String serviceType, Vector campaign_ids, String user,
			String customer_model, String result_page, String default_campaigns, String change_key, String back_context)
			throws ToskaException {
		return change(campaign, operation, serviceType, campaign_ids, user, customer_model, default_campaigns, change_key, null, null,
				result_page, back_context);
	}

	public JDBCReturnType changeoffer(String campaign, int operation, String serviceType, Vector campaign_ids, String user,
			String customer_model, String result_page, String page, String default_campaigns, String change_key, String attrICS,
			String attrECS) throws ToskaException {
		return change(campaign, operation, serviceType, campaign_ids, user, customer_model, default_campaigns, change_key, attrICS, attrECS,
				result_page, page);
	}

	/** Transfers the customer's product offer to Extra (replacing an earlier one): 1 the product is not the line's of the customer. */
	public OperationResult transfertoExtra(Integer inPrmCustID, String inMsisdn, Integer inPrmProdID, String inTextField,
			String inDefaultValue, String inDist, String inOfferform, String inOfferproduct) throws ToskaException {
		if (count("SELECT COUNT(*) FROM PRODUCT WHERE ID = ? AND CUSTOMER_ID = ? AND MSISDN = ?", inPrmProdID, inPrmCustID, inMsisdn) == 0)
			return new OperationResult(1, "Product " + inPrmProdID + " is not " + inMsisdn + " of customer " + inPrmCustID);
		update(QDB, "MERGE INTO COMET_EXTRA_TRANSFER (PROD_ID, CUST_ID, MSISDN, TEXT_FIELD, DEFAULT_VALUE, DIST, OFFER_FORM, OFFER_PRODUCT, DDATE) "
				+ "KEY (PROD_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", inPrmProdID, inPrmCustID, inMsisdn, inTextField, inDefaultValue, inDist,
				inOfferform, inOfferproduct, now());
		return ok();
	}

	/**
	 * A value of the product's Extra transfer by list type: TEXT the text field (its default when
	 * empty), DIST, FORM or PRODUCT; null without a transfer.
	 */
	public String getTEAlistvalue(Integer inPrmCustID, String inMsisdn, Integer inPrmProdID, String inListtype) throws ToskaException {
		List types = Arrays.asList("TEXT", "DIST", "FORM", "PRODUCT");
		int type = types.indexOf(inListtype == null ? null : inListtype.trim().toUpperCase());
		if (type < 0)
			throw new ToskaException("getTEAlistvalue: unknown list type " + inListtype);
		return (String) one(QDB, "SELECT COALESCE(NULLIF(TRIM(TEXT_FIELD), ''), DEFAULT_VALUE), DIST, OFFER_FORM, OFFER_PRODUCT "
				+ "FROM COMET_EXTRA_TRANSFER WHERE PROD_ID = ? AND CUST_ID = ? AND MSISDN = ?", rs -> rs.getString(type + 1), inPrmProdID,
				inPrmCustID, inMsisdn);
	}

	// ---- helpers

	private static final String CAMPAIGN_RECORDS = "SELECT R.*, C.TCAMPAIGNDESC, C.DSTART, C.DEND, O.START_DATE O_START, O.END_DATE O_END, "
			+ "O.STATUS_CODE O_STATUS, O.CANCEL_DATE O_CANCEL FROM COMET_OFFER_RECORD R LEFT JOIN COMP_CAMPAIGN C ON C.NCAMPAIGNCODE = R.CAMPAIGN_ID "
			+ "LEFT JOIN COMET_OBLIGATION O ON O.ID = (SELECT MAX(ID) FROM COMET_OBLIGATION WHERE OBLIGATED_MSISDN = R.MSISDN "
			+ "AND CAMPAIGN_ID = R.CAMPAIGN_ID) WHERE 1 = 1";

	private List campaignRecords(Where w, List campaigns) throws ToskaException {
		List ids = new ArrayList();
		if (campaigns != null)
			for (Iterator i = campaigns.iterator(); i.hasNext();)
				ids.add(Long.valueOf(String.valueOf(i.next()).trim()));
		return query(QDB, w.in("R.CAMPAIGN_ID", ids), " ORDER BY R.SEQ", rs -> {
			CampaignsQueryResult r = new CampaignsQueryResult();
			fillOffer(r, rs);
			r.setCampaignDesc(rs.getString("TCAMPAIGNDESC"));
			r.setCampStartDate(date(rs.getDate("DSTART")));
			r.setCampEndDate(date(rs.getDate("DEND")));
			r.setCampLastResponseDate(date(rs.getTimestamp("RESPONSE_DATE")));
			r.setIsObligatory(rs.getInt("OBLIGATORY") == 1 ? "Y" : "N");
			Date start = rs.getDate("O_START"), end = rs.getDate("O_END");
			r.setObligationEndDate(date(end));
			r.setObligationStatus(rs.getTimestamp("O_CANCEL") != null ? "CANCELLED" : rs.getString("O_STATUS"));
			r.setLtrEndDate(date(end));
			if (start != null && end != null) {
				r.setLtrMaxPeriod(Integer.valueOf(months(start, end)));
				r.setLtrRemPeriod(Integer.valueOf(Math.max(0, months(new Date(System.currentTimeMillis()), end))));
			}
			return r;
		});
	}

	private static int months(java.util.Date from, java.util.Date to) {
		java.util.Calendar a = java.util.Calendar.getInstance(), b = java.util.Calendar.getInstance();
		a.setTime(from);
		b.setTime(to);
		return (b.get(java.util.Calendar.YEAR) - a.get(java.util.Calendar.YEAR)) * 12 + b.get(java.util.Calendar.MONTH)
				- a.get(java.util.Calendar.MONTH);
	}

	/** The offers of the offer's line, or of its customer without one. */
	private static Where records(CometOffer offer, String base) throws ToskaException {
		String msisdn = msisdn(offer);
		if (msisdn == null && offer.getCustomerId() == null)
			throw new ToskaException("No msisdn or customer of the offer given");
		return new Where(base).and("R.MSISDN = ?", msisdn).and("R.NCST = ?", msisdn == null ? offer.getCustomerId() : null);
	}

	private static Where aft(CometOffer offer, String base, String serviceType, String aftFlag, String codeYear) throws ToskaException {
		return records(offer, base).and("SERVICE_TYPE = ?", serviceType).and("AFT_FLAG = ?", aftFlag).and("CODE_YEAR = ?", codeYear);
	}

	private CometOffer record(Long seq) throws ToskaException {
		return (CometOffer) one(QDB, "SELECT * FROM COMET_OFFER_RECORD R WHERE SEQ = ?", OfferProcessorBean::offer, seq);
	}

	/** The X response; an acceptance is extended when not above the CBT threshold. */
	private CometOffer xResponse(CometOffer inOffer, int operation, boolean aboveThreshold) throws ToskaException {
		CometOffer record = inOffer.getHistSeq() == null ? null : record(inOffer.getHistSeq());
		if (record == null)
			return error(inOffer, 1, "No offer " + inOffer.getHistSeq());
		int status = record.getResponseType().intValue();
		if (status != OPEN && status != INTEREST)
			return error(record, 2, "Offer " + record.getHistSeq() + " is answered already");
		if (operation < ACCEPT || operation > EXTEND)
			return error(record, 3, "Unknown operation " + operation);
		int newStatus = operation == ACCEPT && !aboveThreshold ? EXTEND : operation;
		update(QDB, "UPDATE COMET_OFFER_RECORD SET STATUS = ?, X_OPERATION = ?, X_DATE = ? WHERE SEQ = ?", newStatus, operation, now(),
				record.getHistSeq());
		record.setResponseType(Integer.valueOf(newStatus));
		record.setResponse(RESPONSES[newStatus]);
		return error(record, 0, "OK");
	}

	/** Records the response; an answerable offer takes the response's status. False when there is no such offer. */
	private boolean iaResponse(Long seq, String response, String usr, String note, String source) throws ToskaException {
		int status = statusOf(response);
		String set = "UPDATE COMET_OFFER_RECORD SET RESPONSE = ?, RESPONSE_SOURCE = ?, RESPONSE_NOTE = ?, RESPONSE_USER = ?, RESPONSE_DATE = ?";
		if (status < 0)
			return update(QDB, set + " WHERE SEQ = ?", response, source, note, usr, now(), seq) > 0;
		return update(QDB, set + ", STATUS = CASE WHEN" + ANSWERABLE + " THEN ? ELSE STATUS END WHERE SEQ = ?", response, source, note, usr,
				now(), status, seq) > 0;
	}

	/** The X response and, when it succeeds and a source is given, the IA response through it; nothing is written on a failure. */
	private CometOffer respond(CometOffer inOffer, int operation, String usr, String note, String source, boolean aboveThreshold)
			throws ToskaException {
		CometOffer x = xResponse(inOffer, operation, aboveThreshold);
		if (errorOf(x) == 0 && source != null)
			iaResponse(x.getHistSeq(), x.getResponse(), usr, note, source);
		return x;
	}

	private static int statusOf(String response) {
		for (int i = 1; i < RESPONSES.length; i++)
			if (RESPONSES[i].equalsIgnoreCase(response))
				return i;
		return -1;
	}

	/** The stored offer of the sequential number; the given one when there is none. */
	private CometOffer stored(CometOffer offer) throws ToskaException {
		CometOffer record = offer.getHistSeq() == null ? null : record(offer.getHistSeq());
		return record != null ? record : offer;
	}

	/** The obligation of msisdn for the offer's line in the offer's campaign, its code the template. */
	private int offerObligation(String msisdn, CometOffer offer, String usr, String terminalId, String terminalType, int statusCode)
			throws ToskaException {
		CometOffer o = stored(offer);
		return obligation(msisdn, msisdn(o), null, o.getCampaignId(), o.getCampaignCode(), null, usr, terminalId, terminalType, null,
				String.valueOf(statusCode));
	}

	/** Inserts the obligation of the obligated line (msisdn without one) until the campaign's end; -1 when it is in the campaign already. */
	private int obligation(String msisdn, String obligated, Integer corp, int campaignId, String template, Date start, String usr,
			String terminalId, String terminalType, String serialNo, String statusCode) throws ToskaException {
		if (msisdn == null)
			throw new ToskaException("No msisdn of the obligation given");
		String line = obligated != null ? obligated : msisdn;
		Object[] campaign = (Object[]) one(QDB, "SELECT NCAMPAIGNCODE, DEND FROM COMP_CAMPAIGN WHERE NCAMPAIGNCODE = ?",
				rs -> new Object[] { rs.getObject(1), rs.getDate(2) }, campaignId);
		if (campaign == null)
			throw new ToskaException("No campaign " + campaignId);
		if (isCampaignContracted(line, Integer.valueOf(campaignId)))
			return -1;
		int id = ((Long) one(QDB, "SELECT COMET_OBLIGATION_SEQ.NEXTVAL FROM DUAL", rs -> rs.getLong(1))).intValue();
		insert(QDB, "COMET_OBLIGATION", "ID, MSISDN, OBLIGATED_MSISDN, CORP_CUSTOMER_ID, CAMPAIGN_ID, TEMPLATE, START_DATE, END_DATE, "
				+ "STATUS_CODE, USR, TERMINAL_ID, TERMINAL_TYPE, SERIAL_NO", id, msisdn, line, corp, campaignId, template,
				start != null ? start : today(), campaign[1], statusCode, usr, terminalId, terminalType, serialNo);
		return id;
	}

	/** Requests the handset contract: 0 with the contract number, 1 no line, 2 the line has a contract in force. */
	private OperationResult contract(CometCCardInf card, CometContactInf contact, CometOblgInf oblg, CometPackInf pack, Vector sims,
			String userCode, String usr, String terminalId, String channelId, String serialNo, String note, String campaignCode)
			throws ToskaException {
		String msisdn = oblg != null && oblg.getMsisdn() != null ? oblg.getMsisdn() : contact == null ? null : contact.getContactGsm();
		if (msisdn == null || msisdn.trim().isEmpty())
			return new OperationResult(1, "No msisdn of the contract given");
		if (count(GIFT, "SELECT COUNT(*) FROM CBT_CONTRACT WHERE MSISDN = ? AND CBT_STATUS NOT IN (4, ?)", msisdn,
				CBT_CANCELLED) > 0)
			return new OperationResult(2, msisdn + " has a handset contract in force");
		long no = oblg != null && oblg.getNcbt() != null && oblg.getNcbt().trim().matches("\\d+") ? Long.parseLong(oblg.getNcbt().trim())
				: getContractNo();
		CometContactInf c = contact != null ? contact : new CometContactInf();
		CometPackInf p = pack != null ? pack : new CometPackInf();
		CometOblgInf o = oblg != null ? oblg : new CometOblgInf();
		String cardNo = card == null || card.getCardNo() == null ? null : card.getCardNo().replaceAll("\\d(?=\\d{4})", "*");
		insert(GIFT, "CBT_CONTRACT", "CONTRACT_NO, NCST, MSISDN, PHONE, NAME, SURNAME, EMAIL, ADDRESS1, ADDRESS2, ADDRESS3, ZIPCODE, "
				+ "IMEI, HANDSET_MANUFACT, HANDSET_MODEL, COLOR, ACCESSORY, TAM_CODE, TAM_NAME, DISTRIBUTOR, CHANNEL_NO, CBT_STATUS, DIST_APP, "
				+ "CAMPAIGN_CODE, OFFER_ID, OFFER_NAME, TYPE_PKT, TYPE_INITIAL_PKT, PACKAGE_PRIZE, INSTAL_AMOUNT, INSTAL_UNIT, INSTAL_COUNT, "
				+ "REFERENCE, STICKER_CODE, CARD_NO, CARD_TYPE, BANK_CODE, PROVISION_NO, USER_CODE, TERMINAL_ID, CHANNEL_ID, SERIAL_NO, NOTE, "
				+ "USR, REQUEST_DATE, UPDATE_DATE", no, customerOf(msisdn), msisdn, c.getContactPhone(),
				c.getContactName(), c.getContactSurname(), c.getContactEmail(), c.getAddress(), c.getDistrict(), c.getCity(), c.getPostCode(),
				p.getImeiNo(), p.getChandsetManufact(), p.getChandsetModel(), p.getColor(), p.getAccessory(), p.getTamCode(), p.getTamName(),
				p.getDistributor(), p.getChannel(), p.getCbtStatus() != null ? p.getCbtStatus() : Integer.valueOf(CBT_REQUESTED),
				p.getDistApp(), campaignCode, o.getOfferid(), o.getOfferName(), p.getTypePkt(), p.getTypeInitialPkt(), p.getPackgPrize(),
				o.getInstalAmount() != null ? o.getInstalAmount() : p.getAmount(), o.getInstalUnit(), o.getInstalCount(), o.getReference(),
				p.getStickerCode(), cardNo, card == null ? null : card.getCardType(), card == null ? null : card.getBnkCode(),
				card == null ? null : card.getCardProvizyonNo(), userCode, terminalId, channelId, serialNo, note, usr, today(), now());
		if (sims != null)
			for (Iterator i = sims.iterator(); i.hasNext();)
				insert(GIFT, "CBT_CONTRACT_SIM", "CONTRACT_NO, SIM_NO", no, String.valueOf(i.next()));
		log.debug("Handset contract " + no + " of " + msisdn + " requested by " + usr);
		return new OperationResult(0, String.valueOf(no));
	}

	private void equipment(long contractNo, Collection equipment) throws ToskaException {
		for (Iterator i = equipment.iterator(); i.hasNext();) {
			CBEquipment e = (CBEquipment) i.next();
			insert(GIFT, "CBT_EQUIPMENT", "FCBT, NCST, PACKAGE_NAME, HANDSET_TYPE, HANDSET_MODEL, HANDSET_MANUFACT, AMOUNT", e.getFcbt() != null ? e.getFcbt() : Long.valueOf(contractNo), e.getNcst(),
					e.getPackageName(), e.getHandSetType(), e.getHandSetModel(), e.getHandsetManufact(),
					e.getAmount() != null ? e.getAmount() : Integer.valueOf(1));
		}
	}

	private JDBCReturnType change(String campaign, int operation, String serviceType, Vector ids, String user, String model,
			String defaults, String key, String ics, String ecs, String successPage, String failPage) throws ToskaException {
		JDBCReturnType result = new JDBCReturnType();
		result.setReturnValue(failPage);
		List campaigns = ids != null && !ids.isEmpty() ? new ArrayList(ids)
				: defaults == null || defaults.trim().isEmpty() ? Collections.EMPTY_LIST : Arrays.asList(defaults.trim().split("\\s*,\\s*"));
		String changeKey = key != null ? key : campaign;
		if (operation != CHANGE_ADD && operation != CHANGE_REMOVE)
			return error(result, "1", "Unknown operation " + operation);
		if (campaigns.isEmpty() || changeKey == null)
			return error(result, "2", "No campaigns to change");
		for (Iterator i = campaigns.iterator(); i.hasNext();) {
			String id = String.valueOf(i.next());
			if (operation == CHANGE_ADD)
				update(QDB, "MERGE INTO COMET_OFFER_CHANGE (CHANGE_KEY, CAMPAIGN_ID, CAMPAIGN, SERVICE_TYPE, CUSTOMER_MODEL, ATTR_ICS, ATTR_ECS, "
						+ "USR, DDATE) KEY (CHANGE_KEY, CAMPAIGN_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", changeKey, id, campaign, serviceType,
						model, ics, ecs, user, now());
			else
				update(QDB, "DELETE FROM COMET_OFFER_CHANGE WHERE CHANGE_KEY = ? AND CAMPAIGN_ID = ?", changeKey, id);
		}
		result.setResultList(new Vector(query(QDB, "SELECT CAMPAIGN_ID FROM COMET_OFFER_CHANGE WHERE CHANGE_KEY = ? ORDER BY CAMPAIGN_ID",
				rs -> rs.getString(1), changeKey)));
		result.setErrorCode(JDBCReturnType.SUCCESS_CODE);
		result.setReturnValue(successPage);
		return result;
	}

	private Long customerOf(String msisdn) throws ToskaException {
		return (Long) one(QDB, "SELECT MIN(CUSTOMER_ID) FROM PRODUCT WHERE MSISDN = ?",
				rs -> rs.getObject(1) == null ? null : Long.valueOf(rs.getLong(1)), msisdn);
	}

	private static String msisdn(CometOffer offer) {
		return offer.getGsm() == null ? null : offer.getGsm().getGsmNumber();
	}

	private static String userOf(CometOffer offer) {
		return offer.getUser() == null ? null : offer.getUser().getUid();
	}

	private static Date daysAgo(int days) {
		java.util.Calendar cal = java.util.Calendar.getInstance();
		cal.add(java.util.Calendar.DATE, -days);
		return new Date(cal.getTimeInMillis());
	}

	private static ToskaDate date(java.util.Date d) {
		return d == null ? null : new ToskaDate(d);
	}

	private static int errorOf(CometOffer result) {
		return result.getOErrNo() == null ? 0 : result.getOErrNo().intValue();
	}

	/** Whether the response succeeded; when not, the transaction is rolled back so that nothing is written. */
	private boolean succeeded(CometOffer result) {
		if (errorOf(result) == 0)
			return true;
		ctx.setRollbackOnly();
		return false;
	}

	/** Whether the result is a failure; when it is, the transaction is rolled back so that nothing is written. */
	private boolean failed(OperationResult result) {
		if (result.getResultCode() == 0)
			return false;
		ctx.setRollbackOnly();
		return true;
	}

	private static CometOffer error(CometOffer offer, int no, String message) {
		offer.setOErrNo(Integer.valueOf(no));
		offer.setOErrMsg(message);
		return offer;
	}

	private JDBCReturnType error(JDBCReturnType result, String code, String message) {
		ctx.setRollbackOnly();
		result.setErrorCode(code);
		result.setErrorMessage(message);
		return result;
	}

	private static OperationResult ok() {
		return new OperationResult(0, "OK");
	}

	private static CometOffer offer(ResultSet rs) throws SQLException {
		CometOffer o = new CometOffer();
		fillOffer(o, rs);
		return o;
	}

	private static void fillOffer(CometOffer o, ResultSet rs) throws SQLException {
		o.setHistSeq(Long.valueOf(rs.getLong("SEQ")));
		DirectoryNumber gsm = new DirectoryNumber();
		gsm.setGsmNumber(rs.getString("MSISDN"));
		o.setGsm(gsm);
		o.setCustomerId(rs.getString("NCST"));
		o.setOfferId(rs.getInt("NOFR"));
		o.setNOfr(rs.wasNull() ? null : Integer.valueOf(o.getOfferId()));
		o.setCampaignId(rs.getInt("CAMPAIGN_ID"));
		o.setCampaignIdStr(rs.getString("CAMPAIGN_ID"));
		o.setCampaignCode(rs.getString("CAMPAIGN_CODE"));
		o.setCampaignUserCode(rs.getString("CAMPAIGN_USER_CODE"));
		o.setAEOfferID(rs.getString("AE_OFFER_ID"));
		o.setOfferName(rs.getString("OFFER_NAME"));
		o.setOfferDesc(rs.getString("OFFER_DESC"));
		o.setTDesc(rs.getString("OFFER_DESC"));
		o.setOfferType(rs.getString("OFFER_TYPE"));
		o.setEntity(rs.getString("ENTITY"));
		o.setChannel(rs.getString("CHANNEL"));
		o.setParamType((Integer) rs.getObject("PARAM_TYPE", Integer.class));
		o.setParamValue((Integer) rs.getObject("PARAM_VALUE", Integer.class));
		o.setResponseType(Integer.valueOf(rs.getInt("STATUS")));
		o.setResponse(rs.getString("RESPONSE"));
		o.setResponseSystem(rs.getString("RESPONSE_SOURCE"));
	}

	private static CometRuntimeParam param(ResultSet rs) throws SQLException {
		CometRuntimeParam p = new CometRuntimeParam();
		p.setParamsection(rs.getString("PARAMSECTION"));
		p.setParamkey(rs.getString("PARAMKEY"));
		p.setParamval(rs.getString("PARAMVAL"));
		p.setParamtype(rs.getString("PARAMTYPE"));
		return p;
	}

	private static CBContract cbContract(ResultSet rs) throws SQLException {
		CBContract c = new CBContract();
		c.setContractNo(rs.getLong("CONTRACT_NO"));
		c.setCorporateId(rs.getString("NCST"));
		c.setMsisdn(rs.getString("MSISDN"));
		c.setName(rs.getString("NAME"));
		c.setSurname(rs.getString("SURNAME"));
		c.setPhone(rs.getString("PHONE"));
		c.setEmail(rs.getString("EMAIL"));
		c.setImei(rs.getString("IMEI"));
		c.setHandSetManufact(rs.getString("HANDSET_MANUFACT"));
		c.setChandSetModel(rs.getString("HANDSET_MODEL"));
		c.setColor(rs.getString("COLOR"));
		c.setTypePkt(rs.getString("TYPE_PKT"));
		c.setTypeInitialPkt(rs.getString("TYPE_INITIAL_PKT"));
		c.setCampaignCode(rs.getString("CAMPAIGN_CODE"));
		c.setOfferName(rs.getString("OFFER_NAME"));
		c.setInstalAmount(rs.getString("INSTAL_AMOUNT"));
		c.setDistributor(rs.getInt("DISTRIBUTOR"));
		c.setChannelNo(rs.getInt("CHANNEL_NO"));
		c.setCbtStatus(Integer.valueOf(rs.getInt("CBT_STATUS")));
		c.setRequestDate(rs.getDate("REQUEST_DATE"));
		c.setUser(rs.getString("USR"));
		return c;
	}

	private static Date today() {
		return daysAgo(0);
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private int count(String sql, Object... params) throws ToskaException {
		return count(QDB, sql, params);
	}

	private int count(boolean db, String sql, Object... params) throws ToskaException {
		return ((Integer) one(db, sql, rs -> rs.getInt(1), params)).intValue();
	}

	private Object one(boolean db, String sql, RowMapper mapper, Object... params) throws ToskaException {
		List rows = query(db, sql, mapper, params);
		return rows.isEmpty() ? null : rows.get(0);
	}

	private List query(boolean db, Where w, String tail, RowMapper mapper) throws ToskaException {
		return query(db, w.sql + tail, mapper, w.params.toArray());
	}

	private List query(boolean db, String sql, RowMapper mapper, Object... params) throws ToskaException {
		return (List) run(db, sql, mapper, params);
	}

	private int insert(boolean db, String table, String columns, Object... values) throws ToskaException {
		return update(db, "INSERT INTO " + table + " (" + columns + ") VALUES (" + String.join(", ", Collections.nCopies(values.length, "?"))
				+ ")", values);
	}

	private int update(boolean db, String sql, Object... params) throws ToskaException {
		return ((Integer) run(db, sql, null, params)).intValue();
	}

	/** Runs one statement on QDB or the gift database: a query mapped row by row, or an update count without a mapper. */
	private Object run(boolean gift, String sql, RowMapper mapper, Object[] params) throws ToskaException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = gift ? getGIFTConnection(false) : getQDBConnection(false);
			ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			if (mapper == null)
				return Integer.valueOf(ps.executeUpdate());
			rs = ps.executeQuery();
			List result = new ArrayList();
			while (rs.next())
				result.add(mapper.map(rs));
			return result;
		} catch (SQLException e) {
			log.error("Offer processor statement failed: " + sql + ": " + e.getMessage());
			throw new ToskaException("Offer data could not be processed: " + e.getMessage(), e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("Offer processor statement could not be closed: " + e.getMessage());
			}
			if (conn != null)
				closeConnection(conn);
		}
	}
}
