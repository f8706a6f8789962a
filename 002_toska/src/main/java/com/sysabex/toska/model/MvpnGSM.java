/*
 * A UnifiedGSM subclass whose no-argument constructor runs the superclass constructor first and
 * then sets the type to 22.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * @ejb.bean name="MvpnGSM"
 * transaction-type="Container"
 * view-type="both"
 * @weblogic.enable-call-by-reference
 * True
 */
public class MvpnGSM extends UnifiedGSM implements Serializable{

	static final long serialVersionUID = -2213436983633227841L;

	public MvpnGSM () {
		super () ;
		this.setType(22);
	}
}
