/*
 * Builds one recharge order from the current JDBC row, copying 22 columns as strings into fields
 * through the setters. Codes such as status, period and type sit beside their description columns,
 * and dates stay as text with no parsing, so comparing them compares strings. Some fields have no
 * column in the row and stay null until their setters are called.
 */
package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RechargeOrder implements Serializable {

    /**
     * Fixed so serialized orders remain readable across rebuilds while the fields stay compatible.
     */
    private static final long serialVersionUID = 900841021623094061L;

    private String msisdn;
    private String paymentSource;
    private String paymentSourceDesc;
    private String orderStatus;
    private String orderStatusDesc;
    private String lastLoadRC;
    private String orderPeriod;
    private String orderPeriodDesc;
    private String lastLoadDate;
    private String tcellStatus;
    private String tcellStatusDesc;
    private String nameSurname;
    private String branchId;
    /**
     * Not filled from the row; null until setNextLoadDate is called.
     */
    private String nextLoadDate;
    private String alternateLoadDate;
    private String institutionDesc;
    private String instID;
    private String loadDate;
    private String fairContor;
    /**
     * Not read from the row; set only through setResponseCode.
     */
    private String responseCode;
    /**
     * Not read from the row; null until setNextAlternateLoadDate is called.
     */
    private String nextAlternateLoadDate;
    private String orderType;
    private String orderTypeDesc;
    private String orderDate;
    private String lastUpdateDate;
    
    /**
     * The cursor must already be on a row. Each column is fetched by label, so the query must
     * select all 22 names or SQLException is thrown and no order is built; SQL NULL columns become
     * null fields.
     */
    public RechargeOrder(ResultSet rset) throws SQLException{
        setPaymentSource(rset.getString("PAYMENT_SOURCE"));
        setPaymentSourceDesc(rset.getString("PAYMENT_SOURCE_DESC"));
        setOrderStatus(rset.getString("ORDER_STATUS"));
        setOrderStatusDesc(rset.getString("ORDER_STATUS_DESC"));
        setLastLoadRC(rset.getString("LAST_LOAD_RC"));
        setOrderPeriod(rset.getString("ORDER_PERIOD"));
        setOrderPeriodDesc(rset.getString("ORDER_PERIOD_DESC"));
        setLastLoadDate(rset.getString("LAST_LOAD_DATE"));
        setTcellStatus(rset.getString("TCELL_STATUS"));
        setTcellStatusDesc(rset.getString("TCELL_STATUS_DESC"));
        setNameSurname(rset.getString("NAME_SURNAME"));
        setBranchId(rset.getString("BRANCH_ID"));
        // FIRST_LOAD_DAY fills loadDate and SECOND_LOAD_DAY fills alternateLoadDate, so column and
        // field names differ; a rename on either side must keep this pairing.
        setLoadDate(rset.getString("FIRST_LOAD_DAY"));
        setAlternateLoadDate(rset.getString("SECOND_LOAD_DAY"));
        // BANK_NAME fills institutionDesc, and INSTITUTION_ID fills instID.
        setInstitutionDesc(rset.getString("BANK_NAME"));
        setInstID(rset.getString("INSTITUTION_ID"));
        // PACKAGE_NAME goes into fairContor, so getFairContor returns the package name text.
        setFairContor(rset.getString("PACKAGE_NAME"));
        setOrderType(rset.getString("ORDER_TYPE"));
        setOrderTypeDesc(rset.getString("ORDER_TYPE_DESC"));
        setOrderDate(rset.getString("ORDER_DATE"));
        setLastUpdateDate(rset.getString("LAST_UPDATE_DATE"));
        // MSISDN is read last; every read uses getString, so numeric columns also arrive as text.
        setMsisdn(rset.getString("MSISDN"));        
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getPaymentSource() {
        return paymentSource;
    }

    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    public String getLastLoadRC() {
        return lastLoadRC;
    }

    public void setLastLoadRC(String lastLoadRC) {
        this.lastLoadRC = lastLoadRC;
    }

    public String getLastLoadDate() {
        return lastLoadDate;
    }

    public void setLastLoadDate(String lastLoadDate) {
        this.lastLoadDate = lastLoadDate;
    }

    public String getNameSurname() {
        return nameSurname;
    }

    public void setNameSurname(String nameSurname) {
        this.nameSurname = nameSurname;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getNextLoadDate() {
        return nextLoadDate;
    }

    public void setNextLoadDate(String nextLoadDate) {
        this.nextLoadDate = nextLoadDate;
    }

    public String getAlternateLoadDate() {
        return alternateLoadDate;
    }

    public void setAlternateLoadDate(String alternateLoadDate) {
        this.alternateLoadDate = alternateLoadDate;
    }

    /**
     * Returns the FIRST_LOAD_DAY value as text; nextLoadDate is not computed from it.
     */
    public String getLoadDate() {
        return loadDate;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    /**
     * Null for any order built from a row unless setResponseCode was called afterwards.
     */
    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getNextAlternateLoadDate() {
        return nextAlternateLoadDate;
    }

    public void setNextAlternateLoadDate(String nextAlternateLoadDate) {
        this.nextAlternateLoadDate = nextAlternateLoadDate;
    }

    public void setFairContor(String fairContor) {
        this.fairContor = fairContor;
    }

    public String getFairContor() {
        return fairContor;
    }

    public void setInstID(String instID) {
        this.instID = instID;
    }

    public String getInstID() {
        return instID;
    }

    /**
     * Raw code string; its readable text sits in orderStatusDesc, read from its own column and not
     * kept in step by the setters.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public String getOrderPeriod() {
        return orderPeriod;
    }

    public void setOrderPeriod(String orderPeriod) {
        this.orderPeriod = orderPeriod;
    }

    public String getOrderPeriodDesc() {
        return orderPeriodDesc;
    }

    public void setOrderPeriodDesc(String orderPeriodDesc) {
        this.orderPeriodDesc = orderPeriodDesc;
    }

    /**
     * Same code-and-description split as orderStatus: setTcellStatus does not change
     * tcellStatusDesc.
     */
    public String getTcellStatus() {
        return tcellStatus;
    }

    public void setTcellStatus(String tcellStatus) {
        this.tcellStatus = tcellStatus;
    }

    public String getTcellStatusDesc() {
        return tcellStatusDesc;
    }

    public void setTcellStatusDesc(String tcellStatusDesc) {
        this.tcellStatusDesc = tcellStatusDesc;
    }

    public String getInstitutionDesc() {
        return institutionDesc;
    }

    public void setInstitutionDesc(String institutionDesc) {
        this.institutionDesc = institutionDesc;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    /**
     * Raw ORDER_DATE text as the driver formats it; no date parsing happens here.
     */
    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setPaymentSourceDesc(String paymentSourceDesc) {
        this.paymentSourceDesc = paymentSourceDesc;
    }

    public String getPaymentSourceDesc() {
        return paymentSourceDesc;
    }

	public void setLastUpdateDate(String lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	/**
	 * LAST_UPDATE_DATE text, set only at construction or through setLastUpdateDate; nothing
	 * updates it when other setters run.
	 */
	public String getLastUpdateDate() {
		return lastUpdateDate;
	}
}
