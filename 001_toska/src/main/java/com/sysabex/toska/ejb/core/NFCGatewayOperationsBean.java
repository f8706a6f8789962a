package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * The NFC mobile wallet of a line as the NFC gateway keeps it (QDB): NFC_WALLET (STATUS PENDING
 * after a service request until activated with its ACTIVATION_CODE, then ACTIVE, LOST while
 * reported lost or stolen, CANCELLED, DELETED), the services loaded on it (NFC_WALLET_SERVICE,
 * STATUS 1 active), the add-ons offered (NFC_ADDON) and the NFC-capable SIM cards (NFC_SIM) an
 * active line (PRODUCT) needs. The interface declares no ToskaException: the Map results carry
 * RESULT_CODE ("0" done) and RESULT_DESC, the boolean ones false, and the rest fail with an
 * EJBException the caller receives as RemoteException.
 */
public class NFCGatewayOperationsBean extends EJBBase {

	static final String PENDING = "PENDING", ACTIVE = "ACTIVE", LOST = "LOST", CANCELLED = "CANCELLED",
			DELETED = "DELETED";

	/** serviceReq results. */
	static final int REQUEST_TAKEN = 0, NOT_ELIGIBLE = 1, WALLET_EXISTS = 2, REQUEST_FAILED = -1;

	private static final SecureRandom RANDOM = new SecureRandom();

	private static final String WALLET = "SELECT * FROM NFC_WALLET WHERE MSISDN = ?";

	public void ejbCreate() {
		log.debug("NFCGatewayOperationsBean created");
	}

	/** Whether the line's wallet is active and has an active service; false when that cannot be read. */
	public boolean hasActiveServiceResponse(String msisdn) {
		try {
			return hasActiveServiceResponseWithException(msisdn);
		} catch (EJBException e) {
			return false;
		}
	}

	/** As hasActiveServiceResponse, a failure reaching the caller. */
	public boolean hasActiveServiceResponseWithException(String msisdn) {
		return call("hasActiveServiceResponse", conn -> CustomerRows.first(conn, "SELECT 1 FROM NFC_WALLET W JOIN "
				+ "NFC_WALLET_SERVICE S ON S.MSISDN = W.MSISDN WHERE W.MSISDN = ? AND W.STATUS = ? AND S.STATUS = 1",
				rs -> rs.getInt(1), msisdn, ACTIVE) != null);
	}

	/**
	 * Requests a wallet for the line: REQUEST_TAKEN (the wallet waits, PENDING, for its new
	 * activation code), NOT_ELIGIBLE, WALLET_EXISTS or REQUEST_FAILED.
	 */
	public int serviceReq(String msisdn) {
		try {
			return call("serviceReq", conn -> {
				if (!Boolean.TRUE.equals(eligibility(conn, msisdn).get("ELIGIBLE")))
					return live(conn, msisdn) != null ? WALLET_EXISTS : NOT_ELIGIBLE;
				String code = String.format("%06d", RANDOM.nextInt(1000000));
				CustomerRows.update(conn, "DELETE FROM NFC_WALLET WHERE MSISDN = ?", msisdn);
				CustomerRows.update(conn, "INSERT INTO NFC_WALLET (MSISDN, STATUS, ACTIVATION_CODE, CREATE_DATE, UPDATE_DATE) "
						+ "VALUES (?, ?, ?, ?, ?)", msisdn, PENDING, code, now(), now());
				log.info("serviceReq: wallet of " + msisdn + " waits for activation");
				return REQUEST_TAKEN;
			});
		} catch (EJBException e) {
			return REQUEST_FAILED;
		}
	}

	/** STATUS (NONE without a wallet), CREATE_DATE and UPDATE_DATE of the line's wallet. */
	public Map queryMobileWalletStatus(String msisdn) {
		return answer("queryMobileWalletStatus", conn -> {
			Map wallet = (Map) CustomerRows.first(conn, WALLET, CustomerRows.MAP, msisdn);
			Map result = result("0", wallet == null ? "Cuzdan yok" : "Basarili");
			result.put("STATUS", wallet == null ? "NONE" : wallet.get("STATUS"));
			if (wallet != null) {
				result.put("CREATE_DATE", wallet.get("CREATE_DATE"));
				result.put("UPDATE_DATE", wallet.get("UPDATE_DATE"));
			}
			return result;
		});
	}

	/** ELIGIBLE (Boolean) and, when not, REASON: no active line, a SIM without NFC, a wallet already. */
	public Map queryMobileWalletEligibility(String msisdn) {
		return answer("queryMobileWalletEligibility", conn -> {
			Map result = result("0", "Basarili");
			result.putAll(eligibility(conn, msisdn));
			return result;
		});
	}

	/** The add-ons offered (CODE, NAME, DESCRIPTION maps). */
	public List queryAddon() {
		return call("queryAddon", conn -> CustomerRows.query(conn, "SELECT CODE, NAME, DESCRIPTION FROM NFC_ADDON "
				+ "WHERE STATUS = 1 ORDER BY CODE", CustomerRows.MAP));
	}

	/** Activates the waiting wallet with its code: RESULT_CODE 0, 1 no waiting wallet, 2 wrong code. */
	public Map activateMobileWallet(String msisdn, String activationCode) {
		return answer("activateMobileWallet", conn -> {
			Map wallet = (Map) CustomerRows.first(conn, WALLET, CustomerRows.MAP, msisdn);
			if (wallet == null || !PENDING.equals(wallet.get("STATUS")))
				return result("1", "Aktivasyon bekleyen cuzdan yok");
			if (activationCode == null || !activationCode.trim().equals(wallet.get("ACTIVATION_CODE")))
				return result("2", "Aktivasyon kodu hatali");
			move(conn, msisdn, PENDING, ACTIVE);
			Map result = result("0", "Cuzdan aktif");
			result.put("STATUS", ACTIVE);
			return result;
		});
	}

	/** Suspends the active wallet of a lost or stolen phone. */
	public boolean lostStolenMobileWallet(String msisdn) {
		return change("lostStolenMobileWallet", msisdn, ACTIVE, LOST);
	}

	/** Takes the wallet of a found phone back into use. */
	public boolean lostStolenFoundMobileWallet(String msisdn) {
		return change("lostStolenFoundMobileWallet", msisdn, LOST, ACTIVE);
	}

	/** Deletes the wallet in any state, its services with it. */
	public boolean deleteMobileWallet(String msisdn) {
		try {
			return call("deleteMobileWallet", conn -> {
				if (live(conn, msisdn) == null && !CANCELLED.equals(status(conn, msisdn)))
					return false;
				CustomerRows.update(conn, "UPDATE NFC_WALLET_SERVICE SET STATUS = 0 WHERE MSISDN = ?", msisdn);
				return CustomerRows.update(conn, "UPDATE NFC_WALLET SET STATUS = ?, UPDATE_DATE = ? WHERE MSISDN = ?",
						DELETED, now(), msisdn) > 0;
			});
		} catch (EJBException e) {
			return false;
		}
	}

	/** Cancels a waiting or active wallet. */
	public boolean cancelMobileWallet(String msisdn) {
		return change("cancelMobileWallet", msisdn, PENDING, CANCELLED) || change("cancelMobileWallet", msisdn, ACTIVE,
				CANCELLED);
	}

	/** The services of the wallet, of the one code only where serviceCode is given. */
	public List queryMobileWalletServiceDetail(String msisdn, String serviceCode) {
		return call("queryMobileWalletServiceDetail", conn -> CustomerRows.query(conn, "SELECT SERVICE_CODE, SERVICE_NAME, "
				+ "STATUS, DETAIL, START_DATE FROM NFC_WALLET_SERVICE WHERE MSISDN = ? AND (CAST(? AS VARCHAR) IS NULL OR "
				+ "SERVICE_CODE = ?) ORDER BY SERVICE_CODE", CustomerRows.MAP, msisdn, serviceCode, serviceCode));
	}

	private Map eligibility(Connection conn, String msisdn) throws SQLException {
		Map result = new HashMap();
		Object sim = CustomerRows.first(conn, "SELECT P.SIM_NO, N.SIM_NO FROM PRODUCT P LEFT JOIN NFC_SIM N ON N.SIM_NO = "
				+ "P.SIM_NO WHERE P.MSISDN = ? AND P.STATUS = 1", rs -> rs.getString(2) != null, msisdn);
		String reason = sim == null ? "Aktif hat yok" : !((Boolean) sim) ? "SIM kart NFC desteklemiyor"
				: live(conn, msisdn) != null ? "Hatta cuzdan var" : null;
		result.put("ELIGIBLE", Boolean.valueOf(reason == null));
		if (reason != null)
			result.put("REASON", reason);
		return result;
	}

	/** The status of a wallet that is not cancelled or deleted, or null. */
	private static String live(Connection conn, String msisdn) throws SQLException {
		String status = status(conn, msisdn);
		return status == null || CANCELLED.equals(status) || DELETED.equals(status) ? null : status;
	}

	private static String status(Connection conn, String msisdn) throws SQLException {
		return (String) CustomerRows.first(conn, "SELECT STATUS FROM NFC_WALLET WHERE MSISDN = ?", rs -> rs.getString(1),
				msisdn);
	}

	private static int move(Connection conn, String msisdn, String from, String to) throws SQLException {
		return CustomerRows.update(conn, "UPDATE NFC_WALLET SET STATUS = ?, UPDATE_DATE = ? WHERE MSISDN = ? AND STATUS = ?",
				to, now(), msisdn, from);
	}

	private boolean change(String method, String msisdn, String from, String to) {
		try {
			boolean changed = call(method, conn -> move(conn, msisdn, from, to) > 0);
			log.info(method + ": wallet of " + msisdn + (changed ? " is now " + to : " was not " + from));
			return changed;
		} catch (EJBException e) {
			return false;
		}
	}

	/** The work's Map, or RESULT_CODE -1 with the failure. */
	private Map answer(String method, CustomerRows.Work<Map> work) {
		try {
			return call(method, work);
		} catch (EJBException e) {
			return result("-1", e.getMessage());
		}
	}

	private static Map result(String code, String description) {
		Map result = new HashMap();
		result.put("RESULT_CODE", code);
		result.put("RESULT_DESC", description);
		return result;
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private <T> T call(String method, CustomerRows.Work<T> work) {
		Connection conn = null;
		try {
			conn = getQDBConnection(false);
			return work.run(conn);
		} catch (SQLException | ToskaException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new EJBException(method + " failed: " + e.getMessage());
		} finally {
			if (conn != null)
				closeConnection(conn);
		}
	}
}
