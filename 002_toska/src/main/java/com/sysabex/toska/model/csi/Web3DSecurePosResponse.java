package com.sysabex.toska.model.csi;

import java.io.Serializable;

/**
 * Holds the provision time and states as plain Strings; nothing here parses or checks their
 * format. Keep serialVersionUID unchanged so earlier serialized forms still deserialize.
 */
public class Web3DSecurePosResponse implements Serializable {
	private static final long serialVersionUID = -4956685739252245895L;
	private String provisionTime;
	private String provisionState;
	private String cardState;
	
	/**
	 * @return the cardState
	 */
	public String getCardState() {
		return cardState;
	}
	/**
	 * @param cardState the cardState to set
	 */
	public void setCardState(String cardState) {
		this.cardState = cardState;
	}
	
	/**
	 * @return the provisionState
	 */
	public String getProvisionState() {
		return provisionState;
	}
	/**
	 * @param provisionState the provisionState to set
	 */
	public void setProvisionState(String provisionState) {
		this.provisionState = provisionState;
	}
	/**
	 * @return the provisionTime
	 */
	public String getProvisionTime() {
		return provisionTime;
	}
	/**
	 * @param provisionTime the provisionTime to set
	 */
	public void setProvisionTime(String provisionTime) {
		this.provisionTime = provisionTime;
	}
	
}
