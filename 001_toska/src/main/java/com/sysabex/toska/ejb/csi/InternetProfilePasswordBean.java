package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.util.EmailUtil;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * The password of an internet profile group (QDB INTERNET_PROFILE, stored as EJBBase.passwordHash),
 * which the lines of the group (INTERNET_PROFILE_MEMBER) log in with. A new password may be mailed
 * to the group's address.
 */
public class InternetProfilePasswordBean extends EJBBase {

	private static final String MAIL_FROM = "internetprofile@toska", MAIL_FROM_NAME = "TOSKA Internet Profili";
	private static final String CHARS = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
	private static final int LENGTH = 8;
	private static final SecureRandom RANDOM = new SecureRandom();

	public void ejbCreate() {
		log.debug("InternetProfilePasswordBean created");
	}

	/** Gives the group a new generated password; false when there is no such group. */
	public boolean setPassword(String groupId, boolean sendEmail, User userInfo) throws ToskaException {
		StringBuilder password = new StringBuilder();
		for (int i = 0; i < LENGTH; i++)
			password.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
		return store(groupId, password.toString(), sendEmail, userInfo);
	}

	/** The new password has 6 to 20 letters and digits, both kinds. */
	public boolean updatePassword(String groupId, String newPassword, boolean sendEmail, User userInfo) throws ToskaException {
		if (newPassword == null || !newPassword.matches("(?=.*[0-9])(?=.*[A-Za-z])[A-Za-z0-9]{6,20}"))
			throw new ToskaException("A password has 6 to 20 letters and digits, both kinds");
		return store(groupId, newPassword, sendEmail, userInfo);
	}

	/** Whether the password is that of the line's group; false when the line is in none. */
	public boolean checkPassword(String msisdn, String password) throws ToskaException {
		Object stored = qdb(c -> CustomerRows.first(c, "SELECT P.PASSWORD FROM INTERNET_PROFILE P JOIN INTERNET_PROFILE_MEMBER M "
				+ "ON M.GROUP_ID = P.GROUP_ID WHERE M.MSISDN = ?", rs -> rs.getString(1), msisdn));
		return stored != null && passwordMatches(password, (String) stored);
	}

	private boolean store(String groupId, String password, boolean sendEmail, User user) throws ToskaException {
		String email = (String) qdb(c -> {
			Object[] group = (Object[]) CustomerRows.first(c, "SELECT EMAIL FROM INTERNET_PROFILE WHERE GROUP_ID = ?",
					rs -> new Object[] { rs.getString(1) }, groupId);
			if (group == null)
				return null;
			if (sendEmail && group[0] == null)
				throw new ToskaException("Group " + groupId + " has no e-mail address");
			CustomerRows.update(c, "UPDATE INTERNET_PROFILE SET PASSWORD = ?, UPDATED_BY = ?, UPDATE_DATE = CURRENT_TIMESTAMP "
					+ "WHERE GROUP_ID = ?", passwordHash(password), user == null ? null : user.getUid(), groupId);
			return group[0] == null ? "" : group[0];
		});
		if (email == null)
			return false;
		if (sendEmail)
			EmailUtil.sendMail("Internet profili " + groupId + " için yeni şifreniz: " + password, null, email, MAIL_FROM, email,
					MAIL_FROM_NAME, "Internet profili şifreniz");
		log.info("Password of internet profile group " + groupId + " changed" + (sendEmail ? " and mailed" : ""));
		return true;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Internet profile password operation failed: " + e.getMessage());
			throw new ToskaException("Internet profile password operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
