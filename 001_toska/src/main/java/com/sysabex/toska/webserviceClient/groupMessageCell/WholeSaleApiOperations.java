/*
 * Wraps a JAX-WS port for a wholesale web service and turns each public operation into one SOAP
 * call. Every operation method first calls init, which builds the port once per instance from the
 * endpoint and timeouts fixed at construction, installs a logging handler and sets both request
 * timeouts. It then copies application, operation name and user ID from the caller's HeaderType1
 * into the header class that operation needs, filling a null transaction date or ID from the
 * clock. The header is attached to the request body, which is wrapped in the generated request and
 * input types unless the caller passes the input already built. The call is logged before and, for
 * all but one operation, after with the reply's result code, and any exception is logged and
 * rethrown unchanged.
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
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType3;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType311;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType4;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType6;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType7;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType8;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType9;
import com.ralvetro.jaxwsclient.wholesaleapi.ManageCustomerPackageInput;
import com.ralvetro.jaxwsclient.wholesaleapi.ManageCustomerPackageOutput;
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
import com.sysabex.toska.util.ToskaConfigurator;

import java.math.BigInteger;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.Handler;

import org.apache.log4j.Logger;

/**
 * Each instance owns at most one port, created on the first operation call and reused by every
 * later call on that instance. The endpoint and timeouts have no setters, so they stay as fixed by
 * the constructor for the life of the instance. Headers and request wrappers are rebuilt on every
 * call, so calls keep no state between them apart from the port.
 */
public class WholeSaleApiOperations {

	/**
	 * Named log4j logger, returned by Logger.getLogger for any lookup with the same name. Its name
	 * is also passed to LoggingHandler in init.
	 */
	private Logger logger = Logger.getLogger("tea.wholesaleapi");
	/**
	 * Only the endpoint URL is read from this file. The two timeouts are read through the
	 * one-argument getProperty, with no file name.
	 */
	private static final String UCCS_PROPERTY_FILE = "Uccs.properties";

	/**
	 * Null until init succeeds. Because init builds the port only while this is null, a failure in
	 * new URL or in the service constructor leaves it null, and the next operation call tries
	 * again from scratch.
	 */
	private WholesaleapiPort servicePort = null;
	/**
	 * The endpoint and both timeouts are static defaults shared by every instance in the JVM. Each
	 * instance copies them when it is created, and the three-argument constructor replaces only
	 * that instance's copy.
	 */
	private static String wholeSaleApiUri = "";

	/**
	 * Request-context property names read by the JAX-WS reference implementation. init stores this
	 * instance's timeouts under these keys, and they then apply to every invocation through the
	 * port.
	 */
	private static String REQUEST_TIMEOUT = "com.sun.xml.ws.request.timeout";
	private static String CONNECT_TIMEOUT = "com.sun.xml.ws.connect.timeout";
	/**
	 * Fallback timeouts in milliseconds, kept when the matching property is absent. 20000 means 20
	 * seconds to connect and 20 seconds to wait for a reply.
	 */
	private static int CONNECT_TIMEOUT_DEFAULT = 20000;
	private static int REQUEST_TIMEOUT_DEFAULT = 20000;
	/**
	 * These hold the defaults until the static block overwrites them. The block runs after these
	 * initializers because it follows them in the source, and static initialization runs in
	 * textual order.
	 */
	private static Integer connectTimeout = CONNECT_TIMEOUT_DEFAULT;
	private static Integer requestTimeout = REQUEST_TIMEOUT_DEFAULT;

	/**
	 * Instance fields are copied from the statics when an instance is built. That happens only
	 * after class initialization has finished, so the copies hold the configured values, not the
	 * initial empty string and defaults.
	 */
	private String endpointUri = wholeSaleApiUri;
	private Integer portConnectTimeout = connectTimeout;
	private Integer portRequestTimeout = requestTimeout;

	static {
		// The value is stored exactly as getProperty returns it. It is parsed as a URL only in
		// init, so a missing or malformed endpoint surfaces as an exception from the first
		// operation call, not during class loading.
		wholeSaleApiUri = ToskaConfigurator.getProperty(UCCS_PROPERTY_FILE, "WHOLESALEAPI.WEBSERVICE_URL");
		// Each timeout property is looked up twice, once for the null test and once for parsing. A
		// value of "30000" becomes 30000 ms. A non-numeric value makes Integer.valueOf throw
		// NumberFormatException during class initialization. That surfaces as
		// ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
		connectTimeout = ToskaConfigurator.getProperty("WHOLESALEAPI_WEBSERVICE_CONNECT_TIMEOUT") != null
				? Integer.valueOf(ToskaConfigurator.getProperty("WHOLESALEAPI_WEBSERVICE_CONNECT_TIMEOUT"))
						: connectTimeout;
		requestTimeout = ToskaConfigurator.getProperty("WHOLESALEAPI_WEBSERVICE_REQUEST_TIMEOUT") != null
				? Integer.valueOf(ToskaConfigurator.getProperty("WHOLESALEAPI_WEBSERVICE_REQUEST_TIMEOUT"))
						: requestTimeout;
	}

	/**
	 * Relies on the endpoint and timeouts loaded by the static block.
	 */
	public WholeSaleApiOperations() {
	}

	/**
	 * Sets the endpoint and timeouts for this instance only. Other instances and the shared
	 * static defaults are not changed. Null timeouts are stored as given.
	 */
	public WholeSaleApiOperations(String wholeSaleApiUri, Integer connectTimeout, Integer requestTimeout) {
		// No argument is checked here. An endpoint that new URL cannot parse fails only when init
		// runs on the first operation call, and fails again on each later call because the port
		// stays null.
		this.endpointUri = wholeSaleApiUri;
		this.portConnectTimeout = connectTimeout;
		this.portRequestTimeout = requestTimeout;
	}

	/**
	 * Builds the port on first use, and every public operation calls this before touching
	 * servicePort. The handler chain and timeouts are applied only while the port is being
	 * created, so they stay in force for the life of the instance. Any exception propagates
	 * unlogged to the calling operation, which at that point has not yet built its header or
	 * touched the caller's parameters.
	 */
	private void init() throws Exception {

		if (this.servicePort == null) {
			// The configured URL and the service's qualified name are handed to the generated
			// service class, which supplies the port below.
			Wholesaleapi service = new Wholesaleapi(new URL(this.endpointUri),
					new QName("http://DefaultNamespace", "wholesaleapi"));

			// Port proxies created by JAX-WS implement BindingProvider, which is why the casts
			// below succeed on this object.
			this.servicePort = service.getWholesaleapiPort();
			// Built with a fixed label and this class's logger name. setHandlerChain replaces
			// whatever chain the binding held, so this handler is the only one on the port.
			LoggingHandler loggingHandler = new LoggingHandler("Wholesaleapi", this.logger.getName());
			List<Handler> handlerChain = new ArrayList<>();
			// The timeouts set after the chain are Integer milliseconds taken from this instance's
			// fields. A null field is put into the request context as null.
			handlerChain.add(loggingHandler);
			((BindingProvider) servicePort).getBinding().setHandlerChain(handlerChain);

			((BindingProvider) servicePort).getRequestContext().put(CONNECT_TIMEOUT, this.portConnectTimeout);
			((BindingProvider) servicePort).getRequestContext().put(REQUEST_TIMEOUT, this.portRequestTimeout);
		}

	}

	/**
	 * Sends parameters to the service's getAlphanumeric operation under a HeaderType8 built from
	 * inputHeader and returns the service's reply. parameters is modified, because its header is
	 * replaced. The other operation methods repeat these steps with their own header and wrapper
	 * types, so the rules noted here hold for them as well.
	 */
	public GetAlphanumericOutput getAlphanumeric(GetAlphanumericRequest.GetAlphanumeric parameters,
			HeaderType1 inputHeader) throws Exception {
		// init runs before the header is built, so a bad endpoint fails before the caller's
		// parameters are changed.
		init();
		// The header is copied field by field into a new object of the type this body takes.
		// inputHeader is only read, so the same input header can be passed to many calls. A null
		// inputHeader throws NullPointerException here, outside the try, so this class does not
		// log that failure.
		HeaderType8 headerType = new HeaderType8();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		// A caller-supplied date is passed through unchanged. A null date is replaced by today's
		// date with no time or zone, or by null if getGregorianCalendar fails.
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		// A null transaction ID is replaced by the current clock reading in milliseconds. Because
		// the ID lives only in the copied header, each call with the same null-ID input header
		// gets its own reading.
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		// This overwrites any header already on parameters, and the caller's object keeps it
		// afterwards. The generated transaction ID can therefore be read back from parameters once
		// the call returns.
		parameters.setHeader(headerType);

		// The body is nested twice, first in the request and then in the input, because the port
		// method accepts only the input type.
		GetAlphanumericRequest getAlphanumericRequest = new GetAlphanumericRequest();
		getAlphanumericRequest.setGetAlphanumeric(parameters);
		GetAlphanumericInput getAlphanumericInput = new GetAlphanumericInput();
		getAlphanumericInput.setGetAlphanumericRequest(getAlphanumericRequest);

		GetAlphanumericOutput getAlphanumericOutput = null;
		try {
			// Logged before the call, so the corporate ID, virtual MSISDN and transaction ID are
			// recorded even when the call fails or times out.
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:getAlphanumeric for [CorporateId=")
					.append(parameters.getCorporateId()).append(",")
					.append(" VirtualMsisdn=").append(parameters.getVirtualMsisdn())
					.append(", transactionId=").append(headerType.getTransactionID())
					.append("]").toString());
			// Blocks until a reply arrives or the request timeout set in init runs out. A SOAP
			// fault or transport error is thrown from here.
			getAlphanumericOutput = this.servicePort.getAlphanumeric(getAlphanumericInput);
			// The reply is followed down to its operation result just to log the code and
			// description. If any level of that chain is null, the NullPointerException is caught
			// below, logged and rethrown. The method therefore returns only replies that carry an
			// operation result.
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:getAlphanumeric:")
					.append(getAlphanumericOutput.getGetAlphanumericResponse().getGetAlphanumeric().getOperationResult().getResponseCode())
					.append(" ").append(getAlphanumericOutput.getGetAlphanumericResponse().getGetAlphanumeric().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {
			// Rethrown unchanged after logging, so callers see the original exception type.
			this.logger.error("WholeSaleApiOperations:getAlphanumericOutput:", e);
			throw e;
		}
		return getAlphanumericOutput;
	}

	/**
	 * Same steps as getAlphanumeric, under a header of the same class as inputHeader. Copying it
	 * into a new HeaderType1 still keeps the generated date and ID out of the caller's header.
	 */
	public AddAlphanumericOutput addAlphanumeric(AddAlphanumericRequest.AddAlphanumeric parameters,
			HeaderType1 inputHeader) throws Exception {
		init();
		HeaderType1 headerType = new HeaderType1();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null)
			headerType.setTransactionID(getTransactionId());
		else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		parameters.setHeader(headerType);

		AddAlphanumericRequest addAlphanumericRequest = new AddAlphanumericRequest();
		addAlphanumericRequest.setAddAlphanumeric(parameters);
		AddAlphanumericInput addAlphanumericInput = new AddAlphanumericInput();
		addAlphanumericInput.setAddAlphanumericRequest(addAlphanumericRequest);

		AddAlphanumericOutput addAlphanumericOutput = null;
		try {
			// The VirtualMsisdn text in this message is a fixed literal. Only the transaction ID
			// comes from the request.
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:addAlphanumeric for VirtualMsisdn[ded]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			addAlphanumericOutput = this.servicePort.addAlphanumeric(addAlphanumericInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:addAlphanumeric: ")
					.append(addAlphanumericOutput.getAddAlphanumericResponse().getAddAlphanumeric().getOperationResult().getResponseCode())
					.append(" ").append(addAlphanumericOutput.getAddAlphanumericResponse().getAddAlphanumeric().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {
			this.logger.error("WholeSaleApiOperations:addAlphanumeric:", e);
			throw e;
		}
		return addAlphanumericOutput;
	}

	/**
	 * Sends parameters to deleteAlphanumeric under a HeaderType7 copy of inputHeader. It follows
	 * the same flow as getAlphanumeric, including failing when the reply lacks an operation
	 * result.
	 */
	public DeleteAlphanumericOutput deleteAlphanumeric(DeleteAlphanumericRequest.DeleteAlphanumeric parameters,
			HeaderType1 inputHeader) throws Exception {
		init();
		HeaderType7 headerType = new HeaderType7();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		parameters.setHeader(headerType);

		DeleteAlphanumericRequest deleteAlphanumericRequest = new DeleteAlphanumericRequest();
		deleteAlphanumericRequest.setDeleteAlphanumeric(parameters);
		DeleteAlphanumericInput deleteAlphanumericInput = new DeleteAlphanumericInput();
		deleteAlphanumericInput.setDeleteAlphanumericRequest(deleteAlphanumericRequest);

		DeleteAlphanumericOutput deleteAlphanumericOutput = null;
		try {
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:deleteAlphanumeric for VirtualMsisdn[ded]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			deleteAlphanumericOutput = this.servicePort.deleteAlphanumeric(deleteAlphanumericInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:deleteAlphanumeric: ")
					.append(deleteAlphanumericOutput.getDeleteAlphanumericResponse().getDeleteAlphanumeric().getOperationResult().getResponseCode())
					.append(" ").append(deleteAlphanumericOutput.getDeleteAlphanumericResponse().getDeleteAlphanumeric().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {

			// Only exceptions raised inside the try reach this log line. Failures in init or in
			// building the header propagate without a log entry from this method.
			this.logger.error("WholeSaleApiOperations:deleteAlphanumeric:", e);
			throw e;
		}
		return deleteAlphanumericOutput;
	}

	/**
	 * Sends parameters to addCustomerCommitment under a HeaderType2 copy of inputHeader. If the
	 * same parameters object is sent twice, the second call replaces the header left by the first,
	 * and with a null-ID input header it also carries a new transaction ID.
	 */
	public AddCustomerCommitmentOutput addCustomerCommitment(AddCustomerCommitmentRequest.AddCustomerCommitment parameters,
			HeaderType1 inputHeader) throws Exception {
		init();
		HeaderType2 headerType = new HeaderType2();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		parameters.setHeader(headerType);

		AddCustomerCommitmentRequest addCustomerCommitmentRequest = new AddCustomerCommitmentRequest();
		addCustomerCommitmentRequest.setAddCustomerCommitment(parameters);
		AddCustomerCommitmentInput addCustomerCommitmentInput = new AddCustomerCommitmentInput();
		addCustomerCommitmentInput.setAddCustomerCommitmentRequest(addCustomerCommitmentRequest);

		AddCustomerCommitmentOutput addCustomerCommitmentOutput = null;
		try {
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:addCustomerCommitment for VirtualMsisdn[ded]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			// The reply's operation result is logged next, so its response code is the first place
			// to look when the service rejects a commitment.
			addCustomerCommitmentOutput = this.servicePort.addCustomerCommitment(addCustomerCommitmentInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:addCustomerCommitment: ")
					.append(addCustomerCommitmentOutput.getAddCustomerCommitmentResponse().getAddCustomerCommitment().getOperationResult().getResponseCode())
					.append(" ").append(addCustomerCommitmentOutput.getAddCustomerCommitmentResponse().getAddCustomerCommitment().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {

			this.logger.error("WholeSaleApiOperations:addCustomerCommitment:", e);
			throw e;
		}
		return addCustomerCommitmentOutput;
	}

	/**
	 * Sends parameters to addCustomerDiscount under a HeaderType3 copy of inputHeader. Copying,
	 * wrapping and error handling match getAlphanumeric.
	 */
	public AddCustomerDiscountOutput addCustomerDiscount(AddCustomerDiscountRequest.AddCustomerDiscount parameters,
			HeaderType1 inputHeader) throws Exception {

		init();
		HeaderType3 headerType = new HeaderType3();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		parameters.setHeader(headerType);

		AddCustomerDiscountRequest addCustomerDiscountRequest = new AddCustomerDiscountRequest();
		addCustomerDiscountRequest.setAddCustomerDiscount(parameters);
		AddCustomerDiscountInput addCustomerDiscountInput = new AddCustomerDiscountInput();
		addCustomerDiscountInput.setAddCustomerDiscountRequest(addCustomerDiscountRequest);

		AddCustomerDiscountOutput addCustomerDiscountOutput = null;
		try {
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:addCustomerDiscount for VirtualMsisdn[ded]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			// Subject to the instance's request timeout. On expiry the exception is logged by the
			// catch below and rethrown to the caller.
			addCustomerDiscountOutput = this.servicePort.addCustomerDiscount(addCustomerDiscountInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:addCustomerDiscount: ")
					.append(addCustomerDiscountOutput.getAddCustomerDiscountResponse().getAddCustomerDiscount().getOperationResult().getResponseCode())
					.append(" ").append(addCustomerDiscountOutput.getAddCustomerDiscountResponse().getAddCustomerDiscount().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {

			this.logger.error("WholeSaleApiOperations:addCustomerDiscount:", e);
			throw e;
		}
		return addCustomerDiscountOutput;
	}

	/**
	 * Sends parameters to updateCustomerDiscount under a HeaderType15 copy of inputHeader. Its
	 * info and error log lines carry the addCustomerDiscount label, so the transaction ID tells
	 * the two operations apart in the log.
	 */
	public UpdateCustomerDiscountOutput updateCustomerDiscount(UpdateCustomerDiscountRequest.UpdateCustomerDiscount parameters,
			HeaderType1 inputHeader) throws Exception {

		init();
		HeaderType15 headerType = new HeaderType15();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		parameters.setHeader(headerType);

		UpdateCustomerDiscountRequest updateCustomerDiscountRequest = new UpdateCustomerDiscountRequest();
		updateCustomerDiscountRequest.setUpdateCustomerDiscount(parameters);
		UpdateCustomerDiscountInput updateCustomerDiscountInput = new UpdateCustomerDiscountInput();
		updateCustomerDiscountInput.setUpdateCustomerDiscountRequest(updateCustomerDiscountRequest);

		UpdateCustomerDiscountOutput updateCustomerDiscountOutput = null;
		try {
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:updateCustomerDiscount for VirtualMsisdn[ded]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			updateCustomerDiscountOutput = this.servicePort.updateCustomerDiscount(updateCustomerDiscountInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:addCustomerDiscount: ")
					.append(updateCustomerDiscountOutput.getUpdateCustomerDiscountResponse().getUpdateCustomerDiscount().getOperationResult().getResponseCode())
					.append(" ").append(updateCustomerDiscountOutput.getUpdateCustomerDiscountResponse().getUpdateCustomerDiscount().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {

			this.logger.error("WholeSaleApiOperations:addCustomerDiscount:", e);
			throw e;
		}
		return updateCustomerDiscountOutput;
	}

	/**
	 * Sends parameters to getCustomerDiscount under a HeaderType11 copy of inputHeader, returning
	 * the reply only when it carries an operation result.
	 */
	public GetCustomerDiscountOutput getCustomerDiscount(GetCustomerDiscountRequest.GetCustomerDiscount parameters,
			HeaderType1 inputHeader) throws Exception {

		init();
		HeaderType11 headerType = new HeaderType11();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		parameters.setHeader(headerType);

		GetCustomerDiscountRequest getCustomerDiscountRequest = new GetCustomerDiscountRequest();
		getCustomerDiscountRequest.setGetCustomerDiscount(parameters);
		GetCustomerDiscountInput getCustomerDiscountInput = new GetCustomerDiscountInput();
		getCustomerDiscountInput.setGetCustomerDiscountRequest(getCustomerDiscountRequest);

		GetCustomerDiscountOutput getCustomerDiscountOutput = null;
		try {
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:getCustomerDiscount for VirtualMsisdn[ded]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			getCustomerDiscountOutput = this.servicePort.getCustomerDiscount(getCustomerDiscountInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:getCustomerDiscount: ")
					.append(getCustomerDiscountOutput.getGetCustomerDiscountResponse().getGetCustomerDiscount().getOperationResult().getResponseCode())
					.append(" ").append(getCustomerDiscountOutput.getGetCustomerDiscountResponse().getGetCustomerDiscount().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {

			this.logger.error("WholeSaleApiOperations:getCustomerDiscount:", e);
			throw e;
		}
		return getCustomerDiscountOutput;
	}

	/**
	 * Sends parameters to getCustomerCommitment under a HeaderType10 copy of inputHeader. This
	 * operation alone does not read the reply after the call, so the reply is returned even when
	 * it has no operation result. Only exceptions from the call itself are logged here.
	 */
	public GetCustomerCommitmentOutput getCustomerCommitment(GetCustomerCommitmentRequest.GetCustomerCommitment parameters,
			HeaderType1 inputHeader) throws Exception {

		init();
		HeaderType10 headerType = new HeaderType10();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		parameters.setHeader(headerType);

		GetCustomerCommitmentRequest getCustomerCommitmentRequest = new GetCustomerCommitmentRequest();
		getCustomerCommitmentRequest.setGetCustomerCommitment(parameters);
		GetCustomerCommitmentInput getCustomerCommitmentInput = new GetCustomerCommitmentInput();
		getCustomerCommitmentInput.setGetCustomerCommitmentRequest(getCustomerCommitmentRequest);

		GetCustomerCommitmentOutput getCustomerCommitmentOutput = null;
		try {
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:getgetCustomerCommitment for VirtualMsisdn[ded]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			// Whatever the port returns is handed back as is, with no result-code log line to
			// match the request log line above.
			getCustomerCommitmentOutput = this.servicePort.getCustomerCommitment(getCustomerCommitmentInput);
		} catch (Exception e) {
			this.logger.error("WholeSaleApiOperations:getCustomerCommitment:", e);
			throw e;
		}
		return getCustomerCommitmentOutput;
	}

	/**
	 * Sends parameters to getShortNumberList under a HeaderType12 copy of inputHeader. A missing
	 * date or ID is filled the same way as in every other operation.
	 */
	public GetShortNumberListOutput getShortNumberList(GetShortNumberListRequest.GetShortNumberList parameters,
			HeaderType1 inputHeader) throws Exception {

		init();
		HeaderType12 headerType = new HeaderType12();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		parameters.setHeader(headerType);

		GetShortNumberListRequest getShortNumberListRequest = new GetShortNumberListRequest();
		getShortNumberListRequest.setGetShortNumberList(parameters);
		GetShortNumberListInput getShortNumberListInput = new GetShortNumberListInput();
		getShortNumberListInput.setGetShortNumberListRequest(getShortNumberListRequest);

		GetShortNumberListOutput getShortNumberListOutput = null;
		try {
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:getShortNumberList for VirtualMsisdn[ded]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			// The reply is logged next with its response code and description, which makes a
			// NullPointerException if the operation result is absent.
			getShortNumberListOutput = this.servicePort.getShortNumberList(getShortNumberListInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:getShortNumberList:")
					.append(getShortNumberListOutput.getGetShortNumberListResponse().getGetShortNumberList().getOperationResult().getResponseCode())
					.append(" ").append(getShortNumberListOutput.getGetShortNumberListResponse().getGetShortNumberList().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {

			this.logger.error("WholeSaleApiOperations:getShortNumberList:", e);
			throw e;
		}
		return getShortNumberListOutput;
	}

	/**
	 * Sends parameters to getWholesaleTariffs under a HeaderType13 copy of inputHeader. The log
	 * lines identify the call only by its transaction ID.
	 */
	public GetWholesaleTariffsOutput getWholesaleTariffs(GetWholesaleTariffsRequest.GetWholesaleTariffs parameters,
			HeaderType1 inputHeader) throws Exception {

		init();
		HeaderType13 headerType = new HeaderType13();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		parameters.setHeader(headerType);

		GetWholesaleTariffsRequest getWholesaleTariffsRequest = new GetWholesaleTariffsRequest();
		getWholesaleTariffsRequest.setGetWholesaleTariffs(parameters);
		GetWholesaleTariffsInput getWholesaleTariffsInput = new GetWholesaleTariffsInput();
		getWholesaleTariffsInput.setGetWholesaleTariffsRequest(getWholesaleTariffsRequest);

		GetWholesaleTariffsOutput getWholesaleTariffsOutput = null;
		try {
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:getWholesaleTariffs for getWholesaleTariffs[ded]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			getWholesaleTariffsOutput = this.servicePort.getWholesaleTariffs(getWholesaleTariffsInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:ggetWholesaleTariffst:")
					.append(getWholesaleTariffsOutput.getGetWholesaleTariffsResponse().getGetWholesaleTariffs().getOperationResult().getResponseCode())
					.append(" ").append(getWholesaleTariffsOutput.getGetWholesaleTariffsResponse().getGetWholesaleTariffs().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {

			this.logger.error("WholeSaleApiOperations:getWholesaleTariffs:", e);
			throw e;
		}
		return getWholesaleTariffsOutput;
	}

	/**
	 * Sends parameters to getCommitmentList under a HeaderType9 copy of inputHeader. Flow and
	 * failure rules are those described on getAlphanumeric.
	 */
	public GetCommitmentListOutput getCommitmentList(GetCommitmentListRequest.GetCommitmentList parameters,
			HeaderType1 inputHeader) throws Exception {
		init();
		HeaderType9 headerType = new HeaderType9();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		parameters.setHeader(headerType);

		GetCommitmentListRequest getCommitmentListRequest = new GetCommitmentListRequest();
		getCommitmentListRequest.setGetCommitmentList(parameters);
		GetCommitmentListInput getCommitmentListInput = new GetCommitmentListInput();
		getCommitmentListInput.setGetCommitmentListRequest(getCommitmentListRequest);

		GetCommitmentListOutput getCommitmentListOutput = null;
		try {
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:getCommitmentList for VirtualMsisdn[ded]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			getCommitmentListOutput = this.servicePort.getCommitmentList(getCommitmentListInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:getCommitmentList:")
					.append(getCommitmentListOutput.getGetCommitmentListResponse().getGetCommitmentList().getOperationResult().getResponseCode())
					.append(" ").append(getCommitmentListOutput.getGetCommitmentListResponse().getGetCommitmentList().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {

			this.logger.error("WholeSaleApiOperations:getCommitmentList:", e);
			throw e;
		}
		return getCommitmentListOutput;
	}

	/**
	 * Sends parameters to addShortNumber under a HeaderType4 copy of inputHeader. The caller's
	 * parameters keep the header afterwards.
	 */
	public AddShortNumberOutput addShortNumber(AddShortNumberRequest.AddShortNumber parameters,
			HeaderType1 inputHeader) throws Exception {

		init();
		HeaderType4 headerType = new HeaderType4();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		parameters.setHeader(headerType);

		AddShortNumberRequest addShortNumberRequest = new AddShortNumberRequest();
		addShortNumberRequest.setAddShortNumber(parameters);
		AddShortNumberInput addShortNumberInput = new AddShortNumberInput();
		addShortNumberInput.setAddShortNumberRequest(addShortNumberRequest);

		AddShortNumberOutput addShortNumberOutput = null;
		try {
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:addShortNumber for VirtualMsisdn[ded]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			addShortNumberOutput = this.servicePort.addShortNumber(addShortNumberInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:addShortNumber:")
					.append(addShortNumberOutput.getAddShortNumberResponse().getAddShortNumber().getOperationResult().getResponseCode())
					.append(" ").append(addShortNumberOutput.getAddShortNumberResponse().getAddShortNumber().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {

			this.logger.error("WholeSaleApiOperations:addShortNumber:", e);
			throw e;
		}
		return addShortNumberOutput;
	}

	/**
	 * Sends parameters to createWholeSaleCustomer under a HeaderType6 copy of inputHeader. Its
	 * info lines carry the createVirtualMsisdn label, while its error line carries
	 * createWholeSaleCustomer.
	 */
	public CreateWholeSaleCustomerOutput createWholeSaleCustomer(
			CreateWholeSaleCustomerRequest.CreateWholeSaleCustomer parameters, HeaderType1 inputHeader)
					throws Exception {

		init();
		HeaderType6 headerType = new HeaderType6();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		parameters.setHeader(headerType);

		CreateWholeSaleCustomerRequest createWholeSaleCustomerRequest = new CreateWholeSaleCustomerRequest();
		createWholeSaleCustomerRequest.setCreateWholeSaleCustomer(parameters);
		CreateWholeSaleCustomerInput createWholeSaleCustomerInput = new CreateWholeSaleCustomerInput();
		createWholeSaleCustomerInput.setCreateWholeSaleCustomerRequest(createWholeSaleCustomerRequest);

		// Stays null only when the call throws, and in that case the catch rethrows, so a null is
		// never returned.
		CreateWholeSaleCustomerOutput putCustomerOutput = null;
		try {
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:createVirtualMsisdn for VirtualMsisdn[ded]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			putCustomerOutput = this.servicePort.createWholeSaleCustomer(createWholeSaleCustomerInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:createVirtualMsisdn:")
					.append(putCustomerOutput.getCreateWholeSaleCustomerResponse().getCreateWholeSaleCustomer().getOperationResult().getResponseCode())
					.append(" ").append(putCustomerOutput.getCreateWholeSaleCustomerResponse().getCreateWholeSaleCustomer().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {

			this.logger.error("WholeSaleApiOperations:createWholeSaleCustomer:", e);
			throw e;
		}
		return putCustomerOutput;
	}

	/**
	 * Sends the status body to the port's updateWholeSaleCustomerStatus operation under a header
	 * of the unsuffixed HeaderType class copied from inputHeader.
	 */
	public UpdateWholeSaleCustomerStatusOutput updateCustomerStatus(
			UpdateWholeSaleCustomerStatusRequest.UpdateWholeSaleCustomerStatus updateWholeSaleCustomerStatus,
			HeaderType1 inputHeader) throws Exception {

		init();
		HeaderType headerType = new HeaderType();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());

		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}

		updateWholeSaleCustomerStatus.setHeader(headerType);

		UpdateWholeSaleCustomerStatusRequest updateWholeSaleCustomerStatusRequest = new UpdateWholeSaleCustomerStatusRequest();
		updateWholeSaleCustomerStatusRequest.setUpdateWholeSaleCustomerStatus(updateWholeSaleCustomerStatus);
		UpdateWholeSaleCustomerStatusInput updateWholeSaleCustomerStatusInput = new UpdateWholeSaleCustomerStatusInput();
		updateWholeSaleCustomerStatusInput
		.setUpdateWholeSaleCustomerStatusRequest(updateWholeSaleCustomerStatusRequest);

		UpdateWholeSaleCustomerStatusOutput updateCustomerStatusOutput = null;
		try {
			// The virtual MSISDN is read from the body only for the log. A null value is written
			// as the text null by StringBuilder and does not fail.
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:updateCustomerStatus for VirtualMsisdn[")
					.append(updateWholeSaleCustomerStatus.getVirtualMsisdn()).append("]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			updateCustomerStatusOutput = this.servicePort
					.updateWholeSaleCustomerStatus(updateWholeSaleCustomerStatusInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:updateCustomerStatus: ")
					.append(updateCustomerStatusOutput.getUpdateWholeSaleCustomerStatusResponse().getUpdateWholeSaleCustomerStatus().getOperationResult().getResponseCode())
					.append(" ").append(updateCustomerStatusOutput.getUpdateWholeSaleCustomerStatusResponse().getUpdateWholeSaleCustomerStatus().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {

			this.logger.error("WholeSaleApiOperations:updateCustomerStatus:", e);
			throw e;
		}
		return updateCustomerStatusOutput;
	}

	/**
	 * Sends the commitment update under a HeaderType14 copy of inputHeader and logs the body's
	 * virtual MSISDN. The result line uses the updateCustomerStatus label.
	 */
	public UpdateCustomerCommitmentOutput updateCustomerCommitment(
			UpdateCustomerCommitmentRequest.UpdateCustomerCommitment updateCustomerCommitment,
			HeaderType1 inputHeader) throws Exception {

		init();
		HeaderType14 headerType = new HeaderType14();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		updateCustomerCommitment.setHeader(headerType);

		UpdateCustomerCommitmentRequest updateCustomerCommitmentRequest = new UpdateCustomerCommitmentRequest();
		updateCustomerCommitmentRequest.setUpdateCustomerCommitment(updateCustomerCommitment);
		UpdateCustomerCommitmentInput updateCustomerCommitmentInput = new UpdateCustomerCommitmentInput();
		updateCustomerCommitmentInput.setUpdateCustomerCommitmentRequest(updateCustomerCommitmentRequest);

		UpdateCustomerCommitmentOutput updateCustomerCommitmentOutput = null;
		try {
			// This message has no class-name prefix, unlike most log lines in this class, so
			// searches on the prefix miss it.
			logger.info(new StringBuilder()
					.append("updateCustomerCommitment for VirtualMsisdn[")
					.append(updateCustomerCommitment.getVirtualMsisdn()).append("]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			updateCustomerCommitmentOutput = this.servicePort
					.updateCustomerCommitment(updateCustomerCommitmentInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:updateCustomerStatus: ")
					.append(updateCustomerCommitmentOutput.getUpdateCustomerCommitmentResponse().getUpdateCustomerCommitment().getOperationResult().getResponseCode())
					.append(" ").append(updateCustomerCommitmentOutput.getUpdateCustomerCommitmentResponse().getUpdateCustomerCommitment().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {

			this.logger.error("WholeSaleApiOperations:updateCustomerCommitment:", e);
			throw e;
		}
		return updateCustomerCommitmentOutput;
	}

	/**
	 * Sends the SMS option update under a HeaderType19 copy of inputHeader and logs the body's
	 * virtual MSISDN. The result line uses the updateCustomerStatus label.
	 */
	public UpdateSmsOptionOutput updateSmsOption(
			UpdateSmsOptionRequest.UpdateSmsOption updateSmsOption,
			HeaderType1 inputHeader) throws Exception {

		init();
		HeaderType19 headerType = new HeaderType19();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		updateSmsOption.setHeader(headerType);

		UpdateSmsOptionRequest updateSmsOptionRequest = new UpdateSmsOptionRequest();
		updateSmsOptionRequest.setUpdateSmsOption(updateSmsOption);
		UpdateSmsOptionInput updateSmsOptionInput = new UpdateSmsOptionInput();
		updateSmsOptionInput.setUpdateSmsOptionRequest(updateSmsOptionRequest);

		UpdateSmsOptionOutput updateSmsOptionOutput = null;
		try {
			logger.info(new StringBuilder()
					.append("updateSmsOption for VirtualMsisdn[")
					.append(updateSmsOption.getVirtualMsisdn()).append("]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			updateSmsOptionOutput = this.servicePort
					.updateSmsOption(updateSmsOptionInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:updateCustomerStatus: ")
					.append(updateSmsOptionOutput.getUpdateSmsOptionResponse().getUpdateSmsOption().getOperationResult().getResponseCode())
					.append(" ").append(updateSmsOptionOutput.getUpdateSmsOptionResponse().getUpdateSmsOption().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {

			this.logger.error("WholeSaleApiOperations:updateSmsOption:", e);
			throw e;
		}
		return updateSmsOptionOutput;
	}

	/**
	 * Takes the input already wrapped, so the caller must have set its request and the
	 * ManageCustomerPackage body inside it. Only the header is filled in here, as a HeaderType311
	 * copy of inputHeader.
	 */
	public ManageCustomerPackageOutput manageCustomerPackage(ManageCustomerPackageInput manageCustomerPackageInput,
			HeaderType1 inputHeader) throws Exception {

		init();
		HeaderType311 headerType = new HeaderType311();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		// A null request or body in the caller's input throws NullPointerException here, before
		// the try, so the call is neither made nor logged.
		manageCustomerPackageInput.getManageCustomerPackageRequest().getManageCustomerPackage().setHeader(headerType);

		ManageCustomerPackageOutput manageCustomerPackageOutput = null;
		try {
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:manageCustomerPackageOutput for VirtualMsisdn[")
					.append(manageCustomerPackageInput.getManageCustomerPackageRequest().getManageCustomerPackage().getVirtualMsisdn()).append("]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			manageCustomerPackageOutput = this.servicePort
					.manageCustomerPackage(manageCustomerPackageInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:manageCustomerPackageOutput: ")
					.append(manageCustomerPackageOutput.getManageCustomerPackageResponse().getManageCustomerPackage().getOperationResult().getResponseCode())
					.append(" ").append(manageCustomerPackageOutput.getManageCustomerPackageResponse().getManageCustomerPackage()
							.getOperationResult().getResponseDes())
					.toString());
		} catch (Exception e) {
			// The error line for this operation carries the addCustomerDiscount label.
			this.logger.error("WholeSaleApiOperations:addCustomerDiscount:", e);
			throw e;
		}
		return manageCustomerPackageOutput;
	}

	/**
	 * Takes the input already wrapped, like manageCustomerPackage, and fills in a HeaderType130
	 * copy of inputHeader. Its request and GetPackageList body must already be set.
	 */
	public GetPackageListOutput getPackageList(GetPackageListInput getPackageListInput,
			HeaderType1 inputHeader) throws Exception {

		init();
		HeaderType130 headerType = new HeaderType130();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		getPackageListInput.getGetPackageListRequest().getGetPackageList().setHeader(headerType);

		GetPackageListOutput getPackageListOutput = null;
		try {
			// The usage type from the body is logged in place of a virtual MSISDN. The result line
			// afterwards uses the manageCustomerPackageOutput label.
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:getPackageListOutput for UsageType[")
					.append(getPackageListInput.getGetPackageListRequest().getGetPackageList().getUsageType()).append("]").append("transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			getPackageListOutput = this.servicePort
					.getPackageList(getPackageListInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:manageCustomerPackageOutput: ")
					.append(getPackageListOutput.getGetPackageListResponse().getGetPackageList().getOperationResult().getResponseCode())
					.append(" ").append(getPackageListOutput.getGetPackageListResponse().getGetPackageList()
							.getOperationResult().getResponseDes())
					.toString());
		} catch (Exception e) {

			this.logger.error("WholeSaleApiOperations:getPackageListOutput:", e);
			throw e;
		}
		return getPackageListOutput;
	}

	/**
	 * Sends parameters to getServices under a HeaderType18 copy of inputHeader. The request log
	 * line carries only the transaction ID.
	 */
	public GetServicesOutput getServices(GetServicesRequest.GetServices parameters,
			HeaderType1 inputHeader) throws Exception {

		init();
		HeaderType18 headerType = new HeaderType18();
		headerType.setApplication(inputHeader.getApplication());
		headerType.setOperationName(inputHeader.getOperationName());
		headerType.setUserID(inputHeader.getUserID());
		if (inputHeader.getTransactionDate() == null) {
			headerType.setTransactionDate(getGregorianCalendar());
		} else {
			headerType.setTransactionDate(inputHeader.getTransactionDate());
		}
		if (inputHeader.getTransactionID() == null) {
			headerType.setTransactionID(getTransactionId());
		} else {
			headerType.setTransactionID(inputHeader.getTransactionID());
		}
		parameters.setHeader(headerType);

		GetServicesRequest getServicesRequest = new GetServicesRequest();
		getServicesRequest.setGetServices(parameters);
		GetServicesInput getServicesInput = new GetServicesInput();
		getServicesInput.setGetServicesRequest(getServicesRequest);

		GetServicesOutput getServicesOutput = null;
		try {
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:getServices for transactionId[")
					.append(headerType.getTransactionID()).append("]").toString());
			getServicesOutput = this.servicePort.getServices(getServicesInput);
			logger.info(new StringBuilder()
					.append("WholeSaleApiOperations:getServicesOutput: ")
					.append(getServicesOutput.getGetServicesResponse().getGetServices().getOperationResult().getResponseCode())
					.append(" ").append(getServicesOutput.getGetServicesResponse().getGetServices().getOperationResult().getResponseDes()).toString());
		} catch (Exception e) {

			this.logger.error("WholeSaleApiOperations:getServicesOutput:", e);
			throw e;
		}
		return getServicesOutput;
	}

	// Current date only: timezone and time of day are left undefined.
	private XMLGregorianCalendar getGregorianCalendar() {

		XMLGregorianCalendar gregDate = null;
		// The calendar uses the JVM default time zone, so the day kept is the local day at the
		// moment of the call. Dropping the zone afterwards does not move it to another day.
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeInMillis(System.currentTimeMillis());
		try {
			// DatatypeFactory.newInstance looks up a factory on every call. Its
			// DatatypeConfigurationException is the only exception handled here, and it leaves
			// gregDate null.
			gregDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
			// Integer.MIN_VALUE is the DatatypeConstants.FIELD_UNDEFINED marker. With zone and
			// time undefined, toXMLFormat writes only year, month and day.
			gregDate.setTimezone(Integer.MIN_VALUE);
			gregDate.setTime(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
		} catch (DatatypeConfigurationException e) {
			// Only the message is logged and null is returned. The calling operation puts that
			// null straight into the header as the transaction date.
			logger.error(e.getMessage());
		}

		return gregDate;
	}

	/**
	 * Public variant that converts a date given by the caller. It cuts the value down to the local
	 * calendar day the same way the private method does. A null date throws NullPointerException.
	 * A DatatypeFactory failure is caught without logging, and null is returned.
	 */
	public static XMLGregorianCalendar getGregorianCalendar(Date date) {

		XMLGregorianCalendar gregDate = null;
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeInMillis(date.getTime());
		try {
			gregDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
			gregDate.setTimezone(Integer.MIN_VALUE);
			gregDate.setTime(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
		} catch (DatatypeConfigurationException e) {
		}
		return gregDate;
	}

	/**
	 * Milliseconds since the epoch, passed through their decimal string into a BigInteger. A
	 * reading of 5000 ms yields 5000. Calls within the same millisecond get equal IDs.
	 */
	private BigInteger getTransactionId() {
		return new BigInteger(String.valueOf(System.currentTimeMillis()));
	}

}
