/*
 * Asks a SOAP tariff web service whether a customer tariff is on record for the given coId, msisdn
 * and cuId. Each call builds a new service locator pointed at the stored endpoint plus "?WSDL",
 * casts the port to its binding stub, sets the timeout, then queries. Only a response carrying a
 * non-null customer tariff gives true. A missing tariff or any exception is logged and gives
 * false.
 */
package com.sysabex.toska.webserviceClient.tariffQuery;

import com.ralvara.tariffapi.service.ejb.impl.ContractEcsOffers;
import com.ralvara.tariffapi.service.ejb.impl.TariffQueryImplPortBindingStub;
import com.ralvara.tariffapi.service.ejb.impl.TariffQueryImplServiceLocator;

import org.apache.log4j.Logger;

public class DcTariffApiServiceImpl implements DcTariffApiService
{
	protected Logger logger = Logger.getLogger("tea.toska");
	private String urlEndPoint;
	private int timeOut;
	
	public DcTariffApiServiceImpl(String urlEndPoint, int timeOut) {
		this.urlEndPoint = urlEndPoint;
		this.timeOut = timeOut;
	}
	
	@Override
	public boolean isTariffInfoExist(int coId, String msisdn, int cuId)
	{
		try
		{
			TariffQueryImplServiceLocator service = new TariffQueryImplServiceLocator();
			service.setTariffQueryImplPortEndpointAddress(urlEndPoint+"?WSDL");
			TariffQueryImplPortBindingStub port = (TariffQueryImplPortBindingStub)service.getTariffQueryImplPort();
			// The stub is built fresh on each call, so a timeout changed through the setter
			// applies from the next query onward.
			port.setTimeout(timeOut);
			ContractEcsOffers reponse = null;
			reponse = port.getCustomerTariffAndOption(coId, msisdn, cuId);
			if(reponse!= null && reponse.getCustomerTariff() != null)
				return true;
			else
			{
				logger.info("Tarife bilgisi bulunamadı. Msisdn: " + msisdn + " Coid: "
						+ coId + "Cuid: " + cuId);
				return false;
			}
		}
		catch(Exception e)
		{
			// Callers get the same false as for a missing tariff. Only the exception message is
			// logged, without its stack trace.
			logger.error("Tarife bilgileri web servisinde hata. Msisdn: " + msisdn + " Coid: "
					+ coId + "Cuid: " + cuId + "Hata: " + e.getMessage());
			return false;
		}
	}

	public String getUrlEndPoint() {
		return urlEndPoint;
	}

	public void setUrlEndPoint(String urlEndPoint) {
		this.urlEndPoint = urlEndPoint;
	}

	public int getTimeOut() {
		return timeOut;
	}

	public void setTimeOut(int timeOut) {
		this.timeOut = timeOut;
	}
}
