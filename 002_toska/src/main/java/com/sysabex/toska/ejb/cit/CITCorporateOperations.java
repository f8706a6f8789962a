package com.sysabex.toska.ejb.cit;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote business interface for corporate customer data. Every method can fail with
 * RemoteException from the RMI transport as well as ToskaException, so callers handle both.
 * Arguments and results cross a remote boundary, so CompanyCustomer, OperationResult and
 * java.util.Date travel serialized. Changes a caller makes to a passed model after the call are
 * not seen by the server. updateCorpUserInfo returns nothing, so an exception is its only failure
 * signal. updatedBy is a boxed Long and may be null, unlike the int arguments.
 * readCorporateDataByNcst takes no type argument, unlike the other two reads. The history methods
 * return raw Vectors, so each element must be cast.
 */
public interface CITCorporateOperations extends EJBObject {

    /**
     * This method updates the User information
     *
     * @param siteId
     * @param Name
     * @param SurName
     * @param cPhone1
     * @param status
     * @param channelId
     * @param userId
     * @param cPhone2
     * @param corpStatus
     * @param updatedBy
     * @throws ToskaException,RemoteException
     * @return void
     */
    public void updateCorpUserInfo(int siteId, String Name, String SurName, String cPhone1, int status, int channelId, int userId, String cPhone2, int corpStatus, Long updatedBy)
            throws ToskaException, RemoteException;

    /**
     * This method is used to invoke insertUpdateCorpCustomer method.
     *
     * @param companyCustomer
     * @throws ToskaException,RemoteException
     */
    public OperationResult insertUpdateCorporateData(CompanyCustomer companyCustomer) throws ToskaException, RemoteException;

    /**
     * This method is used to obtain corporate data according to ncst,customerId
     *
     * @param customerId
     * @param ncst
     * @param type
     * @throws ToskaException,RemoteException
     * @return company customer model
     */
    public CompanyCustomer readCorporateData(int customerId, String ncst, int type)
            throws ToskaException, RemoteException;

     /**
     * This method is used to obtain corporate data according to ncst,customerId
     *
     * @param customerId
     * @param ncst
     * @param type
     * @throws ToskaException,RemoteException
     * @return company customer model
     */
    public CompanyCustomer readCorporateDataDetail(int customerId, String ncst, int type)
            throws ToskaException, RemoteException;

    /**
     * This method is used to obtain corporate data according to ncst,customerId
     *
     * @param customerId
     * @param ncst
     * @throws ToskaException,RemoteException
     * @return CompanyCustomer
     */
    public CompanyCustomer readCorporateDataByNcst(int customerId, String ncst)
            throws ToskaException, RemoteException;

    /**
     * This method is used to obtain corporate profile history
     *
     * @param ncst
     * @throws ToskaException,RemoteException
     * @return profile history list
     */
    public Vector getCorporateProfileHistory(String ncst, int channel, int user)
            throws ToskaException, RemoteException;

    /**
     * This method is used to obtain corporate invoice data history
     *
     * @param ncst
     * @throws ToskaException,RemoteException
     * @return invoice data history
     */
    public Vector getCorporateInvoiceDataHistory(String ncst)
            throws ToskaException, RemoteException;

    /**
     * This method is used to read corporate data online
     *
     * @param ncst
     * @throws ToskaException,RemoteException
     * @return CompanyCustomer
     */
    public CompanyCustomer readCorporateDataOnline(String ncst)
            throws ToskaException, RemoteException;

    /**
     * This method is used to read corporate data for month
     *
     * @param ncst
     * @param startDate
     * @param type
     * @param cdrToolActivation
     * @throws ToskaException,RemoteException
     * @return Invoice Count online
     */
    public int readCorporateInvoiceCountOnline(String ncst, Date startDate, String type, int cdrToolActivation)
            throws ToskaException, RemoteException;
}
