// Stand-in for the tariff system's (Totem) bulk (SAT) free unit request, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.util.Date;

public class SATRequestMaster implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int oprType;
	private String oprDesc;
	private Contract contract;
	private FuomService fuomService;
	private FuomSet fuomSet;
	private int successLine;
	private int notSuccessLine;
	private String errorDescription;
	private int state;
	private String status;
	private String userName;
	private boolean correction;
	private int infoSeq;
	private int groupId;
	private Date firstDate;
	private Date infoDate;
	private int satType;
	private String totemStatus;
	private String totemErrMsg;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getOprType() {
		return oprType;
	}

	public void setOprType(int oprType) {
		this.oprType = oprType;
	}

	public String getOprDesc() {
		return oprDesc;
	}

	public void setOprDesc(String oprDesc) {
		this.oprDesc = oprDesc;
	}

	public Contract getContract() {
		return contract;
	}

	public void setContract(Contract contract) {
		this.contract = contract;
	}

	public FuomService getFuomService() {
		return fuomService;
	}

	public void setFuomService(FuomService fuomService) {
		this.fuomService = fuomService;
	}

	public FuomSet getFuomSet() {
		return fuomSet;
	}

	public void setFuomSet(FuomSet fuomSet) {
		this.fuomSet = fuomSet;
	}

	public int getSuccessLine() {
		return successLine;
	}

	public void setSuccessLine(int successLine) {
		this.successLine = successLine;
	}

	public int getNotSuccessLine() {
		return notSuccessLine;
	}

	public void setNotSuccessLine(int notSuccessLine) {
		this.notSuccessLine = notSuccessLine;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public boolean isCorrection() {
		return correction;
	}

	public void setCorrection(boolean correction) {
		this.correction = correction;
	}

	public int getInfoSeq() {
		return infoSeq;
	}

	public void setInfoSeq(int infoSeq) {
		this.infoSeq = infoSeq;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public Date getFirstDate() {
		return firstDate;
	}

	public void setFirstDate(Date firstDate) {
		this.firstDate = firstDate;
	}

	public Date getInfoDate() {
		return infoDate;
	}

	public void setInfoDate(Date infoDate) {
		this.infoDate = infoDate;
	}

	public int getSatType() {
		return satType;
	}

	public void setSatType(int satType) {
		this.satType = satType;
	}

	public String getTotemStatus() {
		return totemStatus;
	}

	public void setTotemStatus(String totemStatus) {
		this.totemStatus = totemStatus;
	}

	public String getTotemErrMsg() {
		return totemErrMsg;
	}

	public void setTotemErrMsg(String totemErrMsg) {
		this.totemErrMsg = totemErrMsg;
	}
}
