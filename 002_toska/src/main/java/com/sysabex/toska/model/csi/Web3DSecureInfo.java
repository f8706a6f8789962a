package com.sysabex.toska.model.csi;

import java.io.Serializable;

/**
 * Serializable bean. The nested response objects are held by reference, so changes the caller
 * makes after setting them show through here.
 */
public class Web3DSecureInfo implements Serializable{
	/**
	 * Keep this id unchanged so that earlier serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 3043097681517910098L;
	private String sourceMsisdn;
	private String targetMsisdn;
	private String sessionId;
	private String channel;
	private String contactHistoryId;
	private int contourAmount;
	/**
	 * A float cannot hold most decimal fractions exactly: 0.1f is stored as about 0.10000000149,
	 * and any amount built from this value carries that error.
	 */
	private float contourPrice;
	private String processType;
	/**
	 * Serializing with these fields non-null needs both types to be Serializable;
	 * Web3DSecurePosResponse is.
	 */
	private Web3DSecureEstResponse web3DSecureEstResponse;
	private Web3DSecurePosResponse web3DSecurePosResponse;
	/**
	 * These primitives read 0 until set, so an unset status looks the same as 0.
	 */
	private int estStatus;
	private int communicationId;
	
	/**
	 * @return the channel
	 */
	public String getChannel() {
		return channel;
	}
	/**
	 * @param channel the channel to set
	 */
	public void setChannel(String channel) {
		this.channel = channel;
	}
	/**
	 * @return the contactHistoryId
	 */
	public String getContactHistoryId() {
		return contactHistoryId;
	}
	/**
	 * @param contactHistoryId the contactHistoryId to set
	 */
	public void setContactHistoryId(String contactHistoryId) {
		this.contactHistoryId = contactHistoryId;
	}
	/**
	 * @return the contourAmount
	 */
	public int getContourAmount() {
		return contourAmount;
	}
	/**
	 * @param contourAmount the contourAmount to set
	 */
	public void setContourAmount(int contourAmount) {
		this.contourAmount = contourAmount;
	}
	/**
	 * @return the contourPrice
	 */
	public float getContourPrice() {
		return contourPrice;
	}
	/**
	 * @param contourPrice the contourPrice to set
	 */
	public void setContourPrice(float contourPrice) {
		this.contourPrice = contourPrice;
	}
	/**
	 * @return the web3DSecureEstResponse
	 */
	public Web3DSecureEstResponse getWeb3DSecureEstResponse() {
		return web3DSecureEstResponse;
	}
	/**
	 * @param secureEstResponse the web3DSecureEstResponse to set
	 */
	public void setWeb3DSecureEstResponse(Web3DSecureEstResponse secureEstResponse) {
		web3DSecureEstResponse = secureEstResponse;
	}
	/**
	 * @return the processType
	 */
	public String getProcessType() {
		return processType;
	}
	/**
	 * @param processType the processType to set
	 */
	public void setProcessType(String processType) {
		this.processType = processType;
	}
	/**
	 * @return the sessionId
	 */
	public String getSessionId() {
		return sessionId;
	}
	/**
	 * @param sessionId the sessionId to set
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	/**
	 * @return the sourceMsisdn
	 */
	public String getSourceMsisdn() {
		return sourceMsisdn;
	}
	/**
	 * @param sourceMsisdn the sourceMsisdn to set
	 */
	public void setSourceMsisdn(String sourceMsisdn) {
		this.sourceMsisdn = sourceMsisdn;
	}
	/**
	 * @return the targetMsisdn
	 */
	public String getTargetMsisdn() {
		return targetMsisdn;
	}
	/**
	 * @param targetMsisdn the targetMsisdn to set
	 */
	public void setTargetMsisdn(String targetMsisdn) {
		this.targetMsisdn = targetMsisdn;
	}
	/**
	 * @return the web3DSecurePosResponse
	 */
	public Web3DSecurePosResponse getWeb3DSecurePosResponse() {
		return web3DSecurePosResponse;
	}
	/**
	 * @param securePosResponse the web3DSecurePosResponse to set
	 */
	public void setWeb3DSecurePosResponse(Web3DSecurePosResponse securePosResponse) {
		web3DSecurePosResponse = securePosResponse;
	}
	public int getEstStatus() {
		return estStatus;
	}
	public void setEstStatus(int estStatus) {
		this.estStatus = estStatus;
	}
	public int getCommunicationId() {
		return communicationId;
	}
	public void setCommunicationId(int communicationId) {
		this.communicationId = communicationId;
	}
	
}
