/*
 * A UnifiedGSM variant whose constructor sets both type and base type to 61.
 */
package com.sysabex.toska.model;

public class VirtualGSM extends UnifiedGSM {

    /**
     * constructor
     */
    public VirtualGSM() {
        super();
        // super() runs first, so these values replace any type the parent constructor assigned.
        setType(61);
        setBaseType(61);
    }
}
