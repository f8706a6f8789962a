// Stand-in for the billing system's CAS server that util.cas.ToskaCasClient talks to: a line server on this machine answering the commands of util.cas.ToskaCasModule, keeping the customers' tax exemptions it is sent.
package bscs.cas;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A command and its answer are one line of tab-separated fields. An answer holds the command, its
 * status (OK or ERROR), a return code and the data: RC0000 done, RC0002 already logged in, RC0001
 * not logged in, RC1001 bad login, RC2001 customer not found, RC3001 malformed data, RC3002 no
 * customer selected. A customer is selected by CUSTOMER.EXISTS, which looks it up in the billing
 * database (CUSTOMER_ALL); CUSTTAXEXEMPT.WRITE is kept until COMMIT_CUSTOMER and dropped by CANCEL.
 * A tax exemption is kept as its tax type, expiration date (yyyyMMdd or empty), reason, valid-from
 * date (the day it was committed), limit and currency type.
 */
public final class CasServer {

	private static final Map<Long, List<String[]>> exemptions = new ConcurrentHashMap<Long, List<String[]>>();

	private static ServerSocket server;
	private static String jdbcUrl;

	private CasServer() {
	}

	/** Serves on 127.0.0.1 at the port (the CAS_PORT setting), customers read from the database at jdbcUrl. */
	public static synchronized void start(int port, String databaseUrl) throws IOException {
		if (server != null)
			return;
		jdbcUrl = databaseUrl;
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread acceptor = new Thread(() -> {
			while (!server.isClosed()) {
				try {
					Socket socket = server.accept();
					Thread session = new Thread(() -> serve(socket), "cas-session");
					session.setDaemon(true);
					session.start();
				} catch (IOException e) {
					// closed
				}
			}
		}, "cas-server");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	private static void serve(Socket socket) {
		Session session = new Session();
		try (Socket s = socket;
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
				Writer out = new OutputStreamWriter(s.getOutputStream(), "UTF-8")) {
			String line;
			while ((line = in.readLine()) != null) {
				String[] command = line.split("\t", -1);
				out.write(String.join("\t", session.answer(command)));
				out.write('\n');
				out.flush();
				if ("QUIT".equals(command[0]))
					return;
			}
		} catch (IOException e) {
			// the client went away
		}
	}

	private static final class Session {
		private String user;
		private Long customer;
		private List<String[]> pending;

		List<String> answer(String[] f) {
			String cmd = f[0];
			switch (cmd) {
			case "LOGIN":
				if (user != null)
					return error(cmd, "RC0002");
				if (f.length < 3 || f[1].isEmpty() || f[2].isEmpty())
					return error(cmd, "RC1001");
				user = f[1];
				return ok(cmd);
			case "LOGOUT":
				user = null;
				return ok(cmd);
			case "QUIT":
				return ok(cmd);
			case "CANCEL":
				customer = null;
				pending = null;
				return ok(cmd);
			default:
				break;
			}
			if (user == null)
				return error(cmd, "RC0001");
			switch (cmd) {
			case "CUSTOMER.EXISTS":
				Long id = number(f, 1);
				if (id == null || !exists(id))
					return error(cmd, "RC2001");
				customer = id;
				pending = null;
				return ok(cmd);
			case "CUSTTAXEXEMPT.READ":
				Long of = number(f, 1);
				if (of == null)
					return error(cmd, "RC3001");
				List<String[]> list = exemptions.getOrDefault(of, new ArrayList<String[]>());
				List<String> reply = ok(cmd);
				reply.add(String.valueOf(list.size()));
				for (String[] e : list)
					reply.addAll(Arrays.asList(e));
				return reply;
			case "CUSTTAXEXEMPT.WRITE":
				if (customer == null)
					return error(cmd, "RC3002");
				List<String[]> written = write(f);
				if (written == null)
					return error(cmd, "RC3001");
				pending = written;
				return ok(cmd);
			case "COMMIT_CUSTOMER":
				if (customer == null)
					return error(cmd, "RC3002");
				if (pending != null)
					exemptions.put(customer, pending);
				pending = null;
				List<String> done = ok(cmd);
				done.add(f.length > 1 ? f[1] : "");
				done.add(String.valueOf(customer));
				return done;
			default:
				return new ArrayList<String>(Arrays.asList("SYNTAX.ERROR", "ERROR", "RC9999"));
			}
		}

		/** The written exemptions (count, then type, expiration, reason and limit of each), null when malformed. */
		private static List<String[]> write(String[] f) {
			Long count = number(f, 1);
			if (count == null || f.length != 2 + 4 * count.intValue())
				return null;
			String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
			List<String[]> list = new ArrayList<String[]>();
			for (int i = 0; i < count.intValue(); i++) {
				int at = 2 + 4 * i;
				if (number(f, at) == null || !f[at + 1].matches("(\\d{8})?"))
					return null;
				try {
					Double.parseDouble(f[at + 3]);
				} catch (RuntimeException e) {
					return null;
				}
				list.add(new String[] { f[at], f[at + 1], f[at + 2], today, f[at + 3], "0" });
			}
			return list;
		}

		private static Long number(String[] f, int index) {
			try {
				return Long.valueOf(f[index].trim());
			} catch (RuntimeException e) {
				return null;
			}
		}

		private static boolean exists(long id) {
			try (Connection c = DriverManager.getConnection(jdbcUrl, "sa", "");
					PreparedStatement ps = c.prepareStatement("SELECT 1 FROM CUSTOMER_ALL WHERE CUSTOMER_ID = ?")) {
				ps.setLong(1, id);
				try (ResultSet rs = ps.executeQuery()) {
					return rs.next();
				}
			} catch (SQLException e) {
				return false;
			}
		}

		private static List<String> ok(String cmd) {
			return new ArrayList<String>(Arrays.asList(cmd, "OK", "RC0000"));
		}

		private static List<String> error(String cmd, String code) {
			return new ArrayList<String>(Arrays.asList(cmd, "ERROR", code));
		}
	}
}
