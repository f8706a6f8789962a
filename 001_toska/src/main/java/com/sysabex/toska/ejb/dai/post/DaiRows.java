/*
 * Maps DAI_POST_REQUEST rows to OtherSubsRequest objects and back, and maps SIM card rows. The
 * static block pairs each TEXT column with a bean property, then adds SPARAM_1 to SPARAM_20 for
 * the detail, so COLUMNS and PROPERTIES share indexes. REQUEST writes each column through the
 * property's setter, and values reads the properties back in the same COLUMNS order. REQUEST
 * expects rows of REQUEST_SELECT and SIM rows of SIM_SELECT. Every member is static, and the
 * private constructor keeps the class from being instantiated.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.model.Hlr;
import com.sysabex.toska.model.Imsi;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.Operation;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.model.subscription.OtherSubsRequestDetail;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows shared by the dai beans (sql/daipost.schema.sql): the postpaid requests of SP2
 * DAI_POST_REQUEST that CustomerDAIBean writes for the DAI approval (DaiOnayPostBean) and
 * DAIOperationsBean reads, and the BSCS SIM cards.
 */
public final class DaiRows {

	/** DAI_POST_REQUEST.STATUS: waiting for approval, approved, rejected. */
	public static final int WAITING = 0, APPROVED = 1, REJECTED = 2;

	/** DAI_POST_REQUEST.OPERATION_CODE of the requests CustomerDAIBean writes (SP_COMBO_CODE category DAI_OPERATION). */
	public static final String SIM_CHANGE = "101", DEVICE_REPLACE = "106", DEVICE_CAMPAIGN = "107", DATA = "108", FAX = "109",
			HSD_DATA = "110", MSISDN_REPLACE = "115", INTERNATIONAL = "116", ROAMING = "117", CLIR = "121",
			DIRECTORY_ASSISTANCE = "122", OZEL_CELL = "134";

	/**
	 * The trailing space lets callers append their WHERE clause. The LEFT JOIN keeps requests
	 * whose code has no DAI_OPERATION row; their OPERATION_NAME is then null.
	 */
	public static final String REQUEST_SELECT = "SELECT R.*, O.DESCRIPTION OPERATION_NAME FROM DAI_POST_REQUEST R "
			+ "LEFT JOIN SP_COMBO_CODE O ON O.CATEGORY = 'DAI_OPERATION' AND O.CODE = R.OPERATION_CODE ";

	/** A SIM card with its type's description and the msisdn of the line that holds it. */
	public static final String SIM_SELECT = "SELECT S.*, T.DESCRIPTION SIM_TYPE_DESC, (SELECT MAX(P.MSISDN) FROM PRODUCT P "
			+ "WHERE P.SIM_NO = S.SIM_NO AND P.STATUS <> 9) MSISDN FROM SIM_CARD S "
			+ "LEFT JOIN SIM_CARD_TYPE_DEF T ON T.SIM_CARD_TYPE = S.SIM_CARD_TYPE ";

	/** The text columns of a request, each followed by the OtherSubsRequest property it holds. */
	private static final String[] TEXT = ("GSM_NO gsmNo SERVICE_STATUS serviceStatus REQUEST_CANCEL requestCancel UNNUM unnum "
			+ "AMOUNT amount OPERATION_CHANNEL operationChannel COMMENTS comment DESCRIPTION description SERVICE_UPDATE serviceUpdate "
			+ "PREVIOUS_COUNTER previousCounter RECEIVER_MSISDN receiverMsisdn RECEIVER_INFO receiverInfo SEGMENT segment "
			+ "OPERATION_TYPE operationType FF_NUM_LIST FFnumList VAS VAS REP_NOTER repNoter REP_NAME repName CLASS_INFO classInfo "
			+ "OFFER_AMOUNT offerAmount CONTACT_PHONE contactPhone TAM_DOC_ID tamDocId PARAM1 param1 PARAM2 param2 PARAM3 param3 "
			+ "PARAM4 param4 PARAM5 param5 PARAM6 param6 PARAM7 param7 PARAM8 param8 PARAM9 param9").split(" ");

	/** The columns of TEXT then SPARAM_1..20 (OtherSubsRequestDetail). */
	public static final List<String> COLUMNS = new ArrayList<String>();

	/**
	 * Index i holds the property of COLUMNS.get(i): an OtherSubsRequest property for the TEXT
	 * columns, an OtherSubsRequestDetail property for the SPARAM columns.
	 */
	private static final List<PropertyDescriptor> PROPERTIES = new ArrayList<PropertyDescriptor>();

	static {
		try {
			// TEXT alternates column and property, so i steps by two; "GSM_NO gsmNo" gives column
			// GSM_NO with property gsmNo. An odd TEXT length would make TEXT[i + 1] run past the
			// end.
			for (int i = 0; i < TEXT.length; i += 2) {
				COLUMNS.add(TEXT[i]);
				PROPERTIES.add(new PropertyDescriptor(TEXT[i + 1], OtherSubsRequest.class));
			}
			for (int i = 1; i <= 20; i++) {
				COLUMNS.add("SPARAM_" + i);
				// The property names are sparam_1 to sparam_20, which OtherSubsRequestDetail must
				// have, each with a getter and a setter.
				PROPERTIES.add(new PropertyDescriptor("sparam_" + i, OtherSubsRequestDetail.class));
			}
		} catch (IntrospectionException e) {
			// A property without a getter or setter stops the class from loading, rather than
			// failing at the first row.
			throw new ExceptionInInitializerError(e);
		}
	}

	public static final CustomerRows.Row REQUEST = rs -> {
		OtherSubsRequest request = new OtherSubsRequest();
		request.setRecordNo(rs.getLong("ID"));
		Operation operation = new Operation();
		operation.setCode(rs.getString("OPERATION_CODE"));
		operation.setName(rs.getString("OPERATION_NAME"));
		request.setOperation(operation);
		Status status = new Status();
		status.setStatusCode(rs.getInt("STATUS"));
		request.setStatus(status);
		// A null REASON_ID leaves the reason unset instead of giving a reason with id 0.
		Integer reason = CustomerRows.integer(rs, "REASON_ID");
		if (reason != null) {
			Reason r = new Reason();
			r.setId(reason.intValue());
			request.setReason(r);
		}
		request.setEntUser(user(rs.getString("ENT_USER")));
		request.setModUser(user(rs.getString("MOD_USER")));
		request.setEntDate(date(rs.getTimestamp("ENT_DATE")));
		request.setModDate(date(rs.getTimestamp("MOD_DATE")));
		OtherSubsRequestDetail detail = new OtherSubsRequestDetail();
		boolean anyDetail = false;
		// Every column is read as a String and passed to the property's setter, on the detail for
		// SPARAM columns and on the request otherwise.
		for (int i = 0; i < COLUMNS.size(); i++) {
			String value = rs.getString(COLUMNS.get(i));
			boolean isDetail = COLUMNS.get(i).startsWith("SPARAM_");
			invoke(PROPERTIES.get(i).getWriteMethod(), isDetail ? detail : request, value);
			anyDetail |= isDetail && value != null;
		}
		// The detail is attached only when at least one SPARAM column is non-null, so a request
		// with all twenty null carries no detail.
		if (anyDetail)
			request.setOtherSubsRequestDetail(detail);
		return request;
	};

	/**
	 * The MSISDN comes from SIM_SELECT's subquery: the largest number among products that hold the
	 * card with status other than 9, or null when there are none. The getInt columns give 0 for
	 * SQL NULL.
	 */
	public static final CustomerRows.Row SIM = rs -> {
		SimCard sim = new SimCard();
		sim.setSimNumber(rs.getString("SIM_NO"));
		sim.setStatus(rs.getString("STATUS"));
		Imsi imsi = new Imsi();
		imsi.setImsi(rs.getString("IMSI"));
		imsi.setImsiCardType(rs.getInt("IMSI_CARD_TYPE"));
		sim.setImsi(imsi);
		sim.setNetworkCode(rs.getInt("NETWORK_CODE"));
		Hlr hlr = new Hlr();
		hlr.setHlrCode(rs.getInt("HLR_CODE"));
		sim.setHlr(hlr);
		sim.setIssuer(rs.getInt("ISSUER"));
		sim.setElectricalProfile(rs.getInt("ELECTRICAL_PROFILE"));
		sim.setGraphicalProfile(rs.getInt("GRAPHICAL_PROFILE"));
		sim.setPinNumber(rs.getString("PIN"));
		sim.setPin2Number(rs.getString("PIN2"));
		sim.setPukNumber(rs.getString("PUK"));
		sim.setPuk2Number(rs.getString("PUK2"));
		sim.setSimType(rs.getString("SIM_CARD_TYPE"));
		sim.setSimTypeDesc(rs.getString("SIM_TYPE_DESC"));
		sim.setModificationDate(date(rs.getTimestamp("MOD_DATE")));
		sim.setModificationUser(rs.getString("MOD_USER"));
		sim.setMsisdn(rs.getString("MSISDN"));
		return sim;
	};

	private DaiRows() {
	}

	/** The values of COLUMNS in the request and its detail. */
	public static Object[] values(OtherSubsRequest request) {
		Object[] values = new Object[COLUMNS.size()];
		for (int i = 0; i < values.length; i++) {
			// SPARAM values come from the detail; a request without a detail gives null for all
			// twenty, matching how REQUEST leaves it unset.
			Object bean = COLUMNS.get(i).startsWith("SPARAM_") ? request.getOtherSubsRequestDetail() : request;
			values[i] = bean == null ? null : invoke(PROPERTIES.get(i).getReadMethod(), bean);
		}
		return values;
	}

	private static Object invoke(java.lang.reflect.Method method, Object bean, Object... args) {
		try {
			return method.invoke(bean, args);
		} catch (ReflectiveOperationException e) {
			// Checked reflection failures become unchecked, so REQUEST and values need not declare
			// them.
			throw new IllegalStateException(e);
		}
	}

	/** A date keeping the time of day, as the models hold java.sql.Date. */
	static Date date(Timestamp timestamp) {
		return timestamp == null ? null : new Date(timestamp.getTime());
	}

	private static User user(String uid) {
		// A null uid gives a null user, so an empty ENT_USER or MOD_USER leaves that user unset on
		// the request.
		return uid == null ? null : new User(uid, 0);
	}
}
