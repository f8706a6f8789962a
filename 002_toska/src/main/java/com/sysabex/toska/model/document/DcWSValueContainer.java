package com.sysabex.toska.model.document;

/**
 * Unlike the other document models, this class is not Serializable. Its String getters never
 * return null, because a null field reads as nullStr.
 */
public class DcWSValueContainer  {
	
	String nopr;
	String noprtype;
	String cstatopr;
    /**
     * Some fields start as "" and others as null, but the getters make both read the same. The
     * difference shows only through direct field access from this package.
     */
    String tbarcode = "";
    String tcusttype = "";
    String tmsisdn = "";
    String ncst;
    String cpaymenttype ;
    String tpnamcst = "";
    String tlnamcst = "";
    String tdealercode = "";
    String tsubdealercode = "";
    String dgenedat = "";
    String dmodidat = "";
    String tvariantdesc = "";
    String ncampofrid ;
    String tcampofrdesc = "";
    String cstatdoc ;
    String nkeyopr;
    
    /**
     * The getters put this in place of any null field, and so does toValueString. Changing it
     * changes every empty slot in the output.
     */
    String nullStr = "";

    /**
     * Writes 17 fields in a fixed order, each followed by the delimiter, so the result ends with
     * one. Consumers read fields by position, so reordering or inserting fields breaks them.
     * cstatdoc and nkeyopr are not written. For example, with "|" as the delimiter, nopr "5" and
     * every other field empty, the result is "5" followed by 17 "|". A null delimiter is written
     * as the text "null".
     */
    public String toValueString(String delimiter){
    	StringBuilder sb = new StringBuilder();
    	sb.append(getNopr()).append(delimiter)
    		.append(getNoprtype()).append(delimiter)
    		.append(getCstatopr()).append(delimiter)
    		.append(getTbarcode()).append(delimiter)
    		.append(getTcusttype()).append(delimiter)
    		.append(getTmsisdn()).append(delimiter)
    		.append(getNcst()).append(delimiter)
    		.append(getCpaymenttype()).append(delimiter)
    		.append(getTpnamcst()).append(delimiter)
    		.append(getTlnamcst()).append(delimiter)
    		.append(getTdealercode()).append(delimiter)
    		.append(getTsubdealercode()).append(delimiter)
    		.append(getDgenedat()).append(delimiter)
    		.append(getDmodidat()).append(delimiter)
    		.append(getTvariantdesc()).append(delimiter)
    		.append(getNcampofrid()).append(delimiter)
    		.append(getTcampofrdesc()).append(delimiter);
    	return sb.toString();
    }
    
	/**
	 * @return the nopr
	 */
	public String getNopr() {
		return nopr==null?nullStr:nopr;
	}

	/**
	 * @return the noprLongValue
	 */
	public long getNoprLongValue() {
		// Reads the raw field rather than getNopr, so a null or non-numeric nopr throws
		// NumberFormatException instead of falling back to the default.
		return Long.parseLong(nopr);
	}
	/**
	 * @param nopr the nopr to set
	 */
	public void setNopr(String nopr) {
		this.nopr = nopr;
	}
	/**
	 * @return the noprtype
	 */
	public String getNoprtype() {
		return noprtype==null?nullStr:noprtype;
	}
	/**
	 * @param noprtype the noprtype to set
	 */
	public void setNoprtype(String noprtype) {
		this.noprtype = noprtype;
	}
	/**
	 * @return the cstatopr
	 */
	public String getCstatopr() {
		return cstatopr==null?nullStr:cstatopr;
	}
	/**
	 * @param cstatopr the cstatopr to set
	 */
	public void setCstatopr(String cstatopr) {
		this.cstatopr = cstatopr;
	}
	/**
	 * @return the tbarcode
	 */
	public String getTbarcode() {
		return tbarcode==null?nullStr:tbarcode;
	}
	/**
	 * @param tbarcode the tbarcode to set
	 */
	public void setTbarcode(String tbarcode) {
		this.tbarcode = tbarcode;
	}
	/**
	 * @return the tcusttype
	 */
	public String getTcusttype() {
		return tcusttype==null?nullStr:tcusttype;
	}
	/**
	 * @param tcusttype the tcusttype to set
	 */
	public void setTcusttype(String tcusttype) {
		this.tcusttype = tcusttype;
	}
	/**
	 * @return the tmsisdn
	 */
	public String getTmsisdn() {
		return tmsisdn==null?nullStr:tmsisdn;
	}
	/**
	 * @param tmsisdn the tmsisdn to set
	 */
	public void setTmsisdn(String tmsisdn) {
		this.tmsisdn = tmsisdn;
	}
	/**
	 * @return the ncst
	 */
	public String getNcst() {
		return ncst==null?nullStr:ncst;
	}
	
	/**
	 * @return the ncstLongValue
	 */
	public long getNcstLongValue() {
		// Like getNoprLongValue, a null or non-numeric ncst throws NumberFormatException here.
		return Long.parseLong(ncst);
	}
	/**
	 * @param ncst the ncst to set
	 */
	public void setNcst(String ncst) {
		this.ncst = ncst;
	}
	/**
	 * @return the cpaymenttype
	 */
	public String getCpaymenttype() {
		return cpaymenttype==null?nullStr:cpaymenttype;
	}
	/**
	 * @param cpaymenttype the cpaymenttype to set
	 */
	public void setCpaymenttype(String cpaymenttype) {
		this.cpaymenttype = cpaymenttype;
	}
	/**
	 * @return the tpnamcst
	 */
	public String getTpnamcst() {
		return tpnamcst==null?nullStr:tpnamcst;
	}
	/**
	 * @param tpnamcst the tpnamcst to set
	 */
	public void setTpnamcst(String tpnamcst) {
		this.tpnamcst = tpnamcst;
	}
	/**
	 * @return the tlnamcst
	 */
	public String getTlnamcst() {
		return tlnamcst==null?nullStr:tlnamcst;
	}
	/**
	 * @param tlnamcst the tlnamcst to set
	 */
	public void setTlnamcst(String tlnamcst) {
		this.tlnamcst = tlnamcst;
	}
	/**
	 * @return the tdealercode
	 */
	public String getTdealercode() {
		return tdealercode==null?nullStr:tdealercode;
	}
	/**
	 * @param tdealercode the tdealercode to set
	 */
	public void setTdealercode(String tdealercode) {
		this.tdealercode = tdealercode;
	}
	/**
	 * @return the tsubdealercode
	 */
	public String getTsubdealercode() {
		return tsubdealercode==null?nullStr:tsubdealercode;
	}
	/**
	 * @param tsubdealercode the tsubdealercode to set
	 */
	public void setTsubdealercode(String tsubdealercode) {
		this.tsubdealercode = tsubdealercode;
	}
	/**
	 * @return the dgenedat
	 */
	public String getDgenedat() {
		return dgenedat==null?nullStr:dgenedat;
	}
	/**
	 * @param dgenedat the dgenedat to set
	 */
	public void setDgenedat(String dgenedat) {
		this.dgenedat = dgenedat;
	}
	/**
	 * @return the dmodidat
	 */
	public String getDmodidat() {
		return dmodidat==null?nullStr:dmodidat;
	}
	/**
	 * @param dmodidat the dmodidat to set
	 */
	public void setDmodidat(String dmodidat) {
		this.dmodidat = dmodidat;
	}
	/**
	 * @return the tvariantdesc
	 */
	public String getTvariantdesc() {
		return tvariantdesc==null?nullStr:tvariantdesc;
	}
	/**
	 * @param tvariantdesc the tvariantdesc to set
	 */
	public void setTvariantdesc(String tvariantdesc) {
		this.tvariantdesc = tvariantdesc;
	}
	/**
	 * @return the ncampofrid
	 */
	public String getNcampofrid() {
		return ncampofrid==null?nullStr:ncampofrid;
	}
	/**
	 * @param ncampofrid the ncampofrid to set
	 */
	public void setNcampofrid(String ncampofrid) {
		this.ncampofrid = ncampofrid;
	}
	/**
	 * @return the tcampofrdesc
	 */
	public String getTcampofrdesc() {
		return tcampofrdesc==null?nullStr:tcampofrdesc;
	}
	/**
	 * @param tcampofrdesc the tcampofrdesc to set
	 */
	public void setTcampofrdesc(String tcampofrdesc) {
		this.tcampofrdesc = tcampofrdesc;
	}
	/**
	 * @return the cstatdoc
	 */
	public String getCstatdoc() {
		return cstatdoc==null?nullStr:cstatdoc;
	}
	/**
	 * @param cstatdoc the cstatdoc to set
	 */
	public void setCstatdoc(String cstatdoc) {
		this.cstatdoc = cstatdoc;
	}
	/**
	 * @return the nkeyopr
	 */
	public String getNkeyopr() {
		return nkeyopr==null?nullStr:nkeyopr;
	}
	/**
	 * @param nkeyopr the nkeyopr to set
	 */
	public void setNkeyopr(String nkeyopr) {
		this.nkeyopr = nkeyopr;
	}
    
    
}
