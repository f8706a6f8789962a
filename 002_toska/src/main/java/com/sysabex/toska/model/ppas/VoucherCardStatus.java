/*
 * Defines one possible state of a voucher card: a numeric id, a ppasValue string, a description,
 * an installable flag, a message, a general Status, and creation and change audit data. The
 * accessors read and write the public fields directly with no checks.
 */
package com.sysabex.toska.model.ppas;

import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.Status;

import java.io.Serializable;
import java.sql.Date;

public class VoucherCardStatus implements Serializable {

    /**
     * Primitive id that reads 0 until set.
     */
    public int statusId;

    public String ppasValue;

    public String description;

    /**
     * Primitive boolean that defaults to false, so a status counts as not installable unless set
     * explicitly; isInstallable follows the JavaBeans naming for boolean getters.
     */
    public boolean installable;

    /**
     * A plain string, stored independently of installable; nothing here requires a message for
     * either flag value.
     */
    public String message;

    public Status status;

    /**
     * The audit users and dates are set only by callers, and the getters return the stored mutable
     * references.
     */
    public User createUser;

    public Date createDate;

    public User modifyUser;

    public Date modifyDate;

    public Date getCreateDate() {
        return createDate;
    }

    public String getDescription() {
        return description;
    }

    public boolean isInstallable() {
        return installable;
    }

    public String getMessage() {
        return message;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public String getPpasValue() {
        return ppasValue;
    }

    public Status getStatus() {
        return status;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInstallable(boolean installable) {
        this.installable = installable;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setPpasValue(String ppasValue) {
        this.ppasValue = ppasValue;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public User getCreateUser() {
        return createUser;
    }

    public User getModifyUser() {
        return modifyUser;
    }

    public void setCreateUser(User createUser) {
        this.createUser = createUser;
    }

    public void setModifyUser(User modifyUser) {
        this.modifyUser = modifyUser;
    }

}
