// Stand-in for WebLogic's server services handed to a start-up class.
package weblogic.common;

public interface T3ServicesDef {
}
