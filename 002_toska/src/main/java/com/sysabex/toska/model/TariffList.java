package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;

import java.util.ArrayList;

/**
 * Tarife listesini işlem sonucu ile birlikte taşır
 */
public class TariffList extends OperationResult {

	static final long serialVersionUID = -7014850594135460535L;
	/**
	 * The field has the same name as the class and is package-private, so same-package code can
	 * bypass the accessors. It is a raw list and null until set.
	 */
	ArrayList TariffList;
	
	public TariffList() {
		super();
	}
	/**
	 * Gets the tariffList.
	 * @return Returns a ArrayList
	 */
	public ArrayList getTariffList() {
		return TariffList;
	}
	/**
	 * Sets the tariffList.
	 * @param tariffList The tariffList to set
	 */
	public void setTariffList(ArrayList tariffList) {
		TariffList = tariffList;
	}
}
