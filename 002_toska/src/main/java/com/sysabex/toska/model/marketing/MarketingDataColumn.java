/*
 * Models one marketing data column whose expiry is derived from the entry date of its
 * ToskaDataField. getExpirationDate adds expireDuration months to that date unless the entry year
 * marks the question as not asked. isExpired then compares the result with the current time, so a
 * no-ask mark or a missing entry date never counts as expired.
 */
package com.sysabex.toska.model.marketing;

import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.util.ToskaDataField;
import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;
import java.util.Date;

public class MarketingDataColumn implements Serializable {

	static final long serialVersionUID = 3249918291188035911L;
	private int id;
	private int priority;

	private int mainQuestionId;
	private String subString;

	

	private Code columnclass;
	private Integer expireDuration;
	private ToskaDataField dataField;
	
	

	// An entry date in the year 3000 marks a question that should not be asked.
	public boolean isNoAskThisQuestion() {
		// A missing ToskaDate and a ToskaDate with no underlying Date both count as not marked.
		if(getDataField().getEntryDate()==null || getDataField().getEntryDate().getUtilValue()==null)
		{
			return false;
		}
		else if(ToskaDate.FormatDate(getDataField().getEntryDate().getUtilValue(), "dd/MM/yyyy").endsWith("3000"))
		{
			return true;
		}
			return false;
	}
	public boolean isExpired()
	{

		// Null here covers both the no-ask case and a missing entry date.
		if(getExpirationDate()==null)
		{
			return false;
		}
		else if(getExpirationDate().getUtilValue().before(new Date()))
		{
			return true;
		}
		else
		{
			return false;
		}
		
	}
	public ToskaDate getExpirationDate()
	{
		if(isNoAskThisQuestion())
		{
			return null;
		}
		ToskaDate expireDate=null;
		Date _expireDate=null;
		if(getDataField().getEntryDate()==null || getDataField().getEntryDate().getUtilValue()==null)
		{
			return expireDate;
		}
		else
		{
			// The entry time is copied into a new Date so that the setMonth call below does not
			// change the entry date held by the data field.
			_expireDate=new Date(getDataField().getEntryDate().getUtilValue().getTime());
			// Date normalises month overflow: month index 10 plus a duration of 3 gives 13, which
			// becomes index 1 of the next year. A day such as 31 moved into a 30-day month rolls
			// over into the following month.
			_expireDate.setMonth(_expireDate.getMonth()+getExpireDuration());
			expireDate=new ToskaDate(_expireDate);
		}
		return expireDate;
	}
	public Code getColumnclass() {
		return columnclass;
	}

	public Integer getExpireDuration() {
		return expireDuration;
	}

	public int getPriority() {
		return priority;
	}

	public void setColumnclass(Code columnclass) {
		this.columnclass = columnclass;
	}

	public void setExpireDuration(Integer expireDuration) {
		this.expireDuration = expireDuration;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public ToskaDataField getDataField() {
		return dataField;
	}

	public void setDataField(ToskaDataField dataField) {
		this.dataField = dataField;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getMainQuestionId() {
		return mainQuestionId;
	}

	public void setMainQuestionId(int mainQuestionId) {
		this.mainQuestionId = mainQuestionId;
	}

	public String getSubString() {
		return subString;
	}

	public void setSubString(String subString) {
		this.subString = subString;
	}

}
