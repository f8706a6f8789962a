package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.UserIpOperations;
import com.sysabex.toska.ejb.core.UserIpOperationsBean;
import com.sysabex.toska.ejb.core.UserIpOperationsHome;
import com.sysabex.toska.model.core.WsUserIpOperationsResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Users' logins by IP address for other front ends, from UserIpOperations: whether a session may be
 * opened (sessionStatus), the opening of one (otpLoginId, its id) and the last logins (lasLoginItems
 * and periodTime, the minutes since the newest). A failure is result code ERROR.
 */
public class WebServiceUserIpOperationsBean extends WsFacade {

	private interface Fill {
		void fill(WsUserIpOperationsResult result, UserIpOperations userIp) throws Exception;
	}

	public void ejbCreate() {
		log.debug("WebServiceUserIpOperationsBean created");
	}

	public WsUserIpOperationsResult getUserIpSessionStatus(String userId, int maxActiveSession, String userIpAdress) {
		return call("getUserIpSessionStatus",
				(r, u) -> r.setSessionStatus(u.getUserIpSessionStatus(userId, maxActiveSession, userIpAdress)));
	}

	/** Opens the session from the address for the user, the source being the user type. */
	public WsUserIpOperationsResult insertTmUserIpSession(String userId, String userIp, String sessionId, String source) {
		return call("insertTmUserIpSession", (r, u) -> r.setOtpLoginId(u.insertTmUserIpSession(userId, sessionId, userIp, source)));
	}

	/** The user's last flag logins (from the address when given). */
	public WsUserIpOperationsResult readLastLogin(String userId, String userIpAdress, int flag) {
		return call("readLastLogin", (r, u) -> {
			HashMap last = u.readLastLogin(userId, userIpAdress, flag);
			r.setLasLoginItems(new ArrayList((List) last.get(UserIpOperationsBean.LAST_LOGINS)));
			r.setPeriodTime((String) last.get(UserIpOperationsBean.PERIOD_TIME));
		});
	}

	private WsUserIpOperationsResult call(String method, Fill fill) {
		WsUserIpOperationsResult result = new WsUserIpOperationsResult();
		try {
			fill.fill(result, (UserIpOperations) core(UserIpOperationsHome.JNDI_NAME));
		} catch (Exception e) {
			log.error(method + " failed: " + message(e));
			result.setResultCode(WsUserIpOperationsResult.ERROR);
		}
		return result;
	}
}
