// Stand-in for the LDAP directory servers (Active Directory, the channels' user directory) that
// ejb.core.ActiveDirectoryOperationsBean and CHWebServiceLDAPOperationsBean reach through JNDI: a
// JNDI context factory over an in-memory directory of entries by DN, with simple bind against the
// entry's userPassword, attribute reads and attribute modifications. The start loads its entries (load).
package ldap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.spi.InitialContextFactory;

public class InMemoryDirectory implements InitialContextFactory {

	private static final Map<String, Attributes> entries = new ConcurrentHashMap<String, Attributes>();

	/** Adds or replaces the entry. */
	public static void put(String dn, Attributes attributes) {
		BasicAttributes copy = new BasicAttributes(true);
		for (javax.naming.NamingEnumeration<? extends Attribute> e = attributes.getAll(); e.hasMoreElements();)
			copy.put((Attribute) e.nextElement().clone());
		entries.put(key(dn), copy);
	}

	/** Adds the entries of the LDIF resource of the class path (the subset DirectoryServer.records reads). */
	public static void load(String resource) throws java.io.IOException {
		for (String[] record : DirectoryServer.records(resource)) {
			BasicAttributes attributes = new BasicAttributes(true);
			for (int i = 2; i < record.length; i += 2) {
				if (attributes.get(record[i]) == null)
					attributes.put(new BasicAttribute(record[i]));
				attributes.get(record[i]).add(record[i + 1]);
			}
			put(record[1], attributes);
		}
	}

	/** A copy of the entry, or null when there is none. */
	public static Attributes get(String dn) {
		Attributes entry = entries.get(key(dn));
		return entry == null ? null : (Attributes) entry.clone();
	}

	/** Binds as the principal when one is given: its entry's userPassword must be the credentials. */
	public Context getInitialContext(Hashtable environment) throws NamingException {
		Object principal = environment.get(Context.SECURITY_PRINCIPAL);
		if (principal != null) {
			Attributes entry = entries.get(key(principal.toString()));
			Attribute password = entry == null ? null : entry.get("userPassword");
			Object credentials = environment.get(Context.SECURITY_CREDENTIALS);
			if (password == null || credentials == null || !password.contains(credentials.toString()))
				throw new AuthenticationException("[LDAP: error code 49 - Invalid Credentials]");
		}
		InvocationHandler handler = (proxy, method, args) -> {
			switch (method.getName()) {
			case "getAttributes":
				// The name is looked up as a full DN, and the base DN of the context's provider
				// URL is never applied, unlike the JNDI LDAP provider, which resolves names under
				// that base.
				Attributes entry = entry((String) args[0]);
				if (args.length == 1 || args[1] == null)
					return entry.clone();
				BasicAttributes some = new BasicAttributes(true);
				for (String id : (String[]) args[1])
					if (entry.get(id) != null)
						some.put((Attribute) entry.get(id).clone());
				return some;
			case "modifyAttributes":
				if (args[1] instanceof ModificationItem[]) {
					modify((String) args[0], (ModificationItem[]) args[1]);
				} else {
					Attributes attrs = (Attributes) args[2];
					ModificationItem[] items = new ModificationItem[attrs.size()];
					int i = 0;
					for (javax.naming.NamingEnumeration<? extends Attribute> e = attrs.getAll(); e.hasMoreElements();)
						items[i++] = new ModificationItem(((Integer) args[1]).intValue(), e.nextElement());
					modify((String) args[0], items);
				}
				return null;
			case "close":
				return null;
			case "getEnvironment":
				return environment.clone();
			// Search, lookup, bind, rename and the other context calls throw in this stub, though
			// the JNDI LDAP provider supports them.
			default:
				throw new OperationNotSupportedException(method.getName() + " is not supported by the in-memory directory");
			}
		};
		return (Context) Proxy.newProxyInstance(DirContext.class.getClassLoader(), new Class[] { DirContext.class }, handler);
	}

	private static void modify(String dn, ModificationItem[] items) throws NamingException {
		Attributes entry = entry(dn);
		synchronized (entries) {
			Attributes changed = (Attributes) entry.clone();
			for (ModificationItem item : items) {
				Attribute attr = item.getAttribute();
				Attribute current = changed.get(attr.getID());
				switch (item.getModificationOp()) {
				case DirContext.ADD_ATTRIBUTE:
					if (current == null) {
						current = new BasicAttribute(attr.getID());
						changed.put(current);
					}
					// A value already present is not added again and no error is raised, whereas
					// the LDAP provider reports AttributeInUseException.
					for (int i = 0; i < attr.size(); i++)
						current.add(attr.get(i));
					break;
				case DirContext.REPLACE_ATTRIBUTE:
					if (attr.size() == 0)
						changed.remove(attr.getID());
					else
						changed.put((Attribute) attr.clone());
					break;
				case DirContext.REMOVE_ATTRIBUTE:
					if (current == null)
						throw new javax.naming.directory.NoSuchAttributeException("[LDAP: error code 16 - No such attribute " + attr.getID() + "]");
					// Listed values that the attribute does not hold are skipped silently, whereas
					// through the LDAP provider the server fails the change with
					// NoSuchAttributeException.
					if (attr.size() == 0)
						changed.remove(attr.getID());
					else
						for (int i = 0; i < attr.size(); i++)
							current.remove(attr.get(i));
					break;
				default:
					throw new OperationNotSupportedException("Modification " + item.getModificationOp());
				}
			}
			entries.put(key(dn), changed);
		}
	}

	private static Attributes entry(String dn) throws NamingException {
		Attributes entry = entries.get(key(dn));
		if (entry == null)
			throw new NameNotFoundException("[LDAP: error code 32 - No Such Object] " + dn);
		return entry;
	}

	private static String key(String dn) {
		return dn.trim().replaceAll("\\s*([,=])\\s*", "$1").toLowerCase();
	}
}
