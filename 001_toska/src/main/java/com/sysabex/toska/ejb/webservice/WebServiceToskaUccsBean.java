package com.sysabex.toska.ejb.webservice;

import com.drarimex.ucc.bo.CONTRACT;
import com.drarimex.ucc.bo.CONTRACT_IDENTIFIER;
import com.drarimex.ucc.bo.LIST_ADDRESS;
import com.drarimex.ucc.bo.LIST_CONTRACT;
import com.drarimex.ucc.bo.LIST_FEE;
import com.drarimex.ucc.bo.LIST_MSISDN;
import com.drarimex.ucc.bo.LIST_PP_REFILL;
import com.drarimex.ucc.bo.LIST_SERVICE;
import com.drarimex.ucc.bo.SERVICE_IDENTIFIER;
import com.dorvavan.www.ucapi.schemas.UcapiMessage;
import com.dorvavan.www.ucapi.schemas.UcapiPayload;
import com.dorvavan.www.ucapi.schemas.UcapiResponse;
import com.sysabex.toska.ejb.uccs.UCAPIOperations;
import com.sysabex.toska.ejb.uccs.UCAPIOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.uccs.UcapiHeaderToska;
import com.sysabex.toska.model.ucge.TransitionUcapiServiceRequest;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.util.uccs.UCAPIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * UCC (the customer care and billing system) for other front ends, through UCAPIOperations: each
 * change answers OK with the UCAPI request id as its description, or FAILED and the reason. A
 * service of the web service (TransitionUcapiServiceRequest) is a UCAPI service: offerId its
 * package (SPCODE), serviceId its SNCODE, action its status (a, d or m), assocId its contract.
 */
public class WebServiceToskaUccsBean extends WsFacade {

	/** The expiry date type updateExpiryDate moves: the airtime's. */
	static final int AIRTIME_EXPIRY = 1;

	public void ejbCreate() {
		log.debug("WebServiceToskaUccsBean created");
	}

	/** Updates the contract's basic data, resources and services as given. */
	public OperationResult updateContract(CONTRACT uccsContract) {
		return done("updateContract", () -> ucapi().process(uccsContract, action(UCAPIUtils.ACTION_UPDATE)));
	}

	/** Takes the contract's roaming services, those it lists, off. */
	public OperationResult setRoamingOff(CONTRACT uccsContract) {
		return done("setRoamingOff", () -> ucapi().writeServiceList(uccsContract.getCONTRACT_IDENTIFIER(),
				uccsContract.getLIST_SERVICE() == null ? null : Arrays.asList(uccsContract.getLIST_SERVICE()),
				UCAPIUtils.SERVICE_DEACTIVE, action(UCAPIUtils.ACTION_UPDATE)));
	}

	/** Charges the fee, of the fee type, to the base account of its contract (the header's number's when it names none). */
	public OperationResult writeFee(int uccsFeeType, LIST_FEE uccsListFee, UcapiHeaderToska uccsHeader) {
		return done("writeFee", () -> {
			LIST_CONTRACT contract = ucapi().readContract(line(uccsListFee.getCO_ID(), uccsHeader.getMsisdn()), "ACCOUNT_IDENTIFIER",
					uccsHeader);
			uccsListFee.setFEE_TYPE(String.valueOf(uccsFeeType));
			return ucapi().writeFee(contract.getACCOUNT_IDENTIFIER().getCS_ID(), uccsListFee, uccsHeader);
		});
	}

	public OperationResult updateBaAdress(int uccsBaId, LIST_ADDRESS uccsListAddress, UcapiHeaderToska uccsHeader) {
		return done("updateBaAdress", () -> ucapi().updateBaAdress(uccsBaId, uccsListAddress, uccsHeader));
	}

	/** Brings the ported back numbers onto the contract of the header's number, the MNP type as the request's reason. */
	public OperationResult mnpRepatriationIn(LIST_MSISDN[] uccsMsisdns, int mnpType, UcapiHeaderToska uccsHeader) {
		return done("mnpRepatriationIn", () -> {
			int coId = contract(0, uccsHeader.getMsisdn(), uccsHeader).getCONTRACT_ID();
			if (uccsHeader.getActionReason() == null)
				uccsHeader.setActionReason("MNP type " + mnpType);
			return ucapi().mnpRepatriationIn(uccsMsisdns, coId, uccsHeader);
		});
	}

	public OperationResult writeServiceList(TransitionUcapiServiceRequest[] serviceRequests, String msisdn, String userId,
			String channel) {
		return writeServiceListWithDealerId(serviceRequests, msisdn, userId, channel, null);
	}

	/** Writes the services on the number's contract as the user of the channel and the dealer (agent). */
	public OperationResult writeServiceListWithDealerId(TransitionUcapiServiceRequest[] serviceRequests, String msisdn,
			String userId, String channel, String dealerId) {
		return done("writeServiceList", () -> {
			List services = new ArrayList();
			for (TransitionUcapiServiceRequest request : serviceRequests) {
				SERVICE_IDENTIFIER id = new SERVICE_IDENTIFIER();
				id.setSPCODE(request.getOfferId());
				id.setSNCODE(request.getServiceId());
				LIST_SERVICE service = new LIST_SERVICE();
				service.setSERVICE_IDENTIFIER(id);
				service.setSERVICE_STATUS(request.getAction());
				services.add(service);
			}
			UcapiHeaderToska header = header(userId, channel);
			header.setAgentId(dealerId);
			return ucapi().writeServiceList(line(0, msisdn), services, header);
		});
	}

	/**
	 * Moves the expiry date of the type (1 airtime, 2 service) of the line of contract assocId to
	 * endDate (yyyyMMdd), for the offer's service, which goes with the request as its reason.
	 */
	public OperationResult updateExpiryDateWithDate(int offerId, int serviceId, String type, String assocId, String endDate) {
		UcapiHeaderToska header = header(null, null);
		header.setActionReason("offer " + offerId + " service " + serviceId);
		return done("updateExpiryDateWithDate", () -> expiry(assocId, Integer.parseInt(type.trim()), endDate, header));
	}

	/** Moves the airtime expiry date of the contract's line to endDate (yyyyMMdd). */
	public OperationResult updateExpiryDate(String contractId, String endDate, String userId) {
		return done("updateExpiryDate", () -> expiry(contractId, AIRTIME_EXPIRY, endDate, header(userId, null)));
	}

	/** The services of the contract (else of the number's contract). */
	public TransitionUcapiServiceRequest[] readContractServices(String contractId, String msisdn, String userId)
			throws ToskaWsException {
		return ws("readContractServices", () -> {
			LIST_CONTRACT contract = ucapi().readContract(line(id(contractId), msisdn), UCAPIUtils.FILTER_LIST_SERVICE,
					header(userId, null));
			LIST_SERVICE[] services = contract.getLIST_SERVICE() == null ? new LIST_SERVICE[0] : contract.getLIST_SERVICE();
			TransitionUcapiServiceRequest[] requests = new TransitionUcapiServiceRequest[services.length];
			for (int i = 0; i < services.length; i++) {
				requests[i] = new TransitionUcapiServiceRequest();
				requests[i].setOfferId(services[i].getSERVICE_IDENTIFIER().getSPCODE());
				requests[i].setServiceId(services[i].getSERVICE_IDENTIFIER().getSNCODE());
				requests[i].setAction(services[i].getSERVICE_STATUS());
				requests[i].setAssocId(String.valueOf(contract.getCONTRACT_IDENTIFIER().getCONTRACT_ID()));
			}
			return requests;
		});
	}

	/** Loads the amount on the line's main balance as the user, for the refill type and reason. */
	public OperationResult refill(String msisdn, String amount, String lang, String user, int refillType, String reason,
			String currencyCode, String userEmail, String userName) {
		log.debug("refill " + msisdn + " " + amount + " " + currencyCode + " (" + lang + ") by " + userName + " " + userEmail);
		return done("refill", () -> {
			LIST_PP_REFILL refill = new LIST_PP_REFILL();
			refill.setREFILL_AMOUNT(Float.parseFloat(amount.trim()));
			refill.setREFILL_TYPE(refillType);
			refill.setREFILL_REASON(reason);
			return ucapi().refill(line(0, msisdn), refill, header(user, null));
		});
	}

	/** A header of the user and channel, as the web service's callers give them. */
	static UcapiHeaderToska header(String userId, String channel) {
		UcapiHeaderToska header = new UcapiHeaderToska();
		header.setUserId(userId);
		header.setChannel(channel);
		return header;
	}

	private static UcapiHeaderToska action(String action) {
		UcapiHeaderToska header = new UcapiHeaderToska();
		header.setActionName(action);
		return header;
	}

	private static CONTRACT_IDENTIFIER line(int coId, String msisdn) {
		CONTRACT_IDENTIFIER line = new CONTRACT_IDENTIFIER();
		line.setCONTRACT_ID(coId);
		line.setMSISDN(msisdn);
		return line;
	}

	private static int id(String contractId) {
		return contractId == null || contractId.trim().length() == 0 ? 0 : Integer.parseInt(contractId.trim());
	}

	private CONTRACT_IDENTIFIER contract(int coId, String msisdn, UcapiHeaderToska header) throws Exception {
		return ucapi().readContract(line(coId, msisdn), "CONTRACT_IDENTIFIER", header).getCONTRACT_IDENTIFIER();
	}

	private UcapiResponse expiry(String contractId, int type, String endDate, UcapiHeaderToska header) throws Exception {
		String msisdn = contract(id(contractId), null, header).getMSISDN();
		return ucapi().updateExpiryDate(msisdn, type, Integer.parseInt(endDate.trim()), header);
	}

	private UCAPIOperations ucapi() throws Exception {
		return (UCAPIOperations) core(UCAPIOperationsHome.JNDI_NAME);
	}

	/** OK with the request id of the UCAPI answer (UcapiResponse or UcapiMessage), else FAILED. */
	private OperationResult done(String method, Call<Object> call) {
		return result(method, new OperationResult(), r -> {
			Object answer = call.call();
			UcapiPayload payload = answer instanceof UcapiMessage ? ((UcapiMessage) answer).getUcapiPayload()
					: ((UcapiResponse) answer).getUcapiPayload();
			r.setResultDescription("UCAPI request " + payload.getAttribute()[0].getValue());
		});
	}
}
