package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.ProductOperations;
import com.sysabex.toska.ejb.ProductOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.SearchProductList;
import com.sysabex.toska.model.SearchProductResult;

/**
 * The CRM product search for the web service callers, as ProductOperations runs it; each value is
 * handed on in the order ProductOperations.ralvetroCrmSearchProduct takes it (payment type, start
 * and end date dd.MM.yyyy, status, page, page size, order).
 */
public class WebServiceSearchProductBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceSearchProductBean created");
	}

	public SearchProductList ralvetroCrmSearchProduct(Integer status, String costSaleChannelId, String msisdn, Integer screenType,
			Integer subscriberType1, Integer customerId, Integer subscriberClass) throws ToskaWsException {
		return ws("ralvetroCrmSearchProduct", () -> ((ProductOperations) core(ProductOperationsHome.JNDI_NAME))
				.ralvetroCrmSearchProduct(status, costSaleChannelId, msisdn, screenType, subscriberType1, customerId, subscriberClass));
	}

	public int fieldSearchProductResult(SearchProductResult searchProductResult) {
		return field(searchProductResult);
	}
}
