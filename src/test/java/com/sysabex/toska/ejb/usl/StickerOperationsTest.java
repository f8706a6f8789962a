/*
 * Exercises the sticker and device sale checks of StickerOperations. IMEI and sticker barcode
 * lists are loaded, then sales are checked, inserted, and cancelled or changed. Results come back
 * as HashMaps: code reads their result code, with 0 meaning accepted, and sale builds a
 * DeviceSales from line, IMEI, sticker barcode and password.
 */
package com.sysabex.toska.ejb.usl;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.usl.Barcode;
import com.sysabex.toska.model.usl.DeviceSales;
import com.sysabex.toska.model.usl.StickerImei;

import java.util.HashMap;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class StickerOperationsTest {
	private static StickerOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(StickerOperationsHome.JNDI_NAME);
	}

	private static DeviceSales sale(String msisdn, String imei, String sticker, String pass) {
		DeviceSales ds = new DeviceSales();
		ds.setMsisdn(msisdn);
		ds.setImei(imei);
		ds.setStkBarcode(sticker);
		ds.setPass(pass);
		return ds;
	}

	private static int code(HashMap result) {
		return ((Integer) result.get(StickerOperationsBean.RESULT_CODE)).intValue();
	}

	@Test
	public void aListedDeviceIsSoldWithAListedStickerAndFreedByTheCancel() throws Exception {
		StickerImei imei = new StickerImei();
		imei.setDist(30);
		imei.setImei("490154203237518");
		StickerImei bad = new StickerImei();
		bad.setImei("4901542");
		// The full-length IMEI is inserted and the short one rejected. The count comes back under
		// INSERTED and the rejected items under REJECTED.
		HashMap listed = ops.insertIMEIList(new Vector(java.util.List.of(imei, bad)), "loader");
		assertEquals(1, listed.get("INSERTED"));
		assertEquals(1, ((Vector) listed.get("REJECTED")).size());
		Barcode barcode = new Barcode();
		barcode.setDist(30);
		barcode.setStkBarcode("STK0000030");
		barcode.setPass("1234");
		assertEquals(1, ops.insertBarcodeList(new Vector(java.util.List.of(barcode)), "loader").get("INSERTED"));

		assertEquals(StickerOperationsBean.IMEI_FREE, ops.checkImeiSalesStatus("490154203237518"));
		DeviceSales ds = sale("5325550030", "490154203237518", "STK0000030", "1234");
		// The insert returns the new sale's id under DEVICE_SALES, and the cancel needs that id to
		// find the sale.
		ds.setDeviceSales((Integer) ops.insertNewSTKDVCRequest(ds).get("DEVICE_SALES"));
		assertEquals(StickerOperationsBean.IMEI_SOLD, ops.checkImeiSalesStatus("490154203237518"));
		// This sticker already belongs to the sale just made, so a second line with another device
		// is refused with USED.
		assertEquals(StickerOperationsBean.USED, code(ops.checkNewSTKDVCRequest(sale("5325550031", "356938035643809",
				"STK0000030", "1234"))));
		// Cancelling frees the IMEI again, while an IMEI never listed stays IMEI_UNKNOWN.
		assertEquals(0, code(ops.cancelSTKDVC(ds)));
		assertEquals(StickerOperationsBean.IMEI_FREE, ops.checkImeiSalesStatus("490154203237518"));
		assertEquals(StickerOperationsBean.IMEI_UNKNOWN, ops.checkImeiSalesStatus("000000000000000"));
	}

	@Test
	public void aSaleNeedsTheRightPasswordOneDistributorAndAListedDevice() throws Exception {
		// A wrong password gives WRONG_PASSWORD, STK0000002 with this password gives INVALID, and
		// an unlisted IMEI gives NOT_FOUND.
		assertEquals(StickerOperationsBean.WRONG_PASSWORD, code(ops.checkNewSTKDVCRequest(sale("5325550040", "356938035643825",
				"STK0000001", "0000"))));
		assertEquals(StickerOperationsBean.INVALID, code(ops.checkNewSTKDVCRequest(sale("5325550040", "356938035643825",
				"STK0000002", "9090"))));
		assertEquals(StickerOperationsBean.NOT_FOUND, code(ops.checkNewSTKDVCRequest(sale("5325550040", "111111111111111",
				"STK0000001", "4711"))));
		// The variant without a sticker takes no barcode or password, only an extra number, and
		// accepts the listed device.
		assertEquals(0, code(ops.checkNewSTKDVCRequestWOSTK(sale("5325550040", "356938035643825", null, null), 77)));
	}

	@Test
	public void aChangeMovesTheSaleToAnotherDevice() throws Exception {
		DeviceSales ds = sale("5325550050", "356938035643809", "STK0000003", "5150");
		ds.setDeviceSales((Integer) ops.insertNewSTKDVCRequest(ds).get("DEVICE_SALES"));
		// The line already has a sale, so a plain new request for it is refused with USED.
		assertEquals(StickerOperationsBean.USED, code(ops.checkNewSTKDVCRequest(sale("5325550050", "356938035643817",
				null, null))));
		ds.setImei("356938035643817");
		ds.setChangeReason(2);
		// With a change reason set, the change check accepts. Inserting the changed sale then
		// frees the old device.
		assertEquals(0, code(ops.checkChangeSTKDVCRequest(ds)));
		Integer changed = (Integer) ops.insertNewSTKDVCRequest(ds).get("DEVICE_SALES");
		assertEquals("the old device", StickerOperationsBean.IMEI_FREE, ops.checkImeiSalesStatus("356938035643809"));
		// Checked against the old sale id, the change finds nothing. Checked against the new id,
		// it reports USED.
		assertEquals(StickerOperationsBean.NOT_FOUND, code(ops.checkChangeSTKDVCRequest(ds)));
		ds.setDeviceSales(changed);
		assertEquals(StickerOperationsBean.USED, code(ops.checkChangeSTKDVCRequest(ds)));
	}
}
