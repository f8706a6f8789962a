/*
 * Holds the plain pool attributes that Pool maps to and from the database and copies into the
 * web-service model: identifiers, the GSM and SIM number ranges, quantity, batch, channel and
 * status values. Each field is a nullable wrapper or reference with a plain getter and setter and
 * no validation. Callers may leave any of them null, and Pool.writeSQL then sends SQL NULL in that
 * slot.
 */
package com.sysabex.toska.model.usl;

import com.sysabex.toska.model.User;

public abstract class PoolBase extends UslBase implements java.io.Serializable {

    private static final long serialVersionUID = -4473961273273549975L;

    /**
     * Integer fields filled by Pool.readSQL hold 0, not null, when the database value is NULL,
     * because no wasNull check follows readInt there.
     */
    private Integer poolId;
    private Integer foreignKey;
    /**
     * Pool.readSQL fills only the uid of this User, and Pool.writeSQL sends only the uid back.
     */
    private User enterUser;
    /**
     * The range bounds are kept as strings and passed through unchanged in both directions.
     * Nothing here ties start to end, or either bound to quantity.
     */
    private String gsmNumberStart;
    private String gsmNumberEnd;
    private String simcardNumberStart;
    private String simcardNumberEnd;
    private Integer quantity;
    private Integer BatchNo;
    private Integer channel;
    /**
     * Pool.readSQL reads these status values, but Pool.writeSQL always sends their slots as NULL.
     */
    private Integer status0;
    private Integer status1;
    private Integer status2;
    private Integer status3;
    private Integer transactionChannel;
    private java.lang.String transactionChannel_desc;
    private java.lang.String searchParameter;


    public User getEnterUser() {
        return enterUser;
    }

    public Integer getForeignKey() {
        return foreignKey;
    }

    public java.lang.String getGsmNumberEnd() {
        return gsmNumberEnd;
    }

    public java.lang.String getGsmNumberStart() {
        return gsmNumberStart;
    }

    public Integer getPoolId() {
        return poolId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public java.lang.String getSimcardNumberEnd() {
        return simcardNumberEnd;
    }

    public java.lang.String getSimcardNumberStart() {
        return simcardNumberStart;
    }

    public void setEnterUser(User user) {
        enterUser = user;
    }

    public void setForeignKey(Integer foreignKey) {
        this.foreignKey = foreignKey;
    }

    public void setGsmNumberEnd(java.lang.String gsmEndNo) {
        gsmNumberEnd = gsmEndNo;
    }

    public void setGsmNumberStart(java.lang.String gsmStartNo) {
        gsmNumberStart = gsmStartNo;
    }

    public void setPoolId(Integer poolId) {
        this.poolId = poolId;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSimcardNumberEnd(java.lang.String simcardEndNo) {
        simcardNumberEnd = simcardEndNo;
    }

    public void setSimcardNumberStart(java.lang.String simcardStartNo) {
        simcardNumberStart = simcardStartNo;
    }

    public Integer getBatchNo() {
        return BatchNo;
    }

    public void setBatchNo(Integer batchNo) {
        BatchNo = batchNo;
    }

    public Integer getChannel() {
        return channel;
    }

    public Integer getStatus0() {
        return status0;
    }

    public Integer getStatus1() {
        return status1;
    }

    public Integer getStatus2() {
        return status2;
    }

    public Integer getStatus3() {
        return status3;
    }

    public void setChannel(Integer subchannelId) {
        channel = subchannelId;
    }

    public void setStatus0(Integer status0) {
        this.status0 = status0;
    }

    public void setStatus1(Integer status1) {
        this.status1 = status1;
    }

    public void setStatus2(Integer status2) {
        this.status2 = status2;
    }

    public void setStatus3(Integer status3) {
        this.status3 = status3;
    }

    public Integer getTransactionChannel() {
        return transactionChannel;
    }

    public void setTransactionChannel(Integer transactionChannel) {
        this.transactionChannel = transactionChannel;
    }

    /**
     * Pool.writeSQL sends an empty searchParameter or transactionChannel_desc as NULL, the same as
     * a null one.
     */
    public java.lang.String getSearchParameter() {
        return searchParameter;
    }

    public java.lang.String getTransactionChannel_desc() {
        return transactionChannel_desc;
    }

    public void setSearchParameter(java.lang.String searchParameter) {
        this.searchParameter = searchParameter;
    }

    public void setTransactionChannel_desc(java.lang.String transactionChannel_desc) {
        this.transactionChannel_desc = transactionChannel_desc;
    }

}
