/*
 * Looks up SIM card lines on sale and free directory numbers, reserves numbers, and records
 * reservations and logs across two databases. Shipped lines, reservations, porting requests and
 * logs are read and written through the QDB connection, while the number pool, SIM cards, HLRs,
 * SDPs and sales protocols go through the BSCS connection. Every database step goes through qdb or
 * bscs, which open a fresh connection, run one piece of work and close it, so no two steps share a
 * connection or a transaction. Number searches combine both sides: a QDB shipping row is enriched
 * with its BSCS SIM card and the latest porting request.
 */
package com.sysabex.toska.ejb.logistics;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Campaign;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.Hlr;
import com.sysabex.toska.model.Imsi;
import com.sysabex.toska.model.Message;
import com.sysabex.toska.model.NumberReservation;
import com.sysabex.toska.model.SalesProtocol;
import com.sysabex.toska.model.Sdp;
import com.sysabex.toska.model.Shiping;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.Operation;
import com.sysabex.toska.model.util.ToskaDate;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * SIM card and number logistics (simcard.schema.sql): the lines shipped for sale (QDB SHIPING) and
 * the removal of their numbers, the free numbers of the BSCS pool (DIRECTORY_NUMBER) offered and
 * reserved for a sale, the HLRs, SDPs and sales protocols a sale picks from, the number reservations
 * with their history and logs, and the contact log of SIM sales.
 */
public class SimcardOperationsBean extends EJBBase {

	/** SHIPING.PAYMENT_TYPE of a prepaid and a postpaid line. */
	static final String PREPAID = "PRE", POSTPAID = "POST";
	/** DIRECTORY_NUMBER.DN_STATUS of a free and a reserved number. */
	static final String FREE = "f", RESERVED = "r";
	/** Message codes of the number search and removal, and Status codes of setMsisdn. */
	static final int DONE = 0, NOT_FOUND = 1;
	/** How many numbers a small list and an IVR offer hold. */
	static final int SMALL_LIST = 10, IVR_OFFERS = 3;
	/** A number offered as like another shares at least the operator code with it. */
	private static final int OPERATOR_CODE_LENGTH = 3;

	/**
	 * Matches only lines with STATUS 'A'; the LEFT JOINs keep a line whose HLR or campaign has no
	 * row, leaving HLR_DESC and CAMPAIGN_DESC null. Its two placeholders take the number first,
	 * then the payment type.
	 */
	private static final String SHIPING_SELECT = "SELECT S.*, H.HLR_DESC, C.DESCRIPTION CAMPAIGN_DESC FROM SHIPING S "
			+ "LEFT JOIN HLR_LIST H ON H.HLR_CODE = S.HLR_CODE LEFT JOIN CAMPAIGN C ON C.ID = S.CAMPAIGN_ID "
			+ "WHERE S.STATUS = 'A' AND S.MSISDN = ? AND S.PAYMENT_TYPE = ?";
	/**
	 * Ends in WHERE, so each caller appends its own conditions; every directoryNumber mapping
	 * relies on these five selected columns.
	 */
	private static final String DN_SELECT = "SELECT D.DN_ID, D.DN_NUM, D.DN_STATUS, D.HLCODE, H.HLR_DESC FROM DIRECTORY_NUMBER D "
			+ "LEFT JOIN HLR_LIST H ON H.HLR_CODE = D.HLCODE WHERE ";
	/**
	 * Shared by the insert, the history copy and both reservation searches, so adding a column
	 * means changing the insert's placeholder count and argument list as well as the reservation
	 * mapper.
	 */
	private static final String RESERVATION_COLUMNS = "ID, MSISDN, RESERVED_MSISDN, RSV_TYPE, RSV_STATUS, NPRD, NCST, "
			+ "FIRST_NAME, SECOND_NAME, LAST_NAME, FIRST_NAME_UDB, SECOND_NAME_UDB, LAST_NAME_UDB, IMEI, COMMENTS, CHANNEL, "
			+ "CHANNEL_MOD, MSISDN_USAGE, POOL_ID, ENT_USER, ENT_DATE, MOD_USER, MOD_DATE";

	public void ejbCreate() {
		log.debug("SimcardOperationsBean created");
	}

	// ---------------------------------------------------------------- lines shipped for sale

	public Shiping prepaidNumberSearch(String catCode, String number) throws ToskaException {
		return numberSearch(PREPAID, catCode, number, null);
	}

	/**
	 * Only the postpaid search filters on phone type; the prepaid one passes null, which leaves
	 * that condition out.
	 */
	public Shiping postpaidNumberSearch(String catCode, String number, String phoneTypeCode) throws ToskaException {
		return numberSearch(POSTPAID, catCode, number, phoneTypeCode);
	}

	public Shiping postpaidRemoveMSISDN(String msisdn) throws ToskaException {
		return removeMsisdn(POSTPAID, msisdn);
	}

	public Shiping prepaidRemoveMSISDN(String number) throws ToskaException {
		return removeMsisdn(PREPAID, number);
	}

	/**
	 * The line on sale with the number, of the tariff category and phone type when they are given,
	 * with its SIM card and porting data; a Shiping holding only a NOT_FOUND message when none is.
	 */
	private Shiping numberSearch(String paymentType, String catCode, String number, String phoneTypeCode)
			throws ToskaException {
		// The number and payment type come first to match SHIPING_SELECT's placeholders; the
		// optional category and phone type conditions below append their values in the same order
		// as their SQL.
		List<Object> params = new ArrayList<>(List.of(String.valueOf(number), paymentType));
		StringBuilder sql = new StringBuilder(SHIPING_SELECT);
		if (catCode != null) {
			sql.append(" AND S.CATEGORY = ?");
			params.add(catCode);
		}
		if (phoneTypeCode != null) {
			sql.append(" AND S.PHONE_TYPE_CODE = ?");
			params.add(phoneTypeCode);
		}
		// A null result means no active line matched, which is turned into a Shiping carrying only
		// the NOT_FOUND message.
		Shiping shiping = (Shiping) qdb("numberSearch", c -> CustomerRows.first(c, sql.toString(), this::shiping,
				params.toArray()));
		if (shiping == null)
			return message(new Shiping(), NOT_FOUND, "No " + paymentType + " line on sale with number " + number);
		// The shiping mapper always sets a SimCard, so this is never null; only its SIM number may
		// be missing.
		SimCard sim = shiping.getSimcard();
		if (sim.getSimNumber() != null) {
			// The BSCS SIM_CARD row holds the PIN, PUK and IMSI data; when it exists it replaces
			// the bare SimCard built from the shipping row.
			SimCard stored = (SimCard) bscs("numberSearch", c -> CustomerRows.first(c, "SELECT * FROM SIM_CARD WHERE SIM_NO = ?",
					SimcardOperationsBean::simCard, sim.getSimNumber()));
			if (stored != null) {
				// The simCard mapper sets no HLR, so the line's HLR is copied onto the stored card
				// before it replaces the original.
				stored.setHlr(shiping.getHlr());
				shiping.setSimcard(stored);
				shiping.setImsi(stored.getImsi());
			}
		}
		// getMNPInfo opens its own QDB connection and returns an empty map when the number was
		// never ported in, in which case the porting fields stay unset.
		Map mnp = getMNPInfo(number);
		if (!mnp.isEmpty()) {
			shiping.setMnpOperator((String) mnp.get("DONOR_OPERATOR"));
			shiping.setMnpStatus((String) mnp.get("REQUEST_STATUS"));
			shiping.setMnpDate(String.valueOf(mnp.get("PORT_DATE")));
		}
		return message(shiping, DONE, "Line found");
	}

	/** Takes the number off its line on sale and puts it back in the free pool. */
	private Shiping removeMsisdn(String paymentType, String number) throws ToskaException {
		// Any lookup failure returns the NOT_FOUND Shiping unchanged, so the two updates below run
		// only for a line that was found.
		Shiping shiping = numberSearch(paymentType, null, number, null);
		if (shiping.getMessage().getCode() != DONE)
			return shiping;
		// The line is marked 'R' in QDB first, then the number is set free in BSCS; each update
		// runs on its own connection.
		qdb("removeMsisdn", c -> CustomerRows.update(c, "UPDATE SHIPING SET STATUS = 'R' WHERE SHIPING_ID = ?",
				Long.valueOf(shiping.getShipingId())));
		bscs("removeMsisdn", c -> CustomerRows.update(c, "UPDATE DIRECTORY_NUMBER SET DN_STATUS = ? WHERE DN_NUM = ?", FREE,
				number));
		log.info("removeMsisdn: " + number + " taken off shipment " + shiping.getShipingId());
		return message(shiping, DONE, "Number " + number + " removed from the line");
	}

	/**
	 * Attaches the code and text that callers check through getMessage().getCode(), DONE or
	 * NOT_FOUND, and returns the same Shiping for chaining.
	 */
	private static Shiping message(Shiping shiping, int code, String text) {
		Message message = new Message();
		message.setCode(code);
		message.setText(text);
		shiping.setMessage(message);
		return shiping;
	}

	/**
	 * Maps one SHIPING_SELECT row; the same Hlr object is given to both the line and its SimCard.
	 */
	private Shiping shiping(ResultSet rs) throws SQLException {
		Shiping s = new Shiping();
		s.setShipingId(rs.getString("SHIPING_ID"));
		s.setShipingSystem(rs.getString("SHIPING_SYSTEM"));
		s.setPlanNo(rs.getString("PLAN_NO"));
		s.setBatchNo(rs.getString("BATCH_NO"));
		s.setBatchDetNo(rs.getString("BATCH_DET_NO"));
		s.setCustomerId(rs.getString("CUSTOMER_ID"));
		s.setCustomer(rs.getString("CUSTOMER"));
		s.setPromotionType(rs.getString("PROMOTION_TYPE"));
		s.setEquipment(rs.getString("EQUIPMENT"));
		s.setEquipmentImei(rs.getString("EQUIPMENT_IMEI"));
		s.setPrice(rs.getString("PRICE"));
		s.setProductCode(rs.getInt("PRODUCT_CODE"));
		s.setProductName(rs.getString("PRODUCT_NAME"));
		s.setRefDate(rs.getString("REF_DATE"));
		s.setRefNo(rs.getString("REF_NO"));
		s.setSimPrice(rs.getString("SIM_PRICE"));
		s.setSimPrice1(rs.getString("SIM_PRICE1"));
		s.setAdvance(rs.getString("ADVANCE"));
		s.setStockInDate(rs.getString("STOCK_IN_DATE"));
		s.setStockOutDate(rs.getString("STOCK_OUT_DATE"));
		// A null CAMPAIGN_ID leaves the campaign unset instead of creating an empty Campaign.
		Integer campaignId = CustomerRows.integer(rs, "CAMPAIGN_ID");
		if (campaignId != null) {
			Campaign campaign = new Campaign();
			campaign.setId(campaignId.intValue());
			campaign.setDescription(rs.getString("CAMPAIGN_DESC"));
			s.setCampaign(campaign);
		}
		// A null HLR_CODE reads as 0 under JDBC getInt, so a line without an HLR still gets an Hlr
		// with code 0 and a null description.
		Hlr hlr = hlr(rs.getInt("HLR_CODE"), rs.getString("HLR_DESC"));
		s.setHlr(hlr);
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber(rs.getString("MSISDN"));
		s.setGsm(gsm);
		SimCard sim = new SimCard();
		sim.setSimNumber(rs.getString("SIM_NO"));
		sim.setHlr(hlr);
		s.setSimcard(sim);
		return s;
	}

	/**
	 * Maps a BSCS SIM_CARD row; the HLR is left for the caller to set.
	 */
	private static SimCard simCard(ResultSet rs) throws SQLException {
		SimCard sim = new SimCard();
		sim.setSimNumber(rs.getString("SIM_NO"));
		sim.setStatus(rs.getString("STATUS"));
		sim.setPinNumber(rs.getString("PIN"));
		sim.setPin2Number(rs.getString("PIN2"));
		sim.setPukNumber(rs.getString("PUK"));
		sim.setPuk2Number(rs.getString("PUK2"));
		sim.setSimType(rs.getString("SIM_CARD_TYPE"));
		Imsi imsi = new Imsi();
		imsi.setImsi(rs.getString("IMSI"));
		sim.setImsi(imsi);
		return sim;
	}

	// ---------------------------------------------------------------- the free number pool

	/** The first free number of the HLR (and the operation's number type) starting with firstGsmNo. */
	public DirectoryNumber getUniqueMsisdn(Hlr hlr, Operation op, String firstGsmNo) throws ToskaException {
		// Asks for at most one number; single throws when the pool has none matching, and the
		// message names the HLR code, or null when no HLR was given.
		return single(freeNumbers(hlr, op, firstGsmNo, null, 1), "of HLR " + (hlr == null ? null : hlr.getHlrCode()));
	}

	/** The free number most like gsmNo: the longest common beginning first. */
	public DirectoryNumber getUniqueMsisdnByGSM(String gsmNo, Operation op) throws ToskaException {
		// Up to one number from likeNumbers, so the match with the longest shared beginning wins.
		return single(likeNumbers(gsmNo, op, 1), "like " + gsmNo);
	}

	/** Free numbers of the HLR beginning with digitAnalyst and holding selectNumber, a small list. */
	public Vector readSmallListMsisdn(Hlr hlr, Operation op, String digitAnalyst, String selectNumber) throws ToskaException {
		return freeNumbers(hlr, op, digitAnalyst, selectNumber, SMALL_LIST);
	}

	/** readSmallListMsisdn's list, the selection logged for the channel. */
	public Vector getNumaraSecimListesi(String toskaLogCHanel, Hlr hlr, Operation op, String digitAnalyst,
			String selectNumber) throws ToskaException {
		// The pool is read from BSCS first and the selection is then logged in QDB; a null HLR
		// logs a null mobile code.
		Vector list = readSmallListMsisdn(hlr, op, digitAnalyst, selectNumber);
		insertNumberReservationLog(toskaLogCHanel, null, null, hlr == null ? null : Integer.valueOf(hlr.getHlrCode()), null,
				selectNumber);
		return list;
	}

	public Vector readSmallListMsisdnByGSM(String number, Operation op, String user) throws ToskaException {
		log.debug("readSmallListMsisdnByGSM: numbers like " + number + " for " + user);
		return likeNumbers(number, op, SMALL_LIST);
	}

	/** Reserves the number if it is still free: Status DONE, or NOT_FOUND when it is not free. */
	public Status setMsisdn(DirectoryNumber dn) throws ToskaException {
		// reserve below changes the row only while it is still free, so its result alone decides
		// between DONE and NOT_FOUND.
		if (dn == null || dn.getGsmNumber() == null)
			throw new ToskaException("setMsisdn: no number given");
		boolean reserved = reserve(dn.getGsmNumber());
		Status status = new Status();
		status.setStatusCode(reserved ? DONE : NOT_FOUND);
		status.setStatusDesc(reserved ? "Number " + dn.getGsmNumber() + " reserved" : "Number " + dn.getGsmNumber() + " is not free");
		return status;
	}

	/** The numbers of the identity's ended lines that are free again, to be taken back. */
	public Vector getOldMsisdnList(long identityNo) throws ToskaException {
		// The identity number is compared as a string against CITIZEN_NO; only products with
		// STATUS 9 are taken, ordered by number.
		List numbers = (List) qdb("getOldMsisdnList", c -> CustomerRows.query(c, "SELECT P.MSISDN FROM PRODUCT P JOIN CUSTOMER C "
				+ "ON C.ID = P.CUSTOMER_ID WHERE C.CITIZEN_NO = ? AND P.STATUS = 9 ORDER BY P.MSISDN", rs -> rs.getString(1),
				String.valueOf(identityNo)));
		Vector result = new Vector();
		for (Object number : numbers) {
			// Each old number costs one BSCS query on its own connection; numbers no longer free
			// are skipped and the rest are flagged as reused.
			DirectoryNumber dn = (DirectoryNumber) bscs("getOldMsisdnList", c -> CustomerRows.first(c, DN_SELECT
					+ "D.DN_NUM = ? AND D.DN_STATUS = ?", SimcardOperationsBean::directoryNumber, number, FREE));
			if (dn != null) {
				dn.setReused(true);
				result.add(dn);
			}
		}
		return result;
	}

	/**
	 * Turns an empty search into a ToskaException, whose text ends with what, rather than
	 * returning null.
	 */
	private DirectoryNumber single(Vector numbers, String what) throws ToskaException {
		if (numbers.isEmpty())
			throw new ToskaException("No free number " + what);
		return (DirectoryNumber) numbers.get(0);
	}

	/**
	 * Builds the query from optional filters, adding each value in placeholder order. For example,
	 * HLR 5, a type code, prefix 532, contains 77 and max 10 give the parameters f, 5, the code,
	 * 532%, %77% and 10. The row limit is always the last parameter.
	 */
	private Vector freeNumbers(Hlr hlr, Operation op, String prefix, String contains, int max) throws ToskaException {
		StringBuilder sql = new StringBuilder(DN_SELECT).append("D.DN_STATUS = ?");
		List<Object> params = new ArrayList<>(List.of(FREE));
		if (hlr != null) {
			sql.append(" AND D.HLCODE = ?");
			params.add(Integer.valueOf(hlr.getHlrCode()));
		}
		if (op != null && op.getCode() != null) {
			sql.append(" AND D.DN_TYPE = ?");
			params.add(op.getCode());
		}
		// The prefix and contains filters use two separate LIKE conditions, so both must hold.
		if (prefix != null) {
			sql.append(" AND D.DN_NUM LIKE ?");
			params.add(prefix + "%");
		}
		if (contains != null) {
			sql.append(" AND D.DN_NUM LIKE ?");
			params.add("%" + contains + "%");
		}
		sql.append(" ORDER BY D.DN_NUM FETCH FIRST ? ROWS ONLY");
		params.add(max);
		return new Vector((List) bscs("freeNumbers", c -> CustomerRows.query(c, sql.toString(),
				SimcardOperationsBean::directoryNumber, params.toArray())));
	}

	/** Up to max free numbers sharing the longest beginning with the number, down to its operator code. */
	private Vector likeNumbers(String number, Operation op, int max) throws ToskaException {
		// Fewer digits than the operator code leave no beginning to search on, so the call fails.
		if (number == null || number.length() < OPERATOR_CODE_LENGTH)
			throw new ToskaException("No number to find numbers like: " + number);
		Vector result = new Vector();
		List<String> seen = new ArrayList<>();
		// The shared beginning shrinks by one digit per pass, from the whole number down to three
		// digits. For 5321234567 with max 3 the first pass matches only the number itself if free,
		// the next matches 532123456%, and so on until three numbers are found or prefix 532 is
		// done; each pass is its own BSCS query.
		for (int length = number.length(); length >= OPERATOR_CODE_LENGTH && result.size() < max; length--)
			for (Object o : freeNumbers(null, op, number.substring(0, length), null, max)) {
				DirectoryNumber dn = (DirectoryNumber) o;
				// A shorter prefix also matches the numbers found by longer ones, so seen drops
				// repeats, and the size check stops a pass from adding past max.
				if (result.size() < max && !seen.contains(dn.getGsmNumber())) {
					seen.add(dn.getGsmNumber());
					result.add(dn);
				}
			}
		return result;
	}

	/**
	 * The DN_STATUS = FREE condition makes the update change no row when the number is already
	 * reserved or missing, so a positive row count means this call reserved it.
	 */
	private boolean reserve(String number) throws ToskaException {
		return ((Integer) bscs("reserve", c -> CustomerRows.update(c, "UPDATE DIRECTORY_NUMBER SET DN_STATUS = ? "
				+ "WHERE DN_NUM = ? AND DN_STATUS = ?", RESERVED, number, FREE))).intValue() > 0;
	}

	private static DirectoryNumber directoryNumber(ResultSet rs) throws SQLException {
		DirectoryNumber dn = new DirectoryNumber();
		dn.setDnId(rs.getLong("DN_ID"));
		dn.setGsmNumber(rs.getString("DN_NUM"));
		dn.setStatus(rs.getString("DN_STATUS"));
		// The prefix is the first OPERATOR_CODE_LENGTH digits of the number.
		dn.setPrefix(dn.getGsmNumber() == null ? null : dn.getGsmNumber().substring(0, OPERATOR_CODE_LENGTH));
		dn.setHlr(hlr(rs.getInt("HLCODE"), rs.getString("HLR_DESC")));
		return dn;
	}

	private static Hlr hlr(int code, String desc) {
		Hlr hlr = new Hlr();
		hlr.setHlrCode(code);
		hlr.setHlrDesc(desc);
		return hlr;
	}

	// ---------------------------------------------------------------- HLRs, SDPs, protocols

	public Vector readAvailableHlr() throws ToskaException {
		// Only HLRs with STATUS 1 are listed, by code.
		return new Vector((List) bscs("readAvailableHlr", c -> CustomerRows.query(c, "SELECT HLR_CODE, HLR_DESC FROM HLR_LIST "
				+ "WHERE STATUS = 1 ORDER BY HLR_CODE", rs -> hlr(rs.getInt(1), rs.getString(2)))));
	}

	public int getHlrCodeFromHlrDesc(String hlrDesc) throws ToskaException {
		// No matching description is an error rather than a code of 0.
		Object code = bscs("getHlrCodeFromHlrDesc", c -> CustomerRows.first(c, "SELECT HLR_CODE FROM HLR_LIST WHERE HLR_DESC = ?",
				rs -> Integer.valueOf(rs.getInt(1)), hlrDesc));
		if (code == null)
			throw new ToskaException("No HLR described as " + hlrDesc);
		return ((Integer) code).intValue();
	}

	public Vector readAvailableSdp(int hlrCode) throws ToskaException {
		return new Vector((List) bscs("readAvailableSdp", c -> CustomerRows.query(c, "SELECT SDP_ID, SDP_NAME FROM SDP_LIST "
				+ "WHERE HLR_CODE = ? AND STATUS = 1 ORDER BY SDP_ID", rs -> new Sdp(rs.getInt(1), rs.getString(2)),
				Integer.valueOf(hlrCode))));
	}

	public Vector readProtocol() throws ToskaException {
		return new Vector((List) bscs("readProtocol", c -> CustomerRows.query(c, "SELECT PROTOCOL_ID, PROTOCOL_DESC FROM "
				+ "SALES_PROTOCOL ORDER BY PROTOCOL_ID", rs -> {
					SalesProtocol protocol = new SalesProtocol();
					protocol.setProtocolId(rs.getInt(1));
					protocol.setProtocolDesc(rs.getString(2));
					return protocol;
				})));
	}

	// ---------------------------------------------------------------- number reservations

	/** Reserves the number for the customer (it must be free) and keeps the reservation; its id. */
	public Integer insertNumberReservation(NumberReservation r) throws ToskaException {
		// A reservation without a reserved number skips the pool; with one, a number that is not
		// free stops the call before anything is written to QDB.
		if (r.getReservedMsisdn() != null && !reserve(r.getReservedMsisdn()))
			throw new ToskaException("Number " + r.getReservedMsisdn() + " is not free to reserve");
		Date now = new Date();
		return (Integer) qdb("insertNumberReservation", c -> {
			// The id comes from the sequence on the same connection as the insert and the history
			// copy that use it.
			Integer id = Integer.valueOf((int) CustomerRows.nextId(c, "NUMBER_RESERVATION_SEQ"));
			// The 23 values follow RESERVATION_COLUMNS in order; MOD_USER and MOD_DATE start null
			// and ENT_DATE is the time of the call.
			CustomerRows.update(c, "INSERT INTO NUMBER_RESERVATION (" + RESERVATION_COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, r.getMsisdn(), r.getReservedMsisdn(), code(r.getCNUMRSVTYPE()),
					code(r.getCNUMRSVSTAT()), r.getNprd(), r.getNcst(), r.getFirstName(), r.getSecondName(), r.getLastName(),
					r.getFirstNameUDB(), r.getSecondNameUDB(), r.getLastNameUDB(), r.getIMEI(), r.getComment(),
					code(r.getCCHANCON()), code(r.getCCHANCONMOD()), code(r.getCMSISDNUSG()), r.getNReservedMsisdnPoolId(),
					uid(r.getEntuser()), now, null, null);
			// Copies the new row into the history table, so every reservation has its first
			// version recorded.
			history(c, id);
			return id;
		});
	}

	/** Changes the status, comment and modifying channel of the reservation; the rows changed. */
	public Integer updateNumberReservation(NumberReservation r) throws ToskaException {
		if (r.getNumberReservationId() == null)
			throw new ToskaException("updateNumberReservation: no reservation id");
		return (Integer) qdb("updateNumberReservation", c -> {
			// COALESCE keeps the stored status, comment and channel when the new value is null,
			// while MOD_USER and MOD_DATE are always overwritten.
			int rows = CustomerRows.update(c, "UPDATE NUMBER_RESERVATION SET RSV_STATUS = COALESCE(?, RSV_STATUS), "
					+ "COMMENTS = COALESCE(?, COMMENTS), CHANNEL_MOD = COALESCE(?, CHANNEL_MOD), MOD_USER = ?, MOD_DATE = ? "
					+ "WHERE ID = ?", code(r.getCNUMRSVSTAT()), r.getComment(), code(r.getCCHANCONMOD()), uid(r.getModuser()),
					new Date(), r.getNumberReservationId());
			// A history copy is taken only when a row changed, so an unknown id writes nothing and
			// returns 0.
			if (rows > 0)
				history(c, r.getNumberReservationId());
			return Integer.valueOf(rows);
		});
	}

	/** The reservations matching the id, numbers, status, customer and product given. */
	public List GetReservationRecords(NumberReservation reservation) throws ToskaException {
		return reservations("NUMBER_RESERVATION", reservation, "ID");
	}

	/** Every version of the matching reservations, oldest first. */
	public List getReservationHistory(NumberReservation reservation) throws ToskaException {
		return reservations("NUMBER_RESERVATION_HIST", reservation, "HIST_DATE, ID");
	}

	public Integer insertNumberReservationLog(String logChannel, String logCaller, String logCallerType, Integer mobileCode,
			Integer reservationId, String logCalledNum) throws ToskaException {
		return (Integer) qdb("insertNumberReservationLog", c -> {
			// Each log entry gets its own sequence id, which is returned to the caller.
			Integer id = Integer.valueOf((int) CustomerRows.nextId(c, "NUMBER_RESERVATION_LOG_SEQ"));
			CustomerRows.update(c, "INSERT INTO NUMBER_RESERVATION_LOG (ID, LOG_CHANNEL, LOG_CALLER, LOG_CALLER_TYPE, MOBILE_CODE, "
					+ "RESERVATION_ID, LOG_CALLED_NUM, LOG_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", id, logChannel, logCaller,
					logCallerType, mobileCode, reservationId, logCalledNum, new Date());
			return id;
		});
	}

	/**
	 * Shared by the current and history searches; table and order come only from their two fixed
	 * arguments.
	 */
	private List reservations(String table, NumberReservation r, String order) throws ToskaException {
		// WHERE 1 = 1 lets every filter be added with a leading AND.
		StringBuilder sql = new StringBuilder("SELECT " + RESERVATION_COLUMNS + " FROM " + table + " WHERE 1 = 1");
		List<Object> params = new ArrayList<>();
		// Each non-null value becomes an equality condition. For example, a number and status 2
		// give WHERE 1 = 1 AND MSISDN = ? AND RSV_STATUS = ? with those two parameters.
		Object[][] filters = { { "ID", r.getNumberReservationId() }, { "MSISDN", r.getMsisdn() },
				{ "RESERVED_MSISDN", r.getReservedMsisdn() }, { "RSV_STATUS", code(r.getCNUMRSVSTAT()) }, { "NCST", r.getNcst() },
				{ "NPRD", r.getNprd() } };
		for (Object[] filter : filters)
			if (filter[1] != null) {
				sql.append(" AND ").append(filter[0]).append(" = ?");
				params.add(filter[1]);
			}
		// With no filters the search is refused instead of reading the whole table.
		if (params.isEmpty())
			throw new ToskaException("No reservation value to search by");
		sql.append(" ORDER BY ").append(order);
		return (List) qdb("reservations", c -> CustomerRows.query(c, sql.toString(), SimcardOperationsBean::reservation,
				params.toArray()));
	}

	/**
	 * Copies the row as it stands on connection c, so it must run after the insert or update on
	 * the same connection to record the new values.
	 */
	private static void history(Connection c, Integer id) throws SQLException {
		CustomerRows.update(c, "INSERT INTO NUMBER_RESERVATION_HIST (" + RESERVATION_COLUMNS + ", HIST_DATE) SELECT "
				+ RESERVATION_COLUMNS + ", CURRENT_TIMESTAMP FROM NUMBER_RESERVATION WHERE ID = ?", id);
	}

	private static NumberReservation reservation(ResultSet rs) throws SQLException {
		NumberReservation r = new NumberReservation();
		r.setNumberReservationId(CustomerRows.integer(rs, "ID"));
		r.setMsisdn(rs.getString("MSISDN"));
		r.setReservedMsisdn(rs.getString("RESERVED_MSISDN"));
		r.setCNUMRSVTYPE(code(rs, "RSV_TYPE"));
		r.setCNUMRSVSTAT(code(rs, "RSV_STATUS"));
		// getLong returns 0 for SQL NULL, so wasNull keeps a missing product or customer as null
		// instead of 0.
		long nprd = rs.getLong("NPRD");
		r.setNprd(rs.wasNull() ? null : Long.valueOf(nprd));
		long ncst = rs.getLong("NCST");
		r.setNcst(rs.wasNull() ? null : Long.valueOf(ncst));
		r.setFirstName(rs.getString("FIRST_NAME"));
		r.setSecondName(rs.getString("SECOND_NAME"));
		r.setLastName(rs.getString("LAST_NAME"));
		r.setFirstNameUDB(rs.getString("FIRST_NAME_UDB"));
		r.setSecondNameUDB(rs.getString("SECOND_NAME_UDB"));
		r.setLastNameUDB(rs.getString("LAST_NAME_UDB"));
		r.setIMEI(rs.getString("IMEI"));
		r.setComment(rs.getString("COMMENTS"));
		r.setCCHANCON(code(rs, "CHANNEL"));
		r.setCCHANCONMOD(code(rs, "CHANNEL_MOD"));
		r.setCMSISDNUSG(code(rs, "MSISDN_USAGE"));
		r.setNReservedMsisdnPoolId(CustomerRows.integer(rs, "POOL_ID"));
		r.setEntuser(user(rs.getString("ENT_USER")));
		r.setModuser(user(rs.getString("MOD_USER")));
		if (rs.getTimestamp("ENT_DATE") != null)
			r.setEntDate(new ToskaDate(rs.getTimestamp("ENT_DATE")));
		if (rs.getTimestamp("MOD_DATE") != null)
			r.setModDate(new ToskaDate(rs.getTimestamp("MOD_DATE")));
		return r;
	}

	/**
	 * Builds a Code from the stored number alone; its description stays null.
	 */
	private static Code code(ResultSet rs, String column) throws SQLException {
		Integer value = CustomerRows.integer(rs, column);
		return value == null ? null : new Code(value.intValue(), null);
	}

	private static Integer code(Code code) {
		return code == null ? null : Integer.valueOf(code.getValue());
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private static User user(String uid) {
		return uid == null ? null : new User(uid, 0);
	}

	// ---------------------------------------------------------------- IVR offers, porting, contact log

	/** Offers the IVR the free numbers most like the number, and records each offer with its status. */
	public String[] sendMsisdnOffers2IVR(String msisdnOfferNo, int status) throws ToskaException {
		// No operation is passed, so offers are not filtered by number type; at most three are
		// offered.
		Vector offers = likeNumbers(msisdnOfferNo, null, IVR_OFFERS);
		String[] numbers = new String[offers.size()];
		Date now = new Date();
		for (int i = 0; i < numbers.length; i++) {
			String offered = ((DirectoryNumber) offers.get(i)).getGsmNumber();
			numbers[i] = offered;
			// Each offer is inserted on its own connection, all with the same offer time.
			qdb("sendMsisdnOffers2IVR", c -> CustomerRows.update(c, "INSERT INTO MSISDN_OFFER (MSISDN, OFFERED_MSISDN, STATUS, "
					+ "OFFER_DATE) VALUES (?, ?, ?, ?)", msisdnOfferNo, offered, Integer.valueOf(status), now));
		}
		return numbers;
	}

	/** The latest porting of the number into the network (MSISDN, REQUEST_STATUS, PORT_DATE, DONOR_OPERATOR); empty when none. */
	public Map getMNPInfo(String microNomNo) throws ToskaException {
		// Ordered newest first, so the first row is the latest port-in.
		Object row = qdb("getMNPInfo", c -> CustomerRows.first(c, "SELECT MSISDN, REQUEST_STATUS, PORT_DATE, DONOR_OPERATOR FROM "
				+ "PORT_IN_REQUEST WHERE MSISDN = ? ORDER BY PORT_DATE DESC", CustomerRows.MAP, microNomNo));
		// Returns a new empty map when there is no port-in, so callers can test isEmpty instead of
		// null; a found row is copied into an ordered map.
		return row == null ? new HashMap() : new LinkedHashMap((Map) row);
	}

	public void addCHLogSim(String logChannel, String logCaller, Long logCallerType, String logCalledNum, String cust_type,
			String processName, String entityId, String curUserGroup, Integer hlrCode, String simType, Integer campignId)
			throws ToskaException {
		// The id is drawn from the sequence on the same connection as the insert.
		qdb("addCHLogSim", c -> CustomerRows.update(c, "INSERT INTO CH_LOG_SIM (ID, LOG_CHANNEL, LOG_CALLER, LOG_CALLER_TYPE, "
				+ "LOG_CALLED_NUM, CUST_TYPE, PROCESS_NAME, ENTITY_ID, USER_GROUP, HLR_CODE, SIM_TYPE, CAMPAIGN_ID, LOG_DATE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Long.valueOf(CustomerRows.nextId(c, "CH_LOG_SIM_SEQ")),
				logChannel, logCaller, logCallerType, logCalledNum, cust_type, processName, entityId, curUserGroup, hlrCode,
				simType, campignId, new Date()));
	}

	// ---------------------------------------------------------------- connections

	private Object qdb(String method, CustomerRows.Work<Object> work) throws ToskaException {
		// Each call gets a new QDB connection, which run closes.
		return run(method, getQDBConnection(false), work);
	}

	private Object bscs(String method, CustomerRows.Work<Object> work) throws ToskaException {
		return run(method, getBSCSConnection(false), work);
	}

	/**
	 * Any SQLException is logged and rethrown as a ToskaException naming the method, and the
	 * connection is closed whether the work succeeds or fails.
	 */
	private Object run(String method, Connection conn, CustomerRows.Work<Object> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
