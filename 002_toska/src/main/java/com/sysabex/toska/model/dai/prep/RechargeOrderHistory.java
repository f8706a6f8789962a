package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * One row of recharge order history, taken from the current row of a JDBC result set. Every value
 * is kept as the query returns it, with no parsing.
 */
public class RechargeOrderHistory implements Serializable {
	
	/**
	 * This is the same value as in RechargeOrderLog. Keeping it fixed lets serialized instances
	 * still load after compatible field changes.
	 */
	private static final long serialVersionUID = 900841021623094061L;

	private String paymentSource;
    private String talimatStatus;
    private String lastLoadRC;
    private String orderPeriod;
    private String lastOpType;
    private String lastLoadDate;
    private String TCELLStatus;
    private String nameSurname;
    private String branchId;
    private String nextLoadDate;
    private String alternateLoadDate;
    private String institution;
    private String loadDate;
    private String fairContor;
    private String responseCode;
    private String nextAlternateLoadDate;
    private String orderType;
    private String orderDate;
    private String historyDateStr;
    private Timestamp historyTimestamp;
    
    /**
     * Reads the row the cursor is on, so the caller must already have moved it with next(). An
     * unknown column label makes the driver throw SQLException, and no object is returned. SQL
     * NULL comes back as null for every field.
     */
    public RechargeOrderHistory(ResultSet rset) throws SQLException {
    	setPaymentSource(rset.getString("PAYMENT_SOURCE"));
    	// ORDER_STATUS feeds talimatStatus. Renaming the column or the field means changing this
    	// line too.
    	setTalimatStatus(rset.getString("ORDER_STATUS"));
    	setLastLoadRC(rset.getString("LAST_LOAD_RC"));
    	setOrderPeriod(rset.getString("ORDER_PERIOD"));
    	setLastOpType(rset.getString("LAST_OP_TYPE"));
    	setLastLoadDate(rset.getString("LAST_LOAD_DATE"));
    	setTCELLStatus(rset.getString("TCELL_STATUS"));
    	setNameSurname(rset.getString("NAME_SURNAME")); 
        setBranchId(rset.getString("BRANCH_ID"));
        // FIRST_LOAD_DAY and SECOND_LOAD_DAY fill loadDate and alternateLoadDate. nextLoadDate,
        // responseCode and nextAlternateLoadDate are never read here and stay null until their
        // setters are called.
        setLoadDate(rset.getString("FIRST_LOAD_DAY"));
        setAlternateLoadDate(rset.getString("SECOND_LOAD_DAY"));
        // BANK_NAME fills institution, and FAIR_KONTOR fills fairContor below.
        setInstitution(rset.getString("BANK_NAME"));
        setFairContor(rset.getString("FAIR_KONTOR"));
        setOrderType(rset.getString("ORDER_TYPE"));
        setOrderDate(rset.getString("ORDER_DATE"));
        // The history date is read twice, as text from HISTORY_DATE_STR and as a timestamp from
        // HISTORY_DATE. The two values are not checked against each other.
        setHistoryDateStr(rset.getString("HISTORY_DATE_STR"));
        setHistoryTimestamp(rset.getTimestamp("HISTORY_DATE"));
    }

    /**
     * @return the paymentSource
     */
    public String getPaymentSource() {
        return paymentSource;
    }

    /**
     * @param paymentSource the paymentSource to set
     */
    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    /**
     * @return the talimatStatus
     */
    public String getTalimatStatus() {
        return talimatStatus;
    }

    /**
     * @param talimatStatus the talimatStatus to set
     */
    public void setTalimatStatus(String talimatStatus) {
        this.talimatStatus = talimatStatus;
    }

    /**
     * @return the lastLoadRC
     */
    public String getLastLoadRC() {
        return lastLoadRC;
    }

    /**
     * @param lastLoadRC the lastLoadRC to set
     */
    public void setLastLoadRC(String lastLoadRC) {
        this.lastLoadRC = lastLoadRC;
    }

    /**
     * @return the lastOpType
     */
    public String getLastOpType() {
        return lastOpType;
    }

    /**
     * @param lastOpType the lastOpType to set
     */
    public void setLastOpType(String lastOpType) {
        this.lastOpType = lastOpType;
    }

    /**
     * @return the lastLoadDate
     */
    public String getLastLoadDate() {
        return lastLoadDate;
    }

    /**
     * @param lastLoadDate the lastLoadDate to set
     */
    public void setLastLoadDate(String lastLoadDate) {
        this.lastLoadDate = lastLoadDate;
    }

    /**
     * @return the TCELLStatus
     */
    public String getTCELLStatus() {
        return TCELLStatus;
    }

    /**
     * @param status the TCELLStatus to set
     */
    public void setTCELLStatus(String status) {
        TCELLStatus = status;
    }

    /**
     * @return the nameSurname
     */
    public String getNameSurname() {
        return nameSurname;
    }

    /**
     * @param nameSurname the nameSurname to set
     */
    public void setNameSurname(String nameSurname) {
        this.nameSurname = nameSurname;
    }

    /**
     * @return the branchId
     */
    public String getBranchId() {
        return branchId;
    }

    /**
     * @param branchId the branchId to set
     */
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    /**
     * @return the nextLoadDate
     */
    public String getNextLoadDate() {
        return nextLoadDate;
    }

    /**
     * @param nextLoadDate the nextLoadDate to set
     */
    public void setNextLoadDate(String nextLoadDate) {
        this.nextLoadDate = nextLoadDate;
    }

    /**
     * @return the alternateLoadDate
     */
    public String getAlternateLoadDate() {
        return alternateLoadDate;
    }

    /**
     * @param alternateLoadDate the alternateLoadDate to set
     */
    public void setAlternateLoadDate(String alternateLoadDate) {
        this.alternateLoadDate = alternateLoadDate;
    }

    /**
     * @return the institution
     */
    public String getInstitution() {
        return institution;
    }

    /**
     * @param institution the institution to set
     */
    public void setInstitution(String institution) {
        this.institution = institution;
    }

    /**
     * @return the loadDate
     */
    public String getLoadDate() {
        return loadDate;
    }

    /**
     * @param loadDate the loadDate to set
     */
    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    /**
     * @return the responseCode
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * @param responseCode the responseCode to set
     */
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * @return the nextAlternateLoadDate
     */
    public String getNextAlternateLoadDate() {
        return nextAlternateLoadDate;
    }

    /**
     * @param nextAlternateLoadDate the nextAlternateLoadDate to set
     */
    public void setNextAlternateLoadDate(String nextAlternateLoadDate) {
        this.nextAlternateLoadDate = nextAlternateLoadDate;
    }

    /**
     * @param fairContor the fairContor to set
     */
    public void setFairContor(String fairContor) {
        this.fairContor = fairContor;
    }

    /**
     * @return the fairContor
     */
    public String getFairContor() {
        return fairContor;
    }

    /**
     * @param orderType the orderType to set
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * @return the orderType
     */
    public String getOrderType() {
        return orderType;
    }

    /**
     * @param orderDate the orderDate to set
     */
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * @return the orderDate
     */
    public String getOrderDate() {
        return orderDate;
    }

    /**
     * @param orderPeriod the orderPeriod to set
     */
    public void setOrderPeriod(String orderPeriod) {
        this.orderPeriod = orderPeriod;
    }

    /**
     * @return the orderPeriod
     */
    public String getOrderPeriod() {
        return orderPeriod;
    }

    /**
     * @param historyTimestamp the historyTimestamp to set
     */
    public void setHistoryTimestamp(Timestamp historyTimestamp) {
        this.historyTimestamp = historyTimestamp;
    }

    /**
     * @return the historyTimestamp
     */
    public Timestamp getHistoryTimestamp() {
        return historyTimestamp;
    }

    /**
     * @param historyDateStr the historyDateStr to set
     */
    public void setHistoryDateStr(String historyDateStr) {
        this.historyDateStr = historyDateStr;
    }

    /**
     * @return the historyDateStr
     */
    public String getHistoryDateStr() {
        return historyDateStr;
    }
}
