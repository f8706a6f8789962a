package com.sysabex.toska.model.ws;

import com.sysabex.toska.model.Hlr;
import com.sysabex.toska.model.SalesProtocol;

import java.io.Serializable;

/**
 * This is the web-service form of a directory number. convertToAsIsModel maps it to
 * com.sysabex.toska.model.DirectoryNumber.
 */
public class DirectoryNumber implements Serializable {
	private static final long serialVersionUID = -5816040607865618944L;
	
	/**
	 * dnId reads as 0 until set, and reused reads as false until set.
	 */
	private long dnId;
	private String gsmNumber;
	private Hlr hlr;
	private SalesProtocol salesProtocol;
	private String faxNumber;
	private String dataNumber;
	private boolean reused;
	private String prefix;
	private String altPrefix;
	private String status;
	private String sdpId;
	
	/**
	 * Returns the gsmNumber.
	 * @return String
	 */
	public String getGsmNumber() {
		return gsmNumber;
	}

	/**
	 * Sets the gsmNumber.
	 * @param gsmNumber The gsmNumber to set
	 */
	public void setGsmNumber(String gsmNumber) {
		this.gsmNumber = gsmNumber;
	}
	
	/**
	 * @return Returns the dnId.
	 */
	public long getDnId() {
		return dnId;
	}

	/**
     * @return the sdpId
     */
    public String getSdpId() {
        return sdpId;
    }

    /**
     * @param sdpId the sdpId to set
     */
    public void setSdpId(String sdpId) {
        this.sdpId = sdpId;
    }

    /**
	 * @return Returns the hlr.
	 */
	public Hlr getHlr() {
		return hlr;
	}

	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param dnId The dnId to set.
	 */
	public void setDnId(long dnId) {
		this.dnId = dnId;
	}

	/**
	 * @param hlr The hlr to set.
	 */
	public void setHlr(Hlr hlr) {
		this.hlr = hlr;
	}

	/**
	 * @param status The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Returns the salesProtocol.
	 * @return SalesProtocol
	 */
	public SalesProtocol getSalesProtocol() {
		return salesProtocol;
	}

	/**
	 * Sets the salesProtocol.
	 * @param salesProtocol The salesProtocol to set
	 */
	public void setSalesProtocol(SalesProtocol salesProtocol) {
		this.salesProtocol = salesProtocol;
	}
	
	/**
	 * @return Returns the dataNumber.
	 */
	public String getDataNumber() {
		return dataNumber;
	}

	/**
	 * @return Returns the faxNumber.
	 */
	public String getFaxNumber() {
		return faxNumber;
	}

	/**
	 * @param dataNumber The dataNumber to set.
	 */
	public void setDataNumber(String dataNumber) {
		this.dataNumber = dataNumber;
	}

	/**
	 * @param faxNumber The faxNumber to set.
	 */
	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	/**
	 * @return Returns the reused.
	 */
	public boolean isReused() {
		return reused;
	}

	/**
	 * @param reused The reused to set.
	 */
	public void setReused(boolean reused) {
		this.reused = reused;
	}

	/**
	 * @return Returns the prefix.
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * @param prefix The prefix to set.
	 */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	
	/**
	 * @return Returns the altPrefix.
	 */
	public String getAltPrefix() {
		return altPrefix;
	}

	/**
	 * @param altPrefix The altPrefix to set.
	 */
	public void setAltPrefix(String altPrefix) {
		this.altPrefix = altPrefix;
	}

	/**
	 * Transforms this ws DirectoryNumber into the equivalent
	 * model DirectoryNumber object.
	 * 
	 * @return transformed directory number instance
	 */
	public com.sysabex.toska.model.DirectoryNumber convertToAsIsModel() {
        // This only aliases this object, and every read below goes through it.
        DirectoryNumber wsDirNum = this;
		// The fully qualified name is required because the simple name DirectoryNumber refers to
		// this class.
		com.sysabex.toska.model.DirectoryNumber dirNum = new com.sysabex.toska.model.DirectoryNumber();
		dirNum.setDnId(wsDirNum.getDnId());
		dirNum.setGsmNumber(wsDirNum.getGsmNumber());
		// The Hlr and SalesProtocol references are passed on as-is, so the new model object and
		// this one share the same instances, and a change through either is seen by both.
		dirNum.setHlr(wsDirNum.getHlr());
		dirNum.setSalesProtocol(wsDirNum.getSalesProtocol());
		dirNum.setFaxNumber(wsDirNum.getFaxNumber());
		dirNum.setDataNumber(wsDirNum.getDataNumber());
		dirNum.setReused(wsDirNum.isReused());
		dirNum.setPrefix(wsDirNum.getPrefix());
		dirNum.setAltPrefix(wsDirNum.getAltPrefix());
		// Every field of this class except sdpId is copied, so the result carries nothing from
		// sdpId.
		dirNum.setStatus(wsDirNum.getStatus());
		// Dealer is set to null explicitly, so the converted object never has a dealer, whatever
		// the model class would otherwise hold.
		dirNum.setDealer(null);

		return dirNum;
	}
}
