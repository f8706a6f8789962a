package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Campaign;
import com.sysabex.toska.model.DiscountCampaign;
import com.sysabex.toska.model.Equipment;
import com.sysabex.toska.model.Offer;
import com.sysabex.toska.model.OfferHistory;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.ToskaDate;
import com.sysabex.toska.model.webservice.CustomerInfoForOffer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Offers made to customers (QDB). An offer (OFFER, of a type and a category, in a CAMPAIGN) is
 * available to a line's customer while it is in effect, the customer has not accepted or refused
 * it, and no offer the customer holds blocks it (OFFER_BLOCKING). What is done with an offer is
 * kept in OFFER_HISTORY: an action (OFFER_ACTION) sets the status (OFFER_STATUS: 1 offered,
 * 2 accepted, 3 refused, 4 cancelled); the current offer is the accepted one not ended yet. The
 * self-service calls that take a User act for the line whose number is the user's uid.
 * Also here: the discount campaign codes of lines (DISCOUNT_CAMPAIGN), the requests to add and
 * cancel campaign packages (OFFER_SUBSCRIPTION_REQUEST), the campaigns of contracts
 * (CONTRACT_CAMPAIGN), and the equipment of offers with the prices moved into campaigns.
 */
public class OfferOperationsBean extends EJBBase {

	/** Results of addSubscription and cancelSubscription. */
	public static final short OK = 0, REJECTED = 1;
	/** OFFER_STATUS values. */
	public static final int OFFERED = 1, ACCEPTED = 2, REFUSED = 3, CANCELLED = 4;
	/** Result codes of the OperationResult answers. */
	public static final int RC_OK = 0, RC_NOT_FOUND = 1, RC_BLOCKED = 2;

	private static final String OFFER_SELECT = "SELECT O.*, C.DESCRIPTION CAMPAIGN_DESC, C.LONG_DESCRIPTION CAMPAIGN_LONG_DESC, "
			+ "C.CAMPAIGN_TYPE FROM OFFER O LEFT JOIN CAMPAIGN C ON C.ID = O.CAMPAIGN_ID ";
	private static final String HELD = "H.STATUS_ID = 2 AND (H.END_DATE IS NULL OR H.END_DATE > CURRENT_TIMESTAMP)";
	private static final String AVAILABLE = OFFER_SELECT + "WHERE O.STATUS = 1 AND O.START_DATE <= CURRENT_TIMESTAMP AND "
			+ "(O.END_DATE IS NULL OR O.END_DATE > CURRENT_TIMESTAMP) AND NOT EXISTS (SELECT 1 FROM OFFER_HISTORY H WHERE "
			+ "H.OFFER_ID = O.OFFER_ID AND H.CUSTOMER_ID = ? AND H.STATUS_ID IN (2, 3)) AND NOT EXISTS (SELECT 1 FROM "
			+ "OFFER_BLOCKING B JOIN OFFER_HISTORY H ON H.OFFER_ID = B.BLOCKING_OFFER_ID WHERE B.OFFER_ID = O.OFFER_ID AND "
			+ "H.CUSTOMER_ID = ? AND " + HELD + ") AND ";
	private static final String HISTORY_SELECT = "SELECT H.*, O.OFFER_DESC, C.DESCRIPTION CAMPAIGN_DESC, S.DESCRIPTION STATUS_DESC "
			+ "FROM OFFER_HISTORY H JOIN OFFER O ON O.OFFER_ID = H.OFFER_ID LEFT JOIN CAMPAIGN C ON C.ID = H.CAMPAIGN_ID "
			+ "LEFT JOIN OFFER_STATUS S ON S.STATUS_ID = H.STATUS_ID WHERE H.CUSTOMER_ID = ?";

	public void ejbCreate() {
		log.debug("OfferOperationsBean created");
	}

	// ---- offers

	/** The offers of the type available to the line's customer. */
	public Vector getAvailableOffers(String msisdn, int offerType) throws ToskaException {
		return new Vector(qdb(conn -> {
			Long customerId = customerOf(conn, msisdn);
			return CustomerRows.query(conn, AVAILABLE + "O.OFFER_TYPE = ? ORDER BY O.OFFER_ID", OfferOperationsBean::offer,
					customerId, customerId, offerType);
		}));
	}

	/** The offers of the category (columnName) available to the user's line, for campaign surrender. */
	public List getAvailableOffers(int columnName, User user) throws ToskaException {
		return qdb(conn -> {
			Long customerId = customerOf(conn, uid(user));
			return CustomerRows.query(conn, AVAILABLE + "O.CATEGORY_ID = ? ORDER BY O.OFFER_ID", OfferOperationsBean::offer,
					customerId, customerId, columnName);
		});
	}

	/** The offer of the category the user's line holds now; null if none. */
	public Offer getCurrentOffer(int columnName, User user) throws ToskaException {
		return (Offer) qdb(conn -> CustomerRows.first(conn, OFFER_SELECT + "JOIN OFFER_HISTORY H ON H.OFFER_ID = O.OFFER_ID "
				+ "WHERE H.CUSTOMER_ID = ? AND O.CATEGORY_ID = ? AND " + HELD + " ORDER BY H.START_DATE DESC",
				OfferOperationsBean::offer, customerOf(conn, uid(user)), columnName));
	}

	/** What was done with the offers of the category for the user's line, newest first. */
	public List getOfferHistory(int columnName, User user) throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, HISTORY_SELECT + " AND O.CATEGORY_ID = ? ORDER BY H.ID DESC",
				OfferOperationsBean::history, customerOf(conn, uid(user)), columnName));
	}

	/** The offer the customer holds that blocks the offer (isBlockingOffer set); null if none. */
	public Offer checkBlockingOffer(long customerId, int offerId) throws ToskaException {
		return (Offer) qdb(conn -> blocking(conn, customerId, offerId));
	}

	/** The fee to be paid when the offer is taken over a blocking one; null if it has none. */
	public String checkBlockingOfferFee(int offerId) throws ToskaException {
		return (String) qdb(conn -> CustomerRows.first(conn, "SELECT BLOCKING_FEE FROM OFFER WHERE OFFER_ID = ?",
				rs -> rs.getBigDecimal(1) == null ? null : rs.getBigDecimal(1).toPlainString(), offerId));
	}

	/**
	 * Records the action on the offer for the customer, with the status the action leads to. An
	 * acceptance is refused (RC_BLOCKED) while the customer holds an offer blocking it.
	 */
	public OperationResult setOfferAction(long customerId, int offerId, int actionId, User user, int campaignId)
			throws ToskaException {
		return (OperationResult) qdb(conn -> {
			Integer status = (Integer) CustomerRows.first(conn, "SELECT STATUS_ID FROM OFFER_ACTION WHERE ACTION_ID = ?",
					rs -> rs.getInt(1), actionId);
			if (status == null || CustomerRows.first(conn, "SELECT 1 FROM OFFER WHERE OFFER_ID = ?", rs -> 1, offerId) == null)
				return new OperationResult(RC_NOT_FOUND, "Unknown offer " + offerId + " or action " + actionId);
			Offer blocking = status.intValue() == ACCEPTED ? blocking(conn, customerId, offerId) : null;
			if (blocking != null)
				return new OperationResult(RC_BLOCKED, "Offer " + offerId + " is blocked by offer " + blocking.getOfferId());
			CustomerRows.update(conn, "INSERT INTO OFFER_HISTORY (ID, CUSTOMER_ID, MSISDN, OFFER_ID, CAMPAIGN_ID, ACTION_ID, "
					+ "STATUS_ID, START_DATE, USER_NAME) VALUES (OFFER_HISTORY_SEQ.NEXTVAL, ?, (SELECT MIN(MSISDN) FROM PRODUCT WHERE "
					+ "CUSTOMER_ID = ? AND STATUS = 1), ?, ?, ?, ?, CURRENT_TIMESTAMP, ?)", customerId, customerId, offerId,
					campaignId, actionId, status, uid(user));
			return new OperationResult(RC_OK, "Offer action recorded");
		});
	}

	/** Sets the status of the offer history record; a refused or cancelled offer ends. False if there is no such record. */
	public boolean updateOffer(int offerHistoryId, int statusId, int hasSuccess, User user) throws ToskaException {
		return ((Boolean) qdb(conn -> {
			if (CustomerRows.first(conn, "SELECT 1 FROM OFFER_STATUS WHERE STATUS_ID = ?", rs -> 1, statusId) == null)
				throw new ToskaException("Unknown offer status " + statusId);
			return Boolean.valueOf(CustomerRows.update(conn, "UPDATE OFFER_HISTORY SET STATUS_ID = ?, HAS_SUCCESS = ?, "
					+ "MODIFY_USER = ?, MODIFY_DATE = CURRENT_TIMESTAMP, END_DATE = CASE WHEN ? IN (3, 4) THEN CURRENT_TIMESTAMP "
					+ "ELSE END_DATE END WHERE ID = ?", statusId, hasSuccess, uid(user), statusId, offerHistoryId) > 0);
		})).booleanValue();
	}

	/** The customer, line and tariff of the contract, for an offer made by hand. */
	public CustomerInfoForOffer getCustomerForManuelOffer(long contractId) throws ToskaException {
		CustomerInfoForOffer info = (CustomerInfoForOffer) qdb(conn -> CustomerRows.first(conn, "SELECT P.CUSTOMER_ID, P.MSISDN, "
				+ "P.PRODUCT_TYPE, P.RATE_PLAN_ID, P.ACTIVATION_DATE, C.NAME, C.LAST_NAME, C.SEGMENT, R.DESCRIPTION FROM PRODUCT P "
				+ "JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID LEFT JOIN RATE_PLAN R ON R.ID = P.RATE_PLAN_ID WHERE P.CONTRACT_ID = ?",
				rs -> {
					CustomerInfoForOffer c = new CustomerInfoForOffer();
					c.setCustomerId(rs.getLong("CUSTOMER_ID"));
					c.setContractId(contractId);
					c.setMsisdn(rs.getString("MSISDN"));
					c.setFirstName(rs.getString("NAME"));
					c.setLastName(rs.getString("LAST_NAME"));
					c.setSegment(rs.getString("SEGMENT"));
					c.setTariffCode(rs.getString("RATE_PLAN_ID"));
					c.setTariffName(rs.getString("DESCRIPTION"));
					c.setPaymentType(rs.getInt("PRODUCT_TYPE") == com.sysabex.toska.model.GSM.PREPAID_GSM ? "PREPAID" : "POSTPAID");
					if (rs.getDate("ACTIVATION_DATE") != null)
						c.setActivationDate(new SimpleDateFormat("dd.MM.yyyy").format(rs.getDate("ACTIVATION_DATE")));
					return c;
				}, contractId));
		if (info == null)
			throw new ToskaException("No line with contract " + contractId);
		return info;
	}

	// ---- discount campaign codes

	public DiscountCampaign getByMsisdn(String msisdn) throws ToskaException {
		return discount("MSISDN", msisdn);
	}

	public DiscountCampaign getByPassword(String password) throws ToskaException {
		return discount("SIFRE", password);
	}

	public DiscountCampaign getByCardNo(String cardNo) throws ToskaException {
		return discount("KART_NO", cardNo);
	}

	public DiscountCampaign getByImei(String imei) throws ToskaException {
		return discount("IMEI_NO", imei);
	}

	// ---- campaign package requests

	/** Requests the campaign package for the line; REJECTED while the line has it already. */
	public short addSubscription(String msisdn, String packageCode, String acmCode, short present, String fileId)
			throws ToskaException {
		return request(msisdn, packageCode, acmCode, present, fileId, "A");
	}

	/** Requests the cancellation of the line's campaign package; REJECTED when the line does not have it. */
	public short cancelSubscription(String msisdn, String acmCode, short present, String fileId) throws ToskaException {
		return request(msisdn, null, acmCode, present, fileId, "C");
	}

	/** The line's package requests (add A, cancel C), newest first. */
	public List getPHistory(String msisdn) throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, "SELECT ID, PACKAGE_CODE, ACM_CODE, PRESENT, FILE_ID, REQUEST_TYPE, "
				+ "REQUEST_DATE FROM OFFER_SUBSCRIPTION_REQUEST WHERE MSISDN = ? ORDER BY ID DESC", OfferOperationsBean::row, msisdn));
	}

	/** The offers made by hand to the customer of the line (OfferHistory), newest first. */
	public List getMHistory(String msisdn) throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, HISTORY_SELECT + " ORDER BY H.ID DESC", OfferOperationsBean::history,
				customerOf(conn, msisdn)));
	}

	// ---- contract campaigns

	public OperationResult changeStatusContractCampaigns(long contractId, String status, int campaignId, User user,
			int messageId) throws ToskaException {
		int changed = ((Integer) qdb(conn -> Integer.valueOf(CustomerRows.update(conn, "UPDATE CONTRACT_CAMPAIGN SET STATUS = ?, "
				+ "MESSAGE_ID = ?, MODIFY_USER = ?, MODIFY_DATE = CURRENT_TIMESTAMP WHERE CONTRACT_ID = ? AND CAMPAIGN_ID = ?",
				status, messageId, uid(user), contractId, campaignId)))).intValue();
		return changed == 0 ? new OperationResult(RC_NOT_FOUND, "Contract " + contractId + " is not in campaign " + campaignId)
				: new OperationResult(RC_OK, "Campaign status changed");
	}

	/** The campaigns of the contract (Campaign, status scode the contract's status in it). */
	public List getContractCampaigns(long contractId) throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, "SELECT C.ID, C.DESCRIPTION, CC.START_DATE, C.END_DATE, CC.STATUS FROM "
				+ "CONTRACT_CAMPAIGN CC JOIN CAMPAIGN C ON C.ID = CC.CAMPAIGN_ID WHERE CC.CONTRACT_ID = ? ORDER BY CC.START_DATE",
				rs -> {
					Campaign c = new Campaign();
					c.setId(rs.getInt("ID"));
					c.setDescription(rs.getString("DESCRIPTION"));
					c.setStartDate(rs.getTimestamp("START_DATE"));
					c.setEndDate(rs.getTimestamp("END_DATE"));
					Status s = new Status();
					s.setStatusScode(rs.getString("STATUS"));
					c.setStatus(s);
					return c;
				}, contractId));
	}

	// ---- equipment and prices

	/** The active equipment (Equipment) of the offer of that offer type. */
	public List getOfferEquipments(int offerId, String offerType) throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, "SELECT * FROM OFFER_EQUIPMENT WHERE OFFER_ID = ? AND OFFER_TYPE = ? "
				+ "AND STATUS = 'A' ORDER BY EQUIPMENT_ID", rs -> {
					Equipment e = new Equipment();
					e.setEquipmentId(rs.getString("EQUIPMENT_ID"));
					e.setEquipmentType(rs.getString("EQUIPMENT_TYPE"));
					e.setEquipmentBrand(rs.getString("EQUIPMENT_BRAND"));
					e.setEquipmentCode(rs.getInt("EQUIPMENT_CODE"));
					e.setStatus(rs.getString("STATUS"));
					return e;
				}, offerId, offerType));
	}

	/** Moves the equipment's list price of the type and currency in effect on the move date into the campaign. */
	public void insertEquipmentsPrice(int campaignId, ToskaDate moveDate, long equipmentId, int priceType, String currency)
			throws ToskaException {
		java.sql.Timestamp date = moveDate == null ? new java.sql.Timestamp(System.currentTimeMillis())
				: new java.sql.Timestamp(moveDate.getUtilValue().getTime());
		qdb(conn -> {
			if (CustomerRows.first(conn, "SELECT 1 FROM CAMPAIGN WHERE ID = ?", rs -> 1, campaignId) == null)
				throw new ToskaException("Unknown campaign " + campaignId);
			if (CustomerRows.update(conn, "INSERT INTO CAMPAIGN_EQUIPMENT_PRICE (CAMPAIGN_ID, EQUIPMENT_ID, PRICE_TYPE, CURRENCY, "
					+ "PRICE, MOVE_DATE) SELECT ?, EQUIPMENT_ID, PRICE_TYPE, CURRENCY, PRICE, ? FROM EQUIPMENT_PRICE WHERE "
					+ "EQUIPMENT_ID = ? AND PRICE_TYPE = ? AND CURRENCY = ? AND VALID_FROM <= ? ORDER BY VALID_FROM DESC "
					+ "FETCH FIRST 1 ROWS ONLY", campaignId, date, equipmentId, priceType, currency, date) == 0)
				throw new ToskaException("No price of type " + priceType + " in " + currency + " for equipment " + equipmentId);
			return null;
		});
	}

	/**
	 * The price types the login may use with the equipment prices of the campaigns in effect on
	 * the date (CAMPAIGN_ID, EQUIPMENT_ID, PRICE_TYPE, PRICE_TYPE_DESC, CURRENCY, PRICE), the
	 * latest move of each.
	 */
	public List getOfferPriceandTypes(long loginId, ToskaDate campaignDate) throws ToskaException {
		java.sql.Timestamp date = new java.sql.Timestamp((campaignDate == null ? new java.util.Date()
				: campaignDate.getUtilValue()).getTime());
		return qdb(conn -> CustomerRows.query(conn, "SELECT P.CAMPAIGN_ID, P.EQUIPMENT_ID, P.PRICE_TYPE, T.DESCRIPTION "
				+ "PRICE_TYPE_DESC, P.CURRENCY, P.PRICE FROM CAMPAIGN_EQUIPMENT_PRICE P JOIN OFFER_PRICE_TYPE T ON T.PRICE_TYPE = "
				+ "P.PRICE_TYPE JOIN OFFER_PRICE_TYPE_LOGIN L ON L.PRICE_TYPE = P.PRICE_TYPE JOIN CAMPAIGN C ON C.ID = P.CAMPAIGN_ID "
				+ "WHERE L.LOGIN_ID = ? AND C.START_DATE <= ? AND (C.END_DATE IS NULL OR C.END_DATE >= ?) AND P.MOVE_DATE = "
				+ "(SELECT MAX(M.MOVE_DATE) FROM CAMPAIGN_EQUIPMENT_PRICE M WHERE M.CAMPAIGN_ID = P.CAMPAIGN_ID AND M.EQUIPMENT_ID = "
				+ "P.EQUIPMENT_ID AND M.PRICE_TYPE = P.PRICE_TYPE AND M.CURRENCY = P.CURRENCY AND M.MOVE_DATE <= ?) "
				+ "ORDER BY P.CAMPAIGN_ID, P.EQUIPMENT_ID, P.PRICE_TYPE", OfferOperationsBean::row, loginId, date, date, date));
	}

	// ---- helpers

	private short request(String msisdn, String packageCode, String acmCode, short present, String fileId, String type)
			throws ToskaException {
		if (msisdn == null || acmCode == null)
			throw new ToskaException("The line and the campaign code are required");
		return ((Short) qdb(conn -> {
			String last = (String) CustomerRows.first(conn, "SELECT REQUEST_TYPE FROM OFFER_SUBSCRIPTION_REQUEST WHERE MSISDN = ? "
					+ "AND ACM_CODE = ? ORDER BY ID DESC", rs -> rs.getString(1), msisdn, acmCode);
			if ("A".equals(type) == "A".equals(last))
				return Short.valueOf(REJECTED);
			CustomerRows.update(conn, "INSERT INTO OFFER_SUBSCRIPTION_REQUEST (ID, MSISDN, PACKAGE_CODE, ACM_CODE, PRESENT, FILE_ID, "
					+ "REQUEST_TYPE, REQUEST_DATE) VALUES (OFFER_SUBSCRIPTION_REQUEST_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)",
					msisdn, packageCode, acmCode, present, fileId, type);
			return Short.valueOf(OK);
		})).shortValue();
	}

	private static Offer blocking(Connection conn, long customerId, int offerId) throws SQLException {
		Offer offer = (Offer) CustomerRows.first(conn, OFFER_SELECT + "JOIN OFFER_BLOCKING B ON B.BLOCKING_OFFER_ID = O.OFFER_ID "
				+ "JOIN OFFER_HISTORY H ON H.OFFER_ID = O.OFFER_ID WHERE B.OFFER_ID = ? AND H.CUSTOMER_ID = ? AND " + HELD,
				OfferOperationsBean::offer, offerId, customerId);
		if (offer != null)
			offer.setIsBlockingOffer(true);
		return offer;
	}

	private DiscountCampaign discount(String column, String key) throws ToskaException {
		return (DiscountCampaign) qdb(conn -> CustomerRows.first(conn, "SELECT * FROM DISCOUNT_CAMPAIGN WHERE " + column + " = ?",
				rs -> {
					DiscountCampaign d = new DiscountCampaign();
					d.setMsisdn(rs.getString("MSISDN"));
					d.setSifre(rs.getString("SIFRE"));
					d.setKartNo(rs.getString("KART_NO"));
					d.setImeiNo(rs.getString("IMEI_NO"));
					d.setModel(rs.getString("MODEL"));
					d.setEntDate(rs.getTimestamp("ENT_DATE"));
					d.setIndirim(rs.getString("INDIRIM"));
					return d;
				}, key));
	}

	/** The customer of the active line. */
	private static Long customerOf(Connection conn, String msisdn) throws SQLException, ToskaException {
		Long id = (Long) CustomerRows.first(conn, "SELECT CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ? AND STATUS = ?",
				rs -> rs.getLong(1), msisdn, CustomerRows.ACTIVE);
		if (id == null)
			throw new ToskaException("No active line " + msisdn);
		return id;
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private static Offer offer(ResultSet rs) throws SQLException {
		Offer o = new Offer();
		o.setOfferId(rs.getInt("OFFER_ID"));
		o.setOfferDesc(rs.getString("OFFER_DESC"));
		o.setOfferEngDesc(rs.getString("OFFER_ENG_DESC"));
		o.setOfferShortName(rs.getString("OFFER_SHORT_NAME"));
		o.setOfferLongDesc(rs.getString("OFFER_LONG_DESC"));
		o.setOfferStartDate(rs.getTimestamp("START_DATE"));
		o.setOfferEndDate(rs.getTimestamp("END_DATE"));
		o.setBlockingModules(rs.getInt("BLOCKING_MODULES"));
		o.setProcedureTypes(rs.getInt("PROCEDURE_TYPES"));
		o.setCampaignChannel(rs.getString("CAMPAIGN_CHANNEL"));
		o.setCampaignId(rs.getInt("CAMPAIGN_ID"));
		o.setCampaignIdStr(rs.getString("CAMPAIGN_ID"));
		o.setCampaignDesc(rs.getString("CAMPAIGN_DESC"));
		o.setCampaignLongDesc(rs.getString("CAMPAIGN_LONG_DESC"));
		o.setCampaignType(rs.getInt("CAMPAIGN_TYPE"));
		return o;
	}

	private static OfferHistory history(ResultSet rs) throws SQLException {
		OfferHistory h = new OfferHistory();
		h.setMsisdn(rs.getString("MSISDN"));
		h.setOfferId(rs.getInt("OFFER_ID"));
		h.setOfferDesc(rs.getString("OFFER_DESC"));
		h.setCampaignId(rs.getInt("CAMPAIGN_ID"));
		h.setCampaignDesc(rs.getString("CAMPAIGN_DESC"));
		h.setActionCenterId(rs.getInt("ACTION_CENTER_ID"));
		h.setPriceId(rs.getInt("PRICE_ID"));
		h.setStartDate(rs.getTimestamp("START_DATE"));
		h.setEndDate(rs.getTimestamp("END_DATE"));
		h.setStatus(rs.getString("STATUS_DESC"));
		h.setUserName(rs.getString("USER_NAME"));
		return h;
	}

	private static HashMap row(ResultSet rs) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		HashMap row = new HashMap();
		for (int i = 1; i <= md.getColumnCount(); i++)
			row.put(md.getColumnLabel(i), rs.getObject(i));
		return row;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Offer operation failed: " + e.getMessage());
			throw new ToskaException("Offer operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
