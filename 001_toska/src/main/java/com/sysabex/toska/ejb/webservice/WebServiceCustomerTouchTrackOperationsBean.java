/*
 * Three methods pass their arguments unchanged to the CustomerTouchTrackOperations bean and return
 * its result. searchContactHistory alone reshapes the answer: it converts the date bounds to
 * java.sql.Date and copies the code, description and total count from the core result. It also
 * turns the core request list into an array and echoes back the caller's page index and size. The
 * core bean is looked up by name on every call, and nothing is kept between calls.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.CustomerTouchTrackOperations;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.CustomerTouchTrack;
import com.sysabex.toska.model.NewChRequestResult;
import com.sysabex.toska.model.WSNewChRequestList;
import com.sysabex.toska.model.core.CttBulkResult;
import com.sysabex.toska.model.core.CttResult;
import com.sysabex.toska.model.core.CustomerTouchTrackBulk;
import com.sysabex.toska.model.quintus.QNewChRequest;

import java.util.Date;
import java.util.List;

/**
 * Customer touch tracking through CustomerTouchTrackOperations, whose arguments manageTouchTrack
 * and searchContactHistory take in the same order; the search answer is the page (pageIndex from
 * 1, pageSize rows) as an array with the count of all.
 */
public class WebServiceCustomerTouchTrackOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceCustomerTouchTrackOperationsBean created");
	}

	public CttResult manageTouchTrack(String requestCode, String actionCode, String processCode, Long customerId, String spmNo,
			Long contractId, Integer packageId, Integer priceplanId, String offerCode, String specialQuestionCode, String campaignCode,
			Long proposerCustomerId, String operationCode, String customerName, String customerSurname, String initiatedBy,
			String initiatedUnit, String technology, Integer firstCallResolution, String processOwner, String processOwnerId,
			String processDetail, String remainingAmount, String ownerActionCode, String ownerActionCodeDetail,
			String processStartSource, String processStartSourceCode) throws ToskaWsException {
		return ws("manageTouchTrack", () -> touch().manageTouchTrack(requestCode, actionCode, processCode, customerId, spmNo,
				contractId, packageId, priceplanId, offerCode, specialQuestionCode, campaignCode, proposerCustomerId, operationCode,
				customerName, customerSurname, initiatedBy, initiatedUnit, technology, firstCallResolution, processOwner,
				processOwnerId, processDetail, remainingAmount, ownerActionCode, ownerActionCodeDetail, processStartSource,
				processStartSourceCode));
	}

	public CttResult createTouchTrack(CustomerTouchTrack touchTrack) throws ToskaWsException {
		return ws("createTouchTrack", () -> touch().createTouchTrack(touchTrack));
	}

	public CttBulkResult manageTouchTrackList(CustomerTouchTrackBulk customerTouchTrackBulk) throws ToskaWsException {
		return ws("manageTouchTrackList", () -> touch().manageTouchTrackList(customerTouchTrackBulk));
	}

	public WSNewChRequestList searchContactHistory(Long customerId, String requestCode, Long contractId, String spmNo,
			String msisdn, String gsmNo, Date startDate, Date endDate, Integer pageIndex, Integer pageSize, String orderBy)
			throws ToskaWsException {
		return ws("searchContactHistory", () -> {
			// The bounds go through sqlDate before the call; null bounds stay null.
			NewChRequestResult found = touch().searchContactHistory(customerId, requestCode, contractId, spmNo, msisdn, gsmNo,
					sqlDate(startDate), sqlDate(endDate), pageIndex, pageSize, orderBy);
			WSNewChRequestList page = new WSNewChRequestList();
			page.setResultCode(found.getResultCode());
			page.setResultDescription(found.getResultDescription());
			List rows = found.getRequestList();
			// A null list stays null rather than becoming an empty array, and each element must be
			// a QNewChRequest or the array copy fails.
			page.setRequestList(rows == null ? null : (QNewChRequest[]) rows.toArray(new QNewChRequest[rows.size()]));
			page.setTotalCount(found.getTotalCount());
			// Page index and size are the values the caller asked for, not anything read back from
			// the core result.
			page.setPageIndex(pageIndex);
			page.setPageSize(pageSize);
			return page;
		});
	}

	private static java.sql.Date sqlDate(Date date) {
		// Copies the instant in milliseconds; null in gives null out.
		return date == null ? null : new java.sql.Date(date.getTime());
	}

	/**
	 * Fetched on each call rather than cached in a field.
	 */
	private CustomerTouchTrackOperations touch() throws Exception {
		return (CustomerTouchTrackOperations) core("CustomerTouchTrackOperationsEJB");
	}
}
