package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.webservice.ActivationInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Activation orders of lines as the order management system (ABI) keeps them, in its BO database
 * table ABI_ORDER. A row of the lists is a String[] of dealer, subdealer, activation date
 * (dd/MM/yyyy), user and order type, newest order first, as GetActivationInfoThread reads it.
 */
public class GetActivationInfoBean extends EJBBase {

	/** Order types of an activation: new line and port-in, in the "#1#20#" form of the callers. */
	private static final String ACTIVATION_ORDER_TYPES = "#1#20#";
	/** Flow status of a completed order. */
	private static final Long FLOW_STATUS_COMPLETED = Long.valueOf(6);

	private static final String SUCCESS = "0";
	private static final String ERROR = "-1";
	private static final String NO_DATA = "-2";

	public void ejbCreate() {
		log.debug("GetActivationInfoBean created");
	}

	/** The orders of any type and flow status of the line; the order type column is its description. */
	public List getActivationInfoByGsmNoGeneric(String msisdn, Long Langauge, Long CustomerId, Long groupId)
			throws ToskaException {
		return readOrders("MSISDN", msisdn, null, null, CustomerId, groupId, Langauge);
	}

	/** The completed new-line and port-in orders of the line; the order type column is its description. */
	public List getActivationInfoByGsmNo(String msisdn, Long Langauge, Long CustomerId, Long groupId)
			throws ToskaException {
		return readOrders("MSISDN", msisdn, ACTIVATION_ORDER_TYPES, FLOW_STATUS_COMPLETED, CustomerId, groupId,
				Langauge);
	}

	/**
	 * The orders of the line (first argument) whose type is in the "#type#type#" list (second) and
	 * whose flow status is the third argument; the fourth, when given, is the dealer group. The order
	 * type column is the type id, as GetActivationInfoThread logs it.
	 */
	public List getActivationInfoByGsmNo(String aTcKimlikNo, String aSirketKodu, Long sirketYetkiGrubu,
			Long yetkiGrubu) throws ToskaException {
		return readOrders("MSISDN", aTcKimlikNo, aSirketKodu, sirketYetkiGrubu, null, yetkiGrubu, null);
	}

	/**
	 * The newest completed activation of any line of the identity number. resultCode is "0" with the
	 * order's dealer, subdealer, date and user, "-2" when there is none, "-1" when the identity
	 * number or the caller's user name is missing.
	 */
	public ActivationInfo getLatestActivationInfo(String identityNo, String userName, String password)
			throws Exception {
		ActivationInfo info = new ActivationInfo();
		if (isEmpty(identityNo) || isEmpty(userName)) {
			info.setResultCode(ERROR);
			info.setErrMsg("Kimlik numarası ve kullanıcı adı zorunludur.");
			return info;
		}
		log.info("getLatestActivationInfo: identity " + identityNo + " asked by " + userName);
		List rows = readOrders("IDENTITY_NO", identityNo, ACTIVATION_ORDER_TYPES, FLOW_STATUS_COMPLETED, null,
				null, null);
		if (rows.isEmpty()) {
			info.setResultCode(NO_DATA);
			info.setErrMsg("Aktivasyon bilgisi bulunamadı.");
			return info;
		}
		String[] row = (String[]) rows.get(0);
		info.setDealerId(row[0]);
		info.setSubdealerId(row[1]);
		info.setActivationDate(row[2]);
		info.setUserId(row[3]);
		info.setResultCode(SUCCESS);
		info.setErrMsg("Başarılı");
		return info;
	}

	/**
	 * Orders whose keyColumn is the key, newest first. typeList ("#1#20#") and the other filters
	 * apply when given; a language gives the order type's description instead of its id.
	 */
	private List readOrders(String keyColumn, String key, String typeList, Long flowStatus, Long customerId,
			Long groupId, Long language) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT O.DEALER_ID, O.SUBDEALER_ID, O.ORDER_DATE, O.USER_ID, "
				+ "O.ORDER_TYPE_ID, T.DESCRIPTION FROM ABI_ORDER O LEFT JOIN ABI_ORDER_TYPE T "
				+ "ON T.ID = O.ORDER_TYPE_ID AND T.LANGUAGE = ? WHERE O." + keyColumn + " = ?");
		List params = new ArrayList();
		params.add(language == null ? Long.valueOf(1) : language);
		params.add(key);
		if (typeList != null) {
			sql.append(" AND INSTR(?, '#' || O.ORDER_TYPE_ID || '#') > 0");
			params.add(typeList);
		}
		if (flowStatus != null) {
			sql.append(" AND O.FLOW_STATUS = ?");
			params.add(flowStatus);
		}
		if (customerId != null) {
			sql.append(" AND O.CUSTOMER_ID = ?");
			params.add(customerId);
		}
		if (groupId != null) {
			sql.append(" AND O.GROUP_ID = ?");
			params.add(groupId);
		}
		sql.append(" ORDER BY O.ORDER_DATE DESC, O.ID DESC");
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getBOConnection(false);
			ps = conn.prepareStatement(sql.toString());
			for (int i = 0; i < params.size(); i++)
				ps.setObject(i + 1, params.get(i));
			rs = ps.executeQuery();
			List rows = new ArrayList();
			while (rs.next()) {
				java.util.Date date = rs.getTimestamp("ORDER_DATE");
				String type = language == null ? rs.getString("ORDER_TYPE_ID") : rs.getString("DESCRIPTION");
				rows.add(new String[] { rs.getString("DEALER_ID"), rs.getString("SUBDEALER_ID"),
						date == null ? null : format.format(date), rs.getString("USER_ID"), type });
			}
			log.debug("readOrders: " + rows.size() + " orders of " + keyColumn + " " + key);
			return rows;
		} catch (SQLException e) {
			log.error("readOrders failed: " + e.getMessage());
			throw new ToskaException("Activation orders could not be read: " + e.getMessage(), e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("readOrders: close failed: " + e.getMessage());
			}
			if (conn != null)
				closeConnection(conn);
		}
	}

	private static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}
}
