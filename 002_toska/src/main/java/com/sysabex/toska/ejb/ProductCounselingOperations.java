/*
 * Remote client view of the product counseling EJB, created through
 * ProductCounselingOperationsHome. Reports, lookups, inserts, updates and deletes all return a
 * ProductCounsel object, so results of every kind travel across the RMI call in that one type.
 * Every method declares java.rmi.RemoteException, as EJBObject requires.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ProductCounsel;

import javax.ejb.EJBObject;

public interface ProductCounselingOperations extends EJBObject {
    /**
     * Report date arguments use java.sql.Date, which carries a date without a time of day.
     */
    public ProductCounsel rptUserSummaryMonthly(java.sql.Date beginDate, String msisdn) throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel rptUserDetailMonthly(java.sql.Date beginDate,String msisdn)throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel getFormDetailByMsisdn(String msisdn)throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel getUrunServiceDetay(int id)throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel insertFormMaster(String msisdn,String gsmType,String category,String actionType,String formNo,long addUser, String descCc002, java.sql.Date detailStartDate, String descFc005)throws ToskaException,java.rmi.RemoteException;
    /**
     * oldAmount is an Integer rather than an int, so it is the one numeric argument here that may
     * be passed as null.
     */
    public ProductCounsel insertFormDetail(int detailId, int formId, String serviceList, Integer oldAmount, String descFc003)throws ToskaException,java.rmi.RemoteException;
    /**
     * Delete and update methods take an int key and still return a ProductCounsel.
     */
    public ProductCounsel deleteFormDetail(int pkId)throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel deleteFormMaster(int pkId)throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel updateFormDetail(int pkDetail, String descFc002)throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel updateFormMaster(int pkFormNo, String desc)throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel getHatAktif(long customerRecno, String msisdn)throws ToskaException,java.rmi.RemoteException;
    /**
     * Takes five arguments, including a form number and an end date, where most lookups here take
     * a single key.
     */
    public ProductCounsel getOldActionType(String actionType, String ctype, String section, int formNo, java.sql.Date endDate)throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel getFormMaster(int pkFormNo)throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel getFormDetail(int pkDetail)throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel rptTamDetailMonthly(java.sql.Date beginDate, String category)throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel rptTamSummaryMonthly(java.sql.Date beginDate, String category)throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel getUrunService()throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel getUrunServiceFromCategory(String category)throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel getUrunCategory()throws ToskaException,java.rmi.RemoteException;
    public ProductCounsel getFormDetailByFormId(int pkFormNo)throws ToskaException,java.rmi.RemoteException;
}
