/*
 * Adapts CommentsOperationsBean to the EJB SessionBean contract: each overridden container
 * callback (activation, passivation, context setting, removal) passes straight to the superclass
 * method of the same name, so all behaviour stays in the bean.
 */
package com.sysabex.toska.ejb.ppas;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CommentsOperationsSession extends CommentsOperationsBean implements SessionBean {

@Override
public void ejbActivate() throws RemoteException, EJBException {
super.ejbActivate();
}

@Override
public void ejbPassivate() throws RemoteException, EJBException {
super.ejbPassivate();
}

@Override
public void setSessionContext(SessionContext ctx) throws RemoteException, EJBException {
super.setSessionContext(ctx);
}

/**
 * Empty body: neither calls the superclass nor is marked as an override.
 */
public void unsetSessionContext() {
}

@Override
public void ejbRemove() throws RemoteException, EJBException {
super.ejbRemove();
}

}
