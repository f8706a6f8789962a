/*
 * Holds seven string values as a serializable bean: a group, form and field name, a grid row and
 * column, and an old and a new value. Grid positions are kept as text and are not checked to be
 * numbers. Each accessor only reads or writes its field.
 */
package com.sysabex.toska.model.contact;

import java.io.Serializable;

public class Form implements Serializable {
	String groupName;
	String formName;
	String fieldName;
	String gridRow;
	String gridColumn;
	String oldValue;
	String newValue;

	public String getFieldName() {
		return fieldName;
	}

	public String getFormName() {
		return formName;
	}

	public String getGridColumn() {
		return gridColumn;
	}

	public String getGridRow() {
		return gridRow;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getNewValue() {
		return newValue;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

	public void setGridColumn(String gridColumn) {
		this.gridColumn = gridColumn;
	}

	public void setGridRow(String gridRow) {
		this.gridRow = gridRow;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

}
