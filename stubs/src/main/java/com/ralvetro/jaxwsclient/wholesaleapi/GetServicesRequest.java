// Stand-in for the generated JAX-WS client of the wholesale API: request element of getServices.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class GetServicesRequest {
	private GetServices getServices;

	public GetServices getGetServices() {
		return getServices;
	}

	public void setGetServices(GetServices getServices) {
		this.getServices = getServices;
	}

	public static class GetServices {
		private HeaderType18 header;

		public HeaderType18 getHeader() {
			return header;
		}

		public void setHeader(HeaderType18 header) {
			this.header = header;
		}
	}
}
