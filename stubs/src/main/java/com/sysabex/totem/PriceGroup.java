// Stand-in for the tariff system's (Totem) price group, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;

public class PriceGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private String prgcode;

	public String getPrgcode() {
		return prgcode;
	}

	public void setPrgcode(String prgcode) {
		this.prgcode = prgcode;
	}
}
