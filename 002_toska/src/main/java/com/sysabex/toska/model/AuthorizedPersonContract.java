package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class AuthorizedPersonContract extends BaseContract implements Serializable
{
	/**
	 * Worker type codes. workerType is a short, so passing one of these int constants to
	 * setWorkerType needs a cast.
	 */
	public static final int TAM = 1 ;
	public static final int KSK = 2 ;
	public static final int EXTRA = 3 ;
	public static final int SATIS_YONETICISI = 4 ;
	public static final int KMDM = 5 ;
	
	/**
	 * These fields are package-private, so classes in this package can read and set them without
	 * the accessors.
	 */
	Date contractStartDate;
	Date contractEndDate;
	String worker;
	String workerCode;
	short workerType;
	String tbo;
	String tam;
	
	public Date getContractEndDate() {
		return contractEndDate;
	}
	public Date getContractStartDate() {
		return contractStartDate;
	}
	/**
	 * Stores the Date by reference. The start and end dates are not checked against each other.
	 */
	public void setContractEndDate(Date date) {
		contractEndDate = date;
	}
	public void setContractStartDate(Date date) {
		contractStartDate = date;
	}
	/**
	 * Returns the tam.
	 * @return String
	 */
	public String getTam() {
		return tam;
	}

	/**
	 * Returns the tbo.
	 * @return String
	 */
	public String getTbo() {
		return tbo;
	}

	/**
	 * Returns the worker.
	 * @return String
	 */
	public String getWorker() {
		return worker;
	}

	/**
	 * Returns the workerCode.
	 * @return String
	 */
	public String getWorkerCode() {
		return workerCode;
	}

	/**
	 * Sets the tam.
	 * @param tam The tam to set
	 */
	public void setTam(String tam) {
		this.tam = tam;
	}

	/**
	 * Sets the tbo.
	 * @param tbo The tbo to set
	 */
	public void setTbo(String tbo) {
		this.tbo = tbo;
	}

	/**
	 * Sets the worker.
	 * @param worker The worker to set
	 */
	public void setWorker(String worker) {
		this.worker = worker;
	}

	/**
	 * Sets the workerCode.
	 * @param workerCode The workerCode to set
	 */
	public void setWorkerCode(String workerCode) {
		this.workerCode = workerCode;
	}
    /**
     * Returns the workerType.
     * @return short
     */
    public short getWorkerType() {
        return workerType;
    }

    /**
     * Sets the workerType.
     * @param workerType The workerType to set
     */
    public void setWorkerType(short workerType) {
        this.workerType = workerType;
    }

}
