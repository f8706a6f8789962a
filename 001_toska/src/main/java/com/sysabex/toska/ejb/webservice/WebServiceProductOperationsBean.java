package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.ProductOperations;
import com.sysabex.toska.ejb.ProductOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.BpFuomRequest;
import com.sysabex.toska.model.BpFuomRequestList;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.ContractService;
import com.sysabex.toska.model.ProductOperationsResult;
import com.sysabex.toska.model.SmartnoteResult;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.product.MainMsisdnResult;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.WSOperationResult;
import com.sysabex.toska.model.ws.BSCSService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A line's contract flags, services, barring, main number and notes for the web service callers,
 * as ProductOperations keeps them. A line is named by its number (or, for the barring, by its
 * product id); where the values match ProductOperations' own they are handed on in its order.
 */
public class WebServiceProductOperationsBean extends WsFacade {

	/** The form of the dates the smartnote calls take as text, as ProductOperations reads its dates. */
	static final String DATE_FORMAT = "dd.MM.yyyy";

	public void ejbCreate() {
		log.debug("WebServiceProductOperationsBean created");
	}

	/** The free airtime requests of the contract with their total; packageId and serviceCode make the user (channel, id). */
	public ProductOperationsResult readBpFuomRequest(long contractId, int packageId, String serviceCode) {
		return result("readBpFuomRequest", new ProductOperationsResult(),
				r -> r.setBpFuomRequestList(core().readBpFuomRequest(contractId, user(serviceCode, packageId))));
	}

	public ProductOperationsResult readDirectoryListing(String msisdn, int status, String requestSource, String creatorUserName) {
		return result("readDirectoryListing", new ProductOperationsResult(), r -> r.setDirectoryListingStatus(
				core().readDirectoryListing(line(msisdn, status, 0), user(creatorUserName, 0), requestSource)));
	}

	/** Sets the line's directory listing flag; the request source is the change's note. */
	public ProductOperationsResult updateDirectoryListing(String msisdn, boolean dirListStatus, int subscriberStatus,
			String requestSource, String creatorUserName) {
		return result("updateDirectoryListing", new ProductOperationsResult(), r -> {
			core().updateDirectoryListing(line(msisdn, subscriberStatus, 0), dirListStatus, user(creatorUserName, 0), requestSource);
			r.setDirectoryListingStatus(dirListStatus);
		});
	}

	public ProductOperationsResult readSoClir(String msisdn, int status, String requestSource, String creatorUserName) {
		return result("readSoClir", new ProductOperationsResult(), r -> r.setSoClirStatus(
				core().readSoClir(line(msisdn, status, 0), user(creatorUserName, 0), requestSource)));
	}

	/** Sets the line's CLIR flag; the request source is the change's note. */
	public ProductOperationsResult updateSoClir(String msisdn, boolean userClir, int userAoc, String requestSource,
			String creatorUserName) {
		return result("updateSoClir", new ProductOperationsResult(), r -> {
			core().updateSoClir(line(msisdn, userAoc, 0), userClir, user(creatorUserName, 0), requestSource);
			r.setSoClirStatus(userClir);
		});
	}

	/**
	 * ProductOperations.barringDebarring of the product with id limitDebarList: service, reason,
	 * the three debt amounts, note, user and further reasons in that order.
	 */
	public WSOperationResult barringDebarring(long limitDebarList, int typeOperation, String creatorUserName, String password,
			String msisdn, String listChannels, String limitBarList, User user, List directoryListing) {
		UnifiedGSM product = new UnifiedGSM();
		product.setId(limitDebarList);
		return result("barringDebarring", new WSOperationResult(), r -> core().barringDebarring(product, typeOperation,
				creatorUserName, password, msisdn, listChannels, limitBarList, user, directoryListing));
	}

	/** Sets the status of the service on the contract of the service's number (dnNum). */
	public WSOperationResult contractServiceUpdate(long contractId, BSCSService bscsService, User user, String channel) {
		return result("contractServiceUpdate", new WSOperationResult(), r -> {
			ContractService service = new ContractService();
			service.setServiceID(bscsService.getServiceID());
			service.setServicePackageCode(bscsService.getServicePackageId());
			service.setCurrentStatus(bscsService.getCurrentStatus());
			core().contractServiceUpdate(line(bscsService.getDnNum(), 0, contractId), service, user, channel);
			r.setResultObject(service);
		});
	}

	public int fieldBpFuomRequest(BpFuomRequest bpFuomRequest) {
		return field(bpFuomRequest);
	}

	public int fieldBpFuomRequestList(BpFuomRequestList bpFuomRequestList) {
		return field(bpFuomRequestList);
	}

	public int fieldBSCSService(BSCSService bscsService) {
		return field(bscsService);
	}

	/** ProductOperations.manageMainMsisdn with the values in its order. */
	public MainMsisdnResult manageMainMsisdn(String subscriberId, String msisdn, Long customerId, Long accountId, Integer userName,
			Long type, Integer status, Integer code, String description, String source) throws ToskaWsException {
		return ws("manageMainMsisdn", () -> core().manageMainMsisdn(subscriberId, msisdn, customerId, accountId, userName, type,
				status, code, description, source));
	}

	/** ProductOperations.noticetoMainMsisdn with the values in its order. */
	public MainMsisdnResult noticetoMainMsisdn(String userName, String msisdn, String description, Integer type, Long status,
			Integer code, Integer subCode, String reason, String source) throws ToskaWsException {
		return ws("noticetoMainMsisdn", () -> core().noticetoMainMsisdn(userName, msisdn, description, type, status, code, subCode,
				reason, source));
	}

	/**
	 * ProductOperations.createSmartnote with the values in its order, the note's start and end
	 * dates (noteTitle, reason) as dd.MM.yyyy text; a failure is resultcode FAILED.
	 */
	public SmartnoteResult createSmartnote(Long msisdn, String userName, Integer status, Integer code, String noteId,
			String noteTitle, String noteText, Integer priority, String reason) {
		try {
			return core().createSmartnote(msisdn, userName, status, code, noteId, date(noteTitle), noteText, priority, date(reason));
		} catch (Exception e) {
			log.error("createSmartnote failed: " + message(e));
			SmartnoteResult result = new SmartnoteResult();
			result.setResultcode(Integer.valueOf(FAILED));
			result.setResultdesc(message(e));
			return result;
		}
	}

	/** ProductOperations.changeSmartnoteField with the values in its order, the date as dd.MM.yyyy text. */
	public OperationResult changeSmartnoteField(Integer smartnote, String fieldName, String status, String channel, Integer status2,
			String description) throws ToskaWsException {
		return ws("changeSmartnoteField",
				() -> core().changeSmartnoteField(smartnote, fieldName, status, channel, status2, date(description)));
	}

	/** ProductOperations.searchSmartnote with the values in its order: Smartnote objects, newest first. */
	public ArrayList searchSmartnote(Long type, String userName, Long customerId, Integer status1, Integer status2)
			throws ToskaWsException {
		return ws("searchSmartnote", () -> core().searchSmartnote(type, userName, customerId, status1, status2));
	}

	private ProductOperations core() throws Exception {
		return (ProductOperations) core(ProductOperationsHome.JNDI_NAME);
	}

	/** The line of the number (in the status, on the contract) as ProductOperations finds it. */
	private static UnifiedGSM line(String msisdn, int status, long contractId) {
		UnifiedGSM line = new UnifiedGSM();
		line.setGsmNumber(msisdn);
		line.setStatus((short) status);
		if (contractId != 0) {
			Contract contract = new Contract();
			contract.setId(contractId);
			line.setBaseContract(contract);
		}
		return line;
	}

	private static java.sql.Date date(String text) throws ParseException {
		if (text == null || text.trim().length() == 0)
			return null;
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
		format.setLenient(false);
		return new java.sql.Date(format.parse(text.trim()).getTime());
	}
}
