// Stand-in for the tariff system's (Totem) FreeUnit bean: keeps contracts' free unit services in memory.
package com.sysabex.totem.ejb;

import com.sysabex.totem.Channel;
import com.sysabex.totem.Contract;
import com.sysabex.totem.ContractFuomService;
import com.sysabex.totem.DeassignFuomResult;
import com.sysabex.totem.FuomResult;
import com.sysabex.totem.FuomSet;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The free unit services assigned to each contract, by contract id, shared by all instances as
 * the tariff system keeps them. A service is open while it has no actual deactivation date, and
 * active once it also has an actual activation date.
 */
public class FreeUnitBean implements SessionBean {

	private static final long serialVersionUID = 1L;

	static final Map<String, List<ContractFuomService>> CONTRACT_SERVICES =
			new ConcurrentHashMap<String, List<ContractFuomService>>();

	public void ejbCreate() {
	}

	/**
	 * Deassigns the contract's open free unit services when a contract is reactivated: those not
	 * yet activated, and the active ones too when hasActive is set. A control-only call checks and
	 * lists them without deassigning; a correction deassigns them as of their activation date, as
	 * if they had never run.
	 */
	public DeassignFuomResult deassignFuomForReactivation(Contract contract, boolean hasActive, String userName,
			Integer channelId, boolean isCorrection, boolean isControlOnly) {
		DeassignFuomResult result = new DeassignFuomResult();
		result.setContract(contract);
		result.setUserName(userName);
		result.setFuomSet(new FuomSet());
		result.setContractFuomService(new ArrayList<ContractFuomService>());
		if (channelId != null) {
			Channel channel = new Channel();
			channel.setId(channelId.intValue());
			result.setChannel(channel);
		}
		if (contract == null || contract.getId() == null || !contract.getId().matches("\\d+")) {
			result.fail("FU001", "Contract id is missing or not numeric", new IllegalArgumentException(
					"contract id: " + (contract == null ? null : contract.getId())));
			return result;
		}
		if (userName == null || userName.trim().length() == 0 || channelId == null) {
			result.fail("FU002", "User name and channel are required", new IllegalArgumentException(
					"userName: " + userName + ", channelId: " + channelId));
			return result;
		}
		List<ContractFuomService> open = new ArrayList<ContractFuomService>();
		List<ContractFuomService> services = CONTRACT_SERVICES.get(contract.getId());
		if (services != null) {
			synchronized (services) {
				for (ContractFuomService service : services) {
					if (service.getActDeactivationDate() == null
							&& (hasActive || service.getActActivationDate() == null)) {
						open.add(service);
					}
				}
			}
		}
		if (!isControlOnly) {
			Timestamp now = new Timestamp(System.currentTimeMillis());
			for (ContractFuomService service : open) {
				Date end = isCorrection && service.getActActivationDate() != null ? service.getActActivationDate() : now;
				service.setActDeactivationDate(end);
				service.setUserName(userName);
				service.setProcessDate(now);
			}
		}
		result.setContractFuomService(open);
		if (!open.isEmpty() && open.get(0).getFuomSet() != null) {
			result.setFuomSet(open.get(0).getFuomSet());
		}
		result.setStatus(FuomResult.COMPLETED);
		return result;
	}

	public void setSessionContext(SessionContext ctx) {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}
}
