/*
 * Holds three package-private fields. queryId is a primitive long that reads 0 until set. queryDay
 * and queryType are references that read null until set, and none of the setters validates its
 * value.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;

public class RequestResult implements Serializable {

	private static final long serialVersionUID = -5113386487943111612L;

	long queryId;
	Integer queryDay;
	String  queryType;
	
	public long getQueryId() {
		return queryId;
	}
	public void setQueryId(long queryId) {
		this.queryId = queryId;
	}
	public Integer getQueryDay() {
		return queryDay;
	}
	public void setQueryDay(Integer queryDay) {
		this.queryDay = queryDay;
	}
	public String getQueryType() {
		return queryType;
	}
	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}
	
}
