/*
 * Serializable holder of one attribute row with direct getters and setters. The id is a long while
 * serviceId is an int, and nothing checks that serviceId matches any service.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * One attribute (caption, name and value) of a VAS service.
 */
public class VASServiceDetail implements Serializable {

	static final long serialVersionUID = 1L;

	private long id;
	private int serviceId;
	private String caption;
	private String name;
	private String value;
	/**
	 * Stored as given. This class neither sorts by it nor checks it for duplicates, and it is 0
	 * until set.
	 */
	private int order;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getServiceId() {
		return serviceId;
	}

	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}
}
