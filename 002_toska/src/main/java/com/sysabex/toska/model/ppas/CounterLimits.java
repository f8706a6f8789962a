/*
 * Holds one counter limit entry: the tkod key, an nvalueKod number, a description, and who created
 * and last modified it, with the dates. Its dates are java.sql.Date, unlike the java.util.Date
 * used by Account and CounterBlockedUser. Besides the getters and setters, two constructors fill
 * either the creation fields alone or the creation and modification fields together.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;
import java.sql.Date;

public class CounterLimits implements Serializable{

	
	private static final long serialVersionUID = 5050300972552530900L;
	
	private String tkod;
	private Integer nvalueKod;
	private String description;
	private Date entDate;
	private String entUsr;
	private Date modDate;
	private String modUsr;
	
	/**
	 * The no-argument constructor leaves every field null, for callers that fill the bean through
	 * setters.
	 */
	public CounterLimits() {

	}

	/**
	 * Sets the creation fields only; modDate and modUsr stay null.
	 */
	public CounterLimits(String tkod, Integer nvalueKod, String description,
			Date entDate, String entUsr) {
		this.tkod = tkod;
		this.nvalueKod = nvalueKod;
		this.description = description;
		this.entDate = entDate;
		this.entUsr = entUsr;
	}

	/**
	 * Sets all seven fields, with each argument going to the field of the same name.
	 */
	public CounterLimits(String tkod, Integer nvalueKod, String description,
			Date entDate, String entUsr, Date modDate, String modUsr) {
		this.tkod = tkod;
		this.nvalueKod = nvalueKod;
		this.description = description;
		this.entDate = entDate;
		this.entUsr = entUsr;
		this.modDate = modDate;
		this.modUsr = modUsr;
	}

	public String getTkod() {
		return tkod;
	}

	public void setTkod(String tkod) {
		this.tkod = tkod;
	}

	public Integer getNvalueKod() {
		return nvalueKod;
	}

	public void setNvalueKod(Integer nvalueKod) {
		this.nvalueKod = nvalueKod;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getEntDate() {
		return entDate;
	}

	public void setEntDate(Date entDate) {
		this.entDate = entDate;
	}

	public String getEntUsr() {
		return entUsr;
	}

	public void setEntUsr(String entUsr) {
		this.entUsr = entUsr;
	}

	public Date getModDate() {
		return modDate;
	}

	public void setModDate(Date modDate) {
		this.modDate = modDate;
	}

	public String getModUsr() {
		return modUsr;
	}

	public void setModUsr(String modUsr) {
		this.modUsr = modUsr;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	
}
