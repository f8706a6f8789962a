// Stand-in for the subscription query web service's (ServiceSubscriptionQueryOperations) client: answers in memory.
package com.sysabex.service.subscription.query.operations;

import java.math.BigInteger;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

/**
 * Instead of calling the service at the WSDL address, the port answers from the subscriptions
 * held here, by MSISDN, as the service would from its own records.
 */
public class ServiceSubscriptionQueryOperations_Service {

	private static final Map<String, List<Subscription>> SUBSCRIPTIONS = new ConcurrentHashMap<String, List<Subscription>>();

	private final URL wsdlLocation;
	private final QName serviceName;

	public ServiceSubscriptionQueryOperations_Service(URL wsdlLocation, QName serviceName) {
		this.wsdlLocation = wsdlLocation;
		this.serviceName = serviceName;
	}

	/**
	 * Records a line's subscription to a product, as the subscription platform does when it
	 * subscribes a line.
	 */
	public static void subscribe(String msisdn, BigInteger productId) {
		Subscription subscription = new Subscription();
		subscription.setMsisdn(msisdn);
		subscription.setProductId(productId);
		List<Subscription> list = SUBSCRIPTIONS.computeIfAbsent(msisdn, k -> new ArrayList<Subscription>());
		synchronized (list) {
			list.add(subscription);
		}
	}

	public <T> T getPort(Class<T> serviceEndpointInterface) {
		if (serviceEndpointInterface != ServiceSubscriptionQueryOperations.class) {
			throw new IllegalArgumentException(serviceEndpointInterface + " is not a port of " + serviceName
					+ " (" + wsdlLocation + ")");
		}
		return serviceEndpointInterface.cast(new ServiceSubscriptionQueryOperations() {
			public GetFilteredSubscriptionsResponse getFilteredSubscriptions(GetFilteredSubscriptionsRequest request)
					throws ServiceSubscriptionQueryOperationsException {
				return query(request);
			}
		});
	}

	/**
	 * The line's subscriptions, restricted to the requested product ids when some are given. The
	 * header must name the calling application and session, and the MSISDN must be given.
	 */
	static GetFilteredSubscriptionsResponse query(GetFilteredSubscriptionsRequest request)
			throws ServiceSubscriptionQueryOperationsException {
		Header header = request == null ? null : request.getHeader();
		if (header == null || header.getApplicationId() == null || header.getSessionId() == null
				|| header.getSessionId().length() == 0) {
			throw new ServiceSubscriptionQueryOperationsException("Header with application id and session id is required");
		}
		if (request.getMsisdn() == null || request.getMsisdn().trim().length() == 0) {
			throw new ServiceSubscriptionQueryOperationsException("MSISDN is required");
		}
		List<BigInteger> productIds = request.getProductIdSearch() == null ? null
				: request.getProductIdSearch().getProductId();
		GetFilteredSubscriptionsResponse response = new GetFilteredSubscriptionsResponse();
		List<Subscription> list = SUBSCRIPTIONS.get(request.getMsisdn().trim());
		if (list != null) {
			synchronized (list) {
				for (Subscription subscription : list) {
					if (productIds == null || productIds.isEmpty() || productIds.contains(subscription.getProductId())) {
						response.getSubscription().add(subscription);
					}
				}
			}
		}
		return response;
	}
}
