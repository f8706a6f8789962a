/*
 * Most methods start from line(msisdn), which finds the number's first customer and its active
 * product and attaches that customer to the GSM, so later steps can read the customer and contract
 * from the line. Marketing calls return an OperationResult, which done turns into its description
 * or into a ToskaWsException carrying the same code. Product user ids arrive as strings and are
 * parsed by productId, which refuses any value that parses to 0. Core beans are looked up by name
 * on each call, and no state is kept between calls.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.CustomerOperations;
import com.sysabex.toska.ejb.CustomerProductQuery;
import com.sysabex.toska.ejb.GenericClubOperations;
import com.sysabex.toska.ejb.MarketingOperations;
import com.sysabex.toska.ejb.OfferOperations;
import com.sysabex.toska.ejb.ProductUtilOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.GenericClubMembershipInsert;
import com.sysabex.toska.model.GenericClubMembershipLog;
import com.sysabex.toska.model.GenericClubOperation;
import com.sysabex.toska.model.PersonalCustomer;
import com.sysabex.toska.model.PersonalInfo;
import com.sysabex.toska.model.ProductUserInfo;
import com.sysabex.toska.model.Profile;
import com.sysabex.toska.model.product.CustomerByTcknMsisdnReturn;
import com.sysabex.toska.model.uccs.KeysFromUDB;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.webservice.CustomerInfoForOffer;
import com.sysabex.toska.model.webservice.TariffInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

/**
 * A line's customer information for other front ends: its tariff and keys (CustomerProductQuery,
 * CustomerOperations), its customer's profile segments, its club memberships
 * (GenericClubOperations), product users (MarketingOperations, the product id given as
 * productUserId), the customer for an offer (its active line's contract, OfferOperations) and the
 * customer of an identity number and line (ProductUtilOperations).
 */
public class WebServiceCustomerInfoBean extends WsFacade {

	/**
	 * Passed as the requesting source to readCustomerCode and as the acting user name when a
	 * product user is created.
	 */
	static final String REQUEST_FROM = "WEBSERVICE";
	/** MarketingOperations' search types and the priority of a product user. */
	static final int BY_NAME = 1, BY_PRODUCT = 3, PRIORITY = 1;

	public void ejbCreate() {
		log.debug("WebServiceCustomerInfoBean created");
	}

	public TariffInfo readTariff(String msisdn) throws ToskaWsException {
		return ws("readTariff", () -> {
			GSM line = line(msisdn);
			TariffInfo tariff = new TariffInfo();
			tariff.setMsisdn(msisdn);
			// When the line has no rate plan, the tariff code and name stay unset instead of
			// failing.
			if (line.getRatePlan() != null) {
				tariff.setTariffCode(String.valueOf(line.getRatePlan().getId()));
				tariff.setTariffName(line.getRatePlan().getDescription());
			}
			tariff.setTariffType(String.valueOf(line.getType()));
			tariff.setPaymentType(String.valueOf(line.getPaymentType()));
			// A new formatter on each call avoids sharing a SimpleDateFormat, which is not
			// thread-safe; a missing activation date stays null.
			tariff.setStartDate(line.getActivationDate() == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(line.getActivationDate()));
			return tariff;
		});
	}

	public KeysFromUDB getUDBKeys(String msisdn) throws ToskaWsException {
		return ws("getUDBKeys", () -> {
			GSM line = line(msisdn);
			KeysFromUDB keys = new KeysFromUDB();
			keys.setMsisdn(msisdn);
			keys.setCustomerId(line.getCustomer().getId());
			keys.setProductId(line.getId());
			// A line without a base contract reports contract id 0.
			keys.setContractId(line.getBaseContract() == null ? 0 : line.getBaseContract().getId());
			keys.setPaymentType(line.getPaymentType());
			// The line passed here already carries its customer, set by line().
			keys.setCustomerCode(((CustomerOperations) core("CustomerOperationsEJB")).readCustomerCode(line, null, REQUEST_FROM));
			return keys;
		});
	}

	/** The profiles (segments) of the line's customer. */
	public Vector readSegment(String msisdn) throws ToskaWsException {
		// The customer comes from line(), so a number with no active line fails before any profile
		// is read.
		return ws("readSegment", () -> ((CustomerOperations) core("CustomerOperationsEJB")).readCustomerProfile(line(msisdn)
				.getCustomer()));
	}

	/** The line's club memberships (GenericClubMembershipLog). */
	public Vector readClub(String msisdn) throws ToskaWsException {
		// Unlike the other readers, this skips line() and hands the raw number, with two zero
		// arguments, straight to the club bean.
		return ws("readClub", () -> clubs().getCustomerInfoNew(msisdn, 0, 0));
	}

	public int tariffInfoMethod(TariffInfo param) {
		return field(param);
	}

	public int profileMethod(Profile crownProfile) {
		return field(crownProfile);
	}

	public int genericClubMembershipLogLogMethod(GenericClubMembershipLog log) {
		return field(log);
	}

	/** Creates the user of product productUserId; returns the new user's id. */
	public String createProductUser(String productUserId, String firstName, String lastName, Date birthDate, String email,
			String mobilePhone) throws ToskaWsException {
		return ws("createProductUser", () -> {
			PersonalInfo info = new PersonalInfo();
			info.setName(firstName);
			info.setLastName(lastName);
			info.setBirthDate(birthDate);
			log.debug("createProductUser: " + email + ", " + mobilePhone);
			// email and mobilePhone are only logged and never reach PersonalInfo. A product id
			// that parses to 0 fails before any core call, and done turns a non-OK core result
			// into an exception.
			return done(marketing().createProductUser(productId(productUserId), user(REQUEST_FROM, 0), info, PRIORITY));
		});
	}

	/** Ends the user of product productUserId. */
	public String deactivateProductUser(String productUserId, String user) throws ToskaWsException {
		// Same shape as createProductUser: the parsed id, the core call, then done on its result.
		return ws("deactivateProductUser", () -> done(marketing().deactiveProductUser(productId(productUserId), user(user, 0))));
	}

	/** The users of the product, when one is given, else those with the names. */
	public ProductUserInfo[] searchUser(String firstName, String lastName, long productInstanceId) throws ToskaWsException {
		// A positive productInstanceId searches by product; zero or a negative value searches by
		// name instead. Null names count as empty, and the joined string is trimmed, so firstName
		// null with lastName "X" searches "X".
		return ws("searchUser", () -> productInstanceId > 0 ? marketing().searchUser(String.valueOf(productInstanceId), BY_PRODUCT)
				: marketing().searchUser(((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim(),
						BY_NAME));
	}

	/** Adds the membership the model describes (or drops the line's, with action type DROP). */
	public OperationResult manageClubMembership(GenericClubMembershipInsert genericClubMembership) throws ToskaWsException {
		return ws("manageClubMembership", () -> {
			GenericClubOperation done = clubs().generateMemberShip(genericClubMembership, null);
			// The operation's return code is kept either way. A non-null error description takes
			// precedence; otherwise the description is the membership id as text.
			return new OperationResult(done.getReturnCode(), done.getErrorDesc() != null ? done.getErrorDesc()
					: String.valueOf(done.getMembershipId()));
		});
	}

	public String getCustomerIdByMsisdn(String msisdn) throws ToskaWsException {
		return ws("getCustomerIdByMsisdn", () -> ((CustomerOperations) core("CustomerOperationsEJB")).getCustomerIdByMsisdn(msisdn));
	}

	/** The customer with the contract of its first active line. */
	public CustomerInfoForOffer queryCustomerForOffer(long customerId) throws ToskaWsException {
		return ws("queryCustomerForOffer", () -> {
			PersonalCustomer customer = new PersonalCustomer();
			// customerId is cast to int, so only its low 32 bits reach the product query.
			customer.setId((int) customerId);
			for (Iterator it = ((CustomerProductQuery) core("CustomerProductQueryEJB")).getProducts(customer, null).iterator(); it.hasNext();) {
				GSM line = (GSM) it.next();
				// The first product in the returned order with status 1 and a positive
				// base-contract id wins, and the loop returns at once.
				if (line.getStatus() == 1 && line.getBaseContract() != null && line.getBaseContract().getId() > 0)
					return ((OfferOperations) core("OfferOperationsEJB")).getCustomerForManuelOffer(line.getBaseContract().getId());
			}
			// Reached when no product qualifies, including when the customer has no products at
			// all.
			throw new ToskaException("Customer " + customerId + " has no active line with a contract");
		});
	}

	public CustomerByTcknMsisdnReturn getCustomerByTcknMsisdn(long customerId, String msisdn) throws ToskaWsException {
		return ws("getCustomerByTcknMsisdn", () -> ((ProductUtilOperations) core("ProductUtilOperationsEJB"))
				.getCustomerByTcknMsisdn(customerId, msisdn));
	}

	/** The line's active product, with its customer. */
	private GSM line(String msisdn) throws Exception {
		CustomerProductQuery query = (CustomerProductQuery) core("CustomerProductQueryEJB");
		Customer[] customers = query.queryByMSISDN(msisdn);
		// Only the first customer found for the number is used; an empty array and a missing
		// active product both end in the exception below.
		GSM line = customers.length == 0 ? null : query.getActiveProductOfMSISDN(customers[0], msisdn);
		if (line == null)
			throw new ToskaException("No active line " + msisdn);
		// Attached here because callers read the customer from line.getCustomer().
		line.setCustomer(customers[0]);
		return line;
	}

	/** The description of a result of code 0; another code fails with its description. */
	private static String done(OperationResult result) throws ToskaWsException {
		if (result.getResultCode() != OK) {
			// The exception carries both the core result's description and its code, so the caller
			// sees the same failure the core bean reported.
			ToskaWsException e = new ToskaWsException(result.getResultDescription());
			e.setErrorCode(result.getResultCode());
			throw e;
		}
		return result.getResultDescription();
	}

	private static long productId(String productUserId) throws ToskaException {
		long id = WebServiceBtkMernisOperationsBean.number(productUserId);
		// Any input for which number gives 0 is refused, so product id 0 can never be passed on.
		if (id == 0)
			throw new ToskaException("Not a product id: " + productUserId);
		return id;
	}

	private MarketingOperations marketing() throws Exception {
		return (MarketingOperations) core("MarketingOperationsEJB");
	}

	private GenericClubOperations clubs() throws Exception {
		return (GenericClubOperations) core("GenericClubOperationsEJB");
	}
}
