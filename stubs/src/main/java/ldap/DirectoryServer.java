// Stand-in for the LDAP directory servers that ejb.core.LDAPOperationsBean reaches with the netscape
// LDAP SDK: an LDAPv3 server on this machine over an in-memory directory (simple bind against the
// entry's userPassword, search with base, one-level and subtree scope and the standard filters,
// modify, add and delete; anonymous clients may only read). The start loads its entries (load).
package ldap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DirectoryServer {

	public static final int SUCCESS = 0, PROTOCOL_ERROR = 2, NO_SUCH_ATTRIBUTE = 16, NO_SUCH_OBJECT = 32,
			INVALID_CREDENTIALS = 49, INSUFFICIENT_ACCESS = 50, UNWILLING = 53, ALREADY_EXISTS = 68;

	/** Entries by normalized DN: the DN as written and the attributes (name as written -> values). */
	private static final Map<String, Object[]> entries = new LinkedHashMap<String, Object[]>();
	private static ServerSocket server;

	private DirectoryServer() {
	}

	/** Starts serving on 127.0.0.1 at the port, once. */
	public static synchronized void start(int port) throws IOException {
		if (server != null)
			return;
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread accept = new Thread(() -> {
			while (!server.isClosed()) {
				try {
					Socket s = server.accept();
					Thread t = new Thread(() -> serve(s), "ldap-stand-in-connection");
					t.setDaemon(true);
					t.start();
				} catch (IOException e) {
					return;
				}
			}
		}, "ldap-stand-in");
		accept.setDaemon(true);
		accept.start();
	}

	/** Adds or replaces an entry; values are name, value, name, value... (a name may repeat). */
	public static void put(String dn, String... values) {
		Map<String, List<String>> attrs = new LinkedHashMap<String, List<String>>();
		for (int i = 0; i < values.length; i += 2)
			values(attrs, values[i], true).add(values[i + 1]);
		synchronized (entries) {
			entries.put(norm(dn), new Object[] { dn, attrs });
		}
	}

	/** Adds the entries of the LDIF resource of the class path (see records). */
	public static void load(String resource) throws IOException {
		for (String[] record : records(resource))
			put(record[1], Arrays.copyOfRange(record, 2, record.length));
	}

	/**
	 * The records of the LDIF resource as "dn", DN, name, value...: the subset of LDIF with one
	 * "name: value" a line, records parted by blank lines and # comment lines.
	 */
	static List<String[]> records(String resource) throws IOException {
		List<String[]> records = new ArrayList<String[]>();
		try (InputStream in = DirectoryServer.class.getClassLoader().getResourceAsStream(resource)) {
			for (String block : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\R\\s*\\R")) {
				List<String> record = new ArrayList<String>();
				for (String line : block.split("\\R"))
					if (!line.startsWith("#") && line.indexOf(':') > 0) {
						record.add(line.substring(0, line.indexOf(':')).trim());
						record.add(line.substring(line.indexOf(':') + 1).trim());
					}
				if (!record.isEmpty())
					records.add(record.toArray(new String[0]));
			}
		}
		return records;
	}

	/** The values of the entry's attribute, or null. */
	public static List<String> get(String dn, String attribute) {
		synchronized (entries) {
			Object[] e = entries.get(norm(dn));
			return e == null ? null : values(attrs(e), attribute, false);
		}
	}

	// ---------------------------------------------------------------- protocol

	private static void serve(Socket socket) {
		String bound = null;
		try (Socket s = socket; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
			// Request controls, the optional third element of each message, are never read here. A
			// critical control the server does not know is therefore ignored, whereas an LDAP
			// server refuses it with unavailableCriticalExtension.
			for (Ber msg; (msg = Ber.read(in)) != null;) {
				int id = (int) msg.at(0).number();
				Ber op = msg.at(1);
				switch (op.tag) {
				case 0x60: // bind
					String dn = op.at(1).text(), password = op.at(2).text();
					int code = dn.length() == 0 ? SUCCESS : checkPassword(dn, password);
					bound = code == SUCCESS && dn.length() > 0 ? dn : null;
					respond(out, id, 0x61, code, null);
					break;
				case 0x42: // unbind
					return;
				case 0x63: // search
					search(out, id, op);
					break;
				case 0x66: // modify
					respond(out, id, 0x67, bound == null ? INSUFFICIENT_ACCESS : modify(op.at(0).text(), op.at(1)), null);
					break;
				case 0x68: // add
					respond(out, id, 0x69, bound == null ? INSUFFICIENT_ACCESS : add(op), null);
					break;
				case 0x4A: // delete
					respond(out, id, 0x6B, bound == null ? INSUFFICIENT_ACCESS : delete(op.text()), null);
					break;
				case 0x50: // abandon
					break;
				default:
					// Compare and modify-DN requests get a bindResponse carrying protocolError in
					// this stub, whereas an LDAP server carries them out and answers with a
					// compareResponse or a modDNResponse.
					respond(out, id, op.tag == 0x77 ? 0x78 : 0x61, PROTOCOL_ERROR, "Operation not supported");
				}
			}
		} catch (IOException e) {
			// the client went away
		}
	}

	private static int checkPassword(String dn, String password) {
		List<String> stored = get(dn, "userPassword");
		return stored != null && stored.contains(password) ? SUCCESS : INVALID_CREDENTIALS;
	}

	private static void search(OutputStream out, int id, Ber request) throws IOException {
		String base = norm(request.at(0).text());
		int scope = (int) request.at(1).number();
		// Size limit, time limit, alias dereferencing and typesOnly (elements 2 to 5) are ignored,
		// so every entry in scope comes back with its values. An LDAP server stops at the limits
		// and returns only attribute names when typesOnly is set.
		Ber filter = request.at(6);
		List<String> wanted = new ArrayList<String>();
		for (Ber a : request.at(7).children)
			wanted.add(a.text().toLowerCase());
		List<Object[]> found = new ArrayList<Object[]>();
		boolean baseExists;
		synchronized (entries) {
			baseExists = entries.containsKey(base) || base.length() == 0;
			for (Map.Entry<String, Object[]> e : entries.entrySet()) {
				String dn = e.getKey();
				boolean inScope = scope == 0 ? dn.equals(base) : scope == 1 ? parent(dn).equals(base)
						: dn.equals(base) || base.length() == 0 || dn.endsWith("," + base);
				if (inScope && matches(filter, attrs(e.getValue())))
					found.add(new Object[] { e.getValue()[0], new LinkedHashMap<String, List<String>>(attrs(e.getValue())) });
			}
		}
		if (!baseExists) {
			respond(out, id, 0x65, NO_SUCH_OBJECT, "No such object " + request.at(0).text());
			return;
		}
		for (Object[] e : found) {
			List<byte[]> attributes = new ArrayList<byte[]>();
			for (Map.Entry<String, List<String>> a : attrs(e).entrySet()) {
				if (!wanted.isEmpty() && !wanted.contains("*") && !wanted.contains(a.getKey().toLowerCase()))
					continue;
				List<byte[]> vals = new ArrayList<byte[]>();
				for (String v : a.getValue())
					vals.add(Ber.text(0x04, v));
				attributes.add(Ber.of(0x30, Ber.text(0x04, a.getKey()), Ber.of(0x31, vals.toArray(new byte[0][]))));
			}
			send(out, id, Ber.of(0x64, Ber.text(0x04, (String) e[0]), Ber.of(0x30, attributes.toArray(new byte[0][]))));
		}
		respond(out, id, 0x65, SUCCESS, null);
	}

	private static boolean matches(Ber f, Map<String, List<String>> attrs) {
		switch (f.tag) {
		case 0xA0:
			for (Ber c : f.children)
				if (!matches(c, attrs))
					return false;
			return true;
		case 0xA1:
			for (Ber c : f.children)
				if (matches(c, attrs))
					return true;
			return false;
		case 0xA2:
			return !matches(f.at(0), attrs);
		case 0x87:
			return f.text().equalsIgnoreCase("objectclass") || values(attrs, f.text(), false) != null;
		default:
			List<String> vals = values(attrs, f.at(0).text(), false);
			if (vals == null)
				return false;
			for (String v : vals) {
				String value = v.toLowerCase();
				// Every attribute is compared as lowercased text, so ordering filters rank "10"
				// below "9" and equality ignores case. An LDAP server uses each attribute's own
				// matching rules instead.
				if (f.tag == 0xA4 ? like(value, f.at(1)) : f.tag == 0xA5 ? value.compareTo(f.at(1).text().toLowerCase()) >= 0
						: f.tag == 0xA6 ? value.compareTo(f.at(1).text().toLowerCase()) <= 0 : value.equals(f.at(1).text().toLowerCase()))
					return true;
			}
			return false;
		}
	}

	/** Substrings: [0] initial, [1] any, [2] final, in order. */
	private static boolean like(String value, Ber parts) {
		int pos = 0;
		for (Ber p : parts.children) {
			String s = p.text().toLowerCase();
			if (p.tag == 0x80) {
				if (!value.startsWith(s))
					return false;
				pos = s.length();
			} else if (p.tag == 0x81) {
				int i = value.indexOf(s, pos);
				if (i < 0)
					return false;
				pos = i + s.length();
			} else if (!value.endsWith(s) || value.length() - s.length() < pos) {
				return false;
			}
		}
		return true;
	}

	private static int modify(String dn, Ber changes) {
		synchronized (entries) {
			Object[] e = entries.get(norm(dn));
			if (e == null)
				return NO_SUCH_OBJECT;
			Map<String, List<String>> copy = new LinkedHashMap<String, List<String>>();
			for (Map.Entry<String, List<String>> a : attrs(e).entrySet())
				copy.put(a.getKey(), new ArrayList<String>(a.getValue()));
			for (Ber change : changes.children) {
				int op = (int) change.at(0).number();
				String name = change.at(1).at(0).text();
				List<String> vals = new ArrayList<String>();
				for (Ber v : change.at(1).at(1).children)
					vals.add(v.text());
				List<String> current = values(copy, name, false);
				if (op == 0) {
					// Adding a value the attribute already holds appends a duplicate in this stub,
					// whereas an LDAP server refuses it with attributeOrValueExists.
					values(copy, name, true).addAll(vals);
				} else if (op == 2) {
					remove(copy, name);
					if (!vals.isEmpty())
						values(copy, name, true).addAll(vals);
				} else {
					if (current == null)
						return NO_SUCH_ATTRIBUTE;
					// A delete of listed values succeeds if any one of them is present, whereas an
					// LDAP server fails the whole modify with noSuchAttribute when any listed
					// value is absent.
					if (vals.isEmpty())
						remove(copy, name);
					else if (!current.removeAll(vals))
						return NO_SUCH_ATTRIBUTE;
					if (current.isEmpty())
						remove(copy, name);
				}
			}
			entries.put(norm(dn), new Object[] { e[0], copy });
			return SUCCESS;
		}
	}

	private static int add(Ber request) {
		String dn = request.at(0).text();
		List<String> values = new ArrayList<String>();
		for (Ber a : request.at(1).children)
			for (Ber v : a.at(1).children) {
				values.add(a.at(0).text());
				values.add(v.text());
			}
		synchronized (entries) {
			// An add succeeds even when the parent entry does not exist, whereas an LDAP server
			// answers noSuchObject.
			if (entries.containsKey(norm(dn)))
				return ALREADY_EXISTS;
			put(dn, values.toArray(new String[0]));
		}
		return SUCCESS;
	}

	private static int delete(String dn) {
		synchronized (entries) {
			// An entry is removed even if other entries lie beneath it, whereas an LDAP server
			// refuses to delete a non-leaf entry.
			return entries.remove(norm(dn)) == null ? NO_SUCH_OBJECT : SUCCESS;
		}
	}

	private static void respond(OutputStream out, int id, int tag, int code, String message) throws IOException {
		send(out, id, Ber.of(tag, Ber.number(0x0A, code), Ber.text(0x04, ""), Ber.text(0x04, message == null ? "" : message)));
	}

	private static synchronized void send(OutputStream out, int id, byte[] op) throws IOException {
		out.write(Ber.of(0x30, Ber.number(0x02, id), op));
		out.flush();
	}

	@SuppressWarnings("unchecked")
	private static Map<String, List<String>> attrs(Object[] entry) {
		return (Map<String, List<String>>) entry[1];
	}

	private static List<String> values(Map<String, List<String>> attrs, String name, boolean create) {
		for (Map.Entry<String, List<String>> a : attrs.entrySet())
			if (a.getKey().equalsIgnoreCase(name))
				return a.getValue();
		if (!create)
			return null;
		List<String> vals = new ArrayList<String>();
		attrs.put(name, vals);
		return vals;
	}

	private static void remove(Map<String, List<String>> attrs, String name) {
		attrs.keySet().removeIf(k -> k.equalsIgnoreCase(name));
	}

	private static String norm(String dn) {
		return dn == null ? "" : dn.trim().replaceAll("\\s*([,=])\\s*", "$1").toLowerCase();
	}

	private static String parent(String dn) {
		int i = dn.indexOf(',');
		return i < 0 ? "" : dn.substring(i + 1);
	}

	/** A BER element: its tag, and its content (primitive) or children (constructed). */
	private static final class Ber {
		final int tag;
		final byte[] content;
		final List<Ber> children = new ArrayList<Ber>();

		private Ber(int tag, byte[] content) throws IOException {
			this.tag = tag;
			this.content = content;
			if ((tag & 0x20) != 0) {
				java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(content);
				for (Ber c; (c = read(in)) != null;)
					children.add(c);
			}
		}

		/** The next element of the stream, or null at its end. */
		static Ber read(InputStream in) throws IOException {
			int tag = in.read();
			if (tag < 0)
				return null;
			int length = in.read();
			if (length < 0)
				throw new IOException("truncated");
			if ((length & 0x80) != 0) {
				int n = length & 0x7f;
				length = 0;
				for (int i = 0; i < n; i++)
					length = (length << 8) | in.read();
			}
			byte[] content = new byte[length];
			for (int off = 0, r; off < length; off += r)
				if ((r = in.read(content, off, length - off)) < 0)
					throw new IOException("truncated");
			return new Ber(tag, content);
		}

		Ber at(int i) {
			return children.get(i);
		}

		String text() {
			return new String(content, StandardCharsets.UTF_8);
		}

		long number() {
			long n = content.length > 0 && content[0] < 0 ? -1 : 0;
			for (byte b : content)
				n = (n << 8) | (b & 0xff);
			return n;
		}

		static byte[] text(int tag, String s) {
			return encode(tag, s.getBytes(StandardCharsets.UTF_8));
		}

		static byte[] number(int tag, long n) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			int bytes = 1;
			while (bytes < 8 && (n >= (1L << (8 * bytes - 1)) || n < -(1L << (8 * bytes - 1))))
				bytes++;
			for (int i = bytes - 1; i >= 0; i--)
				b.write((int) (n >> (8 * i)));
			return encode(tag, b.toByteArray());
		}

		static byte[] of(int tag, byte[]... parts) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			for (byte[] p : parts)
				b.write(p, 0, p.length);
			return encode(tag, b.toByteArray());
		}

		static byte[] encode(int tag, byte[] content) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			b.write(tag);
			int n = content.length;
			if (n < 0x80) {
				b.write(n);
			} else {
				int bytes = n < 0x100 ? 1 : n < 0x10000 ? 2 : n < 0x1000000 ? 3 : 4;
				b.write(0x80 | bytes);
				for (int i = bytes - 1; i >= 0; i--)
					b.write(n >> (8 * i));
			}
			b.write(content, 0, n);
			return b.toByteArray();
		}
	}
}
