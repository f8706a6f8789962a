package com.sysabex.toska.ejb.webservice;

import com.drarimex.ucc.bo.CONTRACT_IDENTIFIER;
import com.sysabex.toska.ejb.pts.PTSOperations;
import com.sysabex.toska.ejb.pts.PTSOperationsHome;
import com.sysabex.toska.ejb.uccs.UCAPIOperations;
import com.sysabex.toska.ejb.uccs.UCAPIOperationsHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ppas.Account;
import com.sysabex.toska.model.uccs.UcapiHeaderToska;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.webservice.AdjustmentWSInput;
import com.sysabex.toska.model.webservice.CheckBalanceWSInput;

/**
 * The prepaid account services for other front ends: balance, adjustment and the line's status on
 * the service data point from PTSOperations, the account and its USSD end-of-call notification from
 * UCAPIOperations.
 */
public class WebServiceToskaPpasCloningBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceToskaPpasCloningBean created");
	}

	public float checkBalance(CheckBalanceWSInput in) throws ToskaWsException {
		return ws("checkBalance", () -> pts().checkBalance(in.getMsisdn()).floatValue());
	}

	/** Adjusts the main balance by the amount as PTSOperations does for the adjustment code. */
	public OperationResult adjustment(AdjustmentWSInput in) {
		return result("adjustment", new OperationResult(), r -> {
			pts().adjustment(in.getMsisdn(), Float.valueOf(in.getAmount()), in.getAdjustmentCode(), in.getChannel(),
					in.getChannelTrxId(), in.getChannelTrxTimestamp());
			r.setResultDescription(in.getMsisdn() + " adjusted by " + in.getAmount() + " for " + in.getUserId());
		});
	}

	public Account readAccountInfo(String msisdn, String userId) throws ToskaWsException {
		return ws("readAccountInfo", () -> ucapi().readAccountInfo(msisdn, WebServiceToskaUccsBean.header(userId, null)));
	}

	/**
	 * Sets the line's USSD end-of-call notification to termType, the short number, client address and
	 * host going with the request; false when UCAPI refuses it.
	 */
	public boolean updateUSSDEocn(String msisdn, int termType, String shortNumber, String clientIpAddress,
			String prioritizedHost, String userId) throws ToskaWsException {
		return ws("updateUSSDEocn", () -> {
			UcapiHeaderToska header = WebServiceToskaUccsBean.header(userId, null);
			header.setActionReason(shortNumber);
			header.setApplicationNodeId(clientIpAddress);
			header.setProcessRoutingDestinationId(prioritizedHost);
			CONTRACT_IDENTIFIER line = new CONTRACT_IDENTIFIER();
			line.setMSISDN(msisdn);
			try {
				ucapi().updateUSSDEocn(line, termType, header);
				return Boolean.TRUE;
			} catch (ToskaException e) {
				log.warn("updateUSSDEocn refused for " + msisdn + ": " + e.getMessage());
				return Boolean.FALSE;
			}
		}).booleanValue();
	}

	/** The service status of the line's account. */
	public String checkSDPStatus(CheckBalanceWSInput in) throws ToskaWsException {
		return ws("checkSDPStatus", () -> pts().getCustomerData(in.getMsisdn(), in.getChannel()).getServiceStatus());
	}

	private PTSOperations pts() throws Exception {
		return (PTSOperations) core(PTSOperationsHome.JNDI_NAME);
	}

	private UCAPIOperations ucapi() throws Exception {
		return (UCAPIOperations) core(UCAPIOperationsHome.JNDI_NAME);
	}
}
