// Stand-in for the e-mail service's JAX-RPC holder of a member result (generated Axis client).
package com.selritix.ws.member.holders;

import com.selritix.ws.member.EmMemberResult;

public final class EmMemberResultHolder implements javax.xml.rpc.holders.Holder {
	public EmMemberResult value;

	public EmMemberResultHolder() {
	}

	public EmMemberResultHolder(EmMemberResult value) {
		this.value = value;
	}
}
