/*
 * Each public method hands its arguments through ws to the AssetOperations bean, which assets()
 * looks up on every call, and returns that bean's result.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.AssetOperations;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.asset.AssetCode;
import com.sysabex.toska.model.asset.AssetResult;
import com.sysabex.toska.model.asset.AssetReturnResult;

import java.sql.Timestamp;

/**
 * Reads and changes assets through AssetOperations, whose arguments these take in the same order:
 * readAsset's ninth value is the activation date as text (yyyy-MM-dd[ HH:mm:ss]).
 */
public class WebServiceAssetOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceAssetOperationsBean created");
	}

	public AssetReturnResult readAsset(Long orderId, Long msvoucherType, Long mssendtype, Long cenCenterCode, Long reason,
			String transactionName, String transactionChannel, String firmname, String imei, String imsi, Integer emailSend,
			Integer smsSend, AssetCode[] stockParts, Integer returnCode, Integer isTesterDevice) throws ToskaWsException {
		// The value in the imei position is converted by timestamp before it reaches
		// AssetOperations. A blank one becomes null, and a malformed one throws
		// IllegalArgumentException inside the ws call.
		return ws("readAsset", () -> assets().readAsset(orderId, msvoucherType, mssendtype, cenCenterCode, reason,
				transactionName, transactionChannel, firmname, timestamp(imei), imsi, emailSend, smsSend, stockParts, returnCode,
				isTesterDevice));
	}

	public AssetResult updateAsset(Long userId, Long orderItemId, Integer assetAmount, Integer serviceId, String msisdnFrom,
			Integer voucherCode, String msisdnTo, Integer langNumber) throws ToskaWsException {
		return ws("updateAsset", () -> assets().updateAsset(userId, orderItemId, assetAmount, serviceId, msisdnFrom, voucherCode,
				msisdnTo, langNumber));
	}

	private AssetOperations assets() throws Exception {
		return (AssetOperations) core("AssetOperationsEJB");
	}

	/** The date text as a timestamp; null when blank. */
	static Timestamp timestamp(String text) {
		// Null, empty and all-space text give null rather than an error.
		if (text == null || text.trim().isEmpty())
			return null;
		String t = text.trim();
		// A 10-character text, the length of yyyy-MM-dd, gets midnight appended so
		// Timestamp.valueOf accepts it. Any other length is passed as it is and must already be in
		// yyyy-MM-dd HH:mm:ss[.fraction] form, or valueOf throws IllegalArgumentException.
		return Timestamp.valueOf(t.length() == 10 ? t + " 00:00:00" : t);
	}
}
