/*
 * Local view with no business methods; only the inherited EJBLocalObject methods can be called.
 */
package com.sysabex.toska.ejb.usl;

import javax.ejb.EJBLocalObject;

public interface StickerOperationsLocal extends EJBLocalObject
{
}
