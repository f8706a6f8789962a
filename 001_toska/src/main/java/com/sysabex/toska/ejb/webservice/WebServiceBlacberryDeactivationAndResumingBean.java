package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.BlackBerryOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.util.OperationResult;

import java.util.HashMap;

/**
 * Deactivates or resumes the BlackBerry service of a line through BlackBerryOperations. The line's
 * device is known by its PIN: when the PIN given is the device the service runs on, the service is
 * deactivated (its packages cancelled and the BlackBerry service told); otherwise the device of the
 * PIN is sent to the BlackBerry service and the service resumes on it. Result code 0 done, else
 * the BlackBerryOperations result code with its message.
 */
public class WebServiceBlacberryDeactivationAndResumingBean extends WsFacade {

	/** cancelCampaign's call type that also ends the line's BlackBerry service. */
	static final int DEACTIVATE = 2;
	static final String USER = "WEBSERVICE", OPERATOR = "WS";
	/** BlackBerryOperations' code of a change the BlackBerry service refused. */
	static final int SERVICE_REFUSED = 9;

	public void ejbCreate() {
		log.debug("WebServiceBlacberryDeactivationAndResumingBean created");
	}

	public OperationResult deactivateOrResume(String telNo, String pin) throws Exception {
		return result("deactivateOrResume", new OperationResult(), r -> {
			BlackBerryOperations bb = blackBerry();
			HashMap line = bb.query_bbcodetails4deact(telNo);
			if (!"0".equals(line.get("RESULT"))) {
				r.setResultCode(Integer.parseInt((String) line.get("RESULT")));
				r.setResultDescription((String) line.get("MESSAGE"));
			} else if (pin != null && pin.equals(line.get("CIMEI"))) {
				HashMap done = bb.cancelCampaign(telNo, null, DEACTIVATE, USER, null, OPERATOR);
				r.setResultCode(Integer.parseInt((String) done.get("RESULT")));
				r.setResultDescription("0".equals(done.get("RESULT")) ? "Deactivated: " + done.get("MESSAGE") : (String) done.get("MESSAGE"));
			} else {
				String code = bb.doCometTakeOver(USER, OPERATOR, telNo, pin, "resume", null, 0, 0, null, 0, 0);
				r.setResultCode("0".equals(code) ? 0 : SERVICE_REFUSED);
				r.setResultDescription("0".equals(code) ? "Resumed on " + pin : "The BlackBerry service refused " + pin);
			}
		});
	}

	/**
	 * Whether a BlackBerry subscription of the contract type (havuz) can be sold on the line
	 * (ysozu): the canDo result code, "0" when it can.
	 */
	public String checkCando(String ysozu, String havuz) throws ToskaException {
		try {
			return (String) blackBerry().canDo(ysozu, havuz, null).get("RESULT");
		} catch (ToskaException e) {
			throw e;
		} catch (Exception e) {
			throw new ToskaException("checkCando failed: " + message(e));
		}
	}

	private BlackBerryOperations blackBerry() throws ToskaException {
		return (BlackBerryOperations) core("BlackBerryOperationsEJB");
	}
}
