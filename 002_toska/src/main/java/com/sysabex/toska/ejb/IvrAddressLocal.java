package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

/**
 * This is the local interface for IvrAddress enterprise bean.
 */
public interface IvrAddressLocal extends EJBLocalObject 
{
   
}
