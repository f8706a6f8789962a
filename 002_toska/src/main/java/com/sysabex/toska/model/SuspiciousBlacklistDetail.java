package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/**
 * Şüpheli kara liste kaydının detay bilgilerini tutar
 */
public class SuspiciousBlacklistDetail extends BlacklistDetail implements
		Serializable {
	static final long serialVersionUID = -7983445491069593703L;
	/**
	 * Raw Vector, so the element type is unchecked and callers must cast on read. Serializing this
	 * object requires every element to be Serializable.
	 */
	private Vector informerTel;
	/**
	 * Defaults to 0 until set.
	 */
	private int refNumber;
	private String dnNumber;
	/**
	 * Kept by reference; the Date passed in is not copied.
	 */
	private Date refDate;
	private String informer;
	private String note;

	/**
	 * Gets the dnNumber.
	 * @return Returns a String
	 */
	public String getDnNumber() {
		return dnNumber;
	}

	/**
	 * Gets the informer.
	 * @return Returns a String
	 */
	public String getInformer() {
		return informer;
	}

	/**
	 * Gets the note.
	 * @return Returns a String
	 */
	public String getNote() {
		return note;
	}

	/**
	 * Gets the refDate.
	 * @return Returns a Date
	 */
	public Date getRefDate() {
		return refDate;
	}

	/**
	 * Gets the refNumber.
	 * @return Returns a int
	 */
	public int getRefNumber() {
		return refNumber;
	}

	/**
	 * Sets the dnNumber.
	 * @param dnNumber The dnNumber to set
	 */
	public void setDnNumber(String dnNumber) {
		this.dnNumber = dnNumber;
	}

	/**
	 * Sets the informer.
	 * @param informer The informer to set
	 */
	public void setInformer(String informer) {
		this.informer = informer;
	}

	/**
	 * Sets the note.
	 * @param note The note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * Sets the refDate.
	 * @param refDate The refDate to set
	 */
	public void setRefDate(Date refDate) {
		this.refDate = refDate;
	}

	/**
	 * Sets the refNumber.
	 * @param refNumber The refNumber to set
	 */
	public void setRefNumber(int refNumber) {
		this.refNumber = refNumber;
	}

	/**
	 * Gets the informerTel.
	 * @return Returns a Vector
	 */
	public Vector getInformerTel() {
		// Returns the live Vector, not a copy, so changes by the caller show up here. It is null
		// until setInformerTel is called.
		return informerTel;
	}

	/**
	 * Sets the informerTel.
	 * @param informerTel The informerTel to set
	 */
	public void setInformerTel(Vector informerTel) {
		this.informerTel = informerTel;
	}
}
