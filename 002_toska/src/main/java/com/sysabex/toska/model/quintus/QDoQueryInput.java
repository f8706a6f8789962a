/*
 * Serializable input for a query: a screen number plus a parameter count and a parameter string.
 * All three are set and read through plain accessors.
 */
package com.sysabex.toska.model.quintus;

import java.io.Serializable;

public class QDoQueryInput implements Serializable {

    static final long serialVersionUID = -4270389439818301164L;

    private int       screenNumber;
    /**
     * Set separately from inputParamString; nothing here keeps the count in step with what the
     * string holds.
     */
    private int       inputParamCount;
    private String    inputParamString;

    public int getScreenNumber() {
        return screenNumber;
    }

    public void setScreenNumber(int screenNumber) {
        this.screenNumber = screenNumber;
    }

    public int getInputParamCount() {
        return inputParamCount;
    }

    public void setInputParamCount(int inputParamCount) {
        this.inputParamCount = inputParamCount;
    }

    public String getInputParamString() {
        return inputParamString;
    }

    public void setInputParamString(String inputParamString) {
        this.inputParamString = inputParamString;
    }
}
