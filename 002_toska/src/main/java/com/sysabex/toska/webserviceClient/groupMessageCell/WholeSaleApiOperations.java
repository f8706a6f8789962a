/*
 * Wraps a SOAP (JAX-WS) port for a wholesale API, and each public operation sends one request
 * through it and returns the generated output object unchanged. Every operation follows the same
 * path. It calls init() to build the shared port once per instance, copies the caller's
 * HeaderType1 fields into the header type that operation's schema needs, and fills in a missing
 * transaction date or ID. It then wraps the payload in the generated Request and Input holders,
 * calls the port, and logs the response code and description. The endpoint URL and timeouts come
 * from static configuration read once when the class loads, and the three-argument constructor can
 * replace them for one instance. getKTFStatus alone checks the response itself and turns bad or
 * failed results into ToskaException.
 */
package com.sysabex.toska.webserviceClient.groupMessageCell;

import com.ralvetro.jaxwsclient.wholesaleapi.AddAlphanumericInput;
import com.ralvetro.jaxwsclient.wholesaleapi.AddAlphanumericOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.AddAlphanumericRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.AddCustomerCommitmentInput;
import com.ralvetro.jaxwsclient.wholesaleapi.AddCustomerCommitmentOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.AddCustomerCommitmentRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.AddCustomerDiscountInput;
import com.ralvetro.jaxwsclient.wholesaleapi.AddCustomerDiscountOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.AddCustomerDiscountRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.AddShortNumberInput;
import com.ralvetro.jaxwsclient.wholesaleapi.AddShortNumberOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.AddShortNumberRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.CreateWholeSaleCustomerInput;
import com.ralvetro.jaxwsclient.wholesaleapi.CreateWholeSaleCustomerOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.CreateWholeSaleCustomerRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.DeleteAlphanumericInput;
import com.ralvetro.jaxwsclient.wholesaleapi.DeleteAlphanumericOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.DeleteAlphanumericRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.GetAlphanumericInput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetAlphanumericOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetAlphanumericRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.GetCommitmentListInput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetCommitmentListOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetCommitmentListRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.GetCustomerCommitmentInput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetCustomerCommitmentOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetCustomerCommitmentRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.GetCustomerDiscountInput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetCustomerDiscountOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetCustomerDiscountRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.GetKTFStatusInput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetKTFStatusOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetKTFStatusRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.GetKTFStatusResponse;
import com.ralvetro.jaxwsclient.wholesaleapi.GetPackageListInput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetPackageListOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetServicesInput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetServicesOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetServicesRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.GetShortNumberListInput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetShortNumberListOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetShortNumberListRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.GetWholesaleTariffsInput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetWholesaleTariffsOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetWholesaleTariffsRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType1;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType10;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType11;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType12;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType13;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType130;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType14;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType15;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType18;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType19;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType2;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType25;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType3;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType311;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType4;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType55;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType6;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType7;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType8;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType9;
import com.ralvetro.jaxwsclient.wholesaleapi.ListCustomerPackageInput;
import com.ralvetro.jaxwsclient.wholesaleapi.ListCustomerPackageOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.ListCustomerPackageRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.ManageCustomerPackageInput;
import com.ralvetro.jaxwsclient.wholesaleapi.ManageCustomerPackageOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.OperationResultType25;
import com.ralvetro.jaxwsclient.wholesaleapi.UpdateCustomerCommitmentInput;
import com.ralvetro.jaxwsclient.wholesaleapi.UpdateCustomerCommitmentOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.UpdateCustomerCommitmentRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.UpdateCustomerDiscountInput;
import com.ralvetro.jaxwsclient.wholesaleapi.UpdateCustomerDiscountOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.UpdateCustomerDiscountRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.UpdateSmsOptionInput;
import com.ralvetro.jaxwsclient.wholesaleapi.UpdateSmsOptionOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.UpdateSmsOptionRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.UpdateWholeSaleCustomerStatusInput;
import com.ralvetro.jaxwsclient.wholesaleapi.UpdateWholeSaleCustomerStatusOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.UpdateWholeSaleCustomerStatusRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.Wholesaleapi;
import com.ralvetro.jaxwsclient.wholesaleapi.WholesaleapiPort;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.ToskaConfigurator;

import java.math.BigInteger;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.Handler;

import org.apache.log4j.Logger;

/**
 * Each instance owns at most one port, built lazily by init(), so reusing one instance for many
 * calls avoids rebuilding the service client each time.
 */
public class WholeSaleApiOperations {
	/**
	 * The logger's name is also handed to the LoggingHandler in init(), so request and response
	 * messages are logged under the same category as the call-level messages below.
	 */
	private Logger logger = Logger.getLogger("tea.wholesaleapi");
	private static final String UCCS_PROPERTY_FILE = "Uccs.properties";

	/**
	 * This request-context key and the connect key below are the JAX-WS reference implementation's
	 * timeout properties, and both take milliseconds.
	 */
	private static String REQUEST_TIMEOUT = "com.sun.xml.ws.request.timeout";

	private static String CONNECT_TIMEOUT = "com.sun.xml.ws.connect.timeout";

	/**
	 * These fallbacks are used when a timeout property is absent, giving 20000 ms, that is 20
	 * seconds, for both connecting and waiting for a response.
	 */
	private static Integer CONNECT_TIMEOUT_DEFAULT  = 20000;
	private static Integer REQUEST_TIMEOUT_DEFAULT = 20000;

	/**
	 * These are static defaults shared by all instances, written by the static block. Each
	 * instance copies them when it is created, and the three-argument constructor replaces only
	 * that instance's copy.
	 */
	private static Integer connectTimeout;
	private static Integer requestTimeout;

	/**
	 * The endpoint URL is read from configuration in the static block, and each instance copies it
	 * into endpointUri when it is constructed.
	 */
	private static String wholeSaleApiUri;

	/**
	 * Field initializers run before any constructor body, so these three copies hold the static
	 * values first; the three-argument constructor then overwrites them. Class initialization
	 * finishes before any instance exists, so the static fields are already filled in when these
	 * run.
	 */
	private String endpointUri = wholeSaleApiUri;
	private Integer portConnectTimeout = connectTimeout;
	private Integer portRequestTimeout = requestTimeout;

	/**
	 * This stays null until init() succeeds, and init() uses the null check to decide whether the
	 * port still has to be built.
	 */
	private WholesaleapiPort servicePort = null;

	static {
		wholeSaleApiUri = "";
		// The URL is looked up with the properties file named explicitly, while the two timeout
		// lookups below use the one-argument form of getProperty.
		wholeSaleApiUri = ToskaConfigurator.getProperty(UCCS_PROPERTY_FILE, "WHOLESALEAPI.WEBSERVICE_URL");
		// The timeout properties are read as strings so that a missing value can be detected as
		// null and replaced by the default.
		String connectTimeoutStr = ToskaConfigurator.getProperty("WHOLESALEAPI_WEBSERVICE_CONNECT_TIMEOUT");
		String requestTimeoutStr = ToskaConfigurator.getProperty("WHOLESALEAPI_WEBSERVICE_REQUEST_TIMEOUT");
		// A null string falls back to the default, so a value of "30000" gives 30000 ms and a
		// missing one gives 20000 ms. A non-numeric value makes Integer.valueOf throw
		// NumberFormatException inside the static block, so the class fails to initialize with
		// ExceptionInInitializerError and cannot be used.
		connectTimeout = connectTimeoutStr != null ? Integer.valueOf(connectTimeoutStr) : CONNECT_TIMEOUT_DEFAULT;
		requestTimeout = requestTimeoutStr != null ? Integer.valueOf(requestTimeoutStr) : REQUEST_TIMEOUT_DEFAULT;
	}

	/**
	 * With this constructor the instance keeps the configured URL and timeouts it copied from the
	 * static fields.
	 */
	public WholeSaleApiOperations() {
	}

	/**
	 * These values apply to this instance only. Other instances and the static defaults are not
	 * changed.
	 */
	public WholeSaleApiOperations(String _wholeSaleApiUri, Integer _connectTimeout, Integer _requestTimeout) {
		// No check is made here: a bad URL or timeout only shows up when init() runs on the first
		// operation call.
		endpointUri = _wholeSaleApiUri;
		portConnectTimeout = _connectTimeout;
		portRequestTimeout = _requestTimeout;
	}

	/**
	 * Builds the port on first use and keeps it for the life of this instance. Later calls return
	 * at once.
	 */
	private void init() throws Exception {

		// An instance that already has a port skips all setup, so the URL and timeouts in effect
		// when the port was built apply to every later call on this instance.
		if (servicePort != null) {
			return;
		}

		try {
			// The service is built from the endpoint URL, which is also where it reads its WSDL,
			// with the fixed service QName; a malformed URL fails here and is wrapped by the catch
			// below.
			Wholesaleapi service = new Wholesaleapi(new URL(endpointUri), new QName("http://DefaultNamespace",
					"wholesaleapi"));
			// The port is stored in the field right away, before the handler chain and timeouts
			// are applied to it.
			servicePort = service.getWholesaleapiPort();

			// A fresh handler list is built for this port, and calling setHandlerChain replaces
			// any handlers the binding had with just this logging handler.
			LoggingHandler loggingHandler = new LoggingHandler("Wholesaleapi", logger.getName());
			List<Handler> handlerChain = new ArrayList<Handler>();
			// After the chain is set, the connect and request timeouts are written into the port's
			// request context, so they apply to every operation sent through this port.
			handlerChain.add(loggingHandler);
			((BindingProvider) servicePort).getBinding().setHandlerChain(handlerChain);

			((BindingProvider) servicePort).getRequestContext().put(CONNECT_TIMEOUT, portConnectTimeout);
			((BindingProvider) servicePort).getRequestContext().put(REQUEST_TIMEOUT, portRequestTimeout);

		} catch (Throwable e) {
			// Catching Throwable also wraps errors such as NoClassDefFoundError, so callers get a
			// plain Exception that carries the cause and its message. init() runs before each
			// operation's try block, so this failure is not logged by the operation's catch.
			throw new Exception("Wholesaleapi client initialization failed, " + e.getMessage(), e);
		}
	}

	/**
	 * This is the template the other operations repeat. It builds the port if needed, builds a
	 * header of the type this operation expects from the caller's values, attaches it to the
	 * caller's payload, wraps the payload in request and input holders, calls the port and logs
	 * the result. The header passed as h is never sent itself; only its fields are copied.
	 */
	public GetAlphanumericOutput getAlphanumeric(GetAlphanumericRequest.GetAlphanumeric getAlphanumerc, HeaderType1 h) throws Exception {
		init();

		// Each operation's schema uses its own generated header class, so the fields are copied
		// into a new HeaderType8 rather than passing h along.
		HeaderType8 headerType = new HeaderType8();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		// A null transaction date is replaced with the current local date from
		// getGregorianCalendar(), and a date the caller supplies is passed through unchanged.
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		// A null transaction ID is replaced with the current time in milliseconds, so a clock
		// reading of 1234567 gives ID 1234567. The chosen ID is what the log lines below report.
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		// This changes the caller's payload object: after the call it carries the new header,
		// replacing any header it had before.
		getAlphanumerc.setHeader(headerType);

		// The port takes the outer Input type, so the payload is nested twice, payload in Request
		// and Request in Input, matching the generated binding.
		GetAlphanumericRequest getAlphanumericRequest = new GetAlphanumericRequest();
		getAlphanumericRequest.setGetAlphanumeric(getAlphanumerc);

		GetAlphanumericInput getAlphanumericInput = new GetAlphanumericInput();
		getAlphanumericInput.setGetAlphanumericRequest(getAlphanumericRequest);
			try {
			// The log line reads the corporate ID and virtual MSISDN straight from the payload, so
			// null fields appear as "null" in the text.
			logger.info("WholeSaleApiOperations:getAlphanumeric for [CorporateId="
					+ getAlphanumerc.getCorporateId() + ","
					+ " VirtualMsisdn=" + getAlphanumerc.getVirtualMsisdn() + ", transactionId="
					+ headerType.getTransactionID() + "]");
			// This is the remote call; SOAP faults, timeouts and connection errors surface here as
			// exceptions and reach the catch below.
			GetAlphanumericOutput getAlphanumericOutput = servicePort.getAlphanumeric(getAlphanumericInput);
			// Logging goes through the response, then the operation result, to reach the code and
			// description. If any of these is null, a NullPointerException is raised after a
			// successful call and handled by the catch like any other failure.
			logger.info("WholeSaleApiOperations:getAlphanumeric:"
					+ getAlphanumericOutput.getGetAlphanumericResponse().getGetAlphanumeric().getOperationResult()
							.getResponseCode()
					+ " "
					+ getAlphanumericOutput.getGetAlphanumericResponse().getGetAlphanumeric().getOperationResult()
							.getResponseDes());
			return getAlphanumericOutput;
		} catch (Exception e) {
			// The exception is logged with its stack trace and then rethrown unchanged, so callers
			// see the original type and not a wrapper.
			logger.error("WholeSaleApiOperations:getAlphanumericOutput:", e);
			throw e;
		}
	}

	/**
	 * The same template as getAlphanumeric, and this operation's header type is HeaderType1
	 * itself. A new HeaderType1 is still built, so the caller's h is not attached to the payload
	 * or changed.
	 */
	public AddAlphanumericOutput addAlphanumeric(AddAlphanumericRequest.AddAlphanumeric addAlphanumeric, HeaderType1 h) throws Exception {
		init();

		HeaderType1 headerType = new HeaderType1();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		// As in every operation, the current date and a millisecond-based ID are used only when h
		// leaves them null.
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		addAlphanumeric.setHeader(headerType);

		AddAlphanumericRequest AddAlphanumericRequest = new AddAlphanumericRequest();
		AddAlphanumericRequest.setAddAlphanumeric(addAlphanumeric);

		AddAlphanumericInput AddAlphanumericInput = new AddAlphanumericInput();
		AddAlphanumericInput.setAddAlphanumericRequest(AddAlphanumericRequest);
			try {
			// Unlike getAlphanumeric, this log line carries no payload fields, only the fixed text
			// and the transaction ID.
			logger.info("WholeSaleApiOperations:addAlphanumeric for VirtualMsisdn[ded]transactionId["
					+ headerType.getTransactionID() + "]");
			AddAlphanumericOutput addAlphanumericOutput = servicePort.addAlphanumeric(AddAlphanumericInput);
			logger.info("WholeSaleApiOperations:addAlphanumeric: "
					+ addAlphanumericOutput.getAddAlphanumericResponse().getAddAlphanumeric().getOperationResult()
							.getResponseCode()
					+ " "
					+ addAlphanumericOutput.getAddAlphanumericResponse().getAddAlphanumeric().getOperationResult()
							.getResponseDes());

			return addAlphanumericOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:addAlphanumeric:", e);
			throw e;
		}
	}

	/**
	 * Delete works like the add call above, with HeaderType7 as its header type; the response code
	 * is logged and not checked, so a rejected delete still returns normally.
	 */
	public DeleteAlphanumericOutput deleteAlphanumeric(DeleteAlphanumericRequest.DeleteAlphanumeric deleteAlphanumeric, HeaderType1 h)
			throws Exception {
		init();

		// The header type number differs for each operation, and swapping these classes between
		// methods would not compile, since each payload's setHeader takes its own type.
		HeaderType7 headerType = new HeaderType7();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		deleteAlphanumeric.setHeader(headerType);

		DeleteAlphanumericRequest deleteAlphanumericRequest = new DeleteAlphanumericRequest();
		deleteAlphanumericRequest.setDeleteAlphanumeric(deleteAlphanumeric);

		DeleteAlphanumericInput deleteAlphanumericInput = new DeleteAlphanumericInput();
		deleteAlphanumericInput.setDeleteAlphanumericRequest(deleteAlphanumericRequest);
			try {
			logger.info("WholeSaleApiOperations:deleteAlphanumeric for VirtualMsisdn[ded]transactionId["
					+ headerType.getTransactionID() + "]");
			DeleteAlphanumericOutput deleteAlphanumericOutput = servicePort.deleteAlphanumeric(deleteAlphanumericInput);
			logger.info("WholeSaleApiOperations:deleteAlphanumeric: "
					+ deleteAlphanumericOutput.getDeleteAlphanumericResponse().getDeleteAlphanumeric()
							.getOperationResult().getResponseCode()
					+ " "
					+ deleteAlphanumericOutput.getDeleteAlphanumericResponse().getDeleteAlphanumeric()
							.getOperationResult().getResponseDes());
			return deleteAlphanumericOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:deleteAlphanumeric:", e);
			throw e;
		}
	}

	/**
	 * Commitment creation follows the same template with HeaderType2, and the output is returned
	 * whatever response code the server reports.
	 */
	public AddCustomerCommitmentOutput addCustomerCommitment(AddCustomerCommitmentRequest.AddCustomerCommitment addCustomerCommitment, HeaderType1 h)
			throws Exception {
		init();

		HeaderType2 headerType = new HeaderType2();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		// As in the other operations, the header is set on the caller's payload before wrapping,
		// so the payload cannot be shared unchanged between calls.
		addCustomerCommitment.setHeader(headerType);

		AddCustomerCommitmentRequest addCustomerCommitmentRequest = new AddCustomerCommitmentRequest();
		addCustomerCommitmentRequest.setAddCustomerCommitment(addCustomerCommitment);

		AddCustomerCommitmentInput addCustomerCommitmentInput = new AddCustomerCommitmentInput();
		addCustomerCommitmentInput.setAddCustomerCommitmentRequest(addCustomerCommitmentRequest);
			try {
			logger.info("WholeSaleApiOperations:addCustomerCommitment for VirtualMsisdn[ded]transactionId["
					+ headerType.getTransactionID() + "]");
			AddCustomerCommitmentOutput addCustomerCommitmentOutput = servicePort
					.addCustomerCommitment(addCustomerCommitmentInput);
			logger.info("WholeSaleApiOperations:addCustomerCommitment: "
					+ addCustomerCommitmentOutput.getAddCustomerCommitmentResponse().getAddCustomerCommitment()
							.getOperationResult().getResponseCode()
					+ " "
					+ addCustomerCommitmentOutput.getAddCustomerCommitmentResponse().getAddCustomerCommitment()
							.getOperationResult().getResponseDes());

			return addCustomerCommitmentOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:addCustomerCommitment:", e);
			throw e;
		}
	}

	/**
	 * Discount creation follows the same template with HeaderType3; failures are logged and
	 * rethrown, and a non-zero response code is only logged.
	 */
	public AddCustomerDiscountOutput addCustomerDiscount(AddCustomerDiscountRequest.AddCustomerDiscount addCustomerDiscount, HeaderType1 h)
			throws Exception {
		init();

		HeaderType3 headerType = new HeaderType3();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		addCustomerDiscount.setHeader(headerType);

		AddCustomerDiscountRequest addCustomerDiscountRequest = new AddCustomerDiscountRequest();
		addCustomerDiscountRequest.setAddCustomerDiscount(addCustomerDiscount);

		AddCustomerDiscountInput addCustomerDiscountInput = new AddCustomerDiscountInput();
		addCustomerDiscountInput.setAddCustomerDiscountRequest(addCustomerDiscountRequest);
			try {
			logger.info("WholeSaleApiOperations:addCustomerDiscount for VirtualMsisdn[ded]transactionId["
					+ headerType.getTransactionID() + "]");
			AddCustomerDiscountOutput addCustomerDiscountOutput = servicePort
					.addCustomerDiscount(addCustomerDiscountInput);
			logger.info("WholeSaleApiOperations:addCustomerDiscount: "
					+ addCustomerDiscountOutput.getAddCustomerDiscountResponse().getAddCustomerDiscount()
							.getOperationResult().getResponseCode()
					+ " "
					+ addCustomerDiscountOutput.getAddCustomerDiscountResponse().getAddCustomerDiscount()
							.getOperationResult().getResponseDes());
			return addCustomerDiscountOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:addCustomerDiscount:", e);
			throw e;
		}
	}

	/**
	 * Discount updates use HeaderType15 and the updateCustomerDiscount port call, returning the
	 * service output without inspecting it.
	 */
	public UpdateCustomerDiscountOutput updateCustomerDiscount(UpdateCustomerDiscountRequest.UpdateCustomerDiscount updateCustomerDiscount, HeaderType1 h)
			throws Exception {
		init();

		HeaderType15 headerType = new HeaderType15();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		updateCustomerDiscount.setHeader(headerType);

		UpdateCustomerDiscountRequest updateCustomerDiscountRequest = new UpdateCustomerDiscountRequest();
		updateCustomerDiscountRequest.setUpdateCustomerDiscount(updateCustomerDiscount);

		UpdateCustomerDiscountInput updateCustomerDiscountInput = new UpdateCustomerDiscountInput();
		updateCustomerDiscountInput.setUpdateCustomerDiscountRequest(updateCustomerDiscountRequest);
			try {
			logger.info("WholeSaleApiOperations:updateCustomerDiscount for VirtualMsisdn[ded]transactionId["
					+ headerType.getTransactionID() + "]");
			UpdateCustomerDiscountOutput updateCustomerDiscountOutput = servicePort
					.updateCustomerDiscount(updateCustomerDiscountInput);
			logger.info("WholeSaleApiOperations:addCustomerDiscount: "
					+ updateCustomerDiscountOutput.getUpdateCustomerDiscountResponse().getUpdateCustomerDiscount()
							.getOperationResult().getResponseCode()
					+ " "
					+ updateCustomerDiscountOutput.getUpdateCustomerDiscountResponse().getUpdateCustomerDiscount()
							.getOperationResult().getResponseDes());
			return updateCustomerDiscountOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:addCustomerDiscount:", e);
			throw e;
		}
	}

	/**
	 * Discount lookup uses HeaderType11; the caller reads the discount data from the returned
	 * output once it has checked the operation result.
	 */
	public GetCustomerDiscountOutput getCustomerDiscount(GetCustomerDiscountRequest.GetCustomerDiscount getCustomerDiscount, HeaderType1 h)
			throws Exception {
		init();

		HeaderType11 headerType = new HeaderType11();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		getCustomerDiscount.setHeader(headerType);

		GetCustomerDiscountRequest getCustomerDiscountRequest = new GetCustomerDiscountRequest();
		getCustomerDiscountRequest.setGetCustomerDiscount(getCustomerDiscount);

		GetCustomerDiscountInput getCustomerDiscountInput = new GetCustomerDiscountInput();
		getCustomerDiscountInput.setGetCustomerDiscountRequest(getCustomerDiscountRequest);
			try {
			logger.info("WholeSaleApiOperations:getCustomerDiscount for VirtualMsisdn[ded]transactionId["
					+ headerType.getTransactionID() + "]");
			GetCustomerDiscountOutput getCustomerDiscountOutput = servicePort
					.getCustomerDiscount(getCustomerDiscountInput);
			logger.info("WholeSaleApiOperations:getCustomerDiscount: "
					+ getCustomerDiscountOutput.getGetCustomerDiscountResponse().getGetCustomerDiscount()
							.getOperationResult().getResponseCode()
					+ " "
					+ getCustomerDiscountOutput.getGetCustomerDiscountResponse().getGetCustomerDiscount()
							.getOperationResult().getResponseDes());

			return getCustomerDiscountOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:getCustomerDiscount:", e);
			throw e;
		}
	}

	/**
	 * Commitment lookup uses HeaderType10 and, unlike most operations, logs only the request and
	 * not the response code.
	 */
	public GetCustomerCommitmentOutput getCustomerCommitment(GetCustomerCommitmentRequest.GetCustomerCommitment customerCommitment, HeaderType1 h)
			throws Exception {
		init();

		HeaderType10 headerType = new HeaderType10();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		customerCommitment.setHeader(headerType);

		GetCustomerCommitmentRequest getcustomerCommitmentRequest = new GetCustomerCommitmentRequest();
		getcustomerCommitmentRequest.setGetCustomerCommitment(customerCommitment);

		GetCustomerCommitmentInput getCustomerCommitmentInput = new GetCustomerCommitmentInput();
		getCustomerCommitmentInput.setGetCustomerCommitmentRequest(getcustomerCommitmentRequest);
			try {
			logger.info("WholeSaleApiOperations:getgetCustomerCommitment for VirtualMsisdn[ded]transactionId["
					+ headerType.getTransactionID() + "]");
			// The output is returned without walking into the response, so a response with a
			// missing operation result does not raise an exception here.
			GetCustomerCommitmentOutput getCustomerCommitmentOutput = servicePort
					.getCustomerCommitment(getCustomerCommitmentInput);
			return getCustomerCommitmentOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:getCustomerCommitment:", e);
			throw e;
		}
	}

	/**
	 * Short-number listing uses HeaderType12 and logs the response code and description like the
	 * other list calls.
	 */
	public GetShortNumberListOutput getShortNumberList(GetShortNumberListRequest.GetShortNumberList getShortNumberList, HeaderType1 h)
			throws Exception {
		init();

		HeaderType12 headerType = new HeaderType12();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		getShortNumberList.setHeader(headerType);

		GetShortNumberListRequest getShortNumberListRequest = new GetShortNumberListRequest();
		getShortNumberListRequest.setGetShortNumberList(getShortNumberList);

		GetShortNumberListInput getShortNumberListInput = new GetShortNumberListInput();
		getShortNumberListInput.setGetShortNumberListRequest(getShortNumberListRequest);
			try {
			logger.info("WholeSaleApiOperations:getShortNumberList for VirtualMsisdn[ded]transactionId["
					+ headerType.getTransactionID() + "]");
			GetShortNumberListOutput getGetShortNumberListOutput = servicePort
					.getShortNumberList(getShortNumberListInput);
			logger.info("WholeSaleApiOperations:getShortNumberList:"
					+ getGetShortNumberListOutput.getGetShortNumberListResponse().getGetShortNumberList()
							.getOperationResult().getResponseCode()
					+ " "
					+ getGetShortNumberListOutput.getGetShortNumberListResponse().getGetShortNumberList()
							.getOperationResult().getResponseDes());
			return getGetShortNumberListOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:getShortNumberList:", e);
			throw e;
		}
	}

	/**
	 * Tariff lookup uses HeaderType13; note that the payload is set on the request by
	 * setGetWholesaleTariffs, and the response is reached through getGetWholesaleTariffsResponse.
	 */
	public GetWholesaleTariffsOutput getWholesaleTariffs(GetWholesaleTariffsRequest.GetWholesaleTariffs getWholesaleTariffs, HeaderType1 h)
			throws Exception {
		init();

		HeaderType13 headerType = new HeaderType13();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		getWholesaleTariffs.setHeader(headerType);

		GetWholesaleTariffsRequest getWholesaleTariffsRequest = new GetWholesaleTariffsRequest();
		getWholesaleTariffsRequest.setGetWholesaleTariffs(getWholesaleTariffs);

		GetWholesaleTariffsInput getWholesaleTariffsInput = new GetWholesaleTariffsInput();
		getWholesaleTariffsInput.setGetWholesaleTariffsRequest(getWholesaleTariffsRequest);
			try {
			logger.info("WholeSaleApiOperations:getWholesaleTariffs for getWholesaleTariffs[ded]transactionId["
					+ headerType.getTransactionID() + "]");
			GetWholesaleTariffsOutput getWholesaleTariffsOutput = servicePort
					.getWholesaleTariffs(getWholesaleTariffsInput);
			logger.info("WholeSaleApiOperations:ggetWholesaleTariffst:"
					+ getWholesaleTariffsOutput.getGetWholesaleTariffsResponse().getGetWholesaleTariffs()
							.getOperationResult().getResponseCode()
					+ " "
					+ getWholesaleTariffsOutput.getGetWholesaleTariffsResponse().getGetWholesaleTariffs()
							.getOperationResult().getResponseDes());
			return getWholesaleTariffsOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:getWholesaleTariffs:", e);
			throw e;
		}

	}

	/**
	 * Commitment listing uses HeaderType9 and returns the raw output, so the caller must check the
	 * operation result itself.
	 */
	public GetCommitmentListOutput getCommitmentList(GetCommitmentListRequest.GetCommitmentList getCommitmentList, HeaderType1 h)
			throws Exception {
		init();

		HeaderType9 headerType = new HeaderType9();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		getCommitmentList.setHeader(headerType);

		GetCommitmentListRequest getCommitmentListRequest = new GetCommitmentListRequest();
		getCommitmentListRequest.setGetCommitmentList(getCommitmentList);

		GetCommitmentListInput getCommitmentListInput = new GetCommitmentListInput();
		getCommitmentListInput.setGetCommitmentListRequest(getCommitmentListRequest);
			try {
			logger.info("WholeSaleApiOperations:getCommitmentList for VirtualMsisdn[ded]transactionId["
					+ headerType.getTransactionID() + "]");
			GetCommitmentListOutput getCommitmentListOutput = servicePort.getCommitmentList(getCommitmentListInput);
			logger.info("WholeSaleApiOperations:getCommitmentList:"
					+ getCommitmentListOutput.getGetCommitmentListResponse().getGetCommitmentList().getOperationResult()
							.getResponseCode()
					+ " "
					+ getCommitmentListOutput.getGetCommitmentListResponse().getGetCommitmentList().getOperationResult()
							.getResponseDes());

			return getCommitmentListOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:getCommitmentList:", e);
			throw e;
		}
	}

	/**
	 * Short-number creation uses HeaderType4 and follows the same build, call, log and rethrow
	 * steps.
	 */
	public AddShortNumberOutput addShortNumber(AddShortNumberRequest.AddShortNumber addShortNumber, HeaderType1 h) throws Exception {
		init();

		HeaderType4 headerType = new HeaderType4();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		addShortNumber.setHeader(headerType);

		AddShortNumberRequest addShortNumberRequest = new AddShortNumberRequest();
		addShortNumberRequest.setAddShortNumber(addShortNumber);

		AddShortNumberInput addShortNumberInput = new AddShortNumberInput();
		addShortNumberInput.setAddShortNumberRequest(addShortNumberRequest);
			try {
			logger.info("WholeSaleApiOperations:addShortNumber for VirtualMsisdn[ded]transactionId["
					+ headerType.getTransactionID() + "]");
			AddShortNumberOutput addShortNumberOutput = servicePort.addShortNumber(addShortNumberInput);
			logger.info("WholeSaleApiOperations:addShortNumber:"
					+ addShortNumberOutput.getAddShortNumberResponse().getAddShortNumber().getOperationResult()
							.getResponseCode()
					+ " "
					+ addShortNumberOutput.getAddShortNumberResponse().getAddShortNumber().getOperationResult()
							.getResponseDes());
			return addShortNumberOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:addShortNumber:", e);
			throw e;
		}
	}

	/**
	 * Customer creation uses HeaderType6; the variable names say virtual MSISDN, but the payload
	 * and port call are the create-customer types.
	 */
	public CreateWholeSaleCustomerOutput createWholeSaleCustomer(CreateWholeSaleCustomerRequest.CreateWholeSaleCustomer createVirtualMsisdn, HeaderType1 h)
			throws Exception {
		init();

		HeaderType6 headerType = new HeaderType6();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		// The header is attached to the caller's create payload, so a payload reused for a second
		// customer carries the new header from this call.
		createVirtualMsisdn.setHeader(headerType);

		CreateWholeSaleCustomerRequest createVirtualMsisdnRequest = new CreateWholeSaleCustomerRequest();
		createVirtualMsisdnRequest.setCreateWholeSaleCustomer(createVirtualMsisdn);

		CreateWholeSaleCustomerInput createVirtualMsisdnInput = new CreateWholeSaleCustomerInput();
		createVirtualMsisdnInput.setCreateWholeSaleCustomerRequest(createVirtualMsisdnRequest);
			try {
			logger.info("WholeSaleApiOperations:createVirtualMsisdn for VirtualMsisdn[ded]transactionId["
					+ headerType.getTransactionID() + "]");
			CreateWholeSaleCustomerOutput createWholeSaleCustomerOutput = servicePort
					.createWholeSaleCustomer(createVirtualMsisdnInput);
			logger.info("WholeSaleApiOperations:createVirtualMsisdn:"
					+ createWholeSaleCustomerOutput.getCreateWholeSaleCustomerResponse().getCreateWholeSaleCustomer()
							.getOperationResult().getResponseCode()
					+ " "
					+ createWholeSaleCustomerOutput.getCreateWholeSaleCustomerResponse().getCreateWholeSaleCustomer()
							.getOperationResult().getResponseDes());

			return createWholeSaleCustomerOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:createWholeSaleCustomer:", e);
			throw e;
		}
	}

	/**
	 * Status updates use the plain HeaderType class, and the log line adds the payload's virtual
	 * MSISDN next to the transaction ID.
	 */
	public UpdateWholeSaleCustomerStatusOutput updateCustomerStatus(UpdateWholeSaleCustomerStatusRequest.UpdateWholeSaleCustomerStatus wholesaleCustomerStatus,
			HeaderType1 h) throws Exception {
		init();

		HeaderType headerType = new HeaderType();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		wholesaleCustomerStatus.setHeader(headerType);

		UpdateWholeSaleCustomerStatusRequest updateCustomerStatusRequest = new UpdateWholeSaleCustomerStatusRequest();
		updateCustomerStatusRequest.setUpdateWholeSaleCustomerStatus(wholesaleCustomerStatus);

		UpdateWholeSaleCustomerStatusInput updateCustomerStatusInput = new UpdateWholeSaleCustomerStatusInput();
		updateCustomerStatusInput.setUpdateWholeSaleCustomerStatusRequest(updateCustomerStatusRequest);
			try {
			// The virtual MSISDN is read before the call, so a payload with no MSISDN still gets
			// sent, with "null" in the log.
			logger.info("WholeSaleApiOperations:updateCustomerStatus for VirtualMsisdn["
					+ wholesaleCustomerStatus.getVirtualMsisdn() + "]" + "transactionId["
					+ headerType.getTransactionID() + "]");
			UpdateWholeSaleCustomerStatusOutput updateCustomerStatusOutput = servicePort
					.updateWholeSaleCustomerStatus(updateCustomerStatusInput);
			logger.info("WholeSaleApiOperations:updateCustomerStatus: "
					+ updateCustomerStatusOutput.getUpdateWholeSaleCustomerStatusResponse()
							.getUpdateWholeSaleCustomerStatus().getOperationResult().getResponseCode()
					+ " "
					+ updateCustomerStatusOutput.getUpdateWholeSaleCustomerStatusResponse()
							.getUpdateWholeSaleCustomerStatus().getOperationResult().getResponseDes());

			return updateCustomerStatusOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:updateCustomerStatus:", e);
			throw e;
		}
	}

	/**
	 * Commitment updates use HeaderType14; the payload's virtual MSISDN is logged before the call
	 * and the response code after it.
	 */
	public UpdateCustomerCommitmentOutput updateCustomerCommitment(UpdateCustomerCommitmentRequest.UpdateCustomerCommitment customerCommitment,
			HeaderType1 h) throws Exception {
		init();

		HeaderType14 headerType = new HeaderType14();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		customerCommitment.setHeader(headerType);

		UpdateCustomerCommitmentRequest updateCustomerCommitmentRequest = new UpdateCustomerCommitmentRequest();
		updateCustomerCommitmentRequest.setUpdateCustomerCommitment(customerCommitment);

		UpdateCustomerCommitmentInput updateCustomerCommitmentInput = new UpdateCustomerCommitmentInput();
		updateCustomerCommitmentInput.setUpdateCustomerCommitmentRequest(updateCustomerCommitmentRequest);
			try {
			logger.info("updateCustomerCommitment for VirtualMsisdn["
					+ customerCommitment.getVirtualMsisdn() + "]" + "transactionId["
					+ headerType.getTransactionID() + "]");
			UpdateCustomerCommitmentOutput updateCustomerCommitmentOutput = servicePort
					.updateCustomerCommitment(updateCustomerCommitmentInput);
			logger.info("WholeSaleApiOperations:updateCustomerStatus: "
					+ updateCustomerCommitmentOutput.getUpdateCustomerCommitmentResponse().getUpdateCustomerCommitment()
							.getOperationResult().getResponseCode()
					+ " "
					+ updateCustomerCommitmentOutput.getUpdateCustomerCommitmentResponse().getUpdateCustomerCommitment()
							.getOperationResult().getResponseDes());

			return updateCustomerCommitmentOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:updateCustomerCommitment:", e);
			throw e;
		}
	}

	/**
	 * SMS option updates use HeaderType19 and pass through the same logging and rethrow path as
	 * the other update calls.
	 */
	public UpdateSmsOptionOutput updateSmsOption(UpdateSmsOptionRequest.UpdateSmsOption updateSmsOption, HeaderType1 h) throws Exception {
		init();

		HeaderType19 headerType = new HeaderType19();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		updateSmsOption.setHeader(headerType);

		UpdateSmsOptionRequest updateSmsOptionRequest = new UpdateSmsOptionRequest();
		updateSmsOptionRequest.setUpdateSmsOption(updateSmsOption);

		UpdateSmsOptionInput updateSmsOptionInput = new UpdateSmsOptionInput();
		updateSmsOptionInput.setUpdateSmsOptionRequest(updateSmsOptionRequest);
			try {
			logger.info("updateSmsOption for VirtualMsisdn["
					+ updateSmsOption.getVirtualMsisdn() + "]" + "transactionId["
					+ headerType.getTransactionID() + "]");
			UpdateSmsOptionOutput updateSmsOptionOutput = servicePort.updateSmsOption(updateSmsOptionInput);
			logger.info("WholeSaleApiOperations:updateCustomerStatus: "
					+ updateSmsOptionOutput.getUpdateSmsOptionResponse().getUpdateSmsOption().getOperationResult()
							.getResponseCode()
					+ " "
					+ updateSmsOptionOutput.getUpdateSmsOptionResponse().getUpdateSmsOption().getOperationResult()
							.getResponseDes());

			return updateSmsOptionOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:updateSmsOption:", e);
			throw e;
		}
	}

	/**
	 * Unlike the payload-based operations, this one takes the fully built Input from the caller
	 * and only sets the header inside it. The Input must already contain the request and the inner
	 * ManageCustomerPackage, or the navigation below throws NullPointerException.
	 */
	public ManageCustomerPackageOutput manageCustomerPackage(ManageCustomerPackageInput manageCustomerPackageInput, HeaderType1 h)
			throws Exception {
		init();

		HeaderType311 headerType = new HeaderType311();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		// This runs before the try block, so a NullPointerException from a missing inner object
		// propagates without being logged here.
		manageCustomerPackageInput.getManageCustomerPackageRequest().getManageCustomerPackage().setHeader(headerType);
			try {
			logger.info("WholeSaleApiOperations:manageCustomerPackageOutput for VirtualMsisdn["
					+ manageCustomerPackageInput.getManageCustomerPackageRequest().getManageCustomerPackage().getVirtualMsisdn()+ "]"+ "transactionId["
					+ headerType.getTransactionID() + "]");
				ManageCustomerPackageOutput manageCustomerPackageOutput = servicePort.manageCustomerPackage(manageCustomerPackageInput);
			logger.info("WholeSaleApiOperations:manageCustomerPackageOutput: "
					+ manageCustomerPackageOutput.getManageCustomerPackageResponse().getManageCustomerPackage().getOperationResult()
							.getResponseCode()
					+ " "
					+ manageCustomerPackageOutput.getManageCustomerPackageResponse().getManageCustomerPackage().getOperationResult()
							.getResponseDes());
			return manageCustomerPackageOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:addCustomerDiscount:", e);
			throw e;
		}
	}

	/**
	 * Package listing also takes a prebuilt Input and only sets its HeaderType130 header. The log
	 * line reports the usage type instead of an MSISDN.
	 */
	public GetPackageListOutput  getPackageList(GetPackageListInput getPackageListInput, HeaderType1 h)  throws Exception {
		init();

		HeaderType130 headerType = new HeaderType130();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		// The request and the inner GetPackageList must be present in the Input, since they are
		// reached without null checks and outside the try block.
		getPackageListInput.getGetPackageListRequest().getGetPackageList().setHeader(headerType);
			try {
			logger.info("WholeSaleApiOperations:getPackageListOutput for UsageType["
					+ getPackageListInput.getGetPackageListRequest().getGetPackageList().getUsageType()+ "]"+ "transactionId["
					+ headerType.getTransactionID() + "]");
				GetPackageListOutput getPackageListOutput = servicePort.getPackageList(getPackageListInput);
			logger.info("WholeSaleApiOperations:manageCustomerPackageOutput: "
					+ getPackageListOutput.getGetPackageListResponse().getGetPackageList().getOperationResult()
							.getResponseCode()
					+ " "
					+ getPackageListOutput.getGetPackageListResponse().getGetPackageList().getOperationResult()
							.getResponseDes());
			return getPackageListOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:getPackageListOutput:", e);
			throw e;
		}
	}

	/**
	 * Service listing uses HeaderType18, and its log carries only the transaction ID because no
	 * payload field is read.
	 */
	public GetServicesOutput getServices(GetServicesRequest.GetServices getServices , HeaderType1 h) throws Exception {
		init();

		HeaderType18 headerType = new HeaderType18();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		getServices.setHeader(headerType);

		GetServicesRequest getServicesRequest = new GetServicesRequest();
		getServicesRequest.setGetServices(getServices);

		GetServicesInput getServicesInput = new GetServicesInput();
		getServicesInput.setGetServicesRequest(getServicesRequest);

		try {
			logger.info("WholeSaleApiOperations:getServices for transactionId["
					+ headerType.getTransactionID() + "]");
			GetServicesOutput getServicesOutput = servicePort.getServices(getServicesInput);
			logger.info("WholeSaleApiOperations:getServicesOutput: "
					+ getServicesOutput.getGetServicesResponse().getGetServices().getOperationResult()
							.getResponseCode()
					+ " "
					+ getServicesOutput.getGetServicesResponse().getGetServices().getOperationResult()
							.getResponseDes());
			return getServicesOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:getServicesOutput:", e);
			throw e;
		}
	}

	/**
	 * Customer package listing uses HeaderType55 and builds the Request and Input holders itself,
	 * like the payload-based operations.
	 */
	public ListCustomerPackageOutput listCustomerPackage(ListCustomerPackageRequest.ListCustomerPackage listCustomerPackage , HeaderType1 h) throws Exception {
		init();

		HeaderType55 headerType = new HeaderType55();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		listCustomerPackage.setHeader(headerType);

		ListCustomerPackageRequest listCustomerPackageRequest = new ListCustomerPackageRequest();
		listCustomerPackageRequest.setListCustomerPackage(listCustomerPackage);

		ListCustomerPackageInput listCustomerPackageInput = new ListCustomerPackageInput();
		listCustomerPackageInput.setListCustomerPackageRequest(listCustomerPackageRequest);

		try {
			logger.info("WholeSaleApiOperations:listCustomerPackage for transactionId["
					+ headerType.getTransactionID() + "]");
			ListCustomerPackageOutput listCustomerPackageOutput = servicePort.listCustomerPackage(listCustomerPackageInput);
			logger.info("WholeSaleApiOperations:listCustomerPackageOutput: "
					+ listCustomerPackageOutput.getListCustomerPackageResponse().getListCustomerPackage().getOperationResult()
							.getResponseCode()
					+ " "
					+ listCustomerPackageOutput.getListCustomerPackageResponse().getListCustomerPackage().getOperationResult()
							.getResponseDes());
			return listCustomerPackageOutput;
		} catch (Exception e) {
			logger.error("WholeSaleApiOperations:listCustomerPackageOutput:", e);
			throw e;
		}
	}
	
	/**
	 * This is the only operation that builds its payload from a bare MSISDN and validates the
	 * response. It returns the output only when the response, the inner result and the operation
	 * result are present and the code is 0 with both statuses set; every other case throws
	 * ToskaException. It has no try/catch, so transport errors propagate without being logged
	 * here.
	 */
	public GetKTFStatusOutput getKTFStatus(String virtualMsisdn , HeaderType1 h) throws Exception {
		init();

		HeaderType25 headerType = new HeaderType25();
		headerType.setApplication(h.getApplication());
		headerType.setOperationName(h.getOperationName());
		headerType.setUserID(h.getUserID());
		headerType.setTransactionDate(h.getTransactionDate() == null ? getGregorianCalendar() : h.getTransactionDate());
		headerType.setTransactionID(h.getTransactionID() == null ? getTransactionId() : h.getTransactionID());

		// A new GetKTFStatus payload is created here, so no caller object is changed by setting
		// the header.
		GetKTFStatusRequest.GetKTFStatus reqKTFStatus = new GetKTFStatusRequest.GetKTFStatus();
		reqKTFStatus .setHeader(headerType);
		reqKTFStatus.setVirtualMsisdn(virtualMsisdn);

		GetKTFStatusRequest getKTFStatusRequest = new GetKTFStatusRequest();
		getKTFStatusRequest.setGetKTFStatus(reqKTFStatus);

		GetKTFStatusInput getKTFStatusInput = new GetKTFStatusInput();
		getKTFStatusInput.setGetKTFStatusRequest(getKTFStatusRequest);

		// The port call is made outside any try block, so SOAP faults and timeouts reach the
		// caller directly.
		GetKTFStatusOutput getKTFStatusOutput = servicePort.getKTFStatus(getKTFStatusInput);
		GetKTFStatusResponse getKTFStatusResponse = getKTFStatusOutput.getGetKTFStatusResponse();
		// The null checks go down the response one level at a time. A missing response, inner
		// status or operation result each gives its own ToskaException message, which shows where
		// the reply was incomplete.
		if(getKTFStatusResponse != null) {
			GetKTFStatusResponse.GetKTFStatus resKtfStatus = getKTFStatusResponse.getGetKTFStatus();
			if(resKtfStatus != null) {
				OperationResultType25 operationResult = resKtfStatus.getOperationResult();
				if(operationResult != null) {
					// A response code of 0 is treated as success. getResponseCode() is not
					// null-checked, so a result without a code throws NullPointerException here.
					if(operationResult.getResponseCode().intValue() == 0) {
						// On success the status and other status must both be present; the first
						// missing one stops the method with its own message.
						if(resKtfStatus.getStatus() == null) {
							throw new ToskaException("Invalid response from wholesaleapi. Status cannot be null");
						}
						if(resKtfStatus.getOtherStatus() == null) {
							throw  new ToskaException("Invalid response from wholesaleapi. OtherStatus cannot be null");
						}
					} else {
						// A non-zero code becomes an exception whose message carries the server's
						// description. For example, code 5 with description "x" gives message
						// "Error in wholesaleapi-getKTFStatus call. ResponseDes=x".
						ToskaException toskaException = new ToskaException("Error in wholesaleapi-getKTFStatus call. "
							                                          + "ResponseDes=" + operationResult.getResponseDes());
						// The server's response code is copied into the exception's error code, so
						// callers can branch on it; in the example above it is 5.
						toskaException.setErrorCode(operationResult.getResponseCode().intValue());
						throw toskaException;
					}
				} else {
					throw new ToskaException("Invalid response from wholesaleapi. OperationResultType25 cannot be null");
				}
			} else {
			  throw new ToskaException("Invalid response from wholesaleapi. GetKTFStatus cannot be null");
			} 
		} else {
		 throw new ToskaException("Invalid response from wholesaleapi. GetKTFStatusResponse cannot be null");
		}
		// Reaching this line means every check above passed, so the caller can read the status
		// fields without checking them again.
		return getKTFStatusOutput;		
	}
	
	/**
	 * This builds the default transaction date from the current local time. If no DatatypeFactory
	 * can be created it logs the message and returns null, and that null is then set as the header
	 * date.
	 */
	private  XMLGregorianCalendar getGregorianCalendar() {
		XMLGregorianCalendar gregDate = null;
		GregorianCalendar cal = new GregorianCalendar();
		// The calendar is set from the current clock in the default time zone, which decides the
		// day when the time is close to midnight.
		cal.setTimeInMillis(System.currentTimeMillis());
		try {
			// A new DatatypeFactory is created on each call; its checked configuration exception
			// is the only failure handled here.
			gregDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
			// The timezone and the hour, minute and second fields are set to undefined, so the
			// header carries the local date without a time of day or an offset.
			gregDate.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
			gregDate.setTime(DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED,
					DatatypeConstants.FIELD_UNDEFINED);

		} catch (DatatypeConfigurationException e) {
			// Only the message is logged here, not the stack trace, and execution goes on to
			// return the null value.
			logger.error(e.getMessage());
		}
		return gregDate;
	}
	
	/**
	 * This works like the private version but converts the given date instead of the clock, and it
	 * is static so other classes can use it. A null date throws NullPointerException at getTime(),
	 * and a factory failure returns null without logging.
	 */
	public static XMLGregorianCalendar getGregorianCalendar(Date date) {
		XMLGregorianCalendar gregDate = null;
		GregorianCalendar cal = new GregorianCalendar();
		// The date's milliseconds are read in the default time zone, so the same instant can give
		// a different calendar day on hosts in other zones.
		cal.setTimeInMillis(date.getTime());
		try {
			gregDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
			gregDate.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
			gregDate.setTime(DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED,
					DatatypeConstants.FIELD_UNDEFINED);

		} catch (DatatypeConfigurationException e) {
			// no DatatypeFactory available: null is returned
		}
		// The result keeps the date fields and has undefined time and timezone, the same form the
		// private method produces for headers.
		return gregDate;
	}
	
	/**
	 * The ID is the clock reading in milliseconds, going through a decimal string to build a
	 * BigInteger; a reading of 1234567 gives 1234567.
	 */
	private static BigInteger getTransactionId(){
		return new BigInteger(String.valueOf(System.currentTimeMillis()));
	}
}
