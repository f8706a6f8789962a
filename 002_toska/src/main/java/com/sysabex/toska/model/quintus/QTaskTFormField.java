/*
 * Carries one form field: descriptive values (label, type, length, required flag, value and
 * valueCmb), six int keys and an isNew flag. The accessors only store and return values, with no
 * checks.
 */
package com.sysabex.toska.model.quintus;

import java.io.Serializable;

public class QTaskTFormField implements Serializable {

	static final long serialVersionUID = 4921638924241878117L;

	/**
	 * fieldType and required are plain ints with no range enforced, and an unset instance reads 0
	 * for both. fieldLength is never compared with the length of value.
	 */
	private int fieldLength;
	private int fieldType;
	private String formName;
	private String label;
	private int required;
	private String value;
	private String valueCmb;
	
	/**
	 * Each key defaults to 0 until set, so a field built without setting them cannot be told apart
	 * from one whose key really is 0.
	 */
	private int fieldtemp_key;
	private int tform_key;
	private int tformfieldvalue_pkey;
	private int tformv_key;
	private int tformvalue_key;
	private int task_key;
	
	/**
	 * Defaults to false. It is read through isNew() and written through setIsNew(), and nothing in
	 * the class changes it on its own.
	 */
	private boolean isNew;
	
	public int getFieldLength() {
		return fieldLength;
	}
	public int getFieldType() {
		return fieldType;
	}
	public String getFormName() {
		return formName;
	}
	public String getLabel() {
		return label;
	}
	public int getRequired() {
		return required;
	}
	public String getValue() {
		return value;
	}
	public String getValueCmb() {
		return valueCmb;
	}
	public void setFieldLength(int fieldLength) {
		this.fieldLength = fieldLength;
	}
	public void setFieldType(int fieldType) {
		this.fieldType = fieldType;
	}
	public void setFormName(String formName) {
		this.formName = formName;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setRequired(int required) {
		this.required = required;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public void setValueCmb(String valueCmb) {
		this.valueCmb = valueCmb;
	}
	public int getFieldtemp_key() {
		return fieldtemp_key;
	}
	public int getTform_key() {
		return tform_key;
	}
	public int getTformfieldvalue_pkey() {
		return tformfieldvalue_pkey;
	}
	public int getTformv_key() {
		return tformv_key;
	}
	public int getTformvalue_key() {
		return tformvalue_key;
	}
	public void setFieldtemp_key(int fieldtemp_key) {
		this.fieldtemp_key = fieldtemp_key;
	}
	public void setTform_key(int tform_key) {
		this.tform_key = tform_key;
	}
	public void setTformfieldvalue_pkey(int tformfieldvalue_pkey) {
		this.tformfieldvalue_pkey = tformfieldvalue_pkey;
	}
	public void setTformv_key(int tformv_key) {
		this.tformv_key = tformv_key;
	}
	public void setTformvalue_key(int tformvalue_key) {
		this.tformvalue_key = tformvalue_key;
	}
	public int getTask_key() {
		return task_key;
	}
	public void setTask_key(int task_key) {
		this.task_key = task_key;
	}
	public boolean isNew() {
		return isNew;
	}
	public void setIsNew(boolean isNew) {
		this.isNew = isNew;
	}
	
}
