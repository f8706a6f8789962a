/*
 * Reads and updates customers' assets in the QDB ASSET table. readAsset builds one SELECT from the
 * filters given and maps each row to an Asset paired with its product's payment type. It then
 * groups the assets by customer and number into AssetReturn lines, each with its summed quantity.
 * updateAsset changes one row in place. Both run their SQL through qdb(), which takes a QDB
 * connection, turns SQLException into ToskaException and closes the connection in every case.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.asset.Asset;
import com.sysabex.toska.model.asset.AssetCode;
import com.sysabex.toska.model.asset.AssetResult;
import com.sysabex.toska.model.asset.AssetReturn;
import com.sysabex.toska.model.asset.AssetReturnResult;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Assets of customers' lines (QDB table ASSET): what a customer, account, contract or product
 * holds, by asset code and type, with its quantity, use state and status. Results carry code 0
 * done, 1 no key given, 2 invalid quantity, 3 no such asset.
 */
public class AssetOperationsBean extends EJBBase {

	public static final int OK = 0, NO_KEY = 1, INVALID_QUANTITY = 2, NOT_FOUND = 3;

	public void ejbCreate() {
		log.debug("AssetOperationsBean created");
	}

	/**
	 * The assets matching every filter given, grouped by customer and number. At least one key
	 * (asset, customer, account, contract, product or number) is needed. The activation date
	 * window starts at actDate (now when null) less gun days and min minutes; assets come by id
	 * after startKey, at most totalItems of them, and the result's asset id is the last one read.
	 */
	public AssetReturnResult readAsset(Long assetId, Long custId, Long accountId, Long contractId, Long productId,
			String msisdn, String useSt, String typeId, Timestamp actDate, String channel, Integer gun, Integer min,
			AssetCode[] assetCodes, Integer totalItems, Integer startKey) throws ToskaException {
		AssetReturnResult answer = new AssetReturnResult();
		// Checked before any SQL runs; useSt, typeId, channel, the date window and the asset codes
		// do not count as a key on their own.
		if (assetId == null && custId == null && accountId == null && contractId == null && productId == null && msisdn == null) {
			answer.setAssetResult(result(NO_KEY, "No asset key given", null));
			return answer;
		}
		// WHERE 1 = 1 lets every filter below start with AND. The LEFT JOIN keeps assets without a
		// product, whose PAYMENT_TYPE then reads as null.
		StringBuffer sql = new StringBuffer("SELECT A.*, P.PAYMENT_TYPE FROM ASSET A LEFT JOIN PRODUCT P ON P.ID = A.PRODUCT_ID "
				+ "WHERE 1 = 1");
		List params = new ArrayList();
		CoreRows.filter(sql, params, "A.ASSET_ID", assetId);
		CoreRows.filter(sql, params, "A.CUSTOMER_ID", custId);
		CoreRows.filter(sql, params, "A.ACCOUNT_ID", accountId);
		CoreRows.filter(sql, params, "A.CONTRACT_ID", contractId);
		CoreRows.filter(sql, params, "A.PRODUCT_ID", productId);
		CoreRows.filter(sql, params, "A.MSISDN", msisdn);
		CoreRows.filter(sql, params, "A.USE_ST", useSt);
		CoreRows.filter(sql, params, "A.TYPE_ID", typeId);
		CoreRows.filter(sql, params, "A.CHANNEL", channel);
		if (actDate != null || gun != null || min != null) {
			// e.g. actDate null, gun 2, min 30 gives now less 2 x 86,400,000 and 30 x 60,000 ms,
			// i.e. 48.5 hours back; the long constants keep the products from overflowing int.
			long from = (actDate == null ? System.currentTimeMillis() : actDate.getTime())
					- (gun == null ? 0 : gun.intValue() * 86400000L) - (min == null ? 0 : min.intValue() * 60000L);
			sql.append(" AND A.ACT_DATE >= ?");
			params.add(new Timestamp(from));
		}
		if (assetCodes != null && assetCodes.length > 0) {
			// One placeholder per code: three codes give IN (?, ?, ?).
			sql.append(" AND A.ASSET_CODE IN (").append("?, ".repeat(assetCodes.length - 1)).append("?)");
			for (AssetCode code : assetCodes)
				params.add(code.getAssetCode());
		}
		// Paging: passing the asset id of the previous result as startKey continues after it,
		// which relies on the ORDER BY ASSET_ID below.
		if (startKey != null) {
			sql.append(" AND A.ASSET_ID > ?");
			params.add(Long.valueOf(startKey.longValue()));
		}
		sql.append(" ORDER BY A.ASSET_ID");
		// A null, zero or negative totalItems reads every matching row.
		if (totalItems != null && totalItems.intValue() > 0) {
			sql.append(" FETCH FIRST ? ROWS ONLY");
			params.add(totalItems);
		}

		List rows = qdb(c -> CoreRows.query(c, sql.toString(), rs -> {
			Asset a = new Asset();
			a.setAssetId(Long.valueOf(rs.getLong("ASSET_ID")));
			a.setCustId(CoreRows.longValue(rs, "CUSTOMER_ID"));
			a.setAccountId(CoreRows.longValue(rs, "ACCOUNT_ID"));
			a.setContractId(CoreRows.longValue(rs, "CONTRACT_ID"));
			a.setProductId(CoreRows.longValue(rs, "PRODUCT_ID"));
			a.setMsisdn(rs.getString("MSISDN"));
			a.setAssetCode(rs.getString("ASSET_CODE"));
			a.setTypeId(rs.getString("TYPE_ID"));
			a.setUseSt(rs.getString("USE_ST"));
			a.setQuantity(CoreRows.integer(rs, "QUANTITY"));
			a.setStatus(CoreRows.integer(rs, "STATUS"));
			a.setActDate(rs.getTimestamp("ACT_DATE"));
			a.setChannel(rs.getString("CHANNEL"));
			// The payment type is kept beside the Asset in this pair and read back when the line
			// is built.
			return new Object[] { a, CoreRows.integer(rs, "PAYMENT_TYPE") };
		}, params.toArray()));

		// LinkedHashMap keeps the lines in the order of each group's lowest asset id. The key list
		// compares by its elements, so assets with equal customer and number, nulls included,
		// share a line.
		Map groups = new LinkedHashMap();
		Long last = null;
		for (Object o : rows) {
			Asset a = (Asset) ((Object[]) o)[0];
			// Rows come ordered by id, so last ends as the highest id read; it stays null when no
			// row matched.
			last = a.getAssetId();
			((List) groups.computeIfAbsent(Arrays.asList(a.getCustId(), a.getMsisdn()), k -> new ArrayList())).add(o);
		}
		List returns = new ArrayList();
		for (Object g : groups.values()) {
			List group = (List) g;
			Asset[] assets = new Asset[group.size()];
			int usage = 0;
			for (int i = 0; i < assets.length; i++) {
				assets[i] = (Asset) ((Object[]) group.get(i))[0];
				// A null quantity counts as 0; e.g. quantities 2, null and 5 give usage 7.
				usage += assets[i].getQuantity() == null ? 0 : assets[i].getQuantity().intValue();
			}
			AssetReturn line = new AssetReturn();
			// Customer and number come from the first asset; every asset in the group shares them
			// through the key.
			line.setNcst(assets[0].getCustId());
			String number = assets[0].getMsisdn();
			// Only an all-digit number becomes the Long msisdn; e.g. +905 or an empty string gives
			// null.
			line.setMsisdn(number == null || !number.matches("\\d+") ? null : Long.valueOf(number));
			// The payment type of the group's first row stands for the whole line.
			line.setPaymentType((Integer) ((Object[]) group.get(0))[1]);
			line.setUsage(Integer.valueOf(usage));
			line.setAssetList(assets);
			returns.add(line);
		}
		answer.setAssetReturnList((AssetReturn[]) returns.toArray(new AssetReturn[0]));
		answer.setAssetResult(result(OK, rows.size() + " assets", last));
		return answer;
	}

	/** Changes the given values of the asset (of the customer, when given); null values are kept. */
	public AssetResult updateAsset(Long assetId, Long custId, Integer quantity, Integer status, String channel, Integer note,
			String useSt, Integer typeId) throws ToskaException {
		if (assetId == null)
			return result(NO_KEY, "No asset given", null);
		// Zero is a valid quantity; only negatives are refused, and before any SQL runs.
		if (quantity != null && quantity.intValue() < 0)
			return result(INVALID_QUANTITY, "Invalid quantity " + quantity, assetId);
		// COALESCE(?, column) keeps the stored value when the parameter is null. UPDATE_CHANNEL
		// and UPDATE_DATE are written on every update, UPDATE_CHANNEL even when channel is null.
		StringBuffer sql = new StringBuffer("UPDATE ASSET SET QUANTITY = COALESCE(?, QUANTITY), STATUS = COALESCE(?, STATUS), "
				+ "NOTE = COALESCE(?, NOTE), USE_ST = COALESCE(?, USE_ST), TYPE_ID = COALESCE(?, TYPE_ID), UPDATE_CHANNEL = ?, "
				+ "UPDATE_DATE = CURRENT_TIMESTAMP WHERE ASSET_ID = ?");
		// The order must match the placeholders; typeId goes in as its string form.
		List params = new ArrayList(Arrays.asList(quantity, status, note, useSt, typeId == null ? null : typeId.toString(), channel,
				assetId));
		// Appended after ASSET_ID = ?, so the customer parameter follows assetId in params.
		CoreRows.filter(sql, params, "CUSTOMER_ID", custId);
		int updated = qdb(c -> Integer.valueOf(CoreRows.update(c, sql.toString(), params.toArray()))).intValue();
		// Zero rows means there is no such asset, or, when custId is given, the asset belongs to
		// another customer.
		if (updated == 0)
			return result(NOT_FOUND, "No asset " + assetId + (custId == null ? "" : " of customer " + custId), assetId);
		log.info("updateAsset: asset " + assetId + " updated over " + channel);
		return result(OK, "Asset updated", assetId);
	}

	private static AssetResult result(int code, String description, Long assetId) {
		AssetResult result = new AssetResult();
		result.setResultCode(code);
		result.setResultDescription(description);
		result.setAssetId(assetId);
		return result;
	}

	/**
	 * Both public methods use this; the connection is closed in finally whether the work returns
	 * or throws.
	 */
	private <T> T qdb(CoreRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Asset operation failed: " + e.getMessage());
			throw new ToskaException("Asset operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
