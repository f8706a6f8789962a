/*
 * Creates the local customer search view; create() omits RemoteException because calls are local.
 */
package com.sysabex.toska.ejb.core;

public interface TopluKontorCellCustomerSearchLocalHome extends javax.ejb.EJBLocalHome {
    public static final String JNDI_NAME = "TopluKontorCellCustomerSearchLocal";
    public static final String COMP_NAME = "java:comp/env/ejb/TopluKontorCellCustomerSearchLocal";
    public TopluKontorCellCustomerSearchLocal create() throws javax.ejb.CreateException;
}
