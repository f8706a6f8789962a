/*
 * Holds a point value with a status and validity date in a serializable holder.
 */
package com.sysabex.toska.model.bonus;

import java.io.Serializable;
import java.util.Date;

public class BonusPoint implements Serializable {

    static final long serialVersionUID = 2723382859558826181L;

    private int status;
    private Date validDate;
    private int value;

    public BonusPoint() {
    }

    /**
     * Sets only the value. Status stays 0 and validDate stays null, as with the no-argument
     * constructor, so new BonusPoint(50) reads back value 50 and status 0.
     */
    public BonusPoint(int value) {
        this.value = value;
    }

    public int getStatus() {
        return status;
    }

    public Date getValidDate() {
        return validDate;
    }

    public int getValue() {
        return value;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValidDate(Date validDate) {
        this.validDate = validDate;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
