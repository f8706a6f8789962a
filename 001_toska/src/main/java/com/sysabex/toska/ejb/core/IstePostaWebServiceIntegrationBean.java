package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.webserviceClient.istePosta.SysabexAuthLocator;
import com.sysabex.toska.webserviceClient.istePosta.SysabexAuthPortType;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.SQLException;

import javax.xml.rpc.ServiceException;

/**
 * Sends the holder of a line's IstePosta mailbox a one-time password: the mail service's auth web
 * service issues a sign-in ticket for the mailbox (the line's active ISTEPOSTA_PRODUCT) and the
 * request source, the password is derived from the ticket with the caller's salt, and it goes to
 * the line by SMS.
 */
public class IstePostaWebServiceIntegrationBean extends EJBBase {

	public static final String SMS_SENDER = "ISTEPOSTA";
	public static final int PASSWORD_LENGTH = 8;

	public void ejbCreate() {
		log.debug("IstePostaWebServiceIntegrationBean created");
	}

	/** False when the line has no active mailbox or the service issues no ticket. */
	public boolean sendPassword(String msisdn, String passwordSalt, String requestSource) throws ToskaException {
		if (msisdn == null || msisdn.trim().length() == 0)
			throw new ToskaException("sendPassword: no line");
		Number mailbox;
		Connection conn = getQDBConnection(false);
		try {
			mailbox = (Number) CustomerRows.first(conn, "SELECT ISTEPOSTA_PRODUCT_ID FROM ISTEPOSTA_PRODUCT WHERE MSISDN = ? AND "
					+ "STATUS = 1 ORDER BY ISTEPOSTA_PRODUCT_ID DESC", rs -> Long.valueOf(rs.getLong(1)), msisdn.trim());
		} catch (SQLException e) {
			log.error("sendPassword failed: " + e.getMessage());
			throw new ToskaException("The mailbox could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
		if (mailbox == null) {
			log.info("sendPassword: " + msisdn + " has no active mailbox");
			return false;
		}
		try {
			SysabexAuthPortType auth = new SysabexAuthLocator().getSysabexAuthPort();
			String ticket = auth.auth(msisdn.trim(), requestSource, false, BigInteger.valueOf(mailbox.longValue()));
			if (ticket == null) {
				log.warn("sendPassword: no ticket for " + msisdn);
				return false;
			}
			CommonOperations common = (CommonOperations) getEJB("CommonOperationsEJB");
			common.sendSMS(msisdn.trim(), SMS_SENDER, "IstePosta sifreniz: " + password(ticket, passwordSalt), null);
			log.info("sendPassword: password of mailbox " + mailbox + " sent to " + msisdn + " for " + requestSource);
			return true;
		} catch (ServiceException e) {
			throw new ToskaException("IstePosta auth service unavailable: " + e.getMessage(), e);
		} catch (RemoteException e) {
			throw new ToskaException("IstePosta password could not be sent: " + e.getMessage(), e);
		}
	}

	/** The first PASSWORD_LENGTH hex digits of SHA-256 over the ticket and the salt. */
	static String password(String ticket, String salt) throws ToskaException {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest((ticket + (salt == null ? "" : salt)).getBytes("UTF-8"));
			StringBuffer hex = new StringBuffer();
			for (int i = 0; hex.length() < PASSWORD_LENGTH; i++)
				hex.append(String.format("%02x", Integer.valueOf(digest[i] & 0xff)));
			return hex.substring(0, PASSWORD_LENGTH);
		} catch (Exception e) {
			throw new ToskaException("Password could not be derived: " + e.getMessage(), e);
		}
	}
}
