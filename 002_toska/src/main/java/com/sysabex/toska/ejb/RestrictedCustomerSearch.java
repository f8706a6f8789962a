package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * The raw ArrayList result leaves the element type unchecked, so callers cast each entry.
 */
public interface RestrictedCustomerSearch
  extends javax.ejb.EJBObject
{
  /**
   * Kara listeye alma amaşlı kullanılan tckn ve vergi noları döndürür.
   */
  public abstract ArrayList  readRestrictedCustomerList() throws ToskaException, RemoteException;


}
