/*
 * Remote reads of log data: log parameters by id, an operation record by id, and a Vector of log
 * rows filtered by operation, user, status, msisdn, customer code and a java.sql.Date range.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;

import java.sql.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface LogOperations extends EJBObject 
{

	public HashMap LogParameterRead(String parameterAttributesStr, Integer logId)
			throws ToskaException, java.rmi.RemoteException;
	
	public HashMap ToskaOperationRead(Integer operationId)
			throws ToskaException, java.rmi.RemoteException;
	
	public Vector ToskaLogRead(Integer operationId,
			Integer userId, 
			Integer logStatus,
			String nsmsisdn,
			String nCustCode,
			Date logStartDate,
			Date logEndDate)
			throws ToskaException, java.rmi.RemoteException;
}
