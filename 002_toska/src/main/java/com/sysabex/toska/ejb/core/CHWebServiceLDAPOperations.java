/*
 * Remote interface over directory entries addressed by userId and channel, with Netscape LDAP SDK
 * LDAPEntry and LDAPModificationSet types in its signatures.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import netscape.ldap.LDAPEntry;
import netscape.ldap.LDAPModificationSet;

public interface CHWebServiceLDAPOperations extends EJBObject {

  public LDAPEntry readEntry(String userId, String channel)
          throws ToskaException, RemoteException;

  public String readAttribute(String userId, String channel,  String attrName)
          throws ToskaException, RemoteException;

  /**
   * Applies a whole LDAPModificationSet in one call, whereas the three single-attribute methods
   * below each change one named attribute.
   */
  public void modifyEntry(String userId, String channel, LDAPModificationSet modSet)
          throws ToskaException, RemoteException;

  public void modifyAttribute(String userId, String channel, String attrName, String attrValue)
          throws ToskaException, RemoteException;

  public void addAttribute(String userId, String channel, String attrName, String attrValue)
          throws ToskaException, RemoteException;

  public void deleteAttribute(String userId, String channel, String attrName)
          throws ToskaException, RemoteException;


  /**
   * Returns a String, not an entry; readEntry is the call that yields an LDAPEntry.
   */
  public String createEntryFromUserId(String userId, String channel)
          throws ToskaException, RemoteException;

  /**
   * Returns a String, not a boolean, so the outcome is carried in that String.
   */
  public String authenticate(String userId, String password, String channel, String sourceId, String method)
          throws ToskaException, RemoteException;

}
