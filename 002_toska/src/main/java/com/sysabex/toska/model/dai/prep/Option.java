/*
 * Ties an OptionDefinition to a subscriber number and an array of further numbers.
 */
package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;


public class Option implements Serializable{	
	private String[] msisdnArray;
	private String subscriberMsisdn;
	private OptionDefinition optionDef;

	public String[] getMsisdnArray() {
		return msisdnArray;
	}

	public OptionDefinition getOptionDef() {
		return optionDef;
	}

	public String getSubscriberMsisdn() {
		return subscriberMsisdn;
	}

	
	/**
	 * Keeps the given array itself; edits made to it by the caller or through getMsisdnArray
	 * change this option.
	 */
	public void setMsisdnArray(String[] strings) {
		msisdnArray = strings;
	}

	public void setOptionDef(OptionDefinition definition) {
		optionDef = definition;
	}

	public void setSubscriberMsisdn(String string) {
		subscriberMsisdn = string;
	}

}
