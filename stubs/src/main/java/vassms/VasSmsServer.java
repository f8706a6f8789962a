// Stand-in for the VAS SMS web service (the SMS/MMS gateway of the VAS platform) that ejb.vas.VasSmsWebServiceIntegrationBean and ejb.vas.VasNIFSmsBean post to: HTTP on this machine checking each message and keeping those it accepts.
package vassms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Requests are form posts (operationCode, channelCode, mobileNumber, password, msisdn - several
 * separated by commas -, text and, for an MMS (type MMS), subject, smil and imagePath; uniqueText,
 * senderId, reference, importance, concat, community, smsGateway as given). The answer is one line:
 * "0 <message id>" when sent, else "<code> <reason>": 1 operation or channel missing, 2 invalid
 * receiver, 3 no text, 4 text longer than one SMS (160) without concat=1, 5 unique text already sent
 * to the receiver by the operation.
 */
public final class VasSmsServer {

	public static final String[] PATHS = { "/vassms/" };

	private static final AtomicLong ids = new AtomicLong(100000);
	private static final List<String> sent = Collections.synchronizedList(new ArrayList<String>());
	private static final Set<String> uniques = Collections.synchronizedSet(new HashSet<String>());

	private VasSmsServer() {
	}

	/** The messages sent, oldest first, each "id type sender->receiver: text". */
	public static List<String> sent() {
		return new ArrayList<String>(sent);
	}

	/** Adds the gateway's paths to a server that other stand-ins already run (once per server). */
	public static synchronized void register(HttpServer server) {
		for (String path : PATHS) {
			try {
				server.createContext(path, VasSmsServer::handle);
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
		String operation = f.get("operationCode");
		if (empty(operation) || empty(f.get("channelCode")))
			return "1 Operation code and channel are required";
		String[] receivers = String.valueOf(f.get("msisdn")).split(",");
		for (String receiver : receivers)
			if (!receiver.trim().matches("\\d{10,12}"))
				return "2 Invalid receiver " + receiver;
		boolean mms = "MMS".equals(f.get("type"));
		String text = f.get("text");
		if (empty(text) && !(mms && !empty(f.get("imagePath"))))
			return "3 No text";
		if (!mms && !"1".equals(f.get("concat")) && text.length() > 160)
			return "4 Text longer than one SMS";
		String unique = f.get("uniqueText");
		if (!empty(unique))
			for (String receiver : receivers)
				if (!uniques.add(operation + "|" + receiver.trim() + "|" + unique))
					return "5 " + unique + " was already sent to " + receiver;
		long id = ids.incrementAndGet();
		for (String receiver : receivers)
			sent.add(id + " " + (mms ? "MMS" : "SMS") + " " + f.get("mobileNumber") + "->" + receiver.trim() + ": "
					+ (mms ? f.get("subject") + " " + f.get("imagePath") + " " : "") + (text == null ? "" : text));
		return "0 " + id;
	}

	private static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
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
