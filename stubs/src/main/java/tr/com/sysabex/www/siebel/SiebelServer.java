// Stand-in for the Siebel CRM web services Toska calls (online call list insert, call list asset status update, SFA activity create, campaign-in and disconnection workflows): checks each request as Siebel does and keeps what it accepts in memory.
package tr.com.sysabex.www.siebel;

import com.sysabex.toska.model.webservice.TypeCLAssetStatusRec;
import com.sysabex.toska.model.webservice.TypeCLAssetStatusUpd;
import com.sysabex.toska.model.webservice.TypeCLAssetStatusUpdOut;
import com.sysabex.toska.model.webservice.TypeCallListOnlineWsdlPrm;
import com.sysabex.toska.model.webservice.TypeCallListOnlineWsdlResult;
import com.sysabex.toska.model.webservice.TypeOnlineAsset;
import com.sysabex.toska.model.webservice.TypeOnlineCListContact;
import com.sysabex.toska.model.webservice.TypeSFAAccountActivityIntegration;
import com.sysabex.toska.model.webservice.TypeSFAAccountIntegration;
import com.sysabex.toska.model.webservice.TypeSFAActivityCreateWsdlPrm;
import com.sysabex.toska.model.webservice.TypeSFAActivityCreateWsdlResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import tr.com.sysabex.www.siebel.CC2.TCWFCampaignIn.TCWFCampaignIn_RunProcess_Input;
import tr.com.sysabex.www.siebel.CC2.TCWFCampaignIn.TCWFCampaignIn_RunProcess_Output;
import tr.com.sysabex.www.siebel.OM2.TCWFDisconnectionIn.TCWFDisconnectionIn_RunProcess_Input;
import tr.com.sysabex.www.siebel.OM2.TCWFDisconnectionIn.TCWFDisconnectionIn_RunProcess_Output;

/**
 * Error codes: "0" done; "1" a request without its header (system and transaction id), SFA
 * message id, campaign or line; "2" a call list contact without campaign or phone, an account
 * without name or with a row id, an activity without type, a line already being disconnected;
 * "3" an asset status for an asset no call list sent.
 */
public final class SiebelServer {

	private static final AtomicLong rowIds = new AtomicLong(1000);
	/** Asset integration id -> status, of the assets the call lists sent. */
	private static final Map<String, String> assets = new ConcurrentHashMap<String, String>();
	/** Campaign|msisdn -> response. */
	private static final Map<String, String> responses = new ConcurrentHashMap<String, String>();
	/** Msisdn -> disconnection order id. */
	private static final Map<String, String> disconnections = new ConcurrentHashMap<String, String>();

	private SiebelServer() {
	}

	public static TypeCallListOnlineWsdlResult insertCallList(TypeCallListOnlineWsdlPrm list) {
		TypeCallListOnlineWsdlResult result = new TypeCallListOnlineWsdlResult();
		String error = blank(list.getSystem_id()) || blank(list.getTransaction_id()) ? "1" : "0";
		TypeOnlineCListContact[] contacts = list.getListofcampaigncalllist() == null ? new TypeOnlineCListContact[0]
				: list.getListofcampaigncalllist();
		for (TypeOnlineCListContact c : contacts)
			if (error.equals("0") && (blank(c.getTccampaignname()) || (blank(c.getTcphone1()) && blank(c.getTcncst()))))
				error = "2";
		if (error.equals("0"))
			for (TypeOnlineCListContact c : contacts)
				for (TypeOnlineAsset a : c.getListoftcasset() == null ? new TypeOnlineAsset[0] : c.getListoftcasset())
					if (!blank(a.getTcintegrationid()))
						assets.put(a.getTcintegrationid(), a.getTcstatus() == null ? "" : a.getTcstatus());
		result.setError_spcCode(error);
		result.setError_spcMessage(error.equals("0") ? contacts.length + " contacts taken" : "Call list refused (" + error + ")");
		return result;
	}

	/** Sets the status of each asset; the answer lists the assets with their status as kept. */
	public static TypeCLAssetStatusUpdOut updateAssetStatus(TypeCLAssetStatusUpd update) {
		TypeCLAssetStatusUpdOut out = new TypeCLAssetStatusUpdOut();
		String error = blank(update.getSystem_id()) || blank(update.getTransaction_id()) ? "1" : "0";
		TypeCLAssetStatusRec[] records = update.getListOfAssetStatus() == null ? new TypeCLAssetStatusRec[0]
				: update.getListOfAssetStatus();
		for (TypeCLAssetStatusRec r : records)
			if (error.equals("0") && !assets.containsKey(String.valueOf(r.getTcintegrationid())))
				error = "3";
		if (error.equals("0"))
			for (TypeCLAssetStatusRec r : records)
				if (r.getTcstatus() != null)
					assets.put(r.getTcintegrationid(), r.getTcstatus());
		for (TypeCLAssetStatusRec r : records)
			r.setTcstatus(assets.get(String.valueOf(r.getTcintegrationid())));
		out.setError_spcCode(error);
		out.setError_spcMessage(error.equals("0") ? records.length + " assets updated" : "Asset status refused (" + error + ")");
		out.setListOfAssetStatus(records);
		return out;
	}

	/** Creates the accounts' activities; the answer carries each account with its new row id. */
	public static TypeSFAActivityCreateWsdlResult createActivities(TypeSFAActivityCreateWsdlPrm request) {
		TypeSFAActivityCreateWsdlResult result = new TypeSFAActivityCreateWsdlResult();
		result.setMessageId(request.getMessageId());
		TypeSFAAccountIntegration[] accounts = request.getListOfAccountIntegration() == null ? new TypeSFAAccountIntegration[0]
				: request.getListOfAccountIntegration();
		String error = blank(request.getMessageId()) ? "1" : "0";
		for (TypeSFAAccountIntegration a : accounts) {
			if (blank(a.getName()) || a.getRowId() != null)
				error = error.equals("0") ? "2" : error;
			for (TypeSFAAccountActivityIntegration act : a.getListOfAccountActivityIntegration() == null
					? new TypeSFAAccountActivityIntegration[0] : a.getListOfAccountActivityIntegration())
				if (blank(act.getActivityType()))
					error = error.equals("0") ? "2" : error;
		}
		if (error.equals("0"))
			for (TypeSFAAccountIntegration a : accounts)
				a.setRowId("1-" + rowIds.incrementAndGet());
		result.setErrorCode(error);
		result.setErrorMessage(error.equals("0") ? accounts.length + " accounts' activities created"
				: "Request refused (" + error + ")");
		result.setListOfAccountIntegration(accounts);
		return result;
	}

	public static TCWFCampaignIn_RunProcess_Output campaignIn(TCWFCampaignIn_RunProcess_Input in) {
		TCWFCampaignIn_RunProcess_Output out = new TCWFCampaignIn_RunProcess_Output();
		boolean ok = !blank(in.getTCCampaignName()) && !blank(in.getTCMSISDN());
		if (ok)
			responses.put(in.getTCCampaignName() + "|" + in.getTCMSISDN(), String.valueOf(in.getTCResponse()));
		out.setError_spcCode(ok ? "0" : "1");
		out.setError_spcMessage(ok ? "Response taken" : "Campaign and line are required");
		return out;
	}

	public static TCWFDisconnectionIn_RunProcess_Output disconnection(TCWFDisconnectionIn_RunProcess_Input in) {
		TCWFDisconnectionIn_RunProcess_Output out = new TCWFDisconnectionIn_RunProcess_Output();
		String id = "1-" + rowIds.incrementAndGet();
		String open = blank(in.getTCMSISDN()) ? null : disconnections.putIfAbsent(in.getTCMSISDN(), id);
		String error = blank(in.getTCMSISDN()) ? "1" : open != null ? "2" : "0";
		out.setError_spcCode(error);
		out.setError_spcMessage(error.equals("1") ? "The line is required"
				: error.equals("2") ? in.getTCMSISDN() + " is already being disconnected: " + open : "Disconnection order opened");
		out.setTCOrderId(error.equals("0") ? id : null);
		return out;
	}

	private static boolean blank(String s) {
		return s == null || s.trim().isEmpty();
	}
}
