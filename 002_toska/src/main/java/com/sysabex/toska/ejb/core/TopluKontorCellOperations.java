/*
 * Remote interface of a session bean for TopluKontorCell accounts. It reads account, package,
 * service, collect and bonus data by udbId, vcId or accountId. It also changes service details,
 * packages, pool distribution type and charge day, loads kontor into and from pools, and keeps
 * SanalFatura records and hybrid packages. Each updatePoolDistTypeAnd method takes the parameters
 * of setAllServiceInfo, cancelServicePackage or updateServiceDet plus a distType String, and
 * returns OperationResult instead of JDBCTopluKontorCellReturnType. Clients get a stub from
 * TopluKontorCellOperationsHome.create().
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.model.core.InputHeader;
import com.sysabex.toska.model.toplukontorcell.JDBCTopluKontorCellReturnType;
import com.sysabex.toska.model.toplukontorcell.MsisdnLastChargeDetail;
import com.sysabex.toska.model.toplukontorcell.PoolTransaction;
import com.sysabex.toska.model.toplukontorcell.SanalFatura;
import com.sysabex.toska.model.util.OperationResult;

import java.util.List;

/**
 * Id types vary across methods. udbId is int in most methods but long in getHybridDistPlanByUdbId,
 * getSanalMsisdnByUdbId, getAccountIdByUdbId, getPoolDistType and getAvailablePoolLimit. vcId is a
 * String in setAllServiceInfo but an int elsewhere, so callers may need to convert.
 */
public interface TopluKontorCellOperations extends javax.ejb.EJBObject {

	public com.sysabex.toska.model.toplukontorcell.SubscriptionCheck getBaInfoByUdbId(
			int udbId) throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * The List-returning reads use raw types, so callers must cast each element to the model class
	 * the implementation supplies.
	 */
	public java.util.List getAllProductsInfo()
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public java.util.List getPackageInfoByUdbId(int udbId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * accountId is an int here but a long in the pool, invoice and hybrid methods further down, so
	 * values above Integer.MAX_VALUE cannot pass through this method.
	 */
	public JDBCTopluKontorCellReturnType setAllServiceInfo(int accountId,
			java.lang.String vcId, java.lang.String perType, java.util.List serv,
			java.lang.String partnerId) throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public JDBCTopluKontorCellReturnType updateServiceDet(int udbId,
			java.util.List services) throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public JDBCTopluKontorCellReturnType cancelServicePackage(int udbId,
			int packageId, java.util.List pList)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public java.util.List getCollectDates()
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public java.util.List getCollectDate(int udbId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public java.util.List getServiceDetByUdbId(int udbId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public java.util.List getHybridDistPlanByUdbId(long udbId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * These bounds are java.sql.Date, as in getAccountBonus, while getPoolTransactions takes
	 * java.util.Date. Because java.sql.Date extends java.util.Date, only calls to these two
	 * methods need a conversion.
	 */
	public java.util.List getCollectMaster(int vcId,
			java.sql.Date startDate, java.sql.Date endDate)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public java.util.List getCollectDetService(int vcId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public java.util.List getCollectDetLimit(int vcId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public java.util.List getAccountBonus(int udbId,
			java.sql.Date startDate, java.sql.Date endDate)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * Besides vcId it takes a chargeDay and a partnerId, and it returns the same result type as
	 * the service-changing methods above.
	 */
	public JDBCTopluKontorCellReturnType getChangeChargeDay(int vcId,
			int chargeDay, java.lang.String partnerId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public JDBCTopluKontorCellReturnType isFrozen(int vcId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * Limits, ids and amounts here come back as primitive long, so a missing value cannot be
	 * signalled by null.
	 */
	public long getServiceTotalLimit(int udbId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public long getSanalMsisdnByUdbId(long udbId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public long getAccountIdByUdbId(long udbId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public String getPoolDistType(long udbId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public long getAvailablePoolLimit(long udbId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public OperationResult updatePoolDistTypeAndSetAllServiceInfo(
			int accountId, java.lang.String vcId, java.lang.String perType,
			java.util.List serv, java.lang.String distType,
			java.lang.String partnerId) throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public OperationResult updatePoolDistTypeAndCancelPackage(int udbId,
			int packageId, java.util.List pList, java.lang.String distType)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public OperationResult updatePoolDistTypeAndServiceDet(int udbId,
			java.util.List services, java.lang.String distType)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * startDate is a String rather than a Date, so its format is set by the implementation, not
	 * enforced by the type.
	 */
	public List loadKontorFromPool(long accountId, List services,
			String startDate, String partnerId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * Returns an array rather than a List; the java.util.Date bounds also accept java.sql.Date
	 * values.
	 */
	public PoolTransaction[] getPoolTransactions(long accountId,
			java.util.Date startDate, java.util.Date endDate)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public int getUnpaidInvoiceCount(long accountId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * amount is an int here, while loadKontorFromMsisdnToPool takes its amount as a long.
	 */
	public void addSanalFatura(long accountId, int year, int month, int amount)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public void deleteSanalFatura(long accountId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public SanalFatura getOdenmemisSanalFatura(long accountId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public MsisdnLastChargeDetail getMsisdnLastChargeDetail(long msisdn,
			long accountId) throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public void loadKontorFromMsisdnToPool(long msisdn, long accountId,
			long amount, java.lang.String partnerId)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public java.lang.String getWebScreensVisibility()
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public java.lang.String getWebScreensMessage()
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public List getHybridPackageList()
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * Overloaded: this form takes a List of packages and returns a List, while the next form takes
	 * one startDate and amount and returns a single OperationResult.
	 */
	public List loadHybridPackageFromPool(long accountId, InputHeader header,
			List packages, String partner)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public OperationResult loadHybridPackageFromPool(long accountId,
			InputHeader header, String startDate, long amount, String partner)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public OperationResult updateHybridDistPlan(long accountId, List services,
			String partner) throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * The three TopluYuklePacketWithHybridDistribution methods share udbId, a long packageId and
	 * partner. Update also takes loadAccountId, and cancel passes pList where add and update pass
	 * services. packageId is long here but int in cancelServicePackage.
	 */
	public OperationResult addTopluYuklePacketWithHybridDistribution(int udbId,
			long packageId, List services, String partner)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public OperationResult updateTopluYuklePacketWithHybridDistribution(
			int udbId, long loadAccountId, long packageId, List services,
			String partner) throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	public OperationResult cancelTopluYuklePacketWithHybridDistribution(
			int udbId, long packageId, List pList, String partner)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;

	/**
	 * The limit is chosen by the hybrid flag alone; no account or package id is passed.
	 */
	public int getLoadingLimit(boolean hybrid)
			throws com.sysabex.toska.exception.ToskaException,
			java.rmi.RemoteException;
}
