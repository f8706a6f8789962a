package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

/**
 * This is the local interface for LaTreeQuery enterprise bean.
 */
public interface LaTreeQueryLocal extends EJBLocalObject 
{
}
