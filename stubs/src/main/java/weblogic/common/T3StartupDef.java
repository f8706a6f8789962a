// Stand-in for WebLogic's start-up class contract: the server hands the services, then calls
// startup with the class's configured name and arguments.
package weblogic.common;

import java.util.Hashtable;

public interface T3StartupDef {

	void setServices(T3ServicesDef services);

	String startup(String name, Hashtable args) throws Exception;
}
