// Stand-in for the generated JAX-WS client of the wholesale API: request element of updateSmsOption.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class UpdateSmsOptionRequest {
	private UpdateSmsOption updateSmsOption;

	public UpdateSmsOption getUpdateSmsOption() {
		return updateSmsOption;
	}

	public void setUpdateSmsOption(UpdateSmsOption updateSmsOption) {
		this.updateSmsOption = updateSmsOption;
	}

	public static class UpdateSmsOption {
		private HeaderType19 header;
		private String virtualMsisdn;
		private String smsOption;
		private String optionValue;

		public HeaderType19 getHeader() {
			return header;
		}

		public void setHeader(HeaderType19 header) {
			this.header = header;
		}

		public String getVirtualMsisdn() {
			return virtualMsisdn;
		}

		public void setVirtualMsisdn(String virtualMsisdn) {
			this.virtualMsisdn = virtualMsisdn;
		}

		public String getSmsOption() {
			return smsOption;
		}

		public void setSmsOption(String smsOption) {
			this.smsOption = smsOption;
		}

		public String getOptionValue() {
			return optionValue;
		}

		public void setOptionValue(String optionValue) {
			this.optionValue = optionValue;
		}
	}
}
