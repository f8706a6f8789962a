/*
 * Remote business interface for tax-number queries that return a GibOperationResult, plus a
 * parameter read by name and a String-returning call keyed by tax number.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.gib.GibOperationResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Interface for GibWebServiceIntegration
 */
public interface GibWebServiceIntegration extends EJBObject {

	/**
	 * Carries the caller's User, session id, site id and operation id along with the tax number.
	 */
	public abstract GibOperationResult queryByTaxNumber(
			String _taxNumber,
			String _APPVersion,
			long _siteId,
			long _operationId,
			String _sessionId,
			String _userName,
			int _requesterId,
			User _user,
			boolean _onlySysabexCheck,
			int _errorCode) throws ToskaException, RemoteException;

	/**
	 * Overload with an extra trailing String _gibErrorCode; Java chooses between the two overloads
	 * by argument count.
	 */
	public abstract GibOperationResult queryByTaxNumber(
			String _taxNumber,
			String _APPVersion,
			long _siteId,
			long _operationId,
			String _sessionId,
			String _userName,
			int _requesterId,
			User _user,
			boolean _onlySysabexCheck,
			int _errorCode,
			String _gibErrorCode) throws ToskaException, RemoteException;

	public abstract String getParams(String paramName) throws ToskaException, RemoteException;
	
    public abstract String clearGibUnvan(String _taxNumber) throws ToskaException, RemoteException;

}
