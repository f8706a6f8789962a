/*
 * Static helpers that copy an SMS type between the com.sysabex.totem model and the local model.
 * Each direction copies the same four properties: id, description, unit and unit coefficient.
 */
package com.sysabex.toska.model.sms;

import java.io.Serializable;

public class ToskaTotemSmsConverter implements Serializable{

	private static final long serialVersionUID = 2504967670061875382L;

	/**
	 * Returns a new local SmsType. A null argument throws NullPointerException at the first getter
	 * call.
	 */
	public static SmsType convertTotemSmsTypeObject(com.sysabex.totem.SmsType pTotemSmsType){
		SmsType toskaSmsType = new SmsType();
		toskaSmsType.setId(pTotemSmsType.getId());
		toskaSmsType.setSmsTypeDescription(pTotemSmsType.getSmsTypeDescription());
		toskaSmsType.setSmsUnit(pTotemSmsType.getSmsUnit());
		toskaSmsType.setUnitCoefficient(pTotemSmsType.getUnitCoefficient());
		
		return toskaSmsType;
	}

	/**
	 * The reverse of the method above, copying the same four properties into a new totem SmsType.
	 * It also fails on a null argument.
	 */
	public static com.sysabex.totem.SmsType convertToskaSmsTypeObject(SmsType pToskaSmsType){
		
		com.sysabex.totem.SmsType totemSmsType = new com.sysabex.totem.SmsType();
		totemSmsType.setId(pToskaSmsType.getId());
		totemSmsType.setSmsTypeDescription(pToskaSmsType.getSmsTypeDescription());
		totemSmsType.setSmsUnit(pToskaSmsType.getSmsUnit());
		totemSmsType.setUnitCoefficient(pToskaSmsType.getUnitCoefficient());
		
		return totemSmsType;
	}
}
