package com.sysabex.toska.model;

import java.util.List;

public class CompanyCustomer extends Customer {
	/**
	 * Fixed serialVersionUID; changing it breaks reading previously serialized instances.
	 */
	static final long serialVersionUID = 8150849980169920966L;

	private CompanyInfo companyInfo;
	/**
	 * Raw List, so the element type is not enforced; the list is stored and returned by reference.
	 */
	private List authorizedPersons;
	private CorporateDirectory corporateDirectory;
	/**
	 * Reads 0 until set; it is not computed from authorizedPersons or any other field.
	 */
	private int currentLineCount;

	/**
	 * @return Returns the companyInfo.
	 */
	public CompanyInfo getCompanyInfo() {
		return companyInfo;
	}

	/**
	 * @param iCompanyInfo
	 *            The companyInfo to set.
	 */
	public void setCompanyInfo(CompanyInfo iCompanyInfo) {
		this.companyInfo = iCompanyInfo;
	}

	/**
	 * @return Returns the currentLineCount.
	 */
	public int getCurrentLineCount() {
		return currentLineCount;
	}

	/**
	 * @param currentLineCount
	 *            The currentLineCount to set.
	 */
	public void setCurrentLineCount(int currentLineCount) {
		this.currentLineCount = currentLineCount;
	}

	/**
	 * @return Returns the corporateDirectory.
	 */
	public CorporateDirectory getCorporateDirectory() {
		return corporateDirectory;
	}

	/**
	 * @param corporateDirectory
	 *            The corporateDirectory to set.
	 */
	public void setCorporateDirectory(CorporateDirectory corporateDirectory) {
		this.corporateDirectory = corporateDirectory;
	}

	public List getAuthorizedPersons() {
		return authorizedPersons;
	}

	public void setAuthorizedPersons(List persons) {
		this.authorizedPersons = persons;
	}

}
