// Stand-in for WebLogic's MBean home, bound in JNDI under LOCAL_JNDI_NAME; the start binds one
// that hands out the platform MBean server.
package weblogic.management;

public interface MBeanHome {

	String LOCAL_JNDI_NAME = "weblogic.management.home.localhome";

	RemoteMBeanServer getMBeanServer();
}
