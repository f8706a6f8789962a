// Stand-in for the tariff system's (Totem) result of creating a shared free unit group.
package com.sysabex.totem;

public class CreateSharedFuomGroupResult extends FuomResult {

	private static final long serialVersionUID = 1L;

	private int groupId;
	private SharedFuomGroup sharedFuomGroup;

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public SharedFuomGroup getSharedFuomGroup() {
		return sharedFuomGroup;
	}

	public void setSharedFuomGroup(SharedFuomGroup sharedFuomGroup) {
		this.sharedFuomGroup = sharedFuomGroup;
	}
}
