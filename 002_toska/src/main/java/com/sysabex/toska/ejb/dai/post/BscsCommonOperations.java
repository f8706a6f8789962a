/*
 * Remote EJB contract for lookups on directory numbers, SIM cards, CLIR status, large accounts,
 * payment info and MSISDN history. Clients obtain it through BscsCommonOperationsHome.create(),
 * and each method can throw ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.UnifiedGSM;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBObject;

/**
 *            BscsCommonOperations <BR>
 *            BscsCommonOperations remote interface.
 */
public interface BscsCommonOperations extends EJBObject {

	/**
	 * Takes a DirectoryNumber and returns one. Because the call is remote, the argument is
	 * serialized, so server-side changes reach the caller only through the returned object.
	 */
	public DirectoryNumber readDirectoryNumberInfo(
			DirectoryNumber directoryNumber) throws ToskaException,
			RemoteException;

	public SimCard readSimCardInfo(SimCard simCard) throws ToskaException, RemoteException;

	public ArrayList readDnToSimCardInfo(DirectoryNumber directoryNumber,
			int pieceNo) throws ToskaException, RemoteException;

	public SimCard readSimCardType(SimCard simCard) throws ToskaException, RemoteException;

	public boolean readClirStatus(UnifiedGSM gsm) throws ToskaException, RemoteException;

    /**
     * The large-account methods return raw ArrayList or List, so callers cast each element
     * themselves.
     */
    public ArrayList searchLargeAccount(CompanyCustomer company, int searchType, String searchCriteria) throws ToskaException, RemoteException;
    public ArrayList getLargeAccount(CompanyCustomer company, int searhType) throws ToskaException, RemoteException;
    
    public List getLargeAccountForSfa(Long customerId) throws ToskaException, RemoteException;

	public int readPaymentInfo(String dn) throws ToskaException, RemoteException;
	
	public List getMsisdnHistory(String msisdn, int limit) throws ToskaException, RemoteException;
	 

}
