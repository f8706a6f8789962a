/*
 * Creates IstePosta products and changes their status for the web service callers: each call turns
 * the subscription info into an IstePostaProduct with product() and hands it to the
 * IstePostaOperations bean from core(), filling an OperationResult. A status change that touches
 * no product gets result code NO_PRODUCT.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.IstePostaOperations;
import com.sysabex.toska.ejb.core.IstePostaOperationsHome;
import com.sysabex.toska.model.isteposta.IstePostaProduct;
import com.sysabex.toska.model.isteposta.IstePostaSubscriptionInfo;
import com.sysabex.toska.model.util.OperationResult;

/**
 * IstePosta (business e-mail) products for the web service callers, through IstePostaOperations:
 * the subscription info becomes the core's product.
 */
public class WebServiceIstePostaOperationsBean extends WsFacade {

	/** Result code of a status change of an unknown product. */
	static final int NO_PRODUCT = 1;

	public void ejbCreate() {
		log.debug("WebServiceIstePostaOperationsBean created");
	}

	/** Creates the product; the description holds its new id. */
	public OperationResult createNewProduct(IstePostaSubscriptionInfo info) {
		return result("createNewProduct", new OperationResult(), r -> r.setResultDescription(String.valueOf(isteposta()
				.createNewProduct(product(info)))));
	}

	public OperationResult updateProductStatus(IstePostaSubscriptionInfo info) {
		return result("updateProductStatus", new OperationResult(), r -> {
			// A count of zero from the core is read as no product with that id, so the code and a
			// description naming the id are set; any other count leaves the result alone here.
			if (isteposta().updateProductStatus(product(info)) == 0) {
				r.setResultCode(NO_PRODUCT);
				r.setResultDescription("No IstePosta product " + info.getIstePostaProductId());
			}
		});
	}

	private IstePostaOperations isteposta() throws Exception {
		return (IstePostaOperations) core(IstePostaOperationsHome.JNDI_NAME);
	}

	private IstePostaProduct product(IstePostaSubscriptionInfo info) {
		IstePostaProduct product = new IstePostaProduct();
		// A null info still yields a product, with no fields set, which the core receives.
		if (info != null) {
			product.setIstePostaProductId(info.getIstePostaProductId());
			product.setCustId(info.getCustomerId());
			product.setMsisdn(info.getMsisdn());
			product.setProductType(info.getProductType());
			product.setStatus(info.getStatus());
			product.setUserName(info.getUserName());
			// The channel is not copied into the product; it appears only in this debug line.
			log.debug("IstePosta product " + info.getIstePostaProductId() + " of " + info.getMsisdn() + " from channel "
					+ info.getChannel());
		}
		return product;
	}
}
