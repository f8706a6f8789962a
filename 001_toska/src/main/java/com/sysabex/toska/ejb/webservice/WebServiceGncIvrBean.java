package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.CommonOperationsHome;
import com.sysabex.toska.ejb.GenericClubOperations;
import com.sysabex.toska.ejb.GenericClubOperationsHome;
import com.sysabex.toska.model.util.BooleanTypeOperationsResult;
import com.sysabex.toska.model.util.OperationResult;

import java.util.List;

/**
 * The IVR's calls about the youth club (GNC, generic club GNC_CLUB) and the other generic clubs,
 * through GenericClubOperations; what the line is told goes by SMS through CommonOperations.
 * A membership counts while it is active (status ACTIVE).
 */
public class WebServiceGncIvrBean extends WsFacade {

	static final int GNC_CLUB = 1;
	static final Long ACTIVE = Long.valueOf(2);
	static final String SMS_SENDER = "GNC", IVR_USER = "IVR";
	static final String MEMBER_TEXT = "GNC kulubu uyeliginiz aktiftir.",
			NOT_MEMBER_TEXT = "GNC kulubune uye degilsiniz. Uyelik icin GNC yazip 2222'ye gonderebilirsiniz.",
			PASSWORD_TEXT = "GNC kulubu sifreniz: ";

	public void ejbCreate() {
		log.debug("WebServiceGncIvrBean created");
	}

	/** Tells the line by SMS whether it is a GNC member; the description holds the SMS id. */
	public OperationResult gncSubscriptionSms(String msisdn) {
		return result("gncSubscriptionSms", new OperationResult(), r -> {
			boolean member = club().isMemberGenericClub(GNC_CLUB, msisdn, null, null, null, ACTIVE);
			r.setResultDescription(String.valueOf(sms(msisdn, member ? MEMBER_TEXT : NOT_MEMBER_TEXT)));
		});
	}

	/** Gives the GNC member a new password (the unused ones cancelled) and sends it by SMS. */
	public OperationResult gncPasswordSms(String msisdn) {
		return result("gncPasswordSms", new OperationResult(), r -> {
			List membershipAndPassword = club().resetPassword(msisdn, GNC_CLUB);
			r.setResultDescription(String.valueOf(sms(msisdn, PASSWORD_TEXT + membershipAndPassword.get(1))));
		});
	}

	public BooleanTypeOperationsResult isMemberGncClub(String msisdn) {
		return isMemberGenericClub(GNC_CLUB, msisdn);
	}

	public BooleanTypeOperationsResult isMemberGenericClub(int clubId, String msisdn) {
		return result("isMemberGenericClub", new BooleanTypeOperationsResult(),
				r -> r.setResult(club().isMemberGenericClub(clubId, msisdn, null, null, null, ACTIVE)));
	}

	private GenericClubOperations club() throws Exception {
		return (GenericClubOperations) core(GenericClubOperationsHome.JNDI_NAME);
	}

	private long sms(String msisdn, String text) throws Exception {
		return ((CommonOperations) core(CommonOperationsHome.JNDI_NAME)).sendSMS(msisdn, SMS_SENDER, text, user(IVR_USER, 0));
	}
}
