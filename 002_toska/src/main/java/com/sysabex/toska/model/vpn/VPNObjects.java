/*
 * Serializable parameter bundle for one VPN operation. It holds the company, user group and user
 * the operation targets, plus access info, a stable key, GSM data, a new rate plan, discounted
 * MSISDN groups, an advantage package, old and new VPN numbers and several number and code
 * strings. Callers fill only the fields an operation needs and read them back through plain
 * getters, and every setter stores the passed reference itself. Object fields that are never set
 * stay null, so readers must check them before use.
 */
package com.sysabex.toska.model.vpn;

import com.sysabex.toska.model.AdvantagePackage;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.vpn.model.Company;
import com.sysabex.vpn.model.User;
import com.sysabex.vpn.model.UserGroup;
import com.sysabex.vpn.model.VPNNumber;

import java.io.Serializable;
import java.util.List;

public class VPNObjects implements Serializable
{
	private static final long serialVersionUID = 4732491373046843887L;
	VPNAccessInfo vpnAccessInfo=null;
	Company company=null;
	UserGroup userGroup=null;
	User user=null;
	/**
	 * Stays 0 until setStableKey is called.
	 */
	long stableKey=0;
	UnifiedGSM unifiedGSM=null;
	RatePlan newRatePlan=null;
	/**
	 * This is a raw List, so the element types of the groups are not checked.
	 */
	List discountedMsisdnGroups=null;
	/**
	 * A new bundle starts with operation id 3 and step 0 unless the caller sets other values.
	 */
	int operationId=3;
	int operationStep=0;
	AdvantagePackage advantagePackage=null;
	/**
	 * Both the old and the new VPN number are kept, so a number change can travel in one object.
	 */
	VPNNumber oldVpnNumber=null;
	VPNNumber newVpnNumber=null;
	/**
	 * These four strings have no initializer and default to null.
	 */
	String destinationNumber;
	String privateNumber;
	String oick;
	String tamTboCode;
	/**
	 * Defaults to 0. The VPNBatchCommands codes run from 1 to 8, so 0 differs from each of them.
	 */
	int batchOpId;

	
	

	public int getBatchOpId() {
		return batchOpId;
	}
	public void setBatchOpId(int batchOpId) {
		this.batchOpId = batchOpId;
	}
	public AdvantagePackage getAdvantagePackage()
	{
		return advantagePackage;
	}
	public void setAdvantagePackage(AdvantagePackage advantagePackage)
	{
		this.advantagePackage = advantagePackage;
	}
	public Company getCompany()
	{
		return company;
	}
	public void setCompany(Company company)
	{
		this.company = company;
	}
	public List getDiscountedMsisdnGroups()
	{
		return discountedMsisdnGroups;
	}
	public void setDiscountedMsisdnGroups(List discountedMsisdnGroups)
	{
		this.discountedMsisdnGroups = discountedMsisdnGroups;
	}
	public RatePlan getNewRatePlan()
	{
		return newRatePlan;
	}
	public void setNewRatePlan(RatePlan newRatePlan)
	{
		this.newRatePlan = newRatePlan;
	}
	public VPNNumber getNewVpnNumber()
	{
		return newVpnNumber;
	}
	public void setNewVpnNumber(VPNNumber newVpnNumber)
	{
		this.newVpnNumber = newVpnNumber;
	}
	public VPNNumber getOldVpnNumber()
	{
		return oldVpnNumber;
	}
	public void setOldVpnNumber(VPNNumber oldVpnNumber)
	{
		this.oldVpnNumber = oldVpnNumber;
	}
	public int getOperationId()
	{
		return operationId;
	}
	public void setOperationId(int operationId)
	{
		this.operationId = operationId;
	}
	public int getOperationStep()
	{
		return operationStep;
	}
	public void setOperationStep(int operationStep)
	{
		this.operationStep = operationStep;
	}
	public UnifiedGSM getUnifiedGSM()
	{
		return unifiedGSM;
	}
	public void setUnifiedGSM(UnifiedGSM unifiedGSM)
	{
		this.unifiedGSM = unifiedGSM;
	}
	public long getStableKey()
	{
		return stableKey;
	}
	public void setStableKey(long stableKey)
	{
		this.stableKey = stableKey;
	}
	public User getUser()
	{
		return user;
	}
	public void setUser(User user)
	{
		this.user = user;
	}
	public UserGroup getUserGroup()
	{
		return userGroup;
	}
	public void setUserGroup(UserGroup userGroup)
	{
		this.userGroup = userGroup;
	}
	public VPNAccessInfo getVpnAccessInfo()
	{
		return vpnAccessInfo;
	}
	public void setVpnAccessInfo(VPNAccessInfo vpnAccessInfo)
	{
		this.vpnAccessInfo = vpnAccessInfo;
	}
	
	public String getDestinationNumber() {
		return destinationNumber;
	}
	public void setDestinationNumber(String destinationNumber) {
		this.destinationNumber = destinationNumber;
	}
	public String getOick() {
		return oick;
	}
	public void setOick(String oick) {
		this.oick = oick;
	}
	public String getPrivateNumber() {
		return privateNumber;
	}
	public void setPrivateNumber(String privateNumber) {
		this.privateNumber = privateNumber;
	}
	public String getTamTboCode() {
		return tamTboCode;
	}
	public void setTamTboCode(String tamTboCode) {
		this.tamTboCode = tamTboCode;
	}
}
