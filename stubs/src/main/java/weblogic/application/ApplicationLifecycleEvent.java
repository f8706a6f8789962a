// Stand-in for WebLogic's application lifecycle event, handed to the listener by the start.
package weblogic.application;

public class ApplicationLifecycleEvent {
}
