package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * The e-postman (registered electronic mail) subscriptions of lines (QDB table
 * EPOSTMAN_SUBSCRIPTION, STATUS ACTIVE or REMOVED): a subscriber proves the line is his with the
 * identity number (and surname) of the line's customer; the phone settings (OTAP) and the download
 * link (WAP push) are sent by SMS with the texts of T_PARAM EPOSTACI_OTAP_MESSAGE and
 * EPOSTACI_WAP_LINK ({0} is the subscriber's mail address). Answers: "0" done, else
 * "code:reason" with code 1 invalid input, 2 no active line, 3 identity does not match,
 * 4 already subscribed, 5 not subscribed, 6 no message defined.
 */
public class EPostaciWebServiceIntegrationBean extends EJBBase {

	public static final String OK = "0";

	private static final String SENDER = "EPOSTACI";

	public void ejbCreate() {
		log.debug("EPostaciWebServiceIntegrationBean created");
	}

	public String addEpostmanSubscription(String msisdn, String mail, String subscribe, String certeficateNo, String IDNumber,
			String IDSerie, String SDID, String Surname) throws ToskaException {
		return subscription(msisdn, mail, subscribe, certeficateNo, IDNumber, IDSerie, SDID, Surname, null, null);
	}

	/** Ends the subscription; the certificate number and mail, when given, must be the subscription's. */
	public String removeEpostmanSubscription(String msisdn, String taviz_son_tescilid, String taviz_son_mektupno,
			String certeficateNo, String mail) throws ToskaException {
		return qdb(c -> {
			String[] s = active(c, msisdn);
			if (s == null)
				return answer(5, "No subscription of " + msisdn);
			if (certeficateNo != null && !certeficateNo.equals(s[2]) || mail != null && !mail.equalsIgnoreCase(s[0]))
				return answer(3, "Certificate or mail does not match the subscription");
			return end(c, msisdn, null, taviz_son_tescilid, taviz_son_mektupno);
		});
	}

	/** Subscribes the active line of the customer whose identity number (and surname) is given. */
	public String subscription(String msisdn, String mail, String subscribe, String certeficateNo, String IDNumber,
			String IDSerie, String SDID, String Surname, String userName, String moName) throws ToskaException {
		if (msisdn == null || IDNumber == null || mail == null || !mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
			return answer(1, "Number, identity number and a valid mail address are needed");
		return qdb(c -> {
			String[] customer = (String[]) CoreRows.first(c, "SELECT C.CITIZEN_NO, C.LAST_NAME FROM PRODUCT P JOIN CUSTOMER C "
					+ "ON C.ID = P.CUSTOMER_ID WHERE P.MSISDN = ? AND P.STATUS = 1", rs -> new String[] { rs.getString(1),
							rs.getString(2) }, msisdn);
			if (customer == null)
				return answer(2, "No active line " + msisdn);
			if (!IDNumber.equals(customer[0]) || Surname != null && !Surname.equalsIgnoreCase(customer[1]))
				return answer(3, "Identity does not match the customer of " + msisdn);
			if (active(c, msisdn) != null)
				return answer(4, msisdn + " is already subscribed");
			CoreRows.update(c, "MERGE INTO EPOSTMAN_SUBSCRIPTION (MSISDN, MAIL, SERVICE_TYPE, CERTIFICATE_NO, ID_NUMBER, ID_SERIE, "
					+ "SDID, SURNAME, USER_NAME, MO_NAME, STATUS, CREATE_DATE, END_DATE, LAST_REGISTRATION_ID, LAST_LETTER_NO) KEY "
					+ "(MSISDN) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'ACTIVE', CURRENT_TIMESTAMP, NULL, NULL, NULL)", msisdn, mail,
					subscribe, certeficateNo, IDNumber, IDSerie, SDID, Surname, userName, moName);
			log.info("subscription: " + msisdn + " subscribed to e-postman with " + mail);
			return OK;
		});
	}

	/** Ends the subscription of the subscriber whose identity number is given. */
	public String unsubscription(String msisdn, String mail, String subscribe, String certeficateNo, String IDNumber,
			String IDSerie, String userName) throws ToskaException {
		return qdb(c -> {
			String[] s = active(c, msisdn);
			if (s == null)
				return answer(5, "No subscription of " + msisdn);
			if (IDNumber == null || !IDNumber.equals(s[1]))
				return answer(3, "Identity does not match the subscription");
			return end(c, msisdn, userName, null, null);
		});
	}

	public String sendOtap(String msisdn) throws ToskaException {
		return send(msisdn, "EPOSTACI_OTAP_MESSAGE");
	}

	public String sendWap(String msisdn) throws ToskaException {
		return send(msisdn, "EPOSTACI_WAP_LINK");
	}

	/** Sends the subscriber the SMS whose text is the parameter's. */
	private String send(String msisdn, String param) throws ToskaException {
		String[] message = qdb(c -> {
			String[] s = active(c, msisdn);
			String text = (String) CoreRows.value(c, "SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME = ?", param);
			return s == null || text == null ? null : new String[] { text.replace("{0}", s[0]) };
		});
		if (message == null)
			return qdb(c -> active(c, msisdn)) == null ? answer(5, "No subscription of " + msisdn) : answer(6, "No " + param + " defined");
		try {
			CommonOperations common = (CommonOperations) getEJB("CommonOperationsEJB");
			long id = common.sendSMS(msisdn, SENDER, message[0], new User(SENDER, 0));
			log.info(param + " sent to " + msisdn + " as message " + id);
			return OK;
		} catch (RemoteException e) {
			throw new ToskaException("The message could not be sent to " + msisdn + ": " + e.getMessage(), e);
		}
	}

	/** The mail, identity number and certificate number of the active subscription, or null. */
	private static String[] active(Connection c, String msisdn) throws SQLException {
		return (String[]) CoreRows.first(c, "SELECT MAIL, ID_NUMBER, CERTIFICATE_NO FROM EPOSTMAN_SUBSCRIPTION WHERE MSISDN = ? "
				+ "AND STATUS = 'ACTIVE'", rs -> new String[] { rs.getString(1), rs.getString(2), rs.getString(3) }, msisdn);
	}

	private String end(Connection c, String msisdn, String userName, String registrationId, String letterNo) throws SQLException {
		CoreRows.update(c, "UPDATE EPOSTMAN_SUBSCRIPTION SET STATUS = 'REMOVED', END_DATE = CURRENT_TIMESTAMP, USER_NAME = "
				+ "COALESCE(?, USER_NAME), LAST_REGISTRATION_ID = ?, LAST_LETTER_NO = ? WHERE MSISDN = ?", userName, registrationId,
				letterNo, msisdn);
		log.info("e-postman subscription of " + msisdn + " ended");
		return OK;
	}

	private static String answer(int code, String reason) {
		return code + ":" + reason;
	}

	private <T> T qdb(CoreRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("E-postman operation failed: " + e.getMessage());
			throw new ToskaException("E-postman operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
