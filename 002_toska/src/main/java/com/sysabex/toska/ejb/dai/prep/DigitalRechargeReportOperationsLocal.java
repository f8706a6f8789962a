package com.sysabex.toska.ejb.dai.prep;

import javax.ejb.EJBLocalObject;

/**
 * 
 * Handles digital recharge report operations from digital recharge 
 * minisite
 * 
 */
public interface DigitalRechargeReportOperationsLocal extends EJBLocalObject {

}
