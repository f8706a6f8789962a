/*
 * Builds a BA_BASIC_DATA record from a customer for the UCCS side. Each customer subtype fills its
 * own fields, and most coded values go through CodeConverter.getSystemCode lookups. The customer's
 * first product must carry a contract. That contract supplies the dealer's cost center and dealer
 * id. The employee flag comes from the optional create parameters and falls back to "N".
 */
package com.sysabex.toska.util.uccs;

import com.drarimex.ucc.bo.BA_BASIC_DATA;
import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.ContentProvider;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.PersonalCustomer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.util.CodeConverter;
import com.sysabex.toska.util.UtilDate;

public class ToskaCustomerToUccsCustomerMapper {

	/**
	 * Any customer that is not one of the three subtypes checked below gets an empty customer
	 * type. It still passes through the product, contract and employee steps.
	 */
	public static BA_BASIC_DATA getBaBasicData(Customer customer) throws Exception

	{
		BA_BASIC_DATA baBasicData = new BA_BASIC_DATA();
		CodeConverter codeConverter = new CodeConverter();

		String customerType ="";
		if(customer instanceof PersonalCustomer){

			String birthDate = null;
			if(((PersonalCustomer) customer).getPersonalInfo().getBirthDate() != null){
				birthDate = UtilDate.getUcapiFormattedDate(((PersonalCustomer) customer).getPersonalInfo().getBirthDate());
			}
			baBasicData.setCS_BIRTHDT(birthDate);

			// An empty maiden name is stored as null. A null name also ends up as null, because
			// the equals test fails and the getter's null is passed through.
			if("".equals(((PersonalCustomer) customer).getPersonalInfo().getMothersMaidenName()))
				baBasicData.setCS_PASSWORD(null);
			else
				baBasicData.setCS_PASSWORD(((PersonalCustomer) customer).getPersonalInfo().getMothersMaidenName());

			String atrSex = null;
			// A gender of 0 means none is given, so CS_SEX stays null and no lookup runs.
			if(((PersonalCustomer) customer).getPersonalInfo().getGender() != 0){
				atrSex = (String)codeConverter.getSystemCode("Sex", ((PersonalCustomer) customer).getPersonalInfo().getGender()+"", 2);
			}
			baBasicData.setCS_SEX(atrSex);


			String atrMaritalStatus = (String)codeConverter.getSystemCode("MaritalStatus", new Integer(((PersonalCustomer) customer).getPersonalInfo().getMaritalStatus()), 2);
			// A looked-up code of "0" leaves the marital status unset. Any other code must be
			// numeric for parseInt.
			if(!atrMaritalStatus.equals("0"))
				baBasicData.setCS_MARITAL_STATUS(Integer.parseInt(atrMaritalStatus));



			String atrNationality = (String)codeConverter.getSystemCode("Nationality", new Integer(((PersonalCustomer) customer).getPersonalInfo().getNationality()), 2);

			// The nationality code is parsed without a null check, so it must always be numeric
			// here.
			baBasicData.setCS_NATIONALITY(Integer.parseInt(atrNationality));

			customerType = (String)codeConverter.getSystemCode("CustomerType", ((PersonalCustomer) customer).getType()+"", 2);
			((PersonalCustomer) customer).getRatePlan();

		}else if(customer instanceof CompanyCustomer){

			if(((CompanyCustomer) customer).getCompanyInfo().getTradeSector() != 0){
				String atrTradeSector = (String)codeConverter.getSystemCode("TradeSector", ((CompanyCustomer) customer).getCompanyInfo().getTradeSector()+"", 2);
				baBasicData.setCS_TRD_CODE(atrTradeSector);
			}

			// The lookup result is turned into text and parsed again. A null result becomes the
			// text "null", which the Integer constructor rejects.
			java.lang.Integer atrTradeArea = new java.lang.Integer(""+codeConverter.getSystemCode("TradeArea", ((CompanyCustomer) customer).getCompanyInfo().getTradeArea()+"", 2));
			baBasicData.setCS_AREA_CODE(atrTradeArea);


			String atrNationality = (String)codeConverter.getSystemCode("Nationality", ""+((CompanyCustomer) customer).getCompanyInfo().getNationality(), 2);
			// The nationality is only set when the lookup gives a real value. It is skipped when
			// the result is null or the literal text "null".
			if((atrNationality != null) && (!atrNationality.equals("null")))
				baBasicData.setCS_NATIONALITY(Integer.parseInt(atrNationality));

			baBasicData.setCS_COMPNO(((CompanyCustomer) customer).getCompanyInfo().getTaxOffice());
			baBasicData.setCS_TAXNO(((CompanyCustomer) customer).getCompanyInfo().getTaxNo());


			customerType = (String)codeConverter.getSystemCode("CustomerType", ((CompanyCustomer) customer).getType()+"", 2);
			((CompanyCustomer) customer).getRatePlan();

		}else if(customer instanceof ContentProvider){

			customerType = (String)codeConverter.getSystemCode("CustomerType", ((ContentProvider) customer).getType()+"", 2);
			((CompanyCustomer) customer).getRatePlan();
		}

		// Only the first product is used. It must implement Contractable for the cast to succeed.
		Product product = (Product)customer.getProducts().get(0);
		Contractable contractable = (Contractable)product;
		Contract contract = contractable.getContract();

		// With no contract the method stops here with a DataAccessException naming the product id.
		// No customer type or dealer fields are written.
		if(contract == null)
			throw new DataAccessException("Müşteri kontratı tanımlı değil. Product Id : " + product.getId());
		baBasicData.setCS_CUSTTYPE(customerType);

		// With no dealer, both the cost center and the dealer id stay unset.
		if(contract.getDealer()!= null)
			baBasicData.setCS_CSTC_CODE(contract.getDealer().getCostCenter().getCostCenterID());





		// No create parameters means the customer is treated as a non-employee.
		if(null!=customer.getCustomerCreateParameters()) {
			boolean isEmployee =customer.getCustomerCreateParameters().getBscsCustomerEmployee();
			if(isEmployee) {
				baBasicData.setCS_EMPLOYEE("Y");
			}else {
				baBasicData.setCS_EMPLOYEE("N");
			}
		}
		else {
			baBasicData.setCS_EMPLOYEE("N");
		}




		if(contract.getDealer() != null)
			baBasicData.setDL_ID((int)contract.getDealer().getDealerId());


		return baBasicData;

	}

}
