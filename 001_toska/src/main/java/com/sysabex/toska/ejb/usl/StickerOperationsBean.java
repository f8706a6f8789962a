package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.usl.Barcode;
import com.sysabex.toska.model.usl.DeviceSales;
import com.sysabex.toska.model.usl.StickerImei;
import com.sysabex.toska.util.usl.UslCodeManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Sticker device sales (logistics schema SIM of the sales database): a distributor's stickers, each
 * a barcode with its password (TSTKBARCOD), and its devices sold with a sticker (TSTKDVCIMEI); a sale
 * (TDEVICESALES, STATUS A active, C cancelled, X changed for another device) binds a line to a device
 * and a sticker, which then point at the sale (DEVICE_SALES_ID). The HashMap answers carry RESULT_CODE (0 done, else one of
 * the codes below) and RESULT_DESC.
 */
public class StickerOperationsBean extends EJBBase {

	private static final String S = UslCodeManager.getSchemaName();

	static final String RESULT_CODE = "RESULT_CODE", RESULT_DESC = "RESULT_DESC";
	static final int OK = 0, INVALID = 1, NOT_FOUND = 2, USED = 3, WRONG_PASSWORD = 4;
	/** checkImeiSalesStatus answers. */
	static final int IMEI_UNKNOWN = 0, IMEI_FREE = 1, IMEI_SOLD = 2;
	static final String ACTIVE = "A", CANCELLED = "C", CHANGED = "X";

	public void ejbCreate() {
		log.debug("StickerOperationsBean created");
	}

	/** Adds the devices (StickerImei) to their distributor's list; INSERTED counts them, REJECTED names the others. */
	public HashMap insertIMEIList(Vector messageList, String userName) throws ToskaException {
		return qdb(c -> {
			int inserted = 0;
			Vector rejected = new Vector();
			for (Object o : messageList) {
				StickerImei imei = (StickerImei) o;
				if (!validImei(imei.getImei()))
					rejected.add(imei.getImei() + ": not an IMEI");
				else if (CustomerRows.first(c, "SELECT 1 FROM " + S + "TSTKDVCIMEI WHERE IMEI = ?", rs -> rs.getInt(1), imei.getImei()) != null)
					rejected.add(imei.getImei() + ": already listed");
				else
					inserted += CustomerRows.update(c, "INSERT INTO " + S + "TSTKDVCIMEI (STK_DVC_IMEI, DIST, IMEI, CAMPAIGN_BARCOD, "
							+ "USER_NAME, ENTRY_DATE) VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", CustomerRows.nextId(c,
							S + "TSTKDVCIMEI_SEQ"), imei.getDist(), imei.getImei(), imei.getCampaignBarcod(), userName);
			}
			return listResult(inserted, rejected);
		});
	}

	/** Adds the stickers (Barcode) with their passwords; INSERTED counts them, REJECTED names the others. */
	public HashMap insertBarcodeList(Vector messageList, String userName) throws ToskaException {
		return qdb(c -> {
			int inserted = 0;
			Vector rejected = new Vector();
			for (Object o : messageList) {
				Barcode barcode = (Barcode) o;
				if (empty(barcode.getStkBarcode()) || empty(barcode.getPass()))
					rejected.add(barcode.getStkBarcode() + ": barcode and password are required");
				else if (sticker(c, barcode.getStkBarcode()) != null)
					rejected.add(barcode.getStkBarcode() + ": already listed");
				else
					inserted += CustomerRows.update(c, "INSERT INTO " + S + "TSTKBARCOD (BARCODE, DIST, STK_BARCODE, PASS, USER_NAME, "
							+ "ENTRY_DATE) VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", CustomerRows.nextId(c, S + "TSTKBARCOD_SEQ"),
							barcode.getDist(), barcode.getStkBarcode(), barcode.getPass(), userName);
			}
			return listResult(inserted, rejected);
		});
	}

	/** Whether the line may buy the device with the sticker: both listed, free and of one distributor, the password right. */
	public HashMap checkNewSTKDVCRequest(DeviceSales mainModuleVO) throws ToskaException {
		return qdb(c -> orOk(checkNew(c, mainModuleVO, true)));
	}

	/** Whether the line may buy the device (of SCM product scmPrdId) without a sticker. */
	public HashMap checkNewSTKDVCRequestWOSTK(DeviceSales mainModuleVO, Integer scmPrdId) throws ToskaException {
		if (scmPrdId == null)
			return result(INVALID, "The SCM product is required");
		return qdb(c -> orOk(checkNew(c, mainModuleVO, false)));
	}

	/** Whether the active sale may move to the new device (IMEI) for the change reason. */
	public HashMap checkChangeSTKDVCRequest(DeviceSales mainModuleVO) throws ToskaException {
		return qdb(c -> orOk(checkChange(c, mainModuleVO)));
	}

	/**
	 * Records the sale after the checks (those of a change when the sale to change and a change
	 * reason are given); DEVICE_SALES is the new sale's id.
	 */
	public HashMap insertNewSTKDVCRequest(DeviceSales mainModuleVO) throws ToskaException {
		DeviceSales ds = mainModuleVO;
		boolean change = ds.getDeviceSales() != null && ds.getChangeReason() != null;
		return qdb(c -> {
			HashMap refused = change ? checkChange(c, ds) : checkNew(c, ds, !empty(ds.getStkBarcode()));
			if (refused != null)
				return refused;
			Map old = change ? sale(c, ds.getDeviceSales()) : null;
			String barcode = old == null ? ds.getStkBarcode() : (String) old.get("STK_BARCODE");
			long id = CustomerRows.nextId(c, S + "TDEVICESALES_SEQ");
			CustomerRows.update(c, "INSERT INTO " + S + "TDEVICESALES (DEVICE_SALES, MSISDN, STKDV_CUSTOMER, DIST, STK_BARCODE, IMEI, "
					+ "CUST_CODE, CHANGE_REASON, USER_NAME, SALES_DATE, CAMPAIGN_BARCOD, STATUS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "CURRENT_TIMESTAMP, ?, ?)", id, old == null ? ds.getMsisdn() : old.get("MSISDN"), ds.getStkdvCustomer(),
					ds.getDist(), barcode, ds.getImei(), ds.getCustCode(), ds.getChangeReason(), ds.getUser(),
					ds.getCampaignBarcod(), ACTIVE);
			if (old != null) {
				CustomerRows.update(c, "UPDATE " + S + "TDEVICESALES SET STATUS = ? WHERE DEVICE_SALES = ?", CHANGED, ds.getDeviceSales());
				CustomerRows.update(c, "UPDATE " + S + "TSTKDVCIMEI SET DEVICE_SALES_ID = NULL WHERE DEVICE_SALES_ID = ?", ds.getDeviceSales());
			}
			CustomerRows.update(c, "UPDATE " + S + "TSTKDVCIMEI SET DEVICE_SALES_ID = ? WHERE IMEI = ?", id, ds.getImei());
			if (barcode != null)
				CustomerRows.update(c, "UPDATE " + S + "TSTKBARCOD SET DEVICE_SALES_ID = ? WHERE STK_BARCODE = ?", id, barcode);
			HashMap result = result(OK, "Sale " + id + " recorded");
			result.put("DEVICE_SALES", Integer.valueOf((int) id));
			return result;
		});
	}

	/** Cancels the active sale; its device and sticker are free again. */
	public HashMap cancelSTKDVC(DeviceSales mainModuleVO) throws ToskaException {
		return qdb(c -> {
			Map sale = sale(c, mainModuleVO.getDeviceSales());
			if (sale == null || !ACTIVE.equals(sale.get("STATUS")))
				return result(NOT_FOUND, "No active sale " + mainModuleVO.getDeviceSales());
			CustomerRows.update(c, "UPDATE " + S + "TDEVICESALES SET STATUS = ? WHERE DEVICE_SALES = ?", CANCELLED, mainModuleVO.getDeviceSales());
			CustomerRows.update(c, "UPDATE " + S + "TSTKDVCIMEI SET DEVICE_SALES_ID = NULL WHERE DEVICE_SALES_ID = ?", mainModuleVO.getDeviceSales());
			CustomerRows.update(c, "UPDATE " + S + "TSTKBARCOD SET DEVICE_SALES_ID = NULL WHERE DEVICE_SALES_ID = ?", mainModuleVO.getDeviceSales());
			return result(OK, "Sale " + mainModuleVO.getDeviceSales() + " cancelled");
		});
	}

	/** IMEI_UNKNOWN when the device is not listed, IMEI_SOLD when it is in a sale, else IMEI_FREE. */
	public int checkImeiSalesStatus(String imeiCode) throws ToskaException {
		Map imei = qdb(c -> device(c, imeiCode));
		return imei == null ? IMEI_UNKNOWN : imei.get("DEVICE_SALES_ID") == null ? IMEI_FREE : IMEI_SOLD;
	}

	/** The reason the new sale is refused, null when it may go on. */
	private HashMap checkNew(Connection c, DeviceSales ds, boolean withSticker) throws SQLException {
		if (empty(ds.getMsisdn()) || !validImei(ds.getImei()))
			return result(INVALID, "The line and a valid IMEI are required");
		HashMap refused = checkDevice(c, ds.getImei());
		if (refused != null)
			return refused;
		if (CustomerRows.first(c, "SELECT 1 FROM " + S + "TDEVICESALES WHERE MSISDN = ? AND STATUS = ?", rs -> rs.getInt(1),
				ds.getMsisdn(), ACTIVE) != null)
			return result(USED, ds.getMsisdn() + " already has a sticker device");
		if (!withSticker)
			return null;
		Map sticker = sticker(c, ds.getStkBarcode());
		if (sticker == null)
			return result(NOT_FOUND, "Unknown sticker " + ds.getStkBarcode());
		if (!String.valueOf(sticker.get("PASS")).equals(ds.getPass()))
			return result(WRONG_PASSWORD, "Wrong password of sticker " + ds.getStkBarcode());
		if (sticker.get("DEVICE_SALES_ID") != null)
			return result(USED, "Sticker " + ds.getStkBarcode() + " is used");
		Object deviceDist = device(c, ds.getImei()).get("DIST");
		if (deviceDist != null && sticker.get("DIST") != null && !deviceDist.toString().equals(sticker.get("DIST").toString()))
			return result(INVALID, "The sticker and the device are of different distributors");
		return null;
	}

	private HashMap checkChange(Connection c, DeviceSales ds) throws SQLException {
		if (ds.getChangeReason() == null || !validImei(ds.getImei()))
			return result(INVALID, "A change reason and a valid IMEI are required");
		Map sale = sale(c, ds.getDeviceSales());
		if (sale == null || !ACTIVE.equals(sale.get("STATUS")))
			return result(NOT_FOUND, "No active sale " + ds.getDeviceSales());
		return checkDevice(c, ds.getImei());
	}

	private HashMap checkDevice(Connection c, String imei) throws SQLException {
		Map device = device(c, imei);
		if (device == null)
			return result(NOT_FOUND, "Device " + imei + " is not listed for sticker sales");
		return device.get("DEVICE_SALES_ID") == null ? null : result(USED, "Device " + imei + " is sold");
	}

	private static Map device(Connection c, String imei) throws SQLException {
		return (Map) CustomerRows.first(c, "SELECT * FROM " + S + "TSTKDVCIMEI WHERE IMEI = ?", CustomerRows.MAP, imei);
	}

	private static Map sticker(Connection c, String barcode) throws SQLException {
		return (Map) CustomerRows.first(c, "SELECT * FROM " + S + "TSTKBARCOD WHERE STK_BARCODE = ?", CustomerRows.MAP, barcode);
	}

	private static Map sale(Connection c, Integer id) throws SQLException {
		return (Map) CustomerRows.first(c, "SELECT * FROM " + S + "TDEVICESALES WHERE DEVICE_SALES = ?", CustomerRows.MAP, id);
	}

	/** An IMEI is 15 digits. */
	private static boolean validImei(String imei) {
		return imei != null && imei.matches("[0-9]{15}");
	}

	private static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}

	private HashMap listResult(int inserted, Vector rejected) {
		HashMap result = result(OK, inserted + " inserted, " + rejected.size() + " rejected");
		result.put("INSERTED", Integer.valueOf(inserted));
		result.put("REJECTED", rejected);
		return result;
	}

	private HashMap orOk(HashMap refused) {
		return refused != null ? refused : result(OK, "The sale may go on");
	}

	private HashMap result(int code, String desc) {
		if (code != OK)
			log.debug(desc);
		HashMap result = new HashMap();
		result.put(RESULT_CODE, Integer.valueOf(code));
		result.put(RESULT_DESC, desc);
		return result;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getSALESConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Sticker operation failed: " + e.getMessage());
			throw new ToskaException("Sticker operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
