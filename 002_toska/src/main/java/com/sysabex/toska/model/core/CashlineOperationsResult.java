/*
 * Extends OperationResult with an array of cashline elements and a flag for whether an element is
 * in CCSI. Both values are set after the empty constructor.
 */
package com.sysabex.toska.model.core;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

public class CashlineOperationsResult  extends OperationResult implements Serializable {


    private static final long serialVersionUID = -4611345077540474996L;
    private CashlineElement[] cashlineElementList;
    private boolean isCashlineElementInCCSI;

    public CashlineOperationsResult() {
    }

    public CashlineElement[] getCashlineElementList() {
        return cashlineElementList;
    }

    /**
     * The array is stored and returned by reference, so later changes the caller makes to it show
     * through the getter.
     */
    public void setCashlineElementList(CashlineElement[] cashlineElementList) {
        this.cashlineElementList = cashlineElementList;
    }

    public boolean isCashlineElementInCCSI() {
        return isCashlineElementInCCSI;
    }

    /**
     * Pairs with isCashlineElementInCCSI, so bean tools see a single boolean property named
     * cashlineElementInCCSI.
     */
    public void setCashlineElementInCCSI(boolean cashlineElementInCCSI) {
        isCashlineElementInCCSI = cashlineElementInCCSI;
    }
}
