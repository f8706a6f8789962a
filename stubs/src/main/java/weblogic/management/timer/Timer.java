// Stand-in for WebLogic's JMX timer service; the JDK's JMX timer does the work.
package weblogic.management.timer;

public class Timer extends javax.management.timer.Timer {
}
