package com.sysabex.toska.ejb.bonus;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.bonus.BonusPoint;
import com.sysabex.toska.model.bonus.CampaignGift;
import com.sysabex.toska.model.bonus.DeliverableGift;
import com.sysabex.toska.model.bonus.Gift;
import com.sysabex.toska.model.bonus.GiftTransaction;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.List;

/**
 * The bonus (loyalty) programme's tables in the gift database, shared by the bonus beans. A gift
 * (BONUS_GIFT) costs POINT points; a customer's points are kept by subscription (BONUS_ACCOUNT,
 * usable = earned + campaign + correction - used); every gift given, refunded or turned into an
 * invoice discount is a transaction (BONUS_TRANSACTION) of a STATE below.
 */
final class BonusRows {

	/** BONUS_GIFT.TYPE */
	static final int DELIVERABLE = 1, VAS = 2, SAT = 3, FUOM = 4;
	/** BONUS_GIFT.CUSTOMER_GROUP */
	static final int CONSUMER = 1, CORPORATE = 2;
	/** BONUS_TRANSACTION.TYPE */
	static final int GIFT = 1, REFUND = 2, INVOICE = 3;
	/** BONUS_TRANSACTION.STATE; the states from GIVEN to DELIVERED are the accepted ones. */
	static final int WAITING = 1, GIVEN = 2, IN_CARGO = 3, DELIVERED = 4, REJECTED = 8, CANCELLED = 9;
	/** BONUS_ACCOUNT.STATUS */
	static final int ACTIVE = 1;

	static final String USABLE = "(A.EARNED_POINT + A.CAMPAIGN_POINT + A.CORRECTION_POINT - A.USED_POINT)";

	static final String TRANSACTIONS = "SELECT T.*, G.CODE GIFT_CODE, G.DESCRIPTION GIFT_DESC, G.TYPE GIFT_TYPE "
			+ "FROM BONUS_TRANSACTION T LEFT JOIN BONUS_GIFT G ON G.ID = T.GIFT_ID WHERE 1 = 1";

	private BonusRows() {
	}

	/** Adds " AND clause" with its value when the value is not null. */
	static void filter(StringBuilder sql, List params, String clause, Object value) {
		if (value != null) {
			sql.append(" AND ").append(clause);
			params.add(value);
		}
	}

	/** The first moment of this month. */
	static Timestamp monthStart() {
		return Timestamp.valueOf(LocalDate.now().withDayOfMonth(1).atStartOfDay());
	}

	/** The usable points of the customer's active accounts, of one subscription when it is not 0. */
	static int usable(Connection c, long customerId, long subscriptionId) throws SQLException {
		Number sum = (Number) CustomerRows.first(c, "SELECT SUM" + USABLE + " FROM BONUS_ACCOUNT A WHERE A.CUSTOMER_ID = ? "
				+ "AND (? = 0 OR A.SUBSCRIPTION_ID = ?) AND A.STATUS = ?", rs -> rs.getObject(1), customerId, subscriptionId,
				subscriptionId, ACTIVE);
		return sum == null ? 0 : sum.intValue();
	}

	/** A BONUS_GIFT row: a DeliverableGift for deliverable gifts. */
	static Gift gift(ResultSet rs) throws SQLException {
		Gift gift;
		if (rs.getInt("TYPE") == DELIVERABLE) {
			DeliverableGift deliverable = new DeliverableGift();
			deliverable.setStockAmount(rs.getInt("STOCK_AMOUNT"));
			deliverable.setMinStockAmount(rs.getInt("MIN_STOCK_AMOUNT"));
			deliverable.setStockControlled(rs.getObject("STOCK_AMOUNT") != null);
			gift = deliverable;
		} else
			gift = new Gift();
		return fill(gift, rs);
	}

	/** A BONUS_GIFT row joined with its BONUS_CAMPAIGN_GIFT and BONUS_CAMPAIGN (CAMPAIGN_CODE, CAMPAIGN_NAME). */
	static CampaignGift campaignGift(ResultSet rs) throws SQLException {
		CampaignGift gift = (CampaignGift) fill(new CampaignGift(), rs);
		gift.setGiftCampaignType(rs.getInt("GIFT_CAMPAIGN_TYPE"));
		gift.setCampaignGiftValue1(rs.getInt("VALUE1"));
		gift.setCampaignGiftValue2(rs.getInt("VALUE2"));
		gift.setSmsStatus(rs.getInt("SMS_STATUS"));
		gift.setSmsSendDate(rs.getTimestamp("SMS_SEND_DATE"));
		gift.setCampaignCode(rs.getString("CAMPAIGN_CODE"));
		gift.setCampaignName(rs.getString("CAMPAIGN_NAME"));
		return gift;
	}

	private static Gift fill(Gift gift, ResultSet rs) throws SQLException {
		gift.setId(rs.getInt("ID"));
		gift.setCode(rs.getString("CODE"));
		gift.setDescription(rs.getString("DESCRIPTION"));
		gift.setType(rs.getInt("TYPE"));
		gift.setSubType(rs.getInt("SUB_TYPE"));
		gift.setGiftGroup(rs.getInt("GIFT_GROUP"));
		gift.setCustomerGroup(rs.getInt("CUSTOMER_GROUP"));
		gift.setPoint(new BonusPoint(rs.getInt("POINT")));
		gift.setCurrentPoint(rs.getInt("POINT"));
		gift.setRefundDuration(rs.getInt("REFUND_DURATION"));
		gift.setRefundDurationUnit(rs.getInt("REFUND_DURATION_UNIT"));
		gift.setGreetingSMSmessage(rs.getString("GREETING_SMS"));
		gift.setGreetingEMAILmessage(rs.getString("GREETING_EMAIL"));
		gift.setfirstValidDate(rs.getDate("FIRST_VALID_DATE"));
		gift.setlastValidDate(rs.getDate("LAST_VALID_DATE"));
		gift.setGiftDtlRequired(rs.getInt("GIFT_DTL_REQUIRED"));
		gift.setAmountInPacket(rs.getInt("AMOUNT_IN_PACKET"));
		gift.setVASName(rs.getString("VAS_NAME"));
		gift.setVAStparaser(rs.getString("VAS_PARSER"));
		gift.setDuration(CustomerRows.integer(rs, "DURATION"));
		gift.setReporttype(CustomerRows.integer(rs, "REPORT_TYPE"));
		return gift;
	}

	/** A TRANSACTIONS row. */
	static GiftTransaction transaction(ResultSet rs) throws SQLException {
		GiftTransaction t = new GiftTransaction();
		t.setID(rs.getLong("ID"));
		t.setRequestNo(rs.getLong("REQUEST_NO"));
		t.setType(rs.getInt("TYPE"));
		t.setState(rs.getInt("STATE"));
		t.setDate(rs.getTimestamp("TRAN_DATE"));
		t.setPoint(new BonusPoint(rs.getInt("POINT")));
		t.setDescription(rs.getString("DESCRIPTION"));
		if (rs.getObject("REASON_ID") != null) {
			Reason reason = new Reason();
			reason.setId(rs.getInt("REASON_ID"));
			t.setReason(reason);
		}
		t.setUser(new User(rs.getString("USER_NAME"), rs.getInt("CHANNEL")));
		if (rs.getObject("GIFT_ID") != null) {
			Gift gift = new Gift();
			gift.setId(rs.getInt("GIFT_ID"));
			gift.setCode(rs.getString("GIFT_CODE"));
			gift.setDescription(rs.getString("GIFT_DESC"));
			gift.setType(rs.getInt("GIFT_TYPE"));
			t.setGift(gift);
		}
		t.setContactPerson(rs.getString("CONTACT_PERSON"));
		t.setContactPhone(rs.getString("CONTACT_PHONE"));
		t.setExplanation(rs.getString("EXPLANATION"));
		t.setCargoType(rs.getInt("CARGO_TYPE"));
		t.setCargoRef(rs.getString("CARGO_REF"));
		t.setCargoDate(rs.getTimestamp("CARGO_DATE"));
		t.setDeliveryDate(rs.getTimestamp("DELIVERY_DATE"));
		t.setExpireDate(rs.getTimestamp("EXPIRE_DATE"));
		t.setGivenDate(rs.getTimestamp("GIVEN_DATE"));
		t.setReceiverName(rs.getString("RECEIVER_NAME"));
		t.setModifyDate(rs.getTimestamp("MODIFY_DATE"));
		t.setModifyUser(rs.getString("MODIFY_USER"));
		return t;
	}
}
