/*
 * Declares the remote client view of a document-handling session bean. Every method declares
 * RemoteException as an EJBObject method. changeBillType and the four secure-internet methods
 * declare java.lang.Exception, while the rest declare ToskaException, so callers of those five
 * must catch Exception broadly. Results come back as Strings, arrays or small response types
 * rather than raw collections.
 */
package com.sysabex.toska.ejb;

/**
 * Remote interface for DCOperationsBean.
 */
public interface DCOperations extends javax.ejb.EJBObject {
    java.lang.String getCustomerInfo(java.lang.String methodOfFind)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Returns a DcWSResponse and takes docType boxed but contractType as a primitive int.
     */
    com.sysabex.toska.model.document.DcWSResponse 
        checkUnsentDocExixts(java.lang.String barcode, long dealerId, 
        java.lang.Integer docType, int contractType)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Declares java.lang.Exception, not ToskaException. The old type and mail are Strings, but the
     * new type is an int.
     */
    com.sysabex.toska.model.document.DcWSResponse changeBillType(
        java.lang.String old_type, java.lang.String old_mail, 
        int new_type, java.lang.String customer_no, java.lang.String msisdn, 
        java.lang.String cust_type)
        throws java.lang.Exception, java.rmi.RemoteException;

    /**
     * Argument order is dealerId, status, barcode and a long lastStatId. updateDcStatByBarcode
     * below puts barcode first and takes lastStatId as an int, so the two calls are not
     * interchangeable.
     */
    java.lang.String updateDcStat(long dealerId, int status, 
        java.lang.String barcode, long lastStatId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    java.lang.String updateDcStatByBarcode(java.lang.String barcode, 
        long dealerId, int status, java.lang.String barcodeType, int lastStatId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    java.lang.String updateDcBarcode(long dealerId, java.lang.String oldBarcode, 
        java.lang.String newBarcode)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Passes several barcodes in one String array and returns an OperationResult. user_id is an
     * int.
     */
    com.sysabex.toska.model.util.OperationResult changeBarcode(
        java.lang.String[] barcodes, java.lang.String cust_no, 
        java.lang.String gsm_no, int user_id)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Takes nine positional arguments, including two long bounds and paired to/from barcode and
     * dealer Strings, so swapping same-typed arguments compiles silently.
     */
    com.sysabex.toska.model.util.OperationResult endUet(
        java.lang.String[] to, long ms_from, 
        long ms_to, java.lang.String dealer_to, 
        int domainType, java.lang.String to_barcode, 
        java.lang.String from_barcode, java.lang.String dealer_from, int type)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    java.lang.String getDcInfoByGsmNo(java.lang.String gsmNo, int contractType)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    java.lang.String getDcInfoByBarcode(java.lang.String barcode, 
        int contractType)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    java.lang.String getDcOprStatus(long dealerId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * dealer_id is an int here, while other methods take dealerId as a long.
     */
    com.sysabex.toska.model.document.DcUnsentDoc[] getDealerUnsentDocList(
        java.lang.String dealer_code, int dealer_id)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    java.lang.String[] getDcNoprListByBarcode(java.lang.String barcode)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.document.DcIncompleteDoc[] 
        getDealerIncompleteDocList(java.lang.String dealer_code, int mode)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    java.lang.String addAbsDoc(long dealerId, int docType, 
        java.lang.String description, java.lang.String absMss, int absParam)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.document.DcWSResponse getSubsDocStat(
        long customerId, java.lang.String gsm)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Takes no arguments and returns an array. It declares java.lang.Exception.
     */
    com.sysabex.toska.model.document.DcSecureInternetOffer[] 
        getSecureInternetOfferList()
        throws java.lang.Exception, java.rmi.RemoteException;

    com.sysabex.toska.model.document.DcSecureInternetOffer 
        getInternetSubscription(java.lang.String gsm)
        throws java.lang.Exception, java.rmi.RemoteException;

    /**
     * Has the same parameter list as unSubscribeSecureInternet below, so a caller must pick the
     * method name carefully.
     */
    com.sysabex.toska.model.util.OperationResult 
        subscribeSecureInternet(java.lang.String gsmNo, 
        java.lang.String offerId, java.lang.Long subscriptionType, 
        java.lang.String customerNo, java.lang.String firstName)
        throws java.lang.Exception, java.rmi.RemoteException;

    com.sysabex.toska.model.util.OperationResult 
        unSubscribeSecureInternet(java.lang.String gsmNo, 
        java.lang.String offerId, java.lang.Long subscriptionType, 
        java.lang.String customerNo, java.lang.String firstName)
        throws java.lang.Exception, java.rmi.RemoteException;

    com.sysabex.toska.model.document.DcWSResponse checkIVRUnsentDocByMsisdn(
        java.lang.String msisdn)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    java.lang.String getDcMsisdnByNopr(long noprId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * tll is a primitive int and the result is a DcWSResponse.
     */
    com.sysabex.toska.model.document.DcWSResponse UpdateUnsentDocStatus(
        long customerId, java.lang.String unsentDocType, int tll)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

}
