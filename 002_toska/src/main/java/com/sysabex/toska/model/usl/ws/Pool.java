/*
 * Converts the web-service form of a pool record back to the database-side Pool model. Here coded
 * fields are web-service UslCode objects, the number is a DirectoryNumber and the dates are
 * java.util.Date; convertToAsIsModel rebuilds each into its database-side type and passes the
 * plain PoolBase fields through unchanged. The getters and setters only store and return
 * references.
 */
package com.sysabex.toska.model.usl.ws;

import com.sysabex.toska.model.usl.PoolBase;
import com.sysabex.toska.model.ws.DirectoryNumber;

import java.io.Serializable;
import java.util.Date;

public class Pool extends PoolBase implements Serializable {

	private static final long serialVersionUID = -4367072245180651932L;

	private UslCode systemType;
	private UslCode usageType;
	private UslCode grade;
	private UslCode poolStatus;
	private UslCode customer;
	private UslCode market;
	private DirectoryNumber gsm;
	/**
	 * These four dates are java.util.Date here and become java.sql.Date in the converted pool.
	 */
	private Date enterDate;
	private Date inactiveDate;
	private Date firstEnterDate;
	private Date lastEnterDate;

	public DirectoryNumber getGsm() {
		return gsm;
	}

	public void setGsm(DirectoryNumber gsm) {
		this.gsm = gsm;
	}

	public Date getEnterDate() {
		return enterDate;
	}

	public void setEnterDate(Date poolStatusEnterDate) {
		this.enterDate = poolStatusEnterDate;
	}

	/**
	 * @return Returns the grade.
	 */
	public UslCode getGrade() {
		return grade;
	}

	/**
	 * @param grade
	 *            The grade to set.
	 */
	public void setGrade(UslCode grade) {
		this.grade = grade;
	}

	/**
	 * @return Returns the poolStatus.
	 */
	public UslCode getPoolStatus() {
		return poolStatus;
	}

	/**
	 * @param poolStatus
	 *            The poolStatus to set.
	 */
	public void setPoolStatus(UslCode poolStatus) {
		this.poolStatus = poolStatus;
	}

	/**
	 * @return Returns the systemType.
	 */
	public UslCode getSystemType() {
		return systemType;
	}

	/**
	 * @param systemType
	 *            The systemType to set.
	 */
	public void setSystemType(UslCode systemType) {
		this.systemType = systemType;
	}

	/**
	 * @return Returns the usageType.
	 */
	public UslCode getUsageType() {
		return usageType;
	}

	/**
	 * @param usageType
	 *            The usageType to set.
	 */
	public void setUsageType(UslCode usageType) {
		this.usageType = usageType;
	}

	/**
	 * @return Returns the customer.
	 */
	public UslCode getCustomer() {
		return customer;
	}

	/**
	 * @param customer
	 *            The customer to set.
	 */
	public void setCustomer(UslCode customer) {
		this.customer = customer;
	}

	/**
	 * @return Returns the firstEnterDate.
	 */
	public Date getFirstEnterDate() {
		return firstEnterDate;
	}

	/**
	 * @param firstEnterDate
	 *            The firstEnterDate to set.
	 */
	public void setFirstEnterDate(Date firstEnterDate) {
		this.firstEnterDate = firstEnterDate;
	}

	/**
	 * @return Returns the inactiveDate.
	 */
	public Date getInactiveDate() {
		return inactiveDate;
	}

	/**
	 * @param inactiveDate
	 *            The inactiveDate to set.
	 */
	public void setInactiveDate(Date inactiveDate) {
		this.inactiveDate = inactiveDate;
	}

	/**
	 * @return Returns the lastEnterDate.
	 */
	public Date getLastEnterDate() {
		return lastEnterDate;
	}

	/**
	 * @param lastEnterDate
	 *            The lastEnterDate to set.
	 */
	public void setLastEnterDate(Date lastEnterDate) {
		this.lastEnterDate = lastEnterDate;
	}

	/**
	 * @return Returns the market.
	 */
	public UslCode getMarket() {
		return market;
	}

	/**
	 * @param market
	 *            The market to set.
	 */
	public void setMarket(UslCode market) {
		this.market = market;
	}
	
	/**
	 * Builds a new database-side Pool from this one; nested objects are converted rather than
	 * shared, and dates are rebuilt as new objects.
	 */
	public com.sysabex.toska.model.usl.Pool convertToAsIsModel(){
		
		com.sysabex.toska.model.usl.Pool pool = new com.sysabex.toska.model.usl.Pool();

		// A coded field is converted only when present; for a null field the setter is not called,
		// so the new pool keeps whatever its constructor set.
		if(this.poolStatus != null)
			pool.setPoolStatus(this.poolStatus.convertToAsIsModel());
		if(this.systemType != null)
			pool.setSystemType(this.systemType.convertToAsIsModel());
		if(this.usageType != null)
			pool.setUsageType(this.usageType.convertToAsIsModel());
		if(this.grade != null)
			pool.setGrade(this.grade.convertToAsIsModel());
		if(this.customer != null)
			pool.setCustomer(this.customer.convertToAsIsModel());
		if(this.market != null)
			pool.setMarket(this.market.convertToAsIsModel());
		
		// The number is converted by DirectoryNumber's own convertToAsIsModel under the same null
		// rule.
		if(this.gsm != null)
			pool.setGsm(this.gsm.convertToAsIsModel());
		
		// Fields inherited from PoolBase need no conversion and are passed through as they are.
		pool.setBatchNo(this.getBatchNo());
		pool.setChannel(this.getChannel());
		// A date is rebuilt as a new java.sql.Date with the same millisecond value, e.g. a
		// java.util.Date holding 86400000 ms gives a java.sql.Date holding 86400000 ms, so later
		// changes to this pool's Date do not reach the copy; the null check keeps getTime from
		// being called on an absent date.
		if(this.enterDate != null)
			pool.setEnterDate(new java.sql.Date(this.enterDate.getTime()));
		pool.setEnterUser(this.getEnterUser());
		if(this.firstEnterDate != null)
			pool.setFirstEnterDate(new java.sql.Date(this.firstEnterDate.getTime()));
		pool.setForeignKey(this.getForeignKey());
		pool.setGsmNumberEnd(this.getGsmNumberEnd());
		pool.setGsmNumberStart(this.getGsmNumberStart());
		if(this.inactiveDate != null)
			pool.setInactiveDate(new java.sql.Date(this.inactiveDate.getTime()));
		if(this.lastEnterDate != null)
			pool.setLastEnterDate(new java.sql.Date(this.lastEnterDate.getTime()));
		pool.setPoolId(this.getPoolId());
		pool.setQuantity(this.getQuantity());
		pool.setSearchParameter(this.getSearchParameter());
		// The SIM card is set to null rather than copied, so a pool returned by this method never
		// carries one.
		pool.setSimCard(null);
		pool.setSimcardNumberEnd(this.getSimcardNumberEnd());
		pool.setSimcardNumberStart(this.getSimcardNumberStart());
		pool.setStatus0(this.getStatus0());
		pool.setStatus1(this.getStatus1());
		pool.setStatus2(this.getStatus2());
		pool.setStatus3(this.getStatus3());
		pool.setTransactionChannel(this.getTransactionChannel());
		pool.setTransactionChannel_desc(this.getTransactionChannel_desc());
		
		return pool;
	}
}
