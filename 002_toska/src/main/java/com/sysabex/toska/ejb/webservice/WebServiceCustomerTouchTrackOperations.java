/*
 * Remote interface for customer touch-track records and contact-history search. A record can be
 * built from loose fields in manageTouchTrack, passed whole to createTouchTrack, or sent in bulk,
 * and each path returns a CttResult or CttBulkResult. The search returns a WSNewChRequestList page
 * bounded by dates, paging fields and an ordering string.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.CustomerTouchTrack;
import com.sysabex.toska.model.WSNewChRequestList;
import com.sysabex.toska.model.core.CttBulkResult;
import com.sysabex.toska.model.core.CttResult;
import com.sysabex.toska.model.core.CustomerTouchTrackBulk;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

public interface WebServiceCustomerTouchTrackOperations extends EJBObject {
	
	/**
	 * Takes twenty-seven positional parameters, most of them String; exchanging two adjacent
	 * String arguments compiles silently, so callers must keep the declared order. Long and
	 * Integer wrappers let a caller pass null for those fields.
	 */
	public CttResult manageTouchTrack(String requestCode, String actionCode,
		String processCode, Long customerId, String spmNo, Long contractId, Integer packageId,
		Integer priceplanId, String offerCode, String specialQuestionCode, String campaignCode, Long proposerCustomerId,
		String operationCode, String customerName, String customerSurname, String initiatedBy, String initiatedUnit,
		String technology, Integer firstCallResolution, String processOwner, String processOwnerId,
		String processDetail, String remainingAmount, String ownerActionCode, String ownerActionCodeDetail,
		String processStartSource, String processStartSourceCode) throws ToskaWsException, RemoteException;

	public CttResult createTouchTrack(CustomerTouchTrack touchTrack) throws ToskaWsException, RemoteException;

	/**
	 * Bulk form taking one CustomerTouchTrackBulk and answering with a single CttBulkResult.
	 */
	public CttBulkResult manageTouchTrackList(
			CustomerTouchTrackBulk customerTouchTrackBulk) throws ToskaWsException, RemoteException;

	/**
	 * Every filter is an object type, including pageIndex, pageSize and the two Dates, so any of
	 * them can be passed as null at the interface level.
	 */
	public WSNewChRequestList searchContactHistory(
			Long customerId, String requestCode, Long contractId,
			String spmNo, String msisdn, String gsmNo, Date startDate, Date endDate,
			Integer pageIndex, Integer pageSize, String orderBy) 
					throws ToskaWsException, RemoteException;

}
