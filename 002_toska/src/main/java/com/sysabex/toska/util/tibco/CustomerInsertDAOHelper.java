/*
 * Turns customer domain objects into the "atr"-keyed maps and UDB value objects that make up a
 * customer-creation request. For a company customer, insertCompanyCustomer takes the first GSM
 * product, that product's contract and its first service. It passes them to private builders for
 * the contract, service, UDB customer, BSCS customer, optional payment, tax exemptions and
 * addresses, and gathers the results in a CustomerInsertHelperModel with commit set to true. The
 * content-provider builders fill most fields from fixed constants instead of the customer's create
 * parameters. The only instance state is a logger, so calls share nothing.
 */
package com.sysabex.toska.util.tibco;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.logging.ToskaLogger;
import com.sysabex.toska.model.AddressInfo;
import com.sysabex.toska.model.AddressUsage;
import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.ContentProvider;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.ContractService;
import com.sysabex.toska.model.CorporateDirectory;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.PersonalCustomer;
import com.sysabex.toska.model.Phone;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.TaxExempt;
import com.sysabex.toska.model.User;
import com.sysabex.toska.util.CommonCodeManager;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class CustomerInsertDAOHelper {

	/**
	 * The logger is named after the runtime class and is the only field; the builders keep no
	 * state between calls.
	 */
	private ToskaLogger log = new ToskaLogger(this.getClass().getName());

	public CustomerInsertDAOHelper() {
	}

	/**
	 * Logs the provider's GSM number, company name and tax details, and rate plan, then puts the
	 * content-provider contract, service, UDB and BSCS customer maps, access info, address array
	 * and a true commit flag into createIn. The GSM reference, company info and rate plan are
	 * dereferenced for logging before anything else, so any of them being null throws
	 * NullPointerException.
	 */
	public void writeContentProvider(ContentProvider pProvider, User user)
			throws DataAccessException {
		log.debug("Tibco Content Write.Call tibco...");
		log.debug("GSM No..............:"
				+ pProvider.getBscsReferenceGSM().getGsmNumber());
		log.debug("Company Name........:"
				+ pProvider.getCompanyInfo().getName());
		log.debug("Company Tax Office..:"
				+ pProvider.getCompanyInfo().getTaxOffice());
		log.debug("Company Tax Number..:"
				+ pProvider.getCompanyInfo().getTaxNo());
		log.debug("Tariff Code :" + pProvider.getRatePlan().getId()
				+ " Description :" + pProvider.getRatePlan().getDescription());


		HashMap accessInfo = new HashMap();

		accessInfo.put("atrUserName", user.getBscsUid());
		// The channel is boxed as an Integer; the user is identified by the BSCS uid.
		accessInfo.put("atrChannelId", new Integer(user.getChannel()));

		HashMap createIn = new HashMap();
		HashMap newContract = new HashMap();
		HashMap newService = new HashMap();
		HashMap udbCustomer = new HashMap();
		HashMap bscsCustomer = new HashMap();
		UdbAddress[] addressSeq;

		// The rate plan id becomes the tariff string through String.valueOf, so an id of 42 is
		// sent as "42".
		newContract = createContentProviderContract(String.valueOf(pProvider
				.getRatePlan().getId()));

		newService = createContentProviderService(pProvider
				.getBscsReferenceGSM().getGsmNumber());

		udbCustomer = createContentProviderUDBCustomer(pProvider);

		bscsCustomer = createContentProviderBSCSCustomer();

		// Converting addresses can throw DataAccessException, which leaves this method with
		// createIn only partly built.
		addressSeq = createAddressSequence(pProvider.getAddressInfos());

		createIn.put("newContract", newContract);
		createIn.put("newService", newService);
		createIn.put("udbCustomer", udbCustomer);
		createIn.put("bscsCustomer", bscsCustomer);

		createIn.put("accessInfo", accessInfo);
		createIn.put("atrNewAddressList", addressSeq);
		createIn.put("atrCommit", new Boolean(true));



	}


	/**
	 * Fills a CustomerInsertHelperModel from the first GSM product of a company customer. The
	 * contract and service maps come from that GSM, the UDB and BSCS customers come from the
	 * customer, and payment and tax-exempt data are added only when present. The product list and
	 * the rate plan come from different sources: the customer supplies the rate plan for both
	 * kinds, while the product list depends on whether the customer is a content provider.
	 */
	public CustomerInsertHelperModel insertCompanyCustomer(
			CompanyCustomer companyCustomer, User user)
			throws DataAccessException {

		HashMap accessInfo = new HashMap();
		accessInfo.put("atrUserName", user.getBscsUid());
		accessInfo.put("atrChannelId", new Integer(user.getChannel()));

		CustomerInsertHelperModel customerInsertHelperModel = new CustomerInsertHelperModel();
		HashMap newContract = new HashMap();
		HashMap newService = new HashMap();
		UdbCustomer udbCustomer = new UdbCustomer();
		HashMap bscsCustomer = new HashMap();
		UdbProduct product = null;
		Vector products = new Vector();

		CorporateDirectory corporateDirectory = companyCustomer
				.getCorporateDirectory();
		// A content provider supplies its own product list. Any other company customer must have a
		// corporate directory, otherwise the else branch throws NullPointerException.
		if (companyCustomer instanceof ContentProvider) {
			products = ((CompanyCustomer) companyCustomer).getProducts();
		} else {
			products = ((CompanyCustomer) companyCustomer)
					.getCorporateDirectory().getProduct();
		}

		// Only the first product is used. It must be a GSM or a ClassCastException follows, and an
		// empty Vector throws NoSuchElementException. Its first contract service is the one that
		// gets sent.
		GSM gsm = (GSM) products.firstElement();
		Contract pPaidContract = (Contract) gsm.getContract();
		ContractService contractService = (ContractService) gsm.getServices()
				.get(0);

		RatePlan customerRatePlan = companyCustomer.getRatePlan();


		product = new UdbProduct();

		// key3 is set only when a corporate directory exists; otherwise it keeps UdbProduct's
		// default.
		product.productType = new Integer(gsm.getType());

		if (corporateDirectory != null) {
			product.key3 = String.valueOf(corporateDirectory.getProductID());
		}

		newContract = createNewContract(companyCustomer, pPaidContract);

		newService = createNewService((CompanyCustomer) companyCustomer,
				contractService);

		udbCustomer = createUDBCustomer((CompanyCustomer) companyCustomer);

		bscsCustomer = createBSCSCustomer(companyCustomer, pPaidContract,
				corporateDirectory, customerRatePlan);


		// The payment map is built only when a payment type id is configured; otherwise the
		// model's bscsCustomerPayment stays null.
		if (((CompanyCustomer) companyCustomer).getCustomerCreateParameters()
				.getBscsCustomerPaymentPaymentTypeId() != null) {
			customerInsertHelperModel
					.setBscsCustomerPayment(createBscsCustomerPayment(companyCustomer));
		}

		// Tax exemptions are sent only when the contract has a document with at least one entry;
		// otherwise atrTaxExemptList stays null.
		if (pPaidContract.getTaxExemptionDocument() != null
				&& pPaidContract.getTaxExemptionDocument().getTaxExempts() != null
				&& pPaidContract.getTaxExemptionDocument().getTaxExempts()
						.size() > 0) {
			customerInsertHelperModel
					.setAtrTaxExemptList(createTaxExemptSequence(pPaidContract));
		}

		UdbAddress[] addressSeq;

		addressSeq = createAddressSequence(companyCustomer.getAddressInfos());

		customerInsertHelperModel.setProduct(product);
		customerInsertHelperModel.setNewContract(newContract);
		customerInsertHelperModel.setNewService(newService);
		customerInsertHelperModel.setUdbCustomer(udbCustomer);
		customerInsertHelperModel.setBscsCustomer(bscsCustomer);
		customerInsertHelperModel.setAtrNewAddressList(addressSeq);
		// The commit flag is always true for this request.
		customerInsertHelperModel.setAtrCommit(new Boolean(true));


		return customerInsertHelperModel;
	}

	public CustomerInsertHelperModel insertPersonalCustomer(
			PersonalCustomer personalCustomer, User user)
			throws DataAccessException {


		return null;
	}

	/**
	 * Every value is fixed except the tariff code, so all content-provider contracts share market,
	 * network, reason, sub-market and HLR codes and the same billing flags.
	 */
	private HashMap createContentProviderContract(String ratePlanId) {

		HashMap newContract = new HashMap();

		newContract.put("atrMarketCode", new Integer(7));
		newContract.put("atrNetworkCode", new Integer(777));
		newContract.put("atrReasonCode", "331");
		newContract.put("atrTariffCode", ratePlanId);
		newContract.put("atrSubMarketCode", new Integer(3));

		newContract.put("atrItemBill", new Boolean(false));
		newContract.put("atrThreshold", new Float(0));
		newContract.put("atrArchive", new Boolean(true));
		newContract.put("atrOpDir", new Boolean(false));
		newContract.put("atrPstnDir", new Boolean(false));
		newContract.put("atrHLRCode", new Integer(99));

		return newContract;
	}

	/**
	 * Market, network, sub-market, tariff and HLR codes and the billing flags come from the
	 * contract, while the reason code and threshold come from the customer's create parameters.
	 * Numeric codes are boxed as Integer, but the tariff code is stringified.
	 */
	private HashMap createNewContract(CompanyCustomer cC, Contract pPC) {
		HashMap newContract = new HashMap();

		newContract.put("atrMarketCode", new Integer(pPC.getMarket().getId()));
		newContract.put("atrNetworkCode",
				new Integer(pPC.getNetwork().getCode()));
		newContract.put("atrReasonCode", cC.getCustomerCreateParameters()
				.getBscsContractReasonCode());
		newContract.put("atrSubMarketCode", new Integer(pPC.getSubMarket()
				.getId()));
		newContract.put("atrTariffCode", String.valueOf(pPC.getRatePlan()
				.getId()));

		newContract.put("atrItemBill", new Boolean(pPC.isItemizedBill()));
		newContract.put("atrThreshold", cC.getCustomerCreateParameters()
				.getBscsCustomerContractThreshold());
		newContract.put("atrArchive", new Boolean(pPC.isArchiveCall()));
		newContract.put("atrOpDir", new Boolean(pPC.isDirListing()));
		newContract.put("atrPstnDir", new Boolean(pPC.isDirPstnListing()));
		newContract.put("atrHLRCode", new Integer(pPC.getHlr().getHlrCode()));

		return newContract;
	}

	/**
	 * Builds a fixed service request whose only variable part is the MSISDN. That number is listed
	 * as the single, main directory number, and the action value "a" is used both for the service
	 * and for its directory entry.
	 */
	private HashMap createContentProviderService(String msisdn) {

		HashMap newService = new HashMap();

		newService.put("atrCapabilityDescNum", new Integer(1));
		newService.put("atrNumOfPorts", new Integer(0));
		newService.put("atrAction", "a");

		// The array holds exactly one entry because only one directory number is attached.
		HashMap[] newServiceDirNumSeq = new HashMap[1];
		newServiceDirNumSeq[0] = new HashMap();

		newServiceDirNumSeq[0].put("atrNumPlanDir", new Integer(1));
		newServiceDirNumSeq[0].put("atrMainDirNum", new Boolean(true));
		newServiceDirNumSeq[0].put("atrBcCode", new Integer(10));
		newServiceDirNumSeq[0].put("atrDirAction", "a");
		newServiceDirNumSeq[0].put("atrDirNum", msisdn);

		newService.put("atrDirectoryNumberList", newServiceDirNumSeq);

		return newService;
	}

	/**
	 * Counts, action and directory settings come from the customer's create parameters. The
	 * package and service codes are stringified from the contract service, and the directory
	 * number is the GSM number held by the service capability.
	 */
	private HashMap createNewService(CompanyCustomer cC, ContractService cS) {

		HashMap newService = new HashMap();

		newService.put("atrCapabilityDescNum", cC.getCustomerCreateParameters()
				.getServiceCapabilityDescNum());
		newService.put("atrNumOfPorts", cC.getCustomerCreateParameters()
				.getServiceNumOfPorts());
		newService.put("atrAction", cC.getCustomerCreateParameters()
				.getServiceAction());
		newService.put("atrServicePackageCode", String.valueOf(cS
				.getServicePackageCode()));
		newService.put("atrServiceCode", String
				.valueOf(cS.getServiceID()));
		newService.put("atrQuantity", cC.getCustomerCreateParameters()
				.getServiceQuantity());

		HashMap[] newServiceDirNumSeq = new HashMap[1];
		newServiceDirNumSeq[0] = new HashMap();

		newServiceDirNumSeq[0].put("atrNumPlanDir", cC
				.getCustomerCreateParameters().getServiceDirectoryNumPlanDir());
		newServiceDirNumSeq[0].put("atrMainDirNum", new Boolean(cS
				.getContractServiceCapability().isMainDirectoryNumber()));
		newServiceDirNumSeq[0].put("atrBcCode", cS
				.getContractServiceCapability().getServiceBCCode());
		newServiceDirNumSeq[0].put("atrDirAction", cC
				.getCustomerCreateParameters().getServiceDirectoryDirAction());
		newServiceDirNumSeq[0].put("atrDirNum", cS
				.getContractServiceCapability().getDirectoryNumber()
				.getGsmNumber());

		newService.put("atrDirectoryNumberList", newServiceDirNumSeq);

		return newService;
	}

	/**
	 * Only the tax office, tax number and name come from the provider; customer type, nationality,
	 * trade sector and language are fixed strings. This is a plain map, unlike the UdbCustomer
	 * object built for company customers.
	 */
	private HashMap createContentProviderUDBCustomer(ContentProvider pProvider) {
		HashMap udbCustomer = new HashMap();
		udbCustomer.put("atrTaxOffice", pProvider.getCompanyInfo()
				.getTaxOffice());
		udbCustomer.put("atrTaxNo", pProvider.getCompanyInfo().getTaxNo());
		udbCustomer.put("atrCustomerType", "106");
		udbCustomer.put("atrLName", pProvider.getCompanyInfo().getName());
		udbCustomer.put("atrNationality", "1");
		udbCustomer.put("atrTradeSector", "1");
		udbCustomer.put("atrPreferredLang", "1");
		return udbCustomer;
	}

	/**
	 * Copies company info into a UdbCustomer with Integer-typed codes. An id of 0 leaves uniqueId
	 * unset, and any other id is boxed and passed on.
	 */
	private UdbCustomer createUDBCustomer(CompanyCustomer cC) {
		UdbCustomer udbCustomer = new UdbCustomer();

		if (cC.getId() != 0)
			udbCustomer.setUniqueId(new Integer(cC.getId()));
		udbCustomer.setTaxOffice(cC.getCompanyInfo().getTaxOffice());
		udbCustomer.setTaxNo(cC.getCompanyInfo().getTaxNo());
		udbCustomer.setCustomerType(new Integer(cC.getType()));
		udbCustomer.setLName(cC.getCompanyInfo().getName());
		udbCustomer.setNationality(new Integer(cC.getCompanyInfo()
				.getNationality()));
		// The trade sector is turned into a string and parsed back, so 5 becomes "5" and then
		// Integer 5. Its string form must be a decimal integer or NumberFormatException is thrown.
		udbCustomer.setTradeSector(new Integer(String.valueOf(cC
				.getCompanyInfo().getTradeSector())));
		udbCustomer
				.setPreferredLang(new Integer(cC.getCompanyInfo()
						.getPreferredLang()));

		return udbCustomer;
	}

	/**
	 * All values are fixed. The reseller flag is the string "false", while bill information and
	 * employee are Boolean objects.
	 */
	private HashMap createContentProviderBSCSCustomer() {
		HashMap bscsCustomer = new HashMap();
		bscsCustomer.put("atrBillCycle", "99");
		bscsCustomer.put("atrPriceGroupCode", "4");
		bscsCustomer.put("atrRateplanCode", "92");
		bscsCustomer.put("atrResellerFlag", "false");
		bscsCustomer.put("atrBillInformation", new Boolean(false));
		bscsCustomer.put("atrTermCode", "2");
		bscsCustomer.put("atrEmployee", new Boolean(false));
		bscsCustomer.put("atrCostCenterCode", "218");
		return bscsCustomer;
	}

	/**
	 * Combines the optional corporate directory, the contract, the customer's rate plan and its
	 * create parameters into the BSCS customer map.
	 */
	private HashMap createBSCSCustomer(CompanyCustomer cC, Contract pPC,
			CorporateDirectory cD, RatePlan cRP) {
		HashMap bscsC = new HashMap();

		if (cD != null) {
		    // A BSCS customer id of 0 is left out. Any other id is parsed into an Integer through
		    // its string form, so an id above 2147483647 throws NumberFormatException. A level of
		    // 0 is also left out.
		    if(cD.getBscsCustomerID()!=0L)
				bscsC
						.put("atrCustomerIdHigh", new Integer(String
								.valueOf(cD.getBscsCustomerID())));
			if (cD.getLevel()!=0) 
			    bscsC.put("atrLevel", new Integer(cD.getLevel()));			
		}

		// The bill cycle is passed as-is, while price group and rate plan are stringified. The
		// rate plan here is the customer's, while the contract's own rate plan goes into the
		// contract map's tariff code.
		bscsC.put("atrBillCycle", pPC.getBillCycle());
		bscsC.put("atrPriceGroupCode", String.valueOf(pPC.getPriceGroupCode()));
		bscsC.put("atrRateplanCode", String.valueOf(cRP.getId()));
		bscsC.put("atrResellerFlag", cC.getCustomerCreateParameters()
				.getBscsCustomerResellerFlag());

		bscsC.put("atrBillInformation", cC.getCustomerCreateParameters()
				.getBscsCustomerBillInformation());
		bscsC.put("atrTermCode", cC.getCustomerCreateParameters()
				.getBscsCustomerTermCode());
		bscsC.put("atrEmployee", cC.getCustomerCreateParameters()
				.getBscsCustomerEmployee());
		// The cost center is read from the contract dealer's cost center and sent as a string.
		bscsC.put("atrCostCenterCode", Integer.toString(pPC.getDealer()
				.getCostCenter().getCostCenterID()));
		bscsC.put("atrPaymentResponsible", cC.getCustomerCreateParameters()
				.getBscsCustomerPaymentResponsible());
		bscsC.put("atrContractResponsible", cC.getCustomerCreateParameters()
				.getBscsCustomerContractResponsible());
		bscsC.put("atrReason", cC.getCustomerCreateParameters()
				.getBscsCustomerReason());
		bscsC.put("atrTaxNo", cC.getCompanyInfo().getTaxNo());
		bscsC.put("atrCompRegNo", cC.getCompanyInfo().getTaxOffice());


		return bscsC;
	}

	/**
	 * Allocates one slot per entry in the address map and fills the slots in key iteration order.
	 * Street addresses always take a slot. Phones take one only for the two contact-phone usages
	 * or the fax usage, so skipped phones and other address types leave null slots at the end. A
	 * null map throws NullPointerException before the try block. Failures inside the loop are
	 * rethrown as DataAccessException.
	 */
	private UdbAddress[] createAddressSequence(HashMap addressInfoHash)
			throws DataAccessException {
		Iterator itAddress = addressInfoHash.keySet().iterator();
		UdbAddress[] addressSeq = new UdbAddress[addressInfoHash.size()];
		int i = 0;
		try {
			while (itAddress.hasNext()) {
				AddressInfo addressInfo = (AddressInfo) addressInfoHash
						.get(itAddress.next());
				// only the first usage of each address is taken
				Iterator itAddressUsage = addressInfo.getAddressUsages()
						.keySet().iterator();
				AddressUsage addressUsage = (AddressUsage) addressInfo
						.getAddressUsages().get(itAddressUsage.next());

				if (addressInfo instanceof StreetAddress) {
					StreetAddress streetAddress = (StreetAddress) addressInfo;
					UdbAddress udbAddress = new UdbAddress();

					udbAddress.setAddressType(new Integer(streetAddress
							.getStreetAddressType()));
					udbAddress.setAddrLine1(streetAddress.getAddress1());
					udbAddress.setAddrLine2(streetAddress.getAddress2());
					udbAddress.setAddrLine3(streetAddress.getAddress3());
					udbAddress.setZip(streetAddress.getZipCode());
					udbAddress.setCity(new Integer(streetAddress.getCityCode()));
					// The country is fixed at 1 for every street address, whatever the address
					// holds.
					udbAddress.setCountry(new Integer("1"));
					udbAddress.setAddressUsage(new Integer(addressUsage
							.getUsage()));
					udbAddress.setDistrictCode(streetAddress.getDistrictCode());
					udbAddress.setAvenueCode(streetAddress.getAvenueCode());
					udbAddress.setQuarterCode(streetAddress.getQuarterCode());
					udbAddress.setVillageCode(streetAddress.getVillageCode());
					udbAddress.setStreetCode(streetAddress.getStreetCode());



					udbAddress.setNeighbourhoodName(streetAddress
							.getNeighbourhoodName());
					udbAddress.setLocation(streetAddress.getLocation());
					udbAddress.setBuildingNumber(streetAddress
							.getBuildingNumber());
					udbAddress.setSiteName(streetAddress.getSiteName());
					udbAddress.setApartmentNumber(streetAddress
							.getApartmentNumber());
					udbAddress.setBlockName(streetAddress.getBlockName());
					udbAddress.setOrganization(streetAddress.getOrganization());

					udbAddress.setVillageName(streetAddress.getVillageName());
					udbAddress.setQuarterName(streetAddress.getQuarterName());
					udbAddress.setStreetName(streetAddress.getStreetName());
					udbAddress.setAvenueName(streetAddress.getAvenueName());

					addressSeq[i] = udbAddress;
					i++;
				}

				else if (addressInfo instanceof Phone) {
					// The usage is compared with codes looked up in the ADDRESS_USAGES table.
					// These lookups run again for every phone, and each match fills the next slot.
					if (addressUsage.getUsage() == CommonCodeManager.getCode(
							"ADDRESS_USAGES", "IRTIBATTEL-1")) {
						Phone phoneAddress1 = (Phone) addressInfo;
						UdbAddress udbAddress = new UdbAddress();
						udbAddress
								.setAddressType(new Integer(phoneAddress1.getPhoneType()));
						udbAddress.setPhone(phoneAddress1.getPhoneNumber());
						udbAddress.setAddressUsage(new Integer(addressUsage
								.getUsage()));
						addressSeq[i] = udbAddress;
						i++;
					}
					if (addressUsage.getUsage() == CommonCodeManager.getCode(
							"ADDRESS_USAGES", "IRTIBATTEL-2")) {
						Phone phoneAddress2 = (Phone) addressInfo;
						UdbAddress udbAddress = new UdbAddress();
						udbAddress
								.setAddressType(new Integer(phoneAddress2.getPhoneType()));
						udbAddress.setPhone(phoneAddress2.getPhoneNumber());
						udbAddress.setAddressUsage(new Integer(addressUsage
								.getUsage()));
						addressSeq[i] = udbAddress;
						i++;
					}
					if (addressUsage.getUsage() == CommonCodeManager.getCode(
							"ADDRESS_USAGES", "FAX")) {
						Phone faxAddress = (Phone) addressInfo;
						UdbAddress udbAddress = new UdbAddress();
						udbAddress.setAddressType(new Integer(faxAddress
								.getPhoneType()));
						udbAddress.setPhone(faxAddress.getPhoneNumber());
						udbAddress.setAddressUsage(new Integer(addressUsage
								.getUsage()));
						addressSeq[i] = udbAddress;
						i++;
					}
				}
			}
		} catch (Exception ex) {
			// Only the exception's toString text is passed on in the new DataAccessException.
			throw new DataAccessException(ex.toString());
		}

		// Slots from i onward are null when some entries were skipped, so callers see an array of
		// the map's size with possible trailing nulls.
		return addressSeq;
	}

	/**
	 * Copies five payment settings from the create parameters. It is called only when the payment
	 * type id is non-null.
	 */
	private HashMap createBscsCustomerPayment(CompanyCustomer cC) {
		HashMap bCP = new HashMap();
		bCP.put("atrPaymentTypeId", cC.getCustomerCreateParameters()
				.getBscsCustomerPaymentPaymentTypeId());
		bCP.put("atrDunningEnabled", cC.getCustomerCreateParameters()
				.getBscsCustomerPaymentDunningEnabled());
		bCP.put("atrPrePayment", cC.getCustomerCreateParameters()
				.getBscsCustomerPaymentPrePayment());
		bCP.put("atrActUsed", cC.getCustomerCreateParameters()
				.getBscsCustomerPaymentActUsed());
		bCP.put("atrHomeCurrency", cC.getCustomerCreateParameters()
				.getBscsCustomerPaymentHomeCurrency());

		return bCP;
	}

	/**
	 * Builds one map per tax exemption in the Vector's order, indexed the same as the Vector.
	 */
	private HashMap[] createTaxExemptSequence(Contract pPC) {

		Vector taxExemptions = pPC.getTaxExemptionDocument().getTaxExempts();
		HashMap[] taxExemptSeq = new HashMap[taxExemptions.size()];

		TaxExempt theTaxExemption = null;

		Enumeration taxExemptEnum = taxExemptions.elements();
		// The enumeration and the index advance together, so element i of the Vector lands in slot
		// i.
		for (int i = 0; i < taxExemptions.size(); i++) {
			theTaxExemption = (TaxExempt) taxExemptEnum.nextElement();

			taxExemptSeq[i] = new HashMap();
			taxExemptSeq[i].put("atrIsValid", new Boolean(theTaxExemption
					.isActive()));
			// Valid and expiration dates are added only when present, so those keys can be missing
			// from a map.
			if (theTaxExemption.getValidDate() != null)
				taxExemptSeq[i].put("atrValidDate", theTaxExemption
						.getValidDate().getUtilValue());
			if (theTaxExemption.getExpirationDate() != null)
				taxExemptSeq[i].put("atrExpirationDate",
						theTaxExemption.getExpirationDate().getUtilValue());

			taxExemptSeq[i].put("atrTaxTypeId", new Integer(theTaxExemption
					.getTaxId()));
			taxExemptSeq[i]
					.put("atrReason", theTaxExemption.getReason());
			// A limit of 0 is stored as an explicit null value, so the key is present but empty,
			// while a limit of 500 is stored as Long 500.
			if (theTaxExemption.getTaxExemptLimit() == 0L) {
				taxExemptSeq[i].put("atrTaxExemptLimit", null);
			} else
				taxExemptSeq[i].put("atrTaxExemptLimit", new Long(theTaxExemption.getTaxExemptLimit()));
			

		}
		return taxExemptSeq;
	}

}
