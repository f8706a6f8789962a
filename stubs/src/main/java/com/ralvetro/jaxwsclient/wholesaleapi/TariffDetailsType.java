// Stand-in for the generated JAX-WS client of the wholesale API: a wholesale tariff.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;

public class TariffDetailsType {
	private BigInteger tariffId;
	private String tariffDes;

	public BigInteger getTariffId() {
		return tariffId;
	}

	public void setTariffId(BigInteger tariffId) {
		this.tariffId = tariffId;
	}

	public String getTariffDes() {
		return tariffDes;
	}

	public void setTariffDes(String tariffDes) {
		this.tariffDes = tariffDes;
	}
}
