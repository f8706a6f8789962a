/*
 * Changes a user's Active Directory entry. Each public method wraps its LDAP change in a
 * DirectoryCalls.Work lambda and hands it to directory(). directory() checks the user id and
 * channel, reads the AD_ settings from the QDB, builds the user's DN and runs the work through
 * DirectoryCalls.run. The settings are read again on every call, and the database connection is
 * closed before the directory is contacted.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.ldap.Rdn;

/**
 * User accounts in the Active Directory (the AD_ settings of T_PARAM, see DirectoryCalls): a user
 * is the entry CN=<userId> under AD_USER_BASE. The password is written to unicodePwd as AD takes
 * it (quoted, UTF-16LE); an account is enabled by clearing the ACCOUNTDISABLE flag of its
 * userAccountControl, with the sales model it works under in extensionAttribute1.
 */
public class ActiveDirectoryOperationsBean extends EJBBase {

	/**
	 * Bit values of userAccountControl: 0x2 is the disabled flag that enabling clears, and 0x200
	 * is the value assumed when the entry has no such attribute.
	 */
	private static final int ACCOUNTDISABLE = 0x2, NORMAL_ACCOUNT = 0x200;

	public void ejbCreate() {
		log.debug("ActiveDirectoryOperationsBean created");
	}

	public void modifyUnicodePwd(String userId, String newPassword, String channel) throws ToskaException {
		if (newPassword == null || newPassword.length() == 0)
			throw new ToskaException("modifyUnicodePwd: no password given");
		// Built before directory() runs, so an empty password is refused without reading any
		// settings; e.g. abc becomes the five characters "abc" with quotes, which are ten bytes in
		// UTF-16LE.
		byte[] password = ("\"" + newPassword + "\"").getBytes(StandardCharsets.UTF_16LE);
		directory(userId, channel, (ctx, dn) -> {
			ctx.modifyAttributes(dn, new ModificationItem[] {
					new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("unicodePwd", password)) });
			return null;
		});
		log.info("modifyUnicodePwd: password of " + userId + " changed over " + channel);
	}

	public void enableUserAccount(String userId, String channel, String SalesModelId) throws ToskaException {
		directory(userId, channel, (ctx, dn) -> {
			Attribute control = ctx.getAttributes(dn, new String[] { "userAccountControl" }).get("userAccountControl");
			// Read, change, write back: e.g. 514 (0x202, disabled) becomes 514 & ~2 = 512, and an
			// entry without the attribute gets 512; other flags are kept as read.
			int flags = control == null ? NORMAL_ACCOUNT : Integer.parseInt(control.get().toString());
			List items = new ArrayList();
			items.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
					new BasicAttribute("userAccountControl", String.valueOf(flags & ~ACCOUNTDISABLE))));
			// A null sales model leaves extensionAttribute1 as it is; both changes reach the
			// directory in one modifyAttributes call.
			if (SalesModelId != null)
				items.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("extensionAttribute1", SalesModelId)));
			ctx.modifyAttributes(dn, (ModificationItem[]) items.toArray(new ModificationItem[0]));
			return null;
		});
		log.info("enableUserAccount: " + userId + " enabled over " + channel + " for sales model " + SalesModelId);
	}

	private void directory(String userId, String channel, DirectoryCalls.Work work) throws ToskaException {
		if (userId == null || userId.trim().length() == 0 || channel == null)
			throw new ToskaException("A user id and a channel are needed");
		Map settings;
		Connection conn = getQDBConnection(false);
		try {
			settings = DirectoryCalls.settings(conn, "AD_");
		} catch (SQLException e) {
			throw new ToskaException("Directory settings could not be read: " + e.getMessage(), e);
		} finally {
			// Closed here so the connection is not held while the directory answers.
			closeConnection(conn);
		}
		// Rdn.escapeValue escapes DN special characters in the trimmed id, so the id a,b gives
		// CN=a\,b instead of a second RDN. The three nulls stand where authenticate in
		// CHWebServiceLDAPOperationsBean passes a DN, password and method of its own.
		DirectoryCalls.run(settings, "AD", null, null, null, "CN=" + Rdn.escapeValue(userId.trim()) + "," + settings.get("AD_USER_BASE"), work, log);
	}
}
