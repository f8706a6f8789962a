/*
 * Groups a list of free-unit items under an spCode and snCode pair as a serializable bean.
 */
package com.sysabex.toska.model.ws;

import java.io.Serializable;
import java.util.ArrayList;

public class FreeUnit implements Serializable {

	private static final long serialVersionUID = 1L;

	private int spCode;
	private int snCode;
	private ArrayList freUnitItemList;

	
	public int getSnCode() {
		return snCode;
	}


	public void setSnCode(int snCode) {
		this.snCode = snCode;
	}


	public int getSpCode() {
		return spCode;
	}


	public void setSpCode(int spCode) {
		this.spCode = spCode;
	}


	/**
	 * The raw ArrayList is returned as stored, not copied, and its element type is unchecked.
	 */
	public ArrayList getFreUnitItemList() {
		return freUnitItemList;
	}


	public void setFreUnitItemList(ArrayList freUnitItemList) {
		this.freUnitItemList = freUnitItemList;
	}
}
