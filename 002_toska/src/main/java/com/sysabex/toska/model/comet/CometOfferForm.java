package com.sysabex.toska.model.comet;

import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

/**
 * Links a CometOffer to a CometForm. Serializing it also serializes both referenced objects, so
 * each must be serializable.
 */
public class CometOfferForm implements Serializable {
	static final long serialVersionUID = -6890228553819449998L;
	
	private Integer									nOfrFrm;
	/**
	 * Holds the offer object itself, not its Integer key; nOfrFrm is the only Integer key here.
	 */
	private CometOffer 							nOfr;
	private CometForm 							nFrm;
	private Code	 							cFrmType;
	private User 								user;
	private ToskaDate 							date;
	/**
	 * @return the cFrmType
	 */
	public Code getCFrmType() {
		return cFrmType;
	}
	/**
	 * @return the date
	 */
	public ToskaDate getDate() {
		return date;
	}
	/**
	 * @return the nFrm
	 */
	public CometForm getNFrm() {
		return nFrm;
	}
	/**
	 * @return the nOfr
	 */
	public CometOffer getNOfr() {
		return nOfr;
	}
	/**
	 * @return the nOfrFrm
	 */
	public Integer getNOfrFrm() {
		return nOfrFrm;
	}
	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}
	/**
	 * @param cFrmType the cFrmType to set
	 */
	public void setCFrmType(Code cFrmType) {
		this.cFrmType = cFrmType;
	}
	/**
	 * @param date the date to set
	 */
	public void setDate(ToskaDate date) {
		this.date = date;
	}
	/**
	 * @param nFrm the nFrm to set
	 */
	public void setNFrm(CometForm nFrm) {
		this.nFrm = nFrm;
	}
	/**
	 * @param nOfr the nOfr to set
	 */
	public void setNOfr(CometOffer nOfr) {
		this.nOfr = nOfr;
	}
	/**
	 * @param nOfrFrm the nOfrFrm to set
	 */
	public void setNOfrFrm(Integer nOfrFrm) {
		this.nOfrFrm = nOfrFrm;
	}
	/**
	 * @param user the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}
	
	
}
