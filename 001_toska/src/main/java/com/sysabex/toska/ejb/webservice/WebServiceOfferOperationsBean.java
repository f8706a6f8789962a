package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.OfferOperations;
import com.sysabex.toska.ejb.OfferOperationsHome;
import com.sysabex.toska.model.Offer;
import com.sysabex.toska.model.OfferHistory;
import com.sysabex.toska.model.vas.OfferOperationsResult;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The offers of a self-service line, through OfferOperations, which acts for the line whose
 * number is the user's name. An offer id or a year and month of 0 narrow nothing. Result code
 * NOT_FOUND tells a missing offer or history record.
 */
public class WebServiceOfferOperationsBean extends WsFacade {

	static final int NOT_FOUND = 1;

	public void ejbCreate() {
		log.debug("WebServiceOfferOperationsBean created");
	}

	/** Sets the status of the offer history record as the user; the price id is logged with it. */
	public OfferOperationsResult updateOffer(int offerHistoryId, int statusId, int hasSuccess, int priceId, String user) {
		return offers("updateOffer", (r, o) -> {
			log.info("updateOffer: record " + offerHistoryId + " to status " + statusId + ", price " + priceId + " by " + user);
			if (!o.updateOffer(offerHistoryId, statusId, hasSuccess, user(user, 0)))
				notFound(r, "No offer history record " + offerHistoryId);
		});
	}

	/** The offers of the category available to the line (only the offer offerId, when given). */
	public OfferOperationsResult getAvailableOffers(int categoryId, int offerId, String user) {
		return offers("getAvailableOffers", (r, o) -> {
			ArrayList offers = new ArrayList();
			for (Object offer : o.getAvailableOffers(categoryId, user(user, 0)))
				if (offerId <= 0 || ((Offer) offer).getOfferId() == offerId)
					offers.add(offer);
			r.setAvailableOffersList(offers);
		});
	}

	/** What was done with the offers of the line's customer that started in the year and month. */
	public OfferOperationsResult getOfferHistory(int year, int month, String msisdn) {
		return offers("getOfferHistory", (r, o) -> {
			ArrayList history = new ArrayList();
			Calendar start = Calendar.getInstance();
			for (Object o2 : o.getMHistory(msisdn)) {
				OfferHistory h = (OfferHistory) o2;
				if (h.getStartDate() != null)
					start.setTime(h.getStartDate());
				if ((year <= 0 || h.getStartDate() != null && start.get(Calendar.YEAR) == year)
						&& (month <= 0 || h.getStartDate() != null && start.get(Calendar.MONTH) + 1 == month))
					history.add(h);
			}
			r.setOfferHistoryList(history);
		});
	}

	/** The offer of the category the line holds now (when it is the offer offerId, if one is given). */
	public OfferOperationsResult getCurrentOffer(int categoryId, int offerId, String msisdn) {
		return offers("getCurrentOffer", (r, o) -> {
			Offer current = o.getCurrentOffer(categoryId, user(msisdn, 0));
			if (current == null || offerId > 0 && current.getOfferId() != offerId)
				notFound(r, msisdn + " holds no offer " + (offerId > 0 ? String.valueOf(offerId) : "of category " + categoryId));
			else
				r.setCurrentOffer(current);
		});
	}

	public int fieldOffer(Offer offer) {
		return field(offer);
	}

	public int fieldOfferHistory(OfferHistory offerHistory) {
		return field(offerHistory);
	}

	public int fieldOfferOperationsResult(OfferOperationsResult offerOperationsResult) {
		return field(offerOperationsResult);
	}

	private interface Work {
		void run(OfferOperationsResult result, OfferOperations offers) throws Exception;
	}

	private OfferOperationsResult offers(String method, Work work) {
		return result(method, new OfferOperationsResult(), r -> work.run(r, (OfferOperations) core(OfferOperationsHome.JNDI_NAME)));
	}

	private static void notFound(OfferOperationsResult result, String description) {
		result.setResultCode(NOT_FOUND);
		result.setResultDescription(description);
	}
}
