/*
 * Subclass of VirtualGSM whose constructors set both the type and the base type: the no-argument
 * one uses 80, the other uses the given product type.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * This object stores Telco Virtual GSM information
 */
public class TelcoVirtualGSM extends VirtualGSM implements Serializable {
    private static final long serialVersionUID = 7404436236905583488L;

    public TelcoVirtualGSM() {
        super();
        setType(80);
        setBaseType(80);
    }

    public TelcoVirtualGSM(int productType) {
        super();
        setBaseType(productType);
        setType(productType);
    }
}
