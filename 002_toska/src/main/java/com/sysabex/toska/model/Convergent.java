/*
 * Marker interface with no methods, implemented by ConvergentPostpaidGSM and ConvergentPrepaidGSM
 * so an instanceof check can pick them out.
 */
package com.sysabex.toska.model;

public interface Convergent {
}
