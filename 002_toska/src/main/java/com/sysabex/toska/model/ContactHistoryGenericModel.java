/*
 * Carries an optional employee type and employee id that a history log base can hold through its
 * generic model field.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class ContactHistoryGenericModel implements Serializable {

	private static final long serialVersionUID = 7801951375258102421L;
	/**
	 * Boxed Integer so the type can be absent (null) rather than defaulting to 0.
	 */
	private Integer empType;
	private String employeeId;

	public Integer getEmpType() {
		return empType;
	}

	public void setEmpType(Integer empType) {
		this.empType = empType;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

}
