// Stand-in for the UCC customer-care business object CONTRACT_RESOURCE (UCAPI client library): plain data.
package com.drarimex.ucc.bo;

import java.util.ArrayList;
import java.util.List;

public class CONTRACT_RESOURCE implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private List<LIST_MSISDN> LIST_MSISDN = new ArrayList<LIST_MSISDN>();
	private String SM_SERIALNUM;

	public void addLIST_MSISDN(LIST_MSISDN listMsisdn) {
		LIST_MSISDN.add(listMsisdn);
	}

	public LIST_MSISDN[] getLIST_MSISDN() {
		return LIST_MSISDN.toArray(new LIST_MSISDN[LIST_MSISDN.size()]);
	}

	public String getSM_SERIALNUM() {
		return SM_SERIALNUM;
	}

	public void setSM_SERIALNUM(String SM_SERIALNUM) {
		this.SM_SERIALNUM = SM_SERIALNUM;
	}
}
