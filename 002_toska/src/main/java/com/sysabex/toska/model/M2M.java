/*
 * A UnifiedGSM product whose constructors set both type and base type, defaulting to 78.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class M2M extends UnifiedGSM implements Serializable {

	private static final long serialVersionUID = 5600801767445224566L;

	public M2M(){
		setType(78);
		setBaseType(78);
	}

    public M2M(int productType){
        setBaseType(productType);
        setType(productType);
	}
}
