/*
 * Stores one SQL definition as a serializable bean: its number, description, type Code, source
 * text and list text, with the user and date attached. The accessors keep and return the values
 * unchanged; nothing here parses or runs the SQL text.
 */
package com.sysabex.toska.model.comet;

import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class CometSQL implements Serializable {
	
	static final long serialVersionUID = -6439906321426051128L;

	private Integer nSql; 
	private String tSQLDesc; 
	private Code cTypeSql; 
	private User user; 
	private ToskaDate date;
	/**
	 * Source and list are free-form strings; any check on their contents belongs to the code that
	 * uses them.
	 */
	private String tSQLSource;
	private String tSQLList;
	
	public Code getCTypeSql() {
		return cTypeSql;
	}
	public ToskaDate getDate() {
		return date;
	}
	public Integer getNSql() {
		return nSql;
	}
	public String getTSQLDesc() {
		return tSQLDesc;
	}
	public User getUser() {
		return user;
	}
	public void setCTypeSql(Code typeSql) {
		cTypeSql = typeSql;
	}
	public void setDate(ToskaDate date) {
		this.date = date;
	}
	public void setNSql(Integer sql) {
		nSql = sql;
	}
	public void setTSQLDesc(String desc) {
		tSQLDesc = desc;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public String getTSQLList() {
		return tSQLList;
	}
	public String getTSQLSource() {
		return tSQLSource;
	}
	public void setTSQLList(String list) {
		tSQLList = list;
	}
	public void setTSQLSource(String source) {
		tSQLSource = source;
	}
}
