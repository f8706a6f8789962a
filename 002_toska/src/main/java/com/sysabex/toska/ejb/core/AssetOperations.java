/*
 * Remote interface that reads and updates asset records for a customer, returning
 * AssetReturnResult and AssetResult model objects.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.asset.AssetCode;
import com.sysabex.toska.model.asset.AssetResult;
import com.sysabex.toska.model.asset.AssetReturnResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface AssetOperations extends EJBObject {

  /**
   * Numeric inputs are boxed Long or Integer, so null is accepted; typeId is a String here but an
   * Integer in updateAsset, and the assetCodes array is sent by value.
   */
  public AssetReturnResult readAsset(Long assetId,
          Long custId,
          Long accountId,
          Long contractId,
          Long productId,
          String msisdn,
          String useSt,
          String typeId,
          java.sql.Timestamp actDate,
          String channel,
          Integer gun,
          Integer min,
          AssetCode[] assetCodes,
          Integer totalItems,
          Integer startKey) throws ToskaException, RemoteException;

  public AssetResult updateAsset(
          Long assetId,
          Long custId,
          Integer quantity,
          Integer status,
          String channel,
          Integer note,
          String useSt,
          Integer typeId)
          throws ToskaException, RemoteException;
}
