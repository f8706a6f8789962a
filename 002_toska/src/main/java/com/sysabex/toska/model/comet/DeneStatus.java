/*
 * Maps one status row to and from a database structured type through SQLData: an msisdn, campaign
 * user code, int offer id, service name, and activation and deactivation dates. readSQL and
 * writeSQL go through the six attributes in the same fixed order, which has to match the attribute
 * order of the named database type. Null strings and dates are written as SQL NULL through
 * writeObject(null).
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class DeneStatus implements Serializable, SQLData {
static final long serialVersionUID = -1123887592932371581L;

     String msisdn ;
 String campUserCode ;
 /**
  * Primitive int, so an SQL NULL read by readInt lands here as 0 and cannot be told apart from an
  * offer id of 0.
  */
 int offerId ;
 String serviceName;

 /**
  * java.sql.Date from the import, as the readDate and writeDate calls require.
  */
 Date activationDate;
 Date deactivationDate;


/**
 * These calls follow the attribute order of the database type; reordering them puts values into
 * the wrong properties.
 */
public void readSQL(SQLInput stream, String type) throws SQLException {
		setMsisdn(stream.readString());
		setCampUserCode(stream.readString());
		setOfferId(stream.readInt());
		setServiceName(stream.readString());
		setActivationDate(stream.readDate());
		setDeactivationDate(stream.readDate());
}

public void writeSQL(SQLOutput stream) throws SQLException {
		if (getMsisdn() != null)
			stream.writeString(getMsisdn());
		else
			stream.writeObject(null);
		if (getCampUserCode() != null)
			stream.writeString(getCampUserCode());
		else
			stream.writeObject(null);
		if (new Integer(getOfferId()) != null)
			stream.writeInt(getOfferId());
		else
			stream.writeObject(null);
		if (getServiceName() != null)
			stream.writeString(getServiceName());
		else
			stream.writeObject(null);
		if (getActivationDate() != null)
			stream.writeDate(getActivationDate());
		else
			stream.writeObject(null);
		if (getDeactivationDate() != null)
			stream.writeDate(getDeactivationDate());
		else
			stream.writeObject(null);

}

public String getSQLTypeName() throws SQLException
  {
    return "COMETCUSTOM.DENE_DURUM_TYPE";
  }

  public java.sql.Date getActivationDate()
  {
    return this.activationDate;
  }

  public java.lang.String getCampUserCode() 
  {
    return this.campUserCode;
  }

  public java.sql.Date getDeactivationDate()
  {
    return this.deactivationDate;
  }

  public java.lang.String getMsisdn()
  {
    return this.msisdn;
  }

  public int getOfferId()  
  {
    return this.offerId;
  }

  public void setActivationDate(java.sql.Date activationDate)
  {
    this.activationDate = activationDate;
  }

  public void setCampUserCode(java.lang.String campUserCode)
  {
    this.campUserCode = campUserCode;
  }

  public void setDeactivationDate(java.sql.Date deactivationDate)
  {
    this.deactivationDate = deactivationDate;
  }

  public void setMsisdn(java.lang.String msisdn)
  {
    this.msisdn = msisdn;
  }

  public void setOfferId(int offerId)
  {
    this.offerId = offerId;
  }

  public java.lang.String getServiceName()
  {
    return this.serviceName;
  }

  public void setServiceName(java.lang.String serviceName)
  {
    this.serviceName = serviceName;
  }
}
