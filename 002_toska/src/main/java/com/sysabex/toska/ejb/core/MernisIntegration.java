/*
 * Declares the remote contract of a session bean that clients obtain through
 * MernisIntegrationHome.create(). Every method throws ToskaException and RemoteException, so
 * callers must handle both. Most calls return MernisOperationResult, Result or a Btk or Ivr return
 * type, and arguments and results travel by value. The eight queryIdentity overloads differ only
 * in parameter types and order, so the argument types of a call decide which one runs.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.mernis.BtkChargebackReturn;
import com.sysabex.toska.model.mernis.BtkChargebackReturnExt;
import com.sysabex.toska.model.mernis.BtkCheckReturn;
import com.sysabex.toska.model.mernis.BtkListReturn;
import com.sysabex.toska.model.mernis.IvrListReturn;
import com.sysabex.toska.model.mernis.MernisOperationResult;
import com.sysabex.toska.model.mernis.Result;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * <p/>
 * Title : Mernis EJB Hub Interface
 * <p/>
 * Description : Mernis EJB Hub Interface
 * <p/>
 */

public interface MernisIntegration extends EJBObject {

    /**
     * tckn is a primitive long, so null cannot be passed. The raw List does not state its element
     * type.
     */
    public List getMernisKimlikBackup(long tckn)
            throws ToskaException, RemoteException;

    public MernisOperationResult queryIdentity(long tckn, String isim, String soyisim, User user, boolean logData)
            throws ToskaException, RemoteException;

    /**
     * Differs from the previous overload only by the int dogumtarihi before the User, so passing
     * an int there selects this version.
     */
    public MernisOperationResult queryIdentity(long tckn, String isim, String soyisim, int dogumtarihi, User sender, boolean logLama)
            throws ToskaException, RemoteException;

    /**
     * Adds queryType and rowsPerPage after logData.
     */
    public MernisOperationResult queryIdentity(long tckn, String isim, String soyisim, int dogumYili, User user, boolean logData, int queryType, int rowsPerPage)
            throws ToskaException, RemoteException;

    public MernisOperationResult queryIdentity(long tckn, long msisdn, long customerId, String isim, String soyisim, int dogumYili, User user, boolean logData, int queryType, int rowsPerPage)
            throws ToskaException, RemoteException;

    /**
     * tckn, msisdn and customerId are all long, so putting them in the wrong order compiles
     * without warning.
     */
    public MernisOperationResult queryIdentity(long tckn, long msisdn, long customerId, String isim, String soyisim, int dogumtarihi, User sender, boolean logLama)
            throws ToskaException, RemoteException;

    /**
     * tckn is a String here and in the next overload, whereas the other overloads take a long.
     */
    public MernisOperationResult queryIdentity(String tckn, String isim, String soyisim, String babaAdi, String anneAdi, int dogumYili, int dogumAyi, int dogumGunu,
                                               String dogumYeri, int il, long cuzdanNo, long belgeno, String belgeSeriNo, String belgeline,
                                               int queryType, User user, boolean logData)
            throws ToskaException, RemoteException;

    /**
     * The raw HashMap is sent by value, so its keys and values must be serializable for the remote
     * call.
     */
    public MernisOperationResult queryIdentity(String tckn, String isim, String soyisim, String babaAdi, int dogumyili,
                                               java.util.HashMap bilgiKodlari, int bilgiSorgulamaNedeniKodu, long KimlikBelgeNo, long BelgeTXID,
                                               String belgeSeriNo, String belgeNo, int queryType, User user, boolean logQuery)
            throws ToskaException, RemoteException;

    /**
     * The int-first order means a call starting with four ints and then a long resolves here.
     */
    public MernisOperationResult queryIdentity(int ulkeKodu, int queryType, int rowsPerPage, int babaAdi, long tckn,
                                               long msisdn, String isim, String soyisim, int dogumYili, User user, boolean logData)
            throws ToskaException, RemoteException;

    /**
     * cuzdaNo is an int here, while queryIdCard takes its numbers as longs.
     */
    public MernisOperationResult queryInvalidIdCard(int cuzdaNo, String kokSeriNo, String seriNo, User user)
            throws ToskaException, RemoteException;

    public MernisOperationResult queryIdCard(long tckn, long cuzdanNo, long seriNo, User user)
            throws ToskaException, RemoteException;

    public MernisOperationResult queryIdentityComposite(long tckn, Integer queryType, long msisdn, long customerId, String isim,
                                                        int dogumYili, User user, int bilgiSorgulamaNedeniKodu, int kanalKodu)
            throws ToskaException, RemoteException;

    public MernisOperationResult queryForeignByNumber(long msisdn, String belgeno, int belgeTipi, User user)
            throws ToskaException, RemoteException;

    public MernisOperationResult queryForeignByInfo(String isim, String soyisim, String babaAdi, String anneAdi,
                                                    String uyruk, int bilgiSorgulamaNedeniKod, String cinsiyet, int belgeTipi,
                                                    int dogumYili, User user)
            throws ToskaException, RemoteException;

    /**
     * Every argument is a wrapper type, so the signature allows null for each one.
     */
    public MernisOperationResult getMernisInfoCompared(Integer queryType, Long tckn, Long msisdn, String isim, String soyisim,
                                                       Integer dogumYili, User user, Boolean logData, Integer bilgiSorgulamaNedeniKodu, Integer kanalKodu)
            throws ToskaException, RemoteException;

    /**
     * Takes tcno and msisdn as longs, while checkTcknMsisdn takes them as Strings.
     */
    public Result checkTcknFromMernis(long tcno, long msisdn)
            throws ToskaException, RemoteException;

    /**
     * Has the same parameters as checkBtkChargebackTcknDb, but that method returns
     * BtkChargebackReturnExt.
     */
    public BtkChargebackReturn checkBtkChargebackTckn(String tcknStr, long cbackAssign, int cbackRead)
            throws ToskaException, RemoteException;

    /**
     * Has the same parameters as checkBtkChargebackNameDb, which returns the Ext type.
     */
    public BtkChargebackReturn checkBtkChargebackName(String name, String surname, String birthplace, int tcknlen)
            throws ToskaException, RemoteException;

    public MernisOperationResult getCities()
            throws ToskaException, RemoteException;

    /**
     * cityCode is an int passed by the caller, and getCities takes no arguments.
     */
    public MernisOperationResult getDistricts(int cityCode)
            throws ToskaException, RemoteException;

    public Result prepareTcknForMernis(long tcno, long dealerId)
            throws ToskaException, RemoteException;

    public Result checkMernisResult(long tcno, long msisdn, int channelId)
            throws ToskaException, RemoteException;

    public BtkChargebackReturnExt checkBtkChargebackTcknDb(String tcknStr, long cbackAssign, int cbackRead)
            throws ToskaException, RemoteException;

    /**
     * Returns a primitive int score rather than a result object.
     */
    public int getBtkMernisScore(long tcno, long dealerId, int channelId)
            throws ToskaException, RemoteException;

    public BtkChargebackReturnExt checkBtkChargebackNameDb(String name, String surname, String birthplace, int tcknlen)
            throws ToskaException, RemoteException;

    public Result checkMernisCustomer(long msisdn, String firstName, String lastName, int age, String city, String district, String phone, String address)
            throws ToskaException, RemoteException;

    /**
     * Returns OperationResult from model.util, unlike the Mernis result types that the other
     * methods use.
     */
    public OperationResult getSSACheckingMernisScore(String tckn, String firstName, String lastName, int yearOfBirth, String fatherName,
                                                     String motherName, String town, int channel) throws ToskaException, RemoteException;

    public Result confirmTcknMsisdn(long tcno, long msisdn)
            throws ToskaException, RemoteException;

    /**
     * All identifiers are Strings, and orderId and callType are longs.
     */
    public BtkCheckReturn checkTcknMsisdn(String tckn, String msisdn, long orderId, long callType, String sellerMail, String collectorMail, String incementedCollectorMail)
            throws ToskaException, RemoteException;

    public BtkListReturn getMsisdnListByTckn(String tckn, String msisdn, long orderId, String sellerMail, String collectorMail)
            throws ToskaException, RemoteException;

    public IvrListReturn getMsisdnListIvr(long tckn, long orderId, String mailAdress, int queryRange)
            throws ToskaException, RemoteException;

    /**
     * Returns nothing, so the caller gets no status back beyond the exceptions.
     */
    public void updateSmsResult(long smsId, long orderId, String smSid, String resultCode, String resultDesc1, String resultDesc2)
            throws ToskaException, RemoteException;

    /**
     * callType and resultCode are boxed, so they can be null, while matchedScore is a primitive
     * int.
     */
    public void insertBtkQueryLog(int requestType, Timestamp lastStatusDate, String tckn, String msisdn, String sellerMail, long orderId, Long callType, Integer resultCode,
                                  String resultDesc, String collectorMail, int matchedScore, String childMsisdn)
            throws ToskaException, RemoteException;

    /**
     * Both arguments are wrappers, so the signature accepts null.
     */
    public boolean validateIdentityNumber(Long tckn, Integer queryType)
            throws ToskaException, RemoteException;
}
