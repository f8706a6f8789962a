// Stand-in for the tariff system's (Totem) tariff history entry of a contract, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.util.Date;

public class RatePlan implements Serializable {

	private static final long serialVersionUID = 1L;

	private String coId;
	private int seqNo;
	private Tariff tariff;
	private Date tmCodeDate;
	private String userLastMod;

	public String getCoId() {
		return coId;
	}

	public void setCoId(String coId) {
		this.coId = coId;
	}

	public int getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(int seqNo) {
		this.seqNo = seqNo;
	}

	public Tariff getTariff() {
		return tariff;
	}

	public void setTariff(Tariff tariff) {
		this.tariff = tariff;
	}

	public Date getTmCodeDate() {
		return tmCodeDate;
	}

	public void setTmCodeDate(Date tmCodeDate) {
		this.tmCodeDate = tmCodeDate;
	}

	public String getUserLastMod() {
		return userLastMod;
	}

	public void setUserLastMod(String userLastMod) {
		this.userLastMod = userLastMod;
	}
}
