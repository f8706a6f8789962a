/*
 * Pairs an int value named cusagpar with an email string in a serializable bean.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class IvrAddress implements Serializable{
	private static final long serialVersionUID = -6533678484005019740L;
	private int cusagpar;
	private String email;
	
	public IvrAddress() {
		
	}
	
	/**
	 * Stores both arguments as given; the no-arg constructor instead leaves cusagpar at 0 and
	 * email null.
	 */
	public IvrAddress(int cusagpar, String email) {
		this.cusagpar = cusagpar;
		this.email = email;
	}

	public int getCusagpar() {
		return cusagpar;
	}
	
	public void setCusagpar(int cusagpar) {
		this.cusagpar = cusagpar;
	}
	
	public String getEmail() {
		return email;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
}
