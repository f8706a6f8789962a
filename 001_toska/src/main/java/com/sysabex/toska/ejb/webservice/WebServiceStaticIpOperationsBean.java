package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.usl.StaticIpOperations;
import com.sysabex.toska.ejb.usl.StaticIpOperationsHome;
import com.sysabex.toska.model.usl.StaticIPOperationResult;
import com.sysabex.toska.model.usl.ws.StaticIpOperationsResultWS;

/**
 * Static IP blocks and addresses of lines for the web service callers, as StaticIpOperations
 * keeps them; each value is handed on in the order StaticIpOperations takes it.
 */
public class WebServiceStaticIpOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceStaticIpOperationsBean created");
	}

	/** StaticIpOperations.reserveIPBlock(msisdn, orderId, user). */
	public StaticIpOperationsResultWS reserveIPBlock(String customerId, Integer blokSize, String poolId) {
		return answer("reserveIPBlock", () -> core().reserveIPBlock(customerId, blokSize, poolId));
	}

	/** StaticIpOperations.setStaticIp(msisdn, orderId, user, ipAddress). */
	public StaticIpOperationsResultWS setStaticIp(String idNo, Integer operatorCode, String ipAddress, String msisdn) {
		return answer("setStaticIp", () -> core().setStaticIp(idNo, operatorCode, ipAddress, msisdn));
	}

	/** StaticIpOperations.getCustomerIPList(blockId, user). */
	public StaticIpOperationsResultWS getCustomerIPList(String customerId, String ipAdress) {
		return answer("getCustomerIPList", () -> core().getCustomerIPList(customerId, ipAdress));
	}

	/** StaticIpOperations.freeStaticIp(msisdn, user). */
	public StaticIpOperationsResultWS freeStaticIp(String customerId, String ipAdress) {
		return answer("freeStaticIp", () -> core().freeStaticIp(customerId, ipAdress));
	}

	/** StaticIpOperations.isIpAssignedForMsisdn(msisdn, user). */
	public StaticIpOperationsResultWS isIpAssignedForMsisdn(String ipAdress, String msisdn) {
		return answer("isIpAssignedForMsisdn", () -> core().isIpAssignedForMsisdn(ipAdress, msisdn));
	}

	private StaticIpOperations core() throws Exception {
		return (StaticIpOperations) core(StaticIpOperationsHome.JNDI_NAME);
	}

	/** The core's answer as the web service's result; a failure is resultCode FAILED. */
	private StaticIpOperationsResultWS answer(String method, Call<StaticIPOperationResult> call) {
		return result(method, new StaticIpOperationsResultWS(), r -> {
			StaticIPOperationResult ip = call.call();
			r.setResultCode(ip.getResultCode());
			r.setResultDescription(ip.getResultDescription());
			r.setBlockId(ip.getBlockId());
			r.setIpAddress(ip.getIpAddress());
			r.setIpList(ip.getIpList());
			r.setIpAssigned(ip.isIpAssigned());
		});
	}
}
