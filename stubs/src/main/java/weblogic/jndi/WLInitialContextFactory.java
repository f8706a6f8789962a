// Stand-in for WebLogic's JNDI context factory: hands on to OpenEJB, the container in use, in
// this JVM when it runs here, else over ejbd at the given provider URL.
package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.apache.openejb.OpenEJB;
import org.apache.openejb.client.RemoteInitialContextFactory;
import org.apache.openejb.core.LocalInitialContextFactory;

public class WLInitialContextFactory implements InitialContextFactory {

	public Context getInitialContext(Hashtable environment) throws NamingException {
		if (OpenEJB.isInitialized()) {
			return new LocalInitialContextFactory().getInitialContext(environment);
		}
		return new RemoteInitialContextFactory().getInitialContext(environment);
	}
}
