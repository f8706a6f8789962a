/*
 * Builds a SOAP client for a tariff-order web service and uses it to change a subscriber's tariff.
 * The constructor stamps a header with the caller's user, operation and transaction id, reads the
 * endpoint URL and timeout from configuration flags, and binds a stub. changeTariff then resolves
 * the MSISDN to a contract id through a stateless EJB and sends one process call that reuses that
 * header and binding. The constructor must succeed before changeTariff is called, because binding
 * and header are set only there.
 */
package com.sysabex.toska.webserviceClient.groupMessageCell;

import com.oracle.xmlns.SRE11G.BO_FL4205_TariffOrderTransform_EBS.BO_FL4205_TariffOrder_EBS.BO_FL4205_TariffOrder_EBSBindingStub;
import com.oracle.xmlns.SRE11G.BO_FL4205_TariffOrderTransform_EBS.BO_FL4205_TariffOrder_EBS.Bo_fl4205_tarifforder_ebs_client_epLocator;
import com.sysabex.toska.ejb.ProductUtilOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.ServiceLocator;
import com.sysabex.toska.util.ServiceLocatorException;
import com.sysabex.toska.util.flag.FlagUtility;
import com.ralvara.tariffapi.service.ejb.impl.CustomerOptionalService;
import com.ralvara.tariffapi.service.ejb.impl.Header;
import com.ralvara.tariffapi.service.ejb.impl.Tariff;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

public class TariffManagementClient {

	protected Logger logger = Logger.getLogger("tea.toska");
	private BO_FL4205_TariffOrder_EBSBindingStub binding;

	private Header header;
	private Bo_fl4205_tarifforder_ebs_client_epLocator locator = null;

	public TariffManagementClient(String userId, String operationName, long transactionId) throws Exception {
		try {
			Calendar cal = Calendar.getInstance();
			cal.setTime(new Date());
			// The transaction id goes into the header twice, once as text and once as a long.
			header = new Header("TOSKA", cal, operationName, Long.toString(transactionId), transactionId, userId);
			String serviceURL = FlagUtility.getTparamValue("TARIFF_MANAGEMENT_FL4205_URL", null);
			String timeout = FlagUtility.getTparamValue("TARIFF_MANAGEMENT_FL4205_TIMEOUT", null);
			locator = new Bo_fl4205_tarifforder_ebs_client_epLocator();
			// With info logging on, the locator gets a logging Axis engine so that message traffic
			// is logged. Otherwise the default engine stays.
			if (logger.isInfoEnabled()) {
				LoggingAxisClient lac = new LoggingAxisClient(locator, "FL4205_TariffOrder", logger.getName());
				locator.setEngine(lac.getAxisClient());
			}

			binding = (BO_FL4205_TariffOrder_EBSBindingStub) locator.getBO_FL4205_TariffOrder_EBS_pt(new URL(serviceURL));

			// A missing or non-numeric timeout flag throws here and is rewrapped by the catch
			// below.
			binding.setTimeout(Integer.parseInt(timeout));

		} catch (Throwable e) {
			throw new Exception("BO_FL4205_TariffOrderTransform_EBS client initialization failed, " + e.getMessage(), e);
		}

	}

	public void changeTariff(String msisdn, String offerId) throws ServiceLocatorException, RemoteException, ToskaException {

		logger.debug("BEGIN");
		ProductUtilOperations productUtilOperations = (ProductUtilOperations) ServiceLocator.getInstance()
				.getStatelesEJB("ProductUtilOperationsEJB");
		String serviceCallBackURL = "";
		// The flag is re-read on every call. A non-numeric value throws NumberFormatException,
		// which the signature does not declare.
		int chnOprId = Integer.parseInt(FlagUtility.getTparamValue("GMC_CHANNEL_OPERATION_ID", null));
		int coId = productUtilOperations.msisdn2ContractId(msisdn);
		int companyId = 0;
		boolean controlOnly = false;
		boolean correction = false;
		Calendar correctionDate = null;
		CustomerOptionalService[] customerOptionalServices = new CustomerOptionalService[0];
		boolean executeImmediate = false;
		boolean forceOfflineChange = false;
		boolean forceOnlineChange = false;
		int handicapReason = 0;
		// locked is the only boolean sent as true.
		boolean locked = true;
		String mode = null;
		int oaIslemTipi = 0;
		String prorateReasonDesc = null;
		int prorateReasonId = 0;
		boolean redundantIgnored = false;

		binding.process(serviceCallBackURL, chnOprId, coId, companyId, controlOnly, correction, correctionDate, customerOptionalServices,
				executeImmediate, forceOfflineChange, forceOnlineChange, handicapReason, header, locked, mode, msisdn, oaIslemTipi, prorateReasonDesc,
				prorateReasonId, redundantIgnored, getTariff(offerId));

		logger.debug("END");

	}

	/**
	 * The Tariff carries only the offer id.
	 */
	private static Tariff getTariff(String offerId) {
		Tariff tariff = new Tariff();
		tariff.setOfferId(offerId);
		return tariff;
	}
}
