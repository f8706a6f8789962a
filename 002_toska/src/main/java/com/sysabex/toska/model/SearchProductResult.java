/*
 * Serializable row of product search data: numeric codes as Integer, text as String, and two
 * java.util.Date values, each with a matching String field. Every field starts as null and has a
 * plain getter and setter, so a consumer can tell a value that was never filled from one holding
 * zero or an empty string.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class SearchProductResult implements Serializable {

    /**
     * The fixed serialVersionUID lets serialized rows stay readable across rebuilds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -4512437938063415320L;
    /**
     * Boxed Integer lets null mark a missing value, and unboxing any of these getters into an int
     * while null throws NullPointerException. The fields have package access, so classes in this
     * package can bypass the accessors.
     */
    Integer ncst = null;
    String tdescprd = null;
    String tkey2prd = null;
    Integer nprd = null;
    Integer ctypeprd = null;
    Integer cpaymenttype = null;
    Integer cstatprd = null;
    String tdesckod = null;
    /**
     * dgeneprd and dmodiprd are mutable java.util.Date objects. Getter and setter pass the same
     * reference, so changing a returned Date changes the stored one.
     */
    Date dgeneprd = null;
    String tgeneprd = null;
    Date dmodiprd = null;
    String tmodiprd = null;
    Integer cbarrprd = null;
    Integer cnetworktype = null;

    public Integer getNcst() {
        return ncst;
    }

    public void setNcst(Integer ncst) {
        this.ncst = ncst;
    }

    public String getTdescprd() {
        return tdescprd;
    }

    public void setTdescprd(String tdescprd) {
        this.tdescprd = tdescprd;
    }

    public String getTkey2prd() {
        return tkey2prd;
    }

    public void setTkey2prd(String tkey2prd) {
        this.tkey2prd = tkey2prd;
    }

    public Integer getNprd() {
        return nprd;
    }

    public void setNprd(Integer nprd) {
        this.nprd = nprd;
    }

    public Integer getCtypeprd() {
        return ctypeprd;
    }

    public void setCtypeprd(Integer ctypeprd) {
        this.ctypeprd = ctypeprd;
    }

    public Integer getCpaymenttype() {
        return cpaymenttype;
    }

    public void setCpaymenttype(Integer cpaymenttype) {
        this.cpaymenttype = cpaymenttype;
    }

    public Integer getCstatprd() {
        return cstatprd;
    }

    public void setCstatprd(Integer cstatprd) {
        this.cstatprd = cstatprd;
    }

    public String getTdesckod() {
        return tdesckod;
    }

    public void setTdesckod(String tdesckod) {
        this.tdesckod = tdesckod;
    }

    public Date getDgeneprd() {
        return dgeneprd;
    }

    public void setDgeneprd(Date dgeneprd) {
        this.dgeneprd = dgeneprd;
    }

    public String getTgeneprd() {
        return tgeneprd;
    }

    public void setTgeneprd(String tgeneprd) {
        this.tgeneprd = tgeneprd;
    }

    public Date getDmodiprd() {
        return dmodiprd;
    }

    public void setDmodiprd(Date dmodiprd) {
        this.dmodiprd = dmodiprd;
    }

    public String getTmodiprd() {
        return tmodiprd;
    }

    public void setTmodiprd(String tmodiprd) {
        this.tmodiprd = tmodiprd;
    }

    public Integer getCbarrprd() {
        return cbarrprd;
    }

    public void setCbarrprd(Integer cbarrprd) {
        this.cbarrprd = cbarrprd;
    }

    public Integer getCnetworktype() {
        return cnetworktype;
    }

    public void setCnetworktype(Integer cnetworktype) {
        this.cnetworktype = cnetworktype;
    }


}
