package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.BlacklistOperations;
import com.sysabex.toska.ejb.ContractHLROperations;
import com.sysabex.toska.ejb.ProductOperations;
import com.sysabex.toska.ejb.ProductUtilOperations;
import com.sysabex.toska.ejb.dai.post.CustomerDAI;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.WSAuthQuestReturnBean;

/**
 * The facts about a line the IVR asks a caller to authenticate, each "Y" or "N": its SIM changed
 * (more than one SIM in its history, ProductOperations), SMS restricted (an open restriction of
 * type SMS_RESTRICTION, BlacklistOperations), calls restricted (a bar status on its contract) and
 * detailed invoice (ProductUtilOperations), roaming (its VLR out of the home network, from the
 * HLR; null when the HLR does not know the line). The caller's answer (answerId 1 yes, else no) to
 * the question questionId (QUESTION_* below) is checked against the fact and recorded as the line's
 * IVR validation (CustomerDAI).
 */
public class WebServiceAuthQuestBean extends WsFacade {

	static final int QUESTION_SIM_CHANGED = 1, QUESTION_SMS_RESTRICTED = 2, QUESTION_CALL_RESTRICTED = 3,
			QUESTION_DETAILED_INVOICE = 4, QUESTION_ROAMING = 5;
	/** BLACKLIST_RESTRICTION type of a restriction of SMS. */
	static final int SMS_RESTRICTION = 1;
	static final String HOME_VLR_PREFIX = "90";

	public void ejbCreate() {
		log.debug("WebServiceAuthQuestBean created");
	}

	public WSAuthQuestReturnBean authQuest(String msisdn, long transactionUser, long questionId, long answerId) throws ToskaWsException {
		return ws("authQuest", () -> {
			User user = user(String.valueOf(transactionUser), 0);
			ProductUtilOperations products = (ProductUtilOperations) core("ProductUtilOperationsEJB");
			int contract = products.msisdn2ContractId(msisdn);
			if (contract == 0)
				throw new ToskaException("No line " + msisdn);
			WSAuthQuestReturnBean facts = new WSAuthQuestReturnBean();
			UnifiedGSM line = new UnifiedGSM();
			line.setGsmNumber(msisdn);
			line.setBaseContract(new Contract());
			line.getBaseContract().setId(contract);
			facts.setIsSimChanged(yn(((ProductOperations) core("ProductOperationsEJB")).readSimCardHistory(line, user).size() > 1));
			facts.setIsSmsRestricted(((BlacklistOperations) core("BlacklistOperationsEJB")).isRestricted(0, msisdn, SMS_RESTRICTION));
			Integer barring = products.getProductsBarringStatus(contract);
			facts.setIsCallRestricted(yn(barring != null && barring.intValue() > 0));
			facts.setHasDetailedInvoice(yn(products.checkDetailedInvoice(contract) == 1));
			facts.setIsRoaming(roaming(msisdn, user));
			String fact = questionId == QUESTION_SIM_CHANGED ? facts.getIsSimChanged()
					: questionId == QUESTION_SMS_RESTRICTED ? facts.getIsSmsRestricted()
							: questionId == QUESTION_CALL_RESTRICTED ? facts.getIsCallRestricted()
									: questionId == QUESTION_DETAILED_INVOICE ? facts.getHasDetailedInvoice()
											: questionId == QUESTION_ROAMING ? facts.getIsRoaming() : null;
			if (fact != null)
				((CustomerDAI) core("CustomerDAIEJB")).insertIVRValidationResult(msisdn, (int) questionId, (int) answerId, 1,
						fact.equals(yn(answerId == 1)));
			return facts;
		});
	}

	/** Whether the line's VLR is abroad; null when the HLR does not know the line. */
	private String roaming(String msisdn, User user) throws Exception {
		String bulk;
		try {
			bulk = ((ContractHLROperations) core("ContractHLROperationsEJB")).getHlrBulkData(msisdn, null, null, user, null, null, null);
		} catch (ToskaException e) {
			log.debug("authQuest: no HLR data of " + msisdn + ": " + e.getMessage());
			return null;
		}
		for (String line : bulk.split("\n"))
			if (line.startsWith("LOCATION:"))
				for (String pair : line.substring("LOCATION:".length()).split(","))
					if (pair.startsWith("VLR-"))
						return yn(!pair.substring(4).startsWith(HOME_VLR_PREFIX));
		return null;
	}

	private static String yn(boolean on) {
		return on ? "Y" : "N";
	}
}
