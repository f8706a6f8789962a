/*
 * Extends the history entry with seqNo, transactionId and appNameChannel, all strings. Ordering
 * still comes only from the inherited transactionDate comparison, so these fields play no part in
 * sorting.
 */
package com.sysabex.toska.model.ppas;

public class PTSHistoryResponseClass extends HistoryResponseClass {

	private static final long serialVersionUID = -4189137197329674503L;
	
	private String seqNo;
	private String transactionId;
	private String appNameChannel;


	public String getAppNameChannel() {
		return appNameChannel;
	}
	public void setAppNameChannel(String appNameChannel) {
		this.appNameChannel = appNameChannel;
	}
	public String getSeqNo() {
		return seqNo;
	}
	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}
	public String getTransactionId() {
		return transactionId;
	}
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
}
