/*
 * Pairs an array of AssetReturn records with one AssetResult in a serializable holder. Both fields
 * start null and are only stored and returned, never copied.
 */
package com.sysabex.toska.model.asset;

import java.io.Serializable;

public class AssetReturnResult implements Serializable {

	private static final long serialVersionUID = 1309078111780152363L;
	AssetReturn[] assetReturnList;
	AssetResult assetResult;
	
	public AssetReturn[] getAssetReturnList() {
		return assetReturnList;
	}
	public void setAssetReturnList(AssetReturn[] assetReturnList) {
		this.assetReturnList = assetReturnList;
	}
	public AssetResult getAssetResult() {
		return assetResult;
	}
	public void setAssetResult(AssetResult assetResult) {
		this.assetResult = assetResult;
	}
	
	
	
}
