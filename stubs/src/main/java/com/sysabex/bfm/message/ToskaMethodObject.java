// Stand-in for the batch flow manager's (BFM) message naming a Toska call, sent on its log queue.
package com.sysabex.bfm.message;

import java.io.Serializable;

public class ToskaMethodObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private String className;

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
