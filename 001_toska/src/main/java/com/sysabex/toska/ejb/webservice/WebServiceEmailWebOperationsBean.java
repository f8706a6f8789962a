package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.CommonOperationsHome;
import com.sysabex.toska.model.util.OperationResult;

/**
 * The e-mails the web site sends, through CommonOperations.sendEmail: its fixed information mails
 * (from the site's address), a visitor's advice to a friend and a visitor's comments.
 */
public class WebServiceEmailWebOperationsBean extends WsFacade {

	static final String SITE_ADDRESS = "web@toska.local";
	static final String PRE_TO_POST_SUBJECT = "Faturali hatta gecis",
			PRE_TO_POST_BODY = "Hazir kart hattinizi faturali hatta gecirme basvurunuz alinmistir.";
	static final String INVESTOR_SUBJECT = "Yatirimci iliskileri",
			INVESTOR_BODY = "Yatirimci iliskileri birimimize ilettiginiz goruslerinize tesekkur ederiz.";
	static final String GOLD_DATA_SUBJECT = "Gold data paketi",
			GOLD_DATA_BODY = "Gold data paketinizle ilgili bilgiler icin musteri hizmetlerimizi arayabilirsiniz.";
	static final String COMMENTS_SUBJECT = "Gorusleriniz", YEARLY_SUBSCRIBER = " (yillik abone)";

	public void ejbCreate() {
		log.debug("WebServiceEmailWebOperationsBean created");
	}

	public OperationResult sendPreToPostEmail(String to) {
		return send("sendPreToPostEmail", SITE_ADDRESS, to, PRE_TO_POST_SUBJECT, PRE_TO_POST_BODY);
	}

	/** The visitor's advice (subject shortMsg, text longMsg) sent from the visitor's address to the friend's. */
	public OperationResult sendAdviseYourFriendEmail(String fromAddress, String to, String shortMsg, String longMsg) {
		return send("sendAdviseYourFriendEmail", fromAddress, to, shortMsg, longMsg);
	}

	/** The visitor's comment sent to the comments address, its subject telling a yearly subscriber. */
	public OperationResult sendYourCommentsEmail(String fromAddress, String to, String shortMsg, boolean yearSubsExists) {
		return send("sendYourCommentsEmail", fromAddress, to, COMMENTS_SUBJECT + (yearSubsExists ? YEARLY_SUBSCRIBER : ""),
				shortMsg);
	}

	public OperationResult sendInvestorRelationsFeedBackEmail(String email) {
		return send("sendInvestorRelationsFeedBackEmail", SITE_ADDRESS, email, INVESTOR_SUBJECT, INVESTOR_BODY);
	}

	public OperationResult sendGoldDataEmail(String email) {
		return send("sendGoldDataEmail", SITE_ADDRESS, email, GOLD_DATA_SUBJECT, GOLD_DATA_BODY);
	}

	private OperationResult send(String method, String from, String to, String subject, String body) {
		return result(method, new OperationResult(), r -> {
			((CommonOperations) core(CommonOperationsHome.JNDI_NAME)).sendEmail(from, to, subject, body);
			r.setResultDescription("Mail sent to " + to);
		});
	}
}
