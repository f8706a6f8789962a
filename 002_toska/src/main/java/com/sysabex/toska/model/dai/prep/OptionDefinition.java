/*
 * Defines an option by numeric id, description, integer amount and the number of parameters it
 * takes.
 */
package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;

public class OptionDefinition implements Serializable{
	
	private int id;
	private String description;
	/**
	 * An int here, unlike the Float amounts in Kontor, so fractional amounts cannot be held.
	 */
	private int amount;
	private int numberOfParameter;
	
	
	
	public int getAmount() {
		return amount;
	}
	
	public String getDescription() {
		return description;
	}
	
	public int getId() {
		return id;
	}
	
	public int getNumberOfParameter() {
		return numberOfParameter;
	}
	
	public void setAmount(int i) {
		amount = i;
	}
	public void setDesciption(String string) {
		description = string;
	}
	public void setId(int i) {
		id = i;
	}
	public void setNumberOfParameter(int i) {
		numberOfParameter = i;
	}

}
