/*
 * Records one installation of a voucher: it links a Voucher to a GSM value, a Dealer and a Status,
 * and holds the installing user and date plus creation and change audit fields. The fields are
 * public, and the getters and setters only read and assign them. A detail therefore shares its
 * Voucher object, and through it that voucher's status and type, with any other code that holds
 * the same reference.
 */
package com.sysabex.toska.model.ppas;

import com.sysabex.toska.model.Dealer;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.Status;

import java.io.Serializable;
import java.sql.Date;

public class VoucherInstallDetail implements Serializable {

    /**
     * Primitive long that reads 0 until set.
     */
    public long installDetailId;

    public Voucher voucher;

    /**
     * Named msisdn but typed as GSM, unlike VoucherHistory, where msisdn is a String; converting
     * between the two is left to callers.
     */
    public GSM msisdn;

    public Dealer dealer;

    public Status status;

    /**
     * The install user and date are separate from the create pair, and nothing here links them or
     * defaults one from the other.
     */
    public User installUser;

    public Date installDate;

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

    public Dealer getDealer() {
        return dealer;
    }

    public Date getInstallDate() {
        return installDate;
    }

    public long getInstallDetailId() {
        return installDetailId;
    }

    public User getInstallUser() {
        return installUser;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public User getModifyUser() {
        return modifyUser;
    }

    public GSM getMsisdn() {
        return msisdn;
    }

    public Status getStatus() {
        return status;
    }

    public Voucher getVoucher() {
        return voucher;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(User createUser) {
        this.createUser = createUser;
    }

    public void setDealer(Dealer dealer) {
        this.dealer = dealer;
    }

    public void setInstallDate(Date installDate) {
        this.installDate = installDate;
    }

    public void setInstallDetailId(long installDetailId) {
        this.installDetailId = installDetailId;
    }

    public void setInstallUser(User installUser) {
        this.installUser = installUser;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setModifyUser(User modifyUser) {
        this.modifyUser = modifyUser;
    }

    public void setMsisdn(GSM msisdn) {
        this.msisdn = msisdn;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setVoucher(Voucher voucher) {
        this.voucher = voucher;
    }

}
