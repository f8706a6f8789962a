/*
 * Declares the remote operations of a stateless session bean for generic club memberships:
 * storing, approving and deleting memberships, and reading customer, club, rank and reason data.
 * It also covers VIP and privilege handling, campaigns, club passwords and loyalty summaries.
 * Clients obtain it through GenericClubOperationsHome.create(), and GenericClubOperationsLocal
 * declares nothing, so these methods are reachable only remotely. Results come in several shapes
 * side by side: OperationResult, raw Vector, List or Map, typed arrays, primitive codes and void.
 * Callers must know, for each method, how success and failure are reported.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ClubAndRankStatusInfo;
import com.sysabex.toska.model.ClubMembershipSearchCriteria;
import com.sysabex.toska.model.ClubOperationInfo;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.GenericClubMembershipInsert;
import com.sysabex.toska.model.GenericClubMembershipLog;
import com.sysabex.toska.model.GenericClubOperation;
import com.sysabex.toska.model.OperationResultClubAndRankStatus;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public interface GenericClubOperations extends javax.ejb.EJBObject {

	/**
	 * Besides ToskaException and RemoteException, this method declares java.sql.SQLException. So
	 * do the other store and delete variants that declare it, five methods in all, so their
	 * callers must handle a third checked exception.
	 */
	public OperationResult storeMemberShipOneStep(
			GenericClubMembershipLog aKampuCustomer, String memostat,
			String aUser, int aPass, int apform, int aTeam)
			throws ToskaException, java.sql.SQLException,
			java.rmi.RemoteException;

	/**
	 * Same parameters as storeMemberShipOneStep, with one extra trailing String, ALocalUpdate.
	 */
	public OperationResult storeMemberShipPlatin(
			GenericClubMembershipLog aKampuCustomer, String memostat,
			String aUser, int aPass, int apform, int aTeam, String ALocalUpdate)
			throws ToskaException, java.sql.SQLException,
			java.rmi.RemoteException;

	/**
	 * Takes the membership id as a primitive long, so it cannot be null.
	 * deleteMemberShipWithoutApprove has the identical parameter list.
	 */
	public OperationResult deleteMemberShipOneStep(long aKampuMembershipId,
			String aUser, String aPassword, int aGroupId, String disc,
			int state, int reason) throws ToskaException, java.sql.SQLException,
			java.rmi.RemoteException;

	public Vector getUsersInfo(long customerId) throws ToskaException,
			java.rmi.RemoteException;

	public Vector getCustomerInfo(long customerId) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * getCustomerInfo takes only a customer id, while this variant also takes an msisdn and a club
	 * id.
	 */
	public Vector getCustomerInfoNew(String msisdn, long clubId, long customerId)
			throws ToskaException, java.rmi.RemoteException;

	public Vector getAllClubHistory(String aMsisdn, long customerId,
			long productId, String aUser, int aPass, int aTeam)
			throws ToskaException, java.rmi.RemoteException;

	public Vector getGencCustomerInfo(String aMsisdn, long customerId,
			long productId) throws ToskaException, java.rmi.RemoteException;

	public Vector getCustomerInfoForSelectedClub(String aMsisdn,
			long aCustomerId, long clubId, int apform) throws ToskaException,
			java.rmi.RemoteException;

	public Vector getCustomerInfoWithMembershipId(long aKampulogId)
			throws ToskaException, java.rmi.RemoteException;

	public Vector getMemberShipLog(long aMemberShipId) throws ToskaException,
			java.rmi.RemoteException;

	public Vector getMemberShipLogWithId(long aKampulogId)
			throws ToskaException, java.rmi.RemoteException;

	public Vector getCustomerWaitingList(int aTeamId, int aapform)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Returns the whole raw Vector of ranks for a team. getClubRankName below returns a single
	 * String for one team and rank pair.
	 */
	public Vector getClubRanks(int aTeamId) throws ToskaException,
			java.rmi.RemoteException;

	public String getClubRankName(int aTeamId, int arank)
			throws ToskaException, java.rmi.RemoteException;

	public Vector getApproveReasons(long aKampuLogId) throws ToskaException,
			java.rmi.RemoteException;

	public Vector getClubReasons(int aTeamId, String applyorapprove)
			throws ToskaException, java.rmi.RemoteException;

	public Vector getwaitingStatus() throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Returns an int rather than a boolean, so membership is encoded by value. isMemberGenericClub
	 * further down returns a boolean and takes boxed ids.
	 */
	public int isMember(int aClubId, long aCustomerId) throws ToskaException,
			java.rmi.RemoteException;

	public String getClubReasonDefinition(int apreasonId, int aClubId)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Returns nothing, so a failed check can reach the caller only as a thrown ToskaException.
	 * checkQualificationNew takes the same five parameters and appends one int, prId.
	 */
	public void checkQualification(long aMsisdnId, long aCustomerId,
			int aClubId, int aRank, int aReason) throws ToskaException,
			java.rmi.RemoteException;

	public void checkQualificationNew(long aMsisdnId, long aCustomerId,
			int aClubId, int aRank, int aReason, int prId)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Takes only the membership log. storeMembershipWithoutApprove adds a boolean flag, user,
	 * password, group and team.
	 */
	public OperationResult StoreMembership(GenericClubMembershipLog aMembershipLog)
			throws ToskaException, java.rmi.RemoteException;

	public OperationResult storeMembershipWithoutApprove(
			GenericClubMembershipLog aMembershipLog, boolean aFlag, String aUser, String aPassword,
			int aGroupId, int aTeamId) throws ToskaException, java.sql.SQLException,
			java.rmi.RemoteException;

	/**
	 * Declares plain Exception, so a caller must catch broadly. The customer id is a boxed Long,
	 * so null compiles at the call site.
	 */
	public boolean checkIsKamu(Long customerId, String aGsmNo)
			throws Exception, java.rmi.RemoteException;

	/**
	 * Approve, ApproveNew, Request and RequestNew all return void and act on a log id, so success
	 * is the absence of an exception. Each New variant appends one trailing int.
	 */
	public void Approve(long aKampuLogId, String aUser, String aPassword, int aGroupId, int aTeamId)
			throws ToskaException, java.rmi.RemoteException;

	public void ApproveNew(long aKampuLogId, String aUser, String aPassword, int aGroupId, int aTeamId,
			int prId) throws ToskaException, java.rmi.RemoteException;

	public void Request(long aKampuLogId, String aUser, String aPassword, int aGroupId)
			throws ToskaException, java.rmi.RemoteException;

	public void RequestNew(long aKampuLogId, String aUser, String aPassword, int aGroupId, int pr)
			throws ToskaException, java.rmi.RemoteException;

	public Vector getProductList(long aCustomerId) throws ToskaException,
			java.rmi.RemoteException;

	public Vector getClubs(int aTeamId) throws ToskaException,
			java.rmi.RemoteException;

	public Vector getActiveClubs(int aTeamId) throws ToskaException,
			java.rmi.RemoteException;

	public String getDecryptCITData(String aData) throws ToskaException,
			java.rmi.RemoteException;

	public void updateUserInfo(long aMembershipId, int aValue, String customerInfoName)
			throws ToskaException, java.rmi.RemoteException;

	public void updateUserRank(long aMembershipId, int aRank, String userId)
			throws ToskaException, java.rmi.RemoteException;

	public void updateReason(long aMembershipId, int aReason, String userId)
			throws ToskaException, java.rmi.RemoteException;

	public void updateExplanation(long aMembershipId, String explanation, String userId)
			throws ToskaException, java.rmi.RemoteException;

	public int getProductCustomerType(String aMsisdn) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * aBirthDate is java.sql.Date because of the import, not java.util.Date. A java.util.Date
	 * value must be converted first, for example new Date(d.getTime()).
	 */
	public Vector FindBlStatus(Integer customerType, Integer productType,
			String idNoAlias, String aFirstName, String aLastName,
			Date aBirthDate, String aCustomerCityName,
			String aCustomerAddress)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Overloads the previous FindBlStatus by appending a boxed kampuId and customerId. IsAnyVip
	 * below follows the same pattern but appends only customerId.
	 */
	public Vector FindBlStatus(Integer customerType, Integer productType,
			String idNoAlias, String aFirstName, String aLastName,
			Date aBirthDate, String aCustomerCityName,
			String aCustomerAddress, Integer kampuId,
			Long customerId) throws ToskaException, java.rmi.RemoteException;

	public int IsAnyVip(Integer customerType, Integer productType,
			String idNoAlias, String aFirstName, String aLastName,
			Date aBirthDate, String aCustomerCityName,
			String aCustomerAddress) throws ToskaException,
			java.rmi.RemoteException;

	public int IsAnyVip(Integer customerType, Integer productType,
			String idNoAlias, String aFirstName, String aLastName,
			Date aBirthDate, String aCustomerCityName,
			String aCustomerAddress, Long customerId) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * deletePrivilage and setPrivilage share the same int triple of club id, code and black value.
	 * createPrivilage works by name, code and description, and dropPrivilage by privilege id
	 * alone.
	 */
	public void deletePrivilage(int aClubId, int apcode, int apBlack)
			throws ToskaException, java.rmi.RemoteException;

	public Vector getPrivilages(int aClubId, int apcode) throws ToskaException,
			java.rmi.RemoteException;

	public void setPrivilage(int aClubId, int apcode, int apBlack)
			throws ToskaException, java.rmi.RemoteException;

	public void createPrivilage(String aName, int aCode, String aDescription)
			throws ToskaException, java.rmi.RemoteException;

	public void dropPrivilage(int aPrivilageId) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Returns an int. Its first six parameters line up by type and order with those of
	 * vipExemptionNew, which appends four more Strings, including memostat.
	 */
	public int vipExemption(Long customerId, String GsmNo, int customerDebt,
			int KampuTakim, String name, int reasonId) throws ToskaException,
			java.rmi.RemoteException;

	public int vipExemptionNew(Long customerId, String msisdn, int amnt,
			int kampuId, String memo, int reason, String memo1, String memo2,
			String memostat, String memo3) throws ToskaException,
			java.rmi.RemoteException;

	public Vector vipActionHistoryAll(Long customerId) throws ToskaException,
			java.rmi.RemoteException;

	public Vector getVipReasonList() throws ToskaException,
			java.rmi.RemoteException;

	public boolean hasVIPDunningFlag(Long customerId) throws ToskaException,
			java.rmi.RemoteException;

	public boolean hasVIPLatePaymentFlag(Long customerId)
			throws ToskaException, java.rmi.RemoteException;

	public boolean isMemberGenericClub(int clubId, String msisdn,
			Long customerId, Long reasonId, Long productID, Long status)
			throws ToskaException, java.rmi.RemoteException;

	public GenericClubOperation generateMemberShip(
			GenericClubMembershipInsert aMembershipInsert, OtherSubsRequest aSubsRequest)
			throws ToskaException, java.rmi.RemoteException;

	public Map getNumberOfSubscription(Long customerId, String gsmNo,
			Long customerType, Long identityNo, Long customerName,
			Integer customerSurname) throws ToskaException,
			java.rmi.RemoteException;

	public List getCorpLinesWithOption(Long aCustomerId, Long aProductId, int epayseparat)
			throws ToskaException, java.rmi.RemoteException;

	public Code fcCheckInPrepTemp(Long aCustomerId) throws ToskaException,
			java.rmi.RemoteException;

	public Code fcWriteCustomerAnswer(Long aCustomerId, Long aQuestionId, String aAnswer)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Reports its outcome as an int code rather than a boolean or an exception-only result.
	 */
	public int verifyClubMembershipPassword(String aPassword, int aClubId,
			int aOperatorId) throws ToskaException, java.rmi.RemoteException;

	public List readClbEvents() throws Exception, java.rmi.RemoteException;

public List resetPassword(String aMsisdn, int aClubId)
   throws ToskaException, java.rmi.RemoteException;

	/**
	 * The campaign methods pass untyped HashMaps in both directions and declare plain Exception.
	 * The map keys therefore form the whole contract between caller and bean and must match
	 * exactly on both sides.
	 */
	public HashMap insertNewCampaign(HashMap campaign)
			throws Exception, java.rmi.RemoteException;
	public HashMap updateCampaign(HashMap campaign)
			throws Exception, java.rmi.RemoteException;
	public List getCampaigns()
			throws Exception, java.rmi.RemoteException;
	/**
	 * passwordRequest, getGenericPasswordDetails and usePassword share the untyped HashMap result
	 * and the plain Exception clause. Club ids are ints and membership and customer ids are
	 * primitive longs throughout.
	 */
	public HashMap passwordRequest(int clubId , long aCustomerId , String msisdn , int clubType)
			throws Exception, java.rmi.RemoteException;
	public HashMap getGenericPasswordDetails(long membershipId , int clubId)
			throws Exception, java.rmi.RemoteException;
	public HashMap usePassword(int clubId , long membershipId , long customerId , 
																String password , int operatorId)
			throws Exception, java.rmi.RemoteException;
  public OperationResult deleteMemberShipWithoutApprove(long aKampuMembershipId, String aUser,
			String aPassword, int aGroupId, String disc, int state, int reason)
			throws ToskaException, java.sql.SQLException,
			java.rmi.RemoteException;
  public List getPswdReqHistory(long customerId, int clubId)
   throws ToskaException, java.rmi.RemoteException;
  public List getIstcellHistory(long customerId, int clubId)
   throws ToskaException, java.rmi.RemoteException;
  
  public void dropmembershipbymsisdn(int clubId, String msisdn,
			String userId, int rank, String reason, int action) throws Exception,
			java.rmi.RemoteException;
	/**
	 * Returns a primitive long, so a missing membership cannot come back as null. How that case is
	 * signalled is left to the implementation.
	 */
	public long getMembershipId(int clubId, String msisdn)
			throws Exception, java.rmi.RemoteException;

	public Vector getLoyaltyCustomerSummaryNew(Long customerId, String msisdn)
			throws Exception, java.rmi.RemoteException;

	public Vector getLoyaltySummaryForCsiNew(Long customerId, String msisdn)
			throws Exception, java.rmi.RemoteException;

	public Vector getLoyaltyProductSummaryNew(String msisdn, Long customerId,
			Long clubId, String userId, Long flag, String clubName,
			String rankName, Long customerType) throws Exception,
			java.rmi.RemoteException;

	/**
	 * kampuTermStartDate and kampuTermEndDate are java.util.Date, unlike FindBlStatus, which takes
	 * java.sql.Date. Because java.sql.Date extends java.util.Date, either kind may be passed here.
	 */
	public Vector getLoyaltyDetailNew(Long customerId, String msisdn,
			Long clubId, String userId, Long flag, String reason,
			String customerType, java.util.Date kampuTermStartDate,
			java.util.Date kampuTermEndDate, String rankName,
			String sendSms, Long playerId)
			throws Exception, java.rmi.RemoteException;

	public Vector getLoyaltyTermNew(Long customerId)
			throws Exception, java.rmi.RemoteException;

	public Vector getLoyaltyDetailSubNew(Long customerId,
			String homeRefCode, Long clubId, String userId, String customerType,
			Long customersegment) throws Exception,
			java.rmi.RemoteException;

	public Vector getLoyaltyPersonalBenefitDetail(Long customerId,
			String GsmNo, String upgrade, String userId)
			throws Exception, java.rmi.RemoteException;

	public Vector getLoyaltyPlatinFayda(String msisdn) throws Exception, java.rmi.RemoteException;


	/**
	 * The older loyalty readers take a primitive long customer id or just an msisdn. The New
	 * variants above take a boxed Long together with an msisdn.
	 */
	public Vector getLoyaltyCustomerSummary(long customerId) throws Exception, java.rmi.RemoteException;

	public Vector getLoyaltyProductSummary(String msisdn) throws Exception, java.rmi.RemoteException;

	public Vector getLoyaltyDetail(long customerId, String msisdn,
			String userId, String flag, java.util.Date termStartDate,
			java.util.Date termEndDate, String clubName, String rankName)
			throws Exception, java.rmi.RemoteException;

	/**
	 * Returns a typed array, unlike the Vector results above, so no cast is needed.
	 */
	public ClubAndRankStatusInfo[] getActiveClubListByMsisdn(
			String msisdn) throws ToskaException,
			java.rmi.RemoteException;

	public OperationResultClubAndRankStatus getClubandRankStatus(
			String msisdn, String name, String customerInfoSsource) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Takes the rank both as a name and as an int, together with the club id, a complaint id
	 * String and a second int id.
	 */
	public OperationResult updateRank(long membershipId, String rankName,
			int rank, int apClubId, String complaintId, int acomplaintnviromentId)
			throws ToskaException, java.rmi.RemoteException;

	public int getRankIdByMsisdn(String msisdn, int clubId)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Takes all of its inputs in one ClubOperationInfo object and returns an OperationResult,
	 * unlike the many-argument store and delete methods.
	 */
	public OperationResult clubMembershipOperation(ClubOperationInfo aOperationInfo)
			throws ToskaException, java.rmi.RemoteException;

	public Vector getMemberShipLogByNprd(long aMemberShipId)
			throws ToskaException, java.rmi.RemoteException;

	public List getUzmanliklar() throws ToskaException,
			java.rmi.RemoteException;

	public String getUzmanlikName(int clubId) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Returns a typed array of membership logs selected by the single criteria object.
	 */
	public GenericClubMembershipLog[] clubMembershipSearchBulk(
			ClubMembershipSearchCriteria criteria) throws ToskaException,
			java.rmi.RemoteException;

}
