// Stand-in for WebLogic's JNDI context factory: hands on to OpenEJB, the container in use, in
// this JVM when it runs here, else over ejbd at the given provider URL, where an object bound by
// its JNDI reference (the JMS connection factory) is built from it, as WebLogic's context does.
package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.spi.InitialContextFactory;
import javax.naming.spi.NamingManager;

import org.apache.openejb.OpenEJB;
import org.apache.openejb.client.RemoteInitialContextFactory;
import org.apache.openejb.core.LocalInitialContextFactory;

public class WLInitialContextFactory implements InitialContextFactory {

	public Context getInitialContext(Hashtable environment) throws NamingException {
		if (OpenEJB.isInitialized()) {
			return new LocalInitialContextFactory().getInitialContext(environment);
		}
		return new RemoteInitialContextFactory() {
			public Object lookup(String name) throws NamingException {
				Object found = super.lookup(name);
				if (!(found instanceof Reference))
					return found;
				try {
					return NamingManager.getObjectInstance(found, null, null, environment);
				} catch (NamingException e) {
					throw e;
				} catch (Exception e) {
					throw (NamingException) new NamingException("Cannot build " + name).initCause(e);
				}
			}
		}.getInitialContext(environment);
	}
}
