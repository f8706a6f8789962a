// Stand-in for the tariff system's (Totem) contract, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.util.List;

public class Contract implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private int productType;
	private AdvantagePackage advantagePackage;
	private List<DiscountedMsisdnGroup> discountedMsisdnGroups;
	private Tariff tariff;
	private List<ContractService> contractServices;

	public Contract() {
	}

	public Contract(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getProductType() {
		return productType;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public AdvantagePackage getAdvantagePackage() {
		return advantagePackage;
	}

	public void setAdvantagePackage(AdvantagePackage advantagePackage) {
		this.advantagePackage = advantagePackage;
	}

	public List<DiscountedMsisdnGroup> getDiscountedMsisdnGroups() {
		return discountedMsisdnGroups;
	}

	public void setDiscountedMsisdnGroups(List<DiscountedMsisdnGroup> discountedMsisdnGroups) {
		this.discountedMsisdnGroups = discountedMsisdnGroups;
	}

	public Tariff getTariff() {
		return tariff;
	}

	public void setTariff(Tariff tariff) {
		this.tariff = tariff;
	}

	public List<ContractService> getContractServices() {
		return contractServices;
	}

	public void setContractServices(List<ContractService> contractServices) {
		this.contractServices = contractServices;
	}
}
