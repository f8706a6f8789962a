package com.sysabex.toska.core;

import com.sysabex.toska.dao.DataAccessObject;
import com.sysabex.toska.model.User;

import javax.ejb.SessionContext;

/**
 * FunctionLayer basic and common operations.
 * SessionBean's of FunctionLayer must use these methods to extract some
 * common data like User, Authorization......
 */
public class ToskaCore {
  public static final String CSI_USER = "CSWEB";
  public static final int CSI_CHANNEL = 4;

  public ToskaCore() {

  }

  /**
   * Returns null without a session context, and addUser then leaves the DAO's user unchanged. The
   * second User argument is always 40 here.
   */
  public static User createUser(SessionContext sessionContext) {
    if (sessionContext == null)
      return null;
    User user=new User(sessionContext.getCallerPrincipal(),40);
    return user;
  }

  public static void addUser(DataAccessObject daoo,SessionContext sessionContext) {
    User user=createUser(sessionContext);
    if (user != null)
      daoo.setDaoUser(user);
  }

}
