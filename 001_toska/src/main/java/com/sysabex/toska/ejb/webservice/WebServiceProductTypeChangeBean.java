package com.sysabex.toska.ejb.webservice;

import com.drarimex.ucc.bo.CONTRACT_IDENTIFIER;
import com.drarimex.ucc.bo.CO_BASIC_DATA;
import com.drarimex.ucc.bo.LIST_SERVICE;
import com.drarimex.ucc.bo.SERVICE_IDENTIFIER;
import com.sysabex.toska.ejb.ProductTypeChange;
import com.sysabex.toska.ejb.ProductTypeChangeHome;
import com.sysabex.toska.ejb.uccs.UCAPIOperations;
import com.sysabex.toska.ejb.uccs.UCAPIOperationsHome;
import com.sysabex.toska.model.product.ProductTypeChangeHistory;
import com.sysabex.toska.model.product.ProductTypeChangeHistoryOperationResult;
import com.sysabex.toska.model.ucge.TransitionUcapiServiceRequest;
import com.sysabex.toska.model.uccs.UcapiHeaderToska;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.util.uccs.UCAPIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A line's product (payment) type change for the web service callers: refused while the line has
 * an open fraud action (ProductTypeChange), else made in the billing system through UCAPI with the
 * services the line keeps; and the line's type change history.
 */
public class WebServiceProductTypeChangeBean extends WsFacade {

	/** resultCode of changeProductType while the line has an open fraud action. */
	static final int FRAUD = 2;

	public void ejbCreate() {
		log.debug("WebServiceProductTypeChangeBean created");
	}

	/**
	 * Moves the line to the product type subscriberType (a SUBSCRIPTION_TYPE code, with the
	 * market subSubscriberType) with the services of the list not to be deleted, as the agent on
	 * the channel; the other values are the request's reason.
	 */
	public OperationResult changeProductType(String msisdn, String isTSP, String screenCode, String subscriberType, String channel,
			String subSubscriberType, String agentCode, String description, String doNotOfferTariff,
			TransitionUcapiServiceRequest[] transitionUCAPIServiceList) {
		return result("changeProductType", new OperationResult(), r -> {
			int frauds = ((ProductTypeChange) core(ProductTypeChangeHome.JNDI_NAME)).checkFraudAction(msisdn);
			if (frauds > 0) {
				r.setResultCode(FRAUD);
				r.setResultDescription(msisdn + " has " + frauds + " open fraud action(s)");
				return;
			}
			CONTRACT_IDENTIFIER line = new CONTRACT_IDENTIFIER();
			line.setMSISDN(msisdn);
			List services = new ArrayList();
			for (TransitionUcapiServiceRequest request : transitionUCAPIServiceList == null ? new TransitionUcapiServiceRequest[0]
					: transitionUCAPIServiceList)
				if (!UCAPIUtils.ACTION_DELETE.equalsIgnoreCase(request.getAction())) {
					SERVICE_IDENTIFIER id = new SERVICE_IDENTIFIER();
					id.setSNCODE(request.getServiceId());
					id.setSPCODE(request.getOfferId());
					LIST_SERVICE service = new LIST_SERVICE();
					service.setSERVICE_IDENTIFIER(id);
					services.add(service);
				}
			CO_BASIC_DATA data = new CO_BASIC_DATA();
			data.setSUBSCRIPTION_TYPE(code(subscriberType));
			data.setMRKT_CODE(code(subSubscriberType));
			UcapiHeaderToska header = new UcapiHeaderToska();
			header.setUserId(agentCode);
			header.setChannel(channel);
			header.setMsisdn(msisdn);
			header.setActionReason(String.join(";", String.valueOf(description), "TSP=" + isTSP, "screen=" + screenCode,
					"doNotOfferTariff=" + doNotOfferTariff));
			((UCAPIOperations) core(UCAPIOperationsHome.JNDI_NAME)).productTypeChange(line, services, header, data, null);
			r.setResultDescription("Product type of " + msisdn + " changed to " + subscriberType);
		});
	}

	/** The line's type changes, newest first; only those into the product type subscriberType when it is a type code. */
	public ProductTypeChangeHistoryOperationResult getProductTypeChangeHistory(String subscriberType, String msisdn) {
		return result("getProductTypeChangeHistory", new ProductTypeChangeHistoryOperationResult(), r -> {
			List changes = new ArrayList();
			int type = code(subscriberType);
			for (Object change : ((ProductTypeChange) core(ProductTypeChangeHome.JNDI_NAME)).getProductTypeChangeHistory(msisdn))
				if (type == 0 || ((ProductTypeChangeHistory) change).getCtypeprd_new() == type)
					changes.add(change);
			r.setResult(changes);
		});
	}

	public void fieldProductTypeChangeHistory(ProductTypeChangeHistory productTypeChangeHistory) {
		log.debug("fieldProductTypeChangeHistory: " + field(productTypeChangeHistory));
	}

	/** The code given as text, 0 for none. */
	private static int code(String text) {
		return text != null && text.trim().matches("\\d{1,9}") ? Integer.parseInt(text.trim()) : 0;
	}
}
