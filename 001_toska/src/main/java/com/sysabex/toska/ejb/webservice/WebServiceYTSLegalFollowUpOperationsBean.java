package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.YTSLegalFollowUpOperations;
import com.sysabex.toska.ejb.YTSLegalFollowUpOperationsHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.LegalFollowUp;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.webservice.ListResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The legal follow-up (YTS) cases of an account for web service callers, from
 * YTSLegalFollowUpOperations: accountId is the customer code, baId the customer id (used when no
 * code is given), state the case state (E at law, H before it, any when empty) and initiatorId the
 * calling user. A failure comes back in the ListResult's error fields.
 */
public class WebServiceYTSLegalFollowUpOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceYTSLegalFollowUpOperationsBean created");
	}

	/** The account's cases (LegalFollowUp) with their lawyer and invoices. */
	public ListResult readLegalFollowUp(String accountId, long baId, String initiatorId, int operationTime, String state) {
		return result("readLegalFollowUp", new ListResult(), r -> r.setList(yts().readLegalFollowUp(accountId, state, baId,
				user(initiatorId, 0))));
	}

	/**
	 * The activities (LegalFollowUpDetail) of the account's cases that take in the line: of all of
	 * them when eventSequence is 0, else of the eventSequence-th (1 the oldest case).
	 */
	public ListResult readLegalFollowUpDetail(String msisdn, long eventSequence, String initiatorId, String accountId,
			int operationTime, String state) {
		return result("readLegalFollowUpDetail", new ListResult(), r -> {
			YTSLegalFollowUpOperations yts = yts();
			User user = user(initiatorId, 0);
			List cases = new ArrayList();
			for (Object o : yts.readLegalFollowUp(accountId, state, 0, user)) {
				String lines = ((LegalFollowUp) o).getMsisdns();
				if (msisdn == null || lines != null && Arrays.asList(lines.split("[,;\\s]+")).contains(msisdn))
					cases.add(o);
			}
			if (eventSequence < 0 || eventSequence > cases.size())
				throw new ToskaException("Line " + msisdn + " of account " + accountId + " has no case " + eventSequence);
			List details = new ArrayList();
			for (int i = 0; i < cases.size(); i++)
				if (eventSequence == 0 || i == eventSequence - 1)
					details.addAll(yts.readLegalFollowUpDetail(((LegalFollowUp) cases.get(i)).getFollowUpNo(), state, null, 0, user));
			r.setList(details);
		});
	}

	public int fieldListResult(ListResult listResult) {
		return field(listResult);
	}

	private YTSLegalFollowUpOperations yts() throws ToskaException {
		return (YTSLegalFollowUpOperations) core(YTSLegalFollowUpOperationsHome.JNDI_NAME);
	}
}
