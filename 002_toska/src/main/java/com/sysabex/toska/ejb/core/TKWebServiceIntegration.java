/*
 * Remote EJB business interface for TK web-service integration. It mixes calls whose signatures
 * carry the web-service client Ws types with calls over Toska models such as HobimSorgulamaModel
 * and JDBCTKReturnType. The types chain together: the two getDenouncementsWaiting calls return int
 * arrays, and getIdentityDetail and getImeiDetail each take one int and return the two response
 * types that verify accepts. searchApplicationId returns String ids of the kind that the
 * application status, detail and revoke calls take. Several calls declare only RemoteException,
 * while four declare Exception, which forces callers to handle any checked exception.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.document.tk.ImeiDocument;
import com.sysabex.toska.model.tk.GetRegInProcessModel;
import com.sysabex.toska.model.tk.HobimEksikEvrakGuncellemeModel;
import com.sysabex.toska.model.tk.HobimSorgulamaModel;
import com.sysabex.toska.model.tk.InsertRegInfoModel;
import com.sysabex.toska.model.tk.JDBCTKReturnType;
import com.sysabex.toska.tk.webserviceclient.WsApplication;
import com.sysabex.toska.tk.webserviceclient.WsApplicationDetailResponse;
import com.sysabex.toska.tk.webserviceclient.WsApplicationResponse;
import com.sysabex.toska.tk.webserviceclient.WsApplicationStatusResponse;
import com.sysabex.toska.tk.webserviceclient.WsCountryCodeResponse;
import com.sysabex.toska.tk.webserviceclient.WsError;
import com.sysabex.toska.tk.webserviceclient.WsGetEgmRejectedApplicationsResponse;
import com.sysabex.toska.tk.webserviceclient.WsIdentityDetailResponse;
import com.sysabex.toska.tk.webserviceclient.WsImeiDetailResponse;
import com.sysabex.toska.tk.webserviceclient.WsImeiMsisdn;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBObject;

public interface TKWebServiceIntegration extends EJBObject {

    // Begin TK Webservice Integration
    public String verify(WsIdentityDetailResponse wsIdentityDetailResponse,WsImeiDetailResponse wsImeiDetailResponse, int id, boolean isFirster, String channel, String userId)
        throws ToskaException, RemoteException;

    /**
     * Returns plain Strings, while getErrorListForIhbarDogrulamaNew and the two Mcks error lists
     * return WsError arrays.
     */
    public String[] getErrorListForIhbarDogrulama() throws ToskaException, RemoteException;

    public List getIdentityVerificationList() throws ToskaException, RemoteException;

    public List getImeiVerificationList() throws ToskaException, RemoteException;

    public List getCloneCode(String msisdn) throws ToskaException, RemoteException;

    public void insertLog(String requestId, String cloneCode, String channel, String userId) throws ToskaException, RemoteException;

    /**
     * Returns an int, while deleteRequestFromDb below takes the same four arguments and returns
     * nothing.
     */
    public int deleteRequest(String channel, String requestId, String msisdn, String userId)
        throws ToskaException, RemoteException;

    public void deleteRequestFromDb(String channel, String requestId, String msisdn, String userId)
        throws ToskaException, RemoteException;

    public String getTClonKodDesc(String code, int operation) throws ToskaException, RemoteException;

    public List getPaymentReason(int paymentId) throws ToskaException, RemoteException;

    public List getIdInfoFromImei(String imei) throws ToskaException, RemoteException;

    public List getIdInfoFromIdentity(String identityNumber) throws ToskaException, RemoteException;

    public ImeiDocument getIdInfo(long subscription) throws ToskaException, RemoteException;

    /**
     * Takes a WsApplicationDetailResponse, the same type getApplication returns, together with the
     * acting User.
     */
    public JDBCTKReturnType insertNewApplication(WsApplicationDetailResponse wsApplicationDetailResponse,
                                                 User userInfoCard) throws ToskaException, RemoteException;

    public JDBCTKReturnType insertRegInfo(InsertRegInfoModel insertRegInfoModel) throws ToskaException, RemoteException;

    /**
     * getHobimSorgulama and getRegInProcess both take a HobimSorgulamaModel; the first returns a
     * raw List and the second a GetRegInProcessModel.
     */
    public List getHobimSorgulama(HobimSorgulamaModel hobimSorgulamaModel) throws ToskaException, RemoteException;

    public int hobimEksikEvrakGuncelleme(HobimEksikEvrakGuncellemeModel hobimEksikEvrakGuncellemeModel) throws ToskaException, RemoteException;

    public int sonKontrolGuncelleme(long orderId, int regId, String orderComment) throws ToskaException, RemoteException;

    public List getCustomOfficeList() throws ToskaException, RemoteException;

    public int updateRegInProcess(long gmsi, String imei, int userId, String userName) throws ToskaException, RemoteException;

    public GetRegInProcessModel getRegInProcess(HobimSorgulamaModel hobimSorgulamaModel) throws ToskaException, RemoteException;

    /**
     * Returns a String outcome, unlike the int-returning update calls around it.
     */
    public String updateIdRecord(long summaryId, String identityNumber, String msisdn, String userName, String userId) throws ToskaException, RemoteException;

    public List getMsisdnInsertHistory(String msisdn) throws ToskaException, RemoteException;

    public List getMsisdnInsertHistoryByIdentity(String identityNumber) throws ToskaException, RemoteException;

    /**
     * submitClonedDevice, submitUnknownDevice and submitDeviceFirstUser all take a WsImeiMsisdn;
     * only the last adds a Calendar activation date.
     */
    public int submitClonedDevice(WsImeiMsisdn wsImeiMsisdn) throws ToskaException, RemoteException;
  
    public int submitUnknownDevice(WsImeiMsisdn wsImeiMsisdn) throws ToskaException, RemoteException;

    public WsError[] getErrorListForMcksListe() throws ToskaException, RemoteException;

    public int confirmWhiteList(String msisdn, String userId) throws ToskaException, RemoteException;

    public int confirmPermittedImeiMsisdnCouplesList(String msisdn, String userId) throws ToskaException, RemoteException;

    public int submitDeviceFirstUser(WsImeiMsisdn wsImeiMsisdn, Calendar activationDate) throws ToskaException, RemoteException;


    /**
     * This confirm call and the one below both take a user id, but confirmCdr takes its date as a
     * java.util.Date, whereas getKaraListeRecs takes its date as a String.
     */
    public int confirmBlackList(String block, String userId) throws ToskaException, RemoteException;

    public int confirmCdr(Date cdrDownloadDate, String userId) throws ToskaException, RemoteException;

    /**
     * The payload travels as a raw byte array with a separate type string, and no ToskaException
     * is declared.
     */
    public int submitDocument(String transactionId, byte[] payloadData, String payloadType) throws RemoteException;

    /**
     * Declaring Exception obliges every caller to catch or rethrow any checked exception, not just
     * RemoteException.
     */
    public WsApplicationResponse submitApplication(WsApplication wsApplication) throws Exception, RemoteException;

    public WsError[] getErrorListForMcksPersonalApplication() throws RemoteException;

    public WsApplicationStatusResponse getApplicationStatus(String applicationId) throws RemoteException;

    public String[] searchApplicationId(String identityNumber, String msisdn) throws Exception, RemoteException;

    public int deleteDocument(String documentId) throws RemoteException;

    /**
     * Unlike getApplication and getApplicationStatus, this call also needs a payloadType string,
     * the same kind of value submitDocument takes.
     */
    public int revokeApplication(String applicationId, String payloadType) throws RemoteException;

    public WsApplicationDetailResponse getApplication(String applicationId) throws RemoteException;

    public WsError[] getErrorListForIhbarDogrulamaNew() throws RemoteException;

    /**
     * Both denouncement lists come back as primitive int arrays, so no single element can be null.
     */
    public int[] getDenouncementsWaitingIdentityApproval() throws RemoteException;

    public int[] getDenouncementsWaitingImeiApproval() throws RemoteException;

    public WsIdentityDetailResponse getIdentityDetail(int wsInt) throws RemoteException;

    public WsImeiDetailResponse getImeiDetail(int wsInt) throws RemoteException;

    /**
     * The date arrives as a String whose format this signature does not fix.
     */
    public String[] getKaraListeRecs(String date) throws ToskaException, RemoteException;

    public WsCountryCodeResponse getCountryCodes() throws Exception, RemoteException;

    /**
     * Like getCountryCodes, this call declares Exception and returns a single response object
     * rather than a list.
     */
    public WsGetEgmRejectedApplicationsResponse getEgmRejectedList() throws Exception, RemoteException;
    
    // End TK Webservice Integration

}
