/*
 * Remote EJB business interface for permission data: permissions with their details and channels,
 * service opt-outs, alphanumerics and keywords, brand and service catalogue upkeep, tsms unmatch
 * checks, LBS permissions, tsrv permission queries and bulk SMS permission and quota checks. A
 * client gets it from DumrulOperationsHome.create() and then calls the methods below. Every method
 * declares RemoteException, as a remote EJB method must. All but the three bulk SMS checks near
 * the end declare ToskaException; those three declare java.lang.Exception instead. Arguments and
 * results cross RMI by value, so model types must be serializable, and most results are raw List,
 * Vector or HashMap whose elements callers must cast.
 */
package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.dumrul.PermSubscriptionServices;
import com.sysabex.toska.model.dumrul.Permission;
import com.sysabex.toska.model.dumrul.PermissionDetail;
import com.sysabex.toska.model.dumrul.ServicePerm;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.util.usl.OrderedHashMap;

import java.rmi.RemoteException;
import java.sql.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for DumrulOperations.
 * 
 */
public interface DumrulOperations extends EJBObject
{
   /**
    * The int customerType argument taken here recurs in every tsrv history, query and write method
    * further down that works per msisdn or ncst.
    */
   public abstract List readPermissions(Product product, int customerType) throws ToskaException, RemoteException;
   public abstract List readPermissionDetails(Permission permission, PermissionDetail permissionDetail) throws ToskaException, RemoteException;
   public abstract OrderedHashMap readCodes() throws ToskaException, RemoteException;
   public abstract OrderedHashMap readMappings() throws ToskaException, RemoteException;
   /**
    * writePermission and writePermissionDetail return a primitive long, so their result can never
    * be null, unlike the boxed Integer results of getServicePermission and writeServiceOptout
    * below.
    */
   public abstract long writePermission(Permission permission) throws ToskaException, RemoteException;
   public abstract long writePermissionDetail(PermissionDetail permissionDetail) throws ToskaException, RemoteException;
   public abstract void writePermissionChannels(Permission perm, List perm_ch) throws ToskaException, RemoteException;
      
   public abstract List readPermissionChanels(Permission permission) throws ToskaException, RemoteException;

   public abstract Integer getServicePermission(Permission permission) throws ToskaException, RemoteException;
   /**
    * writeServiceOptout is overloaded: this form takes a Permission and returns Integer, while the
    * form further down takes PermSubscriptionServices and returns OperationResult; the argument's
    * static type picks which one is called.
    */
   public abstract Integer writeServiceOptout(Permission permission) throws ToskaException, RemoteException;
   public abstract List getCorpMsisdns(String msisdn) throws ToskaException, RemoteException;
   public abstract long findProductId(String prodCode) throws ToskaException, RemoteException;
   public abstract String getCustomerList(String inst) throws ToskaException, RemoteException;
   public abstract Integer getServiceID(String serviceName) throws ToskaException, RemoteException;
   
   public abstract List getAlphanumerics(String msisdn, int serviceId) throws ToskaException, RemoteException;
   public abstract List getKeywords(String msisdn, int customer_id, String msg) throws ToskaException, RemoteException;
   public abstract List setKeywords(String msisdn, int customer_id, String msg, String user, String channel, String code) throws ToskaException, RemoteException;
   
   public abstract Vector getSrvPermList(PermSubscriptionServices permSubscriptionServices) throws ToskaException, RemoteException;
   public abstract OperationResult checkServicePermission(PermSubscriptionServices permSubscriptionServices)throws ToskaException, RemoteException;
   /**
    * Every key here is a primitive (long ncst, int service_id, channel and permStatus), so none of
    * the numeric inputs can be null, unlike the boxed Integer ids of the brand and service
    * methods.
    */
   public abstract OperationResult writeNcstBasedPermissionTsrv(long ncst, int service_id, int channel, int permStatus, String usr) throws ToskaException, RemoteException;
   public abstract OperationResult writeServiceOptout(PermSubscriptionServices permSubscriptionServices)throws ToskaException, RemoteException;
   //Alphanumeric Search
   public abstract void insertService(String serviceName, Integer serviceId, Integer brandId, String note, String userName) throws ToskaException, RemoteException;
   /**
    * Takes the same five arguments in the same order as insertService above, so a call can switch
    * between insert and update without reordering.
    */
   public abstract void updateService(String serviceName, Integer serviceId, Integer brandId, String note, String userName) throws ToskaException, RemoteException;
   public abstract void insertBrandCategory(String brandName, Integer brandId,String userName) throws ToskaException, RemoteException;
   public abstract void deleteBrand(Integer brandId, String userName) throws ToskaException, RemoteException;
   /**
    * Argument order differs from insertBrandCategory: there the brand name comes before brandId,
    * here brandId comes first and brandGroup is added, so both are Integer-and-String mixes a
    * swapped call must reorder.
    */
   public abstract void updateBrandCategory(Integer brandId, String brandName, Integer brandGroup,String userName) throws ToskaException, RemoteException;
   public abstract List getBrands(Integer brandId) throws ToskaException, RemoteException;
   public abstract List getFirms() throws ToskaException, RemoteException;
   public abstract List getServiceIDs(String serviceId) throws ToskaException, RemoteException;
   public abstract List getDefinedAlphanumerics(String alphanumeric,Integer serviceId,Integer limit) throws ToskaException, RemoteException;
   public abstract List getUndefinedAlphanumerics(String alphanumeric,Integer serviceId,Integer limit)throws ToskaException, RemoteException;
   public abstract List getCategoryOfBrand(Integer brandId)throws ToskaException, RemoteException;
   public abstract int writeServiceOptoutBrand(Permission perm)throws ToskaException, RemoteException;
   //Alphanumeric Search- end
   
   public abstract int writeMsisdnPermission(Permission permission) throws ToskaException, RemoteException;

   public abstract int writeMsisdnLESPermission(Permission permission) throws ToskaException, RemoteException;

   /**
    * Of the four write…Permission methods returning a primitive int, only writeCometPermission
    * also takes a PermissionDetail.
    */
   public abstract int writeCometPermission(Permission permission, PermissionDetail permissionDetail) throws ToskaException, RemoteException;
   
   public abstract int writePublishsectPermission(Permission permission) throws ToskaException, RemoteException;

   public abstract List getTsmsUnmatch() throws ToskaException, RemoteException;
   /**
    * Dates here are java.sql.Date, per this file's import, so a java.util.Date must be converted
    * first; totalRow and pageSize are passed with the filters, and the result is a raw HashMap.
    */
   public abstract HashMap tsmsMatchControl(Integer custtype, Integer offer_id, Integer camp_id, Integer product_id, String msisdn, Integer command,Integer service_id, Integer prod_type, Integer control_code, Date startDate, Date endDate, String user, Date dateChange, Integer totalRow, Integer pageSize) throws ToskaException, RemoteException;
   /**
    * The row is identified by seven boxed Integer keys plus the msisdn string.
    */
   public abstract int deleteTsmsUnmatch(Integer customer_id, Integer user_id, Integer prod_id, Integer service_id, Integer command, Integer prod_type, Integer control_code, String msisdn) throws ToskaException, RemoteException;
   public abstract List getAllAlphanumerics() throws ToskaException, RemoteException;

   public abstract OperationResult writeLBSPermissions(Permission permission) throws ToskaException, RemoteException;
   public abstract Permission readLBSPermissions(Product product) throws ToskaException, RemoteException;
   public abstract List readLBSHistory(Product product) throws ToskaException, RemoteException;
   
   public abstract List getTsrvPermHist(java.lang.String msisdn, int customerType) throws ToskaException, RemoteException;
   public abstract List getTsrvPermHistByNprd(long nprd, int customerType) throws ToskaException, RemoteException;
   public abstract java.util.HashMap queryTsrvpermForMsisdn(java.lang.String msisdn, int customerType) throws ToskaException, RemoteException;
   public abstract List queryTsrvpermForNcst(long  ncst, int customerType) throws ToskaException, RemoteException;
   public abstract OperationResult writeTsrvpermForGsm(java.lang.String msisdn, int customerType, int permStatus, int source, java.lang.String usr) throws ToskaException, RemoteException;
   /**
    * nprd is a String here and in checkIsAuthorizedPerson, but a long in getTsrvPermHistByNprd and
    * getTprdInfo, so callers holding one form must convert it to the other.
    */
   public abstract List queryMsisdnListForBulkOpr(long ncst, java.lang.String nprd, int offset, int max) throws ToskaException, RemoteException;
   public abstract int queryMsisdnCountForBulkOpr(long ncst) throws ToskaException, RemoteException;
   public abstract java.lang.String checkIsAuthorizedPerson(long ncst, java.lang.String nprd) throws ToskaException, RemoteException;
   /**
    * The source and usr pair taken here also appears in writeTsrvpermForGsm and writeFirsatPerm;
    * serviceId is boxed while source is a primitive int.
    */
   public abstract OperationResult writeTopluIslemPerm(String[] msisdns, HashMap staf, HashMap prm, Integer serviceId, int source, String usr, String channel) throws ToskaException, RemoteException;
   public abstract List getTsrvpermStatus(java.lang.String msisdn, java.lang.String service, int customerType) throws ToskaException, RemoteException;
   public abstract OperationResult queryTsrvPermNcstBased(long ncst, int service, int customerType) throws ToskaException, RemoteException;
   public abstract List getPerm(java.lang.String msisdn, int customerType) throws ToskaException, RemoteException;
   /**
    * insertTsrv is overloaded: this form takes an Integer serviceId and a note, the next a
    * primitive long serviceId plus an Integer priceTariff, while deleteTsrv takes the id as a
    * String.
    */
   public abstract void insertTsrv(java.lang.String serviceName, Integer serviceId, java.lang.String note) throws ToskaException, RemoteException;
   public abstract void insertTsrv(java.lang.String serviceName, long serviceId, Integer priceTariff, java.lang.String note) throws ToskaException, RemoteException;
   public abstract void deleteTsrv(java.lang.String serviceId,java.lang.String note) throws ToskaException, RemoteException;

   //Bulk Sms 
   public abstract java.lang.String[] check_catq_msisdn_array(java.lang.String[] msisdns, int service, int type, int category, int quota, int status, int source) throws java.lang.Exception, RemoteException;
   /**
    * Shares its parameters with checkPermAndQuotaArr, which takes a String array named
    * sortedMsisdn in place of one msisdn and returns a String array; both declare
    * java.lang.Exception, so callers must catch Exception.
    */
   public abstract java.lang.String checkPermAndQuota(java.lang.String msisdn, int service, int type, int category, int quota, int status, int isAcceptableSize, int source) throws java.lang.Exception, RemoteException;
   public abstract java.lang.String[] checkPermAndQuotaArr(java.lang.String[] sortedMsisdn, int service, int type, int category, int quota, int status, int isAcceptableSize, int source) throws java.lang.Exception, RemoteException;
   public abstract int getChannelPerm(long ncst, java.lang.String msisdn, int max_sub_count) throws ToskaException, RemoteException;
   public abstract int getBulkSmsPerm(java.lang.String msisdn, java.lang.String service) throws ToskaException, RemoteException;

   /**
    * These three ServicePerm queries return arrays rather than Lists; over RMI the array is a
    * deserialized copy, so changing it on the client does not reach the server.
    */
   public abstract ServicePerm[] queryTsrvpermForMultipleMsisdnArr(String[] msisdns,int service_id) throws ToskaException,RemoteException;
   public abstract ServicePerm[] queryTsrvpermForMultipleService(String[] serviceIds) throws ToskaException, RemoteException;
   public abstract ServicePerm[] getChannelPermStatus(String[] msisdns,int sub_count) throws ToskaException, RemoteException;
   public abstract java.lang.String writeFirsatPerm(java.lang.String msisdn, int permStatus, int source, java.lang.String usr) throws ToskaException, RemoteException;
   public abstract List getServicePermRedListByNcst(long ncst, int optType) throws ToskaException, RemoteException;
   public abstract JDBCReturnType writeServicePermNprdArr(String[] msisdns,String[] nprds,int service_id,int source,String usr) throws ToskaException,RemoteException;
   public abstract HashMap getTprdInfo(long nprd) throws ToskaException, RemoteException;
   public abstract String getAuthorizedPersonName(long ncst) throws ToskaException, RemoteException;
   /**
    * Returns void, so a failed update reaches the caller only as an exception.
    */
   public abstract void updateM2MProductPreferences(long[] auth_id, int product_id, String msisdn) throws ToskaException, RemoteException;
   /**
    * serviceId is a String here, unlike the int serviceId of getAlphanumerics and
    * writeNcstBasedPermissionTsrv.
    */
   public abstract int querySectionPermissionForMsisdn(String msisdn, String serviceId) throws ToskaException, RemoteException;
}
