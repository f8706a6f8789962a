/*
 * Holds a status snapshot for one GSM number as eight independent String values: the number,
 * contract and hat status text with their matching ids, kontor info, blist status and an aciklama
 * text. Each field has only a getter and a setter that return or store it unchanged.
 */
package com.sysabex.toska.model.subscription;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * adding or removing members changes it.
 */
public class NoStatuInfo implements Serializable {
	
	private String gsmNo;
	
	private String contractStatu;  //Sozlesme statusu

	private String hatStatu;

	private String kontorInfo;

	private String blistStatu;

	private String aciklama;
	
	/**
	 * The ids are kept as Strings, so any numeric comparison needs parsing by the caller.
	 */
	private String hatStatusId;
	
	private String contractStatusId;
	
	
	public String getGsmNo()
	{
		return this.gsmNo;
	}
	
	public void setGsmNo( final String gsmNo)
	{
		this.gsmNo = gsmNo; 
	}

	

	public String getContractStatu()
	{
		return this.contractStatu;
	}
	
	public void setContractStatu(final String contractStatu)
	{
		this.contractStatu = contractStatu; 
	}
		
	

	public String getHatStatu()
	{
		return this.hatStatu;
	}
	
	public void setHatStatu(final String hatStatu)
	{
		this.hatStatu = hatStatu; 
	}

	public String getKontorInfo()
	{
		return this.kontorInfo;
	}
	
	public void setKontorInfo(final String kontorInfo)
	{
		this.kontorInfo = kontorInfo; 
	}
	
	public String getBlistStatu()
	{
		return this.blistStatu;
	}
	
	public void setBlistStatu(final String blistStatu)
	{
		this.blistStatu = blistStatu; 
	}	
	
	public String getAciklama()
	{
		return this.aciklama;
	}
	
	public void setAciklama(final String aciklama)
	{
		this.aciklama = aciklama; 
	}	

	
	public String getHatStatusId()
	{
		return this.hatStatusId;
	}
	
	public void setHatStatusId(final String hatStatusId)
	{
		this.hatStatusId = hatStatusId; 
	}	

	
	public String getContractStatusId()
	{
		return this.contractStatusId;
	}
	
	public void setContractStatusId(final String contractStatusId)
	{
		this.contractStatusId = contractStatusId; 
	}	

	
}
