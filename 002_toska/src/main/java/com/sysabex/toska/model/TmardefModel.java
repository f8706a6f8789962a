/*
 * Serializable bean holding one string and two ints under the names tcolufrm, ctypecst and
 * nexpifrm. It has accessors only, and the ints read 0 until set.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class TmardefModel implements Serializable {
    private String tcolufrm;
    private int ctypecst;
    private int nexpifrm;

    public String getTcolufrm() {
        return tcolufrm;
    }

	public void setTcolufrm(String value) {
		this.tcolufrm = value;
	}

	public int getCtypecst() {
		return ctypecst;
	}

	public void setCtypecst(int x) {
		this.ctypecst = x;
	}

	public int getNexpifrm() {
		return nexpifrm;
	}

	public void setNexpifrm(int x) {
		this.nexpifrm = x;
	}
    
}
