// Stand-in for WebLogic's application lifecycle listener base class: the hooks the server calls
// around an application's deployment, each doing nothing unless a subclass overrides it.
package weblogic.application;

public abstract class ApplicationLifecycleListener {

	public void initializingApplication(ApplicationLifecycleEvent event) {
	}

	public void preStart(ApplicationLifecycleEvent event) throws ApplicationException {
	}

	public void postStart(ApplicationLifecycleEvent event) throws ApplicationException {
	}

	public void applicationInitialized(ApplicationLifecycleEvent event) {
	}

	public void preStop(ApplicationLifecycleEvent event) throws ApplicationException {
	}

	public void postStop(ApplicationLifecycleEvent event) throws ApplicationException {
	}
}
