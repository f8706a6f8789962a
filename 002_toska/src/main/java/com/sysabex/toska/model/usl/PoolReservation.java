/*
 * Holds a reservation code, the reserved number, the pool type and when the reservation was made,
 * with plain accessors.
 */
package com.sysabex.toska.model.usl;

import java.io.Serializable;

/**
 * A number reserved from a pool by PoolOperations.makeReservation; reservationCode is what
 * cancelReservation takes back.
 */
public class PoolReservation implements Serializable {

	private static final long serialVersionUID = -1347906413911893626L;
	private String reservationCode;
	private String msisdn;
	/**
	 * An int, so a reservation never given a pool type reads 0.
	 */
	private int poolType;
	/**
	 * java.util.Date is mutable and held by reference; edits through either accessor's object
	 * reach this reservation.
	 */
	private java.util.Date reservationDate;

	public String getReservationCode() {
		return reservationCode;
	}

	public void setReservationCode(String reservationCode) {
		this.reservationCode = reservationCode;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public int getPoolType() {
		return poolType;
	}

	public void setPoolType(int poolType) {
		this.poolType = poolType;
	}

	public java.util.Date getReservationDate() {
		return reservationDate;
	}

	public void setReservationDate(java.util.Date reservationDate) {
		this.reservationDate = reservationDate;
	}
}
