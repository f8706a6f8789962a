/*
 * Remote EJB interface with one call: a TypeSFAActivityCreateWsdlPrm goes in and a
 * TypeSFAActivityCreateWsdlResult comes out, with only RemoteException declared.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.webservice.TypeSFAActivityCreateWsdlPrm;
import com.sysabex.toska.model.webservice.TypeSFAActivityCreateWsdlResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceSFAActivityCreate extends EJBObject {
	public TypeSFAActivityCreateWsdlResult createSfaActivity(
			TypeSFAActivityCreateWsdlPrm prm) throws RemoteException;
}
