/*
 * Maps one runtime parameter (key, value, section, type) between Java and a database structured
 * type through JDBC's SQLData contract. The driver calls readSQL to fill a new instance from a
 * value of that type and writeSQL to send it back. Both methods use the order key, value, section,
 * type, which must match the attribute order of the database type.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class CometRuntimeParam implements Serializable, SQLData  {
  static final long serialVersionUID = -1123887592932371581L;

 String paramkey;
  String paramval;
  String paramsection;
  String paramtype;


 public String getParamkey()
  {
    return this.paramkey;
  }

  public String getParamsection()
  {
    return this.paramsection;
  }

  public String getParamtype()
  {
    return this.paramtype;
  }

  public String getParamval()
  {
    return this.paramval;
  }

  public void setParamkey(String paramkey)
  {
    this.paramkey = paramkey;
  }

  public void setParamsection(String paramsection)
  {
    this.paramsection = paramsection;
  }

  public void setParamtype(String paramtype)
  {
    this.paramtype = paramtype;
  }

  public void setParamval(String paramval)
  {
    this.paramval = paramval;
  }
  

  public void readSQL(SQLInput stream, String type) throws SQLException
  {

    setParamkey(stream.readString());
    setParamval(stream.readString());
    setParamsection(stream.readString());
    setParamtype(stream.readString());

  }

  public void writeSQL(SQLOutput stream) throws SQLException
  {
    // Each null property is sent with writeObject(null), writing SQL NULL for that attribute while
    // keeping later attributes in their positions.
    if (getParamkey() != null) stream.writeString(getParamkey()); else stream.writeObject(null);
    if (getParamval() != null) stream.writeString(getParamval()); else stream.writeObject(null);
    if (getParamsection() != null) stream.writeString(getParamsection()); else stream.writeObject(null);
    if (getParamtype() != null) stream.writeString(getParamtype()); else stream.writeObject(null);

  }

  /**
   * The driver uses this name to identify the database type; it must match the name this class is
   * mapped to in the connection's type map.
   */
  public String getSQLTypeName() throws SQLException
  {
    return "COMETAE.COMET_RUNTIMEPARAM_RECTYPE";
  }
}
