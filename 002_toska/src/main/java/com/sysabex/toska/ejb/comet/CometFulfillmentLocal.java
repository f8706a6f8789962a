/*
 * Local view of the fulfillment bean, adding nothing to EJBLocalObject.
 */
package com.sysabex.toska.ejb.comet;

import javax.ejb.EJBLocalObject;

public interface CometFulfillmentLocal extends EJBLocalObject {
}
