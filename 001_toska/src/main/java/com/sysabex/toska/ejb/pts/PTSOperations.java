/*
 * Remote EJB component interface for prepaid account operations on a subscriber number: customer
 * data and balance lookups, voucher recharge and enquiry, main and dedicated-account adjustments,
 * payments and transfers between numbers. Every method declares ToskaException for business
 * failures and RemoteException for call failures, as an EJBObject method must. Several operations
 * come in pairs where the longer overload adds extra string or code arguments.
 */
package com.sysabex.toska.ejb.pts;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.posi.VoucherInfo;
import com.sysabex.toska.model.ppas.Account;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.model.ws.RemainingDataSizeResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract interface PTSOperations
  extends EJBObject
{
  public abstract Account getCustomerData(String msisdn, String user)
    throws ToskaException, RemoteException;
  
  /**
   * Returns a Float from the recharge; the four-argument overload below also passes a channel
   * string.
   */
  public abstract Float recharge(String msisdn, String voucherNumber, String user)
    throws ToskaException, RemoteException;
  
  public abstract Float recharge(String msisdn, String voucherNumber, String user, String channel)
    throws ToskaException, RemoteException;
  
  /**
   * Unlike adjustment, this names a target accountId; the eight-argument overload adds three
   * free-form strings, info1 to info3.
   */
  public abstract void dedAccAdj(String msisdn, Float amount, String accountId, String reason, String user)
    throws ToskaException, RemoteException;
  
  public abstract void dedAccAdj(String msisdn, Float amount, String accountId, String reason, String user, String info1, String info2, String info3)
    throws ToskaException, RemoteException;
  
  public abstract void adjustment(String msisdn, Float amount, String reason, String user)
    throws ToskaException, RemoteException;
  
  public abstract void adjustment(String msisdn, Float amount, String reason, String user, String info1, String info2)
    throws ToskaException, RemoteException;
  
  public abstract void payment(String msisdn, Float amount, String reason, String user)
    throws ToskaException, RemoteException;
  
  public abstract void payment(String msisdn, Float amount, String reason, String user, String info1, String info2)
    throws ToskaException, RemoteException;
  
  /**
   * The balance comes back as a single Float, whereas checkAccumulatorBalance returns an array of
   * RemainingDataSizeResult values.
   */
  public abstract Float checkBalance(String msisdn)
    throws ToskaException, RemoteException;
  
  public abstract RemainingDataSizeResult[] checkAccumulatorBalance(String msisdn)
    throws ToskaException, RemoteException;
  
  /**
   * transfer and transferWithCardGroup take the same arguments apart from the extra cardGroup
   * string.
   */
  public abstract void transfer(String fromMsisdn, String toMsisdn, Float amount, String user)
    throws ToskaException, RemoteException;
  
  public abstract void transferWithCardGroup(String fromMsisdn, String toMsisdn, Float amount, String user, String cardGroup)
    throws ToskaException, RemoteException;
  
  /**
   * The online operations take one OtherSubsRequest object instead of separate msisdn, amount and
   * reason arguments.
   */
  public abstract void onlineAdjustment(OtherSubsRequest request)
    throws ToskaException, RemoteException;
  
  public abstract void onlineTransfer(OtherSubsRequest request)
    throws ToskaException, RemoteException;
  
  public abstract void onlineDedicatedAdjustment(OtherSubsRequest request)
    throws ToskaException, RemoteException;
  
  public abstract VoucherInfo voucherEnquiry(String voucherNumber)
    throws ToskaException, RemoteException;
  
  
  /**
   * Adds an approval id, an approver and reason and sub-reason codes to an online adjustment; the
   * method below takes the two codes without approval data.
   */
  public abstract void onlineAdjustmentWithSupervisorApprove(OtherSubsRequest request, Long approvalId, String approver, Long reasonCode, Long subReasonCode)
    throws ToskaException, RemoteException;
  
  public abstract void onlineAdjustmentWitnReasonCode(OtherSubsRequest request, Long reasonCode, Long subReasonCode)
    throws ToskaException, RemoteException;
}
