/*
 * Mutable holder for one VAS service entry of a subscriber number. It holds product, service and
 * subservice ids, a charging type and free-text additional info.
 */
package com.sysabex.toska.model.vas.udbclient;

public class TVasService
{
	
	/**
	 * The class does not implement Serializable, so this constant has no effect on Java
	 * serialization. It is only exposed through getSerialVersionUID.
	 */
	static final long serialVersionUID = -7014850594135460535L;
	
	/**
	 * The long fields default to 0 and the String fields to null until they are set.
	 */
	private long product_id;
	private String msisdn;
	private long service_id;
	private long subservice_id;
	private long charging_type;
	private String additional_info;
	
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	public String getAdditional_info() {
		return additional_info;
	}
	public void setAdditional_info(String additional_info) {
		this.additional_info = additional_info;
	}
	public long getCharging_type() {
		return charging_type;
	}
	public void setCharging_type(long charging_type) {
		this.charging_type = charging_type;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public long getProduct_id() {
		return product_id;
	}
	public void setProduct_id(long product_id) {
		this.product_id = product_id;
	}
	public long getSubservice_id() {
		return subservice_id;
	}
	public void setSubservice_id(long subservice_id) {
		this.subservice_id = subservice_id;
	}
	public long getService_id() {
		return service_id;
	}
	public void setService_id(long service_id) {
		this.service_id = service_id;
	}
	
}
