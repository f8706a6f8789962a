package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.comet.CBContract;
import com.sysabex.toska.model.comet.CometPassword;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Every call here can fail with RemoteException as well as ToskaException. updateImei,
 * changeCBTDistInfo, changeCBTDistInfoAndUpdateImei and updateContractRequestAndImei also declare
 * SQLException, so database errors can reach callers directly. Dates here are java.util.Date,
 * unlike the java.sql.Date parameters in OfferProcessor. ncst is a String in getCbtMsisdnNcbt and
 * getTCode but a long in checkStatusExchange. createLog takes (level, msg, returnType, msisdn,
 * source), while OfferProcessor.createLog takes (level, message, source, usr, error_code). Both
 * are int, String, int, String, int, so arguments written for one compile against the other with
 * the wrong meaning.
 */
public interface GiftMobilesOperations extends EJBObject {
	
	/**
	 * @param ncst
	 * @param corpMsisdn
	 * @param user
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public abstract JDBCReturnType getCbtMsisdnNcbt(String ncst, String corpMsisdn, String user) throws ToskaException, RemoteException;
	
	/**
	 * @param ncst
	 * @param portMsisdn
	 * @param corpMsisdn
	 * @param user
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public abstract OperationResult checkStatusExchange(long ncst, String portMsisdn, String corpMsisdn, String user) throws ToskaException, RemoteException;
	
	/**
	 * @param cBContract
	 * @param corpMsisdn
	 * @param user
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public abstract OperationResult cancelContractRequest(CBContract cBContract, String corpMsisdn, String user) throws ToskaException, RemoteException;
	
	/**
	 * @param cBContract
	 * @param corpMsisdn
	 * @param user
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public abstract OperationResult updateContractRequest(CBContract cBContract, String corpMsisdn, String user) throws ToskaException, RemoteException;
	
	/**
	 * @param cometPassword
	 * @param imei
	 * @throws ToskaException
	 * @throws SQLException
	 * @throws RemoteException
	 */
	public abstract OperationResult updateImei(CometPassword cometPassword, String imei) throws ToskaException, SQLException, RemoteException;
	
	/**
	 * @param imeiNo
	 * @param fMsisdn
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public abstract JDBCReturnType checkImei(String imeiNo, String fMsisdn) throws ToskaException, RemoteException;
	
	/**
	 * @param fMsisdn
	 * @param userType
	 * @param campaignId
	 * @param requestDate
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public abstract Date getDeactivationDate(String fMsisdn, int userType, int campaignId, Date requestDate) throws ToskaException, RemoteException;
	
	/**
	 * @param cBContract
	 * @throws ToskaException
	 * @throws SQLException
	 * @throws RemoteException
	 */
	public abstract OperationResult changeCBTDistInfo(CBContract cBContract) throws ToskaException, SQLException, RemoteException;
	
	/**
	 * @param cBContract
	 * @param cometPassword
	 * @param imei
	 * @param campaign
	 * @param corpMsisdn
	 * @throws ToskaException
	 * @throws SQLException
	 * @throws RemoteException
	 */
	public abstract OperationResult changeCBTDistInfoAndUpdateImei(CBContract cBContract, CometPassword cometPassword, String imei, String campaign, String corpMsisdn) throws ToskaException, SQLException, RemoteException;
	
	/**
	 * @param cBContract
	 * @param status
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public abstract OperationResult changeCBTSTATUS(CBContract cBContract, int status) throws ToskaException, RemoteException;
	
	/**
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public abstract String getCBTStockThresholds() throws ToskaException, RemoteException;
	
	/**
	 * @param campaign
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public abstract String getCBTStockThresholdsWithCampaign(String campaign) throws ToskaException, RemoteException;
	
	/**
	 * @param cBContract
	 * @param campaign
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public abstract OperationResult cbtOfflineResponse(CBContract cBContract, String campaign) throws ToskaException, RemoteException;
	
	/**
	 * @param code
	 * @param type
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public abstract List getCancelReasons(String code, int type) throws ToskaException, RemoteException;
	
	/**
	 * @param ncst
	 * @param fMsisdn
	 * @param mCode
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public abstract String getTCode(String ncst, String fMsisdn, String mCode) throws ToskaException, RemoteException;
	
	/**
	 * @param cBContract
	 * @param cometPassword
	 * @param imei
	 * @param campaign
	 * @param corpMsisdn
	 * @throws ToskaException
	 * @throws SQLException
	 * @throws RemoteException
	 */
	public abstract OperationResult updateContractRequestAndImei(CBContract cBContract, CometPassword cometPassword, String imei, String campaign, String corpMsisdn) throws ToskaException, SQLException, RemoteException;
	
	/**
	 * @param level
	 * @param msg
	 * @param returnType
	 * @param msisdn
	 * @param source
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public abstract void createLog(int level,String msg, int returnType, String msisdn, int source) throws ToskaException, RemoteException;
	
}
