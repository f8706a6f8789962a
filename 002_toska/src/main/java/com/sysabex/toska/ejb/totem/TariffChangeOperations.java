/*
 * Remote view of the tariff change bean, declaring no business methods.
 */
package com.sysabex.toska.ejb.totem;

import javax.ejb.EJBObject;

public interface TariffChangeOperations extends EJBObject
{
}
