/*
 * Describes a voucher card: its id, serial and hrn numbers, model, expiry date, card status and
 * card type objects, install status, and the users and dates of creation and last change. The
 * fields are public and also have getters and setters that only read or assign them, so code can
 * use either path and sees the same value.
 */
package com.sysabex.toska.model.ppas;

import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.Status;

import java.io.Serializable;
import java.sql.Date;

public class Voucher implements Serializable {

    /**
     * Primitive long that reads 0 until set.
     */
    public long voucherId;

    /**
     * The setters store the given references, so a status or type object held here is shared with
     * every other holder, and changes made through any one of them show in all.
     */
    public VoucherCardStatus voucherCardStatus;

    public VoucherCardType voucherCardType;

    public String serialNumber;

    public String hrnNumber;

    public String voucherModel;

    /**
     * The dates are mutable java.sql.Date values, and the getters return the stored reference
     * rather than a copy.
     */
    public Date expireDate;

    public Status installStatus;

    /**
     * The create and modify user and date pairs are filled only by callers; nothing here stamps a
     * date or user automatically.
     */
    public User createUser;

    public Date createDate;

    public User modifyUser;

    public Date modifyDate;

    public Date getCreateDate() {
        return createDate;
    }

    public User getCreateUser() {
        return createUser;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public String getHrnNumber() {
        return hrnNumber;
    }

    public Status getInstallStatus() {
        return installStatus;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public User getModifyUser() {
        return modifyUser;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public VoucherCardStatus getVoucherCardStatus() {
        return voucherCardStatus;
    }

    public VoucherCardType getVoucherCardType() {
        return voucherCardType;
    }

    public long getVoucherId() {
        return voucherId;
    }

    public String getVoucherModel() {
        return voucherModel;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(User createUser) {
        this.createUser = createUser;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public void setHrnNumber(String hrnNumber) {
        this.hrnNumber = hrnNumber;
    }

    public void setInstallStatus(Status installStatus) {
        this.installStatus = installStatus;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setModifyUser(User modifyUser) {
        this.modifyUser = modifyUser;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setVoucherCardStatus(VoucherCardStatus voucherCardStatus) {
        this.voucherCardStatus = voucherCardStatus;
    }

    public void setVoucherCardType(VoucherCardType voucherCardType) {
        this.voucherCardType = voucherCardType;
    }

    public void setVoucherId(long voucherId) {
        this.voucherId = voucherId;
    }

    public void setVoucherModel(String voucherModel) {
        this.voucherModel = voucherModel;
    }

}
