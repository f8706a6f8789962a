package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.TeaRosterModel;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * The roster of the application's users: which CAS user an LDAP user works as in CAS (QDB table
 * LDAP_CAS_USER, read by CommonOperations.ldapTOcasUser) and the user's mode.
 */
public class TeaRosterOperationsBean extends EJBBase {

	private static final String SELECT = "SELECT LDAP_USER, CAS_USER, MODE_TYPE FROM LDAP_CAS_USER ";

	public void ejbCreate() {
		log.debug("TeaRosterOperationsBean created");
	}

	/** Every user of the roster, by LDAP user name. */
	public Vector GetLdapUser() throws ToskaException {
		return qdb(c -> new Vector(CustomerRows.query(c, SELECT + "ORDER BY LDAP_USER", TeaRosterOperationsBean::roster)));
	}

	/** The users whose LDAP name matches the given one, case ignored; * and % stand for any text. */
	public Vector QueryLdapUser(String userName) throws ToskaException {
		String pattern = required(userName).replace('*', '%');
		return qdb(c -> new Vector(CustomerRows.query(c, SELECT + "WHERE UPPER(LDAP_USER) LIKE UPPER(?) ORDER BY LDAP_USER",
				TeaRosterOperationsBean::roster, pattern)));
	}

	/**
	 * Maps the LDAP user to the CAS user (value) with the mode (code), adding the user to the roster
	 * when it is not there yet. Returns the number of rows written (1).
	 */
	public int UpdateLdapUser(String userName, String value, int code) throws ToskaException {
		String ldapUser = required(userName);
		String casUser = required(value);
		return qdb(c -> {
			int n = CustomerRows.update(c, "UPDATE LDAP_CAS_USER SET CAS_USER = ?, MODE_TYPE = ? WHERE UPPER(LDAP_USER) = UPPER(?)",
					casUser, Integer.valueOf(code), ldapUser);
			if (n == 0)
				n = CustomerRows.update(c, "INSERT INTO LDAP_CAS_USER (LDAP_USER, CAS_USER, MODE_TYPE) VALUES (?, ?, ?)",
						ldapUser, casUser, Integer.valueOf(code));
			log.info("UpdateLdapUser: " + ldapUser + " -> " + casUser + " mode " + code);
			return Integer.valueOf(n);
		}).intValue();
	}

	/** Takes the user off the roster; returns the number of users removed (0 when not there). */
	public int DeleteLdapUser(String userName) throws ToskaException {
		String ldapUser = required(userName);
		return qdb(c -> Integer.valueOf(CustomerRows.update(c, "DELETE FROM LDAP_CAS_USER WHERE UPPER(LDAP_USER) = UPPER(?)",
				ldapUser))).intValue();
	}

	private static TeaRosterModel roster(ResultSet rs) throws SQLException {
		TeaRosterModel model = new TeaRosterModel();
		model.setLdapUser(rs.getString("LDAP_USER"));
		model.setCasUser(rs.getString("CAS_USER"));
		model.setModeType(rs.getInt("MODE_TYPE"));
		return model;
	}

	private static String required(String name) throws ToskaException {
		if (name == null || name.trim().length() == 0)
			throw new ToskaException("A user name must be given");
		return name.trim();
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Roster operation failed: " + e.getMessage());
			throw new ToskaException("Roster operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
