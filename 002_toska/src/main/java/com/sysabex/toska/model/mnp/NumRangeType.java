package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * A range of numbers in a number portability message; a single number has numberFrom equal to
 * numberTo. Kept as text, so leading zeros stay.
 */
public class NumRangeType implements Serializable {

    private static final long serialVersionUID = -5443386019233218671L;
    protected String numberFrom;
    protected String numberTo;

    public String getNumberFrom() {
        return numberFrom;
    }

    public void setNumberFrom(String numberFrom) {
        this.numberFrom = numberFrom;
    }

    public String getNumberTo() {
        return numberTo;
    }

    public void setNumberTo(String numberTo) {
        this.numberTo = numberTo;
    }
}
