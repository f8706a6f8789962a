package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.ejb.ContractHLROperations;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Imsi;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.UHPParameter;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.dai.prep.Kontor;
import com.sysabex.toska.model.dai.prep.RechargeCounterError;
import com.sysabex.toska.model.dai.prep.RechargeOrder;
import com.sysabex.toska.model.dai.prep.RechargeOrderHistory;
import com.sysabex.toska.model.dai.prep.RechargeOrderLog;
import com.sysabex.toska.model.dai.prep.TariffTypeInfo;
import com.sysabex.toska.model.dai.prep.TezkereCellRequest;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.model.util.ToskaDate;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * The prepaid line's operations other than a new subscription (sql/daiprep.schema.sql, PREP): the line
 * (PREP_SUBSCRIBER) and its tariff, the tariff, contour meter and Genc Kulup requests it writes to
 * SPCUSTOTHOPPPD and applies once approved, credit loads, under-limit recharges, standing recharge
 * orders (their history and logs also from CNAMON), military service (Tezkere) requests and the USSD
 * call-back service. The HLR is read through ContractHLROperations.
 */
public class CustomerDAIOperationsBean extends EJBBase {

	private static final int PREPAID = 2;

	private static final String LINE_SELECT = "SELECT S.*, T.NAME TARIFF_NAME FROM PREP_SUBSCRIBER S "
			+ "LEFT JOIN PREP_TARIFF T ON T.TARIFF_ID = S.TARIFF_ID WHERE S.MSISDN = ?";

	private static final String HISTORY_SELECT = "SELECT H.*, TO_CHAR(H.HISTORY_DATE, 'DD.MM.YYYY HH24:MI:SS') "
			+ "HISTORY_DATE_STR FROM PREP_RECHARGE_ORDER_HISTORY H WHERE H.MSISDN = ? ";

	private static final String LOG_SELECT = "SELECT L.*, TO_CHAR(L.LOG_DATE, 'DD.MM.YYYY HH24:MI:SS') LOG_DATE_STR "
			+ "FROM PREP_RECHARGE_ORDER_LOG L WHERE L.MSISDN = ? ";

	private static final String DAY = "dd.MM.yyyy";

	/** Applies an approved request to the line. */
	private interface Change {
		void apply(Connection c, OtherSubsRequest request) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("CustomerDAIOperationsBean created");
	}

	/** The prepaid line of the number with its tariff, or null when there is none. */
	public UnifiedGSM searchCustomer(String gsmNo) throws ToskaException {
		String msisdn = PrepRows.required("GSM number", gsmNo);
		return prep(c -> line(c, msisdn));
	}

	/** The active tariffs of the line's tariff type other than its own, as RatePlans. */
	public Vector readAvailableTariff(String msisdn) throws ToskaException {
		String gsm = PrepRows.required("msisdn", msisdn);
		return prep(c -> new Vector(available(c, gsm)));
	}

	/** Deletes the line's waiting tariff requests; returns how many there were. */
	public int delTariff(String gsmNo) throws ToskaException {
		String msisdn = PrepRows.required("GSM number", gsmNo);
		return prep(c -> Integer.valueOf(CustomerRows.update(c, "DELETE FROM SPCUSTOTHOPPPD WHERE GSM_NO = ? AND OPERATION_CODE = ? "
				+ "AND STATUS = ?", msisdn, PrepRows.TARIFF, PrepRows.WAITING))).intValue();
	}

	/**
	 * Writes a tariff request (the tariff id in param1) for the approval. Refused, in the returned
	 * request's status and error list, when the line is not prepaid, the tariff is not available to it or
	 * a tariff request of the line is already waiting.
	 */
	public OtherSubsRequest setTariff(OtherSubsRequest subsReq) throws ToskaException {
		given(subsReq);
		return prep(c -> {
			String refusal = tariffRefusal(c, subsReq, true);
			if (refusal == null && waiting(c, subsReq.getGsmNo(), PrepRows.TARIFF) != null)
				refusal = "A tariff request of " + subsReq.getGsmNo() + " is already waiting";
			return save(c, subsReq, PrepRows.TARIFF, refusal);
		});
	}

	/** Gives the line the tariff of its waiting tariff request and closes the request. */
	public Status changeTariff_FG(OtherSubsRequest subsReq) throws ToskaException {
		return apply(subsReq, PrepRows.TARIFF, (c, r) -> CustomerRows.update(c, "UPDATE PREP_SUBSCRIBER SET TARIFF_ID = ? "
				+ "WHERE MSISDN = ?", Long.valueOf(r.getParam1().trim()), r.getGsmNo()));
	}

	/** Writes a contour meter request (the new meter in amount, the line's current one kept as previous counter). */
	public OtherSubsRequest setKontourMeter(OtherSubsRequest subsReq) throws ToskaException {
		given(subsReq);
		return prep(c -> {
			UnifiedGSM line = line(c, subsReq.getGsmNo());
			String refusal = line == null ? "No prepaid line " + subsReq.getGsmNo() : meterRefusal(subsReq.getAmount());
			if (refusal == null && waiting(c, subsReq.getGsmNo(), PrepRows.CONTOUR_METER) != null)
				refusal = "A contour meter request of " + subsReq.getGsmNo() + " is already waiting";
			if (refusal == null)
				subsReq.setPreviousCounter((String) CustomerRows.first(c, "SELECT CONTOUR_METER FROM PREP_SUBSCRIBER WHERE MSISDN = ?",
						rs -> rs.getString(1), subsReq.getGsmNo()));
			return save(c, subsReq, PrepRows.CONTOUR_METER, refusal);
		});
	}

	/** Sets the line's contour meter to that of its waiting request and closes the request. */
	public Status changeContourmeter_FG(OtherSubsRequest subsReq) throws ToskaException {
		return apply(subsReq, PrepRows.CONTOUR_METER, (c, r) -> CustomerRows.update(c, "UPDATE PREP_SUBSCRIBER SET CONTOUR_METER = ? "
				+ "WHERE MSISDN = ?", Long.valueOf(r.getAmount()), r.getGsmNo()));
	}

	/** Changes the meter (amount) of the line's waiting contour meter request. */
	public OtherSubsRequest changeKontourMeter(OtherSubsRequest subsReq) throws ToskaException {
		given(subsReq);
		return prep(c -> {
			String refusal = meterRefusal(subsReq.getAmount());
			OtherSubsRequest waiting = refusal == null ? target(c, subsReq, PrepRows.CONTOUR_METER) : null;
			if (refusal == null && waiting == null)
				refusal = "No contour meter request of " + subsReq.getGsmNo() + " is waiting";
			if (refusal != null)
				return refuse(subsReq, refusal);
			CustomerRows.update(c, "UPDATE SPCUSTOTHOPPPD SET AMOUNT = ?, MOD_USER = ?, MOD_DATE = CURRENT_TIMESTAMP WHERE RECORD_NO = ?",
					subsReq.getAmount(), PrepRows.uid(subsReq.getModUser()), waiting.getRecordNo());
			subsReq.setRecordNo(waiting.getRecordNo());
			subsReq.setStatus(PrepRows.status(0, "Request " + waiting.getRecordNo() + " changed"));
			return subsReq;
		});
	}

	/** The line's tariff requests and corrections, newest first. */
	public Vector readTariffHistory(String gsm) throws ToskaException {
		String msisdn = PrepRows.required("GSM number", gsm);
		return prep(c -> new Vector(CustomerRows.query(c, PrepRows.REQUEST_SELECT + "WHERE R.GSM_NO = ? AND R.OPERATION_CODE IN (?, ?) "
				+ "ORDER BY R.RECORD_NO DESC", PrepRows.REQUEST, msisdn, PrepRows.TARIFF, PrepRows.TARIFF_CORRECTION)));
	}

	/** The explanation of a result code, or null for an unknown code. */
	public String getExplanation(long code) throws ToskaException {
		return prep(c -> (String) CustomerRows.first(c, "SELECT EXPLANATION FROM PREP_RESULT_CODE WHERE CODE = ?",
				rs -> rs.getString(1), Long.valueOf(code)));
	}

	/** The customer class the line of the IMSI gets on the request type with its tariff, or null. */
	public String readNewCustomerClass(String IMSINo, String requestType) throws ToskaException {
		String imsi = PrepRows.required("IMSI", IMSINo);
		return prep(c -> (String) CustomerRows.first(c, "SELECT K.CUSTOMER_CLASS FROM PREP_SUBSCRIBER S JOIN PREP_CUSTOMER_CLASS K "
				+ "ON K.TARIFF_ID = S.TARIFF_ID WHERE S.IMSI = ? AND K.REQUEST_TYPE = ?", rs -> rs.getString(1), imsi, requestType));
	}

	/** The SDP serving the number's block, or null when no block holds it. */
	public String readSDP(String msisdn) throws ToskaException {
		String gsm = PrepRows.required("msisdn", msisdn);
		if (!gsm.matches("\\d{10}"))
			throw new ToskaException("msisdn " + gsm + " is not a 10 digit number");
		return prep(c -> (String) CustomerRows.first(c, "SELECT SDP FROM PREP_SDP_RANGE WHERE ? BETWEEN MSISDN_FROM AND MSISDN_TO",
				rs -> rs.getString(1), gsm));
	}

	/** The credit loads made at the counter, of the number given as value (any number when blank), newest first. */
	public List readKontorList(int conterNo, String value) throws ToskaException {
		boolean any = value == null || value.trim().length() == 0;
		return prep(c -> CustomerRows.query(c, "SELECT * FROM PREP_KONTOR_LOAD WHERE COUNTER_NO = ?" + (any ? "" : " AND MSISDN = ?")
				+ " ORDER BY TRANS_DATE DESC", CustomerDAIOperationsBean::kontor, any ? new Object[] { String.valueOf(conterNo) }
				: new Object[] { String.valueOf(conterNo), value.trim() }));
	}

	/** The active banks as Codes (value the bank code, desc its name). */
	public List readBankList() throws ToskaException {
		return prep(c -> CustomerRows.query(c, "SELECT BANK_CODE, BANK_NAME FROM PREP_BANK WHERE STATUS = 1 ORDER BY BANK_NAME",
				rs -> new Code(rs.getInt(1), rs.getString(2))));
	}

	/** The counter's credit loads from the first day to the last, both whole, for reconciliation. */
	public List readMutabakatList(String conterNo, Date date1, Date date2) throws ToskaException {
		String counter = PrepRows.required("Counter number", conterNo);
		if (date1 == null || date2 == null)
			throw new ToskaException("Both dates must be given");
		return prep(c -> CustomerRows.query(c, "SELECT * FROM PREP_KONTOR_LOAD WHERE COUNTER_NO = ? AND TRANS_DATE >= ? AND TRANS_DATE < ? "
				+ "ORDER BY TRANS_DATE", CustomerDAIOperationsBean::kontor, counter, day(date1, 0), day(date2, 1)));
	}

	/** Status 1 when a tariff request of the line is waiting, else 0. */
	public Status checkTariffReq(String msisdn) throws ToskaException {
		String gsm = PrepRows.required("msisdn", msisdn);
		return prep(c -> {
			OtherSubsRequest waiting = waiting(c, gsm, PrepRows.TARIFF);
			return waiting == null ? PrepRows.status(0, "No tariff request of " + gsm + " is waiting")
					: PrepRows.status(1, "Tariff request " + waiting.getRecordNo() + " of " + gsm + " is waiting");
		});
	}

	/**
	 * Corrects the line's tariff at once to any active tariff (param1), recording the correction as a
	 * request already done.
	 */
	public OtherSubsRequest setTariffForCorrect(OtherSubsRequest subsReq) throws ToskaException {
		given(subsReq);
		return prep(c -> {
			String refusal = tariffRefusal(c, subsReq, false);
			if (refusal != null)
				return refuse(subsReq, refusal);
			CustomerRows.update(c, "UPDATE PREP_SUBSCRIBER SET TARIFF_ID = ? WHERE MSISDN = ?", Long.valueOf(subsReq.getParam1().trim()),
					subsReq.getGsmNo());
			PrepRows.insertRequest(c, subsReq, PrepRows.TARIFF_CORRECTION, PrepRows.DONE);
			subsReq.setStatus(PrepRows.status(0, "Tariff of " + subsReq.getGsmNo() + " corrected"));
			return subsReq;
		});
	}

	/** The line's credit loads whose balance update has not been confirmed (status other than 0), newest first. */
	public List getBalanceUpdateCheck(String msisdn) throws ToskaException {
		String gsm = PrepRows.required("msisdn", msisdn);
		return prep(c -> CustomerRows.query(c, "SELECT * FROM PREP_KONTOR_LOAD WHERE MSISDN = ? AND STATUS <> 0 ORDER BY TRANS_DATE DESC",
				CustomerDAIOperationsBean::kontor, gsm));
	}

	/**
	 * Reads the line's HLR data (by the GSM number, else the SIM's IMSI) into dataOutParameter with
	 * result 0; result 1 and the reason in explain when the HLR does not have it.
	 */
	public UHPParameter uhpInterfaceHLR(UHPParameter inputParameter) throws ToskaException {
		if (inputParameter == null || inputParameter.getGsm() == null && inputParameter.getSimCard() == null)
			throw new ToskaException("A GSM or SIM card must be given");
		String msisdn = inputParameter.getGsm() == null ? null : inputParameter.getGsm().getGsmNumber();
		SimCard sim = inputParameter.getSimCard();
		String imsi = sim == null || sim.getImsi() == null ? null : sim.getImsi().getImsi();
		ContractHLROperations hlr = (ContractHLROperations) getEJB("ContractHLROperationsEJB");
		try {
			inputParameter.setDataOutParameter(hlr.getHlrBulkData(msisdn, imsi, inputParameter.getProfile(), inputParameter.getUser(),
					inputParameter.getRequestID(), null, null));
			inputParameter.setResult(Integer.valueOf(0));
			inputParameter.setStatus(PrepRows.status(0, "HLR data read"));
		} catch (ToskaException e) {
			log.info("uhpInterfaceHLR: " + e.getMessage());
			inputParameter.setResult(Integer.valueOf(1));
			inputParameter.setExplain(e.getMessage());
			inputParameter.setStatus(PrepRows.status(1, e.getMessage()));
		} catch (RemoteException e) {
			throw new ToskaException("HLR could not be reached: " + e.getMessage(), e);
		}
		inputParameter.setTransactionDate(new ToskaDate(new Date()));
		return inputParameter;
	}

	/** "Y" when the line's last USSD call-back action switched the service on, else "N". */
	public String isUSSDCBRActive(String msisdn) throws ToskaException {
		String gsm = PrepRows.required("msisdn", msisdn);
		return prep(c -> "A".equals(CustomerRows.first(c, "SELECT STATUS FROM PREP_USSD_CBR WHERE MSISDN = ? ORDER BY ACTION_DATE DESC, "
				+ "ID DESC", rs -> rs.getString(1), gsm)) ? "Y" : "N");
	}

	/** The line's USSD call-back actions (STATUS, ACTION_DATE, ACTION_USER, CHANNEL maps), newest first. */
	public Vector readUSSDCBRHistory(String msisdn) throws ToskaException {
		String gsm = PrepRows.required("msisdn", msisdn);
		return prep(c -> new Vector(CustomerRows.query(c, "SELECT STATUS, ACTION_DATE, ACTION_USER, CHANNEL FROM PREP_USSD_CBR "
				+ "WHERE MSISDN = ? ORDER BY ACTION_DATE DESC, ID DESC", CustomerRows.MAP, gsm)));
	}

	public Vector readTezkereCellHistory(String msisdn) throws ToskaException {
		String gsm = PrepRows.required("msisdn", msisdn);
		return prep(c -> new Vector(CustomerRows.query(c, "SELECT * FROM PREP_TEZKERE_REQUEST WHERE MSISDN = ? ORDER BY SEQ_NO DESC",
				CustomerDAIOperationsBean::tezkere, gsm)));
	}

	/**
	 * Keeps the line (the customer's first GSM) for the military service of duration months: the return
	 * date defaults to the request date plus the duration, the future disconnection to the return date.
	 * Refused, in the status and error list, while another request of the line is open.
	 */
	public TezkereCellRequest setTezkereCellRequest(TezkereCellRequest subsReq) throws ToskaException {
		String msisdn = tezkereMsisdn(subsReq);
		if (subsReq.getDuration() <= 0)
			throw new ToskaException("The duration of the military service must be given in months");
		return prep(c -> {
			if (line(c, msisdn) == null)
				return refuse(subsReq, "No prepaid line " + msisdn);
			Number open = (Number) CustomerRows.first(c, "SELECT SEQ_NO FROM PREP_TEZKERE_REQUEST WHERE MSISDN = ? AND STATUS = 0",
					rs -> Long.valueOf(rs.getLong(1)), msisdn);
			if (open != null)
				return refuse(subsReq, "Tezkere request " + open + " of " + msisdn + " is still open");
			if (subsReq.getReqDate() == null)
				subsReq.setReqDate(new java.sql.Date(System.currentTimeMillis()));
			if (subsReq.getReturnDate() == null) {
				Calendar back = Calendar.getInstance();
				back.setTime(subsReq.getReqDate());
				back.add(Calendar.MONTH, subsReq.getDuration());
				subsReq.setReturnDate(new java.sql.Date(back.getTimeInMillis()));
			}
			if (subsReq.getFutureDisconnectDate() == null)
				subsReq.setFutureDisconnectDate(subsReq.getReturnDate());
			subsReq.setSeqNo(CustomerRows.nextId(c, "PREP_TEZKERE_REQUEST_SEQ"));
			CustomerRows.update(c, "INSERT INTO PREP_TEZKERE_REQUEST (SEQ_NO, MSISDN, CUSTOMER_ID, STATUS, REQ_DATE, ENT_USER, REASON_ID, "
					+ "DURATION, RETURN_DATE, FUTURE_DISCONNECT_DATE, MTC_BARRED_DATE, FUTURE_DISCONNECT_STATUS, MTC_BARRED_STATUS, "
					+ "ADJUSTMENT_STATUS) VALUES (?, ?, ?, 0, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", subsReq.getSeqNo(), msisdn,
					subsReq.getCustomer().getId(), subsReq.getReqDate(), PrepRows.uid(subsReq.getEntUser()), reasonId(subsReq.getReason()),
					subsReq.getDuration(), subsReq.getReturnDate(), subsReq.getFutureDisconnectDate(), subsReq.getMtcBarredDate(),
					subsReq.getFutureDisconnectStatus(), subsReq.getMtcBarredStatus(), subsReq.getAdjustmentStatus());
			subsReq.setStatus(PrepRows.status(0, "Tezkere request " + subsReq.getSeqNo() + " saved"));
			return subsReq;
		});
	}

	/** Writes the request's status (when given), dates and statuses over those of its sequence number. */
	public TezkereCellRequest changeTezkereCellRequest(TezkereCellRequest subsReq) throws ToskaException {
		if (subsReq == null || subsReq.getSeqNo() <= 0)
			throw new ToskaException("The sequence number of the tezkere request must be given");
		return prep(c -> {
			int n = CustomerRows.update(c, "UPDATE PREP_TEZKERE_REQUEST SET STATUS = NVL(?, STATUS), DURATION = ?, RETURN_DATE = "
					+ "NVL(?, RETURN_DATE), FUTURE_DISCONNECT_DATE = NVL(?, FUTURE_DISCONNECT_DATE), MTC_BARRED_DATE = NVL(?, "
					+ "MTC_BARRED_DATE), FUTURE_DISCONNECT_STATUS = ?, MTC_BARRED_STATUS = ?, ADJUSTMENT_STATUS = ?, MOD_USER = ?, "
					+ "MOD_DATE = CURRENT_DATE WHERE SEQ_NO = ?", subsReq.getStatus() == null ? null : subsReq.getStatus().getStatusCode(),
					subsReq.getDuration(), subsReq.getReturnDate(), subsReq.getFutureDisconnectDate(), subsReq.getMtcBarredDate(),
					subsReq.getFutureDisconnectStatus(), subsReq.getMtcBarredStatus(), subsReq.getAdjustmentStatus(),
					PrepRows.uid(subsReq.getModUser()), subsReq.getSeqNo());
			if (n == 0)
				return refuse(subsReq, "No tezkere request " + subsReq.getSeqNo());
			subsReq.setStatus(PrepRows.status(0, "Tezkere request " + subsReq.getSeqNo() + " changed"));
			return subsReq;
		});
	}

	/** Switches the line's Genc Kulup membership over, recording it as a request done (param1 the new state). */
	public OtherSubsRequest setGencKulupToggle(OtherSubsRequest subsReq) throws ToskaException {
		given(subsReq);
		return prep(c -> {
			Number member = (Number) CustomerRows.first(c, "SELECT NVL(GENC_KULUP, 0) FROM PREP_SUBSCRIBER WHERE MSISDN = ?",
					rs -> Integer.valueOf(rs.getInt(1)), subsReq.getGsmNo());
			if (member == null)
				return refuse(subsReq, "No prepaid line " + subsReq.getGsmNo());
			int now = 1 - member.intValue();
			CustomerRows.update(c, "UPDATE PREP_SUBSCRIBER SET GENC_KULUP = ? WHERE MSISDN = ?", now, subsReq.getGsmNo());
			subsReq.setParam1(String.valueOf(now));
			PrepRows.insertRequest(c, subsReq, PrepRows.GENC_KULUP, PrepRows.DONE);
			subsReq.setStatus(PrepRows.status(0, "Genc Kulup " + (now == 1 ? "on" : "off") + " for " + subsReq.getGsmNo()));
			return subsReq;
		});
	}

	/** The name of the tariff a reset gives the line, or null. */
	public String GetResetTariffByMsisdn(long msisdn) throws ToskaException {
		return prep(c -> (String) CustomerRows.first(c, "SELECT R.NAME FROM PREP_SUBSCRIBER S JOIN PREP_TARIFF T ON T.TARIFF_ID = "
				+ "S.TARIFF_ID JOIN PREP_TARIFF R ON R.TARIFF_ID = T.RESET_TARIFF_ID WHERE S.MSISDN = ?", rs -> rs.getString(1),
				String.valueOf(msisdn)));
	}

	/** The tariff type (every type when null) as TariffTypeInfo. */
	public Vector getTariffTypeDesc(Integer tariffType) throws ToskaException {
		String sql = "SELECT * FROM PREP_TARIFF_TYPE" + (tariffType == null ? "" : " WHERE TARIFF_TYPE_CODE = ?") + " ORDER BY TARIFF_TYPE_CODE";
		return prep(c -> new Vector(CustomerRows.query(c, sql, PrepRows.of(TariffTypeInfo.class),
				tariffType == null ? new Object[0] : new Object[] { tariffType })));
	}

	/** The line's under-limit recharges between the days (dd.MM.yyyy, both whole), oldest first. */
	public List readUnderLimitRecharges(String msisdn, String startDate, String endDate) throws ToskaException {
		String gsm = PrepRows.required("msisdn", msisdn);
		Date start = PrepRows.date(startDate, DAY), end = PrepRows.date(endDate, DAY);
		if (start == null || end == null)
			throw new ToskaException("Both dates must be given");
		return prep(c -> CustomerRows.query(c, "SELECT AMOUNT, OP_TYPE, INSTITUTION, TO_CHAR(LOG_DATE, 'DD.MM.YYYY HH24:MI:SS') LOG_DATE, "
				+ "TCELL_RESPONSE_CODE, RESPONSE_CODE, PROVISION_RC, CONTOUR FROM PREP_UNDERLIMIT_RECHARGE U WHERE MSISDN = ? AND "
				+ "U.LOG_DATE >= ? AND U.LOG_DATE < ? ORDER BY U.LOG_DATE", PrepRows.of(com.sysabex.toska.model.dai.prep.UnderLimitRecharge.class),
				gsm, day(start, 0), day(end, 1)));
	}

	/** How many under-limit recharges of the limit the line made after the date (dd.MM.yyyy[ HH:mm:ss]; all when blank). */
	public int getUnderlimitCount(String msisdn, String lastUsedDate, String limitCode) throws ToskaException {
		String gsm = PrepRows.required("msisdn", msisdn);
		Date after = PrepRows.date(lastUsedDate, lastUsedDate != null && lastUsedDate.trim().length() > 10 ? DAY + " HH:mm:ss" : DAY);
		return prep(c -> (Number) CustomerRows.first(c, "SELECT COUNT(*) FROM PREP_UNDERLIMIT_RECHARGE WHERE MSISDN = ? AND LIMIT_CODE = ? "
				+ "AND LOG_DATE > ?", rs -> Integer.valueOf(rs.getInt(1)), gsm, limitCode,
				after == null ? new Timestamp(0) : new Timestamp(after.getTime()))).intValue();
	}

	/** Whether the line has an active standing recharge order. */
	public boolean isMsisdnTalimatliRecharge(long msisdn) throws ToskaException {
		return prep(c -> (Number) CustomerRows.first(c, "SELECT COUNT(*) FROM PREP_RECHARGE_ORDER WHERE MSISDN = ? AND ORDER_STATUS = 'A'",
				rs -> Integer.valueOf(rs.getInt(1)), Long.valueOf(msisdn))).intValue() > 0;
	}

	public List queryRechargeOrders(long msisdn) throws ToskaException {
		return prep(c -> CustomerRows.query(c, "SELECT * FROM PREP_RECHARGE_ORDER WHERE MSISDN = ? ORDER BY ORDER_DATE DESC",
				RechargeOrder::new, Long.valueOf(msisdn)));
	}

	public List queryRechargeOrderHistory(long msisdn) throws ToskaException {
		return prep(c -> CustomerRows.query(c, HISTORY_SELECT + "ORDER BY H.HISTORY_DATE DESC", RechargeOrderHistory::new,
				Long.valueOf(msisdn)));
	}

	public List queryRechargeCounterErrors(long msisdn) throws ToskaException {
		return prep(c -> CustomerRows.query(c, "SELECT TO_CHAR(E.LOG_DATE, 'DD.MM.YYYY HH24:MI:SS') LOG_DATE, TCELL_ERROR, BANK_ERROR "
				+ "FROM PREP_RECHARGE_COUNTER_ERROR E WHERE MSISDN = ? ORDER BY E.LOG_DATE DESC", RechargeCounterError::new,
				Long.valueOf(msisdn)));
	}

	/** The order history CNAMON kept between the moments (dates yyyyMMdd, times HHmmss), oldest first. */
	public List getOrderHistoryFromCnamon(Long msisdn, Long startDate, Integer startTime, Integer endDate, String endTime)
			throws ToskaException {
		Timestamp[] window = window(msisdn, startDate, startTime, endDate, endTime);
		return cnamon(c -> CustomerRows.query(c, HISTORY_SELECT + "AND H.HISTORY_DATE BETWEEN ? AND ? ORDER BY H.HISTORY_DATE",
				RechargeOrderHistory::new, msisdn, window[0], window[1]));
	}

	/** The automatic payment logs CNAMON kept between the moments (dates yyyyMMdd, times HHmmss), oldest first. */
	public List get_auto_payment_log(Long msisdn, Long startDate, Integer startTime, Integer endDate, String endTime)
			throws ToskaException {
		Timestamp[] window = window(msisdn, startDate, startTime, endDate, endTime);
		return cnamon(c -> CustomerRows.query(c, LOG_SELECT + "AND L.LOG_DATE BETWEEN ? AND ? ORDER BY L.LOG_DATE",
				RechargeOrderLog::new, msisdn, window[0], window[1]));
	}

	public List queryRechargeOrderLogs(long msisdn) throws ToskaException {
		return prep(c -> CustomerRows.query(c, LOG_SELECT + "ORDER BY L.LOG_DATE DESC", RechargeOrderLog::new,
				Long.valueOf(msisdn)));
	}

	private static UnifiedGSM line(Connection c, String msisdn) throws SQLException {
		return (UnifiedGSM) CustomerRows.first(c, LINE_SELECT, rs -> {
			UnifiedGSM g = new UnifiedGSM();
			g.setId(rs.getLong("SUBSCRIBER_ID"));
			g.setGsmNumber(rs.getString("MSISDN"));
			g.setPaymentType(PREPAID);
			String status = rs.getString("STATUS");
			g.setStatus((short) ("a".equals(status) ? 1 : "s".equals(status) ? 2 : "d".equals(status) ? 9 : 0));
			g.setActivationDate(rs.getDate("ACTIVATION_DATE"));
			Integer tariff = CustomerRows.integer(rs, "TARIFF_ID");
			if (tariff != null)
				g.setRatePlan(new RatePlan(tariff.intValue(), rs.getString("TARIFF_NAME")));
			Integer customer = CustomerRows.integer(rs, "CUSTOMER_ID");
			if (customer != null) {
				Customer owner = new Customer();
				owner.setId(customer.intValue());
				g.setCustomer(owner);
			}
			if (rs.getString("IMSI") != null) {
				Imsi imsi = new Imsi();
				imsi.setImsi(rs.getString("IMSI"));
				SimCard sim = new SimCard();
				sim.setImsi(imsi);
				g.setSimCard(sim);
			}
			return g;
		}, msisdn);
	}

	private static List available(Connection c, String msisdn) throws SQLException {
		return CustomerRows.query(c, "SELECT T.TARIFF_ID, T.NAME FROM PREP_SUBSCRIBER S JOIN PREP_TARIFF C ON C.TARIFF_ID = S.TARIFF_ID "
				+ "JOIN PREP_TARIFF T ON T.TARIFF_TYPE = C.TARIFF_TYPE AND T.TARIFF_ID <> C.TARIFF_ID AND T.IS_ACTIVE = 1 "
				+ "WHERE S.MSISDN = ? ORDER BY T.TARIFF_ID", rs -> new RatePlan(rs.getInt(1), rs.getString(2)), msisdn);
	}

	/** Why the line may not get the tariff of param1 (one of its available ones, or any active one), or null. */
	private static String tariffRefusal(Connection c, OtherSubsRequest r, boolean sameType) throws SQLException {
		if (line(c, r.getGsmNo()) == null)
			return "No prepaid line " + r.getGsmNo();
		if (r.getParam1() == null || !r.getParam1().trim().matches("\\d+"))
			return "The tariff must be given as a number";
		int tariff = Integer.parseInt(r.getParam1().trim());
		if (sameType) {
			for (Object plan : available(c, r.getGsmNo()))
				if (((RatePlan) plan).getId() == tariff)
					return null;
		} else if (CustomerRows.first(c, "SELECT 1 FROM PREP_TARIFF WHERE TARIFF_ID = ? AND IS_ACTIVE = 1", rs -> "", tariff) != null)
			return null;
		return "Tariff " + tariff + " is not available to " + r.getGsmNo();
	}

	private static String meterRefusal(String amount) {
		return amount != null && amount.trim().matches("\\d{1,9}") ? null : "The contour meter must be a whole number";
	}

	/** The line's waiting request of the operation, or null. */
	private static OtherSubsRequest waiting(Connection c, String msisdn, String operationCode) throws SQLException {
		return (OtherSubsRequest) CustomerRows.first(c, PrepRows.REQUEST_SELECT + "WHERE R.GSM_NO = ? AND R.OPERATION_CODE = ? AND "
				+ "R.STATUS = ? ORDER BY R.RECORD_NO", PrepRows.REQUEST, msisdn, operationCode, PrepRows.WAITING);
	}

	/** The waiting request the caller names by record number, else the line's waiting one of the operation. */
	private static OtherSubsRequest target(Connection c, OtherSubsRequest r, String operationCode) throws SQLException {
		if (r.getRecordNo() <= 0)
			return waiting(c, r.getGsmNo(), operationCode);
		return (OtherSubsRequest) CustomerRows.first(c, PrepRows.REQUEST_SELECT + "WHERE R.RECORD_NO = ? AND R.OPERATION_CODE = ? AND "
				+ "R.STATUS = ?", PrepRows.REQUEST, r.getRecordNo(), operationCode, PrepRows.WAITING);
	}

	private static void given(OtherSubsRequest r) throws ToskaException {
		if (r == null)
			throw new ToskaException("The request must be given");
		r.setGsmNo(PrepRows.required("GSM number", r.getGsmNo()));
	}

	/** Writes the request to wait for the approval, or returns it refused. */
	private static OtherSubsRequest save(Connection c, OtherSubsRequest r, String operationCode, String refusal) throws SQLException {
		if (refusal != null)
			return refuse(r, refusal);
		PrepRows.insertRequest(c, r, operationCode, PrepRows.WAITING);
		r.setStatus(PrepRows.status(0, "Request " + r.getRecordNo() + " saved"));
		return r;
	}

	private static OtherSubsRequest refuse(OtherSubsRequest r, String refusal) {
		r.setStatus(PrepRows.status(1, refusal));
		Vector errors = r.getErrorList() == null ? new Vector() : r.getErrorList();
		errors.add(refusal);
		r.setErrorList(errors);
		return r;
	}

	private static TezkereCellRequest refuse(TezkereCellRequest r, String refusal) {
		r.setStatus(PrepRows.status(1, refusal));
		Vector errors = r.getErrorList() == null ? new Vector() : r.getErrorList();
		errors.add(refusal);
		r.setErrorList(errors);
		return r;
	}

	/** Applies the line's waiting request of the operation and marks it done. */
	private Status apply(OtherSubsRequest subsReq, String operationCode, Change change) throws ToskaException {
		given(subsReq);
		return prep(c -> {
			OtherSubsRequest waiting = target(c, subsReq, operationCode);
			if (waiting == null)
				return PrepRows.status(1, "No " + operationCode + " request of " + subsReq.getGsmNo() + " is waiting");
			change.apply(c, waiting);
			CustomerRows.update(c, "UPDATE SPCUSTOTHOPPPD SET STATUS = ?, MOD_USER = ?, MOD_DATE = CURRENT_TIMESTAMP WHERE RECORD_NO = ?",
					PrepRows.DONE, PrepRows.uid(subsReq.getModUser()), waiting.getRecordNo());
			return PrepRows.status(0, "Request " + waiting.getRecordNo() + " of " + waiting.getGsmNo() + " done");
		});
	}

	private static Kontor kontor(ResultSet rs) throws SQLException {
		Kontor k = (Kontor) PrepRows.of(Kontor.class).map(rs);
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber(rs.getString("MSISDN"));
		k.setGsm(gsm);
		k.setStatus(PrepRows.status(rs.getInt("STATUS"), null));
		return k;
	}

	private static TezkereCellRequest tezkere(ResultSet rs) throws SQLException {
		TezkereCellRequest t = (TezkereCellRequest) PrepRows.of(TezkereCellRequest.class).map(rs);
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber(rs.getString("MSISDN"));
		Customer customer = new Customer();
		customer.setId(rs.getInt("CUSTOMER_ID"));
		customer.setProducts(new Vector(List.of(gsm)));
		t.setCustomer(customer);
		t.setStatus(PrepRows.status(rs.getInt("STATUS"), null));
		t.setEntUser(user(rs.getString("ENT_USER")));
		t.setModUser(user(rs.getString("MOD_USER")));
		Integer reason = CustomerRows.integer(rs, "REASON_ID");
		if (reason != null) {
			Reason r = new Reason();
			r.setId(reason.intValue());
			t.setReason(r);
		}
		return t;
	}

	private static User user(String uid) {
		if (uid == null)
			return null;
		User u = new User();
		u.setUid(uid);
		return u;
	}

	private static Integer reasonId(Reason reason) {
		return reason == null ? null : Integer.valueOf(reason.getId());
	}

	/** The number of the customer's first GSM. */
	private static String tezkereMsisdn(TezkereCellRequest r) throws ToskaException {
		if (r == null || r.getCustomer() == null || r.getCustomer().getProducts() == null)
			throw new ToskaException("The customer with the line must be given");
		for (Object product : r.getCustomer().getProducts())
			if (product instanceof UnifiedGSM && ((UnifiedGSM) product).getGsmNumber() != null)
				return ((UnifiedGSM) product).getGsmNumber();
		throw new ToskaException("The customer has no GSM line");
	}

	/** The start of the day, plus days. */
	private static Timestamp day(Date date, int days) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.add(Calendar.DATE, days);
		return new Timestamp(cal.getTimeInMillis());
	}

	/** The start and end moments of dates yyyyMMdd and times HHmmss (a missing time: the day's start or end). */
	private static Timestamp[] window(Long msisdn, Long startDate, Integer startTime, Integer endDate, String endTime)
			throws ToskaException {
		if (msisdn == null || startDate == null || endDate == null)
			throw new ToskaException("The msisdn and both dates must be given");
		String end = endTime == null || endTime.trim().length() == 0 ? "235959" : endTime.trim();
		return new Timestamp[] { moment(startDate + String.format("%06d", startTime == null ? 0 : startTime.intValue())),
				moment(endDate + "000000".substring(Math.min(6, end.length())) + end) };
	}

	private static Timestamp moment(String value) throws ToskaException {
		return new Timestamp(PrepRows.date(value, "yyyyMMddHHmmss").getTime());
	}

	private <T> T prep(CustomerRows.Work<T> work) throws ToskaException {
		return run(getPREPConnection(false), work);
	}

	private <T> T cnamon(CustomerRows.Work<T> work) throws ToskaException {
		return run(getCNAMONConnection(false), work);
	}

	private <T> T run(Connection conn, CustomerRows.Work<T> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Prepaid line operation failed: " + e.getMessage());
			throw new ToskaException("Prepaid line operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
