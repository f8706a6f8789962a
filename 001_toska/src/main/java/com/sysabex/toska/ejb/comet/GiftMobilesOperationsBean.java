package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.comet.CBContract;
import com.sysabex.toska.model.comet.CometPassword;
import com.sysabex.toska.model.comet.RejectReason;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Gift mobiles: the handset contracts (CBT_CONTRACT, one a number, CONTRACT_NO the NCBT) that a
 * corporate customer (NCST, reached through CORP_MSISDN) requests for its lines under a campaign
 * (CBT_CAMPAIGN, with its commitment months and stock), the distributor's answer, the handset's
 * IMEI entered with a one-time campaign password (COMET_PASSWORD), and their log (CBT_LOG), in the
 * gift database. CBT_STATUS: 1 requested, 2 approved, 3 delivered, 4 rejected, 9 cancelled.
 * resultCode 0 is success; the other codes are told in each method.
 */
public class GiftMobilesOperationsBean extends EJBBase {

	static final int REQUESTED = 1;
	static final int APPROVED = 2;
	static final int DELIVERED = 3;
	static final int REJECTED = 4;
	static final int CANCELLED = 9;
	/** getDeactivationDate's userType of a corporate user, who commits for the corporate months. */
	static final int CORPORATE_USER = 1;

	private static final String OPEN = " AND CBT_STATUS <> " + CANCELLED;
	private static final String NEWEST = " ORDER BY CONTRACT_NO DESC";

	private interface RowMapper {
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("GiftMobilesOperationsBean created");
	}

	/** The open contracts of the customer (of its number corpMsisdn where given): errorCode "1" for a bad ncst. */
	public JDBCReturnType getCbtMsisdnNcbt(String ncst, String corpMsisdn, String user) throws ToskaException {
		JDBCReturnType result = new JDBCReturnType();
		if (ncst == null || !ncst.trim().matches("\\d+")) {
			result.setErrorCode("1");
			result.setErrorMessage("Invalid customer " + ncst);
			return result;
		}
		List contracts = query("SELECT * FROM CBT_CONTRACT WHERE NCST = ? AND (CAST(? AS VARCHAR) IS NULL OR CORP_MSISDN = ?)"
				+ OPEN + " ORDER BY CONTRACT_NO", this::contract, Long.valueOf(ncst.trim()), corpMsisdn, corpMsisdn);
		result.setResultList(new Vector(contracts));
		result.setReturnValue(String.valueOf(contracts.size()));
		result.setErrorCode(JDBCReturnType.SUCCESS_CODE);
		log.debug("getCbtMsisdnNcbt " + ncst + " by " + user + ": " + contracts.size());
		return result;
	}

	/**
	 * Whether the open contract of the customer's number may move to a ported number: 1 no
	 * contract, 2 its status does not allow it, 3 the ported number has a contract already.
	 */
	public OperationResult checkStatusExchange(long ncst, String portMsisdn, String corpMsisdn, String user)
			throws ToskaException {
		List open = query("SELECT CBT_STATUS FROM CBT_CONTRACT WHERE NCST = ? AND MSISDN = ?" + OPEN + NEWEST,
				rs -> rs.getInt(1), ncst, corpMsisdn);
		if (open.isEmpty())
			return new OperationResult(1, "No contract of " + corpMsisdn);
		int status = ((Integer) open.get(0)).intValue();
		if (status != REQUESTED && status != APPROVED)
			return new OperationResult(2, "Contract status " + status + " allows no exchange");
		if (openContract(portMsisdn) != null)
			return new OperationResult(3, portMsisdn + " has a contract");
		return ok();
	}

	/** Cancels the contract: 1 no contract of corpMsisdn, 2 delivered or cancelled already. */
	public OperationResult cancelContractRequest(CBContract cBContract, String corpMsisdn, String user) throws ToskaException {
		CBContract c = contractOf(cBContract.getContractNo(), corpMsisdn);
		if (c == null)
			return noContract(cBContract);
		if (c.getCbtStatus().intValue() == DELIVERED || c.getCbtStatus().intValue() == CANCELLED)
			return new OperationResult(2, "Contract status " + c.getCbtStatus() + " cannot be cancelled");
		update("UPDATE CBT_CONTRACT SET CBT_STATUS = ?, CHANGE_DESC = ?, USR = ?, UPDATE_DATE = ? WHERE CONTRACT_NO = ?",
				CANCELLED, cBContract.getChangeDescription(), user, now(), c.getContractNo());
		return ok();
	}

	/** Changes the delivery and handset details while the contract is requested: 1 no contract, 2 not requested. */
	public OperationResult updateContractRequest(CBContract cBContract, String corpMsisdn, String user) throws ToskaException {
		CBContract c = contractOf(cBContract.getContractNo(), corpMsisdn);
		if (c == null)
			return noContract(cBContract);
		if (c.getCbtStatus().intValue() != REQUESTED)
			return new OperationResult(2, "Contract status " + c.getCbtStatus() + " allows no change");
		CBContract n = cBContract;
		update("UPDATE CBT_CONTRACT SET NAME = ?, SURNAME = ?, PHONE = ?, EMAIL = ?, ADDRESS1 = ?, ADDRESS2 = ?, ADDRESS3 = ?, "
				+ "ZIPCODE = ?, CITY_CODE = ?, HANDSET_MANUFACT = ?, HANDSET_MODEL = ?, COLOR = ?, ACCESSORY = ?, "
				+ "PURCHASE_OPTION = ?, UPDATE_DESC = ?, USR = ?, UPDATE_DATE = ? WHERE CONTRACT_NO = ?", n.getName(),
				n.getSurname(), n.getPhone(), n.getEmail(), n.getAddress1(), n.getAddress2(), n.getAddress3(), n.getZipcode(),
				n.getCityCode(), n.getHandSetManufact(), n.getChandSetModel(), n.getColor(), n.getAccessory(),
				n.getPurchaseOption(), n.getUpdateDescription(), user, now(), c.getContractNo());
		return ok();
	}

	/**
	 * Enters the handset's IMEI on the open contract of the password's number, using the password
	 * once: 1 password not active or used up, 2 no contract, 3 IMEI on another number's contract.
	 */
	public OperationResult updateImei(CometPassword cometPassword, String imei) throws ToskaException {
		List remaining = query("SELECT REMAINING_COUNT FROM COMET_PASSWORD WHERE PASSWORD = ? AND ACTIVE = 'Y'",
				rs -> rs.getInt(1), cometPassword.getPassword());
		if (remaining.isEmpty() || ((Integer) remaining.get(0)).intValue() <= 0)
			return new OperationResult(1, "Password is not usable");
		CBContract c = openContract(cometPassword.getMsisdn());
		if (c == null)
			return new OperationResult(2, "No contract of " + cometPassword.getMsisdn());
		JDBCReturnType imeiCheck = checkImei(imei, cometPassword.getMsisdn());
		if (!JDBCReturnType.SUCCESS_CODE.equals(imeiCheck.getErrorCode()))
			return new OperationResult(3, imeiCheck.getErrorMessage());
		int used = update("UPDATE COMET_PASSWORD SET REMAINING_COUNT = REMAINING_COUNT - 1, ACTIVE = CASE WHEN REMAINING_COUNT > 1 "
				+ "THEN 'Y' ELSE 'N' END, LAST_USED_MSISDN = ?, LAST_USED_PARAM1 = ?, LAST_USED_PARAM2 = ?, "
				+ "LAST_USED_PARAM3 = ?, LAST_USED_DATE = ? WHERE PASSWORD = ? AND ACTIVE = 'Y' AND REMAINING_COUNT > 0",
				cometPassword.getMsisdn(), cometPassword.getParam1(), cometPassword.getParam2(), cometPassword.getParam3(),
				now(), cometPassword.getPassword());
		if (used == 0)
			return new OperationResult(1, "Password is not usable");
		update("UPDATE CBT_CONTRACT SET IMEI = ?, UPDATE_DATE = ? WHERE CONTRACT_NO = ?", imei, now(), c.getContractNo());
		return ok();
	}

	/** errorCode "0" when the IMEI is on no open contract but fMsisdn's, "1" (returnValue the number) when it is, "2" when empty. */
	public JDBCReturnType checkImei(String imeiNo, String fMsisdn) throws ToskaException {
		JDBCReturnType result = new JDBCReturnType();
		if (imeiNo == null || imeiNo.trim().isEmpty()) {
			result.setErrorCode("2");
			result.setErrorMessage("No IMEI given");
			return result;
		}
		List others = query("SELECT MSISDN FROM CBT_CONTRACT WHERE IMEI = ? AND MSISDN <> ?" + OPEN, rs -> rs.getString(1),
				imeiNo.trim(), fMsisdn == null ? "" : fMsisdn);
		result.setErrorCode(others.isEmpty() ? JDBCReturnType.SUCCESS_CODE : "1");
		if (!others.isEmpty()) {
			result.setReturnValue((String) others.get(0));
			result.setErrorMessage("IMEI " + imeiNo + " is on the contract of " + others.get(0));
		}
		return result;
	}

	/**
	 * The day until which the number stays committed: the request date plus the campaign's
	 * commitment months (the corporate ones for a corporate user), or a later expiry of its open contract.
	 */
	public Date getDeactivationDate(String fMsisdn, int userType, int campaignId, Date requestDate) throws ToskaException {
		List months = query("SELECT COMMITMENT_MONTHS, CORP_COMMITMENT_MONTHS FROM CBT_CAMPAIGN WHERE ID = ?",
				rs -> Integer.valueOf(rs.getInt(userType == CORPORATE_USER ? 2 : 1)), campaignId);
		if (months.isEmpty())
			throw new ToskaException("getDeactivationDate: no campaign " + campaignId);
		Calendar cal = Calendar.getInstance();
		cal.setTime(requestDate == null ? new Date() : requestDate);
		cal.add(Calendar.MONTH, ((Integer) months.get(0)).intValue());
		CBContract c = openContract(fMsisdn);
		Date expiry = c == null ? null : c.getExpireDate();
		return expiry != null && expiry.after(cal.getTime()) ? new Date(expiry.getTime()) : cal.getTime();
	}

	/** Sets the distributor and channel of the contract: 1 no contract. */
	public OperationResult changeCBTDistInfo(CBContract cBContract) throws ToskaException {
		int n = update("UPDATE CBT_CONTRACT SET DISTRIBUTOR = ?, CHANNEL_NO = ?, USR = ?, UPDATE_DATE = ? WHERE CONTRACT_NO = ?",
				cBContract.getDistributor(), cBContract.getChannelNo(), cBContract.getUser(), now(), cBContract.getContractNo());
		return n == 0 ? noContract(cBContract) : ok();
	}

	/** changeCBTDistInfo, then updateImei, then the campaign, stopping at the first failure. */
	public OperationResult changeCBTDistInfoAndUpdateImei(CBContract cBContract, CometPassword cometPassword, String imei,
			String campaign, String corpMsisdn) throws ToskaException {
		if (contractOf(cBContract.getContractNo(), corpMsisdn) == null)
			return noContract(cBContract);
		OperationResult r = changeCBTDistInfo(cBContract);
		return r.getResultCode() != 0 ? r : imeiAndCampaign(cBContract, cometPassword, imei, campaign);
	}

	/** updateContractRequest, then updateImei, then the campaign, stopping at the first failure. */
	public OperationResult updateContractRequestAndImei(CBContract cBContract, CometPassword cometPassword, String imei,
			String campaign, String corpMsisdn) throws ToskaException {
		OperationResult r = updateContractRequest(cBContract, corpMsisdn, cBContract.getUser());
		return r.getResultCode() != 0 ? r : imeiAndCampaign(cBContract, cometPassword, imei, campaign);
	}

	public OperationResult changeCBTSTATUS(CBContract cBContract, int status) throws ToskaException {
		int n = update("UPDATE CBT_CONTRACT SET CBT_STATUS = ?, CHANGE_DESC = ?, UPDATE_DATE = ? WHERE CONTRACT_NO = ?", status,
				cBContract.getChangeDescription(), now(), cBContract.getContractNo());
		return n == 0 ? noContract(cBContract) : ok();
	}

	/** "CODE=threshold" of every campaign, separated by ";". */
	public String getCBTStockThresholds() throws ToskaException {
		return String.join(";", query("SELECT CODE, STOCK_THRESHOLD FROM CBT_CAMPAIGN ORDER BY CODE",
				rs -> rs.getString(1) + "=" + rs.getInt(2)));
	}

	/** The campaign's stock threshold; null for an unknown campaign. */
	public String getCBTStockThresholdsWithCampaign(String campaign) throws ToskaException {
		List t = query("SELECT STOCK_THRESHOLD FROM CBT_CAMPAIGN WHERE CODE = ?", rs -> String.valueOf(rs.getInt(1)), campaign);
		return t.isEmpty() ? null : (String) t.get(0);
	}

	/**
	 * The distributor's answer (cbtStatus approved or rejected) to a requested contract. Approval
	 * takes one handset of the campaign's stock and starts the commitment: 1 no contract, 2 not
	 * requested, 3 no stock left, 4 an answer other than approved or rejected.
	 */
	public OperationResult cbtOfflineResponse(CBContract cBContract, String campaign) throws ToskaException {
		CBContract c = contractOf(cBContract.getContractNo(), null);
		if (c == null)
			return noContract(cBContract);
		if (c.getCbtStatus().intValue() != REQUESTED)
			return new OperationResult(2, "Contract status " + c.getCbtStatus() + " is answered already");
		int answer = cBContract.getCbtStatus() == null ? 0 : cBContract.getCbtStatus().intValue();
		if (answer != APPROVED && answer != REJECTED)
			return new OperationResult(4, "Unknown answer " + answer);
		Date expiry = null;
		if (answer == APPROVED) {
			if (update("UPDATE CBT_CAMPAIGN SET STOCK = STOCK - 1 WHERE CODE = ? AND STOCK > 0", campaign) == 0)
				return new OperationResult(3, "No stock left in campaign " + campaign);
			List id = query("SELECT ID FROM CBT_CAMPAIGN WHERE CODE = ?", rs -> rs.getInt(1), campaign);
			expiry = getDeactivationDate(c.getMsisdn(), CORPORATE_USER, ((Integer) id.get(0)).intValue(), new Date());
		}
		update("UPDATE CBT_CONTRACT SET CBT_STATUS = ?, CAMPAIGN_CODE = ?, ACCEPTED_DATE = ?, EXPIRE_DATE = ?, USR = ?, "
				+ "UPDATE_DATE = ? WHERE CONTRACT_NO = ?", answer, campaign, answer == APPROVED ? now() : null,
				expiry == null ? null : new Timestamp(expiry.getTime()), cBContract.getUser(), now(), c.getContractNo());
		return ok();
	}

	/** The cancel reasons of the type, of the campaign code (every campaign's where null). */
	public List getCancelReasons(String code, int type) throws ToskaException {
		return query("SELECT * FROM CBT_CANCEL_REASON WHERE TYPE = ? AND (CAST(? AS VARCHAR) IS NULL OR CODE = ?) ORDER BY ID",
				rs -> {
					RejectReason r = new RejectReason();
					r.setId(rs.getInt("ID"));
					r.setType(rs.getInt("TYPE"));
					rs.getInt("PARENT_ID");
					r.setChildReason(!rs.wasNull());
					r.setOfferParameter(rs.getInt("OFFER_PARAMETER"));
					r.setParentOfferParameter(rs.getInt("PARENT_OFFER_PARAMETER"));
					return r;
				}, type, code, code);
	}

	/** The description, in code category mCode, of the status of the customer's open contract for the number; null without one. */
	public String getTCode(String ncst, String fMsisdn, String mCode) throws ToskaException {
		List d = query("SELECT K.TDESCKOD FROM CBT_CONTRACT C JOIN COMET_TKOD K ON K.CATEGORY = ? AND K.NVALUEKOD = C.CBT_STATUS "
				+ "WHERE C.NCST = ? AND C.MSISDN = ? AND C.CBT_STATUS <> " + CANCELLED + " ORDER BY C.CONTRACT_NO DESC",
				rs -> rs.getString(1), mCode, Long.valueOf(ncst.trim()), fMsisdn);
		return d.isEmpty() ? null : (String) d.get(0);
	}

	public void createLog(int level, String msg, int returnType, String msisdn, int source) throws ToskaException {
		update("INSERT INTO CBT_LOG (LOG_LEVEL, MSG, RETURN_TYPE, MSISDN, SOURCE, LOG_DATE) VALUES (?, ?, ?, ?, ?, ?)", level,
				msg, returnType, msisdn, source, now());
	}

	// ---- helpers

	private OperationResult imeiAndCampaign(CBContract cBContract, CometPassword cometPassword, String imei, String campaign)
			throws ToskaException {
		OperationResult r = updateImei(cometPassword, imei);
		if (r.getResultCode() == 0 && campaign != null)
			update("UPDATE CBT_CONTRACT SET CAMPAIGN_CODE = ? WHERE CONTRACT_NO = ?", campaign, cBContract.getContractNo());
		return r;
	}

	private CBContract contractOf(long contractNo, String corpMsisdn) throws ToskaException {
		List c = query("SELECT * FROM CBT_CONTRACT WHERE CONTRACT_NO = ? AND (CAST(? AS VARCHAR) IS NULL OR CORP_MSISDN = ?)",
				this::contract, contractNo, corpMsisdn, corpMsisdn);
		return c.isEmpty() ? null : (CBContract) c.get(0);
	}

	private CBContract openContract(String msisdn) throws ToskaException {
		List c = query("SELECT * FROM CBT_CONTRACT WHERE MSISDN = ?" + OPEN + NEWEST, this::contract, msisdn);
		return c.isEmpty() ? null : (CBContract) c.get(0);
	}

	private static OperationResult ok() {
		return new OperationResult(0, "OK");
	}

	private static OperationResult noContract(CBContract c) {
		return new OperationResult(1, "No contract " + c.getContractNo());
	}

	private CBContract contract(ResultSet rs) throws SQLException {
		CBContract c = new CBContract();
		c.setContractNo(rs.getLong("CONTRACT_NO"));
		c.setCorporateId(rs.getString("NCST"));
		c.setMsisdn(rs.getString("MSISDN"));
		c.setPhone(rs.getString("PHONE"));
		c.setImei(rs.getString("IMEI"));
		c.setName(rs.getString("NAME"));
		c.setSurname(rs.getString("SURNAME"));
		c.setEmail(rs.getString("EMAIL"));
		c.setCompanyName(rs.getString("COMPANY_NAME"));
		c.setAddress1(rs.getString("ADDRESS1"));
		c.setAddress2(rs.getString("ADDRESS2"));
		c.setAddress3(rs.getString("ADDRESS3"));
		c.setZipcode(rs.getString("ZIPCODE"));
		c.setCityCode(rs.getInt("CITY_CODE"));
		c.setHandSetManufact(rs.getString("HANDSET_MANUFACT"));
		c.setChandSetModel(rs.getString("HANDSET_MODEL"));
		c.setColor(rs.getString("COLOR"));
		c.setAccessory(rs.getString("ACCESSORY"));
		c.setPurchaseOption(rs.getString("PURCHASE_OPTION"));
		c.setTamCode(rs.getString("TAM_CODE"));
		c.setTamName(rs.getString("TAM_NAME"));
		c.setDistributor(rs.getInt("DISTRIBUTOR"));
		c.setChannelNo(rs.getInt("CHANNEL_NO"));
		c.setCbtStatus(Integer.valueOf(rs.getInt("CBT_STATUS")));
		c.setCampaignCode(rs.getString("CAMPAIGN_CODE"));
		c.setOfferName(rs.getString("OFFER_NAME"));
		c.setTypePkt(rs.getString("TYPE_PKT"));
		c.setPackagePrize(rs.getString("PACKAGE_PRIZE"));
		c.setInstalAmount(rs.getString("INSTAL_AMOUNT"));
		c.setRequestDate(rs.getDate("REQUEST_DATE"));
		c.setAcceptedDate(rs.getDate("ACCEPTED_DATE"));
		c.setExpireDate(rs.getDate("EXPIRE_DATE"));
		c.setChangeDescription(rs.getString("CHANGE_DESC"));
		c.setUpdateDescription(rs.getString("UPDATE_DESC"));
		c.setUser(rs.getString("USR"));
		return c;
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private List query(String sql, RowMapper mapper, Object... params) throws ToskaException {
		return (List) run(sql, mapper, params);
	}

	private int update(String sql, Object... params) throws ToskaException {
		return ((Integer) run(sql, null, params)).intValue();
	}

	/** Runs one statement on the gift database: a query mapped row by row, or an update count without a mapper. */
	private Object run(String sql, RowMapper mapper, Object[] params) throws ToskaException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getGIFTConnection(false);
			ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			if (mapper == null)
				return Integer.valueOf(ps.executeUpdate());
			rs = ps.executeQuery();
			List result = new ArrayList();
			while (rs.next())
				result.add(mapper.map(rs));
			return result;
		} catch (SQLException e) {
			log.error("Gift mobiles statement failed: " + sql + ": " + e.getMessage());
			throw new ToskaException("Gift mobiles data could not be processed: " + e.getMessage(), e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("Gift mobiles statement could not be closed: " + e.getMessage());
			}
			if (conn != null)
				closeConnection(conn);
		}
	}
}
