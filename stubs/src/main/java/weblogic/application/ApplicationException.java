// Stand-in for WebLogic's application lifecycle exception.
package weblogic.application;

public class ApplicationException extends Exception {

	public ApplicationException(String message) {
		super(message);
	}
}
