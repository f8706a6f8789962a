// Stand-in for the OTAP platform (over-the-air phone settings) that ejb.OTAPWAPInterface and ejb.OTAPSDPAInterface post to: HTTP on this machine answering LISTMODELS, LISTISP and SENDSETTING from the models, ISPs and users it is given, keeping the settings it sends.
package otap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Requests are form posts (cmd, pUser, pPwd, pChannel_Id and the command's fields); answers are
 * "&pErrCode=<code>&pResponse_Message=<text>" followed by the lists asked for: pPhone_Models
 * (models separated by \u0006, each "vendor+model+setting type+...") or pIsp_Names. Codes: 0 done,
 * 1 bad user or password, 2 unknown command or missing field, 3 unknown phone model, 4 setting type
 * not supported by the model, 5 unknown ISP, 6 invalid number.
 */
public final class OtapServer {

	/** The paths served: the OTAP platform (OTAP_URL) and its SDP adapter (T_PARAM OTAP_SDPA_URL_FOR_PHONESETTINGS). */
	public static final String[] PATHS = { "/otap", "/otapsdpa" };

	private static final char SEPARATOR = '\u0006';

	private static final Map<String, String> users = new ConcurrentHashMap<String, String>();
	/** model id -> { vendor, setting types... } */
	private static final Map<String, List<String>> models = Collections.synchronizedMap(new LinkedHashMap<String, List<String>>());
	private static final List<String> isps = Collections.synchronizedList(new ArrayList<String>());
	private static final List<String> sent = Collections.synchronizedList(new ArrayList<String>());

	private OtapServer() {
	}

	public static void addUser(String user, String password) {
		users.put(user, password);
	}

	public static void addModel(String vendor, String model, String... settingTypes) {
		List<String> entry = new ArrayList<String>();
		entry.add(vendor);
		Collections.addAll(entry, settingTypes);
		models.put(model, entry);
	}

	public static void addIsp(String name) {
		if (!isps.contains(name))
			isps.add(name);
	}

	/** Adds the users, models and ISPs of a CSV resource of the class path (user,name,password / model,vendor,model,types... / isp,name). */
	public static void load(String resource) throws IOException {
		try (InputStream in = OtapServer.class.getClassLoader().getResourceAsStream(resource)) {
			for (String line : new String(in.readAllBytes(), "UTF-8").split("\r?\n")) {
				String[] f = line.split(",");
				if ("user".equals(f[0]))
					addUser(f[1], f[2]);
				else if ("model".equals(f[0]))
					addModel(f[1], f[2], Arrays.copyOfRange(f, 3, f.length));
				else if ("isp".equals(f[0]))
					addIsp(f[1]);
			}
		}
	}

	/** The settings sent, oldest first, each "msisdn model setting type isp". */
	public static List<String> sent() {
		return new ArrayList<String>(sent);
	}

	/** Adds the OTAP paths to a server that other stand-ins already run (once per server). */
	public static synchronized void register(HttpServer server) {
		for (String path : PATHS) {
			try {
				server.createContext(path, OtapServer::handle);
			} catch (IllegalArgumentException e) {
				// already served
			}
		}
	}

	private static void handle(HttpExchange exchange) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (InputStream in = exchange.getRequestBody()) {
			in.transferTo(body);
		}
		byte[] reply = answer(form(body.toString("UTF-8").trim())).getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		exchange.sendResponseHeaders(200, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}

	static String answer(Map<String, String> f) {
		String password = users.get(String.valueOf(f.get("pUser")));
		if (password == null || !password.equals(f.get("pPwd")))
			return result("1", "Invalid user or password");
		if (!String.valueOf(f.get("pChannel_Id")).matches("\\d+"))
			return result("2", "Missing channel");
		String cmd = String.valueOf(f.get("cmd"));
		if ("LISTMODELS".equals(cmd)) {
			StringBuilder list = new StringBuilder();
			synchronized (models) {
				for (Map.Entry<String, List<String>> m : models.entrySet()) {
					if (list.length() > 0)
						list.append(SEPARATOR);
					list.append(m.getValue().get(0)).append('+').append(m.getKey());
					for (String type : m.getValue().subList(1, m.getValue().size()))
						list.append('+').append(type);
				}
			}
			return result("0", "Operation Succesful") + "&pPhone_Models=" + list;
		}
		if ("LISTISP".equals(cmd))
			return result("0", "Operation Succesful") + "&pIsp_Names=" + String.join(String.valueOf(SEPARATOR), isps);
		if (!"SENDSETTING".equals(cmd))
			return result("2", "Unknown command " + cmd);
		String msisdn = String.valueOf(f.get("pMsisdn"));
		if (!msisdn.matches("5\\d{9}"))
			return result("6", "Invalid number " + msisdn);
		List<String> model = models.get(String.valueOf(f.get("pPhone_Model")));
		if (model == null || (f.get("pPhone_Vendor") != null && !model.get(0).equals(f.get("pPhone_Vendor"))))
			return result("3", "Unknown phone model " + f.get("pPhone_Model"));
		String type = String.valueOf(f.get("pSetting_Type"));
		if (!model.subList(1, model.size()).contains(type))
			return result("4", "Setting type " + type + " is not supported by " + f.get("pPhone_Model"));
		String isp = f.get("pIsp_Name") == null ? "" : f.get("pIsp_Name");
		if (isp.length() > 0 && !isps.contains(isp))
			return result("5", "Unknown ISP " + isp);
		sent.add(msisdn + " " + f.get("pPhone_Model") + " " + type + " " + isp);
		return result("0", "Operation Succesful");
	}

	private static String result(String code, String message) {
		return "&pErrCode=" + code + "&pResponse_Message=" + message.replace('&', '+');
	}

	private static Map<String, String> form(String body) throws IOException {
		Map<String, String> fields = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return fields;
	}
}
