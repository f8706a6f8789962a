package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CacheUtils;
import com.sysabex.toska.model.core.ConfirmationDetail;
import com.sysabex.toska.util.ConfirmationListRefreshTask;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheException;
import net.sf.ehcache.Element;

/**
 * Confirmation levels: which role confirms an operation, and how, for an exception code, truck
 * slice, online checking flag and segment. The rows are in QDB table CONFIRMATION_LEVEL; those
 * of segment 1 are also kept in the eternal cache store by ConfirmationListRefreshTask.
 */
public class ConfirmationOperationsBean extends EJBBase {

	/** The segment whose rows the cache holds, as ConfirmationListRefreshTask loads them. */
	private static final Integer CACHED_SEGMENT = Integer.valueOf(1);

	private static final String SELECT_CONFIRMATION_LEVEL = "SELECT ID, ROLE_NAME, CONFIRMATION_TYPE, "
			+ "EXCEPTION_CODE, TRUCK_SLICE_ID, ONLINE_CHECKING, SEGMENT FROM CONFIRMATION_LEVEL WHERE 1 = 1";

	/**
	 * A confirmation level row with the values it is selected by, so that the cached list can be
	 * filtered the same way as the table.
	 */
	public static class ConfirmationLevelDetail extends ConfirmationDetail {
		private static final long serialVersionUID = 6571937342861104301L;

		private String exceptionCode;
		private String truckSliceId;
		private Integer onlineChecking;
		private Integer segment;

		/** A null filter matches any value, as in getConfirmationLevelFromDb. */
		boolean matches(Integer confirmationId, String exceptionCode, String truckSliceId,
				Integer onlineChecking, Integer segment) {
			return (confirmationId == null || confirmationId.equals(getId()))
					&& (exceptionCode == null || exceptionCode.equals(this.exceptionCode))
					&& (truckSliceId == null || truckSliceId.equals(this.truckSliceId))
					&& (onlineChecking == null || onlineChecking.equals(this.onlineChecking))
					&& (segment == null || segment.equals(this.segment));
		}
	}

	public void ejbCreate() {
		log.debug("ConfirmationOperationsBean created");
	}

	/**
	 * Answers from the cache that ConfirmationListRefreshTask fills. The cache holds segment 1
	 * only, so another or any segment, and an empty cache, are answered from the database.
	 */
	public ArrayList getConfirmationLevel(Integer confirmationId, String exceptionCode, String truckSliceId,
			Integer onlineChecking, Integer segment) throws ToskaException {
		ArrayList cached = null;
		if (CACHED_SEGMENT.equals(segment)) {
			Cache cache = getConfirmationCache();
			Element element = cache.get(ConfirmationListRefreshTask.CONFIRMATION_LEVEL_LIST_KEY);
			if (element == null || element.getObjectValue() == null)
				element = cache.get(ConfirmationListRefreshTask.CONFIRMATION_LEVEL_LIST_BACKUP_KEY);
			if (element != null)
				cached = (ArrayList) element.getObjectValue();
		}
		if (cached == null || cached.isEmpty()) {
			log.debug("getConfirmationLevel: not in cache, reading from the database");
			return getConfirmationLevelFromDb(confirmationId, exceptionCode, truckSliceId, onlineChecking, segment);
		}

		ArrayList result = new ArrayList();
		for (Object row : cached) {
			if (((ConfirmationLevelDetail) row).matches(confirmationId, exceptionCode, truckSliceId, onlineChecking, segment))
				result.add(row);
		}
		log.debug("getConfirmationLevel: " + result.size() + " rows from cache");
		return result;
	}

	/**
	 * Reads the CONFIRMATION_LEVEL rows matching the given values; a null value matches any.
	 * @return ConfirmationDetail objects ordered by id.
	 */
	public ArrayList getConfirmationLevelFromDb(Integer confirmationId, String exceptionCode, String truckSliceId,
			Integer onlineChecking, Integer segment) throws ToskaException {
		StringBuffer sql = new StringBuffer(SELECT_CONFIRMATION_LEVEL);
		ArrayList params = new ArrayList();
		addFilter(sql, params, "ID", confirmationId);
		addFilter(sql, params, "EXCEPTION_CODE", exceptionCode);
		addFilter(sql, params, "TRUCK_SLICE_ID", truckSliceId);
		addFilter(sql, params, "ONLINE_CHECKING", onlineChecking);
		addFilter(sql, params, "SEGMENT", segment);
		sql.append(" ORDER BY ID");

		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getQDBConnection(false);
			ps = conn.prepareStatement(sql.toString());
			for (int i = 0; i < params.size(); i++)
				ps.setObject(i + 1, params.get(i));
			rs = ps.executeQuery();

			ArrayList result = new ArrayList();
			while (rs.next()) {
				ConfirmationLevelDetail detail = new ConfirmationLevelDetail();
				detail.setId(Integer.valueOf(rs.getInt("ID")));
				detail.setRoleName(rs.getString("ROLE_NAME"));
				detail.setConfirmationType(rs.getString("CONFIRMATION_TYPE"));
				detail.exceptionCode = rs.getString("EXCEPTION_CODE");
				detail.truckSliceId = rs.getString("TRUCK_SLICE_ID");
				detail.onlineChecking = getInteger(rs, "ONLINE_CHECKING");
				detail.segment = getInteger(rs, "SEGMENT");
				result.add(detail);
			}
			log.debug("getConfirmationLevelFromDb: " + result.size() + " rows, params " + params);
			return result;
		} catch (SQLException e) {
			log.error("getConfirmationLevelFromDb failed: " + e.getMessage());
			throw new ToskaException("Confirmation levels could not be read: " + e.getMessage(), e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("getConfirmationLevelFromDb: close failed: " + e.getMessage());
			}
			if (conn != null)
				closeConnection(conn);
		}
	}

	/**
	 * Reloads the cache from the database as ConfirmationListRefreshTask does, under both keys.
	 */
	public void cacheRefresh() throws ToskaException {
		ArrayList list = getConfirmationLevelFromDb(null, null, null, null, CACHED_SEGMENT);
		Cache cache = getConfirmationCache();
		cache.put(new Element(ConfirmationListRefreshTask.CONFIRMATION_LEVEL_LIST_KEY, list));
		cache.put(new Element(ConfirmationListRefreshTask.CONFIRMATION_LEVEL_LIST_BACKUP_KEY, list));
		log.info("cacheRefresh: " + list.size() + " confirmation levels put into cache");
	}

	private Cache getConfirmationCache() throws ToskaException {
		try {
			return CacheUtils.getCache(ConfirmationListRefreshTask.CONFIRMATION_LEVEL_LIST_CACHE);
		} catch (CacheException e) {
			log.error("Confirmation level cache unavailable: " + e.getMessage());
			throw new ToskaException("Confirmation level cache unavailable: " + e.getMessage(), e);
		}
	}

	private static void addFilter(StringBuffer sql, ArrayList params, String column, Object value) {
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	private static Integer getInteger(ResultSet rs, String column) throws SQLException {
		int value = rs.getInt(column);
		return rs.wasNull() ? null : Integer.valueOf(value);
	}
}
