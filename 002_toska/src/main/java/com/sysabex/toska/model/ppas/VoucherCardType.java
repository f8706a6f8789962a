/*
 * Defines a voucher card type: an id, a description, a counterAmount, a Status and creation and
 * change audit fields, with plain getters and setters over public fields.
 */
package com.sysabex.toska.model.ppas;

import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.Status;

import java.io.Serializable;
import java.sql.Date;

public class VoucherCardType implements Serializable {

    /**
     * Primitive id that reads 0 until set.
     */
    public int typeId;

    public String description;

    /**
     * Primitive long that defaults to 0. VoucherHistory keeps its counterAmount as a Float, so
     * copying a value between the two needs a conversion.
     */
    public long counterAmount;

    public Status status;

    /**
     * The audit users and dates are filled only by callers and are not stamped here.
     */
    public User createUser;

    public Date createDate;

    public User modifyUser;

    public Date modifyDate;

    public long getCounterAmount() {
        return counterAmount;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public User getCreateUser() {
        return createUser;
    }

    public String getDescription() {
        return description;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public User getModifyUser() {
        return modifyUser;
    }

    public Status getStatus() {
        return status;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCounterAmount(long counterAmount) {
        this.counterAmount = counterAmount;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(User createUser) {
        this.createUser = createUser;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setModifyUser(User modifyUser) {
        this.modifyUser = modifyUser;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

}
