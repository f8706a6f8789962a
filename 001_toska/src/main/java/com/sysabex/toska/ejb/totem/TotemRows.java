package com.sysabex.toska.ejb.totem;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BaseContract;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.RatePlanDiscountedMsisdnGroup;
import com.sysabex.toska.model.ToskaTotemModelConverter;
import com.sysabex.totem.DiscountedMsisdn;
import com.sysabex.totem.DiscountedMsisdnGroup;
import com.sysabex.totem.TariffDiscountedMsisdnPackage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the tariff system shared by the totem beans: a line's contract, the tariffs (RATE_PLAN,
 * ID the TMCODE) and the discounted number groups of a contract, read into the tariff system's
 * objects that ToskaTotemModelConverter turns into Toska's.
 */
final class TotemRows {

	/** The contract of a line's number now in use (BSCS). */
	static final String CONTRACT_OF_NUMBER = "SELECT CS.CO_ID FROM CONTR_SERVICES_CAP CS JOIN DIRECTORY_NUMBER DN "
			+ "ON DN.DN_ID = CS.DN_ID WHERE DN.DN_NUM = ? AND CS.CS_DEACTIV_DATE IS NULL ORDER BY CS.CS_ACTIV_DATE DESC";

	static final String GROUP_SELECT = "SELECT G.GROUP_ID, P.* FROM DISCOUNTED_MSISDN_GROUP G LEFT JOIN "
			+ "TARIFF_DISC_MSISDN_PACKAGE P ON P.ID = G.PACKAGE_ID WHERE ";

	private TotemRows() {
	}

	static <T> T required(String name, T value) throws ToskaException {
		if (value == null || value instanceof String && ((String) value).trim().length() == 0)
			throw new ToskaException("A " + name + " is required");
		return value;
	}

	/** The contract id of a contract, a line or a product (a product without a contract: its id). */
	static long coId(Object o) throws ToskaException {
		BaseContract contract = o instanceof BaseContract ? (BaseContract) o
				: o instanceof Contractable ? ((Contractable) o).getBaseContract() : null;
		if (contract != null && contract.getId() > 0)
			return contract.getId();
		if (o instanceof Product && ((Product) o).getId() > 0)
			return ((Product) o).getId();
		throw new ToskaException("No contract given: " + o);
	}

	static long coIdOfNumber(Connection conn, String msisdn) throws SQLException, ToskaException {
		Object coId = CustomerRows.first(conn, CONTRACT_OF_NUMBER, rs -> rs.getLong(1), required("msisdn", msisdn));
		if (coId == null)
			throw new ToskaException("No contract uses number " + msisdn);
		return ((Long) coId).longValue();
	}

	/** A product code (the product type as text); null or blank for any. */
	static Integer productType(String productCode) throws ToskaException {
		if (productCode == null || productCode.trim().length() == 0)
			return null;
		try {
			return Integer.valueOf(productCode.trim());
		} catch (NumberFormatException e) {
			throw new ToskaException("Not a product code: " + productCode);
		}
	}

	static String uid(com.sysabex.toska.model.User user) {
		return user == null ? null : user.getUid();
	}

	/** The tariff of a RATE_PLAN row. */
	static com.sysabex.totem.Tariff tariff(ResultSet rs) throws SQLException {
		com.sysabex.totem.Tariff tariff = new com.sysabex.totem.Tariff(rs.getInt("ID"));
		tariff.setDescription(rs.getString("DESCRIPTION"));
		String customerCode = rs.getString("CUSTOMER_RATE_PLAN_CODE");
		tariff.setCustomerTmcode(customerCode == null ? rs.getInt("ID") : Integer.parseInt(customerCode.trim()));
		tariff.setOnLine(rs.getInt("IS_ONLINE") == 1);
		tariff.setConvergentCommunityTariff(rs.getInt("IS_COMMUNITY") == 1);
		tariff.setMvpnTariff(rs.getInt("IS_MVPN") == 1);
		tariff.setReferenceAllowed(rs.getInt("REFERENCE_ALLOWED") == 1);
		tariff.setHavingOffer(rs.getInt("HAVING_OFFER"));
		tariff.setCounterPartTmcode(rs.getInt("COUNTER_TMCODE"));
		tariff.setVpnStatus(rs.getString("VPN_STATUS"));
		com.sysabex.totem.SubscriptionType type = new com.sysabex.totem.SubscriptionType();
		type.setId(rs.getInt("PAYMENT_TYPE"));
		type.setPaymentType(rs.getInt("PAYMENT_TYPE"));
		tariff.setSubscriptionType(type);
		return tariff;
	}

	/**
	 * The discounted number groups matching the condition on G, each with its numbers in force now;
	 * a group's F&F code is its id.
	 */
	static List discountedGroups(Connection conn, String condition, Object value) throws SQLException {
		List groups = CustomerRows.query(conn, GROUP_SELECT + condition + " ORDER BY G.GROUP_ID", rs -> {
			DiscountedMsisdnGroup group = new DiscountedMsisdnGroup();
			group.setFfCode(rs.getLong("GROUP_ID"));
			if (rs.getObject("ID") != null) {
				TariffDiscountedMsisdnPackage pack = new TariffDiscountedMsisdnPackage();
				pack.setId(rs.getInt("ID"));
				pack.setFfShortDescription(rs.getString("FF_SHORT_DESC"));
				pack.setFfDescription(rs.getString("FF_DESC"));
				pack.setValidFrom(rs.getDate("VALID_FROM"));
				pack.setValidTo(rs.getDate("VALID_TO"));
				pack.setOnline(rs.getInt("ONLINE") == 1);
				group.setTariffDiscountedMsisdnPackage(pack);
			}
			return group;
		}, value);
		List result = new ArrayList();
		for (Object o : groups) {
			DiscountedMsisdnGroup group = (DiscountedMsisdnGroup) o;
			group.setDiscountedMsisdns(CustomerRows.query(conn, "SELECT MSISDN FROM DISCOUNTED_MSISDN WHERE GROUP_ID = ? "
					+ "AND VALID_FROM <= SYSDATE AND (VALID_TO IS NULL OR VALID_TO > SYSDATE) ORDER BY MSISDN", rs -> {
						DiscountedMsisdn number = new DiscountedMsisdn();
						number.setNo(rs.getString(1));
						return number;
					}, group.getFfCode()));
			RatePlanDiscountedMsisdnGroup converted = ToskaTotemModelConverter.convertTotemDiscMsisdnGroupObject(group);
			result.add(converted);
		}
		return result;
	}
}
