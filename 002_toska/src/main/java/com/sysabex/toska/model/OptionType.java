/*
 * Holds an option type's id and description, with its minimum and maximum, in a serializable bean.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class OptionType implements Serializable
{
	static final long serialVersionUID = 1L;

	private int id;
	private String description;
	/**
	 * The limits a rate plan sets for this option type; 0 until set.
	 */
	private int min;
	/**
	 * No check keeps max at or above min; setting max to 2 and min to 5 is stored as given.
	 */
	private int max;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getMin() {
		return min;
	}

	public void setMin(int min) {
		this.min = min;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

}
