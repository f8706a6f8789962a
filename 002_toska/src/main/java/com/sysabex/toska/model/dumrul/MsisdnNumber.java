/*
 * Maps a single MSISDN string to and from the SQL structured type named by getSQLTypeName, through
 * the JDBC SQLData contract.
 */
package com.sysabex.toska.model.dumrul;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class MsisdnNumber implements Serializable, SQLData
{
  static final long serialVersionUID = -1;

  String msisdnNo;

  /**
   * The driver supplies the type's attributes in order. The single readString here must match the
   * single writeString in writeSQL.
   */
  public void readSQL(SQLInput stream, String type) throws SQLException
  {
     this.msisdnNo = stream.readString();
  }

  public void writeSQL(SQLOutput stream) throws SQLException
  {
    stream.writeString(msisdnNo);
  }
 
  public String getSQLTypeName() throws SQLException
  { 
    return "DUMRUL.CHECKPERM_INTYPE";
  }

  public String getMsisdnNo() {
    return msisdnNo;
  }

  public void setMsisdnNo(String msisdnNo) {
    this.msisdnNo = msisdnNo;
  }
    
}
