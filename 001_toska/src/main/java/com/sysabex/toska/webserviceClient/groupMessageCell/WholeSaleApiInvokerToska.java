/*
 * Wraps a wholesale customer web service for group message cell setup. Each public method stamps
 * the shared header with the user and a transaction id, copies fields from the input into a
 * generated request, and sends it through WholeSaleApiOperations. It returns a HashMap with
 * "status" and "description", plus any data taken from the response. The header is one instance
 * field reused by every call, so a later call overwrites the user and transaction id of an earlier
 * one. createWholeSaleCustomer also chains a catalog lookup and a tariff change, and if these fail
 * it calls updateCustomerStatus to mark the new customer deleted.
 */
package com.sysabex.toska.webserviceClient.groupMessageCell;

import com.ralvetro.jaxwsclient.wholesaleapi.AddAlphanumericOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.AddAlphanumericRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.AddShortNumberOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.AddShortNumberRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.CommitmentCollectionType10;
import com.ralvetro.jaxwsclient.wholesaleapi.CommitmentCollectionType6;
import com.ralvetro.jaxwsclient.wholesaleapi.CreateWholeSaleCustomerOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.CreateWholeSaleCustomerRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.CreateWholeSaleCustomerResponse;
import com.ralvetro.jaxwsclient.wholesaleapi.DeleteAlphanumericOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.DeleteAlphanumericRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.GetCustomerCommitmentOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetCustomerCommitmentRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.GetWholesaleTariffsOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.GetWholesaleTariffsRequest;
import com.ralvetro.jaxwsclient.wholesaleapi.HeaderType1;
import com.ralvetro.jaxwsclient.wholesaleapi.TariffDetailsType;
import com.ralvetro.jaxwsclient.wholesaleapi.UpdateWholeSaleCustomerStatusOutput;
import com.ralvetro.jaxwsclient.wholesaleapi.UpdateWholeSaleCustomerStatusRequest;
import com.sysabex.toska.util.ServiceLocatorException;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.GmcTariffModel;
import com.sysabex.toska.model.core.GmcVirtualMsisdnCommitmentDetail;
import com.sysabex.toska.model.core.InputParamsToGroupMessageCellOperations;
import com.sysabex.toska.model.core.VirtualMsisdn;
import com.sysabex.toska.util.core.GroupMessageCellUtility;

import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class is invoker class for methods which are used at
 * CreateGroupMessageCell operation
 * 
 * @see WholeSaleApiOperations
 */

public class WholeSaleApiInvokerToska {
	private Logger logger = Logger.getLogger("tea.toska");

	/**
	 * Built once in the constructor and used for every service call of this instance.
	 */
	private WholeSaleApiOperations wholeSaleApiOperations = null;
	/**
	 * Shared request header, changed in place before each call; values from the previous call stay
	 * until overwritten.
	 */
	private HeaderType1 headerType = new HeaderType1();

	/**
	 * Uses application "TOSKA" and operation "GrupMessageCell", spelled as the service receives
	 * them.
	 */
	public WholeSaleApiInvokerToska() {
		this("TOSKA", "GrupMessageCell");
	}

	public WholeSaleApiInvokerToska(String application, String operationName) {
		this.headerType.setApplication(application);
		this.headerType.setOperationName(operationName);
		// Placeholder user id, kept until setUser receives a non-null user.
		this.headerType.setUserID("DUMMY");
		wholeSaleApiOperations = new WholeSaleApiOperations();
	}

	/**
	 * A null user keeps the previous id, so a call without a user reuses whatever the last caller
	 * set.
	 */
	public void setUser(String user) {
		if (user != null)
			headerType.setUserID(user);
	}

	/**
	 * Check if transaction id is zero. If it is zero create a new one. Take
	 * tansaction id as long it creates BigInteger and sets into headerType
	 * 
	 * @param transactionId
	 * @return long transactionId
	 */
	private long checkCreateSetTransactionId(long transactionId) {
		long retVal = 0;
		// Zero means the caller has no id; the current time in milliseconds is used instead.
		if (transactionId == 0) {
			retVal = (new java.util.Date()).getTime();
		} else {
			retVal = transactionId;
		}
		// Builds "989" + id + "00000" and keeps at most the first 19 digits. For id 42 this gives
		// "9894200000" (10 digits, used whole); a 13-digit millisecond value gives 21 digits, so
		// the last two appended zeros are cut off.
		String id = new StringBuilder("989").append(String.valueOf(retVal).concat("00000")).toString();
		if(id.length()>19){
			headerType.setTransactionID(new BigInteger(id.substring(0, 19)));
		}else{
			headerType.setTransactionID(new BigInteger(id));
		}
		// Returns the plain id, without the prefix or padding; createWholeSaleCustomer passes this
		// value on to the catalog and tariff clients.
		return retVal;
	}

	/**
	 * Creates a corporate customer; exactly one of customerId or corporateId
	 * must be present. On success the virtual msisdn is taken and its tariff
	 * is changed. If the tariff change fails, the customer is deleted again
	 * and the returned status reports the failure.
	 * 
	 * @param input
	 * @return HashMap<String, Object>
	 * @throws ToskaException
	 */
	public HashMap<String, Object> createWholeSaleCustomer(InputParamsToGroupMessageCellOperations input)
			throws ToskaException {
		// User and transaction id must be in the header before the request is sent.
		setUser(input.getUser());
		// Kept so that the later tariff change reuses the same id.
		long transactionId = checkCreateSetTransactionId(input.getTransactionId());
		logger.debug("createWholeSaleCustomer");
		// Stays empty unless the create call returns code 0, but is put into the result map in
		// every case.
		VirtualMsisdn vm = new VirtualMsisdn();
		CreateWholeSaleCustomerRequest.CreateWholeSaleCustomer createWholeSaleCustomer = new CreateWholeSaleCustomerRequest.CreateWholeSaleCustomer();
		// Exactly one of the two ids is allowed: both present fails here, and neither present
		// fails below.
		if(GroupMessageCellUtility.isNotNullAndIsNotEmpty(input.getCorporateID()) && GroupMessageCellUtility.isNotNullAndIsNotEmpty(input.getCustomerID())){
			throw new ToskaException("Either corporateId or customerId must be null");
		}
		if (GroupMessageCellUtility.isNotNullAndIsNotEmpty(input.getCorporateID())) {
			createWholeSaleCustomer.setCorporateId(input.getCorporateID());
		} else if (GroupMessageCellUtility.isNotNullAndIsNotEmpty(input.getCustomerID())) {
			// The customer id must be numeric. Parsing happens before the try, so a bad value
			// escapes as NumberFormatException and not as ToskaException.
			createWholeSaleCustomer
					.setParamCustomerId(new BigInteger(input.getCustomerID()));
		} else {
			throw new ToskaException("CorporateId and customerId cannot be null at the same time");
		}
		createWholeSaleCustomer.setLname(input.getCompanyAuthoritativeLastName());
		
		
		createWholeSaleCustomer.setTaxOffice(input.getTaxOffice());
		createWholeSaleCustomer.setTaxNo(input.getTaxNo());
		createWholeSaleCustomer.setStreet(input.getStreet());
		createWholeSaleCustomer.setZip(input.getZip());
		createWholeSaleCustomer.setCityId(BigInteger.valueOf(input.getCityID()));
		// The same tariff string is used again by changeTariff to look up the offer id.
		createWholeSaleCustomer.setTmcode(new BigInteger(input.getTarrife()));
		// A null or "0" commitment sends no collection at all; otherwise one detail is sent,
		// carrying that commitment id.
		if(input.getCommitment()!=null && !input.getCommitment().equalsIgnoreCase("0")){
			CommitmentCollectionType6 ct = new CommitmentCollectionType6();
			CommitmentCollectionType6.CommitmentDetails cd = new CommitmentCollectionType6.CommitmentDetails();
			cd.setCommitmentId(new BigInteger(input.getCommitment()));
			ct.getCommitmentDetails().add(cd);
			createWholeSaleCustomer
			.setCommitmentCollection(ct);
		}
		createWholeSaleCustomer.setFname(input.getfName());
		// Payment and usage types are parsed here, outside the try, with the same
		// NumberFormatException behaviour as the customer id.
		createWholeSaleCustomer.setPaymentType(new BigInteger(input.getPaymentType()));
		createWholeSaleCustomer.setAddr2(input.getAddress2());
		createWholeSaleCustomer.setAddr3(input.getAddress3());
		createWholeSaleCustomer.setUsageType(new BigInteger(input.getUsageType()));
		createWholeSaleCustomer.setCcname(input.getCompanyAuthoritativeFirstName());
		// Assigned only inside the try; the catch always rethrows, so the value is set wherever it
		// is read below.
		BigInteger responseCode;
		// A buffer, so that tariff and rollback errors can be appended to the service's own
		// description.
		StringBuffer responseDes = new StringBuffer();
		try {
			CreateWholeSaleCustomerOutput createWholeSaleCustomerOutput = wholeSaleApiOperations
					.createWholeSaleCustomer(createWholeSaleCustomer, this.headerType);
			responseCode = createWholeSaleCustomerOutput.getCreateWholeSaleCustomerResponse()
					.getCreateWholeSaleCustomer().getOperationResult().getResponseCode();
			responseDes.append(createWholeSaleCustomerOutput.getCreateWholeSaleCustomerResponse()
					.getCreateWholeSaleCustomer().getOperationResult().getResponseDes());
			// Only a zero code fills the virtual msisdn; a non-zero code is returned to the caller
			// unchanged, and the tariff step is skipped.
			if (responseCode.intValue() == 0) {
				CreateWholeSaleCustomerResponse.CreateWholeSaleCustomer createWholeSaleCustomerReturn = createWholeSaleCustomerOutput
						.getCreateWholeSaleCustomerResponse().getCreateWholeSaleCustomer();
				vm.setVirtualRoot(createWholeSaleCustomerReturn.getCustcode());
				vm.setVirRootCustBscsId(createWholeSaleCustomerReturn.getCustomerId().intValue());
				vm.setVirtualMsisdn(createWholeSaleCustomerReturn.getVirtualMsisdn());
				vm.setVirMsisdnCustBscsId(createWholeSaleCustomerReturn.getVirtualMsisdnCustomerId().intValue());
				vm.setVirMsisdnCoBscsId(createWholeSaleCustomerReturn.getVirtualMsisdnContractId().intValue());
			}
		} catch (Exception e) {
			logger.error("Error at wholesaleapi-createWholesaleCustomer", e);
			throw new ToskaException(e);
		}
		// The tariff change runs only after the customer was created, so a rollback always has a
		// virtual msisdn to target.
		if (responseCode.intValue() == 0) {
			try {
				changeTariff(input, vm.getVirtualMsisdn(), transactionId);
			} catch (Exception e) {
				logger.error("Error at tariff change", e);
				// Result codes: -1 means the tariff change failed and the rollback succeeded, -2
				// means the rollback call returned a non-zero code, and -3 means the rollback call
				// threw.
				responseCode = new BigInteger("-1");
				responseDes.append(e.toString()).append(" (TariffManagement)");
				logger.warn("Starting rollback for WholeSaleApiInvokerToska.createWholeSaleCustomer");
				try {
					// Changes the caller's input object, so updateCustomerStatus targets the newly
					// created msisdn; the caller sees this change afterwards.
					input.setVirtualMsisdn(new VirtualMsisdn(vm.getVirtualMsisdn()));
					// updateCustomerStatus sends "d" whatever this field holds.
					input.setCustomerStatus("d");
					// Sets the header again from input. If input's transaction id is 0, a new
					// time-based id is made, which differs from the one used for the create call.
					HashMap<String, Object> updateCustomerStatus = updateCustomerStatus(input);
					// updateCustomerStatus stores the service's BigInteger response code under
					// "status", so the cast matches.
					long status = ((BigInteger) updateCustomerStatus.get("status")).longValue();
					if (status != 0L) {
						responseCode = new BigInteger("-2");
						responseDes.append("-Rollback failed in WholeSaleApi.updateCustomerStatus with responseCode=")
								.append(status);
					}
				} catch (Exception e2) {
					responseCode = new BigInteger("-3");
					responseDes.append(e2.toString()).append("Rollback failed in WholeSaleApi.updateCustomerStatus");
				}
				logger.warn("End of rollback for WholeSaleApiInvokerToska.createWholeSaleCustomer");
			}
		}
		// On a tariff failure the map still holds the created msisdn, together with the negative
		// status.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("VirtualMsisdn", vm);
		map.put("status", responseCode);
		map.put("description", responseDes.toString());
		return map;
	}

	/**
	 * Throws if neither the wholesale service attribute2 nor the short code is
	 * given. At last if everythig ok return HashMap if not throw an exception.
	 * 
	 * @param input
	 * @return HashMap<String, Object>
	 * @throws ToskaException
	 */
	public HashMap<String, Object> addAlphanumeric(InputParamsToGroupMessageCellOperations input)
			throws Exception {
		// Overwritten by the response; the defaults are never returned, because a failure throws.
		int status = 0;
		String description = "";
		setUser(input.getUser());
		checkCreateSetTransactionId(input.getTransactionId());
		AddAlphanumericRequest.AddAlphanumeric addAlphanumeric = new AddAlphanumericRequest.AddAlphanumeric();
		// A virtual msisdn must already be set on input; a null here throws before any call.
		addAlphanumeric.setVirtualMsisdn(input.getVirtualMsisdn().getVirtualMsisdn());
		addAlphanumeric.setThirdpartyContractorCode(input.getThirdPartyEntegrator());
		// Fails only when both the service attribute2 and the short code are empty; the wholesale
		// service itself must be present.
		if (GroupMessageCellUtility.isNullOrIsEmpty(input.getWholesaleService().getAttribute2())
				&& GroupMessageCellUtility.isNullOrIsEmpty(input.getShortCode())) {
			throw new ToskaException("Short Code is not defined : " + input.getShortCode());
		} else if ("4".equals(input.getWholesaleService().getAttribute1())) {
			addAlphanumeric.setCspsServiceId(input.getWholesaleService().getAttribute2());
		} else if (input.getCspsServiceID() != 0){
			addAlphanumeric.setCspsServiceId(String.valueOf(input.getCspsServiceID()));
		}
		addAlphanumeric.setProductId(input.getProductID());
		addAlphanumeric.setShortNumber(input.getShortCode());
		addAlphanumeric.setAlphanumericSenderId(input.getAlphanumeric());
		// Attribute1 must be numeric; it is parsed before the call, outside the try.
		addAlphanumeric.setAlphanumericType(new BigInteger(input.getWholesaleService().getAttribute1()));
		// A null sncode is sent as null instead of being parsed.
		addAlphanumeric.setSncode(input.getSnCode() == null ? null : new BigInteger(input.getSnCode()));
		try {
			AddAlphanumericOutput addAlphanumericOutput = wholeSaleApiOperations.addAlphanumeric(addAlphanumeric,
					this.headerType);
			status = addAlphanumericOutput.getAddAlphanumericResponse().getAddAlphanumeric().getOperationResult()
					.getResponseCode().intValue();
			description = addAlphanumericOutput.getAddAlphanumericResponse().getAddAlphanumeric()
					.getOperationResult().getResponseDes();
			// A non-zero code throws with the service description; the catch below wraps that
			// exception again. A returned map therefore always has status 0.
			checkIfSuccess(status, 0L, description);
		} catch (Exception e) {
			logger.error("Error at wholesaleapi-addAlphanumeric", e);
			throw new ToskaException(e);
		}
		HashMap<String, Object> map = new HashMap<String, Object>();
		// Converted to BigInteger so that "status" has the same type as in the other methods.
		map.put("status", new BigInteger(String.valueOf(status)));
		map.put("description", description);
		return map;
	}

	/**
	 * Returns the response status and description in a HashMap.
	 * 
	 * @param input
	 * @return HashMap<String, Object>
	 * @throws ToskaException
	 */
	public HashMap<String, Object> addShortNumber(InputParamsToGroupMessageCellOperations input) throws Exception {
		// There is no try here: service exceptions reach the caller unwrapped, and a non-zero
		// response code is returned, not thrown.
		setUser(input.getUser());
		checkCreateSetTransactionId(input.getTransactionId());
		AddShortNumberRequest.AddShortNumber addShortNumber = new AddShortNumberRequest.AddShortNumber();
		addShortNumber.setShortNumber(input.getShortCode());
		addShortNumber.setVirtualMsisdn(input.getVirtualMsisdn().getVirtualMsisdn());
		addShortNumber.setAlphanumericType(new BigInteger(input.getWholesaleService().getAttribute1()));
		AddShortNumberOutput addShortNumberOutput = wholeSaleApiOperations.addShortNumber(addShortNumber,
				this.headerType);
		int status = addShortNumberOutput.getAddShortNumberResponse().getAddShortNumber().getOperationResult()
				.getResponseCode().intValue();
		HashMap<String, Object> map = new HashMap<String, Object>();
		// The service's BigInteger code is stored directly; the caller must check it.
		map.put("status",
				addShortNumberOutput.getAddShortNumberResponse().getAddShortNumber().getOperationResult()
						.getResponseCode());
		map.put("description",
				addShortNumberOutput.getAddShortNumberResponse().getAddShortNumber().getOperationResult()
						.getResponseDes());
		return map;
	}

	/**
	 * The status sent is always the delete status; the reason defaults to 103.
	 * Returns the response status and description, throws on a call failure.
	 * 
	 * @param input
	 * @return HashMap<String, Object>
	 * @throws ToskaException
	 */
	public HashMap<String, Object> updateCustomerStatus(InputParamsToGroupMessageCellOperations input)
			throws ToskaException {
		setUser(input.getUser());
		checkCreateSetTransactionId(input.getTransactionId());
		UpdateWholeSaleCustomerStatusRequest.UpdateWholeSaleCustomerStatus updateCustomerStatus = new UpdateWholeSaleCustomerStatusRequest.UpdateWholeSaleCustomerStatus();
		// A null or empty reason falls back to the default code.
		if (input.getReason() != null && !input.getReason().equalsIgnoreCase("")) {
			updateCustomerStatus.setReason(input.getReason());
		} else {
			updateCustomerStatus.setReason("103");
		}
		// A virtual msisdn must be set on input; the rollback in createWholeSaleCustomer sets it
		// just before calling.
		updateCustomerStatus.setVirtualMsisdn(input.getVirtualMsisdn().getVirtualMsisdn());
		updateCustomerStatus.setStatus("d");
		try {
			UpdateWholeSaleCustomerStatusOutput updateCustomerStatusOutput = wholeSaleApiOperations
					.updateCustomerStatus(updateCustomerStatus, this.headerType);
			HashMap<String, Object> map = new HashMap<String, Object>();
			// A non-zero code is returned, not thrown; only a failed call raises ToskaException.
			map.put("status", updateCustomerStatusOutput.getUpdateWholeSaleCustomerStatusResponse()
					.getUpdateWholeSaleCustomerStatus().getOperationResult().getResponseCode());
			map.put("description", updateCustomerStatusOutput.getUpdateWholeSaleCustomerStatusResponse()
					.getUpdateWholeSaleCustomerStatus().getOperationResult().getResponseDes());
			return map;
		} catch (Exception e) {
			logger.error("Error at wholesaleapi-updateCustomerStatus", e);
			throw new ToskaException(e);
		}

	}

	/**
	 * Returns the response status, description and the commitment details of
	 * the virtual msisdn.
	 * 
	 * @param msisdn
	 * @param userName
	 * @return HashMap<String, Object>
	 * @throws ToskaException
	 */
	public HashMap<String, Object> getCustomerCommitment(String msisdn, String userName) throws Exception {

		setUser(userName);
		// Always passes zero, so each call gets a new time-based transaction id.
		checkCreateSetTransactionId(0);

		GetCustomerCommitmentRequest.GetCustomerCommitment getCustomerCommitment = new GetCustomerCommitmentRequest.GetCustomerCommitment();
		getCustomerCommitment.setVirtualMsisdn(msisdn);
		// Called without a try, so service exceptions reach the caller as they are.
		GetCustomerCommitmentOutput getCustomerCommitmentOutput = wholeSaleApiOperations.getCustomerCommitment(
				getCustomerCommitment, this.headerType);

		ArrayList<GmcVirtualMsisdnCommitmentDetail> corporateMsisdnAndCommitmentList = new ArrayList<GmcVirtualMsisdnCommitmentDetail>();

		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("status", getCustomerCommitmentOutput.getGetCustomerCommitmentResponse().getGetCustomerCommitment()
				.getOperationResult().getResponseCode());
		map.put("description", getCustomerCommitmentOutput.getGetCustomerCommitmentResponse()
				.getGetCustomerCommitment().getOperationResult().getResponseDes());
		if (getCustomerCommitmentOutput.getGetCustomerCommitmentResponse().getGetCustomerCommitment() != null) {
			CommitmentCollectionType10 ct = getCustomerCommitmentOutput.getGetCustomerCommitmentResponse()
					.getGetCustomerCommitment().getCommitmentCollection();
			// A missing collection leaves the list empty, but the list key is still put into the
			// map.
			if (ct != null && ct.getCommitmentDetails() != null) {
				List<CommitmentCollectionType10.CommitmentDetails> detailList = ct.getCommitmentDetails();
				Iterator<CommitmentCollectionType10.CommitmentDetails> iterator = detailList.iterator();
				while (iterator.hasNext()) {
					CommitmentCollectionType10.CommitmentDetails cd = iterator.next();
					GmcVirtualMsisdnCommitmentDetail gcd = new GmcVirtualMsisdnCommitmentDetail();
					gcd.setVirtualMsisdn(msisdn);
					gcd.setCommitmentId(cd.getCommitmentId().longValue());
					gcd.setCommitmentValue(cd.getCommittedValue().longValue());
					// Response dates are converted to java.util.Date through GregorianCalendar, in
					// its default time zone.
					gcd.setValidFrom(cd.getValidFrom().toGregorianCalendar().getTime());
					gcd.setValidTo(cd.getValidTo().toGregorianCalendar().getTime());
					gcd.setPeriod(cd.getPeriod().longValue());
					gcd.setDescription(cd.getDes());
					corporateMsisdnAndCommitmentList.add(gcd);
				}
			}
		}
		// Every commitment detail in the list carries the msisdn that was queried, not a value
		// from the response.
		map.put("getCustomerCommitmentOutput", corporateMsisdnAndCommitmentList);
		return map;
	}

	/**
	 * If everythig ok return HashMap if not throw an exception.
	 * 
	 * @param input
	 * @return HashMap<String, Object>
	 * @throws ToskaException
	 */
	public HashMap<String, Object> deleteAlphanumeric(InputParamsToGroupMessageCellOperations input) throws Exception {
		// These defaults are never returned, because a non-zero code throws below.
		int status = 0;
		String description = "";
		setUser(input.getUser());
		checkCreateSetTransactionId(input.getTransactionId());
		DeleteAlphanumericRequest.DeleteAlphanumeric deleteAlphanumeric = new DeleteAlphanumericRequest.DeleteAlphanumeric();
		deleteAlphanumeric.setVirtualMsisdn(input.getVirtualMsisdn().getVirtualMsisdn());
		deleteAlphanumeric.setAlphanumericSenderId(input.getAlphanumeric());
		// Attribute1 must be numeric and the wholesale service must be set; both are checked
		// before the call.
		deleteAlphanumeric.setAlphanumericType(new BigInteger(input.getWholesaleService().getAttribute1()));
		try {
			DeleteAlphanumericOutput deleteAlphanumericOutput = wholeSaleApiOperations.deleteAlphanumeric(
					deleteAlphanumeric, this.headerType);
			status = deleteAlphanumericOutput.getDeleteAlphanumericResponse().getDeleteAlphanumeric()
					.getOperationResult().getResponseCode().intValue();
			description = deleteAlphanumericOutput.getDeleteAlphanumericResponse().getDeleteAlphanumeric()
					.getOperationResult().getResponseDes();
			// A non-zero code throws with the service description, wrapped again by the catch, so
			// a returned map always has status 0.
			checkIfSuccess(status, 0L, description);
		} catch (Exception e) {
			logger.error("Error at wholesaleapi-deleteAlphanumeric", e);
			throw new ToskaException(e);
		}
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("status", new BigInteger(String.valueOf(status)));
		map.put("description", description);
		return map;
	}

	/**
	 * Returns the response status, description and, on success, the list of
	 * tariffs.
	 * 
	 * @param input
	 * @return HashMap<String, Object>
	 * @throws ToskaException
	 */
	public HashMap<String, Object> getWholesaleTariffs(InputParamsToGroupMessageCellOperations input) throws Exception {

		setUser(input.getUser());
		checkCreateSetTransactionId(input.getTransactionId());
		checkCreateSetTransactionId(input.getTransactionId());

		ArrayList<GmcTariffModel> tariffServiceList = new ArrayList<GmcTariffModel>();
		GetWholesaleTariffsRequest.GetWholesaleTariffs getWholesaleTariffs = new GetWholesaleTariffsRequest.GetWholesaleTariffs();
		// Payment and usage types must be numeric strings; a bad value throws before the request
		// is sent.
		getWholesaleTariffs.setPaymentType(new BigInteger(input.getPaymentType()));
		getWholesaleTariffs.setUsageType(new BigInteger(input.getUsageType()));
		GetWholesaleTariffsOutput getWholesaleTariffsOutput = wholeSaleApiOperations.getWholesaleTariffs(
				getWholesaleTariffs, this.headerType);

		// The list is filled only when the code is 0 and a tariff collection is present; otherwise
		// it is returned empty, with the service status.
		if (getWholesaleTariffsOutput.getGetWholesaleTariffsResponse().getGetWholesaleTariffs().getOperationResult()
				.getResponseCode().intValue() == 0
				&& getWholesaleTariffsOutput.getGetWholesaleTariffsResponse().getGetWholesaleTariffs()
						.getTariffCollection() != null) {
			List<TariffDetailsType> list = getWholesaleTariffsOutput.getGetWholesaleTariffsResponse()
					.getGetWholesaleTariffs().getTariffCollection().getTariffDetails();
			Iterator<TariffDetailsType> iterator = list.iterator();
			while (iterator.hasNext()) {
				TariffDetailsType tariffDetailsType = iterator.next();
				GmcTariffModel tariff = new GmcTariffModel();
				// The tariff id is read with intValue, and the description becomes the name.
				tariff.setTariffCode(tariffDetailsType.getTariffId().intValue());
				tariff.setTariffName(tariffDetailsType.getTariffDes());
				tariffServiceList.add(tariff);
			}
		}

		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("tariffServiceList", tariffServiceList);
		map.put("status", getWholesaleTariffsOutput.getGetWholesaleTariffsResponse().getGetWholesaleTariffs()
						.getOperationResult().getResponseCode());
		map.put("description", getWholesaleTariffsOutput.getGetWholesaleTariffsResponse().getGetWholesaleTariffs()
						.getOperationResult().getResponseDes());
		return map;
	}

	/**
	 * Looks up the offer id for the tariff code in the catalog service, then
	 * changes the tariff of the virtual msisdn to that offer. If one of them
	 * fails an exception is thrown.
	 * 
	 * @param input
	 * @param virtualMsisdn
	 * @param transactionId
	 * @throws ToskaException
	 * @throws MalformedURLException
	 * @throws RemoteException
	 */
	private void changeTariff(InputParamsToGroupMessageCellOperations input, String virtualMsisdn, long transactionId)
			throws ToskaException, MalformedURLException, RemoteException {
		// Looked up in the catalog service from the tariff code that was sent as tmcode in the
		// create request.
		String offerId = null;
		try {
			// Both clients receive the same operation name and the plain transaction id, not the
			// prefixed header value.
			CatalogServiceClient catalogServiceClient = new CatalogServiceClient(input.getChannel(), input.getUser(),
					"CREATEVIRTUALMSISDN", transactionId);
			offerId = catalogServiceClient.getOfferId(input.getTarrife());
		} catch (MalformedURLException e) {
			logger.error("Error at getting offer id by tmcode", e);
			throw new ToskaException(e);
		} catch (Exception e) {
			logger.error("Error at getting offer id by tmcode", e);
			throw new ToskaException(e);
		}

		try {
			TariffManagementClient tmc = new TariffManagementClient(input.getUser(), "CREATEVIRTUALMSISDN",
					transactionId);
			// Passes the offer id unchanged, exactly as the catalog returned it.
			tmc.changeTariff(virtualMsisdn, offerId);
		} catch (javax.xml.rpc.ServiceException e) {
			logger.error("Error at tariff change", e);
			throw new ToskaException(e);
		} catch (ServiceLocatorException e) {
			logger.error("Error at tariff change", e);
			throw new ToskaException(e);
		} catch (NoSuchMethodException e) {
			logger.error("Error at tariff change", e);
			throw new ToskaException(e);
		} catch (IllegalAccessException e) {
			logger.error("Error at tariff change", e);
			throw new ToskaException(e);
		} catch (InvocationTargetException e) {
			logger.error("Error at tariff change", e);
			throw new ToskaException(e);
		}

	}

	/**
	 * if result is not success a exception will thrown
	 * 
	 * @param result
	 * @param _success
	 * @param errorMessage
	 * @throws ToskaException
	 */
	private void checkIfSuccess(long result, long _success, String errorMessage) throws ToskaException {
		// An int status is widened before the comparison; for example, status 5 against 0 throws
		// with errorMessage as the message.
		if (result != _success) {
			throw new ToskaException(errorMessage);
		}
	}

}
