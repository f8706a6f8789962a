/*
 * Carries one corporate campaign subscription and maps it to and from a database structured type
 * through SQLData. readSQL fills msisdn, campUserCode, oblgReference, the two dates, oblgFlag,
 * oblgStatus and tparams in that order. writeSQL writes the same eight attributes in the same
 * order, so the Java order must follow the type's attribute list. campUserCodeClientDesc and
 * campaignData take no part in either method and are set and read only through their accessors.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class CorporateCampaign implements Serializable, SQLData {
static final long serialVersionUID = -1123887592932371581L;
 
 String msisdn; 
 String campUserCode; 
 String campUserCodeClientDesc; 
 String oblgReference;
 /**
  * java.sql.Date from the import, matching the readDate and writeDate calls below.
  */
 Date activationDate;
 Date deactivationDate;
 String oblgFlag; 
 String oblgStatus;
 String campaignData;  
 String tparams;
 
 

 /**
  * Each read takes the next attribute from the stream, so skipping or adding a read shifts every
  * later value into the wrong property.
  */
 public void readSQL(SQLInput stream, String type) throws SQLException
  {       
    setMsisdn(stream.readString());
    setCampUserCode(stream.readString());  
    setOblgReference(stream.readString());   
    setActivationDate(stream.readDate());
    setDeactivationDate(stream.readDate());
    setOblgFlag(stream.readString());
    setOblgStatus(stream.readString());
    setTparams(stream.readString());
  }

 public void writeSQL(SQLOutput stream) throws SQLException
  {    
     
    if (getMsisdn() != null) stream.writeString(getMsisdn()); else stream.writeObject(null);
    if (getCampUserCode() != null) stream.writeString(getCampUserCode()); else stream.writeObject(null);   
    if (getOblgReference() != null) stream.writeString(getOblgReference()); else stream.writeObject(null);
    // Dates go through writeDate when present and writeObject(null) otherwise, so a missing
    // activation or deactivation date is stored as SQL NULL.
    if (getActivationDate() != null) stream.writeDate(getActivationDate()); else stream.writeObject(null);
    if (getDeactivationDate() != null) stream.writeDate(getDeactivationDate()); else stream.writeObject(null);
    if (getOblgFlag() != null) stream.writeString(getOblgFlag()); else stream.writeObject(null);
    if (getOblgStatus() != null) stream.writeString(getOblgStatus()); else stream.writeObject(null);
    if (getTparams() != null) stream.writeString(getTparams()); else stream.writeObject(null);
     
  }

  /**
   * Name of the structured type this record maps to; the driver matches it against the
   * connection's type map when sending the object.
   */
  public String getSQLTypeName() throws SQLException
  {
    return "COMETCUSTOM.CCUSTOM_GETCAMP_RECTYPE";
  }

  public java.sql.Date getActivationDate()
  {
    return this.activationDate;
  }

  public void setActivationDate(java.sql.Date activationDate)
  {
    this.activationDate = activationDate;
  }


  public String getCampUserCode()
  {
    return this.campUserCode;
  }

  public void setCampUserCode(String campUserCode)
  {
    this.campUserCode = campUserCode;
  }

  public java.sql.Date getDeactivationDate()
  {
    return this.deactivationDate;
  }

  public void setDeactivationDate(java.sql.Date deactivationDate)
  {
    this.deactivationDate = deactivationDate;
  }

  public String getOblgFlag()
  {
    return this.oblgFlag;
  }

  public void setOblgFlag(String oblgFlag)
  {
    this.oblgFlag = oblgFlag;
  }



  public String getOblgStatus()
  {
    return this.oblgStatus;
  }

  public void setOblgStatus(String oblgStatus)
  {
    this.oblgStatus = oblgStatus;
  }

  public String getMsisdn()
  {
    return this.msisdn;
  }

  public void setMsisdn(String msisdn)
  {
    this.msisdn = msisdn;
  }


  public String getOblgReference()
  {
    return this.oblgReference;
  }

  public void setOblgReference(String oblgReference)
  {
    this.oblgReference = oblgReference;
  }
  public String getCampUserCodeClientDesc()
  {
    return this.campUserCodeClientDesc;
  }

  public void setCampUserCodeClientDesc(String campUserCodeClientDesc)
  {
    this.campUserCodeClientDesc = campUserCodeClientDesc;
  }
  
  public String getCampaignData()
  {
    return this.campaignData;
  }

  public void setCampaignData(String campaignData)
  {
    this.campaignData = campaignData;
  }
  public String getTparams() {
    return this.tparams;
  }

  public void setTparams(String tparams) {
    this.tparams = tparams;
  }
}
