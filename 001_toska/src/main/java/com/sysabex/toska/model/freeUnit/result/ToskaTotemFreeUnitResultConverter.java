/*
 * Maps result objects returned by the totem library onto the matching toska free-unit result types
 * for assigning and deassigning free units, creating and deleting groups, and adding and deleting
 * group members. Every public method is static, creates a fresh toska result and copies scalar
 * fields across. Each delegates nested contract free-unit services, free-unit sets and groups to
 * ToskaTotemFreeUnitConverter. An absent channel becomes an empty description with code -99999999,
 * an absent contract gets id -99999999, and a null service list or group becomes an empty list or
 * a new FuomGroup. Assign and deassign take error code and description from the client-info map;
 * the group and member methods take the description from a business exception's cause.
 */
package com.sysabex.toska.model.freeUnit.result;

import com.sysabex.toska.model.BaseContract;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.freeUnit.FuomGroup;
import com.sysabex.toska.model.freeUnit.FuomSet;
import com.sysabex.toska.model.freeUnit.ToskaTotemFreeUnitConverter;
import com.sysabex.totem.ContractFuomService;
import com.sysabex.totem.DeleteMemberResult;
import com.sysabex.totem.DeleteSharedFuomGroupResult;
import com.sysabex.totem.SharedFuomAddMemberResult;
import com.sysabex.totem.SharedFuomGroup;
import com.sysabex.totem.exception.TotemException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Serializable but holds no instance state; every method in it is static.
 */
public class ToskaTotemFreeUnitResultConverter implements Serializable {
	private static final long serialVersionUID = 2996969683453455724L;

	/**
	 * Builds an AssignFuomResult by copying channel and contract through the helpers below. It
	 * converts each contract free-unit service and the free-unit set with the given username, then
	 * copies user name and status and fills the error fields.
	 */
	public static AssignFuomResult convertTotemAssignFuomObject(
			com.sysabex.totem.AssignFuomResult totemAssignFuomResult,
			String username) {
		AssignFuomResult toskaAssignFuomResult = new AssignFuomResult();
		toskaAssignFuomResult.setChannel(cloneChannel(totemAssignFuomResult));

		toskaAssignFuomResult.setContract(cloneContract(totemAssignFuomResult));
		List<com.sysabex.toska.model.freeUnit.ContractFuomService> totemContrFuomServList = new ArrayList<com.sysabex.toska.model.freeUnit.ContractFuomService>();

		List<ContractFuomService> contFuomServList = totemAssignFuomResult
				.getContractFuomService();
		// A null service list is turned into an empty list, so the result's contract free-unit
		// service list set here is never null.
		if (contFuomServList != null) {
			Iterator<ContractFuomService> contrFuomIte = contFuomServList
					.iterator();
			while (contrFuomIte.hasNext()) {
				ContractFuomService contrFuomServices = contrFuomIte.next();
				// Services are converted one by one in the source list's order, with the same
				// username passed to each conversion.
				totemContrFuomServList
						.add(ToskaTotemFreeUnitConverter
								.convertTotemContractFuomServiceObject(
										contrFuomServices, username));
			}

			toskaAssignFuomResult
					.setContractFuomService(totemContrFuomServList);
		} else {

			toskaAssignFuomResult
					.setContractFuomService(new ArrayList<com.sysabex.toska.model.freeUnit.ContractFuomService>());
		}

		FuomSet fuomSet = ToskaTotemFreeUnitConverter
				.convertTotemFuomSetObject(totemAssignFuomResult.getFuomSet(),
						username);
		toskaAssignFuomResult.setFuomSet(fuomSet);
		toskaAssignFuomResult
				.setUserName(totemAssignFuomResult.getUserName());

		toskaAssignFuomResult.setStatus(totemAssignFuomResult.getStatus());
		HashMap<String, String> resultInfoHash = totemAssignFuomResult
				.getClientInfo();

		// Only the first key the iterator yields is copied, as the error code, with its value as
		// the error description. HashMap defines no order, so with two or more entries which pair
		// is used depends on the map. An empty map leaves both fields unset. The map is used
		// without a null check, so the totem result must supply one.
		Iterator<String> resultInfoIt = resultInfoHash.keySet().iterator();
		if (resultInfoIt.hasNext()) {
			String resultCode = resultInfoIt.next();
			String resultDesc = resultInfoHash.get(resultCode);
			toskaAssignFuomResult.setErrorCode(resultCode);
			toskaAssignFuomResult.setErrorDesc(resultDesc);
		}
		// The detailed message wins when it is non-null; otherwise the plain message is copied as
		// it is.
		if (totemAssignFuomResult.generateDetailedErrorMessage() != null) {
			toskaAssignFuomResult.setErrorMessage(totemAssignFuomResult
					.generateDetailedErrorMessage());
		} else {
			toskaAssignFuomResult.setErrorMessage(totemAssignFuomResult
					.getMessage());
		}

		return toskaAssignFuomResult;
	}

	/**
	 * Always returns a Contract. The totem contract id is a string parsed with Long.parseLong, so
	 * "12345" becomes 12345 and a non-numeric id throws NumberFormatException. With no contract
	 * the id is the fixed value -99999999.
	 */
	private static BaseContract cloneContract(
			com.sysabex.totem.AssignFuomResult totemAssignFuomResult) {
		BaseContract contract = new Contract();
		if (totemAssignFuomResult.getContract() != null) {
			contract.setId(Long.parseLong(totemAssignFuomResult.getContract()
					.getId()));
		} else {
			contract.setId(new Long(-99999999));
		}
		return contract;
	}

	/**
	 * Copies the channel's description and id. When the totem result has no channel, it returns an
	 * empty description and code -99999999 instead of null, so the toska result always gets a
	 * channel object.
	 */
	private static com.sysabex.toska.model.Channel cloneChannel(
			com.sysabex.totem.AssignFuomResult totemAssignFuomResult) {

		com.sysabex.toska.model.Channel channel = new com.sysabex.toska.model.Channel();

		if (totemAssignFuomResult.getChannel() != null) {
			channel.setChannelDesc(totemAssignFuomResult.getChannel()
					.getDescription());
			channel.setChannelCode(totemAssignFuomResult.getChannel().getId());
		} else {
			channel.setChannelDesc("");
			channel.setChannelCode(-99999999);
		}

		return channel;
	}

	/**
	 * Same conversion as convertTotemAssignFuomObject, with the channel and contract built inline
	 * using the same empty-description and -99999999 fallbacks. The client-info map is read before
	 * user name and status are copied, which makes no difference because each setter touches a
	 * different field.
	 */
	public static DeassignFuomResult convertTotemDeassignFuomObject(
			com.sysabex.totem.DeassignFuomResult totemDeassignFuomResult,
			String username) {

		DeassignFuomResult toskaDeassignFuomResult = new DeassignFuomResult();

		com.sysabex.toska.model.Channel channel = new com.sysabex.toska.model.Channel();
		if (totemDeassignFuomResult.getChannel() != null) {
			channel.setChannelDesc(totemDeassignFuomResult.getChannel()
					.getDescription());
			channel.setChannelCode(totemDeassignFuomResult.getChannel().getId());
		} else {

			channel.setChannelDesc("");
			channel.setChannelCode(-99999999);

		}
		toskaDeassignFuomResult.setChannel(channel);

		BaseContract contract = new Contract();
		if (totemDeassignFuomResult.getContract() != null) {

			contract.setId(Long.parseLong(totemDeassignFuomResult.getContract()
					.getId()));
		} else {
			contract.setId(new Long(-99999999));
		}
		toskaDeassignFuomResult.setContract(contract);
		List<com.sysabex.toska.model.freeUnit.ContractFuomService> totemContrFuomServList = new ArrayList<com.sysabex.toska.model.freeUnit.ContractFuomService>();

		List<ContractFuomService> contFuomServList = totemDeassignFuomResult
				.getContractFuomService();
		// As in the assign case, a null service list becomes an empty list.
		if (contFuomServList != null) {
			Iterator<ContractFuomService> contrFuomIte = contFuomServList
					.iterator();
			while (contrFuomIte.hasNext()) {
				ContractFuomService contrFuomServices = contrFuomIte.next();
				totemContrFuomServList
						.add(ToskaTotemFreeUnitConverter
								.convertTotemContractFuomServiceObject(
										contrFuomServices, username));
			}
			toskaDeassignFuomResult
					.setContractFuomService(totemContrFuomServList);
		} else {
			toskaDeassignFuomResult
					.setContractFuomService(new ArrayList<com.sysabex.toska.model.freeUnit.ContractFuomService>());

		}

		FuomSet fuomSet = ToskaTotemFreeUnitConverter
				.convertTotemFuomSetObject(totemDeassignFuomResult.getFuomSet(),
						username);
		toskaDeassignFuomResult.setFuomSet(fuomSet);

		HashMap<String, String> resultInfoHash = totemDeassignFuomResult
				.getClientInfo();

		// First client-info entry only, with the same ordering caveat as in the assign conversion;
		// an empty map leaves error code and description unset.
		Iterator<String> resultInfoIt = resultInfoHash.keySet().iterator();
		if (resultInfoIt.hasNext()) {
			String resultCode = resultInfoIt.next();
			String resultDesc = resultInfoHash.get(resultCode);
			toskaDeassignFuomResult.setErrorCode(resultCode);
			toskaDeassignFuomResult.setErrorDesc(resultDesc);
		}
		toskaDeassignFuomResult.setUserName(totemDeassignFuomResult
				.getUserName());
		toskaDeassignFuomResult.setStatus(totemDeassignFuomResult.getStatus());

		if (totemDeassignFuomResult.generateDetailedErrorMessage() != null) {
			toskaDeassignFuomResult
					.setErrorMessage(totemDeassignFuomResult
							.generateDetailedErrorMessage());
		} else {
			toskaDeassignFuomResult.setErrorMessage(totemDeassignFuomResult
					.getMessage());
		}

		return toskaDeassignFuomResult;
	}

	/**
	 * Copies operation id, status, group id and user name, and converts the shared group if
	 * present. The error message comes from generateDetailedErrorMessage alone, so unlike the
	 * assign and deassign conversions there is no fallback to getMessage and the message may be
	 * null.
	 */
	public static CreateFuomGroupResult convertTotemCreateGroupObject(
			com.sysabex.totem.CreateSharedFuomGroupResult totemCreateGroupResult) {

		CreateFuomGroupResult toskaCreateGroupResult = new CreateFuomGroupResult();
		toskaCreateGroupResult.setChannelOperationId(totemCreateGroupResult
				.getChannelOperationId());

		toskaCreateGroupResult.setStatus(totemCreateGroupResult.getStatus());

		toskaCreateGroupResult.setGroupId(totemCreateGroupResult.getGroupId());
		toskaCreateGroupResult
				.setUserName(totemCreateGroupResult.getUserName());
		SharedFuomGroup totemFuomGroup = totemCreateGroupResult
				.getSharedFuomGroup();

		// A missing group becomes an empty FuomGroup, so the result's group is not null.
		if (totemFuomGroup != null) {

			toskaCreateGroupResult
					.setFuomGroup(ToskaTotemFreeUnitConverter
							.convertTotemFuomGroupObject(totemFuomGroup));

		} else {
			toskaCreateGroupResult.setFuomGroup(new FuomGroup());
		}

		toskaCreateGroupResult.setStatus(totemCreateGroupResult.getStatus());
		toskaCreateGroupResult
				.setErrorMessage(totemCreateGroupResult
						.generateDetailedErrorMessage());

		// errorDesc is set only for a business exception whose exception object and cause are
		// present. It holds the string form of that exception's cause, not of the exception itself.
		if (totemCreateGroupResult.containsBusinessException()) {
			TotemException totemException = totemCreateGroupResult
					.getException();
			if (totemException != null && totemException.getCause() != null) {
				toskaCreateGroupResult.setErrorDesc(totemException.getCause()
						.toString());
			}

		}

		return toskaCreateGroupResult;
	}

	/**
	 * Performs the same steps as convertTotemCreateGroupObject on the same totem result type but
	 * fills a CreateSharedFuomGroupResult; a change made to one method is not reflected in the
	 * other.
	 */
	public static CreateSharedFuomGroupResult convertTotemCreateSharedGroupObject(
			com.sysabex.totem.CreateSharedFuomGroupResult totemCreateSharedGroupResult) {

		CreateSharedFuomGroupResult toskaCreateSharedGroupResult = new CreateSharedFuomGroupResult();
		toskaCreateSharedGroupResult
				.setChannelOperationId(totemCreateSharedGroupResult
						.getChannelOperationId());

		toskaCreateSharedGroupResult.setStatus(totemCreateSharedGroupResult
				.getStatus());

		toskaCreateSharedGroupResult.setGroupId(totemCreateSharedGroupResult
				.getGroupId());
		toskaCreateSharedGroupResult
				.setUserName(totemCreateSharedGroupResult.getUserName());
		SharedFuomGroup totemFuomGroup = totemCreateSharedGroupResult
				.getSharedFuomGroup();

		if (totemFuomGroup != null) {

			toskaCreateSharedGroupResult
					.setFuomGroup(ToskaTotemFreeUnitConverter
							.convertTotemFuomGroupObject(totemFuomGroup));

		} else {
			toskaCreateSharedGroupResult.setFuomGroup(new FuomGroup());
		}

		toskaCreateSharedGroupResult
				.setStatus(totemCreateSharedGroupResult.getStatus());
		toskaCreateSharedGroupResult
				.setErrorMessage(totemCreateSharedGroupResult
						.generateDetailedErrorMessage());

		// errorDesc follows the same rule as in group creation: the cause's string form, set only
		// for a business exception with a non-null exception and cause.
		if (totemCreateSharedGroupResult.containsBusinessException()) {
			TotemException totemException = totemCreateSharedGroupResult
					.getException();
			if (totemException != null && totemException.getCause() != null) {
				toskaCreateSharedGroupResult.setErrorDesc(totemException
						.getCause().toString());
			}

		}

		return toskaCreateSharedGroupResult;
	}

	/**
	 * Copies operation id, status, group id and user name, and converts the group with the
	 * empty-FuomGroup fallback. The error message comes only from generateDetailedErrorMessage. No
	 * username argument is needed because no contract services are converted.
	 */
	public static DeleteFuomGroupResult convertTotemDeleteGroupObject(
			DeleteSharedFuomGroupResult totemDeleteGroupResult) {

		DeleteFuomGroupResult toskaDeleteGroupResult = new DeleteFuomGroupResult();
		toskaDeleteGroupResult.setChannelOperationId(totemDeleteGroupResult
				.getChannelOperationId());
		toskaDeleteGroupResult.setStatus(totemDeleteGroupResult.getStatus());
		toskaDeleteGroupResult.setGroupId(totemDeleteGroupResult.getGroupId());
		toskaDeleteGroupResult.setUserName(totemDeleteGroupResult.getUserName());
		SharedFuomGroup totemFuomGroup = totemDeleteGroupResult
				.getSharedFuomGroup();

		if (totemFuomGroup != null) {

			toskaDeleteGroupResult
					.setFuomGroup(ToskaTotemFreeUnitConverter
							.convertTotemFuomGroupObject(totemFuomGroup));

		} else {
			toskaDeleteGroupResult.setFuomGroup(new FuomGroup());
		}
		toskaDeleteGroupResult
				.setErrorMessage(totemDeleteGroupResult
						.generateDetailedErrorMessage());

		// Without a business exception, or when the exception or its cause is null, errorDesc is
		// left unset.
		if (totemDeleteGroupResult.containsBusinessException()) {
			TotemException totemException = totemDeleteGroupResult
					.getException();
			if (totemException != null && totemException.getCause() != null) {
				toskaDeleteGroupResult.setErrorDesc(totemException.getCause()
						.toString());
			}

		}

		return toskaDeleteGroupResult;
	}

	/**
	 * Copies no channel or contract. It converts the contract free-unit services with the given
	 * username, turning a null list into an empty one, and copies user name, status and the
	 * detailed error message.
	 */
	public static FuomGroupAddMemberResult convertTotemAddMemberObject(
			SharedFuomAddMemberResult totemAddMemberResult, String username) {
		FuomGroupAddMemberResult toskaAddMemberResult = new FuomGroupAddMemberResult();
		toskaAddMemberResult.setChannelOperationId(totemAddMemberResult
				.getChannelOperationId());

		List<com.sysabex.toska.model.freeUnit.ContractFuomService> totemContrFuomServList = new ArrayList<com.sysabex.toska.model.freeUnit.ContractFuomService>();

		List<ContractFuomService> contFuomServList = totemAddMemberResult
				.getContractFuomService();
		if (contFuomServList != null) {
			Iterator<ContractFuomService> contrFuomIte = contFuomServList
					.iterator();
			while (contrFuomIte.hasNext()) {
				ContractFuomService contrFuomServices = contrFuomIte.next();
				totemContrFuomServList
						.add(ToskaTotemFreeUnitConverter
								.convertTotemContractFuomServiceObject(
										contrFuomServices, username));
			}
			toskaAddMemberResult.setContractFuomService(totemContrFuomServList);
		} else {
			toskaAddMemberResult
					.setContractFuomService(new ArrayList<com.sysabex.toska.model.freeUnit.ContractFuomService>());
		}

		toskaAddMemberResult.setUserName(totemAddMemberResult.getUserName());

		toskaAddMemberResult.setStatus(totemAddMemberResult.getStatus());

		toskaAddMemberResult.setErrorMessage(totemAddMemberResult
				.generateDetailedErrorMessage());

		// errorDesc gets the cause's toString only when a business exception with a cause is
		// present.
		if (totemAddMemberResult.containsBusinessException()) {
			TotemException totemException = totemAddMemberResult.getException();
			if (totemException != null && totemException.getCause() != null) {
				toskaAddMemberResult.setErrorDesc(totemException.getCause()
						.toString());
			}

		}

		return toskaAddMemberResult;
	}

	/**
	 * Combines the deassign conversion's channel handling, with the same empty-description and
	 * -99999999 fallback, with the member-service conversion of convertTotemAddMemberObject; no
	 * contract is copied.
	 */
	public static FuomGroupDeleteMemberResult convertTotemDeleteMemberObject(
			DeleteMemberResult totemDeleteMemberResult, String username) {
		FuomGroupDeleteMemberResult toskaDeleteMemberResult = new FuomGroupDeleteMemberResult();
		com.sysabex.toska.model.Channel channel = new com.sysabex.toska.model.Channel();
		if (totemDeleteMemberResult.getChannel() != null) {
			channel.setChannelDesc(totemDeleteMemberResult.getChannel()
					.getDescription());
			channel.setChannelCode(totemDeleteMemberResult.getChannel().getId());
		} else {

			channel.setChannelDesc("");
			channel.setChannelCode(-99999999);

		}
		toskaDeleteMemberResult.setChannel(channel);

		List<com.sysabex.toska.model.freeUnit.ContractFuomService> totemContrFuomServList = new ArrayList<com.sysabex.toska.model.freeUnit.ContractFuomService>();
		List<ContractFuomService> contFuomServList = totemDeleteMemberResult
				.getContractFuomService();
		// A null service list becomes an empty list, as in the other conversions.
		if (contFuomServList != null) {
			Iterator<ContractFuomService> contrFuomIte = contFuomServList
					.iterator();
			while (contrFuomIte.hasNext()) {
				ContractFuomService contrFuomServices = contrFuomIte.next();
				totemContrFuomServList
						.add(ToskaTotemFreeUnitConverter
								.convertTotemContractFuomServiceObject(
										contrFuomServices, username));
			}
			toskaDeleteMemberResult
					.setContractFuomService(totemContrFuomServList);
		} else {
			toskaDeleteMemberResult
					.setContractFuomService(new ArrayList<com.sysabex.toska.model.freeUnit.ContractFuomService>());
		}
		toskaDeleteMemberResult.setUserName(totemDeleteMemberResult
				.getUserName());

		toskaDeleteMemberResult.setStatus(totemDeleteMemberResult.getStatus());

		toskaDeleteMemberResult.setErrorMessage(totemDeleteMemberResult
				.generateDetailedErrorMessage());

		// Same business-exception rule for errorDesc as in the other group and member conversions.
		if (totemDeleteMemberResult.containsBusinessException()) {
			TotemException totemException = totemDeleteMemberResult
					.getException();
			if (totemException != null && totemException.getCause() != null) {
				toskaDeleteMemberResult.setErrorDesc(totemException.getCause()
						.toString());
			}

		}

		return toskaDeleteMemberResult;
	}

}
