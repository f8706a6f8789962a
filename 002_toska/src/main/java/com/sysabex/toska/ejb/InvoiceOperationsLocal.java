package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

/**
 * This is the local interface for InvoiceOperations enterprise bean.
 */
public interface InvoiceOperationsLocal extends EJBLocalObject 
{
}
