// Stand-in for the generated Axis client of the MCKS list web service (McksListePort).
package com.sysabex.toska.tk.webserviceclient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The MCKS lists, kept in memory and shared by every stub in the JVM. The operator reports cloned
 * and unknown devices and the first user of a device, each IMEI-MSISDN pair once. The authority's
 * side publishes the white list and the permitted IMEI-MSISDN couples of a line, black list blocks
 * (IMEIs by day, yyyyMMdd) and the CDR file of a day; the operator confirms each once. Error codes
 * index getErrorList.
 */
public class McksListeBindingStub extends org.apache.axis.client.Stub {

	static final int SUCCESS = 0, INVALID_IMEI = 1, INVALID_MSISDN = 2, ALREADY_SENT = 3, NOTHING_TO_CONFIRM = 4;

	private static final String[] ERRORS = { "Islem basarili", "Gecersiz IMEI", "Gecersiz MSISDN", "Kayit daha once gonderilmis",
			"Onaylanacak liste yok" };

	/** Reported pairs by kind (CLONED:, UNKNOWN:, FIRST_USER:) and published lists waiting to be confirmed (WL:, PC:, BL:, CDR:). */
	private static final Set<String> reported = new HashSet<String>(), published = new HashSet<String>();
	/** Black list blocks: block -> day and IMEIs. */
	private static final Map<String, Object[]> blocks = new HashMap<String, Object[]>();

	public McksListeBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
		super.service = service == null ? new org.apache.axis.client.Service() : service;
		super.cachedEndpoint = endpointURL;
	}

	public int submitClonedDevice(WsImeiMsisdn device) throws java.rmi.RemoteException {
		return report("CLONED:", device);
	}

	public int submitUnknownDevice(WsImeiMsisdn device) throws java.rmi.RemoteException {
		return report("UNKNOWN:", device);
	}

	public int submitDeviceFirstUser(WsImeiMsisdn device, Calendar activationDate) throws java.rmi.RemoteException {
		return activationDate == null ? INVALID_MSISDN : report("FIRST_USER:", device);
	}

	public int confirmWhiteList(String msisdn) throws java.rmi.RemoteException {
		return confirm("WL:" + msisdn);
	}

	public int confirmPermittedImeiMsisdnCouples(String msisdn) throws java.rmi.RemoteException {
		return confirm("PC:" + msisdn);
	}

	public int confirmBlackList(String block) throws java.rmi.RemoteException {
		return confirm("BL:" + block);
	}

	public int confirmCdr(Calendar day) throws java.rmi.RemoteException {
		return day == null ? NOTHING_TO_CONFIRM : confirm("CDR:" + new SimpleDateFormat("yyyyMMdd").format(day.getTime()));
	}

	/** The IMEIs black-listed on the day (yyyyMMdd). */
	public String[] getBlackListRecords(String day) throws java.rmi.RemoteException {
		List<String> imeis = new ArrayList<String>();
		synchronized (published) {
			for (Object[] block : blocks.values())
				if (block[0].equals(day))
					for (String imei : (String[]) block[1])
						imeis.add(imei);
		}
		return imeis.toArray(new String[imeis.size()]);
	}

	public WsError[] getErrorList() throws java.rmi.RemoteException {
		WsError[] errors = new WsError[ERRORS.length];
		for (int i = 0; i < errors.length; i++) {
			errors[i] = new WsError();
			errors[i].setErrorCode(i);
			errors[i].setErrorDescription(ERRORS[i]);
		}
		return errors;
	}

	/** The authority's side: publishes a list to confirm, kind WL or PC of a line, CDR of a day (yyyyMMdd). */
	public static void publish(String kind, String key) {
		synchronized (published) {
			published.add(kind + ":" + key);
		}
	}

	/** The authority's side: publishes a black list block of IMEIs on the day (yyyyMMdd). */
	public static void publishBlackList(String block, String day, String... imeis) {
		synchronized (published) {
			blocks.put(block, new Object[] { day, imeis });
			published.add("BL:" + block);
		}
	}

	private static int report(String kind, WsImeiMsisdn device) {
		if (device == null || device.getImei() == null || !device.getImei().matches("[0-9]{15}"))
			return INVALID_IMEI;
		if (device.getMsisdn() == null || !device.getMsisdn().matches("[0-9]{10,12}"))
			return INVALID_MSISDN;
		synchronized (published) {
			return reported.add(kind + device.getImei() + "/" + device.getMsisdn()) ? SUCCESS : ALREADY_SENT;
		}
	}

	private static int confirm(String key) {
		synchronized (published) {
			return published.remove(key) ? SUCCESS : NOTHING_TO_CONFIRM;
		}
	}
}
