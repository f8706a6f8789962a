/*
 * Remote client view of an EJB 2.x session bean for adjustment logging and limit checks,
 * adjustment groups and their users, limit rules, sub-reasons and their limits, and approval
 * records. Clients get a stub from AdjustmentOperationsHome.create(), and every call crosses RMI,
 * so each method declares RemoteException next to the application-level ToskaException. Arguments
 * and results are passed by value. Several methods use raw List types whose element classes the
 * signatures leave open, so callers must cast what they receive.
 */
package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.List;

import javax.ejb.EJBObject;

public interface AdjustmentOperations extends EJBObject {
  /**
   * Takes the amount as a boxed Float, so null can reach the bean, while serviceClass and
   * requestId are primitive longs. The outcome comes back as a String rather than a structured
   * result.
   */
  public String generateAdjustmentLog(String msisdn, String accountNumber,
                                      String description, Float amount,
                                      long serviceClass, long requestId,
                                      String serviceClassName)
      throws ToskaException,
      RemoteException;

  /**
   * Has the same first five parameter types as generateAdjustmentLog, but takes a userId instead
   * of a requestId and returns an OperationResult.
   */
  public OperationResult controlAdjustmentLimit(String msisdn,
                                                String accountNumber,
                                                String description,
                                                Float amount,
                                                long serviceClass, long userId,
                                                String serviceClassName)
      throws ToskaException,
      RemoteException;

  public List readAdjustmentGroups() throws
      ToskaException,
      RemoteException;

  public String readAdjustmentGroupUsers(int groupId) throws ToskaException,
      RemoteException;

  public OperationResult readAdjustmentLimitRules() throws
      ToskaException,
      RemoteException;

  public String writeAdjustmentLimitRules(String description,
                                          String writtenUserName) throws
      ToskaException,
      RemoteException;

  public String addAdjustmentUser(String description, int groupId) throws
      ToskaException,
      RemoteException;

  public String deleteAdjustmentUser(String description) throws
      ToskaException,
      RemoteException;

  public String readUserAdjustmentLimits(String description, String groupName) throws
      ToskaException,
      RemoteException;

  /**
   * One of only two methods here that also declare the checked SQLException, so callers must
   * handle it along with ToskaException and RemoteException.
   */
  public boolean updateSubReasonApprove(List subreasonApproveArray) throws
      ToskaException,
      SQLException,
      RemoteException;

  public List readSubReasons() throws
      ToskaException,
      RemoteException;

  /**
   * Returns a boxed Integer, so a caller that unboxes the result must allow for null;
   * readApproveRequired below has the same shape.
   */
  public Integer readSupervisorApprove(Long subReasonId, Long userId) throws
      ToskaException,
      RemoteException;

  public Integer readApproveRequired(Long subReasonId, Long userId) throws
      ToskaException,
      RemoteException;

  public boolean addAdjustmentApprove(Long subReasonId, String userName,
                                      Double amount, String msisdn, Long userId) throws
      ToskaException,
      RemoteException;

  /**
   * Overloaded by the two-argument updateAdjustmentApprove at the end of the interface. Java picks
   * the overload from the argument types, so passing a Long first selects this one.
   */
  public boolean updateAdjustmentApprove(Long rowId, String userNameApproved,
                                         Long subReasonId, Integer approveType) throws
      ToskaException,
      RemoteException;

  public List readApprovementsByUser(String userName, String adjType) throws
      ToskaException,
      RemoteException;

  public List readSubReasonLimits(Long userId, Long userGroupId) throws
      ToskaException,
      RemoteException;

  public boolean updateSubReasonLimit(List subreasonLimitArray,
                                      String updatedUserName) throws
      ToskaException,
      SQLException,
      RemoteException;

  public boolean insertSubReasonLimitRecord(Long subReasonId, Long userId,
                                            Long userGroupId,
                                            Double subReasonLimit,
                                            Integer kendiNo) throws
      ToskaException,
      RemoteException;

  public boolean updateSubReasonLimitRecord(Long subReasonLimitId) throws
      ToskaException,
      RemoteException;

  public String checkAdjustmentSubReasonLimit(Long subReasonId, Long userId,
                                              Double amount, String msisdn,
                                              String userName) throws
      ToskaException,
      RemoteException;

  public boolean updateAdjustmentApprove(String userName, Long id) throws
      ToskaException,
      RemoteException;
}
