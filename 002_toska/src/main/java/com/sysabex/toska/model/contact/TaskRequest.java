/*
 * Serializable request bean with an Integer id, application key, task detail, template name and
 * raw product list. Its toString renders the scalar fields as a single line.
 */
package com.sysabex.toska.model.contact;

import java.io.Serializable;
import java.util.List;

public class TaskRequest implements Serializable {
	Integer requestId;
	String applicationKey;
	String taskDetail;
	String taskTemplate;
	List productList;
	
	public String getApplicationKey() {
		return applicationKey;
	}
	public List getProductList() {
		return productList;
	}
	public Integer getRequestId() {
		return requestId;
	}
	public String getTaskDetail() {
		return taskDetail;
	}
	public String getTaskTemplate() {
		return taskTemplate;
	}
	public void setApplicationKey(String applicationKey) {
		this.applicationKey = applicationKey;
	}
	public void setProductList(List productList) {
		this.productList = productList;
	}
	public void setRequestId(Integer requestId) {
		this.requestId = requestId;
	}
	public void setTaskDetail(String taskDetail) {
		this.taskDetail = taskDetail;
	}
	public void setTaskTemplate(String taskTemplate) {
		this.taskTemplate = taskTemplate;
	}
	
	/**
	 * Builds one line from four fields and leaves productList out. Unset values print as null, so
	 * applicationKey A1 and requestId 7 with nothing else set gives "Request applicationKey: A1
	 * requestId: 7 taskDetail: null taskTemplate: null".
	 */
	public String toString(){  
		StringBuffer result = new StringBuffer();
		result.append("Request applicationKey: ").append(getApplicationKey()).append(" requestId: ").append(getRequestId()).
			append(" taskDetail: ").append(getTaskDetail()).append(" taskTemplate: ").append(getTaskTemplate());
		return result.toString();
	}

}
