package com.sysabex.toska.ejb.usl;

import static com.sysabex.toska.ejb.usl.SimObjectRows.POOL;
import static com.sysabex.toska.ejb.usl.SimObjectRows.S;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.ejb.usl.SimObjectRows.Filter;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.usl.Pool;
import com.sysabex.toska.model.usl.PoolReservation;
import com.sysabex.toska.model.usl.SimcardMsisdn;
import com.sysabex.toska.model.usl.UslCode;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.SerializationUtils;

/**
 * Number pools (SIM.TPOOL): the GSM, fax and data numbers of each pool type (the system type),
 * free (0), reserved (1), allocated (2) or in reuse (3). A number in reuse waits out its pool
 * type's quarantine (SIM.TPOOL_TYPE) before it is free again; data and fax numbers of a type that
 * allows it are offered for reuse through SIM.TDATAFAX_REUSE and freed when audited. Reservations
 * (SIM.TPOOL_RESERVATION) hold numbers, or allocate them when committed ("Y").
 */
public class PoolOperationsBean extends EJBBase {

	static final int FREE = 0, RESERVED = 1, ALLOCATED = 2, REUSE = 3;

	/** A reuse record audited with this value frees its number. */
	static final int AUDIT_ACCEPTED = 1;

	private static final String QUARANTINE_OVER = "DATEADD('DAY', COALESCE((SELECT Y.QUARANTINE_DAYS FROM " + S
			+ "TPOOL_TYPE Y WHERE Y.POOL_TYPE = T.SYSTEM_TYPE), 0), T.INACTIVE_DATE) <= ?";

	public void ejbCreate() {
		log.debug("PoolOperationsBean created");
	}

	// ---------------------------------------------------------------- reservations

	/** Reserves the first free numbers of the pool type; all of them share one reservation code. */
	public PoolReservation[] makeReservation(int reservationQuantity, int poolType, int mainReservationCode,
			String commitInd) throws ToskaException {
		List pools = makeReservationAndGetPools(reservationQuantity, poolType, mainReservationCode, commitInd);
		PoolReservation[] reservations = new PoolReservation[pools.size()];
		for (int i = 0; i < reservations.length; i++) {
			Pool pool = (Pool) pools.get(i);
			reservations[i] = new PoolReservation();
			reservations[i].setReservationCode(pool.getSearchParameter());
			reservations[i].setMsisdn(msisdn(pool));
			reservations[i].setPoolType(poolType);
			reservations[i].setReservationDate(pool.getLastEnterDate());
		}
		return reservations;
	}

	/** As makeReservation, giving the pools' numbers, each with the reservation code as search parameter. */
	public List makeReservationAndGetPools(int reservationQuantity, int poolType, int mainReservationCode,
			String commitInd) throws ToskaException {
		if (reservationQuantity <= 0)
			throw new ToskaException("Reservation quantity must be positive: " + reservationQuantity);
		int status = "Y".equalsIgnoreCase(commitInd) ? ALLOCATED : RESERVED;
		return (List) usl("makeReservation", c -> {
			List pools = first(c, new Filter().and("T.SYSTEM_TYPE = ?", poolType).and("T.POOL_STATUS = ?", FREE),
					reservationQuantity);
			if (pools.size() < reservationQuantity)
				throw new ToskaException("Pool type " + poolType + " has only " + pools.size() + " free numbers");
			String code = String.valueOf(SimObjectRows.nextId(c, "SEQ_TPOOL_RESERVATION"));
			java.sql.Date today = SimObjectRows.today();
			for (Object o : pools) {
				Pool pool = (Pool) o;
				if (CustomerRows.update(c, "UPDATE " + S + "TPOOL SET POOL_STATUS = ?, LAST_ENTER_DATE = ? WHERE POOL_ID = ? "
						+ "AND POOL_STATUS = ?", status, today, pool.getPoolId(), FREE) == 0)
					throw new ToskaException("Number " + msisdn(pool) + " was taken meanwhile");
				CustomerRows.update(c, "INSERT INTO " + S + "TPOOL_RESERVATION (RESERVATION_CODE, POOL_ID, POOL_TYPE, MSISDN, "
						+ "MAIN_CODE, COMMIT_IND, RES_DATE, STATUS) VALUES (?, ?, ?, ?, ?, ?, ?, 'A')", code, pool.getPoolId(),
						poolType, msisdn(pool), mainReservationCode, commitInd, new Timestamp(System.currentTimeMillis()));
				pool.setPoolStatus(code(status));
				pool.setLastEnterDate(today);
				pool.setSearchParameter(code);
			}
			return pools;
		});
	}

	/**
	 * Frees the reservation's numbers still reserved, and with "Y" those allocated too; returns how
	 * many were freed.
	 */
	public int cancelReservation(String reservationId, int poolType, String commitInd) throws ToskaException {
		int allocated = "Y".equalsIgnoreCase(commitInd) ? ALLOCATED : RESERVED;
		return ((Integer) usl("cancelReservation", c -> {
			int freed = CustomerRows.update(c, "UPDATE " + S + "TPOOL SET POOL_STATUS = ? WHERE POOL_STATUS IN (?, ?) AND "
					+ "POOL_ID IN (SELECT R.POOL_ID FROM " + S + "TPOOL_RESERVATION R WHERE R.RESERVATION_CODE = ? "
					+ "AND R.POOL_TYPE = ? AND R.STATUS = 'A')", FREE, RESERVED, allocated, reservationId, poolType);
			CustomerRows.update(c, "UPDATE " + S + "TPOOL_RESERVATION R SET STATUS = 'C' WHERE RESERVATION_CODE = ? AND "
					+ "POOL_TYPE = ? AND (SELECT P.POOL_STATUS FROM " + S + "TPOOL P WHERE P.POOL_ID = R.POOL_ID) = ?",
					reservationId, poolType, FREE);
			return Integer.valueOf(freed);
		})).intValue();
	}

	// ---------------------------------------------------------------- numbers

	/**
	 * The numbers like the pool (its set attributes equal), within its GSM and SIM ranges and
	 * matching its search parameter (a LIKE pattern), at most its quantity of them.
	 */
	public List readNumbers(Pool mainModuleVO) throws ToskaException {
		Filter filter = new Filter();
		if (mainModuleVO.getGsmNumberStart() != null)
			filter.and("T.GSM_NUMBER >= ?", mainModuleVO.getGsmNumberStart());
		if (mainModuleVO.getGsmNumberEnd() != null)
			filter.and("T.GSM_NUMBER <= ?", mainModuleVO.getGsmNumberEnd());
		if (mainModuleVO.getSimcardNumberStart() != null)
			filter.and("T.SIM_NO >= ?", mainModuleVO.getSimcardNumberStart());
		if (mainModuleVO.getSimcardNumberEnd() != null)
			filter.and("T.SIM_NO <= ?", mainModuleVO.getSimcardNumberEnd());
		if (mainModuleVO.getSearchParameter() != null && mainModuleVO.getSearchParameter().length() > 0)
			filter.and("T.GSM_NUMBER LIKE ?", mainModuleVO.getSearchParameter());
		return (List) usl("readNumbers", c -> first(c, filter.like(POOL, mainModuleVO), mainModuleVO.getQuantity()));
	}

	/** The pools of the filter in number order, at most limit of them (all for null). */
	private static List first(Connection c, Filter filter, Integer limit) throws SQLException {
		if (limit != null)
			filter.params.add(limit);
		return SimObjectRows.read(c, POOL, filter, "ORDER BY T.PREFIX, T.GSM_NUMBER" + (limit == null ? "" : " FETCH FIRST ? ROWS ONLY"));
	}

	/**
	 * Adds the numbers from the GSM start to its end (or quantity of them) with the pool's
	 * attributes, free unless a status is given; numbers already there are left out of the count.
	 */
	public Integer insertNumbers(Pool mainModuleVO) throws ToskaException {
		String start = mainModuleVO.getGsmNumberStart(), end = mainModuleVO.getGsmNumberEnd();
		long count;
		try {
			long first = Long.parseLong(start);
			count = end != null ? Long.parseLong(end) - first + 1
					: mainModuleVO.getQuantity() == null ? 1 : mainModuleVO.getQuantity().longValue();
		} catch (RuntimeException e) {
			throw new ToskaException("Invalid number range " + start + " - " + end);
		}
		if (count <= 0)
			throw new ToskaException("Invalid number range " + start + " - " + end);
		String prefix = mainModuleVO.getGsm() == null ? null : mainModuleVO.getGsm().getPrefix();
		return (Integer) usl("insertNumbers", c -> {
			int added = 0;
			for (long i = 0; i < count; i++) {
				String number = SimObjectRows.plus(start, i);
				if (SimObjectRows.integer(c, "SELECT COUNT(*) FROM " + S + "TPOOL WHERE GSM_NUMBER = ? AND "
						+ "COALESCE(PREFIX, '-') = COALESCE(?, '-')", number, prefix).intValue() > 0)
					continue;
				Pool pool = (Pool) SerializationUtils.clone(mainModuleVO);
				if (pool.getGsm() == null)
					pool.setGsm(new DirectoryNumber());
				pool.getGsm().setGsmNumber(number);
				pool.setPoolId(Integer.valueOf(SimObjectRows.nextId(c, "SEQ_TPOOL")));
				if (pool.getPoolStatus() == null)
					pool.setPoolStatus(code(FREE));
				if (pool.getFirstEnterDate() == null)
					pool.setFirstEnterDate(SimObjectRows.today());
				added += SimObjectRows.insert(c, POOL, pool);
			}
			return Integer.valueOf(added);
		});
	}

	/** Sets the pool's attributes on its numbers (its id, GSM range or number). */
	public Integer updateNumbers(Pool mainModuleVO) throws ToskaException {
		Filter numbers = numbers(mainModuleVO);
		return (Integer) usl("updateNumbers", c -> Integer.valueOf(SimObjectRows.update(c, POOL, mainModuleVO, numbers)));
	}

	/** Deletes those of the pool's numbers that are free. */
	public Integer deleteNumbers(Pool mainModuleVO) throws ToskaException {
		Filter numbers = numbers(mainModuleVO).and("T.POOL_STATUS = ?", FREE);
		return (Integer) usl("deleteNumbers", c -> Integer.valueOf(CustomerRows.update(c, "DELETE FROM " + S + "TPOOL T"
				+ numbers.sql, numbers.params.toArray())));
	}

	/** Sets the pool's status on its numbers of the pool type; a number going to reuse starts its quarantine. */
	public Integer updateNumberStatus_Tpoolx(Pool pool, Integer pooltype) throws ToskaException {
		Filter numbers = numbers(pool);
		if (pooltype != null)
			numbers.and("T.SYSTEM_TYPE = ?", pooltype);
		Integer status = pool.getPoolStatus() == null ? null : pool.getPoolStatus().getValue();
		if (status == null)
			throw new ToskaException("A pool status is required");
		List params = new ArrayList();
		params.add(status);
		params.add(SimObjectRows.today());
		params.add(status);
		params.add(Integer.valueOf(REUSE));
		params.add(SimObjectRows.today());
		params.addAll(numbers.params);
		return (Integer) usl("updateNumberStatus", c -> Integer.valueOf(CustomerRows.update(c, "UPDATE " + S + "TPOOL T "
				+ "SET POOL_STATUS = ?, LAST_ENTER_DATE = ?, INACTIVE_DATE = CASE WHEN ? = ? THEN ? ELSE INACTIVE_DATE END"
				+ numbers.sql, params.toArray())));
	}

	/** As updateNumberStatus_Tpoolx, of the pool's own system type. */
	public Integer updateNumberStatus(Pool pool) throws ToskaException {
		return updateNumberStatus_Tpoolx(pool, pool.getSystemType() == null ? null : pool.getSystemType().getValue());
	}

	/** Records the pool's channel and transaction channel on its numbers and in the pool protocol. */
	public Integer updateProtocol(Pool pool) throws ToskaException {
		if (pool.getTransactionChannel() == null)
			throw new ToskaException("A transaction channel is required");
		Filter numbers = numbers(pool);
		String user = pool.getEnterUser() == null ? null : pool.getEnterUser().getUid();
		return (Integer) usl("updateProtocol", c -> {
			List params = new ArrayList();
			params.add(pool.getChannel());
			params.add(pool.getTransactionChannel());
			params.add(pool.getTransactionChannel_desc());
			params.add(user);
			params.add(new Timestamp(System.currentTimeMillis()));
			params.addAll(numbers.params);
			CustomerRows.update(c, "INSERT INTO " + S + "TPOOL_PROTOCOL (PROTOCOL_ID, POOL_ID, GSM_NUMBER, CHANNEL, "
					+ "TRANSACTION_CHANNEL, TRANSACTION_CHANNEL_DESC, ENTER_USER, ENTER_DATE) SELECT " + S
					+ "SEQ_TPOOL_PROTOCOL.NEXTVAL, T.POOL_ID, T.GSM_NUMBER, ?, ?, ?, ?, ? FROM " + S + "TPOOL T" + numbers.sql,
					params.toArray());
			params.subList(3, 5).clear();
			return Integer.valueOf(CustomerRows.update(c, "UPDATE " + S + "TPOOL T SET CHANNEL = ?, TRANSACTION_CHANNEL = ?, "
					+ "TRANSACTION_CHANNEL_DESC = ?" + numbers.sql, params.toArray()));
		});
	}

	/** The numbers a pool stands for: its id, else its GSM range, else its GSM number. */
	private static Filter numbers(Pool pool) throws ToskaException {
		Filter filter = new Filter();
		DirectoryNumber gsm = pool.getGsm();
		if (gsm != null && gsm.getPrefix() != null)
			filter.and("T.PREFIX = ?", gsm.getPrefix());
		if (pool.getPoolId() != null)
			return filter.and("T.POOL_ID = ?", pool.getPoolId());
		if (pool.getGsmNumberStart() != null)
			return filter.and("T.GSM_NUMBER BETWEEN ? AND ?", pool.getGsmNumberStart(),
					pool.getGsmNumberEnd() == null ? pool.getGsmNumberStart() : pool.getGsmNumberEnd());
		if (gsm != null && gsm.getGsmNumber() != null)
			return filter.and("T.GSM_NUMBER = ?", gsm.getGsmNumber());
		throw new ToskaException("A pool id, number range or number is required");
	}

	// ---------------------------------------------------------------- reuse

	/** Frees those of the pool's numbers in reuse whose quarantine is over. */
	public Integer updateReuse(Pool pool) throws ToskaException {
		Filter numbers = numbers(pool).and("T.POOL_STATUS = ?", REUSE).and(QUARANTINE_OVER, SimObjectRows.today());
		List params = new ArrayList();
		params.add(Integer.valueOf(FREE));
		params.add(SimObjectRows.today());
		params.addAll(numbers.params);
		return (Integer) usl("updateReuse", c -> Integer.valueOf(CustomerRows.update(c, "UPDATE " + S + "TPOOL T SET "
				+ "POOL_STATUS = ?, INACTIVE_DATE = NULL, LAST_ENTER_DATE = ?" + numbers.sql, params.toArray())));
	}

	/** The numbers in reuse whose quarantine is over by today. */
	public List getTodayReuseMAtches() throws ToskaException {
		return (List) usl("getTodayReuseMAtches", c -> SimObjectRows.read(c, POOL, new Filter()
				.and("T.POOL_STATUS = ?", REUSE).and(QUARANTINE_OVER, SimObjectRows.today()), "ORDER BY T.PREFIX, T.GSM_NUMBER"));
	}

	public boolean isDataFaxReuse(Integer restrictType) throws ToskaException {
		Integer reuse = (Integer) usl("isDataFaxReuse", c -> SimObjectRows.integer(c, "SELECT DATAFAX_REUSE FROM " + S
				+ "TPOOL_TYPE WHERE POOL_TYPE = ?", restrictType));
		return reuse != null && reuse.intValue() == 1;
	}

	/** The data and fax reuse records not yet audited, oldest first, at most maxNumber of them (all for null). */
	public List getDataFaxReuseMatches(Integer maxNumber) throws ToskaException {
		String limit = maxNumber == null ? "" : " FETCH FIRST ? ROWS ONLY";
		return (List) usl("getDataFaxReuseMatches", c -> CustomerRows.query(c, "SELECT DF_ID, GSM_NUMBER, POOL_TYPE, "
				+ "POOL_CODE, MATCH_DATE FROM " + S + "TDATAFAX_REUSE WHERE AUDIT IS NULL ORDER BY DF_ID" + limit, CustomerRows.MAP,
				maxNumber == null ? new Object[0] : new Object[] { maxNumber }));
	}

	/** Audits a reuse record; accepted, its number in reuse is free again. */
	public Integer updateReuseDataFax(Integer dfId, Integer audit, String audit_date, String audit_user, String audit_msg,
			String auditStamp, String poolCode) throws ToskaException {
		return (Integer) usl("updateReuseDataFax", c -> {
			int rows = CustomerRows.update(c, "UPDATE " + S + "TDATAFAX_REUSE SET AUDIT = ?, AUDIT_DATE = ?, AUDIT_USER = ?, "
					+ "AUDIT_MSG = ?, AUDIT_STAMP = ?, POOL_CODE = ? WHERE DF_ID = ?", audit, audit_date, audit_user, audit_msg,
					auditStamp, poolCode, dfId);
			if (rows > 0 && audit != null && audit.intValue() == AUDIT_ACCEPTED)
				CustomerRows.update(c, "UPDATE " + S + "TPOOL T SET POOL_STATUS = ?, INACTIVE_DATE = NULL WHERE T.POOL_STATUS = ? "
						+ "AND T.GSM_NUMBER = (SELECT R.GSM_NUMBER FROM " + S + "TDATAFAX_REUSE R WHERE R.DF_ID = ?) "
						+ "AND T.SYSTEM_TYPE = (SELECT R.POOL_TYPE FROM " + S + "TDATAFAX_REUSE R WHERE R.DF_ID = ?)", FREE,
						REUSE, dfId, dfId);
			return Integer.valueOf(rows);
		});
	}

	/**
	 * The numbers of the dealer prefix matched with a SIM card, of the warehouse's batches (any
	 * warehouse for null), with their status.
	 */
	public SimcardMsisdn[] getSimcardMsisdnList(String dealerPrefix, String whareHouseCode) throws ToskaException {
		Filter filter = new Filter().and("T.PREFIX = ?", dealerPrefix).and("T.SIM_NO IS NOT NULL");
		if (whareHouseCode != null)
			filter.and("T.BATCH_NO IN (SELECT O.ORDER_ID FROM " + S + "TORDER O WHERE O.WHS_KOD = ?)", whareHouseCode);
		List pools = (List) usl("getSimcardMsisdnList", c -> SimObjectRows.read(c, POOL, filter, "ORDER BY T.GSM_NUMBER"));
		SimcardMsisdn[] list = new SimcardMsisdn[pools.size()];
		for (int i = 0; i < list.length; i++) {
			Pool pool = (Pool) pools.get(i);
			list[i] = new SimcardMsisdn(msisdn(pool), pool.getSimCard().getSimNumber(), pool.getPoolStatus().getDesc());
		}
		return list;
	}

	// ---------------------------------------------------------------- helpers

	private static String msisdn(Pool pool) {
		DirectoryNumber gsm = pool.getGsm();
		return (gsm.getPrefix() == null ? "" : gsm.getPrefix()) + gsm.getGsmNumber();
	}

	private static UslCode code(int value) {
		UslCode code = new UslCode();
		code.setValue(Integer.valueOf(value));
		return code;
	}

	private Object usl(String method, CustomerRows.Work<Object> work) throws ToskaException {
		Connection conn = getSALESConnection(false);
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
