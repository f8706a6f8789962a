/*
 * Exposes CorporateCustomerOperationsBean to the container as a javax.ejb.SessionBean. Each
 * lifecycle callback the interface requires (setSessionContext, ejbActivate, ejbPassivate and
 * ejbRemove) is forwarded unchanged to the superclass, so any behaviour on those events comes from
 * CorporateCustomerOperationsBean.
 */
package com.sysabex.toska.ejb;

/**
 * Implementation of Stateless Session Bean "CorporateCustomerOperations"
 */
public class CorporateCustomerOperationsSession extends CorporateCustomerOperationsBean implements javax.ejb.SessionBean
{
                
  	/**
   	* @see com.sysabex.toska.ejb.CorporateCustomerOperationsBean#setSessionContext(javax.ejb.SessionContext)
   	*/
	public void setSessionContext(javax.ejb.SessionContext ctx) throws java.rmi.RemoteException, javax.ejb.EJBException 
	{
		super.setSessionContext(ctx);
	}

	/**
	 * javax.ejb.SessionBean does not declare this method, and its body is empty, so it undoes
	 * nothing that setSessionContext handed to the superclass.
	 */
	public void unsetSessionContext() {}
	/**
	 * @see com.sysabex.toska.ejb.CorporateCustomerOperationsBean#ejbActivate()
	 */
	public void ejbActivate() throws java.rmi.RemoteException, javax.ejb.EJBException 
	{
		super.ejbActivate();
	}
	/**
	 * @see com.sysabex.toska.ejb.CorporateCustomerOperationsBean#ejbPassivate()
	 */
	public void ejbPassivate() throws java.rmi.RemoteException, javax.ejb.EJBException 
	{
		super.ejbPassivate();
	}
	/**
	 * @see com.sysabex.toska.ejb.CorporateCustomerOperationsBean#ejbRemove()
	 */
	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.EJBException 
	{
		super.ejbRemove();	
	}
}
