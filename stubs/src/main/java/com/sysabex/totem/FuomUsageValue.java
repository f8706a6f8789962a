// Stand-in for the tariff system's (Totem) usage of a contract's free unit set, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.util.Date;

public class FuomUsageValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private int key;
	private int histId;
	private java.sql.Date carryOverExpireDate;
	private java.sql.Date lastCallDate;
	private float grantedVolume;
	private float usedVolume;
	private float carryOverVolume;
	private float currentVolume;
	private long usedPeriod;
	private float currentBalance;
	private float availableBalance;
	private Long remainingPeriod;
	private ContractFuomService contractFuomService;
	private Tariff tariff;
	private ServicePackage servicePackage;
	private Date balanceDate;
	private Date plannedActivationDate;
	private Date plannedDeactivationDate;
	private Date activationDate;
	private Date accountStartDate;
	private Date accountEndDate;
	private String serviceDescription;
	private String zoneTypeDesc;

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public int getHistId() {
		return histId;
	}

	public void setHistId(int histId) {
		this.histId = histId;
	}

	public java.sql.Date getCarryOverExpireDate() {
		return carryOverExpireDate;
	}

	public void setCarryOverExpireDate(java.sql.Date carryOverExpireDate) {
		this.carryOverExpireDate = carryOverExpireDate;
	}

	public java.sql.Date getLastCallDate() {
		return lastCallDate;
	}

	public void setLastCallDate(java.sql.Date lastCallDate) {
		this.lastCallDate = lastCallDate;
	}

	public float getGrantedVolume() {
		return grantedVolume;
	}

	public void setGrantedVolume(float grantedVolume) {
		this.grantedVolume = grantedVolume;
	}

	public float getUsedVolume() {
		return usedVolume;
	}

	public void setUsedVolume(float usedVolume) {
		this.usedVolume = usedVolume;
	}

	public float getCarryOverVolume() {
		return carryOverVolume;
	}

	public void setCarryOverVolume(float carryOverVolume) {
		this.carryOverVolume = carryOverVolume;
	}

	public float getCurrentVolume() {
		return currentVolume;
	}

	public void setCurrentVolume(float currentVolume) {
		this.currentVolume = currentVolume;
	}

	public long getUsedPeriod() {
		return usedPeriod;
	}

	public void setUsedPeriod(long usedPeriod) {
		this.usedPeriod = usedPeriod;
	}

	public float getCurrentBalance() {
		return currentBalance;
	}

	public void setCurrentBalance(float currentBalance) {
		this.currentBalance = currentBalance;
	}

	public float getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(float availableBalance) {
		this.availableBalance = availableBalance;
	}

	public Long getRemainingPeriod() {
		return remainingPeriod;
	}

	public void setRemainingPeriod(Long remainingPeriod) {
		this.remainingPeriod = remainingPeriod;
	}

	public ContractFuomService getContractFuomService() {
		return contractFuomService;
	}

	public void setContractFuomService(ContractFuomService contractFuomService) {
		this.contractFuomService = contractFuomService;
	}

	public Tariff getTariff() {
		return tariff;
	}

	public void setTariff(Tariff tariff) {
		this.tariff = tariff;
	}

	public ServicePackage getServicePackage() {
		return servicePackage;
	}

	public void setServicePackage(ServicePackage servicePackage) {
		this.servicePackage = servicePackage;
	}

	public Date getBalanceDate() {
		return balanceDate;
	}

	public void setBalanceDate(Date balanceDate) {
		this.balanceDate = balanceDate;
	}

	public Date getPlannedActivationDate() {
		return plannedActivationDate;
	}

	public void setPlannedActivationDate(Date plannedActivationDate) {
		this.plannedActivationDate = plannedActivationDate;
	}

	public Date getPlannedDeactivationDate() {
		return plannedDeactivationDate;
	}

	public void setPlannedDeactivationDate(Date plannedDeactivationDate) {
		this.plannedDeactivationDate = plannedDeactivationDate;
	}

	public Date getActivationDate() {
		return activationDate;
	}

	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}

	public Date getAccountStartDate() {
		return accountStartDate;
	}

	public void setAccountStartDate(Date accountStartDate) {
		this.accountStartDate = accountStartDate;
	}

	public Date getAccountEndDate() {
		return accountEndDate;
	}

	public void setAccountEndDate(Date accountEndDate) {
		this.accountEndDate = accountEndDate;
	}

	public String getServiceDescription() {
		return serviceDescription;
	}

	public void setServiceDescription(String serviceDescription) {
		this.serviceDescription = serviceDescription;
	}

	public String getZoneTypeDesc() {
		return zoneTypeDesc;
	}

	public void setZoneTypeDesc(String zoneTypeDesc) {
		this.zoneTypeDesc = zoneTypeDesc;
	}
}
