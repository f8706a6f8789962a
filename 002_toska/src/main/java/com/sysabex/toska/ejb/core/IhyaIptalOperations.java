/*
 * Remote business interface for batch updates, Contractable activation and deactivation, APN list
 * handling, event publishing and queue requests, obtained from IhyaIptalOperationsHome.create().
 * Five of the six batch methods report their outcome as a JDBCReturnType, and every method
 * declares ToskaException and RemoteException. The enqueue overloads differ in argument count, so
 * arguments must follow each signature's exact order.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface IhyaIptalOperations extends EJBObject {
    /**
     * Start and end dates arrive as Strings, while batchProductFeesBundledUpdate takes a
     * java.util.Date, so callers format dates themselves for this call.
     */
    public JDBCReturnType batchCustomerDiscountUpdate(Long customerId, String startDate, Integer discountType, String endDate, String discountName, int rv, int ctxUserId, int discountRate, String discountCode, String auxCtxType, String auxCtxId,
                    String feeCode) throws ToskaException, RemoteException;

    public JDBCReturnType batchProductFeesBundledUpdate(Long productId, Long customerId, Date processDate, String batchData, Integer productStatus) throws ToskaException, RemoteException;

    public JDBCReturnType batchDakikaBizdenUpdate(String amalCajRoamingList, Integer amalCajb2bAmalCajFlag, Integer amalCajAmalCajList, Integer personelMetaWbbRoundRobin, String takasTakeCashList, Integer takasCashBack) throws ToskaException,
                    RemoteException;

    public JDBCReturnType batchResetNobill(Long productId, String bundleId, Integer addressId) throws ToskaException, RemoteException;

    public JDBCReturnType batchBlackListUpdate(String customerList, String ccsiType, String motifCode, Integer disputeNumber, String noticeDate, Integer numberOfOverpayments) throws ToskaException, RemoteException;

    /**
     * Unlike the other batch methods this returns void, so callers learn of failure through the
     * declared exceptions.
     */
    public void batchChangeKumbaraAccount(String ihtNumbers, String toKumbaraGroupNo, String prevKumbaraGroupNo, String paketcipMusteriDurum) throws ToskaException, RemoteException;

    /**
     * Shares its first seven parameters with activate, and only the trailing arguments differ. The
     * Vector of supplementary service ids is raw, so its element type is not checked.
     */
    public void deactivate(Contractable contractable, Reason pReason, Reason sReason, Reason tReason, int optimisticCheckFlag, User user, Vector supplementaryServiceIds, int pold) throws ToskaException, RemoteException;

    /**
     * Takes validateBlackListAmalCaj and callCrea where deactivate takes pold.
     */
    public void activate(Contractable contractable, Reason pReason, Reason sReason, Reason tReason, int optimisticCheckFlag, User user, Vector supplementaryServiceIds, int validateBlackListAmalCaj, boolean callCrea) throws ToskaException, RemoteException;

    public List getApnList(Long productId, String userId, String customerSegment) throws ToskaException, RemoteException;

    /**
     * Takes the same productId, userId and customerSegment as getApnList, plus validityStartDate
     * and logType as Strings.
     */
    public void deactivateApnList(Long productId, String validityStartDate, String userId, String customerSegment, String logType) throws ToskaException, RemoteException;

    /**
     * productId is an int here, although other methods use Long product ids, so a long id must fit
     * in 32 bits before the call.
     */
    public int execUdbPublishEvent(int productId, String user, Long listId, Long userId, Timestamp currentTime, String proc) throws ToskaException, RemoteException;

    /**
     * Twenty-argument overload. Compared with the sixteen-argument one, it adds
     * targetProductTariffCode, globalProcuctType, selectionOfflineLocation and
     * selectionOfflineSalesUnit, which shifts every String after currentProductTariffCode. Because
     * most parameters are Strings, a misordered call still compiles.
     */
    public String enqueueResumeRequestToBoAQ(Long ctrlQty, Long hobimTransactionId, String sourceDirectory, Long maxTimeout, Long productId, String currentSubsegment, String currentGsm, String targetSegment, String subscriberType,
                    Long customerId, String currentProductTariffCode, String targetProductTariffCode, String productTariffType, String tariffType, String simCardTypeSid, String simCardType, String globalProcuctType, String productStatus,
                    String selectionOfflineLocation, String selectionOfflineSalesUnit) throws ToskaException, RemoteException;

    /**
     * Sixteen-argument form, in which productTariffType directly follows currentProductTariffCode.
     */
    public String enqueueResumeRequestToBoAQ(Long ctrlQty, Long hobimTransactionId, String sourceDirectory, Long maxTimeout, Long productId, String currentSubsegment, String currentGsm, String targetSegment, String subscriberType, Long customerId,
                    String currentProductTariffCode, String productTariffType, String tariffType, String simCardTypeSid, String simCardType, String productStatus) throws ToskaException, RemoteException;

    /**
     * Sixteen-argument form ending at productStatus; the longer overload keeps this exact prefix.
     */
    public String enqueueDeactivationRequestToBoAQ(Long ctrlQty, Long hobimTransactionId, String currentSubsegment, Long startHour, Long productId, String interfaceCode, String currentGsm, String subscriberType, String currentProductTariffCode,
                    Long customerId, String productTariffType, String tariffType, String simCardTypeSid, String simCardType, String accountNumber, String productStatus) throws ToskaException, RemoteException;

    /**
     * Appends selectionOfflineLocation, selectionOfflineSalesUnit, authorisationCode and
     * authorisationValue after productStatus, so moving from the shorter form only adds arguments
     * at the end.
     */
    public String enqueueDeactivationRequestToBoAQ(Long ctrlQty, Long hobimTransactionId, String currentSubsegment, Long startHour, Long productId, String interfaceCode, String currentGsm, String subscriberType, String currentProductTariffCode,
                    Long customerId, String productTariffType, String tariffType, String simCardTypeSid, String simCardType, String accountNumber, String productStatus, String selectionOfflineLocation, String selectionOfflineSalesUnit,
                    String authorisationCode, String authorisationValue) throws ToskaException, RemoteException;
}
