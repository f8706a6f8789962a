package com.sysabex.toska.ejb.bonus;

import static com.sysabex.toska.ejb.bonus.BonusRows.filter;

import com.sysabex.toska.ejb.AddressOperations;
import com.sysabex.toska.ejb.AddressOperationsHome;
import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.CommonOperationsHome;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.bonus.BonusPoint;
import com.sysabex.toska.model.bonus.Campaign;
import com.sysabex.toska.model.bonus.CampaignGift;
import com.sysabex.toska.model.bonus.DeliverableGift;
import com.sysabex.toska.model.bonus.Gift;
import com.sysabex.toska.model.bonus.Parser;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The bonus programme's inventory (gift database, see BonusRows): the gifts and their channels
 * (BONUS_GIFT_CHANNEL), the campaigns (BONUS_CAMPAIGN) with their gifts, targets (channels H,
 * consumer segments C, corporate segments K) and number lists (BONUS_CAMPAIGN_MSISDN), the named
 * codes (BONUS_CODE: CHANNEL, DESCRIPTION, DEMAND_STATUS), point adjustments (BONUS_ADJUSTMENT),
 * and the gift demands made at branches (BONUS_DEMAND, monthly limits by BONUS_DEMAND_TYPE,
 * branches BONUS_BRANCH, status log BONUS_DEMAND_LOG). Points waiting to move with a line from
 * postpaid to prepaid are BONUS_POSTPREP rows (STATUS 0 waiting, 1 moved). The Vector results of
 * the demand steps are [result code, description(, transaction id)]: 0 done, 1 not found,
 * 2 invalid, 3 not enough points or stock.
 */
public class BonusInventoryOperationsBean extends EJBBase {

	static final int OK = 0, NOT_FOUND = 1, INVALID = 2, NOT_ENOUGH = 3;
	/** setCustomerAdjustPoint's adjust types. */
	static final int ADD = 1, SUBTRACT = 2;
	/** controllPassword's actions; BONUS_DEMAND.PASSWORD_STATUS is 0, then SENT, then CONFIRMED. */
	static final int SEND_PASSWORD = 1, CONFIRM_PASSWORD = 2, SENT = 1, CONFIRMED = 2;
	static final String CHANNEL = "CHANNEL", DESCRIPTION = "DESCRIPTION", DEMAND_STATUS = "DEMAND_STATUS";
	static final String CHANNEL_TARGET = "H", CONSUMER_TARGET = "C", CORPORATE_TARGET = "K";

	private static final String GIFT_COLUMNS = "CODE, DESCRIPTION, TYPE, SUB_TYPE, GIFT_GROUP, CUSTOMER_GROUP, POINT, "
			+ "REFUND_DURATION, REFUND_DURATION_UNIT, GREETING_SMS, GREETING_EMAIL, FIRST_VALID_DATE, LAST_VALID_DATE, "
			+ "GIFT_DTL_REQUIRED, AMOUNT_IN_PACKET, VAS_NAME, VAS_PARSER, DURATION, REPORT_TYPE, STOCK_AMOUNT, MIN_STOCK_AMOUNT, UPDATED_BY";
	private static final String GIFTS = "SELECT G.* FROM BONUS_GIFT G WHERE 1 = 1";
	private static final String VALID_TODAY = "(G.FIRST_VALID_DATE IS NULL OR G.FIRST_VALID_DATE <= CURRENT_DATE) AND "
			+ "(G.LAST_VALID_DATE IS NULL OR G.LAST_VALID_DATE >= CURRENT_DATE)";
	private static final String CAMPAIGN_GIFTS = "SELECT G.*, CG.GIFT_CAMPAIGN_TYPE, CG.VALUE1, CG.VALUE2, CG.SMS_STATUS, "
			+ "CG.SMS_SEND_DATE, C.CAMPAIGN_CODE, C.NAME CAMPAIGN_NAME FROM BONUS_CAMPAIGN_GIFT CG JOIN BONUS_GIFT G ON "
			+ "G.ID = CG.GIFT_ID JOIN BONUS_CAMPAIGN C ON C.ID = CG.CAMPAIGN_ID WHERE 1 = 1";
	private static final String CAMPAIGNS = "SELECT C.* FROM BONUS_CAMPAIGN C WHERE 1 = 1";
	private static final String ORDER = "(?i)(ID|CODE|DESCRIPTION|POINT|TYPE|FIRST_VALID_DATE|LAST_VALID_DATE)( (ASC|DESC))?";
	private static final SecureRandom RANDOM = new SecureRandom();

	public void ejbCreate() {
		log.debug("BonusInventoryOperationsBean created");
	}

	// ---------------------------------------------------------------- gifts

	public void updateGift(Gift gift, User usr) throws ToskaException {
		gift(c -> {
			if (CustomerRows.update(c, "UPDATE BONUS_GIFT SET " + GIFT_COLUMNS.replace(",", " = ?,") + " = ?, UPDATE_DATE = "
					+ "CURRENT_TIMESTAMP WHERE ID = ?", giftValues(gift, usr, gift.getId())) == 0)
				throw new ToskaException("No gift " + gift.getId());
			return channels(c, gift);
		});
	}

	/** Adds a gift with a new code; returns its id. */
	public int insertGift(Gift gift, User usr) throws ToskaException {
		if (gift.getCode() == null || gift.getCode().trim().length() == 0 || point(gift) < 0)
			throw new ToskaException("A gift needs a code and a point value");
		return gift(c -> {
			if (CustomerRows.first(c, "SELECT 1 FROM BONUS_GIFT WHERE CODE = ?", rs -> Boolean.TRUE, gift.getCode()) != null)
				throw new ToskaException("Gift " + gift.getCode() + " exists");
			int id = (int) CustomerRows.nextId(c, "BONUS_GIFT_SEQ");
			CustomerRows.update(c, "INSERT INTO BONUS_GIFT (" + GIFT_COLUMNS + ", UPDATE_DATE, ID) VALUES ("
					+ "?, ".repeat(GIFT_COLUMNS.split(",").length) + "CURRENT_TIMESTAMP, ?)", giftValues(gift, usr, id));
			gift.setId(id);
			channels(c, gift);
			return id;
		});
	}

	public Gift readGift(String giftCode) throws ToskaException {
		return gift(c -> {
			Gift gift = (Gift) CustomerRows.first(c, GIFTS + " AND G.CODE = ?", BonusRows::gift, giftCode);
			if (gift != null)
				gift.setChannels(CustomerRows.query(c, "SELECT CHANNEL_ID FROM BONUS_GIFT_CHANNEL WHERE GIFT_ID = ? ORDER BY "
						+ "CHANNEL_ID", rs -> rs.getInt(1), gift.getId()));
			return gift;
		});
	}

	/** The corporate gifts valid today for the segment of the corporate user. */
	public List readCorporateGiftList(String username) throws ToskaException {
		return gift(c -> {
			Object[] user = (Object[]) CustomerRows.first(c, "SELECT SEGMENT_ID FROM BONUS_CORPORATE_USER WHERE USER_NAME = ?",
					rs -> new Object[] { rs.getObject(1) }, username);
			if (user == null)
				throw new ToskaException("No corporate bonus user " + username);
			return CustomerRows.query(c, GIFTS + " AND G.CUSTOMER_GROUP = ? AND " + VALID_TODAY + " AND (G.SEGMENT_ID IS NULL OR "
					+ "G.SEGMENT_ID = ?) ORDER BY G.POINT, G.CODE", BonusRows::gift, BonusRows.CORPORATE, user[0]);
		});
	}

	/** The gifts of the type valid today, cheapest first. */
	public List readFlatGiftList(String gtype) throws ToskaException {
		return gift(c -> CustomerRows.query(c, GIFTS + " AND G.TYPE = ? AND " + VALID_TODAY + " ORDER BY G.POINT, G.CODE",
				BonusRows::gift, Integer.valueOf(gtype.trim())));
	}

	/**
	 * The gifts of the type, valid at some time between the dates, in the campaign cId, of the
	 * sub type tId, for the segment, of the code, demand limit, VAS code, usage limit and gift
	 * group dynamicId: each when given. At most pRowNo gifts, ordered by orderByString (a gift
	 * column, ASC or DESC; the id when null).
	 */
	public List readGiftList(Integer type, Date minCampaignDate, Date maxCampaignDate, Integer cId, Integer tId,
			Integer segmentId, String giftCode, Integer demandLimit, Integer vasCode, Integer usageLimit, Integer pRowNo,
			String orderByString, Integer dynamicId) throws ToskaException {
		if (orderByString != null && !orderByString.trim().matches(ORDER))
			throw new ToskaException("Gifts cannot be ordered by " + orderByString);
		StringBuilder sql = new StringBuilder(GIFTS);
		List params = new ArrayList();
		filter(sql, params, "G.TYPE = ?", type);
		filter(sql, params, "(G.LAST_VALID_DATE IS NULL OR G.LAST_VALID_DATE >= ?)", minCampaignDate);
		filter(sql, params, "(G.FIRST_VALID_DATE IS NULL OR G.FIRST_VALID_DATE <= ?)", maxCampaignDate);
		filter(sql, params, "EXISTS (SELECT 1 FROM BONUS_CAMPAIGN_GIFT CG WHERE CG.GIFT_ID = G.ID AND CG.CAMPAIGN_ID = ?)", cId);
		filter(sql, params, "G.SUB_TYPE = ?", tId);
		filter(sql, params, "(G.SEGMENT_ID IS NULL OR G.SEGMENT_ID = ?)", segmentId);
		filter(sql, params, "G.CODE = ?", giftCode);
		filter(sql, params, "G.DEMAND_LIMIT = ?", demandLimit);
		filter(sql, params, "G.VAS_CODE = ?", vasCode);
		filter(sql, params, "G.USAGE_LIMIT = ?", usageLimit);
		filter(sql, params, "G.GIFT_GROUP = ?", dynamicId);
		sql.append(" ORDER BY G.").append(orderByString == null ? "ID" : orderByString.trim());
		List gifts = gift(c -> CustomerRows.query(c, sql.toString(), BonusRows::gift, params.toArray()));
		return pRowNo != null && pRowNo.intValue() > 0 && gifts.size() > pRowNo.intValue() ? new ArrayList(gifts.subList(0, pRowNo))
				: gifts;
	}

	public List readGiftList(Integer type, Date minCampaignDate, Date maxCampaignDate, Integer cId, Integer tId,
			Integer segmentId, String giftCode, Integer demandLimit, Integer vasCode, Integer usageLimit) throws ToskaException {
		return readGiftList(type, minCampaignDate, maxCampaignDate, cId, tId, segmentId, giftCode, demandLimit, vasCode,
				usageLimit, null, null, null);
	}

	/** The gift's row (maps of its columns, with CHANNELS listing its channel ids); none when there is no such gift. */
	public Vector pr_giftInfo(String giftCode) throws ToskaException {
		return new Vector(gift(c -> CustomerRows.query(c, "SELECT G.*, (SELECT LISTAGG(CHANNEL_ID, ',') WITHIN GROUP (ORDER BY "
				+ "CHANNEL_ID) FROM BONUS_GIFT_CHANNEL WHERE GIFT_ID = G.ID) CHANNELS FROM BONUS_GIFT G WHERE G.CODE = ?",
				CustomerRows.MAP, giftCode)));
	}

	// ---------------------------------------------------------------- campaigns

	/** Adds the numbers listed in the file's content (one a line, or separated by , or ;) to the campaign. */
	public String uploadMSISDNList(String campaignCode, String filePath, byte[] content) throws ToskaException {
		if (content == null)
			throw new ToskaException("The file " + filePath + " is empty");
		String text = new String(content, StandardCharsets.UTF_8).replace('\r', '\n').replace(',', '\n').replace(';', '\n');
		List numbers = new Parser().parse(text, '\n');
		return gift(c -> {
			Object campaign = campaign(c, "CAMPAIGN_CODE", campaignCode);
			int added = 0, listed = 0, invalid = 0;
			for (Object n : numbers) {
				String msisdn = ((String) n).trim();
				if (msisdn.length() == 0)
					continue;
				if (!valid(msisdn))
					invalid++;
				else if (list(c, campaign, msisdn, "UPLOAD " + filePath))
					added++;
				else
					listed++;
			}
			return filePath + ": " + added + " added, " + listed + " already listed, " + invalid + " invalid";
		});
	}

	/** Adds the number to the campaign of the name. */
	public String addMSISDN2Campaign(String msisdn, String name, String userName) throws ToskaException {
		if (msisdn == null || !valid(msisdn))
			throw new ToskaException("Invalid number " + msisdn);
		return gift(c -> list(c, campaign(c, "NAME", name), msisdn, userName) ? msisdn + " added to " + name
				: msisdn + " is already in " + name);
	}

	/** Takes the number off every campaign list. */
	public String deleteMSISDNFromCampaign(String msisdn, String userName) throws ToskaException {
		int n = gift(c -> CustomerRows.update(c, "DELETE FROM BONUS_CAMPAIGN_MSISDN WHERE MSISDN = ?", msisdn));
		log.info(msisdn + " taken off " + n + " campaign lists by " + userName);
		return msisdn + " taken off " + n + " campaign lists";
	}

	/** The campaigns whose name holds the text (all for null). */
	public ArrayList readCampaignList(String name) throws ToskaException {
		return new ArrayList(gift(c -> CustomerRows.query(c, CAMPAIGNS + " AND (CAST(? AS VARCHAR) IS NULL OR UPPER(C.NAME) LIKE "
				+ "UPPER('%' || ? || '%')) ORDER BY C.START_DATE DESC, C.ID", this::campaign, name, name)));
	}

	public Campaign readCampaign(String id) throws ToskaException {
		return (Campaign) gift(c -> CustomerRows.first(c, CAMPAIGNS + " AND C.ID = ?", this::campaign, Integer.valueOf(id.trim())));
	}

	/** Adds a campaign with a new code and its gifts (CampaignGift values are kept); returns its id. */
	public int insertCampaign(Campaign c, ArrayList gifts, String user) throws ToskaException {
		if (c.getCampaignCode() == null || c.getCampaignCode().trim().length() == 0 || c.getName() == null
				|| c.getStartDate() != null && c.getEndDate() != null && c.getStartDate().after(c.getEndDate()))
			throw new ToskaException("A campaign needs a code, a name and a start before its end");
		return gift(conn -> {
			if (CustomerRows.first(conn, "SELECT 1 FROM BONUS_CAMPAIGN WHERE CAMPAIGN_CODE = ?", rs -> Boolean.TRUE,
					c.getCampaignCode()) != null)
				throw new ToskaException("Campaign " + c.getCampaignCode() + " exists");
			int id = (int) CustomerRows.nextId(conn, "BONUS_CAMPAIGN_SEQ");
			CustomerRows.update(conn, "INSERT INTO BONUS_CAMPAIGN (ID, CAMPAIGN_CODE, NAME, DESCRIPTION, GIFT_GROUP, CAMPAIGN_TYPE, "
					+ "LIST_TYPE, START_DATE, END_DATE, STATUS, CREATED_BY, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "CURRENT_TIMESTAMP)", id, c.getCampaignCode(), c.getName(), c.getDescription(), c.getGiftGroup(),
					c.getCampaignType(), c.getListType(), c.getStartDate(), c.getEndDate(), c.getCampaignStatus(), user);
			for (Object o : gifts == null ? new ArrayList() : gifts) {
				Gift g = (Gift) o;
				CampaignGift cg = g instanceof CampaignGift ? (CampaignGift) g : new CampaignGift();
				if (CustomerRows.first(conn, "SELECT 1 FROM BONUS_GIFT WHERE ID = ?", rs -> Boolean.TRUE, g.getId()) == null)
					throw new ToskaException("No gift " + g.getId());
				CustomerRows.update(conn, "INSERT INTO BONUS_CAMPAIGN_GIFT (CAMPAIGN_ID, GIFT_ID, GIFT_CAMPAIGN_TYPE, VALUE1, VALUE2, "
						+ "SMS_STATUS) VALUES (?, ?, ?, ?, ?, ?)", id, g.getId(), cg.getGiftCampaignType(), cg.getCampaignGiftValue1(),
						cg.getCampaignGiftValue2(), cg.getSmsStatus());
			}
			return id;
		});
	}

	/**
	 * Changes the campaign and, for each list given, replaces its channel, consumer segment or
	 * corporate segment targets; returns the number of targets it has.
	 */
	public int updateCampaign(Campaign c, ArrayList channels, ArrayList consumer, ArrayList corporate, String user)
			throws ToskaException {
		return gift(conn -> {
			if (CustomerRows.update(conn, "UPDATE BONUS_CAMPAIGN SET NAME = ?, DESCRIPTION = ?, GIFT_GROUP = ?, CAMPAIGN_TYPE = ?, "
					+ "LIST_TYPE = ?, START_DATE = ?, END_DATE = ?, STATUS = ?, MODIFIED_BY = ?, MODIFY_DATE = CURRENT_TIMESTAMP "
					+ "WHERE ID = ?", c.getName(), c.getDescription(), c.getGiftGroup(), c.getCampaignType(), c.getListType(),
					c.getStartDate(), c.getEndDate(), c.getCampaignStatus(), user, c.getPkey()) == 0)
				throw new ToskaException("No campaign " + c.getPkey());
			targets(conn, c.getPkey(), CHANNEL_TARGET, channels);
			targets(conn, c.getPkey(), CONSUMER_TARGET, consumer);
			targets(conn, c.getPkey(), CORPORATE_TARGET, corporate);
			return ((Number) CustomerRows.first(conn, "SELECT COUNT(*) FROM BONUS_CAMPAIGN_TARGET WHERE CAMPAIGN_ID = ?",
					rs -> rs.getObject(1), c.getPkey())).intValue();
		});
	}

	/** The campaigns with the gift, of the id, running at some time between the dates: each when given. */
	public ArrayList queryCampaigns(String giftCode, Integer campaignId, Date eStart, Date eEnd) throws ToskaException {
		StringBuilder sql = new StringBuilder(CAMPAIGNS);
		List params = new ArrayList();
		filter(sql, params, "EXISTS (SELECT 1 FROM BONUS_CAMPAIGN_GIFT CG JOIN BONUS_GIFT G ON G.ID = CG.GIFT_ID WHERE "
				+ "CG.CAMPAIGN_ID = C.ID AND G.CODE = ?)", giftCode);
		filter(sql, params, "C.ID = ?", campaignId);
		filter(sql, params, "(C.END_DATE IS NULL OR C.END_DATE >= ?)", eStart);
		filter(sql, params, "(C.START_DATE IS NULL OR C.START_DATE <= ?)", eEnd);
		return new ArrayList(gift(c -> CustomerRows.query(c, sql + " ORDER BY C.START_DATE, C.ID", this::campaign, params.toArray())));
	}

	/** The gift in each campaign it is in. */
	public ArrayList readCampaignGiftData(String giftCode) throws ToskaException {
		return readCampaignGifts(" AND G.CODE = ?", giftCode);
	}

	/** The gifts of campaigns, of the campaign, gift, running time and gift type: each when given. */
	public ArrayList readCampaignGiftList(Integer campaignId, Integer giftId, Date eStart, Date eEnd, Integer type)
			throws ToskaException {
		StringBuilder sql = new StringBuilder();
		List params = new ArrayList();
		filter(sql, params, "C.ID = ?", campaignId);
		filter(sql, params, "G.ID = ?", giftId);
		filter(sql, params, "(C.END_DATE IS NULL OR C.END_DATE >= ?)", eStart);
		filter(sql, params, "(C.START_DATE IS NULL OR C.START_DATE <= ?)", eEnd);
		filter(sql, params, "G.TYPE = ?", type);
		return readCampaignGifts(sql.toString(), params.toArray());
	}

	/** The VAS gifts of the campaigns running today (STATUS 1): VAS code -> list of CampaignGift. */
	public HashMap readVASCampaigns() throws ToskaException {
		HashMap campaigns = new HashMap();
		gift(c -> CustomerRows.query(c, CAMPAIGN_GIFTS + " AND G.TYPE = ? AND C.STATUS = 1 AND CURRENT_DATE BETWEEN "
				+ "COALESCE(C.START_DATE, CURRENT_DATE) AND COALESCE(C.END_DATE, CURRENT_DATE) ORDER BY C.ID, G.ID", rs -> {
					Object vas = rs.getObject("VAS_CODE");
					return ((List) campaigns.computeIfAbsent(vas == null ? null : ((Number) vas).intValue(), k -> new ArrayList()))
							.add(BonusRows.campaignGift(rs));
				}, BonusRows.VAS));
		return campaigns;
	}

	public Vector readSATCampaigns(int campaignId) throws ToskaException {
		return new Vector(readCampaignGifts(" AND C.ID = ? AND G.TYPE = ?", campaignId, BonusRows.SAT));
	}

	public Vector readFUOMCampaigns(int campaignId) throws ToskaException {
		return new Vector(readCampaignGifts(" AND C.ID = ? AND G.TYPE = ?", campaignId, BonusRows.FUOM));
	}

	/** The channels (ID, NAME maps) in the language. */
	public List readChannelList(String lang) throws ToskaException {
		return codes(CHANNEL, lang);
	}

	/** The descriptions (ID, NAME maps) of adjustments and transactions in the language. */
	public List readDescriptionList(String lang) throws ToskaException {
		return codes(DESCRIPTION, lang);
	}

	// ---------------------------------------------------------------- points

	/** The usable points, status and validity of the customer's account of the subscription (and segment, when given). */
	public BonusPoint getCustomerCurrentPoint(long customerId, long subscriptionId, String segmentId) throws ToskaException {
		BonusPoint point = (BonusPoint) gift(c -> CustomerRows.first(c, "SELECT " + BonusRows.USABLE + " USABLE, A.STATUS, "
				+ "A.VALID_DATE FROM BONUS_ACCOUNT A WHERE A.CUSTOMER_ID = ? AND A.SUBSCRIPTION_ID = ? AND (CAST(? AS VARCHAR) IS NULL "
				+ "OR A.SEGMENT_ID = ?)", BonusInventoryOperationsBean::point, customerId, subscriptionId, segmentId, segmentId));
		if (point == null)
			throw new ToskaException("No bonus account of customer " + customerId + ", subscription " + subscriptionId);
		return point;
	}

	/** The points of each of the customer's accounts, by subscription. */
	public List readPointList(int customerId) throws ToskaException {
		return gift(c -> CustomerRows.query(c, "SELECT " + BonusRows.USABLE + " USABLE, A.STATUS, A.VALID_DATE FROM BONUS_ACCOUNT A "
				+ "WHERE A.CUSTOMER_ID = ? ORDER BY A.SUBSCRIPTION_ID", BonusInventoryOperationsBean::point, customerId));
	}

	/** The customer whose account the line is on; 0 when none, or when it is not customerPkey (if given). */
	public int getCustomerPkey(long msisdn, long customerPkey) throws ToskaException {
		Number id = (Number) gift(c -> CustomerRows.first(c, "SELECT CUSTOMER_ID FROM BONUS_ACCOUNT WHERE MSISDN = ?",
				rs -> rs.getObject(1), String.valueOf(msisdn)));
		return id == null || customerPkey != 0 && id.longValue() != customerPkey ? 0 : id.intValue();
	}

	/**
	 * Adds (adjust type 1) or takes (2) the point's value to or from the correction points of the
	 * account, not below zero usable points, and logs it; returns the usable points left.
	 */
	public int setCustomerAdjustPoint(int customerId, long msisdn, long subscriptionId, BonusPoint point, int reasonId,
			int adjustType, String discription, String userName) throws ToskaException {
		if (point == null || point.getValue() <= 0 || adjustType != ADD && adjustType != SUBTRACT)
			throw new ToskaException("Adjust type " + adjustType + " with a positive point is required");
		int change = adjustType == ADD ? point.getValue() : -point.getValue();
		return gift(c -> {
			if (CustomerRows.first(c, "SELECT 1 FROM BONUS_ACCOUNT WHERE CUSTOMER_ID = ? AND SUBSCRIPTION_ID = ?", rs -> Boolean.TRUE,
					customerId, subscriptionId) == null)
				throw new ToskaException("No bonus account of customer " + customerId + ", subscription " + subscriptionId);
			int usable = BonusRows.usable(c, customerId, subscriptionId);
			if (usable + change < 0)
				throw new ToskaException("Only " + usable + " points can be taken");
			CustomerRows.update(c, "UPDATE BONUS_ACCOUNT SET CORRECTION_POINT = CORRECTION_POINT + ? WHERE CUSTOMER_ID = ? AND "
					+ "SUBSCRIPTION_ID = ?", change, customerId, subscriptionId);
			CustomerRows.update(c, "INSERT INTO BONUS_ADJUSTMENT (ID, CUSTOMER_ID, SUBSCRIPTION_ID, MSISDN, POINT, REASON_ID, "
					+ "ADJUST_TYPE, DESCRIPTION, USER_NAME, ADJUST_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)",
					CustomerRows.nextId(c, "BONUS_ADJUSTMENT_SEQ"), customerId, subscriptionId, String.valueOf(msisdn), change, reasonId,
					adjustType, discription, userName);
			return usable + change;
		});
	}

	/** The customer's valid addresses a gift can be sent to, as AddressOperations reads them. */
	public Vector readAllAddressInfos(Customer c) throws ToskaException {
		try {
			return ((AddressOperations) getEJB(AddressOperationsHome.JNDI_NAME)).readAllAddressInfos(c, 0, null);
		} catch (RemoteException e) {
			throw new ToskaException("Addresses of customer " + c.getId() + " could not be read: " + e.getMessage(), e);
		}
	}

	/** 1 when the customer has made the type's monthly limit of demands this month, else 0. */
	public int CustomerAboveDemandLimit(int customerId, String demandType) throws ToskaException {
		return gift(c -> {
			Number limit = (Number) CustomerRows.first(c, "SELECT MONTHLY_LIMIT FROM BONUS_DEMAND_TYPE WHERE DEMAND_TYPE = ?",
					rs -> rs.getObject(1), demandType);
			if (limit == null)
				throw new ToskaException("Unknown demand type " + demandType);
			return thisMonth(c, customerId, demandType) >= limit.intValue() ? 1 : 0;
		});
	}

	/** 1 when the branch is a contour (desk) branch, else 0. */
	public int isContourRequest(String branchId) throws ToskaException {
		Number contour = (Number) gift(c -> CustomerRows.first(c, "SELECT IS_CONTOUR FROM BONUS_BRANCH WHERE BRANCH_ID = ?",
				rs -> rs.getObject(1), branchId));
		return contour != null && contour.intValue() == 1 ? 1 : 0;
	}

	// ---------------------------------------------------------------- demands

	/** Moves the demand to the status (a DEMAND_STATUS name) and logs it; returns the status it had. */
	public String createDemandRec(int demandId, String statusName) throws ToskaException {
		return gift(c -> {
			Map demand = demand(c, demandId);
			if (demand == null)
				throw new ToskaException("No demand " + demandId);
			if (CustomerRows.first(c, "SELECT 1 FROM BONUS_CODE WHERE CODE_TYPE = ? AND NAME = ?", rs -> Boolean.TRUE, DEMAND_STATUS,
					statusName) == null)
				throw new ToskaException("Unknown demand status " + statusName);
			CustomerRows.update(c, "UPDATE BONUS_DEMAND SET STATUS = ? WHERE ID = ?", statusName, demandId);
			CustomerRows.update(c, "INSERT INTO BONUS_DEMAND_LOG (DEMAND_ID, STATUS, LOG_DATE) VALUES (?, ?, CURRENT_TIMESTAMP)",
					demandId, statusName);
			return (String) demand.get("STATUS");
		});
	}

	/** The demand (a map of its columns), none when there is no such demand. */
	public Vector reqExists(int demandId) throws ToskaException {
		return new Vector(gift(c -> CustomerRows.query(c, "SELECT * FROM BONUS_DEMAND WHERE ID = ?", CustomerRows.MAP, demandId)));
	}

	/**
	 * Sends (action 1) the demand's line a new password by SMS, or confirms (2) that the customer
	 * gave the password sent.
	 */
	public Vector controllPassword(int demandId, int action) throws ToskaException {
		Map demand = gift(c -> demand(c, demandId));
		if (demand == null)
			return result(NOT_FOUND, "No demand " + demandId);
		if (action == CONFIRM_PASSWORD) {
			int n = gift(c -> CustomerRows.update(c, "UPDATE BONUS_DEMAND SET PASSWORD_STATUS = ? WHERE ID = ? AND PASSWORD_STATUS = ?",
					CONFIRMED, demandId, SENT));
			return n == 0 ? result(INVALID, "No password was sent for demand " + demandId) : result(OK, "Password confirmed");
		}
		if (action != SEND_PASSWORD)
			return result(INVALID, "Unknown action " + action);
		String password = String.valueOf(1000 + RANDOM.nextInt(9000));
		try {
			((CommonOperations) getEJB(CommonOperationsHome.JNDI_NAME)).sendSMS((String) demand.get("MSISDN"), "BONUS",
					"Hediye talebiniz " + demandId + " icin sifreniz: " + password, new User("BONUS", 0));
		} catch (RemoteException e) {
			throw new ToskaException("Password of demand " + demandId + " could not be sent: " + e.getMessage(), e);
		}
		gift(c -> CustomerRows.update(c, "UPDATE BONUS_DEMAND SET PASSWORD = ?, PASSWORD_STATUS = ? WHERE ID = ?", password, SENT,
				demandId));
		return result(OK, "Password sent to " + demand.get("MSISDN"));
	}

	/**
	 * Gives the demand's customer amount of the gift valid today: the points come off the
	 * subscription's account, the stock (when counted) goes down, and a waiting gift transaction
	 * (sent by cargo for a deliverable gift) is written.
	 */
	public Vector enterGiftRecord(int demandId, int giftId, int amount) throws ToskaException {
		if (amount <= 0)
			return result(INVALID, "The amount must be positive");
		return gift(c -> {
			Map demand = demand(c, demandId);
			Map gift = (Map) CustomerRows.first(c, GIFTS + " AND G.ID = ? AND " + VALID_TODAY + " FOR UPDATE", CustomerRows.MAP, giftId);
			if (demand == null || gift == null)
				return result(NOT_FOUND, demand == null ? "No demand " + demandId : "No valid gift " + giftId);
			Number stock = (Number) gift.get("STOCK_AMOUNT");
			int cost = ((Number) gift.get("POINT")).intValue() * amount;
			Object customer = demand.get("CUSTOMER_ID"), subscription = demand.get("SUBSCRIPTION_ID");
			CustomerRows.first(c, "SELECT 1 FROM BONUS_ACCOUNT WHERE CUSTOMER_ID = ? AND SUBSCRIPTION_ID = ? FOR UPDATE",
					rs -> Boolean.TRUE, customer, subscription);
			int usable = BonusRows.usable(c, ((Number) customer).longValue(), ((Number) subscription).longValue());
			if (stock != null && stock.intValue() < amount || usable < cost)
				return result(NOT_ENOUGH, usable < cost ? "The gift costs " + cost + " of " + usable + " points" : "Only " + stock
						+ " in stock");
			CustomerRows.update(c, "UPDATE BONUS_ACCOUNT SET USED_POINT = USED_POINT + ? WHERE CUSTOMER_ID = ? AND SUBSCRIPTION_ID = ?",
					cost, customer, subscription);
			if (stock != null)
				CustomerRows.update(c, "UPDATE BONUS_GIFT SET STOCK_AMOUNT = STOCK_AMOUNT - ? WHERE ID = ?", amount, giftId);
			long id = CustomerRows.nextId(c, "BONUS_TRANSACTION_SEQ");
			CustomerRows.update(c, "INSERT INTO BONUS_TRANSACTION (ID, REQUEST_NO, DEMAND_ID, CUSTOMER_ID, PRODUCT_ID, MSISDN, GIFT_ID, "
					+ "TYPE, STATE, POINT, DESCRIPTION, CARGO_TYPE, TRAN_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "CURRENT_TIMESTAMP)", id, demandId, demandId, customer, subscription, demand.get("MSISDN"), giftId, BonusRows.GIFT,
					BonusRows.WAITING, cost, amount + " x " + gift.get("CODE"),
					((Number) gift.get("TYPE")).intValue() == BonusRows.DELIVERABLE ? 1 : 0);
			Vector result = result(OK, amount + " x " + gift.get("CODE") + " given for " + cost + " points");
			result.add(Long.valueOf(id));
			return result;
		});
	}

	/** The usable points of the subscription the demand is made for. */
	public int custReqAvailable(int demandId) throws ToskaException {
		return gift(c -> {
			Map demand = demand(c, demandId);
			if (demand == null)
				throw new ToskaException("No demand " + demandId);
			return BonusRows.usable(c, ((Number) demand.get("CUSTOMER_ID")).longValue(),
					((Number) demand.get("SUBSCRIPTION_ID")).longValue());
		});
	}

	// ---------------------------------------------------------------- postpaid to prepaid

	/** The points waiting to move with the subscription of the plate; 0 when none wait. */
	public long checkForPostPrep(long custPkey, long subscriptionId, String plateNo) throws ToskaException {
		Number point = (Number) gift(c -> CustomerRows.first(c, "SELECT SUM(POINT) FROM BONUS_POSTPREP WHERE CUSTOMER_ID = ? AND "
				+ "SUBSCRIPTION_ID = ? AND PLATE_NO = ? AND STATUS = 0", rs -> rs.getObject(1), custPkey, subscriptionId, plateNo));
		return point == null ? 0 : point.longValue();
	}

	/** Moves the customer's waiting points onto the correction points of their subscriptions' accounts. */
	public String updateForPostPrep(long custPkey, User user) throws ToskaException {
		return gift(c -> {
			List waiting = CustomerRows.query(c, "SELECT SUBSCRIPTION_ID, PLATE_NO, POINT FROM BONUS_POSTPREP WHERE CUSTOMER_ID = ? "
					+ "AND STATUS = 0", CustomerRows.MAP, custPkey);
			int points = 0;
			for (Object o : waiting) {
				Map row = (Map) o;
				if (CustomerRows.update(c, "UPDATE BONUS_ACCOUNT SET CORRECTION_POINT = CORRECTION_POINT + ? WHERE CUSTOMER_ID = ? "
						+ "AND SUBSCRIPTION_ID = ?", row.get("POINT"), custPkey, row.get("SUBSCRIPTION_ID")) == 0)
					throw new ToskaException("No bonus account of subscription " + row.get("SUBSCRIPTION_ID"));
				CustomerRows.update(c, "UPDATE BONUS_POSTPREP SET STATUS = 1, TRANSFER_DATE = CURRENT_TIMESTAMP, TRANSFER_USER = ? "
						+ "WHERE CUSTOMER_ID = ? AND SUBSCRIPTION_ID = ? AND PLATE_NO = ?", user == null ? null : user.getUid(), custPkey,
						row.get("SUBSCRIPTION_ID"), row.get("PLATE_NO"));
				points += ((Number) row.get("POINT")).intValue();
			}
			return waiting.size() + " transfers, " + points + " points moved";
		});
	}

	// ---------------------------------------------------------------- helpers

	private static Object[] giftValues(Gift g, User usr, int id) {
		DeliverableGift d = g instanceof DeliverableGift && ((DeliverableGift) g).isStockControlled() ? (DeliverableGift) g : null;
		return new Object[] { g.getCode(), g.getDescription(), g.getType(), g.getSubType(), g.getGiftGroup(), g.getCustomerGroup(),
				point(g), g.getRefundDuration(), g.getRefundDurationUnit(), g.getGreetingSMSmessage(), g.getGreetingEMAILmessage(),
				g.getFirstValidDate(), g.getLastValidDate(), g.getGiftDtlRequired(), g.getAmountInPacket(), g.getVASName(),
				g.getVAStparaser(), g.getDuration(), g.getReporttype(), d == null ? null : d.getStockAmount(),
				d == null ? null : d.getMinStockAmount(), usr == null ? null : usr.getUid(), id };
	}

	private static int point(Gift g) {
		return g.getPoint() != null ? g.getPoint().getValue() : g.getCurrentPoint();
	}

	/** Replaces the gift's channels when it lists them. */
	private static Object channels(Connection c, Gift gift) throws SQLException {
		if (gift.getChannels() != null) {
			CustomerRows.update(c, "DELETE FROM BONUS_GIFT_CHANNEL WHERE GIFT_ID = ?", gift.getId());
			for (Object channel : gift.getChannels())
				CustomerRows.update(c, "INSERT INTO BONUS_GIFT_CHANNEL (GIFT_ID, CHANNEL_ID) VALUES (?, ?)", gift.getId(),
						Integer.valueOf(channel.toString()));
		}
		return null;
	}

	private static void targets(Connection c, int campaignId, String type, List ids) throws SQLException {
		if (ids == null)
			return;
		CustomerRows.update(c, "DELETE FROM BONUS_CAMPAIGN_TARGET WHERE CAMPAIGN_ID = ? AND TARGET_TYPE = ?", campaignId, type);
		for (Object id : ids)
			CustomerRows.update(c, "INSERT INTO BONUS_CAMPAIGN_TARGET (CAMPAIGN_ID, TARGET_TYPE, TARGET_ID) VALUES (?, ?, ?)", campaignId,
					type, Integer.valueOf(id.toString()));
	}

	/** The id of the campaign with the column's value. */
	private static Object campaign(Connection c, String column, String value) throws SQLException, ToskaException {
		Object id = CustomerRows.first(c, "SELECT ID FROM BONUS_CAMPAIGN WHERE " + column + " = ?", rs -> rs.getObject(1), value);
		if (id == null)
			throw new ToskaException("No campaign " + value);
		return id;
	}

	/** Lists the number in the campaign; false when it is already there. */
	private static boolean list(Connection c, Object campaign, String msisdn, String user) throws SQLException {
		if (CustomerRows.first(c, "SELECT 1 FROM BONUS_CAMPAIGN_MSISDN WHERE CAMPAIGN_ID = ? AND MSISDN = ?", rs -> Boolean.TRUE,
				campaign, msisdn) != null)
			return false;
		CustomerRows.update(c, "INSERT INTO BONUS_CAMPAIGN_MSISDN (CAMPAIGN_ID, MSISDN, CREATED_BY, CREATE_DATE) VALUES (?, ?, ?, "
				+ "CURRENT_TIMESTAMP)", campaign, msisdn, user);
		return true;
	}

	/** A mobile number: ten digits starting with 5. */
	private static boolean valid(String msisdn) {
		return msisdn.matches("5[0-9]{9}");
	}

	private Campaign campaign(ResultSet rs) throws SQLException {
		Campaign c = new Campaign();
		c.setPkey(rs.getInt("ID"));
		c.setCampaignCode(rs.getString("CAMPAIGN_CODE"));
		c.setName(rs.getString("NAME"));
		c.setDescription(rs.getString("DESCRIPTION"));
		c.setGiftGroup(rs.getString("GIFT_GROUP"));
		c.setCampaignType(rs.getInt("CAMPAIGN_TYPE"));
		c.setListType(rs.getInt("LIST_TYPE"));
		c.setStartDate(rs.getTimestamp("START_DATE"));
		c.setEndDate(rs.getTimestamp("END_DATE"));
		c.setCampaignStatus(rs.getInt("STATUS"));
		c.setUserCreated(rs.getString("CREATED_BY"));
		c.setDateCreated(rs.getTimestamp("CREATE_DATE"));
		c.setUserModified(rs.getString("MODIFIED_BY"));
		c.setDateModified(rs.getTimestamp("MODIFY_DATE"));
		return c;
	}

	private ArrayList readCampaignGifts(String where, Object... params) throws ToskaException {
		return new ArrayList(gift(c -> CustomerRows.query(c, CAMPAIGN_GIFTS + where + " ORDER BY C.ID, G.ID", BonusRows::campaignGift,
				params)));
	}

	private List codes(String type, String lang) throws ToskaException {
		return gift(c -> CustomerRows.query(c, "SELECT ID, NAME FROM BONUS_CODE WHERE CODE_TYPE = ? AND LANG = ? ORDER BY ID",
				CustomerRows.MAP, type, lang));
	}

	private static BonusPoint point(ResultSet rs) throws SQLException {
		BonusPoint point = new BonusPoint(rs.getInt("USABLE"));
		point.setStatus(rs.getInt("STATUS"));
		point.setValidDate(rs.getTimestamp("VALID_DATE"));
		return point;
	}

	private static Map demand(Connection c, int demandId) throws SQLException {
		return (Map) CustomerRows.first(c, "SELECT * FROM BONUS_DEMAND WHERE ID = ?", CustomerRows.MAP, demandId);
	}

	private static int thisMonth(Connection c, int customerId, String demandType) throws SQLException {
		return ((Number) CustomerRows.first(c, "SELECT COUNT(*) FROM BONUS_DEMAND WHERE CUSTOMER_ID = ? AND DEMAND_TYPE = ? AND "
				+ "CREATE_DATE >= ?", rs -> rs.getObject(1), customerId, demandType, BonusRows.monthStart())).intValue();
	}

	private static Vector result(int code, String description) {
		Vector result = new Vector();
		result.add(Integer.valueOf(code));
		result.add(description);
		return result;
	}

	private <T> T gift(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getGIFTConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException | NumberFormatException e) {
			log.error("Bonus inventory operation failed: " + e.getMessage());
			throw new ToskaException("Bonus inventory operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
