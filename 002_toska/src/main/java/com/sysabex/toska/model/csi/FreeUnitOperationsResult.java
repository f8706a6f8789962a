/*
 * Extends the shared operation result with a raw ArrayList of free units and one FreeUnitDetails
 * object. Both are package-private fields set through setters, and both are null until set.
 */
package com.sysabex.toska.model.csi;

import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.ws.FreeUnitDetails;

import java.util.ArrayList;

public class FreeUnitOperationsResult extends OperationResult {
	static final long serialVersionUID = -7014850594135460535L;
	
	ArrayList freeUnitList;
	FreeUnitDetails freeUnitDetails;
	public ArrayList getFreeUnitList() {
		return freeUnitList;
	}

	public void setFreeUnitList(ArrayList freeUnitList) {
		this.freeUnitList = freeUnitList;
	}

	public FreeUnitDetails getFreeUnitDetails() {
		return freeUnitDetails;
	}

	public void setFreeUnitDetails(FreeUnitDetails freeUnitDetails) {
		this.freeUnitDetails = freeUnitDetails;
	}

}
