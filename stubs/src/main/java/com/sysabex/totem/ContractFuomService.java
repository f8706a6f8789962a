// Stand-in for the tariff system's (Totem) free unit service assigned to a contract, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.sql.Timestamp;

public class ContractFuomService implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private Contract contract;
	private Contract ownerContract;
	private FuomService fuomService;
	private FuomSet fuomSet;
	private PeriodType periodType;
	private java.util.Date plannedActivationDate;
	private java.util.Date plannedDeactivationDate;
	private java.util.Date actActivationDate;
	private java.util.Date actDeactivationDate;
	private String duration;
	private String errorLog;
	private String userName;
	private Timestamp processDate;
	private boolean smsSent;
	private boolean ticklerWritten;
	private Boolean isOnline;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Contract getContract() {
		return contract;
	}

	public void setContract(Contract contract) {
		this.contract = contract;
	}

	public Contract getOwnerContract() {
		return ownerContract;
	}

	public void setOwnerContract(Contract ownerContract) {
		this.ownerContract = ownerContract;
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

	public PeriodType getPeriodType() {
		return periodType;
	}

	public void setPeriodType(PeriodType periodType) {
		this.periodType = periodType;
	}

	public java.util.Date getPlannedActivationDate() {
		return plannedActivationDate;
	}

	public void setPlannedActivationDate(java.util.Date plannedActivationDate) {
		this.plannedActivationDate = plannedActivationDate;
	}

	public java.util.Date getPlannedDeactivationDate() {
		return plannedDeactivationDate;
	}

	public void setPlannedDeactivationDate(java.util.Date plannedDeactivationDate) {
		this.plannedDeactivationDate = plannedDeactivationDate;
	}

	public java.util.Date getActActivationDate() {
		return actActivationDate;
	}

	public void setActActivationDate(java.util.Date actActivationDate) {
		this.actActivationDate = actActivationDate;
	}

	public java.util.Date getActDeactivationDate() {
		return actDeactivationDate;
	}

	public void setActDeactivationDate(java.util.Date actDeactivationDate) {
		this.actDeactivationDate = actDeactivationDate;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getErrorLog() {
		return errorLog;
	}

	public void setErrorLog(String errorLog) {
		this.errorLog = errorLog;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Timestamp getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Timestamp processDate) {
		this.processDate = processDate;
	}

	public boolean isSmsSent() {
		return smsSent;
	}

	public void setSmsSent(boolean smsSent) {
		this.smsSent = smsSent;
	}

	public boolean isTicklerWritten() {
		return ticklerWritten;
	}

	public void setTicklerWritten(boolean ticklerWritten) {
		this.ticklerWritten = ticklerWritten;
	}

	public Boolean getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(Boolean isOnline) {
		this.isOnline = isOnline;
	}
}
