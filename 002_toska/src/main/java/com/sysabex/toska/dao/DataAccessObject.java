package com.sysabex.toska.dao;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.logging.ToskaLogger;
import com.sysabex.toska.model.User;
import com.sysabex.toska.util.tostring.ToStringFacade;

import java.sql.SQLException;

import javax.naming.NamingException;

public abstract class DataAccessObject {

  protected String toString(Object o) {
    return ToStringFacade.toString(o);
  }

  /**
   * Always throws. DataAccessException, NamingException and SQLException become a ToskaException
   * with the same message. Unchecked exceptions are rethrown; any other checked exception becomes
   * a ToskaException with the original attached.
   */
  public static void handleExceptionsInEJB(Exception e) throws ToskaException {
    ToskaLogger log=new ToskaLogger("tea.toska");
    log.warn("Exception occured while calling EJB: "+e.getMessage());
    if (e instanceof DataAccessException)
      throw new ToskaException(e.getMessage());
    else if (e instanceof NamingException)
      throw new ToskaException(e.getMessage());
    else if (e instanceof SQLException)
      throw new ToskaException(e.getMessage());
    else if (e instanceof RuntimeException)
      throw (RuntimeException) e;
    else
      throw new ToskaException(e.getMessage(), e);
  }

  public abstract User getDaoUser();
  public abstract void setDaoUser(User user);

}
