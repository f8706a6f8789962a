/*
 * Binds a two-attribute database type, a code and a description, to a bean through SQLData.
 * readSQL and writeSQL move the code first and the description second, and a null field is written
 * as SQL NULL so that both slots are always filled.
 */
package com.sysabex.toska.model.usl;

import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class DistPrd extends UslBase implements java.io.Serializable, SQLData {

  static final long serialVersionUID = 4479097004051221470L;

  private String code;
  private String description;

  public DistPrd() {
  }

  public void readSQL(SQLInput stream, String type) throws SQLException {
    this.setCode(stream.readString());
    this.setDescription(stream.readString());
  }
  
  public void writeSQL(SQLOutput stream) throws SQLException {
    if(this.getCode() != null) {
      stream.writeString(this.getCode());
    } else {
      stream.writeObject(null);
    }
    
    if(this.getDescription() != null) {
      stream.writeString(this.getDescription());
    } else {
      stream.writeObject(null);
    }
  }
  
  /**
   * The type name is the inherited schema prefix with TYPEDISTNPRD appended directly after it.
   */
  public String getSQLTypeName() throws SQLException {
    return getSchemaName() + "TYPEDISTNPRD";
  }
  
  public String getCode() {
    return this.code;
  }
  
  public String getDescription() {
    return this.description;
  }
  
  public void setCode(String code) {
    this.code = code;
  }
  
  public void setDescription(String description) {
    this.description = description;
  }
}
