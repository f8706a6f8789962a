/*
 * Local view of the tariff change bean, with no business methods.
 */
package com.sysabex.toska.ejb.totem;

import javax.ejb.EJBLocalObject;

public interface TariffChangeOperationsLocal extends EJBLocalObject
{
}
