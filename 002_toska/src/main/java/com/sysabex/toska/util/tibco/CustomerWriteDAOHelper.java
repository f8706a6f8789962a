/*
 * Converts a domain Customer into a UdbCustomer for the TIBCO side, and checks the name parts of
 * personal customers. prepareInputData sets the unique id and the ID list itself, then picks one
 * of three private fillers by runtime type. Each filler copies plain fields. For each coded field
 * it either writes -999 when the code is unset, or writes the code along with its description from
 * CommonCodeManager. Any failed lookup is rethrown as DataAccessException, so a failed call
 * returns no UdbCustomer at all. script_3 and script_5 only read the PersonalInfo name parts and
 * change nothing.
 */
package com.sysabex.toska.util.tibco;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.CompanyInfo;
import com.sysabex.toska.model.ContentProvider;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.PersonalCustomer;
import com.sysabex.toska.model.PersonalInfo;
import com.sysabex.toska.model.User;
import com.sysabex.toska.util.CommonCodeManager;

import java.sql.Date;
import java.util.Objects;
import java.util.Vector;

/**
 * Class for encomplating TIBCO related processes of CustomerWriteDAO
 * 
 */
public class CustomerWriteDAOHelper {
	

	/**
	 * Checks whether a personal customer has any name part set.
	 * 
	 * @param Customer customer to check
	 * @return true if the customer is a personal customer with a name, last name or second name
	 */
	public static  boolean script_3(Customer Customer)
	{
	    // Stays false for any non-personal customer, including null, because instanceof is false
	    // for null.
	    boolean log = false;
	    if (Customer instanceof PersonalCustomer)
	    {
	      // One non-null part is enough; an empty string counts as set because only null is
	      // tested. getPersonalInfo must not return null here, or the call fails with
	      // NullPointerException.
	      if ((((PersonalCustomer)Customer).getPersonalInfo().getName() != null) ||
	          (((PersonalCustomer)Customer).getPersonalInfo().getLastName() != null) ||
	          (((PersonalCustomer)Customer).getPersonalInfo().getSecondName() != null))
	    {
	        log = true;
	    }
	    }  
	    return log;
	  }


	/**
	 * Checks whether the name parts of two personal customers differ.
	 * 
	 * @param customerOld old customer to be updated
	 * @param customerNew new customer that will replace old if required
	 * @return true if the name, last name or second name differs
	 */
	public static  boolean script_5(Customer customerOld, Customer customerNew)
	{
	    // Both arguments are cast to PersonalCustomer without a check, so callers must pass
	    // personal customers, or ClassCastException is thrown. Objects.equals treats two nulls as
	    // equal and null against a value as different: an old last name of null and a new one of
	    // "X" gives true.
	    boolean retValue = false;
	    if (!Objects.equals(((PersonalCustomer)customerOld).getPersonalInfo().getName(), ((PersonalCustomer)customerNew).getPersonalInfo().getName()))
	    {
	        retValue = true;
	    }
	    // The checks never return early, and each can only set the flag to true, so the result is
	    // the OR of all three comparisons.
	    if (!Objects.equals(((PersonalCustomer)customerOld).getPersonalInfo().getLastName(), ((PersonalCustomer)customerNew).getPersonalInfo().getLastName()))
	    {
	        retValue = true;
	    }
	    if (!Objects.equals(((PersonalCustomer)customerOld).getPersonalInfo().getSecondName(), ((PersonalCustomer)customerNew).getPersonalInfo().getSecondName()))
	    {
	        retValue = true;
	    }
	    return retValue;
	    }

	  public static  void script_6()
	    {
	    }

	  public static  void script_7()
	  {
	  }

	  public static  void script_8()
	  {

	  }

	  public static  boolean script_9()
	  {
	    return true;
	  }

	  public static  void script_10()
	    {
	    }

	  public static  void script_11()
	  {
	  }


/**
 * Builds the TIBCO customer object from the given customer.
 * 
 * @param customer customer object that to be updated
 * @param user User object passing audit information to update
 * @return customer object filled for the update customer operation in tibco
 */
public static UdbCustomer prepareInputData(Customer customer, User user ) throws DataAccessException
 {

  Vector idInfoVector = new Vector();
  UdbCustomer tibCustomer = new UdbCustomer();
  // The id and the ID list are set outside the type branches, so a customer of none of the three
  // handled types still gets both, and nothing else.
  tibCustomer.setUniqueId(new Integer(customer.getId()));
  idInfoVector = customer.getIDInfos();

  // ContentProvider is tested before CompanyCustomer, so an object that matches both takes the
  // ContentProvider branch with its fixed type code.
  if ( customer  instanceof PersonalCustomer ) {
    processPersonalCustomer( tibCustomer,  customer);
  }else if (customer instanceof ContentProvider ) {

    processContentProvider( tibCustomer, customer);
  }else if ( customer instanceof CompanyCustomer ) {
    processCompanyCustomer( tibCustomer, customer);
  }
  // The vector returned by getIDInfos is passed on as is, whichever type branch ran.
  tibCustomer.setCustIDList(idInfoVector);

  return tibCustomer;
 }

private static void processPersonalCustomer(UdbCustomer tibCustomer, Customer customer ) throws DataAccessException {
  // This cast depends on prepareInputData calling the method only after its instanceof test.
  PersonalInfo personalInfo = ((PersonalCustomer) customer).getPersonalInfo();
  try {
    // The type code and its description are set together. A failed lookup ends the whole
    // conversion as a DataAccessException that carries the cause's text.
    tibCustomer.setCustomerType(new Integer(customer.getType()));
    tibCustomer.setCustomerTypeDesc(CommonCodeManager.getDescriptionOfCode("CUSTOMER_TYPES", customer.getType()));
  }
  catch (Exception ex) {
    throw new DataAccessException("Could not retrieve profession desc from commonCode manager " + ex.toString());
  }

  tibCustomer.setTaxOffice(personalInfo.getTaxOffice());
  tibCustomer.setTaxNo(personalInfo.getTaxNo());

  // A code of 0 means unset: the field gets -999 and no lookup is made, so SexDesc stays unset.
  // The same rule, 0 becoming -999 with no description, holds for marital status, nationality,
  // education, profession and preferred name.
  if (personalInfo.getGender() == 0) {
    tibCustomer.setSex(new Integer(-999));
  }else{
    try {
      tibCustomer.setSex(new Integer(personalInfo.getGender()));
      tibCustomer.setSexDesc(CommonCodeManager.getDescriptionOfCode("GENDER", personalInfo.getGender()));
    }
    catch (Exception ex) {
      throw new DataAccessException("Could not retrieve profession desc from commonCode manager " + ex.toString());
    }
  }

  if (personalInfo.getMaritalStatus()==0){
    tibCustomer.setMaritalStatus( new Integer(-999) );
  }
  else {
    try {
      tibCustomer.setMaritalStatus(new Integer(personalInfo.getMaritalStatus()));
      tibCustomer.setMaritalStatusDesc(CommonCodeManager.getDescriptionOfCode("MARITAL_STATUS",
          personalInfo.getMaritalStatus()));
    }
    catch (Exception ex) {
      throw new DataAccessException("Could not retrieve profession desc from commonCode manager " + ex.toString());
    }
  }

  if ( personalInfo.getNationality() == 0) {
    tibCustomer.setNationality(new Integer(-999));
  }else {
    try {
      tibCustomer.setNationality(new Integer(personalInfo.getNationality()));
      tibCustomer.setNationalityDesc(CommonCodeManager.getDescriptionOfCode("NATIONALITY",
          personalInfo.getNationality()));
    }
    catch (Exception ex) {
      throw new DataAccessException("Could not retrieve profession desc from commonCode manager " + ex.toString() );
    }
  }

  if ( personalInfo.getEducationLevel()==0) {
    tibCustomer.setEduLevel(new Integer(-999));
  }else {
    try {
      tibCustomer.setEduLevel(new Integer(personalInfo.getEducationLevel()));
      tibCustomer.setEduLevelDesc(CommonCodeManager.getDescriptionOfCode("EDUCATION",
          personalInfo.getEducationLevel()));
    }
    catch (Exception ex) {
      throw new DataAccessException("Could not retrieve profession desc from commonCode manager " + ex.toString() );
    }
  }

  tibCustomer.setBirthPlace(personalInfo.getBirthPlace());
  // A null birth date leaves the field unset. Otherwise its millisecond value is wrapped in a new
  // java.sql.Date.
  if ( personalInfo.getBirthDate() != null )
    tibCustomer.setBirthDate(new Date(personalInfo.getBirthDate().getTime()));

  tibCustomer.setFatherName(personalInfo.getFatherName());
  tibCustomer.setMothersMaidenName(personalInfo.getMothersMaidenName());
  tibCustomer.setMotherName( personalInfo.getMotherName() );
  tibCustomer.setCiltNo(personalInfo.getCiltNo());

  // SayfaNo, KutukNo and CityId are boxed as they are, with no -999 substitution and no null
  // check.
  tibCustomer.setSayfaNo(new Integer(personalInfo.getSayfaNo()));

  tibCustomer.setKutukNo(new Integer(personalInfo.getKutukNo()));

  // Null and empty strings are skipped. Anything else goes through new Long, which throws an
  // unchecked NumberFormatException for text such as "12a"; it is outside any try block, so it is
  // not turned into DataAccessException.
  if ( personalInfo.getCitizenNumber() != null  &&
      (!"".equals(personalInfo.getCitizenNumber())) )
    tibCustomer.setCitizenNumber(new Long( personalInfo.getCitizenNumber()));

  tibCustomer.setAddressId( personalInfo.getAddressId()  );
  tibCustomer.setCityId(new Integer(personalInfo.getCityId()));

  if ( personalInfo.getProfession()==0 ) {
    tibCustomer.setJob(new Integer(-999));
  }else {
    try{
      tibCustomer.setJob(new Integer( personalInfo.getProfession()));
      tibCustomer.setJobDesc(CommonCodeManager.getDescriptionOfCode("PROFESSION", personalInfo.getProfession()));
    }
    catch (Exception ex) {
      throw new DataAccessException("Could not retrieve education desc from commonCode manager " + ex.toString() );
    }
  }

  if ( personalInfo.getPreferredName() == 0 ) {
    tibCustomer.setPreferredName(new Integer(-999));
  }else {
    try{
      tibCustomer.setPreferredName( new Integer(personalInfo.getPreferredName()));
      tibCustomer.setPreferredNameDesc(CommonCodeManager.getDescriptionOfCode("PREFERED_NAMES",
          personalInfo.getPreferredName()));
    }
    catch (Exception ex) {
      throw new DataAccessException("Could not retrieve education desc from commonCode manager " + ex.toString() );
    }
  }

  // Language uses -1 rather than 0 as the unset marker, so a language code of 0 is looked up under
  // PREFERED_LANGUAGES and keeps its value.
  if ( personalInfo.getPreferredLanguage() == -1){
    tibCustomer.setPreferredLang( new Integer(-999));
  }else {
    try {
      tibCustomer.setPreferredLang(new Integer(personalInfo.getPreferredLanguage()));
      tibCustomer.setPreferredLangDesc(CommonCodeManager.getDescriptionOfCode("PREFERED_LANGUAGES",
          personalInfo.getPreferredLanguage()));
    }
    catch (Exception ex) {
      throw new DataAccessException("Could not retrieve education desc from commonCode manager " + ex.toString() );
    }
  }

  // The second name fills the middle-name field; name and last name fill the first and last name
  // fields.
  tibCustomer.setMiddleName( personalInfo.getSecondName() );
  tibCustomer.setFName( personalInfo.getName() );
  tibCustomer.setLName( personalInfo.getLastName() );
}

private static void processContentProvider(UdbCustomer tibCustomer, Customer customer ) throws DataAccessException {
  CompanyInfo companyInfo = ((ContentProvider) customer).getCompanyInfo();

  try {
    // Content providers get the fixed type code 106 instead of customer.getType(). The same string
    // is parsed for both the code and the lookup, so the two always agree.
    tibCustomer.setCustomerType(new Integer("106"));
    tibCustomer.setCustomerTypeDesc(CommonCodeManager.getDescriptionOfCode("CUSTOMER_TYPES",
        Integer.parseInt("106")));
  }
  catch (Exception ex) {
    throw new DataAccessException("Could not retrieve profession desc from commonCode manager " + ex.toString());
  }

  tibCustomer.setTaxOffice( companyInfo.getTaxOffice());
  tibCustomer.setTaxNo( companyInfo.getTaxNo());
  // The company name goes into the last-name field, and the first and middle names stay unset. The
  // company path copies no personal fields.
  tibCustomer.setLName( companyInfo.getName());
  // Trade area and trade sector follow the same 0 to -999 rule, with lookups under TRADEAREA and
  // TRADESECTOR.
  if ( companyInfo.getTradeArea() == 0) {
    tibCustomer.setTradeArea( new Integer(-999) );
  }else {
    try{
      tibCustomer.setTradeArea( new Integer(companyInfo.getTradeArea()));
      tibCustomer.setTradeAreaDesc(CommonCodeManager.getDescriptionOfCode("TRADEAREA",
          companyInfo.getTradeArea()));
    }
    catch (Exception ex) {
      throw new DataAccessException("Could not retrieve education desc from commonCode manager " + ex.toString() );
    }
  }

  if ( companyInfo.getTradeSector()==0){
    tibCustomer.setTradeSector(new Integer(-999));
  }else {
    try {
      tibCustomer.setTradeSector(new Integer(companyInfo.getTradeSector()));
      tibCustomer.setTradeSectorDesc(CommonCodeManager.getDescriptionOfCode("TRADESECTOR",
          companyInfo.getTradeSector()));
    }
    catch (Exception ex) {
      throw new DataAccessException("Could not retrieve education desc from commonCode manager " + ex.toString() );
    }
  }
}

private static void processCompanyCustomer(UdbCustomer tibCustomer, Customer customer ) throws DataAccessException {
  CompanyInfo companyInfo = ((CompanyCustomer) customer).getCompanyInfo();
  try {
    // Matches the content-provider filler in every step except that the type code comes from
    // customer.getType(), and its description is looked up with that code.
    tibCustomer.setCustomerType( new Integer(customer.getType()));
    tibCustomer.setCustomerTypeDesc(CommonCodeManager.getDescriptionOfCode("CUSTOMER_TYPES", customer.getType()));
  }
  catch (Exception ex) {
    throw new DataAccessException("Could not retrieve profession desc from commonCode manager " + ex.toString());
  }

  tibCustomer.setTaxOffice( companyInfo.getTaxOffice());
  tibCustomer.setTaxNo( companyInfo.getTaxNo());
  tibCustomer.setLName( companyInfo.getName());

  // A trade area of 0 gives -999 and no TradeAreaDesc. Any other value is stored and described,
  // and a failed lookup becomes DataAccessException.
  if ( companyInfo.getTradeArea() == 0) {
    tibCustomer.setTradeArea(new Integer(-999));
  }else {
    try{
      tibCustomer.setTradeArea( new Integer(companyInfo.getTradeArea() ));
      tibCustomer.setTradeAreaDesc(CommonCodeManager.getDescriptionOfCode("TRADEAREA",
          companyInfo.getTradeArea()));
    }
    catch (Exception ex) {
      throw new DataAccessException("Could not retrieve education desc from commonCode manager " + ex.toString() );
    }
  }

  if (companyInfo.getTradeSector() == 0){
    tibCustomer.setTradeSector( new Integer(-999));
  }else {
    try {
      tibCustomer.setTradeSector(new Integer(companyInfo.getTradeSector()));
      tibCustomer.setTradeSectorDesc(CommonCodeManager.getDescriptionOfCode("TRADESECTOR",
          companyInfo.getTradeSector()));
    }
    catch (Exception ex) {
      throw new DataAccessException("Could not retrieve education desc from commonCode manager " + ex.toString() );
    }
  }
}
}
