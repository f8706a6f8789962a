/*
 * Asks the subscription query web service whether a number holds a subscription to one configured
 * product. The service port is created from the configured WSDL address on first use and kept for
 * later calls. If the address is malformed, the port stays null, the answer is false, and the next
 * call tries again. Service faults are logged and also reported as false.
 */
package com.sysabex.toska.webserviceClient.sDPGetSubscriptions;

import com.sysabex.service.subscription.query.operations.GetFilteredSubscriptionsRequest;
import com.sysabex.service.subscription.query.operations.GetFilteredSubscriptionsResponse;
import com.sysabex.service.subscription.query.operations.Header;
import com.sysabex.service.subscription.query.operations.ProductIdSearch;
import com.sysabex.service.subscription.query.operations.ServiceSubscriptionQueryOperations;
import com.sysabex.service.subscription.query.operations.ServiceSubscriptionQueryOperationsException;
import com.sysabex.service.subscription.query.operations.ServiceSubscriptionQueryOperations_Service;
import com.sysabex.toska.util.ToskaConfigurator;

import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.namespace.QName;

import org.apache.log4j.Logger;

public class DcSubscriptionServiceImpl implements DcSubscriptionService {
	protected Logger logger = Logger.getLogger("tea.toska");
	/**
	 * Read once when the class loads; changes to the property after that are not seen.
	 */
	private static final String SERVICESUBSCRIPTIONQUERYOPERATIONS_WSDL_LOCATION = ToskaConfigurator
			.getProperty("SUBSCRIPTIONQUERYOPERATIONS_WSDL_LOCATION");
	private static final String TARGET_NAMESPACE = "http://extranet.sysabex.com/enablers/internals/servicesubscriptionqueryoperations/ServiceSubscriptionQueryOperations_v1.0";
	private static final String SERVICE_NAME = "ServiceSubscriptionQueryOperations";
	private ServiceSubscriptionQueryOperations service = null;

	private void init() {
		try {
			// The null check means the port is created once per instance and reused afterwards.
			if (service == null) {
				URL url = new URL(SERVICESUBSCRIPTIONQUERYOPERATIONS_WSDL_LOCATION);
				QName qName = new QName(TARGET_NAMESPACE, SERVICE_NAME);
				service = new ServiceSubscriptionQueryOperations_Service(url, qName)
						.getPort(ServiceSubscriptionQueryOperations.class);
			}
		} catch (MalformedURLException e) {
			logger.error("ServiceSubscriptionQueryOperations wsdl erisiminde hata alindi.", e);
		}
	}

	@Override
	public boolean isSubscriptionExist(String msisdn) {
		init();
		if (service == null) {
			return Boolean.FALSE;
		}
		try {
			GetFilteredSubscriptionsRequest request = new GetFilteredSubscriptionsRequest();
			Header header = new Header();
			header.setApplicationId(BigInteger.valueOf(113015));

			SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
			// A timestamp down to the second plus a fixed four-character suffix gives 18
			// characters, so two calls within the same second get the same session id.
			String sessionId = format.format(new Date(System.currentTimeMillis())) + "tska";

			header.setSessionId(sessionId);
			request.setHeader(header);
			request.setAddSubscriptionProfile(false);
			request.setMsisdn(msisdn);
			request.setSearchType(1);

			ProductIdSearch productIdSearch = new ProductIdSearch();
			BigInteger productId = BigInteger
					.valueOf(Long.valueOf(ToskaConfigurator.getProperty("SUBSCRIPTION_QUERYOPERATIONS_PRODUCT_ID")));
			productIdSearch.getProductId().add(productId);

			request.setProductIdSearch(productIdSearch);

			GetFilteredSubscriptionsResponse response = service.getFilteredSubscriptions(request);
			// True only when a non-null response carries at least one subscription; an empty list
			// counts as no subscription.
			if (response != null && response.getSubscription() != null && response.getSubscription().size() > 0) {
				return Boolean.TRUE;
			}

		} catch (ServiceSubscriptionQueryOperationsException e) {
			logger.error("ServiceSubscriptionQueryOperations erisiminde hata alindi.", e);
		}
		return Boolean.FALSE;
	}

}
