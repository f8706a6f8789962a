/*
 * Serializable description of an APN with its description, service and sp codes, type, quality of
 * service, platform flag and static IP. Only apn and apnDesc take part in equality, so the other
 * fields never tell two entries apart in a hash set or map.
 */
package com.sysabex.toska.model.subscription;

import java.io.Serializable;

public class GprsApn implements Serializable {
	static final long serialVersionUID = -649705586617469513L;
	private String apn;
	private int snCode;
 	private String apnDesc;
 	private int spCode;
 	private String isPlatformed;
 	private String apnType;
 	private int qualityOfService;
 	private String staticIp;
	public String getApn() {
		return apn;
	}
	public String getApnDesc() {
		return apnDesc;
	}
	
	public void setApnDesc(String apnDesc) {
		this.apnDesc = apnDesc;
	}
	
	public void setApn(String apn) {
		this.apn = apn;
	}
	public int getSnCode() {
		return snCode;
	}
	public void setSnCode(int snCode) {
		this.snCode = snCode;
	}
	public int getSpCode() {
		return spCode;
	}
	
	public void setSpCode(int spCode) {
		this.spCode = spCode;
	}
	
	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Equal when apn matches exactly (two nulls count as equal) and apnDesc matches ignoring
		// case; for example, apn "internet" with "Web" equals apn "internet" with "WEB".
		if ((apn == null ? ((GprsApn) obj).apn == null : apn.equals(((GprsApn) obj).apn))
				&& (apnDesc == null ? ((GprsApn) obj).apnDesc == null : apnDesc.equalsIgnoreCase(((GprsApn) obj).apnDesc)))
			return true;
		return false;
	}
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes apn alone, so objects that are equal under equals, whose apn values match, always
		// share a hash.
		return apn == null ? 0 : apn.hashCode();
	}
	public String getIsPlatformed() {
		return isPlatformed;
	}
	public void setIsPlatformed(String isPlatformed) {
		this.isPlatformed = isPlatformed;
	}
	public String getApnType() {
		return apnType;
	}
	public void setApnType(String apnType) {
		this.apnType = apnType;
	}
	public int getQualityOfService() {
		return qualityOfService;
	}
	public void setQualityOfService(int qualityOfService) {
		this.qualityOfService = qualityOfService;
	}
	public String getStaticIp() {
		return staticIp;
	}
	public void setStaticIp(String staticIp) {
		this.staticIp = staticIp;
	}
	

}
