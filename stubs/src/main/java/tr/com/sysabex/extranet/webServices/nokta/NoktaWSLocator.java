// Stand-in for the Nokta notification service locator (generated Axis client): hands out the in-memory Nokta binding for the configured address.
package tr.com.sysabex.extranet.webServices.nokta;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

public class NoktaWSLocator extends org.apache.axis.client.Service {
	private static final long serialVersionUID = 1L;

	private String noktaPortTypePortAddress;

	public void setNoktaPortTypePortEndpointAddress(String address) {
		noktaPortTypePortAddress = address;
	}

	public NoktaPortTypePortBindingStub getNoktaPortTypePort() throws ServiceException {
		try {
			return new NoktaPortTypePortBindingStub(new URL(noktaPortTypePortAddress), this);
		} catch (MalformedURLException e) {
			throw new ServiceException(e);
		}
	}
}
