// Stand-in for the tariff system's (Totem) line of a bulk (SAT) free unit request, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;

public class SATRequestDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String desc;
	private Contract memberContract;
	private String state;
	private String totemStatus;
	private String totemErrMsg;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public Contract getMemberContract() {
		return memberContract;
	}

	public void setMemberContract(Contract memberContract) {
		this.memberContract = memberContract;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getTotemStatus() {
		return totemStatus;
	}

	public void setTotemStatus(String totemStatus) {
		this.totemStatus = totemStatus;
	}

	public String getTotemErrMsg() {
		return totemErrMsg;
	}

	public void setTotemErrMsg(String totemErrMsg) {
		this.totemErrMsg = totemErrMsg;
	}
}
