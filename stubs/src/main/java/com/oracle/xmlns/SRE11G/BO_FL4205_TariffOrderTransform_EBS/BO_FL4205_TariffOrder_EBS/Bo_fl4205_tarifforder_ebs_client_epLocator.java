// Stand-in for the tariff-order (FL4205) service locator (generated Axis client): hands out the in-memory tariff-order binding for an address.
package com.oracle.xmlns.SRE11G.BO_FL4205_TariffOrderTransform_EBS.BO_FL4205_TariffOrder_EBS;

import java.net.URL;

import javax.xml.rpc.ServiceException;

public class Bo_fl4205_tarifforder_ebs_client_epLocator extends org.apache.axis.client.Service {
	private static final long serialVersionUID = 1L;

	public BO_FL4205_TariffOrder_EBSBindingStub getBO_FL4205_TariffOrder_EBS_pt(URL portAddress) throws ServiceException {
		if (portAddress == null) {
			throw new ServiceException("No address for BO_FL4205_TariffOrder_EBS_pt");
		}
		return new BO_FL4205_TariffOrder_EBSBindingStub(portAddress, this);
	}
}
