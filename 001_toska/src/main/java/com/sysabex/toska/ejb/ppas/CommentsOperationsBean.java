package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * The notes shown to the call center users (PREP PPAS_COMMENT, ppasstatements.schema.sql): those
 * written to a user, and those written on a line for the users of a type. Each note is a row as a
 * column map (ID, MESSAGE_TYPE, MSISDN, COMMENT_TEXT, ENT_USER, ENT_DATE ...), newest first.
 */
public class CommentsOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("CommentsOperationsBean created");
	}

	/** The notes to the user, of the message type when one is given. */
	public List getComments(long userId, String messageType) throws ToskaException {
		return read("getComments", "USER_ID = ? AND (? IS NULL OR MESSAGE_TYPE = ?)", Long.valueOf(userId), messageType, messageType);
	}

	/** The notes on the line the users of the type may see. */
	public List getCommentsWithMsisdn(long chUserType, String msisdn) throws ToskaException {
		return read("getCommentsWithMsisdn", "MSISDN = ? AND USER_TYPE = ?", msisdn, Long.valueOf(chUserType));
	}

	private List read(String method, String where, Object... params) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return CustomerRows.query(conn, "SELECT * FROM PPAS_COMMENT WHERE " + where + " ORDER BY ENT_DATE DESC, ID DESC",
					CustomerRows.MAP, params);
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
