package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.ClonedPhonesOperations;
import com.sysabex.toska.ejb.ClonedPhonesOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The black list (EIR) records of the phones a line has used, from ClonedPhonesOperations: each
 * record as "IMEI|REASON|INSERT_DATE", newest first for each IMEI.
 */
public class WebServiceKayitDisiCihazBean extends WsFacade {

	/** The EIR list of the black-listed phones; the cloned phones' answer code of a system error. */
	static final String BLACK = "BLACK", LOCALE = "tr";
	static final int SYSTEM_ERROR = -1;

	public void ejbCreate() {
		log.debug("WebServiceKayitDisiCihazBean created");
	}

	public String[] getKaraListeRecs(String msisdn) throws ToskaWsException {
		return ws("getKaraListeRecs", () -> {
			ClonedPhonesOperations clon = (ClonedPhonesOperations) core(ClonedPhonesOperationsHome.JNDI_NAME);
			Map used = clon.getImeiUsingMsisdn(msisdn, 1, LOCALE, 0);
			if (Integer.valueOf(SYSTEM_ERROR).equals(used.get("RESULT_CODE")))
				throw new ToskaWsException((String) used.get("RESULT_DESC"));
			List imeis = (List) used.get("IMEI_LIST");
			List records = new ArrayList();
			for (Object imei : imeis == null ? new ArrayList() : imeis)
				for (Object o : clon.getEirByImei((String) imei)) {
					Map eir = (Map) o;
					if (BLACK.equalsIgnoreCase((String) eir.get("LIST_TYPE")))
						records.add(imei + "|" + eir.get("REASON") + "|" + eir.get("INSERT_DATE"));
				}
			return (String[]) records.toArray(new String[records.size()]);
		});
	}
}
