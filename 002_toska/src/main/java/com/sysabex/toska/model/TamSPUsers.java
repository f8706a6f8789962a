/*
 * Holds five string fields for one user record as a serializable bean with a no-arg constructor;
 * setters store values unchanged and unset fields read null.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * TAM SP kullanıcı bilgilerini tutar.
 */
public class TamSPUsers implements Serializable {
	
	/**
	 * Fixed so serialized instances stay compatible; changing it breaks reading older forms.
	 */
	static final long serialVersionUID = 8487075565168353066L;

	private String perCode;
	private String userDef; 
	private String firma;
	private String tbo;
	private String tamCode;		

	public TamSPUsers() {
		super();
	}

	public String getFirma() {
		return firma;
	}

	public String getPerCode() {
		return perCode;
	}

	public String getTamCode() {
		return tamCode;
	}

	public String getTbo() {
		return tbo;
	}

	public String getUserDef() {
		return userDef;
	}

	public void setFirma(String string) {
		firma = string;
	}

	public void setPerCode(String string) {
		perCode = string;
	}

	public void setTamCode(String string) {
		tamCode = string;
	}

	public void setTbo(String string) {
		tbo = string;
	}

	public void setUserDef(String string) {
		userDef = string;
	}

}
