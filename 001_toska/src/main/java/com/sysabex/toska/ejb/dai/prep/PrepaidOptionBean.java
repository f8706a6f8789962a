package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.dao.DataAccessObjectFactory;
import com.sysabex.toska.dao.PrepaidOptionDAO;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.dai.prep.ActiveOptionRequest;
import com.sysabex.toska.model.dai.prep.Option;
import com.sysabex.toska.model.dai.prep.OptionAction;
import com.sysabex.toska.model.dai.prep.OptionDefinition;
import com.sysabex.toska.model.dai.prep.OptionInfo;
import com.sysabex.toska.model.dai.prep.OptionRequest;
import com.sysabex.toska.model.dai.prep.OptionSMS;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;
import com.sysabex.toska.util.dai.prep.CacheConstants;
import com.sysabex.toska.util.dai.prep.CacheManager;
import com.sysabex.toska.util.dai.prep.PrepaidOptionControls;
import com.sysabex.toska.util.dai.prep.PrepaidOptionUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Prepaid options (PREP, sql/prepaidoption.schema.sql and prepoption.schema.sql): the option reference
 * data read through PrepaidOptionDAO by the PrepaidOptionBean*Command classes and kept by CacheManager,
 * the subscribers' option requests (written for the option platform after the option controls), the
 * options they have and the messages the option actions sent them.
 */
public class PrepaidOptionBean extends EJBBase {

	private static final String SUCCESS = "SUCCESS", FAIL = "FAIL";

	/** The most numbers an option request carries (FAF1..FAF5). */
	private static final int FAF_COLUMNS = 5;

	/** The connections handed to the DAO by the commands run in this thread, closed after each read. */
	private static final ThreadLocal opened = new ThreadLocal();

	private PrepaidOptionDAO dao;

	public void ejbCreate() {
		dao = (PrepaidOptionDAO) DataAccessObjectFactory.getDAO(PrepaidOptionDAO.class, DataAccessObjectFactory.JDBC);
	}

	static PrepaidOptionDAO getDao(PrepaidOptionBean bean) {
		return bean.dao;
	}

	/** A PREP connection for the DAO, closed by the bean when the command has run. */
	static Connection getConnection(PrepaidOptionBean bean, boolean isVendor) throws ToskaException {
		Connection conn = bean.getPREPConnection(isVendor);
		List list = (List) opened.get();
		if (list == null)
			opened.set(list = new ArrayList());
		list.add(conn);
		return conn;
	}

	/**
	 * Runs the option controls on the requests and writes them to wait for the option platform. The
	 * result is SUCCESS, or FAIL when they could not be written (none is then kept).
	 */
	public OptionInfo insertOptionReqList(List reqList) throws ToskaException {
		optionControls(reqList);
		OptionInfo info = new OptionInfo((OptionRequest) reqList.get(0));
		try {
			prep(c -> {
				for (Object o : reqList)
					insert(c, (OptionRequest) o);
				return null;
			});
			info.setResultDesc(SUCCESS);
		} catch (ToskaException e) {
			if (ctx != null)
				ctx.setRollbackOnly();
			info.setResultDesc(FAIL);
		}
		return info;
	}

	/** The subscriber's option requests, newest first. */
	public List getAllRequests(String msisdn) throws ToskaException {
		String gsm = PrepRows.required("msisdn", msisdn);
		Map options = getAllOptions(), actions = actionNames();
		return prep(c -> CustomerRows.query(c, "SELECT R.*, C.NAME CHANNEL_NAME FROM PREP_OPTION_REQUEST R LEFT JOIN PREP_OPTION_CHANNEL C "
				+ "ON C.CHANNEL = R.CHANNEL WHERE R.MSISDN = ? ORDER BY R.REQUEST_DATE DESC, R.ID DESC", rs -> {
					OptionRequest r = request(rs, options, actions);
					r.setRequestDate(rs.getTimestamp("REQUEST_DATE"));
					r.setInsertUser(rs.getString("INSERT_USER"));
					r.setInsertDate(rs.getTimestamp("INSERT_DATE"));
					r.setSmsStatus(rs.getInt("SMS_STATUS"));
					r.setStatus(rs.getString("STATUS"));
					r.setStatusDetail(rs.getString("STATUS_DETAIL"));
					Integer reason = CustomerRows.integer(rs, "REASON_ID");
					if (reason != null) {
						Reason re = new Reason();
						re.setId(reason.intValue());
						r.setReason(re);
					}
					return r;
				}, gsm));
	}

	/** The options the subscriber has now (not expired), with their dates. */
	public List getActiveRequests(String msisdn) throws ToskaException {
		String gsm = PrepRows.required("msisdn", msisdn);
		Map options = getAllOptions(), actions = actionNames();
		return prep(c -> CustomerRows.query(c, "SELECT S.*, C.NAME CHANNEL_NAME FROM PREP_OPTION_SUBSCRIPTION S LEFT JOIN "
				+ "PREP_OPTION_CHANNEL C ON C.CHANNEL = S.CHANNEL WHERE S.MSISDN = ? AND (S.EXPIRY_DATE IS NULL OR S.EXPIRY_DATE >= "
				+ "CURRENT_DATE) ORDER BY S.BEGIN_DATE DESC", rs -> {
					ActiveOptionRequest active = new ActiveOptionRequest();
					active.setOpReq(request(rs, options, actions));
					active.setBeginDate(rs.getDate("BEGIN_DATE"));
					active.setExpiryDate(rs.getDate("EXPIRY_DATE"));
					active.setActionDate(rs.getDate("ACTION_DATE"));
					return active;
				}, gsm));
	}

	/** The messages the option actions sent the subscriber, newest first. */
	public List getSMSHistory(String msisdn) throws ToskaException {
		String gsm = PrepRows.required("msisdn", msisdn);
		return prep(c -> CustomerRows.query(c, "SELECT * FROM PREP_OPTION_SMS WHERE MSISDN = ? ORDER BY SMS_DATE DESC, ID DESC", rs -> {
			OptionSMS sms = new OptionSMS();
			sms.setMsisdn(rs.getString("MSISDN"));
			sms.setSmsText(rs.getString("SMS_TEXT"));
			sms.setSmsDate(rs.getDate("SMS_DATE"));
			sms.setActionDate(rs.getDate("ACTION_DATE"));
			sms.setTypeCode(rs.getString("TYPE_CODE"));
			sms.setTypeDesc(rs.getString("TYPE_DESC"));
			String numbers = rs.getString("OPTIONAL_MSISDNS");
			sms.setOptionalMsisdnArray(numbers == null ? new String[0] : numbers.split(","));
			return sms;
		}, gsm));
	}

	public Map getOptions() throws ToskaException {
		return (Map) cached(CacheConstants.OPTION_DEFINITION_MAP, new PrepaidOptionBeanOptionsCommand(this));
	}

	public Map getAllOptions() throws ToskaException {
		return (Map) cached(CacheConstants.ALL_OPTION_DEFINITION_MAP, new PrepaidOptionBeanAllOptionsCommand(this));
	}

	public List getActionCodes() throws ToskaException {
		return (List) cached(CacheConstants.ACTION_CODES_LIST, new PrepaidOptionBeanActionCodesCommand(this));
	}

	public Map getErrorMap() throws ToskaException {
		return (Map) cached(CacheConstants.ERROR_MAP, new PrepaidOptionBeanErrorMapCommand(this));
	}

	public List getReasonList() throws ToskaException {
		return (List) cached(CacheConstants.REASON_LIST, new PrepaidOptionBeanReasonListCommand(this));
	}

	/**
	 * Checks each request: its mandatory fields, that its option is an active one, that neither the
	 * subscriber nor a FAF number is a fixed line, and that its action suits the option the subscriber
	 * has (PrepaidOptionControls.isRightOperation). The first failure is thrown as a PrepaidOptionException.
	 */
	public void optionControls(List reqList) throws ToskaException {
		if (reqList == null || reqList.isEmpty())
			throw new PrepaidOptionException("No option request is given.");
		Map options = getOptions(), errors = getErrorMap();
		for (Object o : reqList) {
			OptionRequest req = (OptionRequest) o;
			try {
				PrepaidOptionControls.checkOptionArguments(req);
			} catch (IllegalArgumentException e) {
				throw new PrepaidOptionException(e.getMessage());
			}
			if (req.getAction() == null)
				throw new PrepaidOptionException("Mandatory object action is null.");
			Option option = req.getOption();
			OptionDefinition definition = (OptionDefinition) options.get(Integer.valueOf(option.getOptionDef().getId()));
			if (definition == null)
				PrepaidOptionUtil.throwPrepOptionException("OPTION_NOT_FOUND", errors);
			option.setOptionDef(definition);
			if (PrepaidOptionControls.isPSTN(option.getSubscriberMsisdn()))
				PrepaidOptionUtil.throwPrepOptionException("NOT_GSM", errors);
			String[] numbers = option.getMsisdnArray() == null ? new String[0] : option.getMsisdnArray();
			for (String number : numbers)
				if (number != null && number.length() > 0 && PrepaidOptionControls.isPSTN(number))
					PrepaidOptionUtil.throwPrepOptionException("PSTN_FAF", errors);
			// the FAF check reads as many numbers as the option takes: a missing one is reported as empty
			option.setMsisdnArray(Arrays.copyOf(numbers, Math.max(numbers.length, definition.getNumberOfParameter())));
			List active = getActiveRequests(option.getSubscriberMsisdn());
			PrepaidOptionControls.isRightOperation(req, !active.isEmpty(), active.isEmpty() ? null : (ActiveOptionRequest) active.get(0));
		}
	}

	private static void insert(Connection c, OptionRequest r) throws SQLException {
		String[] faf = Arrays.copyOf(r.getOption().getMsisdnArray() == null ? new String[0] : r.getOption().getMsisdnArray(), FAF_COLUMNS);
		CustomerRows.update(c, "INSERT INTO PREP_OPTION_REQUEST (ID, MSISDN, OPTION_ID, ACTION_CODE, CHANNEL, REASON_ID, REQUEST_DATE, "
				+ "INSERT_USER, INSERT_DATE, SMS_STATUS, STATUS, FAF1, FAF2, FAF3, FAF4, FAF5) VALUES (PREP_OPTION_REQUEST_SEQ.NEXTVAL, ?, ?, "
				+ "?, ?, ?, ?, ?, CURRENT_TIMESTAMP, ?, 'W', ?, ?, ?, ?, ?)", r.getOption().getSubscriberMsisdn(),
				r.getOption().getOptionDef().getId(), r.getAction().getActionCode(), r.getChannel(),
				r.getReason() == null ? null : Integer.valueOf(r.getReason().getId()),
				new Timestamp(r.getRequestDate() == null ? System.currentTimeMillis() : r.getRequestDate().getTime()), r.getInsertUser(),
				r.getSmsStatus(), blank(faf[0]), blank(faf[1]), blank(faf[2]), blank(faf[3]), blank(faf[4]));
	}

	private static String blank(String number) {
		return number == null || number.trim().length() == 0 ? null : number.trim();
	}

	/** The option (definition and numbers), action and channel of a request or subscription row. */
	private static OptionRequest request(ResultSet rs, Map options, Map actions) throws SQLException {
		Option option = new Option();
		option.setSubscriberMsisdn(rs.getString("MSISDN"));
		OptionDefinition definition = (OptionDefinition) options.get(Integer.valueOf(rs.getInt("OPTION_ID")));
		if (definition == null) {
			definition = new OptionDefinition();
			definition.setId(rs.getInt("OPTION_ID"));
		}
		option.setOptionDef(definition);
		List numbers = new ArrayList();
		for (int i = 1; i <= FAF_COLUMNS; i++)
			if (rs.getString("FAF" + i) != null)
				numbers.add(rs.getString("FAF" + i));
		option.setMsisdnArray((String[]) numbers.toArray(new String[0]));
		OptionRequest r = new OptionRequest();
		r.setOption(option);
		OptionAction action = new OptionAction();
		action.setActionCode(rs.getInt("ACTION_CODE"));
		action.setActionName((String) actions.get(Integer.valueOf(action.getActionCode())));
		r.setAction(action);
		r.setChannel(rs.getInt("CHANNEL"));
		r.setChannelName(rs.getString("CHANNEL_NAME"));
		return r;
	}

	private Map actionNames() throws ToskaException {
		Map names = new HashMap();
		for (Object a : getActionCodes())
			names.put(Integer.valueOf(((OptionAction) a).getActionCode()), ((OptionAction) a).getActionName());
		return names;
	}

	private Object cached(String key, CacheDataRetrieveCommand command) throws ToskaException {
		CacheManager cache = CacheManager.getInstance();
		try {
			if (!cache.hasCache(key))
				cache.setCache(key, command);
			return cache.getCachedData(key);
		} finally {
			List list = (List) opened.get();
			opened.remove();
			if (list != null)
				for (Object conn : list)
					closeConnection((Connection) conn);
		}
	}

	private <T> T prep(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Prepaid option operation failed: " + e.getMessage());
			throw new ToskaException("Prepaid option operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
