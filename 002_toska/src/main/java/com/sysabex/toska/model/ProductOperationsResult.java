/*
 * Extends OperationResult with three product-operation outcomes: a directory listing flag, a CLIR
 * flag and a BpFuomRequestList, each read and set through plain accessors.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;

public class ProductOperationsResult extends OperationResult
{
    static final long serialVersionUID = -7014850594133460535L;
    
    private boolean directoryListingStatus;
    /**
     * Package-private unlike its neighbours, so code in com.sysabex.toska.model can read or
     * replace it without the accessors.
     */
    BpFuomRequestList bpFuomRequestList;
    private boolean soClirStatus;

    public boolean isDirectoryListingStatus() {
        return directoryListingStatus;
    }
    
	public void setDirectoryListingStatus(boolean directoryListingStatus) {
		this.directoryListingStatus = directoryListingStatus;
	}
	
	public BpFuomRequestList getBpFuomRequestList() {
		return bpFuomRequestList;
	}
	
	public void setBpFuomRequestList(BpFuomRequestList bpFuomRequestList) {
		this.bpFuomRequestList = bpFuomRequestList;
	}
    
    public boolean isSoClirStatus() {
		return soClirStatus;
	}
	
	public void setSoClirStatus(boolean soClirStatus) {
		this.soClirStatus = soClirStatus;
	}
}
