package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.LocalDiscount;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * <p>Title: Topluluk Üyelerinin Bölgesel İndirim İşlemleri</p>
 * <p>Description: Toplualuk Üyelerine Bölgesel İndirim İşlemlerini gerçekleştirir.</p>
 */
public interface RegionalDiscountOperations extends EJBObject {

  /**
  * Bölge indirimi sorgulanır
  */
  public Vector getCampaigns(LocalDiscount localDiscount) throws ToskaException, RemoteException;

  /**
  * Bölge indirimi eklenir
  */
  public int insertCampaign(LocalDiscount localDiscount) throws ToskaException, RemoteException;

  /**
  * Bölge indirimi güncellenir
  */
  public String updateCampaign(LocalDiscount localDiscount) throws ToskaException, RemoteException;

  /**
   *  Bölge indirimi siler
   */
  public String deleteCampaign(Integer id) throws ToskaException, RemoteException;

}
