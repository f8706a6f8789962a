/*
 * Convergent postpaid GSM product: a UnifiedGSM marked Convergent whose constructor stamps fixed
 * base type and type codes.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class ConvergentPostpaidGSM extends UnifiedGSM implements Serializable, Convergent {
	static final long serialVersionUID = 4425383196656284680L;

	public ConvergentPostpaidGSM() {
		super();
		// Runs after super(), so these two codes replace any the UnifiedGSM constructor assigned.
		setBaseType(1);
		setType(24);
	}

}
