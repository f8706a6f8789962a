/*
 * Serializable template record with an int key, a summary, a workgroup, and a guide string paired
 * with an int guideIndicator.
 */
package com.sysabex.toska.model.quintus;

import java.io.Serializable;

public class QTaskTemplate implements Serializable {
	static final long serialVersionUID = 3851030723373765366L;
	
	private int key;
	private String summary;
	private String workgroup;
	/**
	 * guideIndicator and guide are set independently. Nothing here requires guide to be present
	 * for any indicator value, and they read 0 and null until set.
	 */
	private int guideIndicator;
	private String guide;
	
	public int getKey() {
		return key;
	}
	public String getSummary() {
		return summary;
	}
	public String getWorkgroup() {
		return workgroup;
	}
	public void setKey(int key) {
		this.key = key;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public void setWorkgroup(String workgroup) {
		this.workgroup = workgroup;
	}
	public String getGuide() {
		return guide;
	}
	public int getGuideIndicator() {
		return guideIndicator;
	}
	public void setGuide(String guide) {
		this.guide = guide;
	}
	public void setGuideIndicator(int guideIndicator) {
		this.guideIndicator = guideIndicator;
	}
	
}
