/*
 * Pairs an int value with a description string and maps that pair to and from a database
 * structured type via SQLData. readSQL reads the int and then the string, and writeSQL writes them
 * in the same order. That order must match the attribute order of the type named by
 * getSQLTypeName.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class CometTkod implements Serializable, SQLData {
static final long serialVersionUID = -1123887592932371581L;
   /**
    * Primitive int: an SQL NULL read through readInt arrives as 0.
    */
   int nvaluekod;
  String tdesckod;



  public int getNvaluekod()
  {
    return this.nvaluekod;
  }

  public String getTdesckod()
  {
   
    return this.tdesckod;
  }

  public void setNvaluekod(int nvaluekod)
  {
    this.nvaluekod = nvaluekod;
  }

  public void setTdesckod(String tdesckod)
  {
    this.tdesckod = tdesckod;
  }



  public void readSQL(SQLInput stream, String type) throws SQLException
  {    
    setNvaluekod(stream.readInt());             
    setTdesckod(stream.readString());
   
    
  }

  public void writeSQL(SQLOutput stream) throws SQLException
  {     
    if (new Integer(getNvaluekod()) != null) stream.writeInt(getNvaluekod()); else stream.writeObject(null);
    if (getTdesckod() != null) stream.writeString(getTdesckod()); else stream.writeObject(null);    

  }

  public String getSQLTypeName() throws SQLException
  {
    return "COMETCUSTOM.CCUSTOM_TCODES_RECTYPE";
  }

}
