/*
 * Convergent prepaid GSM product: a UnifiedGSM marked Convergent that stamps fixed codes in its
 * constructor.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class ConvergentPrepaidGSM extends UnifiedGSM implements Serializable, Convergent {
	static final long serialVersionUID = 4376309258399230097L;

	public ConvergentPrepaidGSM() {
		super();
		// Differs from the postpaid variant only in these codes: base type 2 and type 23 instead
		// of 1 and 24.
		setBaseType(2);
		setType(23);
	}

}
