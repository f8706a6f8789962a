package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * One row of the recharge order log, taken from the current row of a JDBC result set. Values are
 * kept as the query returns them, with no parsing.
 */
public class RechargeOrderLog implements Serializable {
    
    /**
     * This is the same value as in RechargeOrderHistory.
     */
    private static final long serialVersionUID = 900841021623094061L;
    
    private String paymentSource;
    private String orderPeriod;
    private String opType;
    private String lastLoadDate;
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
    private String logDateStr;
    private Timestamp logTimestamp;
    
    /**
     * The cursor must already be on a row. An unknown column label throws SQLException.
     * lastLoadDate, nextLoadDate, responseCode and nextAlternateLoadDate are not read here and
     * stay null until set.
     */
    public RechargeOrderLog(ResultSet rset) throws SQLException {
        setPaymentSource(rset.getString("PAYMENT_SOURCE"));
        setOrderPeriod(rset.getString("ORDER_PERIOD"));
        // This reads OP_TYPE, where the history row reads LAST_OP_TYPE.
        setOpType(rset.getString("OP_TYPE"));
        setNameSurname(rset.getString("NAME_SURNAME")); 
        setBranchId(rset.getString("BRANCH_ID"));
        setLoadDate(rset.getString("FIRST_LOAD_DAY"));
        setAlternateLoadDate(rset.getString("SECOND_LOAD_DAY"));
        setInstitution(rset.getString("BANK_NAME"));
        // Here fairContor comes from PACKAGE_NAME, not FAIR_KONTOR as in RechargeOrderHistory. The
        // same getter therefore carries different columns in the two classes.
        setFairContor(rset.getString("PACKAGE_NAME"));
        setOrderType(rset.getString("ORDER_TYPE"));
        setOrderDate(rset.getString("ORDER_DATE"));
        // The log date is kept both as text and as a timestamp, from separate columns, and the two
        // are not compared.
        setLogDateStr(rset.getString("LOG_DATE_STR"));
        setLogTimestamp(rset.getTimestamp("LOG_DATE"));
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
     * @param opType the opType to set
     */
    public void setOpType(String opType) {
        this.opType = opType;
    }
    
    /**
     * @return the opType
     */
    public String getOpType() {
        return opType;
    }
    
    /**
     * @param logDateStr the logDateStr to set
     */
    public void setLogDateStr(String logDateStr) {
        this.logDateStr = logDateStr;
    }

    /**
     * @return the logDateStr
     */
    public String getLogDateStr() {
        return logDateStr;
    }
    
    /**
     * @return the logTimestamp
     */
    public Timestamp getLogTimestamp() {
        return logTimestamp;
    }

    /**
     * @param logTimestamp the logTimestamp to set
     */
    public void setLogTimestamp(Timestamp logTimestamp) {
        this.logTimestamp = logTimestamp;
    }
}
