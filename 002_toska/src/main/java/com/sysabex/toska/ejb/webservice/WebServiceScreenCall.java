/*
 * Remote EJB interface with one call that turns a QDoQueryInput into a QDoQueryOutput, declaring
 * only RemoteException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.quintus.QDoQueryInput;
import com.sysabex.toska.model.quintus.QDoQueryOutput;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceScreenCall extends EJBObject {
	public QDoQueryOutput doQueryJWrapper(QDoQueryInput input)
			throws RemoteException;	
}
