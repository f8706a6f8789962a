// Stand-in for the ESB check-order service locator (generated Axis client): hands out the in-memory check-order binding for an address.
package com.esb.www.xml.namespace;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

public class ESB_BO_IntegrationInfrastructure_LGC_TO_SBL_CheckOrder_ABCS_RS_ServiceLocator extends org.apache.axis.client.Service {
	private static final long serialVersionUID = 1L;

	public __soap_BO_IntegrationInfrastructure_LGC_TO_SBL_CheckOrder_ABCS_RS_TCWFCheckOrderInStub get__soap_BO_IntegrationInfrastructure_LGC_TO_SBL_CheckOrder_ABCS_RS_TCWFCheckOrderIn(String address)
			throws ServiceException {
		try {
			return new __soap_BO_IntegrationInfrastructure_LGC_TO_SBL_CheckOrder_ABCS_RS_TCWFCheckOrderInStub(new URL(address), this);
		} catch (MalformedURLException e) {
			throw new ServiceException(e);
		}
	}
}
