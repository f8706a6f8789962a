/*
 * Remote EJB interface with two overloaded search calls and two overloaded searchInDetail calls.
 * All four return SearchInWebOperationsResult and declare only RemoteException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.core.SearchInWebOperationsResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceSearchInWebOperations extends EJBObject{

	public SearchInWebOperationsResult search(String type, String isdn, int serviceClass, int subserviceClass)throws RemoteException;

	public SearchInWebOperationsResult search(String type, String searchType, int caller, int category, String reason)throws RemoteException;
	
	/**
	 * erpCode is an int in this seven-argument overload but a String in the eight-argument one,
	 * which inserts an int serviceCode before it.
	 */
	public SearchInWebOperationsResult searchInDetail(String type, String isdn, String channel, String origo, String reason, int subserviceClass,int erpCode)throws RemoteException;

	public SearchInWebOperationsResult searchInDetail(String type, String isdn, String channel, String origo, String reason, int subserviceClass,int serviceCode, String erpCode)throws RemoteException;

   
}
