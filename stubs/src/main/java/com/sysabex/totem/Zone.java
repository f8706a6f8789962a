// Stand-in for the tariff system's (Totem) zone, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;

public class Zone implements Serializable {

	private static final long serialVersionUID = 1L;

	private ZoneGroup zoneGroup;

	public ZoneGroup getZoneGroup() {
		return zoneGroup;
	}

	public void setZoneGroup(ZoneGroup zoneGroup) {
		this.zoneGroup = zoneGroup;
	}
}
