/*
 * Holds one billing row of six string columns with plain accessors, and toString joins five of
 * them for display.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

public class CcBillingList implements Serializable{
	private String tdescprd;
	private String dgeneprd;
	private String tdesckod;
	private String tgeneprd;
	private String ncst;
	private String nprd;

	public String getNprd() {
		return nprd;
	}

	public void setNprd(String nprd) {
		this.nprd = nprd;
	}
	
    public String getTdescprd() {
        return tdescprd;
    }

    public void setTdescprd(String pTdescprd) {
        tdescprd = pTdescprd;
    }

    public String getDgeneprd() {
        return dgeneprd;
    }

    public void setDgeneprd(String pDgeneprd) {
        dgeneprd = pDgeneprd;
    }

    public String getTdesckod() {
        return tdesckod;
    }

    public void setTdesckod(String pTdesckod) {
        tdesckod = pTdesckod;
    }

    public String getTgeneprd() {
        return tgeneprd;
    }

    public void setTgeneprd(String pTgeneprd) {
        tgeneprd = pTgeneprd;
    }

    public String getNcst() {
        return ncst;
    }

    public void setNcst(String pNcst) {
        ncst = pNcst;
    }

	@Override
	public String toString() {
		// nprd is left out of the string. For the values "A", "B", "C", "D", "E", the result is "A
		// | B | C | D | E", and unset fields print as "null".
		return tdescprd + " | " + dgeneprd + " | " + tdesckod + " | " + tgeneprd + " | " + ncst;
	}
}
