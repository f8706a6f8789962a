// Stand-in for the generated Axis client of the tariff API: the tariff and optional services of a contract.
package com.ralvara.tariffapi.service.ejb.impl;

import java.io.Serializable;

public class ContractEcsOffers implements Serializable {
	private Tariff customerTariff;
	private CustomerOptionalService[] customerOptionalServices;

	public Tariff getCustomerTariff() {
		return customerTariff;
	}

	public void setCustomerTariff(Tariff customerTariff) {
		this.customerTariff = customerTariff;
	}

	public CustomerOptionalService[] getCustomerOptionalServices() {
		return customerOptionalServices;
	}

	public void setCustomerOptionalServices(CustomerOptionalService[] customerOptionalServices) {
		this.customerOptionalServices = customerOptionalServices;
	}
}
