// Stand-in for the tariff-order (FL4205) SOAP binding: checks each tariff change order and records it in memory as the contract's tariff.
package com.oracle.xmlns.SRE11G.BO_FL4205_TariffOrderTransform_EBS.BO_FL4205_TariffOrder_EBS;

import com.ralvara.tariffapi.service.ejb.impl.CustomerOptionalService;
import com.ralvara.tariffapi.service.ejb.impl.Header;
import com.ralvara.tariffapi.service.ejb.impl.Tariff;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.axis.AxisFault;

public class BO_FL4205_TariffOrder_EBSBindingStub extends org.apache.axis.client.Stub {

	private static final Map<Integer, Tariff> tariffs = new ConcurrentHashMap<Integer, Tariff>();

	public BO_FL4205_TariffOrder_EBSBindingStub(URL endpointURL, javax.xml.rpc.Service service) {
		super.cachedEndpoint = endpointURL;
		super.service = service;
	}

	/** The tariff last ordered for the contract, or null when none was ordered. */
	public static Tariff currentTariff(int coId) {
		return tariffs.get(coId);
	}

	/**
	 * Rejects an order without header, channel operation, contract, number or tariff, and a
	 * correction without its date. controlOnly checks the order without recording it.
	 */
	public void process(String serviceCallBackURL, int chnOprId, int coId, int companyId, boolean controlOnly,
			boolean correction, Calendar correctionDate, CustomerOptionalService[] customerOptionalServices,
			boolean executeImmediate, boolean forceOfflineChange, boolean forceOnlineChange, int handicapReason,
			Header header, boolean locked, String mode, String msisdn, int oaIslemTipi, String prorateReasonDesc,
			int prorateReasonId, boolean redundantIgnored, Tariff tariff) throws RemoteException {
		if (header == null) {
			throw new AxisFault("Header is required");
		}
		if (chnOprId <= 0) {
			throw new AxisFault("Invalid channel operation id: " + chnOprId);
		}
		if (coId <= 0) {
			throw new AxisFault("Invalid contract id: " + coId);
		}
		if (msisdn == null || !msisdn.matches("\\d{10,12}")) {
			throw new AxisFault("Invalid msisdn: " + msisdn);
		}
		if (tariff == null) {
			throw new AxisFault("Tariff is required");
		}
		if (correction && correctionDate == null) {
			throw new AxisFault("Correction date is required for a correction");
		}
		if (forceOfflineChange && forceOnlineChange) {
			throw new AxisFault("An order cannot be forced both offline and online");
		}
		if (!controlOnly) {
			tariffs.put(coId, tariff);
		}
	}
}
