// Stand-in for the generated Axis client of the tariff API: an optional service of a customer, named by its catalog offer.
package com.ralvara.tariffapi.service.ejb.impl;

import java.io.Serializable;

public class CustomerOptionalService implements Serializable {
	private String offerId;

	public String getOfferId() {
		return offerId;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}
}
