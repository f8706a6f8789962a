// Stand-in for the order management system's (ABI) identity card data of a personal customer.
package com.sysabex.abi.model;

import java.io.Serializable;
import java.util.Date;

public class IdInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fatherName;
	private String birthPlace;
	private Date birthDate;
	private Long tcCitizenNo;
	private String idNo;

	public String getFatherName() {
		return fatherName;
	}

	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}

	public String getBirthPlace() {
		return birthPlace;
	}

	public void setBirthPlace(String birthPlace) {
		this.birthPlace = birthPlace;
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public Long getTcCitizenNo() {
		return tcCitizenNo;
	}

	public void setTcCitizenNo(Long tcCitizenNo) {
		this.tcCitizenNo = tcCitizenNo;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}
}
