/*
 * Error record whose code, description and short name are fixed by the constructor and only read
 * afterwards.
 */
package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;


public class OptionError implements Serializable {
	
	private String code;
	private String desc;
	private String shortName;
	
	/**
	 * The errorDesc argument is stored as desc.
	 */
	public OptionError(String code, String errorDesc, String shortName) {
		super();
		this.code = code;
		this.desc = errorDesc;
		this.shortName = shortName;
	}

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	public String getShortName() {
		return shortName;
	}

}
