/*
 * Serializable row of a change history: an old and a new value, and when and by whom the change
 * was made, plus the fields ncithist, ncst, cchancon and tcolufrm, which the class only stores.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class CitHistoryField implements Serializable {
	
	static final long serialVersionUID = -3352436090019273691L;
	
	/**
	 * Boxed Long and Integer rather than primitives let a missing value stay null instead of
	 * turning into 0.
	 */
	private Long ncithist;
	private Long ncst;
	private Date realDate;
	private String realUser;
	private Integer cchancon;
	private String oldValue;
	private String newValue; 
	private String tcolufrm;
	
	public Integer getCchancon() {
		return cchancon;
	}
	public Long getNcithist() {
		return ncithist;
	}
	public Long getNcst() {
		return ncst;
	}
	public String getNewValue() {
		return newValue;
	}
	public String getOldValue() {
		return oldValue;
	}
	public Date getRealDate() {
		return realDate;
	}
	public String getRealUser() {
		return realUser;
	}
	public String getTcolufrm() {
		return tcolufrm;
	}
	public void setCchancon(Integer cchancon) {
		this.cchancon = cchancon;
	}
	public void setNcithist(Long ncithist) {
		this.ncithist = ncithist;
	}
	public void setNcst(Long ncst) {
		this.ncst = ncst;
	}
	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}
	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}
	/**
	 * Keeps the given Date reference, so later changes the caller makes to that Date object show
	 * here too.
	 */
	public void setRealDate(Date realDate) {
		this.realDate = realDate;
	}
	public void setRealUser(String realUser) {
		this.realUser = realUser;
	}
	public void setTcolufrm(String tcolufrm) {
		this.tcolufrm = tcolufrm;
	}
}
