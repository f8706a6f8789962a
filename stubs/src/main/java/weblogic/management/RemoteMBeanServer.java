// Stand-in for WebLogic's MBean server interface, a plain JMX MBeanServer.
package weblogic.management;

import javax.management.MBeanServer;

public interface RemoteMBeanServer extends MBeanServer {
}
