package com.sysabex.toska.ejb.webservice;

import com.sysabex.serman.serdesass.freemove.data.model.FreeMoveSubscriptionDO;
import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.CommonOperationsHome;
import com.sysabex.toska.ejb.ContactHistory;
import com.sysabex.toska.ejb.ContactHistoryHome;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.DevicePropertyOperations;
import com.sysabex.toska.ejb.DevicePropertyOperationsHome;
import com.sysabex.toska.ejb.WAPSettingsOperations;
import com.sysabex.toska.ejb.WAPSettingsOperationsHome;
import com.sysabex.toska.ejb.WAPSettingsSDPAOperations;
import com.sysabex.toska.ejb.WAPSettingsSDPAOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ContactHistoryLogDetails;
import com.sysabex.toska.model.Equipment;
import com.sysabex.toska.model.EquipmentList;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.WapSettingResult;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.webservice.SendSmsWSInput;
import com.sysabex.toska.model.ws.ContactHistoryLog;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Common services for other front ends: the phone models the settings platforms can set up and the
 * sending of settings (WAPSettingsOperations, or its SDP adapter), SMS (CommonOperations), the
 * contact history log (ContactHistory) and a line's FreeMove subscription, which no core bean
 * holds: read here from QDB FREE_MOVE_SUBSCRIPTION.
 */
public class WebServiceToskaCommonBean extends WsFacade {

	/** readPhoneModels' pool of the SDP adapter; any other pool is the OTAP platform's. */
	static final String SDPA_POOL = "SDPA";
	/** readPhoneModels' imeiCheck that keeps the models of the IMEI's brand only. */
	static final int IMEI_CHECK = 1;
	static final String LANGUAGE = "TR";

	public void ejbCreate() {
		log.debug("WebServiceToskaCommonBean created");
	}

	/**
	 * The phone models of the pool's platform: the one with modelId only when it is given, those of
	 * the brand of the terminal imeiNo (from its device properties) only when imeiCheck is IMEI_CHECK.
	 */
	public EquipmentList readPhoneModels(String modelId, String imeiNo, String pool, int imeiCheck) {
		return result("readPhoneModels", new EquipmentList(), r -> {
			String brand = imeiCheck != IMEI_CHECK ? null : ((DevicePropertyOperations) core(DevicePropertyOperationsHome.JNDI_NAME))
					.getSimpleDeviceInfo(imeiNo, 0, 0, 0, 0).getBrand();
			ArrayList models = SDPA_POOL.equalsIgnoreCase(pool)
					? ((WAPSettingsSDPAOperations) core(WAPSettingsSDPAOperationsHome.JNDI_NAME)).readPhoneModels(null, LANGUAGE, null, 0)
					: ((WAPSettingsOperations) core(WAPSettingsOperationsHome.JNDI_NAME)).readPhoneModels(null, LANGUAGE, null, 0);
			ArrayList list = new ArrayList();
			for (Object o : models) {
				Equipment e = (Equipment) o;
				if ((modelId == null || modelId.equals(e.getEquipmentId())) && (brand == null || brand.equalsIgnoreCase(e.getEquipmentBrand())))
					list.add(e);
			}
			r.setEquipmentList(list);
		});
	}

	/**
	 * Sends the technology's settings (WAP, GPRS, MMS ...) of the phone model to the number through
	 * the OTAP platform, for the operator's ISP; query is the request's transaction id and osType the
	 * channel. The platform's refusal is the result's code.
	 */
	public WapSettingResult setWAP(String msisdn, String operator, String phoneBrand, String phoneModel, String phoneImei,
			String technology, String query, int osType) {
		log.debug("setWAP " + msisdn + ": " + phoneBrand + " " + phoneModel + " (" + phoneImei + ") " + technology);
		return result("setWAP", new WapSettingResult(), r -> {
			WapSettingResult sent = ((WAPSettingsOperations) core(WAPSettingsOperationsHome.JNDI_NAME)).setWAP(query, LANGUAGE,
					msisdn, phoneModel, technology, operator, null, null, osType);
			r.setResultCode(sent.getResultCode());
			r.setResultDescription(sent.getResultDescription());
			r.setSend(sent.isWapSettingSend());
		});
	}

	public int fieldWapSettingResult(WapSettingResult wapSettingResult) {
		return field(wapSettingResult);
	}

	public int fieldEquipmentList(EquipmentList equipmentList) {
		return field(equipmentList);
	}

	public int fieldEquipment(Equipment equipment) {
		return field(equipment);
	}

	/** Queues the SMS as the input's user and channel; true once queued. */
	public boolean sendSMS(SendSmsWSInput in) throws ToskaWsException {
		return ws("sendSMS", () -> ((CommonOperations) core(CommonOperationsHome.JNDI_NAME)).sendSMS(in.getToMsisdn(),
				in.getFromMsisdn(), in.getSmsText(), new User(in.getUserName(), in.getChannelID())) > 0);
	}

	/** Logs the operation as its user, with the changed value (opDtlId, old and new) as its detail when given. */
	public OperationResult insertContactHistoryLog(ContactHistoryLog in) {
		return result("insertContactHistoryLog", new OperationResult(), r -> {
			com.sysabex.toska.model.ContactHistoryLog chl = new com.sysabex.toska.model.ContactHistoryLog(in);
			User user = new User(in.getUid(), in.getChannel());
			user.setBscsUid(in.getBscsUid());
			user.setTboDealerId(in.getUserTboDealerId());
			user.setTamCode(in.getUserTamCode());
			user.setInteractionId(in.getInteractionId());
			chl.setUser(user);
			if (in.getOpDtlId() != null) {
				ContactHistoryLogDetails detail = new ContactHistoryLogDetails();
				detail.setOpDtlId(in.getOpDtlId());
				detail.setOldValue(in.getOldValue());
				detail.setNewValue(in.getNewValue());
				chl.setContactHistoryLogDetails(new Vector(List.of(detail)));
			}
			OperationResult logged = ((ContactHistory) core(ContactHistoryHome.JNDI_NAME)).insertLog(chl);
			r.setResultCode(logged.getResultCode());
			r.setResultDescription(logged.getResultDescription());
		});
	}

	/** The line's latest FreeMove subscription. */
	public FreeMoveSubscriptionDO getFreeMoveSubscriptionDetails(String msisdn) throws ToskaWsException {
		FreeMoveSubscriptionDO subscription = ws("getFreeMoveSubscriptionDetails", () -> {
			Connection conn = getQDBConnection(false);
			try {
				return (FreeMoveSubscriptionDO) CustomerRows.first(conn, "SELECT MSISDN, STATUS, START_DATE, END_DATE FROM "
						+ "FREE_MOVE_SUBSCRIPTION WHERE MSISDN = ? ORDER BY START_DATE DESC, ID DESC", rs -> {
							FreeMoveSubscriptionDO s = new FreeMoveSubscriptionDO();
							s.setMsisdn(rs.getString(1));
							s.setStatus(rs.getString(2));
							s.setStartDate(rs.getDate(3));
							s.setEndDate(rs.getDate(4));
							return s;
						}, msisdn);
			} finally {
				closeConnection(conn);
			}
		});
		if (subscription == null)
			throw new ToskaWsException("No FreeMove subscription for " + msisdn);
		return subscription;
	}
}
