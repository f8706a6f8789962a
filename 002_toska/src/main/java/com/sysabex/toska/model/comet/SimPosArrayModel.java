/*
 * Wraps a single int tariff code in a serializable bean; it stays 0 until setTariffCode is called.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;

public class SimPosArrayModel implements Serializable {
	
	// Private members
	private int	tariffCode;

	
	public SimPosArrayModel() {
		
	}
	
	
	public int getTariffCode() {
		return tariffCode;
	}

	
	public void setTariffCode(int tariffCode) {
		this.tariffCode = tariffCode;
	}

}
