/*
 * Declares the remote client view of a rate plan service as a javax.ejb.EJBObject, so every call
 * goes through the EJB container and may fail with RemoteException as well as the domain
 * ToskaException. The operations cover reading a contractable's current plan, its history and
 * valid target plans, changing the plan or dropping a pending request, and several customer checks
 * and records keyed by msisdn, customer id or request id. Several methods return a raw List, so
 * callers must cast each element to the type they expect.
 */
package com.sysabex.toska.ejb.totem;

public interface RatePlanOperations extends javax.ejb.EJBObject  {

    public com.sysabex.toska.model.RatePlan readRatePlan(com.sysabex.toska.model.Contractable contractable)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * The raw List return type fixes no element type, so each caller casts the elements it reads.
     */
    public java.util.List readDiscountedMsisdns(com.sysabex.toska.model.Contractable contractable)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public java.util.List readRatePlanHistory(com.sysabex.toska.model.Contractable c)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * This overload and the next share a name. Java selects between them by argument count: this
     * one takes a source product type, and the other takes a contractable type plus a Community.
     */
    public java.util.List readValidRatePlansFor(com.sysabex.toska.model.Contractable contractable, int sourceProductType)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public java.util.List readValidRatePlansFor(com.sysabex.toska.model.Contractable contractable, int contractableType, com.sysabex.toska.model.Community community)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * The origin and target types are both plain ints, so a call with the two swapped still
     * compiles.
     */
    public java.util.List readValidRatePlansForTakeOver(com.sysabex.toska.model.Contractable contractable, int originType, int targetType)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * Unlike the other plan queries, this one identifies the line by msisdn string instead of a
     * Contractable, together with the target segment id.
     */
    public java.util.List readValidRatePlansForPaymentTypeChange(java.lang.String msisdn, int targetSegmentId)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * The outcome comes back as an OperationResult. The immediate flag and messageDate travel as
     * separate arguments next to the task and message-type ids, the acting user and the optional
     * advantage package.
     */
    public com.sysabex.toska.model.util.OperationResult updateRatePlan(com.sysabex.toska.model.Contractable contractable, com.sysabex.toska.model.RatePlan newPlan, java.util.List customParams, int taskId, int messageType, boolean immediate, java.util.Date messageDate, com.sysabex.toska.model.User nicUser, com.sysabex.toska.model.AdvantagePackage newAdvPackage)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * Takes exactly the same parameter list as updateRatePlan, so a caller can switch between the
     * two without changing its arguments.
     */
    public com.sysabex.toska.model.util.OperationResult updateRatePlanTest(com.sysabex.toska.model.Contractable contractable, com.sysabex.toska.model.RatePlan newPlan, java.util.List customParams, int taskId, int messageType, boolean immediate, java.util.Date messageDate, com.sysabex.toska.model.User nicUser, com.sysabex.toska.model.AdvantagePackage newAdvPackage)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.RatePlan readRatePlanAllDetail(com.sysabex.toska.model.Contractable contractable)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.RatePlan readRatePlanDetailByCampaign(com.sysabex.toska.model.Contractable contractable, int campaignId, int offerId, int productServiceId, java.lang.String customerGroup)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public void deletePendingRequest(com.sysabex.toska.model.Contractable contractable)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * Same operation as the single-argument overload, but it also carries the acting user.
     */
    public void deletePendingRequest(com.sysabex.toska.model.Contractable contractable, com.sysabex.toska.model.User nicUser)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public int writeCustomParams(java.util.List customParams, com.sysabex.toska.model.User nicUser)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * This one takes a Product rather than a Contractable.
     */
    public java.util.Date readNextBillDate(com.sysabex.toska.model.Product product)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * accountId and typeId are boxed, so callers may pass null for them, whereas sgkNumber is a
     * primitive long and always has a value. getKurumTipi looks the record up by that same
     * sgkNumber.
     */
    public int setKurumTipi(java.lang.Long accountId, java.lang.Integer typeId, java.lang.String description, java.lang.String name, java.lang.String taxNumber, long sgkNumber, com.sysabex.toska.model.User user, com.sysabex.toska.model.Channel channel)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.Association getKurumTipi(long sgkNumber)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * Same kinds of values as checkCampusCell but in a different order: here productId is second
     * and accountId seventh, while there accountId is second. Swapping these ints compiles without
     * complaint.
     */
    public java.lang.String checkKampusCell(java.lang.String ownerMsisdn, int productId, java.lang.String customerId, java.lang.String firstName, java.lang.String lastName, java.sql.Date birthDate, int accountId, int customerType)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * birthDate is a java.util.Date here, while the Kampus check below takes java.sql.Date.
     * tariffType is last here but comes before city in that method.
     */
    public com.sysabex.toska.model.util.OperationResult checkIfCanJoinKamuTariff(java.lang.String customerId, java.lang.String firstName, java.lang.String lastName, java.lang.String taxNumber, java.util.Date birthDate, java.lang.String msisdn, java.lang.String street, java.lang.String houseNumber, java.lang.String apartmentNumber, java.lang.String zipCode, java.lang.String city, int tariffType)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.util.OperationResult checkIfCanJoinKampusTariff(java.lang.String customerId, java.lang.String firstName, java.lang.String lastName, java.sql.Date birthDate, java.lang.String msisdn, java.lang.String street, java.lang.String houseNumber, java.lang.String apartmentNumber, java.lang.String zipCode, int tariffType, java.lang.String city)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * The result is a plain int, so its meaning is defined by the implementing bean, not by this
     * signature.
     */
    public int checkIfCanValidateKampusAgeRule(java.lang.String customerId, java.lang.String msisdn)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.KampusCellCustomer getKampusCellReq(java.lang.String requestId)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.util.OperationResult insertKampusCellRequest(com.sysabex.toska.model.KampusCellCustomer kampusCellCustomer, java.lang.String requestId)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * The handicap codes go in as an int array under a long request id, and readHandicaps reads
     * them back by the same id.
     */
    public int handicapsUpdate(long requestId, int[] handicaps)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public java.util.List readHandicaps(long requestId)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public java.lang.String checkCampusCell(java.lang.String ownerMsisdn, int accountId, int productId, java.lang.String customerId, java.lang.String firstName, java.lang.String lastName, java.sql.Date birthDate, int customerType)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * Needs no msisdn or account id, so it can run before a line exists, unlike checkCampusCell.
     */
    public java.lang.String preCheckCampusCell(java.lang.String customerId, int productId, java.lang.String firstName, java.lang.String lastName, java.sql.Date birthDate)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.KampusCellCustomer getCampusCell(java.lang.String msisdn)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * This lookup and the next return the same type, one keyed by customer id string and the other
     * by a boxed account id.
     */
    public com.sysabex.toska.model.GncTariffCustomer getCustomerInfoByNcst(java.lang.String customerId)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.GncTariffCustomer getUserInfoByNprd(java.lang.Long accountId)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * insertCampusCell and updateCampusCell take identical parameters, so the method name alone
     * decides whether a record is created or changed.
     */
    public com.sysabex.toska.model.util.OperationResult insertCampusCell(com.sysabex.toska.model.KampusCellCustomer campusCellCustomer, java.lang.String requestId, int productId)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public java.util.List getBalanceUpdateCheck(java.lang.String msisdn)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.util.OperationResult updateCampusCell(com.sysabex.toska.model.KampusCellCustomer campusCellCustomer, java.lang.String requestId, int productId)
            throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

}
