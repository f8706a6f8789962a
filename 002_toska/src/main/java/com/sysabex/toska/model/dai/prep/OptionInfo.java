/*
 * Pairs the OptionRequest given at construction with a result description set afterwards through
 * setResultDesc.
 */
package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;

public class OptionInfo implements Serializable {
	private OptionRequest opReq;
	private String resultDesc;

	public OptionInfo(OptionRequest opReq){
		this.opReq= opReq;
	}
	
	public String getResultDesc() {
		return resultDesc;
	}

	public void setResultDesc(String string) {
		resultDesc = string;
	}

}
