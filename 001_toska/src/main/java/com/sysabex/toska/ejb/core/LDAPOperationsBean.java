package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.ToskaConfigurator;

import java.lang.reflect.Constructor;
import java.net.MalformedURLException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.naming.ldap.Rdn;

import netscape.ldap.LDAPAttribute;
import netscape.ldap.LDAPConnection;
import netscape.ldap.LDAPEntry;
import netscape.ldap.LDAPException;
import netscape.ldap.LDAPModification;
import netscape.ldap.LDAPModificationSet;
import netscape.ldap.LDAPSearchResults;
import netscape.ldap.LDAPUrl;

/**
 * LDAP directories through the netscape LDAP SDK. A jndiName names a directory in
 * LDAPDirectories.properties: <jndiName>.URL (ldap://host:port/base DN) and the service bind
 * <jndiName>.BIND_DN and .PASSWORD (anonymous when empty). Users are the entries uid=<userId> under
 * the base, their password userPassword; an entry with nsAccountLock true is blocked. Password
 * changes are counted a day per directory (QDB LDAP_PASSWORD_CHANGE) and logged with hashes
 * (LDAP_PASSWORD_CHANGE_LOG); the users' ERP records are in ERP_EMPLOYEE (ERP).
 */
public class LDAPOperationsBean extends EJBBase {

	public static final String SETTINGS = "LDAPDirectories.properties";
	public static final String PASSWORD = "userPassword", BLOCKED = "nsAccountLock";
	private static final String PASSWORD_CHARS = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
	private static final SecureRandom RANDOM = new SecureRandom();

	/** Work on a connected directory whose base DN is given. */
	private interface Call {
		Object run(LDAPConnection conn, String base) throws LDAPException, ToskaException;
	}

	public void ejbCreate() {
		log.debug("LDAPOperationsBean created");
	}

	// ---------------------------------------------------------------- reading and searching

	public LDAPEntry readEntry(String jndiName, String entryDn) throws ToskaException {
		return (LDAPEntry) directory(jndiName, (c, base) -> c.read(entryDn));
	}

	/** The attribute's first value; null when the entry has none. */
	public String readAttribute(String jndiName, String entryDn, String attributeName) throws ToskaException {
		LDAPAttribute attribute = readEntry(jndiName, entryDn).getAttribute(attributeName);
		String[] values = attribute == null ? null : attribute.getStringValueArray();
		return values == null || values.length == 0 ? null : values[0];
	}

	/** The entries under the base (the directory's when null) matching the filter, whole subtree. */
	public LDAPSearchResults search(String jndiName, String baseDN, String filter) throws ToskaException {
		return search(jndiName, baseDN, filter, null, LDAPConnection.SCOPE_SUB);
	}

	public List searchForEntries(String jndiName, String baseDN, String filter) throws ToskaException {
		return entries(jndiName, baseDN, filter, null, LDAPConnection.SCOPE_SUB);
	}

	public List searchForEntryDNs(String jndiName, String baseDN, String filter) throws ToskaException {
		List dns = new ArrayList();
		for (Object entry : entries(jndiName, baseDN, filter, new String[] { LDAPConnection.NO_ATTRS }, LDAPConnection.SCOPE_SUB))
			dns.add(((LDAPEntry) entry).getDN());
		return dns;
	}

	/**
	 * The matching entries with the attributes (all when null), read whole, so the results travel
	 * without the connection. The SDK builds such results only in its package, from its cache's
	 * layout (the size first, then the entries), hence the reflection.
	 */
	public LDAPSearchResults search(String jndiName, String baseDN, String filter, String[] attributeNames, int searchScope)
			throws ToskaException {
		Vector entries = new Vector(entries(jndiName, baseDN, filter, attributeNames, searchScope));
		entries.add(0, Long.valueOf(entries.size()));
		try {
			Constructor<LDAPSearchResults> detached = LDAPSearchResults.class.getDeclaredConstructor(Vector.class);
			detached.setAccessible(true);
			return detached.newInstance(entries);
		} catch (ReflectiveOperationException e) {
			throw new ToskaException("Search results could not be built: " + e, e);
		}
	}

	/** By DN of each matching entry, its attributes' values (attribute name to List of values). */
	public Map searchAndGetAttributeValues(String jndiName, String baseDN, String filter, String[] attributeNames, int searchScope)
			throws ToskaException {
		Map result = new HashMap();
		for (Object o : entries(jndiName, baseDN, filter, attributeNames, searchScope)) {
			LDAPEntry entry = (LDAPEntry) o;
			Map values = new HashMap();
			for (Enumeration e = entry.getAttributeSet().getAttributes(); e.hasMoreElements();) {
				LDAPAttribute attribute = (LDAPAttribute) e.nextElement();
				List list = new ArrayList();
				for (Enumeration v = attribute.getStringValues(); v != null && v.hasMoreElements();)
					list.add(v.nextElement());
				values.put(attribute.getName(), list);
			}
			result.put(entry.getDN(), values);
		}
		return result;
	}

	private List entries(String jndiName, String baseDN, String filter, String[] attributes, int scope) throws ToskaException {
		return (List) directory(jndiName, (c, base) -> {
			List list = new ArrayList();
			LDAPSearchResults results = c.search(baseDN == null ? base : baseDN, scope, filter == null ? "(objectclass=*)" : filter,
					attributes, false);
			while (results.hasMoreElements())
				list.add(results.next());
			log.debug("search " + filter + " under " + (baseDN == null ? base : baseDN) + ": " + list.size());
			return list;
		});
	}

	// ---------------------------------------------------------------- modifying

	public void modifyEntry(String jndiName, String entryDn, LDAPModificationSet modificationSet) throws ToskaException {
		modify(jndiName, entryDn, modificationSet);
	}

	public void modifyAttribute(String jndiName, String entryDn, String attributeName, String newAttributeValue)
			throws ToskaException {
		modifyLDAPAttribute(jndiName, entryDn, new LDAPAttribute(attributeName, newAttributeValue));
	}

	public void modifyLDAPAttribute(String jndiName, String entryDn, LDAPAttribute attribute) throws ToskaException {
		modify(jndiName, entryDn, set(LDAPModification.REPLACE, attribute));
	}

	public void addAttribute(String jndiName, String entryDn, String attributeName, String attributeValue) throws ToskaException {
		modify(jndiName, entryDn, set(LDAPModification.ADD, new LDAPAttribute(attributeName, attributeValue)));
	}

	public void deleteAttribute(String jndiName, String entryDn, String attributeName) throws ToskaException {
		modify(jndiName, entryDn, set(LDAPModification.DELETE, new LDAPAttribute(attributeName)));
	}

	private void modify(String jndiName, String entryDn, LDAPModificationSet set) throws ToskaException {
		directory(jndiName, (c, base) -> {
			c.modify(entryDn, set);
			return null;
		});
		log.info("Directory entry " + entryDn + " of " + jndiName + " modified");
	}

	private static LDAPModificationSet set(int op, LDAPAttribute attribute) {
		LDAPModificationSet set = new LDAPModificationSet();
		set.add(op, attribute);
		return set;
	}

	// ---------------------------------------------------------------- users

	/** The DN of the user uid=<userId> under the directory's base. */
	public String createEntryFromUserId(String jndiName, String userId) throws ToskaException {
		return "uid=" + Rdn.escapeValue(required(userId, "user id")) + "," + base(jndiName);
	}

	/** The DN of cn=<commonName> under the directory's base. */
	public String createEntryFromCommonName(String jndiName, String commonName) throws ToskaException {
		return "cn=" + required(commonName, "common name") + "," + base(jndiName);
	}

	/**
	 * Binds as the user with the password: as the DN when given, else as the entry found by uid
	 * under baseDN (the directory's base when null). Returns the DN; a blocked user is refused.
	 */
	public String authenticate(String jndiName, String userId, String password, String dn, String baseDN) throws ToskaException {
		if (password == null || password.length() == 0)
			throw new ToskaException("Authentication failed for " + userId + ": no password");
		String userDn = dn != null ? dn : (String) directory(jndiName, (c, base) -> {
			LDAPSearchResults results = c.search(baseDN == null ? base : baseDN, LDAPConnection.SCOPE_SUB, "(uid="
					+ filterValue(required(userId, "user id")) + ")", new String[] { LDAPConnection.NO_ATTRS }, false);
			if (!results.hasMoreElements())
				throw new ToskaException("Authentication failed for " + userId + ": no such user");
			return results.next().getDN();
		});
		LDAPEntry entry;
		try {
			entry = (LDAPEntry) call(jndiName, userDn, password, (c, base) -> c.read(userDn), "Authentication failed for " + userId);
		} catch (LDAPException e) {
			throw new ToskaException("Authentication of " + userId + " failed: " + e.getMessage(), e);
		}
		if (blocked(entry))
			throw new ToskaException("Authentication failed for " + userId + ": the user is blocked");
		log.info("authenticate: " + userDn + " on " + jndiName);
		return userDn;
	}

	/** The user's ERP record (column name to value); empty when the user has none. */
	public Map getErpInfo(String userId) throws ToskaException {
		Connection conn = getErpConnection(false);
		try {
			Map info = (Map) CustomerRows.first(conn, "SELECT * FROM ERP_EMPLOYEE WHERE UPPER(USER_ID) = UPPER(?)", CustomerRows.MAP,
					userId);
			return info == null ? new HashMap() : info;
		} catch (SQLException e) {
			log.error("getErpInfo failed: " + e.getMessage());
			throw new ToskaException("ERP record of " + userId + " could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	/** A random password of letters and digits, with at least one of each from 2 characters on. */
	public String generateLDAPPassword(int length) {
		if (length <= 0)
			throw new EJBException("Invalid password length " + length);
		while (true) {
			StringBuffer password = new StringBuffer();
			for (int i = 0; i < length; i++)
				password.append(PASSWORD_CHARS.charAt(RANDOM.nextInt(PASSWORD_CHARS.length())));
			String p = password.toString();
			if (length < 2 || (p.matches(".*\\d.*") && p.matches(".*[a-zA-Z].*")))
				return p;
		}
	}

	/**
	 * Gives the user a new generated password after checking the old one; a blocked user's
	 * password is changed (and the user unblocked) only with changePassIfBlocked. Returns it.
	 */
	public String changeLDAPPassword(String jndiName, String userId, String oldPassword, boolean changePassIfBlocked)
			throws ToskaException {
		String dn = createEntryFromUserId(jndiName, userId);
		LDAPEntry entry = readEntry(jndiName, dn);
		boolean blocked = blocked(entry);
		if (blocked && !changePassIfBlocked)
			throw new ToskaException("The password of blocked user " + userId + " is not changed");
		String stored = value(entry, PASSWORD);
		if (oldPassword == null || stored == null || !stored.equals(oldPassword))
			throw new ToskaException("The old password of " + userId + " is wrong");
		String newPassword = generateLDAPPassword(8);
		LDAPModificationSet set = set(LDAPModification.REPLACE, new LDAPAttribute(PASSWORD, newPassword));
		if (blocked)
			set.add(LDAPModification.DELETE, new LDAPAttribute(BLOCKED));
		modify(jndiName, dn, set);
		insertPasswordChangeLog(userId, oldPassword, null, newPassword);
		return newPassword;
	}

	/** Sets the user's password (checks only that the user exists when isTest); directory errors as LDAPException. */
	public void changeUserLdapPassword(String jndiName, String userId, String newPassword, boolean isTest, String kisiId)
			throws LDAPException, ToskaException {
		String dn = createEntryFromUserId(jndiName, userId);
		required(newPassword, "new password");
		call(jndiName, null, null, (c, base) -> {
			c.read(dn, new String[] { LDAPConnection.NO_ATTRS });
			if (!isTest)
				c.modify(dn, set(LDAPModification.REPLACE, new LDAPAttribute(PASSWORD, newPassword)));
			return null;
		}, null);
		log.info("changeUserLdapPassword: " + dn + " (person " + kisiId + ")" + (isTest ? " test only" : " changed"));
	}

	/** Counts a password change of the directory today; returns the directory's count of the day. */
	public int incrementDailyPasswordChangeCount(String jndiName, String erpId, String userId, String source, String ipAddress)
			throws ToskaException {
		qdb(c -> Integer.valueOf(CustomerRows.update(c, "INSERT INTO LDAP_PASSWORD_CHANGE (JNDI_NAME, ERP_ID, USER_ID, SOURCE, "
				+ "IP_ADDRESS, CHANGE_DATE) VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", jndiName, erpId, userId, source, ipAddress)));
		return getDailyPasswordChangeCount(jndiName);
	}

	public int getDailyPasswordChangeCount(String jndiName) throws ToskaException {
		return ((Number) qdb(c -> CustomerRows.first(c, "SELECT COUNT(*) FROM LDAP_PASSWORD_CHANGE WHERE JNDI_NAME = ? AND "
				+ "CHANGE_DATE >= CURRENT_DATE", rs -> Long.valueOf(rs.getLong(1)), jndiName))).intValue();
	}

	/**
	 * Whether the user's password (on the directory) is the given value encoded by the encoding:
	 * SHA or MD5 give "{SHA}"/"{MD5}" and the Base64 digest, anything else the value itself.
	 */
	public boolean verifyAttribute(String userId, String attr, String encoding, String jndiName) throws Exception {
		String stored = value(readEntry(jndiName, createEntryFromUserId(jndiName, userId)), PASSWORD);
		return stored != null && attr != null && stored.equals(encode(attr, encoding));
	}

	/** Logs a password change with the passwords' SHA hashes (the old one's given or computed). */
	public void insertPasswordChangeLog(String userId, String oldPassword, String oldPasswordHash, String newPassword) {
		try {
			String oldHash = oldPasswordHash != null ? oldPasswordHash : oldPassword == null ? null : encode(oldPassword, "SHA");
			qdb(c -> Integer.valueOf(CustomerRows.update(c, "INSERT INTO LDAP_PASSWORD_CHANGE_LOG (USER_ID, OLD_PASSWORD_HASH, "
					+ "NEW_PASSWORD_HASH, CHANGE_DATE) VALUES (?, ?, ?, CURRENT_TIMESTAMP)", userId, oldHash,
					newPassword == null ? null : encode(newPassword, "SHA"))));
		} catch (Exception e) {
			throw new EJBException("Password change of " + userId + " could not be logged: " + e.getMessage(), e);
		}
	}

	// ---------------------------------------------------------------- helpers

	private static String encode(String value, String encoding) throws ToskaException {
		if (!"SHA".equalsIgnoreCase(encoding) && !"MD5".equalsIgnoreCase(encoding))
			return value;
		try {
			byte[] digest = MessageDigest.getInstance("SHA".equalsIgnoreCase(encoding) ? "SHA-1" : "MD5").digest(
					value.getBytes("UTF-8"));
			return "{" + encoding.toUpperCase() + "}" + Base64.getEncoder().encodeToString(digest);
		} catch (Exception e) {
			throw new ToskaException("Value could not be encoded with " + encoding, e);
		}
	}

	private static boolean blocked(LDAPEntry entry) {
		return "true".equalsIgnoreCase(value(entry, BLOCKED));
	}

	private static String value(LDAPEntry entry, String name) {
		LDAPAttribute attribute = entry.getAttribute(name);
		String[] values = attribute == null ? null : attribute.getStringValueArray();
		return values == null || values.length == 0 ? null : values[0];
	}

	private static String required(String value, String what) throws ToskaException {
		if (value == null || value.trim().length() == 0)
			throw new ToskaException("No " + what + " given");
		return value.trim();
	}

	/** The value with the filter's special characters escaped as \hh. */
	private static String filterValue(String value) {
		StringBuilder sb = new StringBuilder();
		for (char ch : value.toCharArray()) {
			if (ch == '\\' || ch == '*' || ch == '(' || ch == ')' || ch == '\0')
				sb.append(String.format("\\%02x", (int) ch));
			else
				sb.append(ch);
		}
		return sb.toString();
	}

	private static String setting(String jndiName, String key) throws ToskaException {
		String value = ToskaConfigurator.getProperty(SETTINGS, jndiName + "." + key);
		if (value == null && "URL".equals(key))
			throw new ToskaException("No directory " + jndiName + " defined");
		return value == null || value.trim().length() == 0 ? null : value.trim();
	}

	private static LDAPUrl url(String jndiName) throws ToskaException {
		try {
			return new LDAPUrl(setting(jndiName, "URL"));
		} catch (MalformedURLException e) {
			throw new ToskaException("Invalid URL of directory " + jndiName + ": " + e.getMessage(), e);
		}
	}

	private static String base(String jndiName) throws ToskaException {
		return url(jndiName).getDN();
	}

	/** Runs the call bound as the service account; directory errors become ToskaException. */
	private Object directory(String jndiName, Call call) throws ToskaException {
		try {
			return call(jndiName, null, null, call, null);
		} catch (LDAPException e) {
			throw new ToskaException("Directory call failed: " + e.getMessage(), e);
		}
	}

	/**
	 * Runs the call bound as the DN (the service account when null); a refused bind becomes a
	 * ToskaException with the message when one is given, other directory errors stay LDAPException.
	 */
	private Object call(String jndiName, String dn, String password, Call call, String bindRefused)
			throws LDAPException, ToskaException {
		LDAPUrl url = url(jndiName);
		String bindDn = dn != null ? dn : setting(jndiName, "BIND_DN");
		LDAPConnection conn = new LDAPConnection();
		try {
			conn.connect(3, url.getHost(), url.getPort(), bindDn, dn != null ? password : setting(jndiName, "PASSWORD"));
			return call.run(conn, url.getDN());
		} catch (LDAPException e) {
			log.warn("Directory " + jndiName + " as " + bindDn + ": " + e.getMessage());
			if (e.getLDAPResultCode() == LDAPException.NO_SUCH_OBJECT)
				throw new ToskaException("No directory entry " + e.getMatchedDN() + " in " + jndiName + ": " + e.getLDAPErrorMessage());
			if (bindRefused != null && e.getLDAPResultCode() == LDAPException.INVALID_CREDENTIALS)
				throw new ToskaException(bindRefused);
			throw e;
		} finally {
			if (conn.isConnected()) {
				try {
					conn.disconnect();
				} catch (LDAPException e) {
					log.error("Directory connection not closed: " + e.getMessage());
				}
			}
		}
	}

	private Object qdb(CustomerRows.Work work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Password change record failed: " + e.getMessage());
			throw new ToskaException("Password change record failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
