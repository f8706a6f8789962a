package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;

/**
 * What the web-service facades share: the core bean they act through, looked up by its JNDI name;
 * a core call whose failure reaches the web service caller as ToskaWsException; a result object
 * filled by core calls, whose error fields tell a failure (resultCode FAILED and the message).
 */
public abstract class WsFacade extends WebServiceEJBBase {

	public static final int OK = 0, FAILED = -1;

	public interface Call<T> {
		T call() throws Exception;
	}

	public interface Fill<R> {
		void fill(R result) throws Exception;
	}

	/** The core bean's remote object; the caller casts it to the core interface. */
	protected Object core(String jndiName) throws ToskaException {
		return getEJB(jndiName);
	}

	/** The core call's answer; its failure is logged and thrown as ToskaWsException. */
	protected <T> T ws(String method, Call<T> call) throws ToskaWsException {
		try {
			return call.call();
		} catch (ToskaWsException e) {
			throw e;
		} catch (Exception e) {
			log.error(method + " failed: " + message(e));
			throw new ToskaWsException(method + " failed: " + message(e));
		}
	}

	/** The result with code OK filled by the core calls, or with code FAILED and the failure's message. */
	protected <R extends OperationResult> R result(String method, R result, Fill<R> fill) {
		result.setResultCode(OK);
		result.setResultDescription("OK");
		try {
			fill.fill(result);
		} catch (Exception e) {
			log.error(method + " failed: " + message(e));
			result.setResultCode(FAILED);
			result.setResultDescription(message(e));
		}
		return result;
	}

	/** The user a web service call acts as (its name, and the channel where one is given). */
	protected static User user(String uid, int channel) {
		return new User(uid, channel);
	}

	/**
	 * The field* methods only put a model type into the web service's signature: 1 when an
	 * instance came, 0 when none did.
	 */
	protected static int field(Object type) {
		return type == null ? 0 : 1;
	}

	/** The failure's own message: a container's RemoteException is unwrapped to its cause. */
	protected static String message(Throwable e) {
		while (e instanceof RemoteException && e.getCause() != null)
			e = e.getCause();
		return e.getMessage() == null ? e.toString() : e.getMessage();
	}
}
