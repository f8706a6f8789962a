/*
 * Remote business interface for customer contact preferences and for channel-to-category
 * matchings. Clients call create() on ContactPreferencesHome first. Every method declares
 * ToskaException and RemoteException and takes the calling User as its last argument.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AddressUsage;
import com.sysabex.toska.model.ContactCategory;
import com.sysabex.toska.model.ContactChannel;
import com.sysabex.toska.model.ContactPreference;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

public abstract interface ContactPreferences
  extends EJBObject
{
  public abstract List readAvailableCategories(ContactChannel contactChannel, User user)
    throws ToskaException, RemoteException;
  
  public abstract List readAvailableChannels(User user)
    throws ToskaException, RemoteException;
  
  public abstract List readContactPreferences(Customer customer, Product product, User user)
    throws ToskaException, RemoteException;
  
  public abstract HashMap readAvailableAddresses(Customer customer, ContactChannel contactChannel, User user)
    throws ToskaException, RemoteException;
  
  public abstract int readAvailableTime(ContactChannel contactChannel, AddressUsage addressUsage, User user)
    throws ToskaException, RemoteException;
  
  /**
   * Takes all of the customer's preferences as one array in a single call, unlike insertMatching
   * and deleteMatching below, which handle one pair per call.
   */
  public abstract void setContactPreferences(Customer customer, ContactPreference[] contactPreferences, User user)
    throws ToskaException, RemoteException;
  
  public abstract HashMap readMatchings(User user)
    throws ToskaException, RemoteException;
  
  /**
   * deleteMatching and insertMatching each address one matching by its ContactChannel and
   * ContactCategory pair. readMatchings returns matchings as a raw HashMap.
   */
  public abstract void deleteMatching(ContactChannel contactChannel, ContactCategory contactCategory, User user)
    throws ToskaException, RemoteException;
  
  public abstract void insertMatching(ContactChannel contactChannel, ContactCategory contactCategory, User user)
    throws ToskaException, RemoteException;
}
