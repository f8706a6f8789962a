// Stand-in for the tariff system's (Totem) limit of discounted numbers in a zone group, which Toska converts to and from.
package com.sysabex.totem;

import com.sysabex.totem.util.Limit;

public class ZoneGroupLimit extends Limit {

	private static final long serialVersionUID = 1L;

	private int id;
	private ZoneGroup zoneGroup;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public ZoneGroup getZoneGroup() {
		return zoneGroup;
	}

	public void setZoneGroup(ZoneGroup zoneGroup) {
		this.zoneGroup = zoneGroup;
	}
}
