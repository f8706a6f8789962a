/*
 * Serializable bean pairing an int id and an int tamType with a text description; both ints stay 0
 * until set, and no value is checked.
 */
package com.sysabex.toska.model.dealer;

import java.io.Serializable;

public class DealerType implements Serializable {
	static final long serialVersionUID = 3523248488084777858L;
	private String desc;
	private int id;
	private int tamType;

	public String getDesc() {
		return desc;
	}

	public int getId() {
		return id;
	}

	public int getTamType() {
		return tamType;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTamType(int tamType) {
		this.tamType = tamType;
	}
}
