package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;

import java.util.List;

/**
 * This class is holds the operation results. If GSM
 *  operation (reserve, freeze, release etc) results some result code
 * then that result code can be found as resultCode and
 * result message as resultMessage.
 *  For Virtual GSM's is used for that job. 
 * @see com.sysabex.toska.model.util.OperationResult
 *
 */
public class VirtualMsisdnList extends OperationResult {

	private static final long serialVersionUID = 1201153352863771535L;
	/**
	 * Public raw List: callers can read or replace it directly, bypassing setVirtualMsisdnList,
	 * and it is null until set.
	 */
	public List list;
    
	public List getVirtualMsisdnList() {
	    return list;
	}
	
	public void setVirtualMsisdnList(List virtualMsisdnList) {
	    this.list = virtualMsisdnList;
	}
}
