/*
 * Accumulates four int totals. The setters overwrite a total, while the add methods raise one by
 * the amount given, so a report can be reset with the setters and then built up by repeated add
 * calls.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;

public class SummaryReport implements Serializable {

    /**
     * All four totals start at 0 because they are primitive ints.
     */
    private int totalSubGSMOperation;
    private int totalAddGSMOperation;
    private int totalAddCounterOperation;
    private int totalSubCounterOperation;
    
    public int getTotalAddCounterOperation() {
        return totalAddCounterOperation;
    }
    
    public int getTotalAddGSMOperation() {
    	return totalAddGSMOperation;
    }

    public int getTotalSubCounterOperation() {
    	return totalSubCounterOperation;
    }
    
    public int getTotalSubGSMOperation() {
        return totalSubGSMOperation;
    }
    
    public void setTotalAddCounterOperation(int totalAddCounterOperation) {
        this.totalAddCounterOperation = totalAddCounterOperation;
    }
    
    public void setTotalAddGSMOperation(int totalAddGSMOperation) {
        this.totalAddGSMOperation = totalAddGSMOperation;
    }
    
    public void setTotalSubCounterOperation(int totalSubCounterOperation) {
        this.totalSubCounterOperation = totalSubCounterOperation;
    }
    
    public void setTotalSubGSMOperation(int totalSubGSMOperation) {
        this.totalSubGSMOperation = totalSubGSMOperation;
    }

    /**
     * Raises totalAddGSMOperation; starting from 3, addToADDOperations(2) leaves 5. A negative
     * argument lowers the total, and a sum beyond Integer.MAX_VALUE wraps to a negative number.
     */
    public void addToADDOperations(int numberOfOperations) {
        this.totalAddGSMOperation+=numberOfOperations;
    }
    
    public void addToSUBOperations(int numberOfOperations) {
        this.totalSubGSMOperation+=numberOfOperations;
    }
    
    /**
     * Raises totalAddCounterOperation, the field that getTotalAddCounterOperation returns, using
     * the same wrapping int arithmetic.
     */
    public void addToADDCounterAmount(int counterAmount) {
        this.totalAddCounterOperation+=counterAmount;
    }
    
    public void addToSUBCounterAmount(int counterAmount) {
        this.totalSubCounterOperation+=counterAmount;
    }
}
