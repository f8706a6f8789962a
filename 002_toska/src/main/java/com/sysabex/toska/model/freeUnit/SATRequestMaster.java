package com.sysabex.toska.model.freeUnit;

import com.sysabex.toska.model.BaseContract;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable bean; fuomService, fuomSet and contract are written with it, so each non-null one
 * must itself be Serializable or serialization throws NotSerializableException.
 */
public class SATRequestMaster implements Serializable {
    /**
     * Changing this value makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -425723459792644987L;

    /**
     * All int fields are primitives and read 0 until set, so 0 cannot be told apart from "not
     * assigned".
     */
    private int id;
    private int oprType;
    private String oprDesc;
    private FuomServices fuomService;
    private FuomSet fuomSet;
    private BaseContract contract;
    /**
     * successLine and notSuccessLine are independent counters; nothing here keeps them consistent
     * with each other or with state.
     */
    private int successLine;
    private int notSuccessLine;
    private String errorDescription;
    /**
     * state is an int and status a separate String; each has its own setter, so the two can
     * disagree.
     */
    private int state;
    private String status;
    private String userName;
    /**
     * Primitive boolean, so false until set; "unset" and false look the same.
     */
    private boolean correction;
    private int infoSeq;
    private int groupId;
    /**
     * Both Date fields keep the reference given to the setter, and the getters return it
     * unchanged, so changing that Date elsewhere changes this object.
     */
    private Date firstDate;
    private Date infoDate;
    private int satType;
    private String ownerGSM;
    private int createGroupReqId;
    private int totemContServiceId;
    private String totemStatus;
    private String totemErrMsg;

    /**
     * @return the ownerGSM
     */
    public String getOwnerGSM() {
        return this.ownerGSM;
    }

    /**
     * @param ownerGSM the ownerGSM to set
     */
    public void setOwnerGSM(String ownerGSM) {
        this.ownerGSM = ownerGSM;
    }

    /**
     * @return the contract
     */
    public BaseContract getContract() {
        return this.contract;
    }

    /**
     * @param contract
     *            the contract to set
     */
    public void setContract(BaseContract contract) {
        this.contract = contract;
    }

    /**
     * @return the correction
     */
    public boolean isCorrection() {
        return this.correction;
    }

    /**
     * @param correction
     *            the correction to set
     */
    public void setCorrection(boolean correction) {
        this.correction = correction;
    }

    /**
     * @return the errorDescription
     */
    public String getErrorDescription() {
        return this.errorDescription;
    }

    /**
     * @param errorDescription
     *            the errorDescription to set
     */
    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    /**
     * @return the firstDate
     */
    public Date getFirstDate() {
        return this.firstDate;
    }

    /**
     * @param firstDate
     *            the firstDate to set
     */
    public void setFirstDate(Date firstDate) {
        this.firstDate = firstDate;
    }

    /**
     * @return the fuomService
     */
    public FuomServices getFuomService() {
        return this.fuomService;
    }

    /**
     * @param fuomService
     *            the fuomService to set
     */
    public void setFuomService(FuomServices fuomService) {
        this.fuomService = fuomService;
    }

    /**
     * @return the fuomSet
     */
    public FuomSet getFuomSet() {
        return this.fuomSet;
    }

    /**
     * @param fuomSet
     *            the fuomSet to set
     */
    public void setFuomSet(FuomSet fuomSet) {
        this.fuomSet = fuomSet;
    }

    /**
     * @return the groupId
     */
    public int getGroupId() {
        return this.groupId;
    }

    /**
     * @param groupId
     *            the groupId to set
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * @return the id
     */
    public int getId() {
        return this.id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return the infoDate
     */
    public Date getInfoDate() {
        return this.infoDate;
    }

    /**
     * @param infoDate
     *            the infoDate to set
     */
    public void setInfoDate(Date infoDate) {
        this.infoDate = infoDate;
    }

    /**
     * @return the infoSeq
     */
    public int getInfoSeq() {
        return this.infoSeq;
    }

    /**
     * @param infoSeq
     *            the infoSeq to set
     */
    public void setInfoSeq(int infoSeq) {
        this.infoSeq = infoSeq;
    }

    /**
     * @return the notSuccessLine
     */
    public int getNotSuccessLine() {
        return this.notSuccessLine;
    }

    /**
     * @param notSuccessLine
     *            the notSuccessLine to set
     */
    public void setNotSuccessLine(int notSuccessLine) {
        this.notSuccessLine = notSuccessLine;
    }

    /**
     * @return the oprDesc
     */
    public String getOprDesc() {
        return this.oprDesc;
    }

    /**
     * @param oprDesc
     *            the oprDesc to set
     */
    public void setOprDesc(String oprDesc) {
        this.oprDesc = oprDesc;
    }

    /**
     * @return the oprType
     */
    public int getOprType() {
        return this.oprType;
    }

    /**
     * @param oprType
     *            the oprType to set
     */
    public void setOprType(int oprType) {
        this.oprType = oprType;
    }

    /**
     * @return the satType
     */
    public int getSatType() {
        return this.satType;
    }

    /**
     * @param satType
     *            the satType to set
     */
    public void setSatType(int satType) {
        this.satType = satType;
    }

    /**
     * @return the state
     */
    public int getState() {
        return this.state;
    }

    /**
     * @param state
     *            the state to set
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return this.status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return the successLine
     */
    public int getSuccessLine() {
        return this.successLine;
    }

    /**
     * @param successLine
     *            the successLine to set
     */
    public void setSuccessLine(int successLine) {
        this.successLine = successLine;
    }

    /**
     * @return the userName
     */
    public String getUserName() {
        return this.userName;
    }

    /**
     * @param userName
     *            the userName to set
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return the createGroupReqId
     */
    public int getCreateGroupReqId()
    {
        return createGroupReqId;
    }

    /**
     * @param createGroupReqId the createGroupReqId to set
     */
    public void setCreateGroupReqId(int createGroupReqId)
    {
        this.createGroupReqId = createGroupReqId;
    }

    /**
     * @return the totemContServiceId
     */
    public int getTotemContServiceId()
    {
        return totemContServiceId;
    }

    /**
     * @param totemContServiceId the totemContServiceId to set
     */
    public void setTotemContServiceId(int totemContServiceId)
    {
        this.totemContServiceId = totemContServiceId;
    }

    /**
     * @return the totemStatus
     */
    public String getTotemStatus()
    {
        return totemStatus;
    }

    /**
     * @param totemStatus the totemStatus to set
     */
    public void setTotemStatus(String totemStatus)
    {
        this.totemStatus = totemStatus;
    }

    /**
     * @return the totemErrMsg
     */
    public String getTotemErrMsg()
    {
        return totemErrMsg;
    }

    /**
     * @param totemErrMsg the totemErrMsg to set
     */
    public void setTotemErrMsg(String totemErrMsg)
    {
        this.totemErrMsg = totemErrMsg;
    }

    /**
     * @return the serialVersionUID
     */
    public static long getSerialVersionUID()
    {
        // Static accessor for the stream version constant; the value is the same for every
        // instance.
        return serialVersionUID;
    }
}
