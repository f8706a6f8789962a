package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.srm.SrmCheckInSrmOutput;
import com.sysabex.toska.model.srm.SrmHeader;
import com.sysabex.toska.model.srm.SrmNumber;
import com.sysabex.toska.model.srm.SrmNumberListResult;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The special resource manager (SRM) for the other beans: special numbers and alphanumerics
 * (resources, RES_NO of SRM_NUMBER in QDB) are FREE, RESERVED for a customer (pin, the NCST) or
 * ACTIVE; a free resource is reserved, a reserved one activated, either released again. The
 * header's user and channel are kept as the maker of the last change, with its request note.
 * Result codes: OK, NOT_FOUND (no such resource), WRONG_STATUS (not in the status, reservation
 * type or customer the change needs), FAILED.
 */
public class SrmManageResourcesBean extends EJBBase {

	/** SRM_NUMBER.STATU values. */
	public static final int FREE = 0, RESERVED = 1, ACTIVE = 2;

	public static final int OK = 0, NOT_FOUND = 1, WRONG_STATUS = 2, FAILED = -1;

	/** The prefix of the 444 (nationwide short) numbers, offered only by the lookups naming them. */
	private static final String PREFIX_444 = "444";

	private static final String CHANGED = "KULLANICI = ?, SATIS_KANALI = COALESCE(?, SATIS_KANALI), ISLEM_TARIHI = ?, "
			+ "REQUEST_NOTE = COALESCE(?, REQUEST_NOTE) ";

	public void ejbCreate() {
		log.debug("SrmManageResourcesBean created");
	}

	/**
	 * At most numbersAdet (all when not given) resources in one of the statuses (a comma separated
	 * list), of the customer pin and the number segment rank when given.
	 */
	public SrmNumberListResult getNumbers(SrmHeader srmHeader, String campaignId, Long pin, String requestNote, String status,
			String callbackUrl, String notificationList, String rank, String periodName, String numbersAdet) throws ToskaException {
		log.info("SRM getNumbers by " + user(srmHeader) + " for campaign " + campaignId + " period " + periodName + ": " + requestNote);
		return list(() -> {
			int count = blank(numbersAdet) ? Integer.MAX_VALUE : Integer.parseInt(numbersAdet.trim());
			if (count <= 0)
				throw new ToskaException("Invalid number count " + numbersAdet);
			List params = new ArrayList();
			StringBuilder sql = new StringBuilder("SELECT * FROM SRM_NUMBER WHERE 1 = 1");
			if (!blank(status)) {
				sql.append(" AND STATU IN (");
				for (String s : status.split(","))
					if (!blank(s)) {
						sql.append(params.isEmpty() ? "?" : ", ?");
						params.add(Integer.valueOf(s.trim()));
					}
				sql.append(")");
			}
			if (pin != null) {
				sql.append(" AND NCST = ?");
				params.add(pin);
			}
			if (!blank(rank)) {
				sql.append(" AND NUMARA_SEGMENTI = ?");
				params.add(Integer.valueOf(rank.trim()));
			}
			List numbers = numbers(sql.append(" ORDER BY RES_NO").toString(), params.toArray());
			return numbers.size() > count ? numbers.subList(0, count) : numbers;
		});
	}

	/** The resource's status, reservation type and last reason; NOT_FOUND when the SRM has no such resource. */
	public SrmCheckInSrmOutput checkInSrm(String phoneNumber) throws ToskaException {
		SrmCheckInSrmOutput output = new SrmCheckInSrmOutput();
		Map row = (Map) qdb(c -> CustomerRows.first(c, "SELECT STATU, REZERVASYON_TIPI, REASON FROM SRM_NUMBER WHERE RES_NO = ?",
				CustomerRows.MAP, phoneNumber));
		if (row == null) {
			output.setOperationResult(new OperationResult(NOT_FOUND, phoneNumber + " is not in the SRM"));
			return output;
		}
		output.setStatu(((Number) row.get("STATU")).intValue());
		output.setRezervasyonTipi(row.get("REZERVASYON_TIPI") == null ? null : row.get("REZERVASYON_TIPI").toString());
		output.setReason(row.get("REASON") == null ? 0 : ((Number) row.get("REASON")).intValue());
		output.setOperationResult(new OperationResult(OK, "OK"));
		return output;
	}

	/** Free resources other than the 444 numbers (see available). */
	public SrmNumberListResult getAvailableResNumbers(String phoneNumber, String requestNote, String serialNumberBegins,
			String serialNumberEnd) throws ToskaException {
		return available(phoneNumber, serialNumberBegins, serialNumberEnd, " AND RES_NO NOT LIKE '" + PREFIX_444 + "%'");
	}

	/** Free 444 numbers (see available). */
	public SrmNumberListResult getAvailableResNumbersWith444(String phoneNumber, String requestNote, String serialNumberBegins,
			String serialNumberEnd) throws ToskaException {
		return available(phoneNumber, serialNumberBegins, serialNumberEnd, " AND RES_NO LIKE '" + PREFIX_444 + "%'");
	}

	/** Every free resource (see available). */
	public SrmNumberListResult getAllAvailableResNumbers(String phoneNumber, String requestNote, String serialNumberBegins,
			String serialNumberEnd) throws ToskaException {
		return available(phoneNumber, serialNumberBegins, serialNumberEnd, "");
	}

	/**
	 * Activates the resource msisdn reserved for the customer pin (any when null), of the
	 * reservation type newNumber when given; newPIN, when given, becomes its customer.
	 */
	public SrmNumberListResult activation(SrmHeader srmHeader, String msisdn, Long pin, String notificationList, String newPIN,
			Integer newNumber) throws ToskaException {
		Long ncst = blank(newPIN) ? pin : Long.valueOf(newPIN.trim());
		return change("activation", srmHeader, msisdn, pin, newNumber, RESERVED, "UPDATE SRM_NUMBER SET STATU = " + ACTIVE
				+ ", NCST = COALESCE(?, NCST), " + CHANGED + "WHERE RES_NO = ?", ncst, null);
	}

	/**
	 * Releases the reserved or active resource msisdn of the customer pin (any when null), of the
	 * reservation type number when given.
	 */
	public SrmNumberListResult deactivation(SrmHeader srmHeader, String msisdn, Long pin, String periodName, String requestNote,
			Integer number) throws ToskaException {
		return change("deactivation", srmHeader, msisdn, pin, number, -1, "UPDATE SRM_NUMBER SET STATU = " + FREE
				+ ", NCST = NULL, NPRD = NULL, MSISDN = NULL, ISTEK_SAHIBI = NULL, " + CHANGED + "WHERE RES_NO = ?", requestNote);
	}

	/** Reserves the free resource newNumber for the customer pin and the line msisdn under the request type. */
	public SrmNumberListResult reservation(SrmHeader srmHeader, String msisdn, Long pin, String newNumber, Integer requestType,
			String requesNote) throws ToskaException {
		if (pin == null)
			throw new ToskaException("A customer is needed to reserve " + newNumber);
		return change("reservation", srmHeader, newNumber, null, null, FREE, "UPDATE SRM_NUMBER SET STATU = " + RESERVED
				+ ", NCST = ?, MSISDN = ?, ISTEK_SAHIBI = ?, REZERVASYON_TIPI = COALESCE(?, REZERVASYON_TIPI), " + CHANGED
				+ "WHERE RES_NO = ?", pin, msisdn, user(srmHeader), requestType, requesNote);
	}

	// ---------------------------------------------------------------- helpers

	private interface Lookup {
		List run() throws Exception;
	}

	/**
	 * The free resources containing phoneNumber when given, from serialNumberBegins to
	 * serialNumberEnd (either end open when not given), matching the extra condition.
	 */
	private SrmNumberListResult available(String phoneNumber, String begins, String end, String condition) throws ToskaException {
		return list(() -> numbers("SELECT * FROM SRM_NUMBER WHERE STATU = " + FREE + condition
				+ " AND (CAST(? AS VARCHAR) IS NULL OR RES_NO LIKE '%' || ? || '%')"
				+ " AND (CAST(? AS VARCHAR) IS NULL OR RES_NO >= ?) AND (CAST(? AS VARCHAR) IS NULL OR RES_NO <= ?) ORDER BY RES_NO",
				trim(phoneNumber), trim(phoneNumber), trim(begins), trim(begins), trim(end), trim(end)));
	}

	private SrmNumberListResult list(Lookup lookup) {
		SrmNumberListResult result = new SrmNumberListResult();
		try {
			List numbers = lookup.run();
			result.setNumbers((SrmNumber[]) numbers.toArray(new SrmNumber[0]));
			result.setOperationResult(new OperationResult(OK, numbers.size() + " resources"));
		} catch (Exception e) {
			log.error("SRM lookup failed: " + e.getMessage());
			result.setOperationResult(new OperationResult(FAILED, String.valueOf(e.getMessage())));
		}
		return result;
	}

	/**
	 * Makes the change (values then the header's user, channel, now, the note, resNo and the status
	 * found bound after the given values) when the resource is in the status needed (any but FREE for -1), of
	 * the reservation type and customer when given; answers the resource as it stands after.
	 */
	private SrmNumberListResult change(String method, SrmHeader header, String resNo, Long pin, Integer type, int status,
			String update, Object... values) throws ToskaException {
		SrmNumberListResult result = new SrmNumberListResult();
		String error = qdb(c -> {
			List found = numbers("SELECT * FROM SRM_NUMBER WHERE RES_NO = ?", resNo);
			if (found.isEmpty())
				return "No resource " + resNo;
			SrmNumber n = (SrmNumber) found.get(0);
			if ((status >= 0 ? n.getStatu() != status : n.getStatu() == FREE) || (type != null && n.getRezervasyonTipi() != type)
					|| (pin != null && !pin.equals(n.getNcst())))
				return "Resource " + resNo + " is in status " + n.getStatu() + " of reservation type " + n.getRezervasyonTipi()
						+ " for customer " + n.getNcst();
			List params = new ArrayList(java.util.Arrays.asList(values).subList(0, values.length - 1));
			params.add(user(header));
			params.add(header == null ? null : header.getChannel());
			params.add(new Timestamp(System.currentTimeMillis()));
			params.add(values[values.length - 1]);
			params.add(resNo);
			params.add(Integer.valueOf(n.getStatu()));
			if (CustomerRows.update(c, update + " AND STATU = ?", params.toArray()) == 0)
				return "Resource " + resNo + " changed status meanwhile";
			return null;
		});
		if (error != null) {
			log.warn("SRM " + method + ": " + error);
			result.setOperationResult(new OperationResult(error.startsWith("No resource") ? NOT_FOUND : WRONG_STATUS, error));
			return result;
		}
		result.setNumbers((SrmNumber[]) numbers("SELECT * FROM SRM_NUMBER WHERE RES_NO = ?", resNo).toArray(new SrmNumber[0]));
		result.setOperationResult(new OperationResult(OK, method + " of " + resNo + " done"));
		log.info("SRM " + method + " of " + resNo + " by " + user(header));
		return result;
	}

	private List numbers(String sql, Object... params) throws ToskaException {
		return qdb(c -> CustomerRows.query(c, sql, SrmManageResourcesBean::number, params));
	}

	private static SrmNumber number(ResultSet rs) throws SQLException {
		SrmNumber n = new SrmNumber();
		n.setResNo(rs.getString("RES_NO"));
		long nprd = rs.getLong("NPRD");
		n.setNprd(rs.wasNull() ? null : Long.valueOf(nprd));
		long ncst = rs.getLong("NCST");
		n.setNcst(rs.wasNull() ? null : Long.valueOf(ncst));
		n.setStatu(rs.getInt("STATU"));
		n.setRezervasyonTipi(rs.getInt("REZERVASYON_TIPI"));
		n.setNumaraSegmenti(rs.getInt("NUMARA_SEGMENTI"));
		n.setIstekSahibi(rs.getString("ISTEK_SAHIBI"));
		n.setSirketIsmi(rs.getString("SIRKET_ISMI"));
		n.setKullanici(rs.getString("KULLANICI"));
		n.setIslemTarihi(rs.getTimestamp("ISLEM_TARIHI"));
		n.setSatisKanali(rs.getString("SATIS_KANALI"));
		n.setSatisYoneticisi(rs.getString("SATIS_YONETICISI"));
		n.setSameCompFlag(rs.getString("SAME_COMP_FLAG"));
		return n;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("SRM query failed: " + e.getMessage());
			throw new ToskaException("SRM query failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private static String user(SrmHeader header) {
		return header == null ? null : header.getUserName();
	}

	private static boolean blank(String s) {
		return s == null || s.trim().length() == 0;
	}

	private static String trim(String s) {
		return blank(s) ? null : s.trim();
	}
}
