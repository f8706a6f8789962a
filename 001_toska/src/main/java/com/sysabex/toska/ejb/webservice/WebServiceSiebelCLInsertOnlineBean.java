/*
 * Hands each request straight to a static SiebelServer call and returns Siebel's own output
 * object, keeping no state between calls. insertCallList and loadAssetResponse never pass a
 * runtime failure to the caller and build the output themselves instead. campaignIn runs inside
 * ws, and callTCWFDisconnectionWS lets every exception from SiebelServer reach the caller.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.webservice.TypeCLAssetStatusUpd;
import com.sysabex.toska.model.webservice.TypeCLAssetStatusUpdOut;
import com.sysabex.toska.model.webservice.TypeCallListOnlineWsdlPrm;
import com.sysabex.toska.model.webservice.TypeCallListOnlineWsdlResult;

import tr.com.sysabex.www.siebel.SiebelServer;
import tr.com.sysabex.www.siebel.CC2.TCWFCampaignIn.TCWFCampaignIn_RunProcess_Input;
import tr.com.sysabex.www.siebel.CC2.TCWFCampaignIn.TCWFCampaignIn_RunProcess_Output;
import tr.com.sysabex.www.siebel.OM2.TCWFDisconnectionIn.TCWFDisconnectionIn_RunProcess_Input;
import tr.com.sysabex.www.siebel.OM2.TCWFDisconnectionIn.TCWFDisconnectionIn_RunProcess_Output;

/**
 * The Siebel CRM's web services for the other front ends: online call lists, their assets'
 * statuses, campaign responses and line disconnections go to Siebel; no core bean holds them.
 * A call that cannot reach Siebel answers Error_spcCode FAILED with the failure.
 */
public class WebServiceSiebelCLInsertOnlineBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceSiebelCLInsertOnlineBean created");
	}

	/**
	 * The log line reads Siebel's error code, so it runs only after Siebel has answered; a runtime
	 * failure there also ends in the FAILED answer below.
	 */
	public TypeCallListOnlineWsdlResult insertCallList(TypeCallListOnlineWsdlPrm callList) {
		try {
			TypeCallListOnlineWsdlResult result = SiebelServer.insertCallList(callList);
			log.info("insertCallList " + callList.getTransaction_id() + ": " + result.getError_spcCode());
			return result;
		} catch (RuntimeException e) {
			log.error("insertCallList failed: " + message(e));
			TypeCallListOnlineWsdlResult result = new TypeCallListOnlineWsdlResult();
			// Error_spcCode is a String field, so the numeric FAILED code goes in as its decimal
			// text.
			result.setError_spcCode(String.valueOf(FAILED));
			result.setError_spcMessage(message(e));
			return result;
		}
	}

	/**
	 * No FAILED output is built here: a failure is left to ws, whose declared exception is
	 * ToskaWsException.
	 */
	public TCWFCampaignIn_RunProcess_Output campaignIn(TCWFCampaignIn_RunProcess_Input input) throws ToskaWsException {
		return ws("campaignIn", () -> SiebelServer.campaignIn(input));
	}

	public TypeCLAssetStatusUpdOut loadAssetResponse(TypeCLAssetStatusUpd asset999AssetOut) {
		try {
			return SiebelServer.updateAssetStatus(asset999AssetOut);
		} catch (RuntimeException e) {
			log.error("loadAssetResponse failed: " + message(e));
			TypeCLAssetStatusUpdOut result = new TypeCLAssetStatusUpdOut();
			result.setError_spcCode(String.valueOf(FAILED));
			result.setError_spcMessage(message(e));
			return result;
		}
	}

	/**
	 * Nothing is caught here, so the output is logged only when Siebel answered and any failure
	 * reaches the caller.
	 */
	public TCWFDisconnectionIn_RunProcess_Output callTCWFDisconnectionWS(TCWFDisconnectionIn_RunProcess_Input dtl) throws Exception {
		TCWFDisconnectionIn_RunProcess_Output output = SiebelServer.disconnection(dtl);
		log.info("callTCWFDisconnectionWS " + dtl.getTCMSISDN() + ": " + output.getError_spcCode());
		return output;
	}
}
