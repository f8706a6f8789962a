/*
 * Adds fax and e-mail metadata (a deactivation date, a reference number and a topic id) to the
 * common FileNet document fields it inherits, through plain getters and setters that check
 * nothing.
 */
package com.sysabex.toska.model.retrieval;

import java.io.Serializable;
import java.util.Date;

public class FaxEmailDocument extends FileNetDocument implements Serializable{

	/**
	 * The same Date object passes in and out unchanged, so mutating a returned Date alters this
	 * document's value.
	 */
	private Date deactivationDate;
	private String referenceNo;
	private String topicID;
	
	/**
	 * @return deactivationDate
	 */
	public Date getDeactivationDate() {
		return deactivationDate;
	}
	/**
	 * @return referenceNo
	 */
	public String getReferenceNo() {
		return referenceNo;
	}
	/**
	 * @return topicID
	 */
	public String getTopicID() {
		return topicID;
	}
	/**
	 * @param deactivationDate
	 */
	public void setDeactivationDate(Date deactivationDate) {
		this.deactivationDate = deactivationDate;
	}
	/**
	 * @param referenceNo
	 */
	public void setReferenceNo(String referenceNo) {
		this.referenceNo = referenceNo;
	}
	/**
	 * @param topicID
	 */
	public void setTopicID(String topicID) {
		this.topicID = topicID;
	}
	 
}
