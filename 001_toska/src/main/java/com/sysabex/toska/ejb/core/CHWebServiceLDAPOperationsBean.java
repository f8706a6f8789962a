/*
 * Reads, changes and authenticates channel users in an LDAP directory through JNDI, while taking
 * and returning entries, attributes and modification sets as netscape.ldap types. Every operation
 * reads the CH_LDAP_ settings from the QDB and builds the user's DN with dn(). It then hands a
 * DirectoryCalls.Work lambda to DirectoryCalls.run. The modify methods share modify(), and
 * attribute() converts JNDI attributes into LDAPAttribute for the answers.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.ldap.Rdn;

import netscape.ldap.LDAPAttribute;
import netscape.ldap.LDAPAttributeSet;
import netscape.ldap.LDAPEntry;
import netscape.ldap.LDAPModification;
import netscape.ldap.LDAPModificationSet;

/**
 * The users of the web service channels in their LDAP directory (the CH_LDAP_ settings of
 * T_PARAM, see DirectoryCalls): a user of a channel is the entry uid=<userId> under the channel's
 * base CH_LDAP_BASE.<channel>; a channel without a base is refused.
 */
public class CHWebServiceLDAPOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("CHWebServiceLDAPOperationsBean created");
	}

	/**
	 * Copies every attribute of the entry, with all its values, into an LDAPEntry under the same
	 * DN.
	 */
	public LDAPEntry readEntry(String userId, String channel) throws ToskaException {
		return (LDAPEntry) call(userId, channel, (ctx, dn) -> {
			LDAPAttributeSet set = new LDAPAttributeSet();
			for (NamingEnumeration<? extends Attribute> e = ctx.getAttributes(dn).getAll(); e.hasMore();)
				set.add(attribute(e.next()));
			return new LDAPEntry(dn, set);
		});
	}

	/** The first value of the attribute, or null when the entry has none. */
	public String readAttribute(String userId, String channel, String attrName) throws ToskaException {
		return (String) call(userId, channel, (ctx, dn) -> {
			Attribute attr = ctx.getAttributes(dn, new String[] { attrName }).get(attrName);
			// An attribute that is present but empty also gives null.
			if (attr == null || attr.size() == 0)
				return null;
			// Only the first value is returned; when there are several, their order is the one the
			// directory gave.
			String[] values = attribute(attr).getStringValueArray();
			return values[0];
		});
	}

	public void modifyEntry(String userId, String channel, LDAPModificationSet modSet) throws ToskaException {
		ModificationItem[] items = new ModificationItem[modSet.size()];
		for (int i = 0; i < items.length; i++) {
			LDAPModification m = modSet.elementAt(i);
			// ADD maps to ADD_ATTRIBUTE, DELETE to REMOVE_ATTRIBUTE, and every other operation,
			// REPLACE included, to REPLACE_ATTRIBUTE.
			int op = m.getOp() == LDAPModification.ADD ? DirContext.ADD_ATTRIBUTE
					: m.getOp() == LDAPModification.DELETE ? DirContext.REMOVE_ATTRIBUTE : DirContext.REPLACE_ATTRIBUTE;
			BasicAttribute attr = new BasicAttribute(m.getAttribute().getName());
			String[] values = m.getAttribute().getStringValueArray();
			// A null value array leaves the attribute without values. For REMOVE_ATTRIBUTE this
			// removes the whole attribute, and for REPLACE_ATTRIBUTE it clears it.
			for (int v = 0; values != null && v < values.length; v++)
				attr.add(values[v]);
			items[i] = new ModificationItem(op, attr);
		}
		// All items go in one modifyAttributes call; they are built before any settings are read.
		modify(userId, channel, items);
	}

	public void modifyAttribute(String userId, String channel, String attrName, String attrValue) throws ToskaException {
		modify(userId, channel, new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(attrName, attrValue)));
	}

	public void addAttribute(String userId, String channel, String attrName, String attrValue) throws ToskaException {
		modify(userId, channel, new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute(attrName, attrValue)));
	}

	public void deleteAttribute(String userId, String channel, String attrName) throws ToskaException {
		// No value is given, so the whole attribute is removed.
		modify(userId, channel, new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(attrName)));
	}

	/** The DN of the channel's user. */
	public String createEntryFromUserId(String userId, String channel) throws ToskaException {
		// Only builds the DN string; the directory is not contacted.
		return dn(userId, channel, settings());
	}

	/** Binds as the channel's user with the password and method (simple when null); returns its DN. */
	public String authenticate(String userId, String password, String channel, String sourceId, String method)
			throws ToskaException {
		// An empty password is refused before any bind is tried, since LDAP servers treat a simple
		// bind with an empty password as an unauthenticated bind.
		if (password == null || password.length() == 0)
			throw new ToskaException("Authentication failed for " + userId + ": no password given");
		Map settings = settings();
		String dn = dn(userId, channel, settings);
		// The DN serves as both the bind name and the target. The work only hands the DN back, so
		// the result rests on DirectoryCalls.run completing with these credentials.
		DirectoryCalls.run(settings, "CH_LDAP", dn, password, method, dn, (ctx, entry) -> entry, log);
		log.info("authenticate: " + userId + " of " + channel + " authenticated from " + sourceId);
		return dn;
	}

	private void modify(String userId, String channel, ModificationItem... items) throws ToskaException {
		call(userId, channel, (ctx, dn) -> {
			ctx.modifyAttributes(dn, items);
			return null;
		});
		log.info("Directory entry of " + userId + " of " + channel + " modified");
	}

	private Object call(String userId, String channel, DirectoryCalls.Work work) throws ToskaException {
		Map settings = settings();
		return DirectoryCalls.run(settings, "CH_LDAP", null, null, null, dn(userId, channel, settings), work, log);
	}

	private static String dn(String userId, String channel, Map settings) throws ToskaException {
		if (userId == null || userId.trim().length() == 0)
			throw new ToskaException("No user id given");
		// The base is looked up per channel: channel WEB reads CH_LDAP_BASE.WEB. E.g. user id " u1
		// " under base ou=web gives uid=u1,ou=web.
		Object base = settings.get("CH_LDAP_BASE." + channel);
		if (base == null)
			throw new ToskaException("Channel " + channel + " has no directory");
		return "uid=" + Rdn.escapeValue(userId.trim()) + "," + base;
	}

	/**
	 * byte[] values stay binary; any other value is added in its String.valueOf form.
	 */
	private static LDAPAttribute attribute(Attribute attr) throws javax.naming.NamingException {
		LDAPAttribute ldap = new LDAPAttribute(attr.getID());
		for (int i = 0; i < attr.size(); i++) {
			Object value = attr.get(i);
			if (value instanceof byte[])
				ldap.addValue((byte[]) value);
			else
				ldap.addValue(String.valueOf(value));
		}
		return ldap;
	}

	/**
	 * Closed in finally, so the connection is released before the directory is contacted.
	 */
	private Map settings() throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return DirectoryCalls.settings(conn, "CH_LDAP_");
		} catch (SQLException e) {
			throw new ToskaException("Directory settings could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
