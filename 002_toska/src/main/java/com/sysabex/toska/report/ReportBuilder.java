/*
 * Builds a select-all query on one table from criteria kept in call order, each ending in a pipe
 * delimiter that getSQLStatement turns into AND.
 */
package com.sysabex.toska.report;

import java.io.Serializable;

public class ReportBuilder implements GenericReportBuilder,SQLGenerator,Serializable{

	private String tableName;

	private static String DELIMETER = "|";

	private StringBuffer sql = new StringBuffer();

	public ReportBuilder(String tableName){
		this.tableName =tableName;
	}

	public void addINCriteria(String column,  String[] values) {
		sql.append(column);
		sql.append(" IN (");
		for (int i = 0; i < values.length; i++) {
			sql.append(values[i]);
			sql.append(",");
		}
		// Drops the comma left after the last value.
		sql = sql.deleteCharAt(sql.length() - 1);
		sql.append(")");
		sql.append(DELIMETER);
	}

	public void addEqualCriteria(String column, String value) {
		if(value != null){
		sql.append(column);
		sql.append(" = ");
		sql.append(value);
		sql.append(DELIMETER);
		}
	}

	public void addBetweenCriteria(String column, String[] values) {		
		sql.append("trunc(" + column + ")");
		sql.append(" between ");
		sql.append("to_date('");
		sql.append(values[0]);
		sql.append("','dd/mm/yyyy') and  to_date('");
		sql.append(values[1]);
		sql.append("','dd/mm/yyyy')");
		sql.append(DELIMETER);		
	}

	/**
	 * Works on a copy, so it can be called repeatedly. Example: sql a = 1|b = 2| for table T gives
	 * select * from T where a = 1 and b = 2.
	 */
	public String getSQLStatement() {
		StringBuffer tempBuffer = new StringBuffer(sql);
		int index = tempBuffer.lastIndexOf(DELIMETER);
		if (index >= 0) {
			tempBuffer.deleteCharAt(index);
		}
		String tempsql = tempBuffer.toString();
		if(tempsql.indexOf(DELIMETER) > 1){
			// A character class is used because the pipe is a regex metacharacter.
			tempsql = tempsql.replaceAll(("[" + DELIMETER + "]"), " and ");
		}
		String finalSQL = "select * from " + tableName + (tempsql.length() == 0 ? "" : " where " + tempsql);
		return finalSQL;
	}
	
	/**
	 * Adds no delimiter; if this text comes last, the delimiter removed is the one before it, so
	 * it joins the previous criterion with only a space.
	 */
	public void appendSql(String string) {
		this.sql.append(" " + string);
		
	}

}
