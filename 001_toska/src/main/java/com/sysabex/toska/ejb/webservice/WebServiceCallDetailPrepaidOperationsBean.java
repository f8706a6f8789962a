package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.CallDetailPrepaidOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CallDetailPrepaid;
import com.sysabex.toska.model.util.OperationResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A prepaid line's request for the call detail of a month, sent from ICSS through
 * CallDetailPrepaidOperations: the request date (yyyyMMdd, yyyy-MM-dd or dd.MM.yyyy; today when
 * empty) gives the month asked. The answer's description is the new request's id; a refused
 * request is code -1 with the reason. The ICSS amounts are only logged.
 */
public class WebServiceCallDetailPrepaidOperationsBean extends WsFacade {

	static final String USER = "ICSS";
	private static final String[] DATE_FORMATS = { "yyyyMMdd", "yyyy-MM-dd", "dd.MM.yyyy" };

	public void ejbCreate() {
		log.debug("WebServiceCallDetailPrepaidOperationsBean created");
	}

	public OperationResult sendDetailRequest(String senderMsisdn, String icssRequestDate, int icssAmount1,
			String senderCaseCategory, int icssAmount2, int icssAmount3) {
		return result("sendDetailRequest", new OperationResult(), r -> {
			Date date = date(icssRequestDate);
			CallDetailPrepaid request = new CallDetailPrepaid();
			request.setMsisdn(senderMsisdn);
			request.setRequestDate(date);
			request.setPeriod(new SimpleDateFormat("yyyyMM").format(date));
			request.setCaseCategory(senderCaseCategory);
			request.setUserName(USER);
			int id = ((CallDetailPrepaidOperations) core("CallDetailPrepaidOperationsEJB")).sendDetailRequest(request);
			log.info("sendDetailRequest: request " + id + " of " + senderMsisdn + ", amounts " + icssAmount1 + "/" + icssAmount2
					+ "/" + icssAmount3);
			r.setResultDescription(String.valueOf(id));
		});
	}

	static Date date(String text) throws ToskaException {
		if (text == null || text.trim().isEmpty())
			return new Date();
		for (String format : DATE_FORMATS)
			try {
				SimpleDateFormat f = new SimpleDateFormat(format);
				f.setLenient(false);
				return f.parse(text.trim());
			} catch (ParseException e) {
				// try the next form
			}
		throw new ToskaException("Invalid request date " + text);
	}
}
