/*
 * Holds one contract service row as upper-case column-named Long and String fields with plain
 * accessors.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class ContrServicesTableModel implements Serializable{
	static final long serialVersionUID = 1L;
	
	/**
	 * Long wrappers so each column value can be null; accessor names keep the upper-case names,
	 * giving bean properties such as "CO_ID".
	 */
	private Long CO_ID;
	private Long TMCODE;
	private Long SPCODE;
	private Long SNCODE;
	private String CS_STAT_CHNG;

	public Long getCO_ID() {
		return CO_ID;
	}

	public void setCO_ID(Long co_id) {
		CO_ID = co_id;
	}

	public String getCS_STAT_CHNG() {
		return CS_STAT_CHNG;
	}

	public void setCS_STAT_CHNG(String cs_stat_chng) {
		CS_STAT_CHNG = cs_stat_chng;
	}

	public Long getSNCODE() {
		return SNCODE;
	}

	public void setSNCODE(Long sncode) {
		SNCODE = sncode;
	}

	public Long getSPCODE() {
		return SPCODE;
	}

	public void setSPCODE(Long spcode) {
		SPCODE = spcode;
	}

	public Long getTMCODE() {
		return TMCODE;
	}

	public void setTMCODE(Long tmcode) {
		TMCODE = tmcode;
	}
}
