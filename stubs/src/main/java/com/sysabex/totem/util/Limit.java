// Stand-in for the tariff system's (Totem) minimum/maximum limit.
package com.sysabex.totem.util;

import java.io.Serializable;

public class Limit implements Serializable {

	private static final long serialVersionUID = 1L;

	private int min;
	private int max;

	public int getMin() {
		return min;
	}

	public void setMin(int min) {
		this.min = min;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}
}
