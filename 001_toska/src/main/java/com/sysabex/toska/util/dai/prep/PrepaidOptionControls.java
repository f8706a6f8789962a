package com.sysabex.toska.util.dai.prep;

import com.drarimex.ucc.bo.CONTRACT_IDENTIFIER;
import com.drarimex.ucc.bo.LIST_CONTRACT;
import com.sysabex.toska.ejb.dai.prep.PrepaidOptionException;
import com.sysabex.toska.ejb.uccs.UCAPIOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.dai.prep.ActiveOptionRequest;
import com.sysabex.toska.model.dai.prep.OptionDefinition;
import com.sysabex.toska.model.dai.prep.OptionRequest;
import com.sysabex.toska.model.uccs.UcapiHeaderToska;
import com.sysabex.toska.util.ServiceLocator;
import com.sysabex.toska.util.ServiceLocatorException;

import java.rmi.RemoteException;

/**
 *         Prepaid option service -- controls pack
 * 
 */
public class PrepaidOptionControls {

	private final static int _KAMPUSCELL = 200;
	private final static int _KAMUCELL = 316;
	private final static int _ISTEAILE_BIREYSEL = 356;
	private final static int _ISTEAILE_KURUMSAL = 355;

	/**
	 * Active subscription disconnect? If CO_STATUS = a returns false,
	 * otherwise true
	 * 
	 * @param msisdn
	 * @param user
	 * @return boolean
	 * @throws ToskaException
	 */
	public static boolean isDisconnect(String msisdn, String user)
			throws ToskaException {
		LIST_CONTRACT lc = null;
		UCAPIOperations ucapi = null;
		try {
			ucapi = (UCAPIOperations) ServiceLocator.getInstance()
					.getStatelesEJB("UCAPIOperationsEJB");
			UcapiHeaderToska uht = new UcapiHeaderToska();
			uht.setUserId(user);
			CONTRACT_IDENTIFIER ci = new CONTRACT_IDENTIFIER();
			ci.setMSISDN(msisdn);

			lc = ucapi.readContract(ci, "CO_BASIC_DATA", uht);

		} catch (ServiceLocatorException sle) {
			throw new ToskaException(sle.getMessage());
		} catch (RemoteException re) {
			throw new ToskaException(re.getMessage());
		}

		// Any status other than lowercase "a" counts as disconnected, including "A".
		return !lc.getCO_BASIC_DATA().getCO_STATUS().equals("a");
	}

	/**
	 * Is active subscription campuscell? Not supported.
	 * 
	 * @param String
	 *            msisdn
	 * @return boolean
	 * @throws ToskaException
	 */
	public static boolean isCampusCell(String msisdn) throws ToskaException {
		throw new UnsupportedOperationException(
				"ATOM entegrasyonu yap\u0131n\u0131z.");
	}

	/**
	 * get active subscription Rate Plan. Not supported.
	 * 
	 * @param msisdn
	 * @return
	 * @throws ToskaException
	 */
	private static RatePlan getRatePlan(String msisdn) throws ToskaException {
		throw new UnsupportedOperationException(
				"ATOM entegrasyonu yap\u0131n\u0131z.");
	}

	/**
	 * Is active subscription kamucell? Not supported.
	 * 
	 * @param String
	 *            msisdn
	 * @return boolean
	 * @throws ToskaException
	 */
	public static boolean isKamuCell(String msisdn) throws ToskaException {
		throw new UnsupportedOperationException(
				"ATOM entegrasyonu yap\u0131n\u0131z.");
	}

	/**
	 * Is active subscription ISTEAILE? Not supported.
	 * 
	 * @param String
	 *            msisdn
	 * @return boolean
	 * @throws ToskaException
	 */
	public static boolean isISTEAILE(String msisdn) throws ToskaException {
		throw new UnsupportedOperationException(
				"ATOM entegrasyonu yap\u0131n\u0131z.");
	}

	/**
	 * Operasyon yapmak istedigi numara ile zaten baska aktif bir aboneliğe
	 * sahip mi kontrol eder. Subscriber MSISDN den hiçbir aktif subscripton
	 * olmamalı. ( Case active , ve pasif durum . return true if it is OK. )
	 * 
	 * @param opReq
	 * @param currentActiveStatus
	 * @param activeOR
	 * @return
	 * @throws PrepaidOptionException
	 */
	public static boolean isRightOperation(OptionRequest opReq,
			boolean currentActiveStatus, ActiveOptionRequest activeOR)
			throws PrepaidOptionException {
		// if activeOption
		if (currentActiveStatus == true) {
			// Action code 1 is rejected while an option is active, before any argument checks run.
			if (opReq.getAction().getActionCode() == 1) {
				PrepaidOptionException poe = new PrepaidOptionException(
						"\u015eu anda aktif bir aboneli\u011finiz var. Yeni abonelik iste\u011fi giremezsiniz.");
				poe.setErrorCode(100020);
				throw poe;
			}
			// Every action other than 5 must target the active option's id. After that, ids 1 and
			// 2 get FAF number checks and other ids get argument checks only.
			if (opReq.getAction().getActionCode() != 5) {
				OptionDefinition activeOption = activeOR.getOpReq().getOption()
						.getOptionDef();
				if (activeOption.getId() != opReq.getOption().getOptionDef()
						.getId()) {
					PrepaidOptionException poe = new PrepaidOptionException(
							"Varolan aboneli\u011finiz ile i\u015flem yapmaya \u00e7al\u0131\u015ft\u0131\u011f\u0131n\u0131z abonelik farkl\u0131.");
					poe.setErrorCode(100060);
					throw poe;
				}
				if (opReq.getOption().getOptionDef().getId() != 2
						&& opReq.getOption().getOptionDef().getId() != 1)
					checkOptionArguments(opReq);
				else {
					checkFAFNumbers(opReq);
				}
			}// if not an option change
			// Action 5 needs an option id different from the active one. FAF numbers are checked
			// only when the new id is 1 or 2; other ids get no argument check here.
			if (opReq.getAction().getActionCode() == 5) {
				OptionDefinition activeOption = activeOR.getOpReq().getOption()
						.getOptionDef();
				if (activeOption.getId() == opReq.getOption().getOptionDef()
						.getId()) {
					PrepaidOptionException poe = new PrepaidOptionException(
							"Opsiyon de\u011fi\u015fikli\u011finde varolan opsiyonunuz d\u0131\u015f\u0131nda bir opsiyon se\u00e7melisiniz.");
					poe.setErrorCode(100061);
					throw poe;
				}
				if (opReq.getOption().getOptionDef().getId() == 1
						|| opReq.getOption().getOptionDef().getId() == 2)
					checkFAFNumbers(opReq);
			}

		}// active end
		else {
			// With no active option, action 1 is validated and actions 2 to 5 are rejected, each
			// with its own error code. Any other action code passes unchecked.
			if (opReq.getAction().getActionCode() == 1) {
				if (opReq.getOption().getOptionDef().getId() != 2
						&& opReq.getOption().getOptionDef().getId() != 1)
					checkOptionArguments(opReq);
				else {
					checkFAFNumbers(opReq);
				}
			}
			if (opReq.getAction().getActionCode() == 2) {
				PrepaidOptionException poe = new PrepaidOptionException(
						"Numara de\u011fi\u015fikli\u011fi yapman\u0131z i\u00e7in aktif bir aboneli\u011finiz olmal\u0131.");
				poe.setErrorCode(100022);
				throw poe;
			}
			if (opReq.getAction().getActionCode() == 3) {
				PrepaidOptionException poe = new PrepaidOptionException(
						"Abonelik iptali yapman\u0131z i\u00e7in aktif bir aboneli\u011finiz olmal\u0131.");
				poe.setErrorCode(100021);
				throw poe;
			}
			if (opReq.getAction().getActionCode() == 4) {
				PrepaidOptionException poe = new PrepaidOptionException(
						"Abonelik yenileme yapman\u0131z i\u00e7in aktif bir aboneli\u011finiz olmal\u0131.");
				poe.setErrorCode(100023);
				throw poe;
			}
			if (opReq.getAction().getActionCode() == 5) {
				PrepaidOptionException poe = new PrepaidOptionException(
						"\u015eu anda aktif bir aboneli\u011finiz yok. Opsiyon de\u011fi\u015fikli\u011fi yapamazs\u0131n\u0131z.");
				poe.setErrorCode(100024);
				throw poe;
			}

		}// else sonu

		// True is returned whenever no exception was thrown; false is never returned.
		return true;
	}

	/**
	 * msisdndeki numaranın PSTN olup olmadığını bildirir. return true if numara
	 * PSTN NUMARASI
	 * 
	 * @param msisdn
	 * @return
	 */
	public static boolean isPSTN(String msisdn) {
		// Anything not starting with 53, 50, 54, 55 or 59 counts as PSTN, including "". A null
		// msisdn throws NullPointerException.
		if (msisdn.startsWith("53") || msisdn.startsWith("50")
				|| msisdn.startsWith("54") || msisdn.startsWith("55")
				|| msisdn.startsWith("59"))
			return false;
		else
			return true;
	}

	/**
	 * Numarayı kontrol eder. Boşsa yada 10 karaktere uymuyorsa
	 * false döner.
	 * 
	 * @param msisdn
	 * @return
	 */
	public static boolean checkMsisdn(String msisdn) {
		// Only emptiness, length and a leading zero are checked, not whether the characters are
		// digits. "5321234567" passes; "0532123456" fails on the leading zero.
		if (msisdn == null || msisdn.equals("") || msisdn.length() != 10
				|| msisdn.startsWith("0"))
			return false;
		else
			return true;
	}

	/**
	 * FAF parametrelerini kontrol eder
	 * 
	 * @param opReq
	 * @throws PrepaidOptionException
	 */
	public static void checkFAFNumbers(OptionRequest opReq)
			throws PrepaidOptionException {
		// Arguments are checked first, so the option and its definition are non-null before the
		// parameter count is read.
		checkOptionArguments(opReq);
		for (int i = 0; i < opReq.getOption().getOptionDef()
				.getNumberOfParameter(); i++) {
			// The msisdn array needs at least getNumberOfParameter() entries, or this throws
			// ArrayIndexOutOfBoundsException.
			String msisdn = opReq.getOption().getMsisdnArray()[i];
			if (!checkMsisdn(msisdn)) {
				// Positions in the message are 1-based: index 0 is reported as number 1.
				PrepaidOptionException poe = new PrepaidOptionException(
						(i + 1)
								+ " numaral\u0131 FAF numaras\u0131 bos ya da 10 karakter boyutunda degil.");
				poe.setErrorCode(100062);
				throw poe;
			}
		}
	}

	/**
	 * Opsiyon parametreleri kontrol.
	 * 
	 * @param opReq
	 */
	public static void checkOptionArguments(OptionRequest opReq) {
		// These checks throw the unchecked IllegalArgumentException, not PrepaidOptionException,
		// so a caller catching only the latter will not see them.
		if (opReq == null) {
			throw new IllegalArgumentException(
					"Mandatory object OptionRequest is null.");
		}

		if (opReq.getOption() == null) {
			throw new IllegalArgumentException(
					"Mandatory object option is null.");
		}

		if (opReq.getOption().getOptionDef() == null) {
			throw new IllegalArgumentException(
					"Mandatory object OptionDefinition is null.");
		}

		// Valid option ids are 1 to 5 inclusive.
		if (opReq.getOption().getOptionDef().getId() <= 0
				|| opReq.getOption().getOptionDef().getId() > 5) {
			throw new IllegalArgumentException(
					"Mandatory field OptionDefinition.optionId  is not valid.");
		}

		// The subscriber msisdn is only checked for null or empty, not with checkMsisdn.
		if (opReq.getOption().getSubscriberMsisdn() == null
				|| opReq.getOption().getSubscriberMsisdn().equals("")) {
			throw new IllegalArgumentException(
					"Mandatory Field SubscriberMsisdn is null or empty.");
		}

	}

}
