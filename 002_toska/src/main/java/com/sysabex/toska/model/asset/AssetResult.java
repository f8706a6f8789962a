package com.sysabex.toska.model.asset;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * Outcome of an asset call: the result code and description of OperationResult, plus the id of
 * the asset the call worked on.
 */
public class AssetResult extends OperationResult implements Serializable {

	private static final long serialVersionUID = 4469138760355310271L;
	private Long assetId;

	public Long getAssetId() {
		return assetId;
	}

	public void setAssetId(Long assetId) {
		this.assetId = assetId;
	}
}
