package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.core.UOACbslogType;
import com.sysabex.toska.model.core.UOAComplType;
import com.sysabex.toska.model.core.UOAPredefinedType;
import com.sysabex.toska.model.core.UOAReturnType;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/** *********************************************************************** */
/*  WebService Client Wrapper Class Interface */
/** *********************************************************************** */
public interface WebServiceToskaOdemeliAraCall extends EJBObject {


    /**
     * Reads the international red-list record for msisdn; getDomesticRedList below does the same
     * for the domestic list. Like most methods here, it reports service errors as ToskaWsException
     * and transport failures as RemoteException. Every EJBObject method must declare
     * RemoteException.
     */
    public UOAReturnType getIntRedList(String msisdn) throws ToskaWsException, RemoteException;

    public UOAReturnType getDomesticRedList(String msisdn) throws ToskaWsException, RemoteException;

    /*
    * insertToIntRedList - Uluslararası Kırmızı Listeye Kayıt
    *
    * msisdn -> Kaydı yapılacak eklenecek numaranın cep numarası
    * redReason -> Numaranın eklenme nedeni
    * userId -> Numarayı ekleyen kullanıcı adı
    */
    public UOAReturnType insertToIntRedList(String msisdn, String redReason, String userId) throws ToskaWsException, RemoteException;

    /*
    * insertToDomesticRedList - Yurtiçi Kırmızı Listeye Kayıt
    *
    * msisdn -> Kaydı yapılacak eklenecek numaranın cep numarası
    * redReason -> Numaranın eklenme nedeni
    * userId -> Numarayı ekleyen kullanıcı adı
    */
    public UOAReturnType insertToDomesticRedList(String msisdn, String redReason, String userId) throws ToskaWsException, RemoteException;

    /*
    * deleteIntRedList - Uluslararası Kırmızı Listeden Kaydı Silme
    *
    * msisdn -> Kaydı silinecek numaranın cep numarası
    * redReason -> Numaranın silinme nedeni
    * userId -> Numarayı silen kullanıcı adı
    */
    public UOAReturnType deleteIntRedList(String msisdn, String redReason, String userId) throws ToskaWsException, RemoteException;

    /*
    * deleteDomesticRedList - Yurtiçi Kırmızı Listeden Kaydı Silme
    *
    * msisdn -> Kaydı silinecek numaranın cep numarası
    * redReason -> Numaranın silinme nedeni
    * userId -> Numarayı silen kullanıcı adı
    */
    public UOAReturnType deleteDomesticRedList(String msisdn, String redReason, String userId) throws ToskaWsException, RemoteException;

    /*
    * getIntPredefined sonucunu dönderir
    * getIntPredefined - Uluslararası önceden tanımlı değerlerin okunması
    *
    * msisdn -> Numaranın cep numarası
    */
    public UOAReturnType getIntPredefined(String msisdn) throws ToskaWsException, RemoteException;

    /*
    * getDomesticPredefined sonucunu dönderir
    * getDomesticPredefined - Yurtiçi önceden tanımlı değerlerin okunması
    *
    * msisdn -> Numaranın cep numarası
    */
    public UOAReturnType getDomesticPredefined(String msisdn) throws ToskaWsException, RemoteException;

    /*
    * insertToIntPredefined Uluslararası Önceden tanımlı değerlerin kaydı
    *
    * msisdn - Kaydı yapılmak istenen cep numarası
    * AccountGroupType - Tanımlanacak değert tipi
    * AccountGroupValue - Tanımlanacak değer
    * intToplamAracalAraligi - Toplam aranma araligi
    * userId - Kaydı yapan kullanıcı adı
    */
    public UOAReturnType insertToIntPredefined(String msisdn,
                                               String accountGroupType,
                                               String accountGroupValue,
                                               String intToplamAracalAraligi,
                                               String userId) throws ToskaWsException, RemoteException;

    /*
    * insertToDomesticPredefined Yurtiçi Önceden tanımlı değerlerin kaydı
    *
    * msisdn - Kaydı yapılmak istenen cep numarası
    * AccountGroupType - Tanımlanacak değert tipi
    * AccountGroupValue - Tanımlanacak değer
    * intToplamAracalAraligi - Toplam aranma araligi
    * userId - Kaydı yapan kullanıcı adı
    */
    public UOAReturnType insertToDomesticPredefined(String msisdn,
                                                    String accountGroupType,
                                                    String accountGroupValue,
                                                    String intToplamAracalAraligi,
                                                    String userId) throws ToskaWsException, RemoteException;

    /*
    * deleteIntPredefined Uluslararası Önceden tanımlı değerlerin silinmesi
    *
    * msisdn - Kaydı silinmek istenen cep numarası
    * AccountGroupType - Silinecek değer tipi
    * AccountGroupValue - Silinecek değer
    * userId - Silinmek isteyen kullanıcı adı
    */
    public UOAReturnType deleteIntPredefined(String msisdn,
                                             String accountGroupType,
                                             String accountGroupValue,
                                             String userId) throws ToskaWsException, RemoteException;

    /*
    * deleteDomesticPredefined Yurtiçi Önceden tanımlı değerlerin silinmesi
    *
    * msisdn - Kaydı silinmek istenen cep numarası
    * AccountGroupType - Silinecek değer tipi
    * AccountGroupValue - Silinecek değer
    * userId - Silinmek isteyen kullanıcı adı
    */
    public UOAReturnType deleteDomesticPredefined(String msisdn,
                                               String accountGroupType,
                                               String accountGroupValue,
                                               String userId) throws ToskaWsException, RemoteException;

    /*
    * updateIntPredefined Uluslararası Önceden tanımlı değerlerin update edilmesi
    *
    * msisdn - Kaydı update edilmek istenen cep numarası
    * AccountGroupType - Güncellenecek değer tipi
    * AccountGroupValue - Güncellenecek değer
    * intToplamAracalAraligi - Toplam aranma araligi
    * userId - Update işlemini yapan kullanıcının adı
    */
    public UOAReturnType updateIntPredefined(String msisdn,
                                             String accountGroupType,
                                             String accountGroupValue,
                                             String intToplamAracalAraligi,
                                             String userId) throws ToskaWsException, RemoteException;

    /*
    * updateDomesticPredefined Yurtiçi Önceden tanımlı değerlerin update edilmesi
    *
    * msisdn - Kaydı update edilmek istenen cep numarası
    * AccountGroupType - Güncellenecek değer tipi
    * AccountGroupValue - Güncellenecek değer
    * intToplamAracalAraligi - Toplam aranma araligi
    * userId - Update işlemini yapan kullanıcının adı
    */
    public UOAReturnType updateDomesticPredefined(String msisdn,
                                                  String accountGroupType,
                                                  String accountGroupValue,
                                                  String intToplamAracalAraligi,
                                                  String userId) throws ToskaWsException, RemoteException;


    /*
    * getIntCBSLog - Uluslararası Call Barring Servisinin kayıtlarının okunması
    *
    * msisdn - Kaydı okunmak istenen cep numarası
    */
    public UOAReturnType getIntCBSLog(String msisdn) throws ToskaWsException, RemoteException;

    /*
    * getDomesticCBSLog - Yurtiçi Call Barring Servisinin kayıtlarının okunması
    *
    * msisdn - Kaydı okunmak istenen cep numarası
    */
    public UOAReturnType getDomesticCBSLog(String msisdn) throws ToskaWsException, RemoteException;

    /**
     * The comp-list family takes accountGroupType as an int, while the predefined family above
     * takes it as a String. A value from one family has to be converted before it is passed to the
     * other.
     */
    public UOAReturnType getIntCompList(String msisdn,int accountGroupType) throws ToskaWsException, RemoteException;
    /**
     * Insert and delete take a userId, but the matching get does not. Each international method
     * has a domestic twin with the same parameters.
     */
    public UOAReturnType insertIntCompList(String msisdn,int accountGroupType,String userId) throws ToskaWsException, RemoteException;
    public UOAReturnType deleteIntCompList(String msisdn,int accountGroupType,String userId) throws ToskaWsException, RemoteException;
    public UOAReturnType getDomesticCompList(String msisdn,int accountGroupType) throws ToskaWsException, RemoteException;
    public UOAReturnType insertDomesticCompList(String msisdn,int accountGroupType,String userId) throws ToskaWsException, RemoteException;
    public UOAReturnType deleteDomesticCompList(String msisdn,int accountGroupType,String userId) throws ToskaWsException, RemoteException;
    /**
     * These model methods take a single model object, return an int and declare only
     * RemoteException. The red-list, predefined and comp-list calls above also declare
     * ToskaWsException.
     */
    public int modelUOAReturnType(UOAReturnType uoaReturnType) throws RemoteException;
    public int modelUOAPredefinedType(UOAPredefinedType uoaPredefinedType) throws RemoteException;
    public int modelUOAComplType(UOAComplType uoaComplType) throws RemoteException;
    public int modelUOACbslogType(UOACbslogType uoaCbsLogType) throws RemoteException;
}
