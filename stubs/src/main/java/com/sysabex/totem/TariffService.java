// Stand-in for the tariff system's (Totem) service of a tariff, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;

public class TariffService implements Serializable {

	private static final long serialVersionUID = 1L;

	private int sncode;

	public int getSncode() {
		return sncode;
	}

	public void setSncode(int sncode) {
		this.sncode = sncode;
	}
}
