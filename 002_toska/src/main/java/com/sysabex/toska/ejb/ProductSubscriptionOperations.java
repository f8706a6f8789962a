/*
 * Remote EJB contract for subscription operations on a line: reading subscription and GSM pool
 * status by msisdn, and listing, inserting and changing divert announcements. Results come back as
 * raw Vectors, a String, an int or OperationResult objects, and each call may fail with
 * ToskaException or, being remote, with RemoteException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.DivertAnnouncement;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface ProductSubscriptionOperations extends EJBObject {

    String readSubscriptionStatus(String msisdn) throws ToskaException, RemoteException;

    int getGsmPoolStatus(String msisdn) throws RemoteException, ToskaException;

    Vector getDivertAnnouncement(String msisdn, Integer prodRefNo, Integer prodRefNoStatus) throws ToskaException, RemoteException;

    OperationResult insertDivertAnnouncement(int prm_user, DivertAnnouncement prm_forDiverAnnoncementBean, User user) throws ToskaException, RemoteException;
    
    OperationResult changeDivertAnnouncementLevel(int prm_forContractNo,DivertAnnouncement prm_forDiverAnnoncementBean, User user) throws ToskaException, RemoteException;
    
    Vector getDivertAnnouncementDetail(Integer prm_oid, Integer prm_prodRefNo, Integer prm_prodRefNoStatus) throws ToskaException, RemoteException;
    
    /**
     * Keyed by an int contract number, whereas the status and list reads above take an msisdn
     * string.
     */
    OperationResult changeDivertAnnouncementNumber(int prm_forContractNo, DirectoryNumber prm_phoneIdDivertAnnoncement, User user) throws RemoteException, ToskaException;
}
