// Stand-in for the generated JAX-WS client of the wholesale API: request element of getShortNumberList.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetShortNumberListRequest {
	private GetShortNumberList getShortNumberList;

	public GetShortNumberList getGetShortNumberList() {
		return getShortNumberList;
	}

	public void setGetShortNumberList(GetShortNumberList getShortNumberList) {
		this.getShortNumberList = getShortNumberList;
	}

	public static class GetShortNumberList {
		private HeaderType12 header;
		private String virtualMsisdn;

		public HeaderType12 getHeader() {
			return header;
		}

		public void setHeader(HeaderType12 header) {
			this.header = header;
		}

		public String getVirtualMsisdn() {
			return virtualMsisdn;
		}

		public void setVirtualMsisdn(String virtualMsisdn) {
			this.virtualMsisdn = virtualMsisdn;
		}
	}
}
