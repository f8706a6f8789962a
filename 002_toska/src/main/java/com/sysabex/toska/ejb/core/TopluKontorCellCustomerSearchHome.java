/*
 * Home for TopluKontorCellCustomerSearch; JNDI_NAME is a plain global name, and COMP_NAME is under
 * java:comp/env.
 */
package com.sysabex.toska.ejb.core;

public interface TopluKontorCellCustomerSearchHome extends javax.ejb.EJBHome {
    public static final String JNDI_NAME = "TopluKontorCellCustomerSearchEJB";
    public static final String COMP_NAME = "java:comp/env/ejb/TopluKontorCellCustomerSearch";
    public TopluKontorCellCustomerSearch create() throws javax.ejb.CreateException,java.rmi.RemoteException;
}
