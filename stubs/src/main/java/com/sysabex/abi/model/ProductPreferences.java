// Stand-in for the order management system's (ABI) preferences of an ordered product.
package com.sysabex.abi.model;

import java.io.Serializable;

public class ProductPreferences implements Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean isInternationalRoaming;
	private Boolean isInternationalCalling;
	private Boolean isDirectoryListing;
	private Boolean isAdvertisement;
	private Boolean is900ServicesEnabled;
	private Boolean ozelCell;
	private Boolean isCustomerDataProcessingEnabled;
	private Boolean isServiceNews;
	private Boolean isInvoiceDetail;

	public Boolean getIsInternationalRoaming() {
		return isInternationalRoaming;
	}

	public void setIsInternationalRoaming(Boolean isInternationalRoaming) {
		this.isInternationalRoaming = isInternationalRoaming;
	}

	public Boolean getIsInternationalCalling() {
		return isInternationalCalling;
	}

	public void setIsInternationalCalling(Boolean isInternationalCalling) {
		this.isInternationalCalling = isInternationalCalling;
	}

	public Boolean getIsDirectoryListing() {
		return isDirectoryListing;
	}

	public void setIsDirectoryListing(Boolean isDirectoryListing) {
		this.isDirectoryListing = isDirectoryListing;
	}

	public Boolean getIsAdvertisement() {
		return isAdvertisement;
	}

	public void setIsAdvertisement(Boolean isAdvertisement) {
		this.isAdvertisement = isAdvertisement;
	}

	public Boolean getIs900ServicesEnabled() {
		return is900ServicesEnabled;
	}

	public void setIs900ServicesEnabled(Boolean is900ServicesEnabled) {
		this.is900ServicesEnabled = is900ServicesEnabled;
	}

	public Boolean getOzelCell() {
		return ozelCell;
	}

	public void setOzelCell(Boolean ozelCell) {
		this.ozelCell = ozelCell;
	}

	public Boolean getIsCustomerDataProcessingEnabled() {
		return isCustomerDataProcessingEnabled;
	}

	public void setIsCustomerDataProcessingEnabled(Boolean isCustomerDataProcessingEnabled) {
		this.isCustomerDataProcessingEnabled = isCustomerDataProcessingEnabled;
	}

	public Boolean getIsServiceNews() {
		return isServiceNews;
	}

	public void setIsServiceNews(Boolean isServiceNews) {
		this.isServiceNews = isServiceNews;
	}

	public Boolean getIsInvoiceDetail() {
		return isInvoiceDetail;
	}

	public void setIsInvoiceDetail(Boolean isInvoiceDetail) {
		this.isInvoiceDetail = isInvoiceDetail;
	}
}
