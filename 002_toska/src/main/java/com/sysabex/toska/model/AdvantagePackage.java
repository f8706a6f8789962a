package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.List;

public class AdvantagePackage  implements Serializable
{
	static final long serialVersionUID = 3008215785521688852L ;
	
    private Community community;
    private RateType rateType;
    private List optionalServices;
    /**
     * Starts at 0 until set; its values are not checked here.
     */
    private int actionType = 0;

	public List getOptionalServices() {
		return optionalServices;
	}

	/**
	 * Stores the list as passed, without copying; any List is accepted.
	 */
	public void setOptionalServices(List vector) {
		optionalServices = vector;
	}

	/**
	 * Returns the community.
	 * @return Community
	 */
	public Community getCommunity() {
		return community;
	}

	/**
	 * Returns the rateType.
	 * @return RateType
	 */
	public RateType getRateType() {
		return rateType;
	}

	/**
	 * Sets the community.
	 * @param community The community to set
	 */
	public void setCommunity(Community community) {
		this.community = community;
	}

	/**
	 * Sets the rateType.
	 * @param rateType The rateType to set
	 */
	public void setRateType(RateType rateType) {
		this.rateType = rateType;
	}

	public int getActionType() {
	    return actionType;
	}

	public void setActionType(int actionType) {
	    this.actionType = actionType;
	}

}
