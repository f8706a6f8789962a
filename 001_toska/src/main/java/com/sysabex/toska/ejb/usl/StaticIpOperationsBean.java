package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.usl.StaticIPOperationResult;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Static IP addresses of lines (QDB): the blocks of addresses (STATIC_IP_BLOCK, STATUS F free or R
 * reserved for a line's order) and each address of a block (STATIC_IP_ADDRESS, MSISDN the line it is
 * set for, empty when free). A line holds one address, taken from the block reserved for its order.
 * The result code is 0 when done, else one of the codes below with the reason in the description.
 */
public class StaticIpOperationsBean extends EJBBase {

	static final int OK = 0, INVALID = 1, NOT_FOUND = 2, IN_USE = 3;
	static final String FREE = "F", RESERVED = "R";

	public void ejbCreate() {
		log.debug("StaticIpOperationsBean created");
	}

	/** Reserves the first free block for the line's order; the block already reserved for it is given again. */
	public StaticIPOperationResult reserveIPBlock(String msisdn, Integer orderId, String user) throws ToskaException {
		if (empty(msisdn) || orderId == null)
			return result(INVALID, "The line and the order are required", null);
		return qdb(c -> {
			String block = reservedBlock(c, msisdn, orderId);
			while (block == null) {
				String free = (String) CustomerRows.first(c, "SELECT BLOCK_ID FROM STATIC_IP_BLOCK WHERE STATUS = ? ORDER BY "
						+ "BLOCK_ID", rs -> rs.getString(1), FREE);
				if (free == null)
					return result(NOT_FOUND, "No free IP block left", null);
				if (CustomerRows.update(c, "UPDATE STATIC_IP_BLOCK SET STATUS = ?, MSISDN = ?, ORDER_ID = ?, RESERVED_BY = ?, "
						+ "RESERVED_DATE = CURRENT_TIMESTAMP WHERE BLOCK_ID = ? AND STATUS = ?", RESERVED, msisdn, orderId, user,
						free, FREE) == 1)
					block = free;
			}
			StaticIPOperationResult result = result(OK, "Block " + block + " reserved for " + msisdn, block);
			result.setIpList(ips(c, block));
			return result;
		});
	}

	/** Sets the address, which must be free and lie in the block reserved for the line's order, for the line. */
	public StaticIPOperationResult setStaticIp(String msisdn, Integer orderId, String user, String ipAdress) throws ToskaException {
		if (empty(msisdn) || orderId == null || empty(ipAdress))
			return result(INVALID, "The line, the order and the address are required", null);
		return qdb(c -> {
			String block = reservedBlock(c, msisdn, orderId);
			if (block == null)
				return result(NOT_FOUND, "No IP block is reserved for order " + orderId + " of " + msisdn, null);
			Map ip = (Map) CustomerRows.first(c, "SELECT MSISDN FROM STATIC_IP_ADDRESS WHERE IP_ADDRESS = ? AND BLOCK_ID = ?",
					CustomerRows.MAP, ipAdress, block);
			if (ip == null)
				return result(INVALID, ipAdress + " is not in block " + block, block);
			Object holder = ip.get("MSISDN");
			if (holder != null && !msisdn.equals(holder))
				return result(IN_USE, ipAdress + " is set for " + holder, block);
			String current = assigned(c, msisdn);
			if (current != null && !current.equals(ipAdress))
				return result(IN_USE, msisdn + " already has " + current, block);
			CustomerRows.update(c, "UPDATE STATIC_IP_ADDRESS SET MSISDN = ?, ASSIGNED_BY = ?, ASSIGNED_DATE = CURRENT_TIMESTAMP "
					+ "WHERE IP_ADDRESS = ?", msisdn, user, ipAdress);
			StaticIPOperationResult result = result(OK, ipAdress + " set for " + msisdn, block);
			result.setIpAddress(ipAdress);
			result.setIpAssigned(true);
			return result;
		});
	}

	/** The addresses of the block. */
	public StaticIPOperationResult getCustomerIPList(String blockId, String user) throws ToskaException {
		return qdb(c -> {
			if (CustomerRows.first(c, "SELECT 1 FROM STATIC_IP_BLOCK WHERE BLOCK_ID = ?", rs -> rs.getInt(1), blockId) == null)
				return result(NOT_FOUND, "No IP block " + blockId, null);
			StaticIPOperationResult result = result(OK, null, blockId);
			result.setIpList(ips(c, blockId));
			result.setResultDescription(result.getIpList().length + " addresses");
			return result;
		});
	}

	/** Takes the line's address back; it stays in its block, free for another line. */
	public StaticIPOperationResult freeStaticIp(String msisdn, String user) throws ToskaException {
		return qdb(c -> {
			String ip = assigned(c, msisdn);
			if (ip == null)
				return result(NOT_FOUND, "No address is set for " + msisdn, null);
			CustomerRows.update(c, "UPDATE STATIC_IP_ADDRESS SET MSISDN = NULL, ASSIGNED_BY = ?, ASSIGNED_DATE = CURRENT_TIMESTAMP "
					+ "WHERE IP_ADDRESS = ?", user, ip);
			StaticIPOperationResult result = result(OK, ip + " freed", null);
			result.setIpAddress(ip);
			return result;
		});
	}

	public StaticIPOperationResult isIpAssignedForMsisdn(String msisdn, String user) throws ToskaException {
		return qdb(c -> {
			Map ip = (Map) CustomerRows.first(c, "SELECT IP_ADDRESS, BLOCK_ID FROM STATIC_IP_ADDRESS WHERE MSISDN = ?",
					CustomerRows.MAP, msisdn);
			StaticIPOperationResult result = result(OK, ip == null ? "No address" : "Address set",
					ip == null ? null : (String) ip.get("BLOCK_ID"));
			result.setIpAssigned(ip != null);
			if (ip != null)
				result.setIpAddress((String) ip.get("IP_ADDRESS"));
			return result;
		});
	}

	private static String reservedBlock(Connection c, String msisdn, Integer orderId) throws SQLException {
		return (String) CustomerRows.first(c, "SELECT BLOCK_ID FROM STATIC_IP_BLOCK WHERE STATUS = ? AND MSISDN = ? AND "
				+ "ORDER_ID = ?", rs -> rs.getString(1), RESERVED, msisdn, orderId);
	}

	private static String assigned(Connection c, String msisdn) throws SQLException {
		return (String) CustomerRows.first(c, "SELECT IP_ADDRESS FROM STATIC_IP_ADDRESS WHERE MSISDN = ?", rs -> rs.getString(1),
				msisdn);
	}

	private static String[] ips(Connection c, String block) throws SQLException {
		List ips = CustomerRows.query(c, "SELECT IP_ADDRESS FROM STATIC_IP_ADDRESS WHERE BLOCK_ID = ? ORDER BY "
				+ "LENGTH(IP_ADDRESS), IP_ADDRESS", rs -> rs.getString(1), block);
		return (String[]) ips.toArray(new String[ips.size()]);
	}

	private StaticIPOperationResult result(int code, String description, String blockId) {
		if (code != OK)
			log.debug(description);
		StaticIPOperationResult result = new StaticIPOperationResult();
		result.setResultCode(code);
		result.setResultDescription(description);
		result.setBlockId(blockId);
		return result;
	}

	private static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Static IP operation failed: " + e.getMessage());
			throw new ToskaException("Static IP operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
