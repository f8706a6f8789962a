/*
 * A PersonalCustomer subclass that adds an ID type, the ID details, the CompanyCustomer it belongs
 * to, an AuthorizedPersonContract and a password. Each added member is a plain getter or setter.
 */
package com.sysabex.toska.model;

public class AuthorizedPerson extends PersonalCustomer 
{
    /**
     * Kept separately from idInfo. Nothing in this class keeps the two consistent.
     */
    private short idType;
    private IDInfo idInfo;
    private CompanyCustomer companyCustomer;
    private AuthorizedPersonContract authorizedPersonContract;
    /**
     * Stored and returned exactly as given, with no change in this class.
     */
    private String password;

	public short getIdType() {
		return idType;
	}

	public void setIdType(short idType) {
		this.idType = idType;
	}

	public IDInfo getIdInfo() {
		return idInfo;
	}

	public void setIdInfo(IDInfo idInfo) {
		this.idInfo = idInfo;
	}

	public CompanyCustomer getCompanyCustomer() {
		return companyCustomer;
	}

	public void setCompanyCustomer(CompanyCustomer companyCustomer) {
		this.companyCustomer = companyCustomer;
	}
         
    public String getPassword() {
        return password;
    }

    public void setPassword(String string) {
        password = string;
    }
    
    public AuthorizedPersonContract getAuthorizedPersonContract() {
		return authorizedPersonContract;
	}

	public void setAuthorizedPersonContract(
			AuthorizedPersonContract authorizedPersonContract) {
		this.authorizedPersonContract = authorizedPersonContract;
	}
}
