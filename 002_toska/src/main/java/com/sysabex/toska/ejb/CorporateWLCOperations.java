package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AuthorizedPersonDetail;
import com.sysabex.toska.model.WSAuthorizedPersonList;

import java.rmi.RemoteException;
import java.sql.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Title:        Toska
 * This interface is used as a bridge for corporate WLC operations..
 *
 */

public interface CorporateWLCOperations extends EJBObject
{
  /**
 *	This method returns Topsale(WLC)  authorized person information based on WLC ACCOUNT_ID, personId
 *	@param :WLC Account ID
 *	@param :WLC SalesPerson ID
 *	@param :personId
 *	@return List of AUTHORIZED_PERSON
 *	@throws ToskaException
 *	@throws RemoteException
*/
	public List getAuthorizedPersonInfo(Integer accountId,Integer salesPersonId,Integer personId) throws ToskaException,RemoteException ;


 /**
 * This method is used to get WLC company address for triggering SMS
 * @param:customerId
 * @param:addressType
 * @return address String Vector
 * @throws ToskaException
 * @throws RemoteException
 */
  public Vector getAddressOfSalesManager(Long customerId, Integer addressType) throws ToskaException, RemoteException;

  /**
 * This method returns list of Topsale(WLC) authorized persons
 * @param:customerId
 * @param:firstName
 * @param:lastName
 * @param:roleId
 * @param:status
 * @throws ToskaException
 * @throws RemoteException
 * @return List
 */

	public List getAuthorizedPersons(Integer customerId,String firstName,String lastName,Integer roleId,Integer status) throws ToskaException,RemoteException ;

	/**
	 * Overload without personType. The result is a raw HashMap, so its keys and value types are
	 * set by the implementation.
	 */
	public HashMap changeAuthorizedPersonInfo(AuthorizedPersonDetail person, String msisdn, int surecId) throws ToskaException,RemoteException ;
	/**
	 * Same as above, with personType as a primitive int, so it always has a value.
	 */
	public HashMap changeAuthorizedPersonInfo(AuthorizedPersonDetail person, String msisdn, int surecId,int personType) throws ToskaException,RemoteException ;

	/**
	 * birthYear is written as java.sql.Date in full. The java.sql.Date import also makes the bare
	 * name Date in this file mean java.sql.Date rather than java.util.Date.
	 */
	public List findMatchingAuthorizedPerson(Integer customerId,Integer accountId,String firstName,String lastName,
											String personId,Integer personType,String phone,Integer roleId,
				  							Long salesPersonId,java.sql.Date  birthYear,Integer corporateContactRole) throws ToskaException, RemoteException;

	/**
	 * Creates an authorized person and returns a raw HashMap. surecId and personType are
	 * primitives and cannot be null.
	 */
	public HashMap createAuthorizedPerson(AuthorizedPersonDetail person, String msisdn, int surecId,int personType) throws ToskaException,RemoteException ;
	/**
	 * Same call with an extra budurma argument. It is a separate remote method, so existing
	 * callers of the shorter form are unaffected.
	 */
	public HashMap createAuthorizedPerson(AuthorizedPersonDetail person, String msisdn, int surecId,int personType,int budurma) throws ToskaException,RemoteException ;
	/**
	 * customer_id is a primitive int here, while other lookups in this interface take a boxed
	 * Integer.
	 */
	public List getCorpCompanyContacts(int customer_id)throws ToskaException, RemoteException ;
	/**
	 * personId is a primitive long here, while getAuthorizedPersonInfo takes an Integer.
	 */
	public WSAuthorizedPersonList getAuthorizedPerson(String msisdn, long personId,int surecId)throws ToskaException , RemoteException ;
}
