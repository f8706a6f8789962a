// Stand-in for the wholesale API system behind the generated client: keeps wholesale customers, their short numbers, alphanumerics, commitments, discounts, packages and SMS options in memory, with the tariffs, commitments, packages and services it offers and the free virtual msisdns it gives out; it starts with the sample data of sql/wholesaleapi.csv.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.WebServiceException;

/**
 * Answers every wholesale API call from maps held in one shared in-memory instance, not from a
 * remote system. The static instance is filled once from the classpath CSV, and the define methods
 * add offered tariffs, commitments, packages and services. Each port method unwraps its request
 * element, checks the header and the fields, reads or changes a Customer kept under its virtual
 * msisdn, and wraps the answer back into its output message. A rejection is thrown as a Fault
 * inside the method and becomes the response code and description of the result. Every public
 * method locks the instance, and nothing is written back anywhere, so all changes last only as
 * long as the JVM.
 */
public class WholesaleapiServer implements WholesaleapiPort {
	public static final int SUCCESS = 0;
	public static final int INVALID_REQUEST = 1;
	public static final int CUSTOMER_NOT_FOUND = 2;
	public static final int ALREADY_EXISTS = 3;
	public static final int CUSTOMER_NOT_ACTIVE = 4;
	public static final int UNKNOWN_REFERENCE = 5;
	public static final int NOT_FOUND = 6;

	public static final String STATUS_ACTIVE = "a";
	public static final String STATUS_SUSPENDED = "s";
	public static final String STATUS_DEACTIVE = "d";

	/**
	 * The CSV is read when the class initializes. If the resource is missing, getResourceAsStream
	 * gives null and the InputStreamReader constructor throws, so the class fails to initialize.
	 */
	private static final WholesaleapiServer INSTANCE = new WholesaleapiServer().load("sql/wholesaleapi.csv");

	private final Map<BigInteger, TariffDetailsType> tariffs = new LinkedHashMap<BigInteger, TariffDetailsType>();
	private final Map<BigInteger, BigInteger[]> tariffTypes = new HashMap<BigInteger, BigInteger[]>();
	private final Map<BigInteger, CommitmentCollectionType10.CommitmentDetails> commitments = new LinkedHashMap<BigInteger, CommitmentCollectionType10.CommitmentDetails>();
	private final Map<BigInteger, GetPackageListResponse.GetPackageList.PackageDetails> packages = new LinkedHashMap<BigInteger, GetPackageListResponse.GetPackageList.PackageDetails>();
	private final Map<BigInteger, String> services = new LinkedHashMap<BigInteger, String>();

	private final Map<String, Customer> customers = new LinkedHashMap<String, Customer>();
	private final Map<String, BigInteger> rootCustomerIds = new HashMap<String, BigInteger>();
	private final Map<String, String> shortNumberOwners = new HashMap<String, String>();
	/** The free virtual msisdns, each with the ids of its customer and contract, given out in order. */
	private final Map<String, BigInteger[]> freeNumbers = new LinkedHashMap<String, BigInteger[]>();
	/**
	 * Root customer ids for corporates come from this counter, starting at 100001. The counter
	 * restarts with every JVM, so the same ids come back after a restart.
	 */
	private long sequence = 100000;

	public static WholesaleapiServer getInstance() {
		return INSTANCE;
	}

	/** Loads the lines of a CSV resource: tariffs, customers, their alphanumerics and the free virtual msisdns. */
	private synchronized WholesaleapiServer load(String resource) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				WholesaleapiServer.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8))) {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				// The limit of -1 keeps trailing empty fields, so the field indexes stay fixed
				// even when the last columns are blank. A line whose first field is none of the
				// four kinds is skipped.
				String[] f = line.split(",", -1);
				if ("tariff".equals(f[0])) {
					defineTariff(Long.parseLong(f[1]), f[4], Long.parseLong(f[2]), Long.parseLong(f[3]));
				} else if ("customer".equals(f[0])) {
					Customer customer = new Customer();
					customer.virtualMsisdn = f[1];
					customer.customerId = new BigInteger(f[2]);
					customer.custcode = "9." + customer.customerId;
					rootCustomerIds.put("P" + customer.customerId, customer.customerId);
					customers.put(customer.virtualMsisdn, customer);
				} else if ("alphanumeric".equals(f[0])) {
					GetAlphanumericResponse.GetAlphanumeric.AlphanumericDetails alphanumeric = new GetAlphanumericResponse.GetAlphanumeric.AlphanumericDetails();
					alphanumeric.setVirtualMsisdn(f[1]);
					alphanumeric.setAlphanumericSenderId(f[2]);
					alphanumeric.setAlphanumericType(new BigInteger(f[3]));
					alphanumeric.setShortNumber(f[4]);
					alphanumeric.setCspsServiceId(f[5]);
					alphanumeric.setProductId(f[6]);
					// An alphanumeric line needs its customer line earlier in the file. Otherwise
					// get returns null here and the load fails.
					customers.get(f[1]).alphanumerics.add(alphanumeric);
				} else if ("number".equals(f[0])) {
					freeNumbers.put(f[1], new BigInteger[] { new BigInteger(f[2]), new BigInteger(f[3]) });
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	/** Offers a tariff to wholesale customers of the given payment and usage type. */
	public synchronized void defineTariff(long tariffId, String tariffDes, long paymentType, long usageType) {
		TariffDetailsType tariff = new TariffDetailsType();
		tariff.setTariffId(BigInteger.valueOf(tariffId));
		tariff.setTariffDes(tariffDes);
		tariffs.put(tariff.getTariffId(), tariff);
		tariffTypes.put(tariff.getTariffId(), new BigInteger[] { BigInteger.valueOf(paymentType), BigInteger.valueOf(usageType) });
	}

	/** Offers a commitment of committedValue over periodMonths months. */
	public synchronized void defineCommitment(long commitmentId, String des, long committedValue, long periodMonths) {
		CommitmentCollectionType10.CommitmentDetails commitment = new CommitmentCollectionType10.CommitmentDetails();
		commitment.setCommitmentId(BigInteger.valueOf(commitmentId));
		commitment.setDes(des);
		commitment.setCommittedValue(BigInteger.valueOf(committedValue));
		commitment.setPeriod(BigInteger.valueOf(periodMonths));
		commitments.put(commitment.getCommitmentId(), commitment);
	}

	/** Offers a package to customers of the given usage type. */
	public synchronized void definePackage(long packageId, String packageDes, long usageType) {
		GetPackageListResponse.GetPackageList.PackageDetails pack = new GetPackageListResponse.GetPackageList.PackageDetails();
		pack.setPackageId(BigInteger.valueOf(packageId));
		pack.setPackageDes(packageDes);
		pack.setUsageType(BigInteger.valueOf(usageType));
		packages.put(pack.getPackageId(), pack);
	}

	/** Offers a wholesale service. */
	public synchronized void defineService(long sncode, String serviceDes) {
		services.put(BigInteger.valueOf(sncode), serviceDes);
	}

	public synchronized CreateWholeSaleCustomerOutput createWholeSaleCustomer(CreateWholeSaleCustomerInput input) {
		CreateWholeSaleCustomerRequest.CreateWholeSaleCustomer rq = element(input.getCreateWholeSaleCustomerRequest().getCreateWholeSaleCustomer());
		CreateWholeSaleCustomerResponse.CreateWholeSaleCustomer rs = new CreateWholeSaleCustomerResponse.CreateWholeSaleCustomer();
		try {
			checkHeader(rq.getHeader());
			boolean byCorporate = notEmpty(rq.getCorporateId());
			// The request is rejected when both ids or neither id is given, because the two sides
			// are then equal. For example, corporateId "C1" together with paramCustomerId 7 gives
			// true == true.
			if (byCorporate == (rq.getParamCustomerId() != null)) {
				throw new Fault(INVALID_REQUEST, "Exactly one of corporateId and paramCustomerId must be given");
			}
			required("lname", rq.getLname());
			required("tmcode", rq.getTmcode());
			required("paymentType", rq.getPaymentType());
			required("usageType", rq.getUsageType());
			BigInteger[] types = tariffTypes.get(rq.getTmcode());
			if (types == null || !types[0].equals(rq.getPaymentType()) || !types[1].equals(rq.getUsageType())) {
				throw new Fault(UNKNOWN_REFERENCE, "Tariff " + rq.getTmcode() + " is not offered for payment type "
						+ rq.getPaymentType() + " and usage type " + rq.getUsageType());
			}
			List<BigInteger> commitmentIds = new ArrayList<BigInteger>();
			if (rq.getCommitmentCollection() != null) {
				for (CommitmentCollectionType6.CommitmentDetails detail : rq.getCommitmentCollection().getCommitmentDetails()) {
					commitment(detail.getCommitmentId());
					commitmentIds.add(detail.getCommitmentId());
				}
			}
			// Free numbers are handed out in file order. The entry is removed from the pool before
			// the customer is stored, so each number is given out at most once.
			Iterator<Map.Entry<String, BigInteger[]>> free = freeNumbers.entrySet().iterator();
			if (!free.hasNext()) {
				throw new Fault(NOT_FOUND, "No free virtual msisdn left");
			}
			Map.Entry<String, BigInteger[]> number = free.next();
			free.remove();
			// Root ids are keyed "C" plus the corporateId or "P" plus the paramCustomerId, so
			// every virtual msisdn of one corporate shares a single customerId and custcode. For
			// example, the first corporate gets 100001 and "9.100001". A param customer keeps the
			// id it sends, and customers loaded from the CSV are registered under "P" keys.
			String rootKey = byCorporate ? "C" + rq.getCorporateId() : "P" + rq.getParamCustomerId();
			BigInteger rootId = rootCustomerIds.get(rootKey);
			if (rootId == null) {
				rootId = byCorporate ? nextId() : rq.getParamCustomerId();
				rootCustomerIds.put(rootKey, rootId);
			}
			Customer customer = new Customer();
			customer.virtualMsisdn = number.getKey();
			customer.corporateId = rq.getCorporateId();
			customer.customerId = rootId;
			customer.custcode = "9." + rootId;
			customer.virtualMsisdnCustomerId = number.getValue()[0];
			customer.virtualMsisdnContractId = number.getValue()[1];
			for (BigInteger commitmentId : commitmentIds) {
				customer.commitments.add(startCommitment(commitmentId, today()));
			}
			customers.put(customer.virtualMsisdn, customer);
			rs.setCustcode(customer.custcode);
			rs.setCustomerId(customer.customerId);
			rs.setVirtualMsisdn(customer.virtualMsisdn);
			rs.setVirtualMsisdnCustomerId(customer.virtualMsisdnCustomerId);
			rs.setVirtualMsisdnContractId(customer.virtualMsisdnContractId);
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		CreateWholeSaleCustomerResponse response = new CreateWholeSaleCustomerResponse();
		response.setCreateWholeSaleCustomer(rs);
		CreateWholeSaleCustomerOutput output = new CreateWholeSaleCustomerOutput();
		output.setCreateWholeSaleCustomerResponse(response);
		return output;
	}

	public synchronized UpdateWholeSaleCustomerStatusOutput updateWholeSaleCustomerStatus(UpdateWholeSaleCustomerStatusInput input) {
		UpdateWholeSaleCustomerStatusRequest.UpdateWholeSaleCustomerStatus rq = element(input.getUpdateWholeSaleCustomerStatusRequest().getUpdateWholeSaleCustomerStatus());
		UpdateWholeSaleCustomerStatusResponse.UpdateWholeSaleCustomerStatus rs = new UpdateWholeSaleCustomerStatusResponse.UpdateWholeSaleCustomerStatus();
		try {
			checkHeader(rq.getHeader());
			String status = rq.getStatus();
			if (!STATUS_ACTIVE.equals(status) && !STATUS_SUSPENDED.equals(status) && !STATUS_DEACTIVE.equals(status)) {
				throw new Fault(INVALID_REQUEST, "Status must be a, s or d: " + status);
			}
			Customer customer = changeableCustomer(rq.getVirtualMsisdn());
			customer.status = status;
			customer.reason = rq.getReason() == null ? "" : rq.getReason();
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		UpdateWholeSaleCustomerStatusResponse response = new UpdateWholeSaleCustomerStatusResponse();
		response.setUpdateWholeSaleCustomerStatus(rs);
		UpdateWholeSaleCustomerStatusOutput output = new UpdateWholeSaleCustomerStatusOutput();
		output.setUpdateWholeSaleCustomerStatusResponse(response);
		return output;
	}

	public synchronized GetKTFStatusOutput getKTFStatus(GetKTFStatusInput input) {
		GetKTFStatusRequest.GetKTFStatus rq = element(input.getGetKTFStatusRequest().getGetKTFStatus());
		GetKTFStatusResponse.GetKTFStatus rs = new GetKTFStatusResponse.GetKTFStatus();
		try {
			checkHeader(rq.getHeader());
			Customer customer = customer(rq.getVirtualMsisdn());
			rs.setStatus(customer.status);
			rs.setOtherStatus(customer.reason);
			rs.setOperationResult(success(new OperationResultType25()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType25()));
		}
		GetKTFStatusResponse response = new GetKTFStatusResponse();
		response.setGetKTFStatus(rs);
		GetKTFStatusOutput output = new GetKTFStatusOutput();
		output.setGetKTFStatusResponse(response);
		return output;
	}

	public synchronized AddShortNumberOutput addShortNumber(AddShortNumberInput input) {
		AddShortNumberRequest.AddShortNumber rq = element(input.getAddShortNumberRequest().getAddShortNumber());
		AddShortNumberResponse.AddShortNumber rs = new AddShortNumberResponse.AddShortNumber();
		try {
			checkHeader(rq.getHeader());
			required("shortNumber", rq.getShortNumber());
			if (!rq.getShortNumber().matches("[0-9]+")) {
				throw new Fault(INVALID_REQUEST, "Short number must be numeric: " + rq.getShortNumber());
			}
			Customer customer = changeableCustomer(rq.getVirtualMsisdn());
			String owner = shortNumberOwners.get(rq.getShortNumber());
			if (owner != null) {
				throw new Fault(ALREADY_EXISTS, "Short number " + rq.getShortNumber() + " is already given to " + owner);
			}
			shortNumberOwners.put(rq.getShortNumber(), customer.virtualMsisdn);
			customer.shortNumbers.put(rq.getShortNumber(), rq.getAlphanumericType());
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		AddShortNumberResponse response = new AddShortNumberResponse();
		response.setAddShortNumber(rs);
		AddShortNumberOutput output = new AddShortNumberOutput();
		output.setAddShortNumberResponse(response);
		return output;
	}

	public synchronized GetShortNumberListOutput getShortNumberList(GetShortNumberListInput input) {
		GetShortNumberListRequest.GetShortNumberList rq = element(input.getGetShortNumberListRequest().getGetShortNumberList());
		GetShortNumberListResponse.GetShortNumberList rs = new GetShortNumberListResponse.GetShortNumberList();
		try {
			checkHeader(rq.getHeader());
			for (Map.Entry<String, BigInteger> entry : customer(rq.getVirtualMsisdn()).shortNumbers.entrySet()) {
				GetShortNumberListResponse.GetShortNumberList.ShortNumberDetails detail = new GetShortNumberListResponse.GetShortNumberList.ShortNumberDetails();
				detail.setShortNumber(entry.getKey());
				detail.setAlphanumericType(entry.getValue());
				rs.getShortNumberDetails().add(detail);
			}
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		GetShortNumberListResponse response = new GetShortNumberListResponse();
		response.setGetShortNumberList(rs);
		GetShortNumberListOutput output = new GetShortNumberListOutput();
		output.setGetShortNumberListResponse(response);
		return output;
	}

	/** The sender id of an alphanumeric is at most 11 characters, as in an SMS originator address. */
	public synchronized AddAlphanumericOutput addAlphanumeric(AddAlphanumericInput input) {
		AddAlphanumericRequest.AddAlphanumeric rq = element(input.getAddAlphanumericRequest().getAddAlphanumeric());
		AddAlphanumericResponse.AddAlphanumeric rs = new AddAlphanumericResponse.AddAlphanumeric();
		try {
			checkHeader(rq.getHeader());
			required("alphanumericSenderId", rq.getAlphanumericSenderId());
			required("alphanumericType", rq.getAlphanumericType());
			if (rq.getAlphanumericSenderId().length() > 11) {
				throw new Fault(INVALID_REQUEST, "Alphanumeric sender id is longer than 11 characters: " + rq.getAlphanumericSenderId());
			}
			Customer customer = changeableCustomer(rq.getVirtualMsisdn());
			if (findAlphanumeric(customer, rq.getAlphanumericSenderId(), rq.getAlphanumericType()) != null) {
				throw new Fault(ALREADY_EXISTS, "Alphanumeric " + rq.getAlphanumericSenderId() + " of type "
						+ rq.getAlphanumericType() + " already exists for " + customer.virtualMsisdn);
			}
			GetAlphanumericResponse.GetAlphanumeric.AlphanumericDetails alphanumeric = new GetAlphanumericResponse.GetAlphanumeric.AlphanumericDetails();
			alphanumeric.setVirtualMsisdn(customer.virtualMsisdn);
			alphanumeric.setAlphanumericSenderId(rq.getAlphanumericSenderId());
			alphanumeric.setAlphanumericType(rq.getAlphanumericType());
			alphanumeric.setShortNumber(rq.getShortNumber());
			alphanumeric.setCspsServiceId(rq.getCspsServiceId());
			alphanumeric.setProductId(rq.getProductId());
			alphanumeric.setThirdpartyContractorCode(rq.getThirdpartyContractorCode());
			alphanumeric.setSncode(rq.getSncode());
			customer.alphanumerics.add(alphanumeric);
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		AddAlphanumericResponse response = new AddAlphanumericResponse();
		response.setAddAlphanumeric(rs);
		AddAlphanumericOutput output = new AddAlphanumericOutput();
		output.setAddAlphanumericResponse(response);
		return output;
	}

	public synchronized DeleteAlphanumericOutput deleteAlphanumeric(DeleteAlphanumericInput input) {
		DeleteAlphanumericRequest.DeleteAlphanumeric rq = element(input.getDeleteAlphanumericRequest().getDeleteAlphanumeric());
		DeleteAlphanumericResponse.DeleteAlphanumeric rs = new DeleteAlphanumericResponse.DeleteAlphanumeric();
		try {
			checkHeader(rq.getHeader());
			Customer customer = changeableCustomer(rq.getVirtualMsisdn());
			GetAlphanumericResponse.GetAlphanumeric.AlphanumericDetails alphanumeric = findAlphanumeric(customer,
					rq.getAlphanumericSenderId(), rq.getAlphanumericType());
			if (alphanumeric == null) {
				throw new Fault(NOT_FOUND, "Alphanumeric " + rq.getAlphanumericSenderId() + " of type "
						+ rq.getAlphanumericType() + " not found for " + customer.virtualMsisdn);
			}
			customer.alphanumerics.remove(alphanumeric);
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		DeleteAlphanumericResponse response = new DeleteAlphanumericResponse();
		response.setDeleteAlphanumeric(rs);
		DeleteAlphanumericOutput output = new DeleteAlphanumericOutput();
		output.setDeleteAlphanumericResponse(response);
		return output;
	}

	/** Lists the alphanumerics of one virtual msisdn, or of every virtual msisdn of a corporate. */
	public synchronized GetAlphanumericOutput getAlphanumeric(GetAlphanumericInput input) {
		GetAlphanumericRequest.GetAlphanumeric rq = element(input.getGetAlphanumericRequest().getGetAlphanumeric());
		GetAlphanumericResponse.GetAlphanumeric rs = new GetAlphanumericResponse.GetAlphanumeric();
		try {
			checkHeader(rq.getHeader());
			List<Customer> owners = new ArrayList<Customer>();
			if (notEmpty(rq.getVirtualMsisdn())) {
				owners.add(customer(rq.getVirtualMsisdn()));
			} else if (notEmpty(rq.getCorporateId())) {
				for (Customer customer : customers.values()) {
					if (rq.getCorporateId().equals(customer.corporateId)) {
						owners.add(customer);
					}
				}
				if (owners.isEmpty()) {
					throw new Fault(CUSTOMER_NOT_FOUND, "No wholesale customer for corporate " + rq.getCorporateId());
				}
			} else {
				throw new Fault(INVALID_REQUEST, "corporateId or virtualMsisdn must be given");
			}
			for (Customer customer : owners) {
				for (GetAlphanumericResponse.GetAlphanumeric.AlphanumericDetails held : customer.alphanumerics) {
					GetAlphanumericResponse.GetAlphanumeric.AlphanumericDetails detail = new GetAlphanumericResponse.GetAlphanumeric.AlphanumericDetails();
					detail.setVirtualMsisdn(held.getVirtualMsisdn());
					detail.setAlphanumericSenderId(held.getAlphanumericSenderId());
					detail.setAlphanumericType(held.getAlphanumericType());
					detail.setShortNumber(held.getShortNumber());
					detail.setCspsServiceId(held.getCspsServiceId());
					detail.setProductId(held.getProductId());
					detail.setThirdpartyContractorCode(held.getThirdpartyContractorCode());
					detail.setSncode(held.getSncode());
					rs.getAlphanumericDetails().add(detail);
				}
			}
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		GetAlphanumericResponse response = new GetAlphanumericResponse();
		response.setGetAlphanumeric(rs);
		GetAlphanumericOutput output = new GetAlphanumericOutput();
		output.setGetAlphanumericResponse(response);
		return output;
	}

	/** Starts an offered commitment on validFrom (today when not given) for its period. */
	public synchronized AddCustomerCommitmentOutput addCustomerCommitment(AddCustomerCommitmentInput input) {
		AddCustomerCommitmentRequest.AddCustomerCommitment rq = element(input.getAddCustomerCommitmentRequest().getAddCustomerCommitment());
		AddCustomerCommitmentResponse.AddCustomerCommitment rs = new AddCustomerCommitmentResponse.AddCustomerCommitment();
		try {
			checkHeader(rq.getHeader());
			commitment(rq.getCommitmentId());
			Customer customer = changeableCustomer(rq.getVirtualMsisdn());
			XMLGregorianCalendar today = today();
			for (CommitmentCollectionType10.CommitmentDetails held : customer.commitments) {
				// A commitment counts as running only while its end is after today. An ended
				// commitment with the same id may be started again.
				if (held.getCommitmentId().equals(rq.getCommitmentId()) && held.getValidTo().compare(today) == DatatypeConstants.GREATER) {
					throw new Fault(ALREADY_EXISTS, "Commitment " + rq.getCommitmentId() + " is already running for " + customer.virtualMsisdn);
				}
			}
			customer.commitments.add(startCommitment(rq.getCommitmentId(), rq.getValidFrom() == null ? today : rq.getValidFrom()));
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		AddCustomerCommitmentResponse response = new AddCustomerCommitmentResponse();
		response.setAddCustomerCommitment(rs);
		AddCustomerCommitmentOutput output = new AddCustomerCommitmentOutput();
		output.setAddCustomerCommitmentResponse(response);
		return output;
	}

	/** Moves the end of a customer's commitment. */
	public synchronized UpdateCustomerCommitmentOutput updateCustomerCommitment(UpdateCustomerCommitmentInput input) {
		UpdateCustomerCommitmentRequest.UpdateCustomerCommitment rq = element(input.getUpdateCustomerCommitmentRequest().getUpdateCustomerCommitment());
		UpdateCustomerCommitmentResponse.UpdateCustomerCommitment rs = new UpdateCustomerCommitmentResponse.UpdateCustomerCommitment();
		try {
			checkHeader(rq.getHeader());
			required("validTo", rq.getValidTo());
			Customer customer = changeableCustomer(rq.getVirtualMsisdn());
			CommitmentCollectionType10.CommitmentDetails found = null;
			for (CommitmentCollectionType10.CommitmentDetails held : customer.commitments) {
				// No break here, so the last matching entry is the one kept, which is the one
				// added most recently.
				if (held.getCommitmentId().equals(rq.getCommitmentId())) {
					found = held;
				}
			}
			if (found == null) {
				throw new Fault(NOT_FOUND, "Commitment " + rq.getCommitmentId() + " not found for " + customer.virtualMsisdn);
			}
			if (rq.getValidTo().compare(found.getValidFrom()) == DatatypeConstants.LESSER) {
				throw new Fault(INVALID_REQUEST, "validTo is before the commitment's start " + found.getValidFrom());
			}
			found.setValidTo(rq.getValidTo());
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		UpdateCustomerCommitmentResponse response = new UpdateCustomerCommitmentResponse();
		response.setUpdateCustomerCommitment(rs);
		UpdateCustomerCommitmentOutput output = new UpdateCustomerCommitmentOutput();
		output.setUpdateCustomerCommitmentResponse(response);
		return output;
	}

	public synchronized GetCustomerCommitmentOutput getCustomerCommitment(GetCustomerCommitmentInput input) {
		GetCustomerCommitmentRequest.GetCustomerCommitment rq = element(input.getGetCustomerCommitmentRequest().getGetCustomerCommitment());
		GetCustomerCommitmentResponse.GetCustomerCommitment rs = new GetCustomerCommitmentResponse.GetCustomerCommitment();
		try {
			checkHeader(rq.getHeader());
			CommitmentCollectionType10 collection = new CommitmentCollectionType10();
			for (CommitmentCollectionType10.CommitmentDetails held : customer(rq.getVirtualMsisdn()).commitments) {
				collection.getCommitmentDetails().add(copy(held));
			}
			rs.setCommitmentCollection(collection);
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		GetCustomerCommitmentResponse response = new GetCustomerCommitmentResponse();
		response.setGetCustomerCommitment(rs);
		GetCustomerCommitmentOutput output = new GetCustomerCommitmentOutput();
		output.setGetCustomerCommitmentResponse(response);
		return output;
	}

	public synchronized GetCommitmentListOutput getCommitmentList(GetCommitmentListInput input) {
		GetCommitmentListRequest.GetCommitmentList rq = element(input.getGetCommitmentListRequest().getGetCommitmentList());
		GetCommitmentListResponse.GetCommitmentList rs = new GetCommitmentListResponse.GetCommitmentList();
		try {
			checkHeader(rq.getHeader());
			CommitmentCollectionType10 collection = new CommitmentCollectionType10();
			for (CommitmentCollectionType10.CommitmentDetails offered : commitments.values()) {
				collection.getCommitmentDetails().add(copy(offered));
			}
			rs.setCommitmentCollection(collection);
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		GetCommitmentListResponse response = new GetCommitmentListResponse();
		response.setGetCommitmentList(rs);
		GetCommitmentListOutput output = new GetCommitmentListOutput();
		output.setGetCommitmentListResponse(response);
		return output;
	}

	/** A discount is a rate of 1 to 100 percent, under an id the caller gives. */
	public synchronized AddCustomerDiscountOutput addCustomerDiscount(AddCustomerDiscountInput input) {
		AddCustomerDiscountRequest.AddCustomerDiscount rq = element(input.getAddCustomerDiscountRequest().getAddCustomerDiscount());
		AddCustomerDiscountResponse.AddCustomerDiscount rs = new AddCustomerDiscountResponse.AddCustomerDiscount();
		try {
			checkHeader(rq.getHeader());
			required("discountId", rq.getDiscountId());
			checkRate(rq.getDiscountRate());
			XMLGregorianCalendar validFrom = rq.getValidFrom() == null ? today() : rq.getValidFrom();
			if (rq.getValidTo() != null && rq.getValidTo().compare(validFrom) == DatatypeConstants.LESSER) {
				throw new Fault(INVALID_REQUEST, "validTo is before validFrom");
			}
			Customer customer = changeableCustomer(rq.getVirtualMsisdn());
			if (customer.discounts.containsKey(rq.getDiscountId())) {
				throw new Fault(ALREADY_EXISTS, "Discount " + rq.getDiscountId() + " already exists for " + customer.virtualMsisdn);
			}
			GetCustomerDiscountResponse.GetCustomerDiscount.DiscountDetails discount = new GetCustomerDiscountResponse.GetCustomerDiscount.DiscountDetails();
			discount.setDiscountId(rq.getDiscountId());
			discount.setDiscountRate(rq.getDiscountRate());
			discount.setValidFrom(validFrom);
			discount.setValidTo(rq.getValidTo());
			customer.discounts.put(rq.getDiscountId(), discount);
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		AddCustomerDiscountResponse response = new AddCustomerDiscountResponse();
		response.setAddCustomerDiscount(rs);
		AddCustomerDiscountOutput output = new AddCustomerDiscountOutput();
		output.setAddCustomerDiscountResponse(response);
		return output;
	}

	/** Changes the rate and/or the end of a discount; what is not given stays. */
	public synchronized UpdateCustomerDiscountOutput updateCustomerDiscount(UpdateCustomerDiscountInput input) {
		UpdateCustomerDiscountRequest.UpdateCustomerDiscount rq = element(input.getUpdateCustomerDiscountRequest().getUpdateCustomerDiscount());
		UpdateCustomerDiscountResponse.UpdateCustomerDiscount rs = new UpdateCustomerDiscountResponse.UpdateCustomerDiscount();
		try {
			checkHeader(rq.getHeader());
			if (rq.getDiscountRate() != null) {
				checkRate(rq.getDiscountRate());
			}
			Customer customer = changeableCustomer(rq.getVirtualMsisdn());
			GetCustomerDiscountResponse.GetCustomerDiscount.DiscountDetails discount = customer.discounts.get(rq.getDiscountId());
			if (discount == null) {
				throw new Fault(NOT_FOUND, "Discount " + rq.getDiscountId() + " not found for " + customer.virtualMsisdn);
			}
			if (rq.getValidTo() != null && rq.getValidTo().compare(discount.getValidFrom()) == DatatypeConstants.LESSER) {
				throw new Fault(INVALID_REQUEST, "validTo is before the discount's start " + discount.getValidFrom());
			}
			if (rq.getDiscountRate() != null) {
				discount.setDiscountRate(rq.getDiscountRate());
			}
			if (rq.getValidTo() != null) {
				discount.setValidTo(rq.getValidTo());
			}
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		UpdateCustomerDiscountResponse response = new UpdateCustomerDiscountResponse();
		response.setUpdateCustomerDiscount(rs);
		UpdateCustomerDiscountOutput output = new UpdateCustomerDiscountOutput();
		output.setUpdateCustomerDiscountResponse(response);
		return output;
	}

	public synchronized GetCustomerDiscountOutput getCustomerDiscount(GetCustomerDiscountInput input) {
		GetCustomerDiscountRequest.GetCustomerDiscount rq = element(input.getGetCustomerDiscountRequest().getGetCustomerDiscount());
		GetCustomerDiscountResponse.GetCustomerDiscount rs = new GetCustomerDiscountResponse.GetCustomerDiscount();
		try {
			checkHeader(rq.getHeader());
			for (GetCustomerDiscountResponse.GetCustomerDiscount.DiscountDetails held : customer(rq.getVirtualMsisdn()).discounts.values()) {
				GetCustomerDiscountResponse.GetCustomerDiscount.DiscountDetails detail = new GetCustomerDiscountResponse.GetCustomerDiscount.DiscountDetails();
				detail.setDiscountId(held.getDiscountId());
				detail.setDiscountRate(held.getDiscountRate());
				detail.setValidFrom(held.getValidFrom());
				detail.setValidTo(held.getValidTo());
				rs.getDiscountDetails().add(detail);
			}
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		GetCustomerDiscountResponse response = new GetCustomerDiscountResponse();
		response.setGetCustomerDiscount(rs);
		GetCustomerDiscountOutput output = new GetCustomerDiscountOutput();
		output.setGetCustomerDiscountResponse(response);
		return output;
	}

	/** Sets an SMS option of the virtual msisdn; a null value takes the option off. */
	public synchronized UpdateSmsOptionOutput updateSmsOption(UpdateSmsOptionInput input) {
		UpdateSmsOptionRequest.UpdateSmsOption rq = element(input.getUpdateSmsOptionRequest().getUpdateSmsOption());
		UpdateSmsOptionResponse.UpdateSmsOption rs = new UpdateSmsOptionResponse.UpdateSmsOption();
		try {
			checkHeader(rq.getHeader());
			required("smsOption", rq.getSmsOption());
			Customer customer = changeableCustomer(rq.getVirtualMsisdn());
			if (rq.getOptionValue() == null) {
				customer.smsOptions.remove(rq.getSmsOption());
			} else {
				customer.smsOptions.put(rq.getSmsOption(), rq.getOptionValue());
			}
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		UpdateSmsOptionResponse response = new UpdateSmsOptionResponse();
		response.setUpdateSmsOption(rs);
		UpdateSmsOptionOutput output = new UpdateSmsOptionOutput();
		output.setUpdateSmsOptionResponse(response);
		return output;
	}

	/** Action "A" adds an offered package (quantity 1 when not given), "D" takes it off. */
	public synchronized ManageCustomerPackageOutput manageCustomerPackage(ManageCustomerPackageInput input) {
		ManageCustomerPackageRequest.ManageCustomerPackage rq = element(input.getManageCustomerPackageRequest().getManageCustomerPackage());
		ManageCustomerPackageResponse.ManageCustomerPackage rs = new ManageCustomerPackageResponse.ManageCustomerPackage();
		try {
			checkHeader(rq.getHeader());
			required("packageId", rq.getPackageId());
			// The action is matched case-insensitively, so "a" also adds. A null action matches
			// neither A nor D and is rejected.
			boolean add = "A".equalsIgnoreCase(rq.getAction());
			if (!add && !"D".equalsIgnoreCase(rq.getAction())) {
				throw new Fault(INVALID_REQUEST, "Action must be A or D: " + rq.getAction());
			}
			if (!packages.containsKey(rq.getPackageId())) {
				throw new Fault(UNKNOWN_REFERENCE, "Package " + rq.getPackageId() + " is not offered");
			}
			Customer customer = changeableCustomer(rq.getVirtualMsisdn());
			if (add) {
				BigInteger quantity = rq.getQuantity() == null ? BigInteger.ONE : rq.getQuantity();
				if (quantity.signum() <= 0) {
					throw new Fault(INVALID_REQUEST, "Quantity must be positive: " + quantity);
				}
				if (customer.packages.containsKey(rq.getPackageId())) {
					throw new Fault(ALREADY_EXISTS, "Package " + rq.getPackageId() + " is already on " + customer.virtualMsisdn);
				}
				customer.packages.put(rq.getPackageId(), quantity);
			} else if (customer.packages.remove(rq.getPackageId()) == null) {
				throw new Fault(NOT_FOUND, "Package " + rq.getPackageId() + " is not on " + customer.virtualMsisdn);
			}
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		ManageCustomerPackageResponse response = new ManageCustomerPackageResponse();
		response.setManageCustomerPackage(rs);
		ManageCustomerPackageOutput output = new ManageCustomerPackageOutput();
		output.setManageCustomerPackageResponse(response);
		return output;
	}

	public synchronized ListCustomerPackageOutput listCustomerPackage(ListCustomerPackageInput input) {
		ListCustomerPackageRequest.ListCustomerPackage rq = element(input.getListCustomerPackageRequest().getListCustomerPackage());
		ListCustomerPackageResponse.ListCustomerPackage rs = new ListCustomerPackageResponse.ListCustomerPackage();
		try {
			checkHeader(rq.getHeader());
			for (Map.Entry<BigInteger, BigInteger> held : customer(rq.getVirtualMsisdn()).packages.entrySet()) {
				GetPackageListResponse.GetPackageList.PackageDetails offered = packages.get(held.getKey());
				ListCustomerPackageResponse.ListCustomerPackage.PackageDetails detail = new ListCustomerPackageResponse.ListCustomerPackage.PackageDetails();
				detail.setPackageId(held.getKey());
				detail.setPackageDes(offered.getPackageDes());
				detail.setUsageType(offered.getUsageType());
				detail.setQuantity(held.getValue());
				rs.getPackageDetails().add(detail);
			}
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		ListCustomerPackageResponse response = new ListCustomerPackageResponse();
		response.setListCustomerPackage(rs);
		ListCustomerPackageOutput output = new ListCustomerPackageOutput();
		output.setListCustomerPackageResponse(response);
		return output;
	}

	/** The packages offered for a usage type, or all of them when none is given. */
	public synchronized GetPackageListOutput getPackageList(GetPackageListInput input) {
		GetPackageListRequest.GetPackageList rq = element(input.getGetPackageListRequest().getGetPackageList());
		GetPackageListResponse.GetPackageList rs = new GetPackageListResponse.GetPackageList();
		try {
			checkHeader(rq.getHeader());
			for (GetPackageListResponse.GetPackageList.PackageDetails offered : packages.values()) {
				if (rq.getUsageType() == null || rq.getUsageType().equals(offered.getUsageType())) {
					GetPackageListResponse.GetPackageList.PackageDetails detail = new GetPackageListResponse.GetPackageList.PackageDetails();
					detail.setPackageId(offered.getPackageId());
					detail.setPackageDes(offered.getPackageDes());
					detail.setUsageType(offered.getUsageType());
					rs.getPackageDetails().add(detail);
				}
			}
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		GetPackageListResponse response = new GetPackageListResponse();
		response.setGetPackageList(rs);
		GetPackageListOutput output = new GetPackageListOutput();
		output.setGetPackageListResponse(response);
		return output;
	}

	public synchronized GetServicesOutput getServices(GetServicesInput input) {
		GetServicesRequest.GetServices rq = element(input.getGetServicesRequest().getGetServices());
		GetServicesResponse.GetServices rs = new GetServicesResponse.GetServices();
		try {
			checkHeader(rq.getHeader());
			for (Map.Entry<BigInteger, String> offered : services.entrySet()) {
				GetServicesResponse.GetServices.ServiceDetails detail = new GetServicesResponse.GetServices.ServiceDetails();
				detail.setSncode(offered.getKey());
				detail.setServiceDes(offered.getValue());
				rs.getServiceDetails().add(detail);
			}
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		GetServicesResponse response = new GetServicesResponse();
		response.setGetServices(rs);
		GetServicesOutput output = new GetServicesOutput();
		output.setGetServicesResponse(response);
		return output;
	}

	public synchronized GetWholesaleTariffsOutput getWholesaleTariffs(GetWholesaleTariffsInput input) {
		GetWholesaleTariffsRequest.GetWholesaleTariffs rq = element(input.getGetWholesaleTariffsRequest().getGetWholesaleTariffs());
		GetWholesaleTariffsResponse.GetWholesaleTariffs rs = new GetWholesaleTariffsResponse.GetWholesaleTariffs();
		try {
			checkHeader(rq.getHeader());
			required("paymentType", rq.getPaymentType());
			required("usageType", rq.getUsageType());
			TariffCollectionType collection = new TariffCollectionType();
			for (TariffDetailsType offered : tariffs.values()) {
				BigInteger[] types = tariffTypes.get(offered.getTariffId());
				if (types[0].equals(rq.getPaymentType()) && types[1].equals(rq.getUsageType())) {
					TariffDetailsType detail = new TariffDetailsType();
					detail.setTariffId(offered.getTariffId());
					detail.setTariffDes(offered.getTariffDes());
					collection.getTariffDetails().add(detail);
				}
			}
			rs.setTariffCollection(collection);
			rs.setOperationResult(success(new OperationResultType()));
		} catch (Fault f) {
			rs.setOperationResult(f.result(new OperationResultType()));
		}
		GetWholesaleTariffsResponse response = new GetWholesaleTariffsResponse();
		response.setGetWholesaleTariffs(rs);
		GetWholesaleTariffsOutput output = new GetWholesaleTariffsOutput();
		output.setGetWholesaleTariffsResponse(response);
		return output;
	}

	/** A message without its request element is not a valid call: the service answers with a fault. */
	private static <T> T element(T element) {
		if (element == null) {
			throw new WebServiceException("The request element is missing");
		}
		return element;
	}

	private static void checkHeader(HeaderType header) throws Fault {
		if (header == null || !notEmpty(header.getApplication()) || !notEmpty(header.getUserID()) || header.getTransactionID() == null) {
			throw new Fault(INVALID_REQUEST, "Header must carry application, userID and transactionID");
		}
	}

	private static void required(String name, Object value) throws Fault {
		if (value == null || (value instanceof String && ((String) value).trim().length() == 0)) {
			throw new Fault(INVALID_REQUEST, name + " is mandatory");
		}
	}

	private static void checkRate(BigInteger rate) throws Fault {
		if (rate == null || rate.signum() <= 0 || rate.compareTo(BigInteger.valueOf(100)) > 0) {
			throw new Fault(INVALID_REQUEST, "Discount rate must be 1 to 100: " + rate);
		}
	}

	private static boolean notEmpty(String value) {
		return value != null && value.trim().length() > 0;
	}

	private Customer customer(String virtualMsisdn) throws Fault {
		required("virtualMsisdn", virtualMsisdn);
		Customer customer = customers.get(virtualMsisdn);
		if (customer == null) {
			throw new Fault(CUSTOMER_NOT_FOUND, "Wholesale customer not found: " + virtualMsisdn);
		}
		return customer;
	}

	/** A deactivated customer can no longer be changed. */
	private Customer changeableCustomer(String virtualMsisdn) throws Fault {
		Customer customer = customer(virtualMsisdn);
		// Only status "d" blocks changes; a suspended customer can still be changed.
		if (STATUS_DEACTIVE.equals(customer.status)) {
			throw new Fault(CUSTOMER_NOT_ACTIVE, "Wholesale customer is deactivated: " + virtualMsisdn);
		}
		return customer;
	}

	private CommitmentCollectionType10.CommitmentDetails commitment(BigInteger commitmentId) throws Fault {
		required("commitmentId", commitmentId);
		CommitmentCollectionType10.CommitmentDetails offered = commitments.get(commitmentId);
		if (offered == null) {
			throw new Fault(UNKNOWN_REFERENCE, "Commitment " + commitmentId + " is not offered");
		}
		return offered;
	}

	private CommitmentCollectionType10.CommitmentDetails startCommitment(BigInteger commitmentId, XMLGregorianCalendar validFrom) throws Fault {
		CommitmentCollectionType10.CommitmentDetails running = copy(commitment(commitmentId));
		running.setValidFrom(validFrom);
		XMLGregorianCalendar validTo = (XMLGregorianCalendar) validFrom.clone();
		// The period is added to a clone, so the validFrom stored on the commitment is not moved.
		// For example, a period of 12 ends the commitment twelve months after it starts.
		validTo.add(datatypeFactory().newDurationYearMonth(true, 0, running.getPeriod().intValue()));
		running.setValidTo(validTo);
		return running;
	}

	private static CommitmentCollectionType10.CommitmentDetails copy(CommitmentCollectionType10.CommitmentDetails held) {
		CommitmentCollectionType10.CommitmentDetails detail = new CommitmentCollectionType10.CommitmentDetails();
		detail.setCommitmentId(held.getCommitmentId());
		detail.setDes(held.getDes());
		detail.setCommittedValue(held.getCommittedValue());
		detail.setPeriod(held.getPeriod());
		detail.setValidFrom(held.getValidFrom());
		detail.setValidTo(held.getValidTo());
		return detail;
	}

	private static GetAlphanumericResponse.GetAlphanumeric.AlphanumericDetails findAlphanumeric(Customer customer, String senderId,
			BigInteger type) {
		for (GetAlphanumericResponse.GetAlphanumeric.AlphanumericDetails held : customer.alphanumerics) {
			if (held.getAlphanumericSenderId().equals(senderId) && held.getAlphanumericType().equals(type)) {
				return held;
			}
		}
		return null;
	}

	private BigInteger nextId() {
		return BigInteger.valueOf(++sequence);
	}

	private static XMLGregorianCalendar today() {
		XMLGregorianCalendar today = datatypeFactory().newXMLGregorianCalendar(new GregorianCalendar());
		// The timezone and time are cleared, so today is a bare date and compares field by field
		// with request dates that carry no time.
		today.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
		today.setTime(DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED);
		return today;
	}

	private static DatatypeFactory datatypeFactory() {
		try {
			return DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			throw new WebServiceException(e);
		}
	}

	private static <T extends OperationResultType> T success(T result) {
		result.setResponseCode(BigInteger.valueOf(SUCCESS));
		result.setResponseDes("Success");
		return result;
	}

	/**
	 * Holds the state of one virtual msisdn. A new customer starts active with an empty reason,
	 * and customers of one corporate share the same customerId and custcode.
	 */
	private static class Customer {
		String virtualMsisdn;
		String corporateId;
		BigInteger customerId;
		String custcode;
		BigInteger virtualMsisdnCustomerId;
		BigInteger virtualMsisdnContractId;
		String status = STATUS_ACTIVE;
		String reason = "";
		final Map<String, BigInteger> shortNumbers = new LinkedHashMap<String, BigInteger>();
		final List<GetAlphanumericResponse.GetAlphanumeric.AlphanumericDetails> alphanumerics = new ArrayList<GetAlphanumericResponse.GetAlphanumeric.AlphanumericDetails>();
		final List<CommitmentCollectionType10.CommitmentDetails> commitments = new ArrayList<CommitmentCollectionType10.CommitmentDetails>();
		final Map<BigInteger, GetCustomerDiscountResponse.GetCustomerDiscount.DiscountDetails> discounts = new LinkedHashMap<BigInteger, GetCustomerDiscountResponse.GetCustomerDiscount.DiscountDetails>();
		final Map<BigInteger, BigInteger> packages = new LinkedHashMap<BigInteger, BigInteger>();
		final Map<String, String> smsOptions = new HashMap<String, String>();
	}

	/** A rejected request: its code and description go into the operation result. */
	private static class Fault extends Exception {
		private static final long serialVersionUID = 1L;
		private final int code;

		Fault(int code, String description) {
			super(description);
			this.code = code;
		}

		<T extends OperationResultType> T result(T result) {
			result.setResponseCode(BigInteger.valueOf(code));
			result.setResponseDes(getMessage());
			return result;
		}
	}
}
