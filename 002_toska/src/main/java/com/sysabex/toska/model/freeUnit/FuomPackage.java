package com.sysabex.toska.model.freeUnit;

import java.io.Serializable;

/**
 * Serializable bean of package names and flags. Its accessors only store and return values.
 */
public class FuomPackage implements Serializable{

	/**
	 * Changing this value breaks reading earlier serialized instances.
	 */
	static final long serialVersionUID = -2784680995979177022L;
	private int id;
	private String shortName;
	private String longName;
	/**
	 * carryOver and microcellHandling are free-form Strings; nothing here limits the values they
	 * take.
	 */
	private String carryOver;

    private String microcellHandling;

	/**
	 * @return Returns the id.
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id The id to set.
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return Returns the longName.
	 */
	public String getLongName() {
		return longName;
	}
	/**
	 * @param longName The longName to set.
	 */
	public void setLongName(String longName) {
		this.longName = longName;
	}
	/**
	 * @return Returns the shortName.
	 */
	public String getShortName() {
		return shortName;
	}
	/**
	 * @param shortName The shortName to set.
	 */
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	/**
	 * @return Returns the carryOver.
	 */
	public String getCarryOver() {
		return carryOver;
	}

	/**
	 * @param carryOver The carryOver to set.
	 */
	public void setCarryOver(String carryOver) {
		this.carryOver = carryOver;
	}

    public String getMicrocellHandling() {
        return microcellHandling;
    }

    public void setMicrocellHandling(String microcellHandling) {
        this.microcellHandling = microcellHandling;
    }
}
