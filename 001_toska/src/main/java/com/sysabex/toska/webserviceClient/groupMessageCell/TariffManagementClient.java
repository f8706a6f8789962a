/*
 * Builds a SOAP client for a tariff-order web service and sends a tariff change request for one
 * subscriber. The constructor stamps a request header with the current time, reads the endpoint
 * URL and timeout from configuration parameters, and binds a stub. When info logging is on, it
 * first swaps in a logging engine. changeTariff looks up the subscriber's contract id through an
 * EJB, fills the other request fields with fixed values, and sends them with the shared header and
 * the offer id. The header and binding are created once per instance and reused on every call.
 */
package com.sysabex.toska.webserviceClient.groupMessageCell;

import com.oracle.xmlns.SRE11G.BO_FL4205_TariffOrderTransform_EBS.BO_FL4205_TariffOrder_EBS.BO_FL4205_TariffOrder_EBSBindingStub;
import com.oracle.xmlns.SRE11G.BO_FL4205_TariffOrderTransform_EBS.BO_FL4205_TariffOrder_EBS.Bo_fl4205_tarifforder_ebs_client_epLocator;
import com.sysabex.toska.ejb.ProductUtilOperations;
import com.sysabex.toska.util.EJBUtil;
import com.sysabex.toska.util.ServiceLocatorException;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.flag.FlagUtility;
import com.ralvara.tariffapi.service.ejb.impl.CustomerOptionalService;
import com.ralvara.tariffapi.service.ejb.impl.Header;
import com.ralvara.tariffapi.service.ejb.impl.Tariff;

import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;

import javax.xml.rpc.ServiceException;

import org.apache.log4j.Logger;

public class TariffManagementClient {

	protected Logger logger = Logger.getLogger("tea.toska");

	private BO_FL4205_TariffOrder_EBSBindingStub binding;	
	private Header header;
	private Bo_fl4205_tarifforder_ebs_client_epLocator locator;

	public TariffManagementClient(String userId, String operationName,
			long transactionId) throws MalformedURLException, ServiceException {

		Calendar cal = Calendar.getInstance(); 
		cal.setTime(new Date());
		
		// The transaction id goes into the header twice, once as its decimal string and once as
		// the raw long.
		header = new Header("TOSKA", cal, 
				operationName, Long
				.toString(transactionId), transactionId, userId);
		
		String serviceURL = FlagUtility.getTparamValue(
				"TARIFF_MANAGEMENT_FL4205_URL", null);
		String timeout = FlagUtility.getTparamValue(
				"TARIFF_MANAGEMENT_FL4205_TIMEOUT", null);
		
		locator = new Bo_fl4205_tarifforder_ebs_client_epLocator();
		
		// The logging engine is set on the locator before the stub is obtained below, so the stub
		// is created with it.
		if (logger.isInfoEnabled()) {
			LoggingAxisClient lac = new LoggingAxisClient(locator,
					"FL4205_TariffOrder", logger.getName());
			locator.setEngine(lac.getAxisClient());
		}
		
		binding = (BO_FL4205_TariffOrder_EBSBindingStub) locator.getBO_FL4205_TariffOrder_EBS_pt(new URL(
				serviceURL));

		// Integer.valueOf throws NumberFormatException if the timeout parameter is missing or not
		// a whole number.
		binding.setTimeout(Integer.valueOf(timeout));
	}

	
	/**
	 * Changes the tariff of the subscriber with the given msisdn to the given offer.
	 */
	public void changeTariff(String msisdn, String offerId)
			throws ServiceLocatorException, NoSuchMethodException,
			IllegalAccessException, InvocationTargetException, RemoteException, ToskaException {

		logger.debug("BEGIN");
		ProductUtilOperations productUtilOperations = (ProductUtilOperations) EJBUtil
				.getEJB("ProductUtilOperationsEJB");	
		
		String serviceCallBackURL = "";
		// The channel operation id comes from configuration, and parseInt fails the whole call if
		// it is absent or not numeric.
		int chnOprId = Integer.parseInt(FlagUtility
				.getTparamValue("GMC_CHANNEL_OPERATION_ID", null));
		int coId = productUtilOperations.msisdn2ContractId(msisdn);
		int companyId = 0;
		boolean controlOnly = false;
		boolean correction = false;
		Calendar correctionDate = null;
		// An empty array is sent rather than null when no optional services are requested.
		CustomerOptionalService[] customerOptionalServices = new CustomerOptionalService[0];
		boolean executeImmediate = false;
		boolean forceOfflineChange = false;
		boolean forceOnlineChange = false;
		int handicapReason = 0;
		boolean locked = true;
		String mode = null;
		int oaIslemTipi = 0;
		String prorateReasonDesc = null;
		int prorateReasonId = 0;
		boolean redundantIgnored = false;
		
		binding.process(serviceCallBackURL, chnOprId, coId, companyId,
				controlOnly, correction, correctionDate, customerOptionalServices, 
				executeImmediate, forceOfflineChange,
				forceOnlineChange, handicapReason, header, locked,
				mode, msisdn, oaIslemTipi, prorateReasonDesc,
				prorateReasonId, redundantIgnored, getTariff(offerId));
		logger.debug("END");
	}

	/**
	 * Only the offer id is set, and the remote service receives every other tariff field at its
	 * default.
	 */
	private Tariff getTariff(String offerId) {
		Tariff tariff = new Tariff();
		tariff.setOfferId(offerId);
		return tariff;
	}

}
