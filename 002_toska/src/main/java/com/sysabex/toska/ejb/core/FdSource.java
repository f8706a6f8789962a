/*
 * Remote business interface that maintains source records, opens cases for Vectors of msisdns, and
 * moves an msisdn through main and sub statuses with a cancellable history. It also searches cases
 * and manages document requests, role-to-source mappings and user records. Most writes return a
 * String. The lists come back as raw Vectors whose element type the signatures do not fix, so
 * callers must cast each element. Every call declares both ToskaException and RemoteException.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.hobimevrakinceleme.CaseModel;
import com.sysabex.toska.model.hobimevrakinceleme.FdSourceModel;
import com.sysabex.toska.model.hobimevrakinceleme.LastStatuModel;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * Interface for FdSource
 */
public interface FdSource extends EJBObject {
		
    /**
     * Takes no filter argument and returns a raw Vector, so callers cast each element.
     */
    public java.util.Vector listFdSourceData() throws ToskaException, RemoteException;
    
    /**
     * Insert and update both take a whole FdSourceModel, while delete and the single-record fetch
     * take only the int record_id.
     */
    public String insertFdSourceData(FdSourceModel fdSourceModel) throws ToskaException, RemoteException;

    public String updateFdSourceData(FdSourceModel fdSourceModel) throws ToskaException, RemoteException;

    public String deleteFdSourceData(int record_id) throws ToskaException, RemoteException;

    /**
     * Returns a Vector even though it fetches by a single record_id.
     */
    public java.util.Vector getFdSourceData(int record_id) throws ToskaException, RemoteException;

    public java.util.Vector createRecordGroupFdSource(int upId, String type, String tableName,
                                                             String IdField, String descField) throws ToskaException, RemoteException;

    /**
     * Takes a CaseModel plus a raw Vector of msisdns and the acting user; ssaCaseCreate takes the
     * same Vector and user but has source, group and owner values in place of a CaseModel.
     */
    public String manuelCaseCreate(CaseModel caseModel,java.util.Vector listMsisdns,String user) throws ToskaException, RemoteException;

    /**
     * Returns a typed LastStatuModel for one msisdn, unlike the Vector-returning history lists.
     */
    public LastStatuModel getLastStatusData(String msisdn) throws ToskaException, RemoteException;

    public java.util.Vector createRecGrpStatusTransMain(int record_id) throws ToskaException, RemoteException;

    /**
     * Pairs with createRecGrpStatusTransMain: that call takes only record_id, and this one adds
     * upId in front of it.
     */
    public java.util.Vector createRecGrpStatusTransSub(int upId, int record_id) throws ToskaException, RemoteException;

    /**
     * statusNew and subStatusNew are primitive ints and must always be supplied, while
     * mainStatusReason is an Integer and so can be passed as null.
     */
    public String changeStatus(String msisdn, int statusNew, int subStatusNew, Integer mainStatusReason, String user, String description) throws ToskaException, RemoteException;

    public java.util.Vector listMsisdnStatusHistory(String msisdn) throws ToskaException, RemoteException;
    
    /**
     * Takes the case id as a String, while cancelCase and checkRelatedCase take it as an Integer.
     */
    public java.util.Vector listMsisdnStatusHistoryByCaseId(String case_id) throws ToskaException, RemoteException;

    /**
     * Takes the int historyId of a history row; cancelCaseIdStatusHistory has the same
     * three-argument shape.
     */
    public String cancelMsisdnStatusHistory(int historyId, String userName, String description) throws ToskaException, RemoteException;

    /**
     * All fourteen parameters are reference types, so any of them may be passed as null; the two
     * create dates are java.util.Date, not java.sql.Date.
     */
    public java.util.Vector listCaseIncelemeMain(Integer status, Integer page_no, Date createDateStart, Date createDateEnd,
                                                        Integer sourceId, Integer subStatusId, Integer statusId, Integer viewType, String viewType2, Integer auditFlag, 
                                                        Integer closeFlag, String custSegment, String handlingRoleId, String case_no) throws ToskaException, RemoteException;
    
    public java.util.Vector getCaseIncelemeDetail(String case_no, Integer operationId) throws ToskaException, RemoteException;
    
    public java.util.Vector listOpenCaseDetail(String case_no) throws ToskaException, RemoteException;

    public String ssaCaseCreate(java.util.Vector listMsisdns,String user, Integer sourceId, Integer groupId, String owner) throws ToskaException, RemoteException;
    
    /**
     * Takes msisdn as a primitive long, unlike the String msisdn of the other methods, so callers
     * must convert it and cannot pass null.
     */
    public java.util.Vector getAboneBilgiFatura(String userName, long msisdn, long operationId) throws ToskaException, RemoteException;
    
    /**
     * Mixes two date styles: startDate and endDate are Strings, while the request and mail ranges
     * are java.util.Date; msisdnList is one String and onlyNew is an Integer.
     */
    public java.util.Vector getDocumentRequestList(String startDate, String endDate, Date requestDateStart, Date requestDateEnd,
    													 String userName, Date mailDateStart, Date mailDateEnd, String msisdnList, Integer onlyNew) throws ToskaException, RemoteException;
    
    /**
     * caseIdList arrives as a single String, not a collection.
     */
    public String insertDocumentRequest(String caseIdList, String excType, String user) throws ToskaException, RemoteException;
    
    /**
     * Update and delete both key on an Integer requestId; update also carries a reason String and
     * a status String.
     */
    public String updateDocumentRequest(Integer requestId, String userName, String reason, String status) throws ToskaException, RemoteException;
    
    public String deleteDocumentRequest(Integer requestId, String userName) throws ToskaException, RemoteException;
    
    /**
     * Takes caseId and relatedCase as Integers together with the user name.
     */
    public String checkRelatedCase(Integer caseId, String userName, Integer relatedCase) throws ToskaException, RemoteException;
    
    /**
     * Parametre olarak alinan @param _recordGroupId degerine sahip group_record kaydinda var olan flag_listbox
     * alaninin degerine gore liste olusturan metod.
     */
    public java.util.Vector createListBoxRecGrp(int _recordGroupId, String recordKey) throws ToskaException, RemoteException;
    
    /**
     * ROL - KAYNAK iliskisinde kaynak listesi dönen fonksiyon
     * @param _roleId
     * @param _maxUserRole
     */
    public java.util.Vector getRoleSourceList(Integer _roleId, Integer _maxUserRole) throws ToskaException, RemoteException;


    /**
     * ROL - KAYNAK iliskisinde kaynak-rol eslesitirmesi yapan fonksiyon
     * @param _roleId
     * @param _fdSourceId
     * @param _recordId
     */
    public String insertRoleSource(Integer _roleId, Integer _fdSourceId, String _recordId) throws ToskaException, RemoteException;


    /**
     * ROL - KAYNAK iliskisinde rol-kaynak eslemesini kaldiran fonksiyon
     * @param _roleId
     * @param _fdSourceId
     */
    public String deleteRoleSource(Integer _roleId, Integer _fdSourceId) throws ToskaException, RemoteException;
    
    /**
     * Case iptal etmek için
     * @param _caseId
     * @param _description
     */
    public String cancelCase(Integer _caseId, String _description) throws ToskaException, RemoteException;

    /**
     * userName degerine göre fd_user kaydini dönen fonksiyon
     */
    public java.util.Vector getUserDataList(String userName) throws ToskaException, RemoteException;

    /**
     * Kullanici bilgilerini update eden fonksiyon
     */
    public String updateFdUser(String _userName, Integer _maxUserRole, String _roleSeLi, String _recordId) throws ToskaException, RemoteException;
    
    
    /**
     * Eski bir tarihten bugüne kadar kesintisiz aktif seklde msisdnin imzaladigi ilk sözlesme tarihini getiren fonksiyon
     * @param _caseId
     * @return Contract SubscriptionDate
     */
    public Date getContractSubscriptionDate(Integer _caseId) throws ToskaException, RemoteException;
    
    /**
     * CaseId degeri ile bulunan bir kaydi statü History tablosundan cancel etme
     * @param historyId
     * @param userName
     * @param description
     */
    public String cancelCaseIdStatusHistory(int historyId, String userName, String description) throws ToskaException, RemoteException;

}
