package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.subscription.Operation;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The DAI approval of the prepaid requests other than a new subscription (SPCUSTOTHOPPPD, see
 * PrepRows): lists them by operation, status, user or approver group, and approves or refuses them.
 * Only a waiting request (status 0) is decided: 1 approves (done), 2 refuses.
 */
public class DaiOnayPrepBean extends EJBBase {

	public void ejbCreate() {
		log.debug("DaiOnayPrepBean created");
	}

	/** The requests of the operation in the status (both required), in record order. */
	public ArrayList getOtherSubsReqs(Operation operation, String status) throws ToskaException {
		return requests(operation, status, null, true);
	}

	/** As getOtherSubsReqs, but a missing operation or status matches any. */
	public ArrayList getOtherSubsReqsAll(Operation operation, String status) throws ToskaException {
		return requests(operation, status, null, false);
	}

	/** The requests of one record (order id when given), operation, request type and office of the line. */
	public ArrayList readCorpAuthRequest(OtherSubsRequest subsReq) throws ToskaException {
		Filter f = new Filter().where("R.GSM_NO", PrepRows.required("GSM number", subsReq.getGsmNo()))
				.where("R.ORDER_ID", subsReq.getOrderId() > 0 ? Long.valueOf(subsReq.getOrderId()) : null)
				.where("R.OPERATION_CODE", code(subsReq.getOperation())).where("R.OPERATION_TYPE", subsReq.getOperationType())
				.where("R.ORGANIZATION", subsReq.getOrganization());
		return select(f);
	}

	/** The line's waiting erroneous-entry requests. */
	public ArrayList getSehvenGirisReq(String gsm) throws ToskaException {
		return select(new Filter().where("R.GSM_NO", PrepRows.required("GSM number", gsm)).where("R.OPERATION_CODE", PrepRows.SEHVEN_GIRIS)
				.where("R.STATUS", Integer.valueOf(PrepRows.WAITING)));
	}

	/** As getOtherSubsReqs, for the requests the user entered. */
	public ArrayList getOtherSubsReq(Operation operation, String status, String userId) throws ToskaException {
		return requests(operation, status, PrepRows.required("User", userId), true);
	}

	/** The waiting requests of the operation code (else the operation's; any when neither) the group's users entered. */
	public ArrayList getOtherSubsReqByUserList(Operation Operation, String groupId, String operationCode) throws ToskaException {
		String group = PrepRows.required("Group", groupId);
		Filter f = new Filter().where("R.OPERATION_CODE", operationCode != null ? operationCode : code(Operation))
				.where("R.STATUS", Integer.valueOf(PrepRows.WAITING));
		f.sql.append(" AND R.ENT_USER IN (SELECT USER_ID FROM DAI_PREP_USER_GROUP WHERE GROUP_ID = ?)");
		f.params.add(group);
		return select(f);
	}

	/** As getOtherSubsReqsAll, for the requests the user entered. */
	public ArrayList getOtherSubsReqAll(Operation operation, String status, String userId) throws ToskaException {
		return requests(operation, status, PrepRows.required("User", userId), false);
	}

	/** The request of the record number, else the line's waiting requests of the operation. */
	public ArrayList readDAI(OtherSubsRequest subReq) throws ToskaException {
		if (subReq.getRecordNo() > 0)
			return select(new Filter().where("R.RECORD_NO", Long.valueOf(subReq.getRecordNo())));
		return select(new Filter().where("R.GSM_NO", PrepRows.required("GSM number", subReq.getGsmNo()))
				.where("R.OPERATION_CODE", code(subReq.getOperation())).where("R.STATUS", Integer.valueOf(PrepRows.WAITING)));
	}

	/** Every request of the line, of any operation and status. */
	public ArrayList readSPRecord(OtherSubsRequest subReq) throws ToskaException {
		return select(new Filter().where("R.GSM_NO", PrepRows.required("GSM number", subReq.getGsmNo())));
	}

	/** Decides the waiting request of the record number with the status (1 done, 2 refused) and reason. */
	public Status updateOthersDAI(OtherSubsRequest subReq, String refuseReason, Integer status) throws ToskaException {
		int decision = decision(status);
		if (subReq.getRecordNo() <= 0)
			throw new ToskaException("The record number of the request must be given");
		return decided(update(new Filter().where("RECORD_NO", Long.valueOf(subReq.getRecordNo())), decision, refuseReason,
				subReq.getReason() == null ? null : Integer.valueOf(subReq.getReason().getId()), subReq));
	}

	/**
	 * Decides every waiting request of the line's operation (of the order, request type and office when
	 * given), the refuse reason given as requestCancel.
	 */
	public Status updateAllRequests(OtherSubsRequest subsReq, Integer status) throws ToskaException {
		int decision = decision(status);
		Filter f = new Filter().where("GSM_NO", PrepRows.required("GSM number", subsReq.getGsmNo()))
				.where("OPERATION_CODE", PrepRows.required("Operation", code(subsReq.getOperation())))
				.where("ORDER_ID", subsReq.getOrderId() > 0 ? Long.valueOf(subsReq.getOrderId()) : null)
				.where("OPERATION_TYPE", subsReq.getOperationType()).where("ORGANIZATION", subsReq.getOrganization());
		return decided(update(f, decision, subsReq.getRequestCancel(), null, subsReq));
	}

	/** Refuses the waiting request of the record number (status 2 when null) for requestCancel and the reason. */
	public Status refuseDAI(OtherSubsRequest subsReq, Integer status) throws ToskaException {
		return updateOthersDAI(subsReq, subsReq.getRequestCancel(), status == null ? Integer.valueOf(PrepRows.REFUSED) : status);
	}

	/** Marks the line's waiting erroneous-entry requests (the one of the record number when given) done. */
	public boolean updateSehvenGiris(OtherSubsRequest subsReq) throws ToskaException {
		Filter f = new Filter().where("GSM_NO", PrepRows.required("GSM number", subsReq.getGsmNo()))
				.where("OPERATION_CODE", PrepRows.SEHVEN_GIRIS)
				.where("RECORD_NO", subsReq.getRecordNo() > 0 ? Long.valueOf(subsReq.getRecordNo()) : null);
		return update(f, PrepRows.DONE, null, null, subsReq) > 0;
	}

	/**
	 * Assigns the account to the corporate approver: the Ozel Cell request of the record number (a new
	 * one when none is given) gets the product (param1), type (param2) and the product's id (param3) and
	 * is done.
	 */
	public boolean ozelCell(OtherSubsRequest subsReq, String product, String type, Product Product) throws ToskaException {
		String productId = Product == null ? null : String.valueOf(Product.getId());
		return prep(c -> {
			if (subsReq.getRecordNo() <= 0) {
				subsReq.setParam1(product);
				subsReq.setParam2(type);
				subsReq.setParam3(productId);
				PrepRows.insertRequest(c, subsReq, PrepRows.OZEL_CELL, PrepRows.DONE);
				return Boolean.TRUE;
			}
			return Boolean.valueOf(CustomerRows.update(c, "UPDATE SPCUSTOTHOPPPD SET PARAM1 = ?, PARAM2 = ?, PARAM3 = ?, STATUS = ?, "
					+ "MOD_USER = ?, MOD_DATE = CURRENT_TIMESTAMP WHERE RECORD_NO = ? AND OPERATION_CODE = ? AND STATUS = ?", product, type,
					productId, PrepRows.DONE, PrepRows.uid(subsReq.getModUser()), subsReq.getRecordNo(), PrepRows.OZEL_CELL,
					PrepRows.WAITING) > 0);
		}).booleanValue();
	}

	/** Conditions on the given values; a null value adds none. */
	private static class Filter {
		final StringBuffer sql = new StringBuffer(" WHERE 1 = 1");
		final List params = new ArrayList();

		Filter where(String column, Object value) {
			if (value != null) {
				sql.append(" AND ").append(column).append(" = ?");
				params.add(value);
			}
			return this;
		}
	}

	private ArrayList requests(Operation operation, String status, String user, boolean strict) throws ToskaException {
		String code = code(operation);
		if (strict) {
			PrepRows.required("Operation", code);
			PrepRows.required("Status", status);
		}
		Integer state = null;
		if (status != null && status.trim().length() > 0)
			try {
				state = Integer.valueOf(status.trim());
			} catch (NumberFormatException e) {
				throw new ToskaException("Status " + status + " is not a number");
			}
		return select(new Filter().where("R.OPERATION_CODE", code).where("R.STATUS", state).where("R.ENT_USER", user));
	}

	private ArrayList select(Filter f) throws ToskaException {
		return prep(c -> new ArrayList(CustomerRows.query(c, PrepRows.REQUEST_SELECT + f.sql + " ORDER BY R.RECORD_NO", PrepRows.REQUEST,
				f.params.toArray())));
	}

	private int update(Filter f, int decision, String refuseReason, Integer reasonId, OtherSubsRequest by) throws ToskaException {
		f.where("STATUS", Integer.valueOf(PrepRows.WAITING));
		List params = new ArrayList(List.of(Integer.valueOf(decision)));
		params.add(refuseReason);
		params.add(reasonId);
		params.add(PrepRows.uid(by.getModUser() != null ? by.getModUser() : by.getEntUser()));
		params.addAll(f.params);
		return prep(c -> Integer.valueOf(CustomerRows.update(c, "UPDATE SPCUSTOTHOPPPD SET STATUS = ?, REFUSE_REASON = ?, "
				+ "REASON_ID = NVL(?, REASON_ID), MOD_USER = ?, MOD_DATE = CURRENT_TIMESTAMP" + f.sql, params.toArray()))).intValue();
	}

	private static int decision(Integer status) throws ToskaException {
		if (status == null || status.intValue() != PrepRows.DONE && status.intValue() != PrepRows.REFUSED)
			throw new ToskaException("A request is decided with status " + PrepRows.DONE + " or " + PrepRows.REFUSED + ", not " + status);
		return status.intValue();
	}

	private static Status decided(int n) {
		return n == 0 ? PrepRows.status(1, "No waiting request") : PrepRows.status(0, n + " request(s) decided");
	}

	private static String code(Operation operation) {
		return operation == null || operation.getCode() == null || operation.getCode().trim().length() == 0 ? null
				: operation.getCode().trim();
	}

	private <T> T prep(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("DAI approval failed: " + e.getMessage());
			throw new ToskaException("DAI approval failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
