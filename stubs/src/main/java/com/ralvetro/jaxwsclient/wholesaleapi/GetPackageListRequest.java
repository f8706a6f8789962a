// Stand-in for the generated JAX-WS client of the wholesale API: request element of getPackageList.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;

/**
 * Wraps one GetPackageList holding a HeaderType130 and usageType, both null until set.
 */
public class GetPackageListRequest {
	private GetPackageList getPackageList;

	public GetPackageList getGetPackageList() {
		return getPackageList;
	}

	public void setGetPackageList(GetPackageList getPackageList) {
		this.getPackageList = getPackageList;
	}

	public static class GetPackageList {
		private HeaderType130 header;
		private BigInteger usageType;

		public HeaderType130 getHeader() {
			return header;
		}

		public void setHeader(HeaderType130 header) {
			this.header = header;
		}

		public BigInteger getUsageType() {
			return usageType;
		}

		public void setUsageType(BigInteger usageType) {
			this.usageType = usageType;
		}
	}
}
