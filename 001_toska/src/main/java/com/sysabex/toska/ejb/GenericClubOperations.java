/*
 * Declares the remote EJB 2.x view of club operations: clients call a stub implementing this
 * interface, and every call crosses RMI, which is why each method lists java.rmi.RemoteException
 * alongside its business exceptions. For remote clients, arguments and results are passed by
 * value, so the model objects and collections exchanged must be serializable, and returned objects
 * are copies. The methods fall into three groups: membership writes that return OperationResult,
 * lookups that mostly return raw Vector or List, and void updates that can report failure only by
 * throwing. Dates are mostly plain int systemDate values; the few real date parameters use
 * java.sql.Date or java.util.Date, as each signature states.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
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
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Defines common club operations like membership and approval process.
 */
public interface GenericClubOperations extends javax.ejb.EJBObject {

	/**
	 * Besides ToskaException this declares SQLException, so remote callers must also handle
	 * database errors; the outcome comes back as an OperationResult rather than void.
	 */
	public OperationResult storeMemberShipOneStep(GenericClubMembershipLog membershipLog, String operatorName,
			String passwordCode, int systemDate, int SSGN, int sourceChannel) throws ToskaException, SQLException, java.rmi.RemoteException;

	/**
	 * Variant of storeMemberShipOneStep that adds statusId and clubName and drops sourceChannel;
	 * it declares the same exception set.
	 */
	public OperationResult storeMemberShipPlatin(GenericClubMembershipLog membershipLog, String operatorName,
			String passwordCode, int systemDate, int statusId, int SSGN, String clubName) throws ToskaException, SQLException,
			java.rmi.RemoteException;

	/**
	 * Takes the club type as a name string (clubTypeName), unlike the int clubType used by most
	 * other methods.
	 */
	public OperationResult deleteMemberShipOneStep(long customerNo, String operatorName, String passwordCode,
			int statusId, String clubTypeName, int systemDate, int sourceChannel) throws ToskaException, SQLException, java.rmi.RemoteException;

	/**
	 * Returns a raw Vector: element types are not declared, so callers must cast each element and
	 * the compiler cannot check them.
	 */
	public Vector getUsersInfo(long customerNo) throws ToskaException, java.rmi.RemoteException;

	public Vector getCustomerInfo(long param) throws ToskaException, java.rmi.RemoteException;

	/**
	 * getCustomerInfoNew and getGencCustomerInfo have identical parameter lists (msisdn,
	 * operatorCode, accountNo), so only the method name tells callers which one they reach.
	 */
	public Vector getCustomerInfoNew(String msisdn, long operatorCode, long accountNo) throws ToskaException, java.rmi.RemoteException;

	public Vector getGencCustomerInfo(String msisdn, long operatorCode, long accountNo) throws ToskaException, java.rmi.RemoteException;

	/**
	 * Same lookup keys as getCustomerInfoNew, plus an extra int clubType argument.
	 */
	public Vector getCustomerInfoForSelectedClub(String msisdn, long operatorCode, long accountNo, int clubType)
			throws ToskaException, java.rmi.RemoteException;

	public Vector getCustomerInfoWithMembershipId(long operatorCode) throws ToskaException, java.rmi.RemoteException;

	public Vector getMemberShipLog(long customerNo) throws ToskaException, java.rmi.RemoteException;
	
	public Vector getMemberShipLogWithId(long membershipId) throws ToskaException, java.rmi.RemoteException;
	
	public Vector getCustomerWaitingList(int clubType, int StatusId) throws ToskaException, java.rmi.RemoteException;

	public Vector getClubRanks(int clubtype) throws ToskaException, java.rmi.RemoteException;

	public String getClubRankName(int clubType, int rankId) throws ToskaException, java.rmi.RemoteException;

	public Vector getApproveReasons(long membershipId) throws ToskaException, java.rmi.RemoteException;

	public Vector getClubReasons(int clubType, String booksTypeInput) throws ToskaException, java.rmi.RemoteException;

	public Vector getwaitingStatus() throws ToskaException, java.rmi.RemoteException;

	/**
	 * Returns an int rather than a boolean, unlike isMemberGenericClub; callers must compare
	 * against the values the implementation returns.
	 */
	public int isMember(int clubtype, long customerNo) throws ToskaException, java.rmi.RemoteException;

	public String getClubReasonDefinition(int clubType, int reasonId) throws ToskaException, java.rmi.RemoteException;

	/**
	 * checkQualificationNew is this signature plus a trailing int systemDate; both return void, so
	 * failure reaches the caller only as an exception.
	 */
	public void checkQualification(long customerNo, long membershipId, int clubType, int statusId, int sourceChannel) throws ToskaException,
			java.rmi.RemoteException;

	public void checkQualificationNew(long customerNo, long membershipId, int clubType, int statusId, int sourceChannel, int systemDate) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Takes only the log object; storeMembershipWithoutApprove adds an explicit approved flag,
	 * operator credentials, date and status.
	 */
	public OperationResult StoreMembership(GenericClubMembershipLog param) throws ToskaException, java.rmi.RemoteException;

	public OperationResult storeMembershipWithoutApprove(GenericClubMembershipLog membershipLog, boolean approved,
			String operatorName, String passwordCode, int systemDate, int statusId) throws ToskaException, SQLException, java.rmi.RemoteException;

	/**
	 * Declares plain Exception, so callers need a broad catch; operatorCode is a boxed Long and
	 * can therefore be passed as null at the type level.
	 */
	public boolean checkIsKamu(Long operatorCode, String msgTxt) throws Exception, java.rmi.RemoteException;

	/**
	 * Approve and ApproveNew differ only in the trailing sourceChannel; both address the record by
	 * membershipId rather than customerNo.
	 */
	public void Approve(long membershipId, String operatorName, String passwordCode, int systemDate, int statusId)
			throws ToskaException, java.rmi.RemoteException;

	public void ApproveNew(long membershipId, String operatorName, String passwordCode, int systemDate, int statusId, int sourceChannel)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * RequestNew adds statusId after sourceChannel, so its argument order differs from ApproveNew,
	 * where sourceChannel comes last.
	 */
	public void Request(long customerNo, String operatorName, String passwordCode, int sourceChannel)
			throws ToskaException, java.rmi.RemoteException;

	public void RequestNew(long customerNo, String operatorName, String passwordCode, int sourceChannel, int statusId)
			throws ToskaException, java.rmi.RemoteException;

	public Vector getProductList(long customerNo) throws ToskaException, java.rmi.RemoteException;

	public Vector getClubs(int clubType) throws ToskaException, java.rmi.RemoteException;

	public Vector getActiveClubs(int clubType) throws ToskaException, java.rmi.RemoteException;

	public String getDecryptCITData(String encyriptedData) throws ToskaException, java.rmi.RemoteException;

	/**
	 * The three update methods below share the (membershipId, value, operatorId) shape, with
	 * operatorId as a String, while other methods pass operatorCode as a long.
	 */
	public void updateUserInfo(long membershipId, int clubType, String operatorId) throws ToskaException, java.rmi.RemoteException;

	public void updateUserRank(long membershipId, int rankId, String operatorId) throws ToskaException, java.rmi.RemoteException;

	public void updateReason(long membershipId, int reasonId, String operatorId) throws ToskaException, java.rmi.RemoteException;

	public void updateExplanation(long membershipId, String explanation, String operatorId) throws ToskaException, java.rmi.RemoteException;

	public int getProductCustomerType(String msisdn) throws ToskaException, java.rmi.RemoteException;

	/**
	 * Date here is the imported java.sql.Date, so callers holding a java.util.Date must convert
	 * it, e.g. new Date(utilDate.getTime()).
	 */
	public Vector FindBlStatus(Integer customerType, Integer accSegment, String msisdn, String name, String lastName,
			Date birthDate, String tax, String taxOffice) throws ToskaException, java.rmi.RemoteException;

	/**
	 * Overload adding orderBuId (Integer) and operatorCode; Java picks the overload by argument
	 * count, so passing ten arguments selects this one.
	 */
	public Vector FindBlStatus(Integer customerType, Integer accSegment, String msisdn, String name, String lastName,
			Date birthDate, String tax, String taxOffice, Integer orderBuId, Long operatorCode) throws ToskaException, java.rmi.RemoteException;

	/**
	 * The IsAnyVip overloads mirror FindBlStatus, but the wider one takes orderBuId as Long rather
	 * than Integer and has no operatorCode.
	 */
	public int IsAnyVip(Integer customerType, Integer accSegment, String msisdn, String name, String lastName,
			Date birthDate, String tax, String taxOffice) throws ToskaException, java.rmi.RemoteException;

	public int IsAnyVip(Integer customerType, Integer accSegment, String msisdn, String name, String lastName,
			Date birthDate, String tax, String taxOffice, Long orderBuId) throws ToskaException, java.rmi.RemoteException;

	/**
	 * deletePrivilage, setPrivilage and dropPrivilage all key on int privilageId; only delete and
	 * set also take statusId and systemDate.
	 */
	public void deletePrivilage(int privilageId, int statusId, int systemDate) throws ToskaException,
			java.rmi.RemoteException;

	public Vector getPrivilages(int statusId, int systemDate) throws ToskaException, java.rmi.RemoteException;

	public void setPrivilage(int privilageId, int statusId, int systemDate) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Returns void, so the id of the created privilege is not handed back to the caller.
	 */
	public void createPrivilage(String privilageName, int sourceChannel,
			String privilageExplaination) throws ToskaException, java.rmi.RemoteException;

	public void dropPrivilage(int privilageId) throws ToskaException, java.rmi.RemoteException;

	/**
	 * vipExemptionNew keeps these six leading parameters and appends customerType, name, lastName
	 * and msisdn as strings.
	 */
	public int vipExemption(Long customerNo, String operatorName, int approveCode, int systemDate,
			String exp, int statusId) throws ToskaException, java.rmi.RemoteException;

	public int vipExemptionNew(Long customerNo, String operatorName, int approveCode, int systemDate,
			String exp, int statusId, String customerType, String name, String lastName, String msisdn) throws ToskaException,
			java.rmi.RemoteException;

	public Vector vipActionHistoryAll(Long customerNo) throws ToskaException, java.rmi.RemoteException;

	public Vector getVipReasonList() throws ToskaException, java.rmi.RemoteException;

	public boolean hasVIPDunningFlag(Long customerNo) throws ToskaException, java.rmi.RemoteException;

	public boolean hasVIPLatePaymentFlag(Long customerNo) throws ToskaException, java.rmi.RemoteException;

	/**
	 * Every identifying argument except clubType is boxed, so callers can pass null for keys they
	 * lack; the implementation decides which combination suffices.
	 */
	public boolean isMemberGenericClub(int clubType, String msisdn, Long customerNo, Long membershipId,
			Long subsriberNo, Long accountNo) throws ToskaException, java.rmi.RemoteException;

	public GenericClubOperation generateMemberShip(GenericClubMembershipInsert param1, OtherSubsRequest param2)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Returns a raw Map, so key and value types are unchecked at compile time; sourceChannel is an
	 * Integer here but an int elsewhere.
	 */
	public Map getNumberOfSubscription(Long accountNo, String msisdn, Long customerNo, Long subscriberNo,
			Long operatorCode, Integer sourceChannel) throws ToskaException, java.rmi.RemoteException;

	public List getCorpLinesWithOption(Long operatorCode, Long realttionId, int param3) throws ToskaException,
			java.rmi.RemoteException;

	public Code fcCheckInPrepTemp(Long operatorCode) throws ToskaException, java.rmi.RemoteException;

	/**
	 * msidn is typed Long here, while msisdn is a String in other methods, so callers must convert
	 * between the two forms.
	 */
	public Code fcWriteCustomerAnswer(Long msidn, Long customerNo, String answer) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Takes the same passwordCode, systemDate and statusId trio that the one-step membership store
	 * and delete methods receive.
	 */
	public int verifyClubMembershipPassword(String passwordCode, int systemDate, int statusId) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Declares Exception rather than ToskaException, as do the campaign, password and loyalty
	 * methods below, so callers need a broad catch.
	 */
	public List readClbEvents() throws Exception, java.rmi.RemoteException;

	public java.util.List resetPassword(String password, int parseInt) throws ToskaException, java.rmi.RemoteException;

	/**
	 * Takes and returns the concrete HashMap class, so callers must pass a HashMap rather than any
	 * other Map implementation.
	 */
	public java.util.HashMap insertNewCampaign(java.util.HashMap param) throws Exception, java.rmi.RemoteException;

	public java.util.HashMap updateCampaign(java.util.HashMap param) throws Exception, java.rmi.RemoteException;

	public java.util.List getCampaigns() throws Exception, java.rmi.RemoteException;

	public java.util.HashMap passwordRequest(int param1, long operatorCode, String passwordCode, int systemDate)
			throws Exception, java.rmi.RemoteException;

	public java.util.HashMap getGenericPasswordDetails(long operatorCode, int clubType) throws Exception,
			java.rmi.RemoteException;

	public java.util.HashMap usePassword(int clubType, long fromValue, long toValue, String password, int systemDate)
			throws Exception, java.rmi.RemoteException;

	/**
	 * Same parameter list and exceptions as deleteMemberShipOneStep, differing only in name.
	 */
	public OperationResult deleteMemberShipWithoutApprove(long customerNo, String operatorName, String passwordCode,
			int statusId, String clubTypeName, int systemDate, int sourceChannel) throws ToskaException, SQLException,
			java.rmi.RemoteException;

	public List getPswdReqHistory(long customerNo, int clubType) throws ToskaException, java.rmi.RemoteException;

	public List getIstcellHistory(long customerNo, int clubType) throws ToskaException, java.rmi.RemoteException;

	/**
	 * Unlike the other removals, this keys on msisdn and clubType and declares plain Exception.
	 */
	public void dropmembershipbymsisdn(int clubType, String msisdn, String passwordCode, int systemDate,
			String exp, int statusId) throws Exception, java.rmi.RemoteException;

	/**
	 * Returns a primitive long, so the result can never be null.
	 */
	public long getMembershipId(int systemDate, String passwordCode) throws Exception, java.rmi.RemoteException;

	public java.util.Vector getLoyaltyCustomerSummaryNew(Long operatorCode, String passwordCode) throws Exception,
			java.rmi.RemoteException;

	public java.util.Vector getLoyaltySummaryForCsiNew(Long operatorCode, String passwordCode) throws Exception,
			java.rmi.RemoteException;

	public java.util.Vector getLoyaltyProductSummaryNew(String param1, Long param2, Long param3, String param4,
			Long param5, String param6, String param7, Long param8) throws Exception, java.rmi.RemoteException;

	/**
	 * Both date parameters are fully qualified java.util.Date because the imported Date is
	 * java.sql.Date; passing a java.sql.Date still compiles, since it extends java.util.Date.
	 */
	public java.util.Vector getLoyaltyDetailNew(Long param1, String param2, Long param3, String param4, Long param5,
			String param6, String param7, java.util.Date param8, java.util.Date param9, String param10, String param11, Long param12)
			throws Exception, java.rmi.RemoteException;

	public java.util.Vector getLoyaltyTermNew(Long param1) throws Exception, java.rmi.RemoteException;

	public java.util.Vector getLoyaltyDetailSubNew(Long param1, String param2, Long param3, String param4,
			String param5, Long param6) throws Exception, java.rmi.RemoteException;

	public java.util.Vector getLoyaltyPersonalBenefitDetail(Long param1, String param2, String param3, String param4)
			throws Exception, java.rmi.RemoteException;

	public java.util.Vector getLoyaltyPlatinFayda(String param1) throws Exception, java.rmi.RemoteException;

	/**
	 * Takes a primitive long, while getLoyaltyCustomerSummaryNew takes a Long operatorCode plus a
	 * passwordCode.
	 */
	public java.util.Vector getLoyaltyCustomerSummary(long param1) throws Exception, java.rmi.RemoteException;

	public java.util.Vector getLoyaltyProductSummary(String param1) throws Exception, java.rmi.RemoteException;

	public java.util.Vector getLoyaltyDetail(long param1, String param2, String param3, String param4, java.util.Date param5,
			java.util.Date param6, String param7, String param8) throws Exception, java.rmi.RemoteException;

	/**
	 * Returns a typed array instead of a Vector, so element types are checked at compile time.
	 */
	public com.sysabex.toska.model.ClubAndRankStatusInfo[] getActiveClubListByMsisdn(String param1)
			throws ToskaException, java.rmi.RemoteException;

	public OperationResultClubAndRankStatus getClubandRankStatus(String param1, String param2, String param3) throws ToskaException,
			java.rmi.RemoteException;

	public OperationResult updateRank(long param1, String param2, int param3, int param4, String param5, int param6) throws ToskaException,
			java.rmi.RemoteException;

	public int getRankIdByMsisdn(String param1, int param2) throws ToskaException, java.rmi.RemoteException;

	/**
	 * Single-argument entry point: all inputs travel inside ClubOperationInfo, which must
	 * therefore be serializable for the remote call.
	 */
	public OperationResult clubMembershipOperation(ClubOperationInfo param) throws ToskaException, java.rmi.RemoteException;

	/**
	 * Same customerNo key and raw Vector result as getMemberShipLog.
	 */
	public Vector getMemberShipLogByNprd(long customerNo) throws ToskaException, java.rmi.RemoteException;

	/**
	 * The fully qualified ToskaException is the same type as the imported one used elsewhere.
	 */
	public List getUzmanliklar() throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	public String getUzmanlikName(int param1) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Returns GenericClubMembershipLog objects, the same model type that storeMemberShipOneStep
	 * and StoreMembership accept.
	 */
	public GenericClubMembershipLog[] clubMembershipSearchBulk(ClubMembershipSearchCriteria param) throws ToskaException, java.rmi.RemoteException;
}
