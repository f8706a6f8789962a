package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote business interface. Every method declares RemoteException because any call may cross the
 * network. Arguments and results must be types that RMI can transfer.
 */
public interface ATSOperations extends EJBObject {

	/**
	 * Sends an e-mail message. Throws ToskaException on error. 
	 * @param subject Subject of e-mail message.
	 * @param message Message body of email.
	 * @param returnCode Return code of procedure.
	 * @param user User object.
	 * @return Return code of procedure.
	 * @throws RemoteException
	 */
	public Code sendMail(String subject, String message, Code returnCode, User user) 
		throws ToskaException, RemoteException;

	/**
	 * Returns a raw Vector whose element type the signature does not fix, so callers must cast
	 * each element.
	 */
	public Vector getATSSendList(String userName) throws ToskaException, RemoteException;



    /**
     * Returns a Code object rather than a boolean despite the "is" prefix, so callers read the
     * answer from the Code.
     */
    public Code isATSPlanAvailable(String msisdn) throws ToskaException,RemoteException;





    /**
     * <p>TOSKA: Gold Müsteri mektuplar? gonderme işlemi.</p>
     * @param letterCode : gönderilen mektup tipi.
     * @param msisdn : TK numaras?.
     * @param page
     * @param error_type
     * @throws ToskaException
     * @exception RemoteException
     */

    void prc_SendAtsLetter(String letterCode,
                           String msisdn,
                           String page,
                           int error_type) throws ToskaException,RemoteException;

    /**
     * Rehbere kay?tl? kredi kart? ?deme problemlerini alan method (BK-Kurum?)
     * @param msisdn
     * @return
     * @throws ToskaException
     * @throws RemoteException
     */
    Vector getCCPaymentProblemsRead(String msisdn) throws ToskaException,RemoteException;

    public List getActiveBankList() throws ToskaException,RemoteException;
    

    /**
     * The parameters are written as java.sql.Date in full, the same class this file already
     * imports.
     */
    public ArrayList getEkontorCellHistory(String tkcNo, java.sql.Date startDate , java.sql.Date endDate) throws ToskaException,RemoteException;
    public String getTkcinfo(String msisdn) throws  ToskaException, RemoteException;

    /**
     * refPlanId is a boxed Long, so a caller can pass null. Unboxing a null on the bean side
     * throws NullPointerException.
     */
    public boolean hasAtsTksPlan(String msisdn,Long refPlanId) throws ToskaException,RemoteException;

}
