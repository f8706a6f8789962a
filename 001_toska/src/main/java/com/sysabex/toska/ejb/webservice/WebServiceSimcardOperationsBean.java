/*
 * Looks up the SimcardOperations bean by its JNDI name on each call and runs the core call inside
 * ws, labelled with the method's name. The number offers come back as the core returns them. The
 * prepaid search's Shiping is copied by flat into the web service's flat record, but only after ws
 * has returned, so flat sees only an answer that ws let through.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.logistics.SimcardOperations;
import com.sysabex.toska.ejb.logistics.SimcardOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.Shiping;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.logistics.SimcardOperationsResultWS;

/**
 * Prepaid lines on sale and number offers for the web service callers, as SimcardOperations finds
 * them; each value is handed on in the order SimcardOperations takes it.
 */
public class WebServiceSimcardOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceSimcardOperationsBean created");
	}

	/** SimcardOperations.prepaidNumberSearch(catCode, number): the line on sale, flattened. */
	public SimcardOperationsResultWS prepaidNumberSearch(String existingMsisdn, String numberTypeNo) throws ToskaWsException {
		// flat runs outside ws: it needs a non-null Shiping, and an exception it throws reaches
		// the caller without passing through ws.
		return flat(ws("prepaidNumberSearch", () -> core().prepaidNumberSearch(existingMsisdn, numberTypeNo)));
	}

	/** SimcardOperations.sendMsisdnOffers2IVR(msisdnOfferNo, status): the numbers offered. */
	public String[] sendMsisdnOffers2IVR(String msisdn, int channelId) throws ToskaWsException {
		return ws("sendMsisdnOffers2IVR", () -> core().sendMsisdnOffers2IVR(msisdn, channelId));
	}

	/**
	 * No lookup is cached here; each service call does its own.
	 */
	private SimcardOperations core() throws Exception {
		return (SimcardOperations) core(SimcardOperationsHome.JNDI_NAME);
	}

	/** The shipment as the web service's flat record: its own values, its SIM card's, line's and message's. */
	static SimcardOperationsResultWS flat(Shiping s) {
		SimcardOperationsResultWS r = new SimcardOperationsResultWS();
		r.setBatchNo(s.getBatchNo());
		r.setCustomerId(s.getCustomerId());
		r.setCustomer(s.getCustomer());
		r.setEquipment(s.getEquipment());
		r.setEquipmentImei(s.getEquipmentImei());
		r.setProductName(s.getProductName());
		r.setPrice(s.getPrice());
		r.setRefDate(s.getRefDate());
		r.setRefNo(s.getRefNo());
		r.setAdvance(s.getAdvance());
		r.setSimPrice(s.getSimPrice());
		r.setSimPrice1(s.getSimPrice1());
		r.setShipingId(s.getShipingId());
		r.setShipingSystem(s.getShipingSystem());
		// Every nested object is optional. A missing campaign, user, HLR or inactive SIM leaves
		// its one field null, and a missing SIM card, IMSI, message or GSM line leaves its whole
		// group of fields unset.
		r.setCampaign(s.getCampaign() == null ? null : s.getCampaign().getDescription());
		r.setUserName(s.getUser() == null ? null : s.getUser().getUid());
		// The SIM card's security values (PINs, PUKs, ADM code, Ki) are copied into the record as
		// they are.
		SimCard sim = s.getSimcard();
		if (sim != null) {
			r.setSimNumber(sim.getSimNumber());
			r.setSimStatus(sim.getStatus());
			r.setSimType(sim.getSimType());
			r.setSimVersion(sim.getSimVersion());
			r.setSimVersionDesc(sim.getSimVersionDesc());
			r.setSimPinNumber(sim.getPinNumber());
			r.setSimPin2Number(sim.getPin2Number());
			r.setSimPukNumber(sim.getPukNumber());
			r.setSimPuk2Number(sim.getPuk2Number());
			r.setSimCodeAdm(sim.getCodeAdm());
			r.setSimKi(sim.getKi());
		}
		if (s.getImsi() != null) {
			r.setImsi(s.getImsi().getImsi());
			r.setImsiStatus(s.getImsi().getStatus());
		}
		r.setHlrDesc(s.getHlr() == null ? null : s.getHlr().getHlrDesc());
		r.setInactiveSimNumber(s.getInactiveSIMCard() == null ? null : s.getInactiveSIMCard().getSimNumber());
		if (s.getMessage() != null) {
			// The message code is turned into text with String.valueOf because the record holds it
			// as a string.
			r.setMessageId(String.valueOf(s.getMessage().getCode()));
			r.setMessageDesc(s.getMessage().getText());
		}
		if (s.getGsm() != null) {
			r.setGsmNumber(s.getGsm().getGsmNumber());
			r.setGsmStatus(String.valueOf(s.getGsm().getStatus()));
		}
		return r;
	}
}
