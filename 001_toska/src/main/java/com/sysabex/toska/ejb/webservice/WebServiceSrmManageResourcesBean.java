package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.SrmManageResources;
import com.sysabex.toska.ejb.core.SrmManageResourcesBean;
import com.sysabex.toska.ejb.core.SrmManageResourcesHome;
import com.sysabex.toska.model.srm.SrmActivationInput;
import com.sysabex.toska.model.srm.SrmCheckInSrmInput;
import com.sysabex.toska.model.srm.SrmCheckInSrmOutput;
import com.sysabex.toska.model.srm.SrmDeactivationInput;
import com.sysabex.toska.model.srm.SrmGetNumbersInput;
import com.sysabex.toska.model.srm.SrmHeader;
import com.sysabex.toska.model.srm.SrmNumber;
import com.sysabex.toska.model.srm.SrmNumberListResult;
import com.sysabex.toska.model.srm.SrmReservationInput;
import com.sysabex.toska.model.util.OperationResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The special resource manager for the web service callers, through SrmManageResources: a
 * resource (resNo) is reserved for a customer (ncst), activated, released, looked up. The
 * reservation type lists (ArrStr) and the other filters are comma separated lists, checked here
 * where SrmManageResources takes one value; a failure is resultCode FAILED.
 */
public class WebServiceSrmManageResourcesBean extends WsFacade {

	private interface Change {
		SrmNumberListResult run(SrmManageResources srm, Integer type) throws Exception;
	}

	public void ejbCreate() {
		log.debug("WebServiceSrmManageResourcesBean created");
	}

	/** Reserves the free resource for the customer and the line; the requester is the request's note. */
	public SrmNumberListResult reservation(SrmHeader header, SrmReservationInput in) {
		return change("reservation", in.getResNo(), null, (srm, type) -> srm.reservation(header, in.getMsisdn(), in.getNcst(),
				in.getResNo(), in.getRezervasyonTipi(), in.getIstekSahibi()));
	}

	/** Activates the customer's reserved resource, of one of the reservation types listed. */
	public SrmNumberListResult activation(SrmHeader header, SrmActivationInput in) {
		log.info("SRM activation of " + in.getResNo() + " on " + in.getMsisdn() + " for reason " + in.getAddReason());
		return change("activation", in.getResNo(), in.getRezervasyonTipiArrStr(),
				(srm, type) -> srm.activation(header, in.getResNo(), in.getNcst(), null, null, type));
	}

	/** Releases the customer's resource, of one of the reservation types listed; the drop reason is the note. */
	public SrmNumberListResult deactivation(SrmHeader header, SrmDeactivationInput in) {
		return change("deactivation", in.getResNo(), in.getRezervasyonTipiArrStr(), (srm, type) -> srm.deactivation(header,
				in.getResNo(), in.getNcst(), null, in.getDropReason() == null ? null : "reason " + in.getDropReason(), type));
	}

	/**
	 * The resources of the customer in the statuses listed, narrowed to the resource (resNo, else
	 * msisdn), reservation types, segments, company, requester and day (dd.MM.yyyy) given.
	 */
	public SrmNumberListResult getNumbers(SrmHeader header, SrmGetNumbersInput in) {
		try {
			SrmNumberListResult all = srm().getNumbers(header, null, in.getNcst(), null, in.getStatuArrStr(), null, null, null, null,
					null);
			if (all.getNumbers() == null)
				return all;
			String resNo = in.getResNo() != null ? in.getResNo() : in.getMsisdn();
			String day = blank(in.getIslemTarihi()) ? null : in.getIslemTarihi().trim();
			SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
			List<SrmNumber> found = new ArrayList<SrmNumber>();
			for (SrmNumber n : all.getNumbers())
				if ((blank(resNo) || resNo.trim().equals(n.getResNo()))
						&& listed(in.getRezervasyonTipiArrStr(), n.getRezervasyonTipi())
						&& listed(in.getNumaraSegmentiArrStr(), n.getNumaraSegmenti())
						&& (blank(in.getSirketIsmi()) || in.getSirketIsmi().equals(n.getSirketIsmi()))
						&& (blank(in.getIstekSahibi()) || in.getIstekSahibi().equals(n.getIstekSahibi()))
						&& (day == null || (n.getIslemTarihi() != null && day.equals(format.format(n.getIslemTarihi())))))
					found.add(n);
			all.setNumbers(found.toArray(new SrmNumber[0]));
			all.getOperationResult().setResultDescription(found.size() + " resources");
			return all;
		} catch (Exception e) {
			return failed("getNumbers", e);
		}
	}

	public SrmCheckInSrmOutput checkInSrm(SrmHeader header, SrmCheckInSrmInput in) {
		try {
			return srm().checkInSrm(in.getPhoneNumber());
		} catch (Exception e) {
			log.error("checkInSrm of " + in.getPhoneNumber() + " failed: " + message(e));
			SrmCheckInSrmOutput output = new SrmCheckInSrmOutput();
			output.setOperationResult(new OperationResult(FAILED, message(e)));
			return output;
		}
	}

	/**
	 * The change, for the one reservation type listed, or after checking that the resource is of
	 * one of those listed (WRONG_STATUS when it is not).
	 */
	private SrmNumberListResult change(String method, String resNo, String types, Change change) {
		try {
			SrmManageResources srm = srm();
			List<String> listed = values(types);
			if (listed.size() > 1) {
				SrmCheckInSrmOutput now = srm.checkInSrm(resNo);
				if (now.getOperationResult().getResultCode() == OK && !listed.contains(now.getRezervasyonTipi())) {
					SrmNumberListResult refused = new SrmNumberListResult();
					refused.setOperationResult(new OperationResult(SrmManageResourcesBean.WRONG_STATUS, "Resource " + resNo
							+ " is of reservation type " + now.getRezervasyonTipi() + ", not " + types));
					return refused;
				}
			}
			return change.run(srm, listed.size() == 1 ? Integer.valueOf(listed.get(0)) : null);
		} catch (Exception e) {
			return failed(method, e);
		}
	}

	private SrmManageResources srm() throws Exception {
		return (SrmManageResources) core(SrmManageResourcesHome.JNDI_NAME);
	}

	private SrmNumberListResult failed(String method, Exception e) {
		log.error(method + " failed: " + message(e));
		SrmNumberListResult result = new SrmNumberListResult();
		result.setOperationResult(new OperationResult(FAILED, message(e)));
		return result;
	}

	private static boolean listed(String list, int value) {
		return values(list).isEmpty() || values(list).contains(String.valueOf(value));
	}

	private static List<String> values(String list) {
		List<String> values = new ArrayList<String>();
		if (list != null)
			for (String v : list.split(","))
				if (v.trim().length() > 0)
					values.add(v.trim());
		return values;
	}

	private static boolean blank(String s) {
		return s == null || s.trim().length() == 0;
	}
}
