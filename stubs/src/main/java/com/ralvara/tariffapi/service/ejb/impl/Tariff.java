// Stand-in for the generated Axis client of the tariff API: a tariff, named by its catalog offer.
package com.ralvara.tariffapi.service.ejb.impl;

import java.io.Serializable;

public class Tariff implements Serializable {
	private String offerId;

	public String getOfferId() {
		return offerId;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}
}
