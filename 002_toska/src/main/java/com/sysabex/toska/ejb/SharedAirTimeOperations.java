/*
 * Declares remote methods for shared free-unit groups. They create or delete a
 * SharedFreeUnitGroup, add or remove members, read group details and remaining time, and assign a
 * SharedFreeUnitSet to a Product. Every method takes the acting User.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.sat.SharedFreeUnitGroup;
import com.sysabex.toska.model.sat.SharedFreeUnitSet;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public interface SharedAirTimeOperations
  extends javax.ejb.EJBObject
{
  public abstract java.util.List  findValidFuomSetsFor(com.sysabex.toska.model.Product product, com.sysabex.toska.model.User user) throws ToskaException, java.rmi.RemoteException;

  /**
   * Unlike the rest, this method declares plain Exception, so callers must catch Exception rather
   * than only ToskaException.
   */
  public List readFreeUnitServicesForCorporate(Product product, User user) throws Exception, RemoteException;

  public List readGroupDetails(int groupId, User user) throws ToskaException, RemoteException;

  /**
   * createGroup returns a SharedFreeUnitGroup, the type that addMember, deleteMember and
   * deleteGroup take, so a created group can feed those calls.
   */
  public SharedFreeUnitGroup createGroup(SharedFreeUnitGroup sharedFreeUnitGroup, User user, int actionStatus, long customerId) throws ToskaException, RemoteException;

  public List  assignFuom(Product msisdn, SharedFreeUnitSet aSharedFreeUnitSet,
                          boolean isFake, User user ) throws ToskaException, RemoteException;

  public ArrayList findRemainingTime(String msisdn, User user) throws ToskaException, RemoteException;

  public List addMember(SharedFreeUnitGroup sharedFreeUnitGroup, List memberList, User user) throws ToskaException, RemoteException;

  public List deleteMember(SharedFreeUnitGroup sharedFreeUnitGroup, List customerList, User user) throws ToskaException, RemoteException;

  public void deleteGroup(SharedFreeUnitGroup aGroup, User user) throws ToskaException, RemoteException;
}
