package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CustomerTouchTrack;
import com.sysabex.toska.model.NewChRequestResult;
import com.sysabex.toska.model.core.CttBulkResult;
import com.sysabex.toska.model.core.CttResult;
import com.sysabex.toska.model.core.CustomerTouchTrackBulk;
import com.sysabex.toska.model.core.CustomerTouchTrackKey;

import java.rmi.RemoteException;
import java.sql.Date;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote component interface for the touch-track operations. Because it extends EJBObject, every
 * method declares RemoteException, and a client must handle it on each call as well as
 * ToskaException. Arguments and results cross a remote boundary, so the model types passed here
 * must be serializable.
 */
public interface CustomerTouchTrackOperations extends EJBObject {

    /**
     * This method manages(create/update/delete) customer contact history.
     *
     * @param fkContactCallCd foreign key to contact call
     * @param fkContactResultId foreign key to contact result
     * @param fkDependantLineCustomerId foreign key to parent line customer
     * @param fkDependantLineNum foreign key to parent line customer
     * @param contactResult whether the call was connected or not
     * @param durationItem duration of call in seconds
     * @param fkOperatorId the operator which called the customer
     * @param fkOperatorAddressId address of the operator
     * @param inctractionData interaction data
     * @param offer the offer for the customer
     * @param rightParty right party for the call
     * @param fkOfferingId offering to the customer
     * @param trackStartDate call start timestamp
     * @param trackEndDate call end timestamp
     * @param ctLevel1 contact tracking level 1
     * @param ctLevel2 contact tracking level 2
     * @param ctLevel3 contact tracking level 3
     * @param ctLevel4 contact tracking level 4
     * @param extraId additional numeric identifier
     * @param ctLevel5 contact tracking level 5
     * @param comment generic comment field
     * @param comment1 generic comment field
     * @param comment2 generic comment field
     * @param comment3 generic comment field
     * @param comment4 generic comment field
     * @param comment5 generic comment field
     * @param operation manage operation type (add/update/delete)
     * @return the result(status code and description) of the operation
     * @throws ToskaException for an exception on the operation
     */
    CttResult manageTouchTrack(String fkContactCallCd, String fkContactResultId,
        String fkDependantLineCustomerId, Long fkDependantLineNum, String contactResult,
        Long durationItem, Integer fkOperatorId, Integer fkOperatorAddressId, String inctractionData,
        String offer, String rightParty, Long fkOfferingId, String trackStartDate, String trackEndDate,
        String ctLevel1, String ctLevel2, String ctLevel3, String ctLevel4, Integer extraId,
        String ctLevel5, String comment, String comment1, String comment2, String comment3,
        String comment4, String comment5, String operation)
        throws ToskaException, RemoteException;

    /**
     * This method is used to add a single customer contact history
     *
     * @param touchTrack customer touch track model with following properties:
     *          callCode foreign key to contact call
     *          contactResultId foreign key to contact result
     *          dependantLineCustomerId foreign key to parent line customer
     *          dependantLineNum foreign key to parent line customer
     *          contactResult whether the call was connected or not
     *          durationItem duration of call in seconds
     *          operatorId the operator who called the customer
     *          operatorAddressId address of the operator
     *          inctractionData interaction data
     *          offer the offer for the customer
     *          rightParty right party for the call
     *          offeringId offering to the customer
     *          trackStartDate call start timestamp
     *          trackEndDate call end timestamp
     *          ctLevel1 contact tracking level 1
     *          ctLevel2 contact tracking level 2
     *          ctLevel3 contact tracking level 3
     *          ctLevel4 contact tracking level 4
     *          ctLevel5 contact tracking level 5
     *          comm generic comment field
     *          comm1 generic comment field
     *          comm2 generic comment field
     *          comm3 generic comment field
     *          comm4 generic comment field
     *
     * @return The result of the operation. The result has at least a status
     *          code and a description fields
     * @throws ToskaException for an exception on a single object creation
     */
    CttResult createTouchTrack(CustomerTouchTrack touchTrack)
        throws ToskaException, RemoteException;

    /**
     * This method is used to manage(add/update/delete) a list of customer contact history
     *
     * @param bulk customer touch track bulk model holding a list of CustomerTouchTrack
     *          and the manage operation type (add/update/delete)
     *
     * @return The result of the operation. The result has at least a status
     *          code and a description fields
     *
     * @throws ToskaException for an exception on a customer touch track list management
     */
    CttBulkResult manageTouchTrackList(CustomerTouchTrackBulk bulk) throws ToskaException, RemoteException;

    /**
     * This method searches the customer contact history.
     *
     * @param cavNo Left party Cavno for parent line customer.
     *
     * @param indCavNo checks if cavno is already parent cav.
     *
     * @param cvno Right party lineCustomerId corresponding to a phone number.
     *
     * @param binaryCheck Indication of customer contact history transaction record.
     *
     * @param fmcBCheck FMCB value to change working flow.
     *
     * @param offerSrv offer service indicator.
     *
     * @param startDate Start date of search interval.
     *
     * @param endDate End date of search interval.
     *
     * @param pageNo page number of the result.
     *
     * @param pageSize page size of the result.
     *
     * @param user the user who performs the call.
     *
     * @return The SearchResult of the operation. The NewChRequestResult has at least a status
     * code, a description, and a list of result objects fields.
     *
     * @throws ToskaException for an exception on the search
     */
    NewChRequestResult searchContactHistory(
        Long cavNo, String indCavNo, Long cvno, String binaryCheck, String fmcBCheck,
        String offerSrv, Date startDate, Date endDate, Integer pageNo, Integer pageSize,
        String user) throws ToskaException, RemoteException;

    /**
     * This method searches for a single customer touch track 
     *
     * @param callCode contact call id
     *
     * @return The CustomerTouchTrackKey object of the given callCode,
     *         if the call exists.
     * @throws ToskaException for an exception on a single object retrieval
     */
    CustomerTouchTrackKey getCustomerTouchTrackKey(String callCode)
        throws ToskaException, RemoteException;

    /**
     * This method searches all the CustomerTouchTrackKey objects
     *
     * @return The list with all the CustomerTouchTrackKey objects.
     *
     * @throws ToskaException for an exception on a list of objects retrieval
     */
    List getCustomerTouchTrackKeys()
        throws ToskaException, RemoteException;
}
