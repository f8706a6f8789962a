// Stand-in for the tariff system's (Totem) service of a contract, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;

public class ContractService implements Serializable {

	private static final long serialVersionUID = 1L;

	private Service service;
	private String status;

	public Service getService() {
		return service;
	}

	public void setService(Service service) {
		this.service = service;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
