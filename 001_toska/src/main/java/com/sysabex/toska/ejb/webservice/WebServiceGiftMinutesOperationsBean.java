package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.GiftMinutesOperations;
import com.sysabex.toska.ejb.GiftMinutesOperationsHome;
import com.sysabex.toska.model.GiftMinutes;
import com.sysabex.toska.model.ws.GiftMinutesWS;
import com.sysabex.toska.model.ws.GiftMinutesWSOperationResult;

import java.util.Vector;

/**
 * The gift minutes of a gift tariff for this month and the months to come, from
 * GiftMinutesOperations, as GiftMinutesWS (month and minutes left) for the web service callers.
 */
public class WebServiceGiftMinutesOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceGiftMinutesOperationsBean created");
	}

	public GiftMinutesWSOperationResult getFutureFuomPerMonth(long tariffId) {
		return result("getFutureFuomPerMonth", new GiftMinutesWSOperationResult(), r -> {
			Vector months = new Vector();
			for (Object o : ((GiftMinutesOperations) core(GiftMinutesOperationsHome.JNDI_NAME)).getFutureFuomPerMonth(tariffId)) {
				GiftMinutesWS month = new GiftMinutesWS();
				month.setRemainingMonth(((GiftMinutes) o).getRemainingMonth());
				month.setRemainingAmount(((GiftMinutes) o).getRemainingAmount());
				months.add(month);
			}
			r.setGiftMinutesWSVec(months);
		});
	}

	public int fieldGetFutureFuomPerMonth(GiftMinutesWS giftMinutes) {
		return field(giftMinutes);
	}
}
