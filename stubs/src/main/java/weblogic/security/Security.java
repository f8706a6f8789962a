// Stand-in for WebLogic's security helper: the subject of the current caller, or an empty one
// when the call carries none.
package weblogic.security;

import java.security.AccessController;

import javax.security.auth.Subject;

public class Security {

	public static Subject getCurrentSubject() {
		Subject subject = Subject.getSubject(AccessController.getContext());
		return subject != null ? subject : new Subject();
	}
}
