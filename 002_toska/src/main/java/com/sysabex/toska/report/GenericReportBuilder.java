/*
 * Contract for adding between, IN and equality criteria on a column to a report query.
 */
package com.sysabex.toska.report;

public interface GenericReportBuilder {

	public void addBetweenCriteria(String column,String[] values);
	public void addINCriteria(String column,String[] values);
	public void addEqualCriteria(String column,String value);
	
}
