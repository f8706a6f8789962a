/*
 * Reuses PortingStatusUpdateMSISDNType as it is for port-out status updates.
 */
package com.sysabex.toska.model.portout.lnp;

import java.io.Serializable;

public class PortOutStatusUpdateMSISDNType extends PortingStatusUpdateMSISDNType implements Serializable {

}
