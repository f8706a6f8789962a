package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * ContractRatePlan.java
 * 
 * Subscription'a ait Plan'i temsil etmektedir. Standart contract service bilgisini barındırır.
 */
public class ContractRatePlan extends RatePlan implements Serializable {

    /** For serialization. */
    static final long     serialVersionUID = -340500116805411441L;

    /** Standart ContractService bilgisini tutar. */
    private ContractService standardContractService;

    /**
     * Getter method for standardContractService.
     * 
     * @return standardContractService.
     */
    public ContractService getStandardContractService() {
        // Null until setStandardContractService is called.
        return standardContractService;
    }

    /**
     * Setter method for standardContractService
     * 
     * @param standardContractService standartContract Service.
     */
    public void setStandardContractService(ContractService standardContractService) {
        // Stores the given service by reference, so later changes to that object show through the
        // getter.
        this.standardContractService = standardContractService;
    }
}
