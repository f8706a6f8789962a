/*
 * Adds no fields to PortingMSISDNType; it gives disconnect entries a type of their own.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutDisconnectMSISDNType extends PortingMSISDNType implements Serializable {

}
