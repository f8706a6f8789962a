/*
 * Remote view offering two corporate customer searches, by customer code or by company name, each
 * taking the calling User and returning an array of matching Customer records.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface CorporateCustomerOperations extends EJBObject
{
	public Customer[] searchByCompanyCustCode(String custcode,User user) throws ToskaException,RemoteException ;
	public Customer[] searchByCompanyName(String compname,User user) throws ToskaException,RemoteException ;
}
