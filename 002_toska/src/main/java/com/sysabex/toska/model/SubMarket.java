/*
 * Holds one sub-market as a serializable bean: an int id, a reference to a Market, and short and
 * long descriptions.
 */
package com.sysabex.toska.model;

public class SubMarket implements java.io.Serializable {

	static final long serialVersionUID = -4379055214319243369L;

	private int id;
	private Market market;
	private String shortDescription;
	private String description;

	public SubMarket() {
		super();
	}

	public String getDescription() {
		return description;
	}

	public int getId() {
		return id;
	}

	public Market getMarket() {
		return market;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Stores the given Market reference itself, so later changes to that Market object show
	 * through getMarket.
	 */
	public void setMarket(Market market) {
		this.market = market;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}
}
