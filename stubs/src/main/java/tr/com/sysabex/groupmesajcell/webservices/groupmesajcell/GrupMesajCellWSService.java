// Stand-in for the group-message cell service (generated JAX-WS client): its port keeps the message services, their alphanumeric senders and virtual numbers in memory and answers the XML requests from them; it starts with the sample services of sql/grupmesajcell.csv.
package tr.com.sysabex.groupmesajcell.webservices.groupmesajcell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Binding;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.EndpointReference;
import javax.xml.ws.handler.Handler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Status codes (PSErrorMessages.properties describes them): 0 success, -1 request could not be
 * read, -2 service not found, -3 mandatory field missing, -4 record already exists, -5 alphanumeric
 * not found.
 */
public class GrupMesajCellWSService {

	static final int SUCCESS = 0;
	static final int BAD_REQUEST = -1;
	static final int SERVICE_NOT_FOUND = -2;
	static final int MISSING_FIELD = -3;
	static final int ALREADY_EXISTS = -4;
	static final int ALPHANUMERIC_NOT_FOUND = -5;

	/** Fields READ gives back for a service; service type "2" gives MESSAGE_TYPE alone. */
	private static final String[] READ_FIELDS = { "send_with_customer_id", "recipient_type", "FILTER_YN",
			"USE_OTP_SIM_MSG", "send_with_tax_id", "MESSAGE_TYPE" };

	private static final AtomicLong nextServiceId = new AtomicLong(1000);
	private static final Map<Long, Map<String, String>> services = new ConcurrentHashMap<Long, Map<String, String>>();
	private static final Map<Long, Set<String>> alphanumerics = new ConcurrentHashMap<Long, Set<String>>();
	private static final Map<Long, String[]> virtualMsisdns = new ConcurrentHashMap<Long, String[]>();

	static {
		load("sql/grupmesajcell.csv");
	}

	private final URL wsdlDocumentLocation;

	/**
	 * A JAX-WS Service reads the WSDL when it is built; this stub only checks for nulls and keeps
	 * the URL, so an address that cannot be reached goes unnoticed.
	 */
	public GrupMesajCellWSService(URL wsdlDocumentLocation, QName serviceName) {
		if (wsdlDocumentLocation == null || serviceName == null) {
			throw new IllegalArgumentException("WSDL location and service name are required");
		}
		this.wsdlDocumentLocation = wsdlDocumentLocation;
	}

	/**
	 * A generated JAX-WS port is a proxy that sends each call as a SOAP request to the address the
	 * WSDL names; this one answers from the static maps of this class, and its address is only the
	 * WSDL URL with any query cut off.
	 */
	public GrupMesajCellWS getGrupMesajCellWSPort() {
		String address = wsdlDocumentLocation.toString();
		int query = address.indexOf('?');
		return new Port(query < 0 ? address : address.substring(0, query));
	}

	private static final class Port implements GrupMesajCellWS, BindingProvider {
		private final Map<String, Object> requestContext = new HashMap<String, Object>();
		private final Map<String, Object> responseContext = new HashMap<String, Object>();
		/**
		 * Handlers set here are kept but never run, unlike a JAX-WS binding, which passes every
		 * message through its handler chain; the binding id is always SOAP 1.1 over HTTP.
		 */
		private final Binding binding = new Binding() {
			private List<Handler> handlerChain = new ArrayList<Handler>();

			public List<Handler> getHandlerChain() {
				return new ArrayList<Handler>(handlerChain);
			}

			public void setHandlerChain(List<Handler> chain) {
				handlerChain = new ArrayList<Handler>(chain);
			}

			public String getBindingID() {
				return javax.xml.ws.soap.SOAPBinding.SOAP11HTTP_BINDING;
			}
		};

		Port(String address) {
			requestContext.put(ENDPOINT_ADDRESS_PROPERTY, address);
		}

		public ServiceEntityResponse serviceEntity(ServiceEntity serviceEntity, Header header) {
			ServiceEntityResponse response = new ServiceEntityResponse();
			Map<String, String> request;
			try {
				request = read(serviceEntity == null ? null : serviceEntity.getXml(), "service_entity_request");
			} catch (Exception e) {
				response.setResult(entityResponse(BAD_REQUEST, 0, null));
				return response;
			}
			String operation = request.get("status_id");
			if (header == null || isBlank(header.getUserId())) {
				response.setResult("DELETE".equals(operation) ? String.valueOf(MISSING_FIELD)
						: entityResponse(MISSING_FIELD, 0, null));
				return response;
			}
			if ("CREATE".equals(operation)) {
				response.setResult(create(request));
			} else if ("UPDATE".equals(operation)) {
				response.setResult(update(request));
			} else if ("DELETE".equals(operation)) {
				response.setResult(String.valueOf(delete(request)));
			} else if ("READ".equals(operation)) {
				response.setResult(readService(request));
			} else {
				response.setResult(entityResponse(BAD_REQUEST, 0, null));
			}
			return response;
		}

		/** status_id CREATE adds the sender for the service and short code, DELETE removes it. */
		public int addAlphanumeric(String xml) {
			Map<String, String> request;
			try {
				request = read(xml, "add_alphanumeric");
			} catch (Exception e) {
				return BAD_REQUEST;
			}
			Long id = serviceId(request);
			String alphanumeric = request.get("alphanumeric");
			String shortCode = request.get("short_code");
			if (id == null || isBlank(alphanumeric) || isBlank(shortCode) || isBlank(request.get("username"))) {
				return MISSING_FIELD;
			}
			if (!services.containsKey(id)) {
				return SERVICE_NOT_FOUND;
			}
			Set<String> senders = alphanumerics.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
			String key = alphanumeric + "/" + shortCode;
			if ("CREATE".equals(request.get("status_id"))) {
				return senders.add(key) ? SUCCESS : ALREADY_EXISTS;
			}
			if ("DELETE".equals(request.get("status_id"))) {
				return senders.remove(key) ? SUCCESS : ALPHANUMERIC_NOT_FOUND;
			}
			return BAD_REQUEST;
		}

		public int setVirtualMsisdn(String xml) {
			Map<String, String> request;
			try {
				request = read(xml, "set_virtual_msisdn");
			} catch (Exception e) {
				return BAD_REQUEST;
			}
			Long id = serviceId(request);
			String msisdn = request.get("virtual_msisdn");
			if (id == null || msisdn == null || !msisdn.matches("\\d{10,12}") || isBlank(request.get("payment_type"))) {
				return MISSING_FIELD;
			}
			if (!services.containsKey(id)) {
				return SERVICE_NOT_FOUND;
			}
			virtualMsisdns.put(id, new String[] { msisdn, request.get("payment_type") });
			return SUCCESS;
		}

		/**
		 * Putting a new ENDPOINT_ADDRESS_PROPERTY in this map changes nothing about where calls
		 * go, unlike a JAX-WS proxy; calls here also never fill the response context.
		 */
		public Map<String, Object> getRequestContext() {
			return requestContext;
		}

		public Map<String, Object> getResponseContext() {
			return responseContext;
		}

		public Binding getBinding() {
			return binding;
		}

		/** Endpoint references are not given out; the port is reached only through this object. */
		public EndpointReference getEndpointReference() {
			// A JAX-WS proxy returns a reference to its endpoint here instead of throwing.
			throw new UnsupportedOperationException("No endpoint reference for the in-memory port");
		}

		public <T extends EndpointReference> T getEndpointReference(Class<T> clazz) {
			throw new UnsupportedOperationException("No endpoint reference for the in-memory port");
		}
	}

	/** Loads the lines of a CSV resource: services, their alphanumerics and virtual msisdns. */
	private static void load(String resource) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				GrupMesajCellWSService.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8))) {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				String[] f = line.split(",", -1);
				if ("service".equals(f[0])) {
					Map<String, String> service = new HashMap<String, String>();
					service.put("product_id", f[2]);
					service.put("service_name", f[3]);
					service.put("short_code", f[4]);
					service.put("service_type", f[5]);
					service.put("variant_id", f[6]);
					services.put(Long.valueOf(f[1]), service);
				} else if ("alphanumeric".equals(f[0])) {
					alphanumerics.computeIfAbsent(Long.valueOf(f[1]), k -> ConcurrentHashMap.newKeySet()).add(f[2] + "/" + f[3]);
				} else if ("msisdn".equals(f[0])) {
					virtualMsisdns.put(Long.valueOf(f[1]), new String[] { f[2], f[3] });
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** One service per product and short code. */
	private static synchronized String create(Map<String, String> request) {
		if (isBlank(request.get("product_id")) || isBlank(request.get("service_name"))
				|| isBlank(request.get("short_code")) || isBlank(request.get("service_type"))) {
			return entityResponse(MISSING_FIELD, 0, null);
		}
		for (Map.Entry<Long, Map<String, String>> e : services.entrySet()) {
			if (request.get("product_id").equals(e.getValue().get("product_id"))
					&& request.get("short_code").equals(e.getValue().get("short_code"))) {
				return entityResponse(ALREADY_EXISTS, e.getKey(), null);
			}
		}
		long id = nextServiceId.incrementAndGet();
		Map<String, String> service = fields(request);
		service.put("variant_id", "1");
		services.put(id, service);
		return entityResponse(SUCCESS, id, "1");
	}

	/** Replaces the fields sent and gives the service a new variant. */
	private static synchronized String update(Map<String, String> request) {
		Long id = serviceId(request);
		Map<String, String> service = id == null ? null : services.get(id);
		if (service == null) {
			return entityResponse(SERVICE_NOT_FOUND, id == null ? 0 : id, null);
		}
		service.putAll(fields(request));
		String variant = String.valueOf(Long.parseLong(service.get("variant_id")) + 1);
		service.put("variant_id", variant);
		return entityResponse(SUCCESS, id, variant);
	}

	private static synchronized int delete(Map<String, String> request) {
		Long id = serviceId(request);
		if (id == null || services.remove(id) == null) {
			return SERVICE_NOT_FOUND;
		}
		alphanumerics.remove(id);
		virtualMsisdns.remove(id);
		return SUCCESS;
	}

	/** The service must exist with the service type asked for. */
	private static String readService(Map<String, String> request) {
		Long id = serviceId(request);
		Map<String, String> service = id == null ? null : services.get(id);
		String type = request.get("service_type");
		if (service == null || (type != null && !type.equals(service.get("service_type")))) {
			return entityResponse(SERVICE_NOT_FOUND, id == null ? 0 : id, null);
		}
		Map<String, String> out = new LinkedHashMap<String, String>();
		for (String field : READ_FIELDS) {
			if (!"2".equals(type) || "MESSAGE_TYPE".equals(field)) {
				String value = service.get(field);
				out.put(field, value == null ? "" : value);
			}
		}
		StringBuilder sb = new StringBuilder(entityResponseStart(SUCCESS, id));
		for (Map.Entry<String, String> e : out.entrySet()) {
			sb.append(tag(e.getKey(), e.getValue()));
		}
		return sb.append(entityResponseEnd()).toString();
	}

	private static Map<String, String> fields(Map<String, String> request) {
		Map<String, String> service = new HashMap<String, String>(request);
		service.remove("status_id");
		service.remove("csps_service_id");
		service.remove("check_counter");
		return service;
	}

	private static String entityResponse(int status, long serviceId, String variantId) {
		StringBuilder sb = new StringBuilder(entityResponseStart(status, serviceId));
		if (variantId != null) {
			sb.append(tag("variant_id", variantId));
		}
		return sb.append(entityResponseEnd()).toString();
	}

	private static String entityResponseStart(int status, long serviceId) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><group_mesajcell><service_entity_response>"
				+ tag("status_code", String.valueOf(status)) + tag("csps_service_id", String.valueOf(serviceId));
	}

	private static String entityResponseEnd() {
		return "</service_entity_response></group_mesajcell>";
	}

	private static String tag(String name, String value) {
		String escaped = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return "<" + name + ">" + escaped + "</" + name + ">";
	}

	private static Long serviceId(Map<String, String> request) {
		try {
			return Long.valueOf(request.get("csps_service_id").trim());
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** Child texts of the request element; a CDATA value "null" counts as not sent. */
	private static Map<String, String> read(String xml, String requestName) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Document doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml.trim())));
		Element root = doc.getDocumentElement();
		if (!"group_mesajcell".equals(root.getNodeName())) {
			throw new IllegalArgumentException("Unexpected root " + root.getNodeName());
		}
		Element request = null;
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && requestName.equals(n.getNodeName())) {
				request = (Element) n;
			}
		}
		if (request == null) {
			throw new IllegalArgumentException("No " + requestName);
		}
		Map<String, String> values = new HashMap<String, String>();
		for (Node n = request.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				String text = n.getTextContent();
				if (!"null".equals(text)) {
					values.put(n.getNodeName(), text);
				}
			}
		}
		return values;
	}

	private static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}
}
