package com.sysabex.toska.ejb.ppas;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for Enterprise Bean: PPASChannelsRead
 */
public interface PPASChannelsReadLocal
    extends EJBLocalObject {
}
