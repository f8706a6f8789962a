/*
 * Declares the remote client view of a customer and product lookup session bean. Every method
 * declares ToskaException and, as an EJBObject method, RemoteException. Most lookups take a single
 * key and return a Customer array, so a caller handles zero, one or many matches through the array
 * length. Others return raw Vector or List results whose element types are not fixed here.
 */
package com.sysabex.toska.ejb;

/**
 * Remote interface for CustomerProductQueryBean.
 */
public interface CustomerProductQuery extends javax.ejb.EJBObject {
    /**
     * productType is boxed, so it may be null. The result is a raw Vector.
     */
    java.util.Vector getProducts(com.sysabex.toska.model.Customer customer, 
        java.lang.Integer productType)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Has the same parameter and return types as getActiveProductOfMSISDN, so the two differ only
     * in the bean's implementation.
     */
    com.sysabex.toska.model.GSM getProductOfMSISDN(
        com.sysabex.toska.model.Customer customer, java.lang.String msisdn)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.GSM getActiveProductOfMSISDN(
        com.sysabex.toska.model.Customer customer, java.lang.String msisdn)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Each single-key search below takes its key in a parameter named methodOfFind. Its type is
     * String except in searchByContractID, where it is Integer.
     */
    com.sysabex.toska.model.Customer[] searchByMSISDN(
        java.lang.String methodOfFind)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Overloaded: this form takes one String key. The next takes a primitive long customerCode
     * plus a contractType String.
     */
    com.sysabex.toska.model.Customer[] searchByMSISDNBscs(
        java.lang.String methodOfFind)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.Customer[] searchByMSISDNBscs(
        long customerCode, java.lang.String contractType)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.Customer[] searchByTaxNo(
        java.lang.String methodOfFind)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.Customer[] searchBySIM(
        java.lang.String methodOfFind)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.Customer[] searchByIMSI(
        java.lang.String methodOfFind)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.Customer[] searchByIMEI(
        java.lang.String methodOfFind)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.Customer[] searchByInvoiceNo(
        java.lang.String methodOfFind)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.Customer[] searchByContractID(
        java.lang.Integer methodOfFind)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.Customer[] searchByVPNID(
        java.lang.String methodOfFind)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * birthDate is passed as a String here, while findCustomerProducts takes a java.sql.Date. This
     * is the only search that also receives the calling User.
     */
    com.sysabex.toska.model.Customer[] searchByName(
        java.lang.String firstName, java.lang.String middleName, 
        java.lang.String lastName, java.lang.String fatherName, 
        java.lang.String motherName, java.lang.String birthPlace, 
        java.lang.String birthDate, java.lang.String taxNo, 
        com.sysabex.toska.model.User user)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.Customer[] searchByShortNumber(
        java.lang.String custCode, java.lang.String alias)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.Customer[] searchByCustomerCode(
        java.lang.String customerCode)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Takes five Strings, including the customer id, and answers with a plain boolean.
     */
    boolean checkValidConfirmationRecord(java.lang.String methodOfFind, java.lang.String customerId, java.lang.String tse_indicator, java.lang.String confirmationCode, java.lang.String authCode)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Mixes boxed numbers, a java.sql.Date and Strings. Each may be null on the wire, and the
     * result is a raw List.
     */
    java.util.List findCustomerProducts(java.lang.Long customerCode, 
        java.lang.String tcIdNumber, java.sql.Date birthDate, 
        java.lang.String msisdn, java.lang.String taxNo, 
        java.lang.String identityNo, java.lang.Integer authCode, 
        java.lang.String serialNo)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Takes a boxed Long and returns a single Customer, while searchByNcstWithProducts takes a
     * primitive long and returns an array.
     */
    com.sysabex.toska.model.Customer searchByNcst(java.lang.Long ncstNo)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Returns a primitive int, so the bean must supply a number even when no products match.
     */
    int getActiveProdCount(java.lang.Long customerId)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    com.sysabex.toska.model.Customer[] searchByNcstWithProducts(long ncstNo)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

    /**
     * Filters by an Integer array of product types plus one category value. Unlike getProducts, it
     * accepts several types in one call.
     */
    java.util.Vector getProductsWithProductTypesAndTserGroup(
        com.sysabex.toska.model.Customer customer, java.lang.Integer[] prdTypes, 
        java.lang.Integer prdTypeCtg)
        throws com.sysabex.toska.exception.ToskaException, 
            java.rmi.RemoteException;

}
