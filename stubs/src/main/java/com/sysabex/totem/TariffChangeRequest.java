// Stand-in for the tariff system's (Totem) tariff change request, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class TariffChangeRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	private String requestedBy;
	private Channel channel;
	private String status;
	private Date requestedDate;
	private Date processDate;
	private String errorMessage;
	private Tariff tariff;
	private AdvantagePackage advantagePackage;
	private List<DiscountedMsisdnGroup> discountedMsisdnGroups;

	public static final String STATUS_WAITING = "W";
	public static final String STATUS_PROCESSED = "P";
	public static final String STATUS_ERROR = "E";
	public static final String STATUS_CANCELLED = "C";

	/**
	 * Text of a request status code; an unknown code is returned as it is.
	 */
	public static String getStatusDescription(String status) {
		if (STATUS_WAITING.equals(status)) {
			return "Waiting";
		}
		if (STATUS_PROCESSED.equals(status)) {
			return "Processed";
		}
		if (STATUS_ERROR.equals(status)) {
			return "Error";
		}
		if (STATUS_CANCELLED.equals(status)) {
			return "Cancelled";
		}
		return status;
	}

	public String getRequestedBy() {
		return requestedBy;
	}

	public void setRequestedBy(String requestedBy) {
		this.requestedBy = requestedBy;
	}

	public Channel getChannel() {
		return channel;
	}

	public void setChannel(Channel channel) {
		this.channel = channel;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getRequestedDate() {
		return requestedDate;
	}

	public void setRequestedDate(Date requestedDate) {
		this.requestedDate = requestedDate;
	}

	public Date getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Date processDate) {
		this.processDate = processDate;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public Tariff getTariff() {
		return tariff;
	}

	public void setTariff(Tariff tariff) {
		this.tariff = tariff;
	}

	public AdvantagePackage getAdvantagePackage() {
		return advantagePackage;
	}

	public void setAdvantagePackage(AdvantagePackage advantagePackage) {
		this.advantagePackage = advantagePackage;
	}

	public List<DiscountedMsisdnGroup> getDiscountedMsisdnGroups() {
		return discountedMsisdnGroups;
	}

	public void setDiscountedMsisdnGroups(List<DiscountedMsisdnGroup> discountedMsisdnGroups) {
		this.discountedMsisdnGroups = discountedMsisdnGroups;
	}
}
