/*
 * Pairs an operation result with a raw equipment list held in a public field, which the accessors
 * read and replace directly.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;

import java.util.ArrayList;

public class EquipmentList extends OperationResult {
	static final long serialVersionUID = -7014850594135460535L;

	public ArrayList list;

	public ArrayList getEquipmentList() {
		return list;
	}

	public void setEquipmentList(ArrayList equipmentList) {
		list = equipmentList;
	}

}
