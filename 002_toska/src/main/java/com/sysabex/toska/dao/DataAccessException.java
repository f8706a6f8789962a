package com.sysabex.toska.dao;

import com.sysabex.toska.exception.ToskaException;

import java.sql.SQLException;

/**
 * This is a runtime exception occured in a data access. You can include total
 * database messages as a warning to provide data access tracing.
 * While constructing this object you must take care about the message which is
 * the after string of Oracle error like that:
 * ORA-0000: normal package message
 * 'normal package message' must be the message of the this exception!
 */
public class DataAccessException extends ToskaException {
  private String warningMessage;

  public DataAccessException() {
  }

  /**
   * The message comes from the cause; a SQLException cause also supplies its vendor error code.
   */
  public DataAccessException(Throwable realCause) {
    super(realCause.getMessage());
    this.setCause(realCause);
    handleSQLException(realCause);

  }

  public DataAccessException(String msg, Throwable realCause) {
    super(msg,realCause);
    this.handleSQLException(realCause);
  }

  private void handleSQLException(Throwable realCause) {
    if (realCause instanceof SQLException)
      this.setErrorCode(((SQLException) realCause).getErrorCode());
  }


  public DataAccessException(String msg) {
    super(msg);
  }

  public String getWarningMessage() {
    return warningMessage;
  }

  public void setWarningMessage(String warningMessage) {
    this.warningMessage = warningMessage;
  }

  /**
   * Uses the last "ORA-" code in the message. Codes 1000-1100 or 17000-17999 count only when the
   * three characters after "Sys:" equal subSystem. Example: "ORA-17002: io Sys:012" with subSystem
   * 12 gives true.
   */
  public boolean isDatabaseConnectionException(int subSystem) {
    boolean isConnectException=false;
    int index1=this.getMessage().lastIndexOf("ORA-");
    if (index1!=-1) {
      int index2=this.getMessage().indexOf(":",index1+4);
      if (index2!=-1) {
        // This parse is outside the try, so a non-numeric code between "ORA-" and ":" throws
        // NumberFormatException to the caller.
        int errorCode=Integer.parseInt(this.getMessage().substring(index1+4, index2));
        if ((errorCode>=1000 && errorCode<=1100) || (errorCode>=17000 && errorCode<18000)) {
          int index3=this.getMessage().indexOf("Sys:");
          if (index3!=-1 && this.getMessage().length()>=index3+7) {
            try {
              // Non-numeric system digits just leave the result false.
              int system=Integer.parseInt(this.getMessage().substring(index3+4, index3+7));
              if (system==subSystem)
                isConnectException=true;
            } catch (NumberFormatException e) {
            }
          }
        }
      }
    }

    return isConnectException;
  }

}
