/*
 * Holds the form settings for one marketing column through plain accessors: its name, a title, an
 * int display order and a Code for the entry field type.
 */
package com.sysabex.toska.model.marketing;

import com.sysabex.toska.model.Code;

import java.io.Serializable;

public class MarketingColumnFormParameter implements Serializable {
	
	
	/**
	 * These fields have no private modifier, so classes in the same package can read or assign
	 * them without the setters; itemOrder is 0 until it is set.
	 */
	static final long serialVersionUID = -3443081200754146380L;
	String columnName;
	String title;
	int itemOrder;
	private Code dataEntryFieldType;

	
	
	public String getColumnName() {
		return columnName;
	}
	public Code getDataEntryFieldType() {
		return dataEntryFieldType;
	}
	public int getItemOrder() {
		return itemOrder;
	}
	public String getTitle() {
		return title;
	}
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}
	public void setDataEntryFieldType(Code dataEntryFieldType) {
		this.dataEntryFieldType = dataEntryFieldType;
	}
	public void setItemOrder(int itemOrder) {
		this.itemOrder = itemOrder;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	

}
