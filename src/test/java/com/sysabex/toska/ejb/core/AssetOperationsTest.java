/*
 * Tests reading assets grouped by line, paging by a start key and updating one asset. readAsset
 * takes many optional filters, with null where a filter is unused. It returns one entry per line
 * plus an asset result holding a result code and an asset id.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.asset.AssetCode;
import com.sysabex.toska.model.asset.AssetReturn;
import com.sysabex.toska.model.asset.AssetReturnResult;

import java.sql.Timestamp;

import org.junit.BeforeClass;
import org.junit.Test;

public class AssetOperationsTest {
	private static AssetOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(AssetOperationsHome.JNDI_NAME);
	}

	/**
	 * Builds a filter code with only its value set.
	 */
	private static AssetCode code(String value) {
		AssetCode code = new AssetCode();
		code.setAssetCode(value);
		return code;
	}

	@Test
	public void readsTheCustomersAssetsGroupedByLine() throws Exception {
		// Customer 1905001 with codes SIM and MODEM yields two lines. The first is 5321905001 with
		// usage 2, the second has payment type 2, and the result asset id is 190503.
		AssetReturnResult result = ops.readAsset(null, 1905001L, null, null, null, null, null, null,
				Timestamp.valueOf("2024-03-11 10:00:00"), null, 1, null, new AssetCode[] { code("SIM"), code("MODEM") }, null, null);
		AssetReturn[] lines = result.getAssetReturnList();
		assertEquals(2, lines.length);
		assertEquals(Long.valueOf(5321905001L), lines[0].getMsisdn());
		assertEquals(Integer.valueOf(2), lines[0].getUsage());
		assertEquals(Integer.valueOf(2), lines[1].getPaymentType());
		assertEquals(Long.valueOf(190503), result.getAssetResult().getAssetId());
	}

	@Test
	public void pagesByStartKey() throws Exception {
		// Filter 71 with page size 2 from start key 190501 yields two assets spread over two
		// lines, and the result asset id is again 190503.
		AssetReturnResult page = ops.readAsset(null, null, 71L, null, null, null, null, null, null, null, null, null, null, 2, 190501);
		assertEquals(2, page.getAssetReturnList()[0].getAssetList().length + page.getAssetReturnList()[1].getAssetList().length);
		assertEquals(Long.valueOf(190503), page.getAssetResult().getAssetId());
		// A call with only the "U" filter and no key returns NO_KEY.
		assertEquals(AssetOperationsBean.NO_KEY, ops.readAsset(null, null, null, null, null, null, "U", null, null, null, null,
				null, null, null, null).getAssetResult().getResultCode());
	}

	@Test
	public void updatesTheGivenValuesOfTheCustomersAsset() throws Exception {
		// Updating asset 190504 of customer 1905001 returns OK, and the asset reads back with
		// quantity 3 and type id "3".
		assertEquals(AssetOperationsBean.OK, ops.updateAsset(190504L, 1905001L, 3, 1, "WEB", 5, "U", null).getResultCode());
		AssetReturnResult read = ops.readAsset(190504L, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null);
		assertEquals(Integer.valueOf(3), read.getAssetReturnList()[0].getAssetList()[0].getQuantity());
		assertEquals("3", read.getAssetReturnList()[0].getAssetList()[0].getTypeId());
		// Customer 999 gives NOT_FOUND and a quantity of -1 gives INVALID_QUANTITY.
		assertEquals(AssetOperationsBean.NOT_FOUND, ops.updateAsset(190504L, 999L, 1, null, "WEB", null, null, null).getResultCode());
		assertEquals(AssetOperationsBean.INVALID_QUANTITY, ops.updateAsset(190504L, null, -1, null, "WEB", null, null, null)
				.getResultCode());
	}
}
