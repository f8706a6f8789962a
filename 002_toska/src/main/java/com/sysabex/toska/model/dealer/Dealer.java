/*
 * Holds one dealer's data as a mutable serializable bean: codes, GSM number, type, address, city,
 * district, region, status and a link to another Dealer. Every setter stores the given reference
 * as is, with no validation or copying, and every getter returns the field directly. Unset fields
 * therefore read as null, or as 0 for the primitive id.
 */
package com.sysabex.toska.model.dealer;

import com.sysabex.toska.model.BSCSAddressInfo;
import com.sysabex.toska.model.Code;

import java.io.Serializable;

public class Dealer implements Serializable {
	
	/**
	 * Kept fixed so that dealers serialized earlier still deserialize; changing it makes those
	 * streams fail with InvalidClassException.
	 */
	static final long serialVersionUID=2363013909900146045L;

	
	private BSCSAddressInfo address;
	private String code;
	private DealerType dealerType;
	private String gsmNo;
	private int id;

	private City city;
	private District district;
	
	private String name;
	private String fullName;
	private Region region;

	private Code status;
	/**
	 * Serializing a dealer also serializes the dealer referenced here, and that dealer's own link
	 * in turn; Java serialization handles a cycle through back-references.
	 */
	private Dealer TBO;

	@SuppressWarnings("deprecation")
	public BSCSAddressInfo getAddress() {
		return address;
	}

	public String getCode() {
		return code;
	}

	public DealerType getDealerType() {
		return dealerType;
	}

	public String getGsmNo() {
		return gsmNo;
	}

	public String getFullName() {
		return fullName;
	}

	public String getName() {
		return name;
	}

	public Region getRegion() {
		return region;
	}

	public Code getStatus() {
		return status;
	}

	public Dealer getTBO() {
		return TBO;
	}

	@SuppressWarnings("deprecation")
	public void setAddress(BSCSAddressInfo address) {
		this.address = address;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDealerType(DealerType dealerType) {
		this.dealerType = dealerType;
	}

	public void setGsmNo(String gsmNo) {
		this.gsmNo = gsmNo;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRegion(Region region) {
		this.region = region;
	}

	public void setStatus(Code status) {
		this.status = status;
	}

	public void setTBO(Dealer tbo) {
		TBO = tbo;
	}

	public City getCity() {
		return city;
	}

	public District getDistrict() {
		return district;
	}

	public void setCity(City city) {
		this.city = city;
	}

	public void setDistrict(District district) {
		this.district = district;
	}
	
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
}
