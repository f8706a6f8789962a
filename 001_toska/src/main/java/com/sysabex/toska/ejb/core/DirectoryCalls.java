package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import org.apache.log4j.Logger;

/**
 * Calls of the core beans on an LDAP directory through JNDI: the directory's settings are T_PARAM
 * rows (LDAP_CONTEXT_FACTORY, and per directory prefix <prefix>_PROVIDER_URL, _PRINCIPAL and
 * _CREDENTIALS for the service bind); each call opens a context, works on one entry and closes it.
 */
final class DirectoryCalls {

	/** Work on the entry of the DN. */
	interface Work {
		Object run(DirContext ctx, String dn) throws NamingException;
	}

	static final String DEFAULT_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";

	private DirectoryCalls() {
	}

	/** The T_PARAM values whose names start with the prefix or are LDAP_CONTEXT_FACTORY, by name. */
	static Map settings(Connection c, String prefix) throws SQLException {
		Map settings = new HashMap();
		CoreRows.query(c, "SELECT PARAM_NAME, PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME LIKE ? OR PARAM_NAME = 'LDAP_CONTEXT_FACTORY'",
				rs -> settings.put(rs.getString(1), rs.getString(2)), prefix + "%");
		return settings;
	}

	/**
	 * Runs the work on the entry, bound as the principal (the service account of the settings when
	 * null) with the authentication method (simple when null). A failed bind or a missing entry is
	 * refused with its own message.
	 */
	static Object run(Map settings, String prefix, String principal, String credentials, String method, String dn, Work work,
			Logger log) throws ToskaException {
		Hashtable env = new Hashtable();
		Object factory = settings.get("LDAP_CONTEXT_FACTORY");
		env.put(Context.INITIAL_CONTEXT_FACTORY, factory == null ? DEFAULT_FACTORY : factory);
		if (settings.get(prefix + "_PROVIDER_URL") == null)
			throw new ToskaException("No directory " + prefix + "_PROVIDER_URL defined");
		env.put(Context.PROVIDER_URL, settings.get(prefix + "_PROVIDER_URL"));
		String user = principal != null ? principal : (String) settings.get(prefix + "_PRINCIPAL");
		if (user != null && user.length() > 0) {
			env.put(Context.SECURITY_AUTHENTICATION, method == null ? "simple" : method);
			env.put(Context.SECURITY_PRINCIPAL, user);
			Object secret = principal != null ? credentials : settings.get(prefix + "_CREDENTIALS");
			if (secret == null)
				throw new ToskaException("No credentials given for " + user);
			env.put(Context.SECURITY_CREDENTIALS, secret);
		}
		DirContext ctx = null;
		try {
			ctx = new InitialDirContext(env);
			return work.run(ctx, dn);
		} catch (AuthenticationException e) {
			log.warn("Directory bind of " + user + " refused: " + e.getMessage());
			throw new ToskaException("Authentication failed for " + user);
		} catch (NameNotFoundException e) {
			throw new ToskaException("No directory entry " + dn);
		} catch (NamingException e) {
			log.error("Directory call on " + dn + " failed: " + e);
			throw new ToskaException("Directory call on " + dn + " failed: " + e.getMessage(), e);
		} finally {
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					log.error("Directory context not closed: " + e.getMessage());
				}
			}
		}
	}
}
