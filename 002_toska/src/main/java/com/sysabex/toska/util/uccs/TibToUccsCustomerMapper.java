/*
 * Converts one customer record, held as a raw HashMap keyed by attribute names such as "atrTaxNo",
 * into a new BA_BASIC_DATA through the single static method getBaBasicData. Each key is read once,
 * in a fixed order, and copied into one setter. Coded attributes first go through a CodeConverter
 * lookup that takes a category name and the argument 2. Missing keys leave numeric fields unset
 * and set text fields to null or "", while flag keys become "Y", "N" or "". The first parse or
 * cast failure stops the mapping and propagates to the caller, so no partly filled object is
 * returned.
 */
package com.sysabex.toska.util.uccs;

import com.drarimex.ucc.bo.BA_BASIC_DATA;
import com.sysabex.toska.util.CodeConverter;

import java.util.HashMap;

public class TibToUccsCustomerMapper
{
    public TibToUccsCustomerMapper()
    {
    }

    /**
     * Values are read as Object and checked only for null, so a present key must hold the type its
     * branch casts to. That is text for the direct copies and the parseInt/parseFloat branches,
     * and whatever getSystemCode accepts for coded ones. A NumberFormatException or
     * ClassCastException from any field leaves through throws Exception.
     */
    public static BA_BASIC_DATA getBaBasicData(HashMap customer) throws Exception
    {
        // One converter serves every coded lookup in this call; it is created per call and not
        // kept.
        CodeConverter codeConverter = new CodeConverter();
        BA_BASIC_DATA baBasicData = new BA_BASIC_DATA();
        Object temp = null;

        temp = customer.get("atrPriceGroupCode");
        if (temp != null)
        {
            baBasicData.setCS_PRG_CODE((String)temp);
        }
        else
        {
            // An absent price group becomes "" rather than null, unlike most text fields below;
            // the reseller, bill information, bill cycle and employee fields also fall back to "".
            baBasicData.setCS_PRG_CODE("");
        }

        // Numeric fields have no else branch, so an absent key leaves the setter uncalled and the
        // field keeps its initial value. The text must be decimal digits: "12" gives 12, while ""
        // or "12a" throws NumberFormatException.
        temp = customer.get("atrRateplanCode");
        if (temp != null)
        {
            baBasicData.setCS_RP_CODE(Integer.parseInt((String) temp));
        }

        temp = customer.get("atrTradeSector");
        if (temp != null)
        {
            // The trade sector result is stored as returned, so for the "TradeSector" category the
            // converter must return a String.
            String atrTradeSector = (String) codeConverter.getSystemCode("TradeSector", temp, 2);
            baBasicData.setCS_TRD_CODE( atrTradeSector);
        }
        else
        {
            baBasicData.setCS_TRD_CODE(null);
        }

        temp = customer.get("atrTradeArea");
        if (temp != null)
        {
            // Unlike the other coded fields, the trade area result is cast to Integer and stored
            // without parsing, so getSystemCode must return an Integer for this category.
            Integer atrTradeArea = (Integer) codeConverter.getSystemCode("TradeArea", temp, 2);
            baBasicData.setCS_AREA_CODE(atrTradeArea);
        }

        temp = customer.get("atrCostCenterCode");
        if (temp != null)
        {
            baBasicData.setCS_CSTC_CODE(Integer.parseInt((String) temp));
        }

        temp = customer.get("atrTaxNo");
        if (temp != null)
        {
            baBasicData.setCS_TAXNO((String)temp);
        }else{
            baBasicData.setCS_TAXNO(null);
        }

        temp = customer.get("atrCompRegNo");
        if (temp != null)
        {
            baBasicData.setCS_COMPNO((String)temp);
        }else{
            baBasicData.setCS_COMPNO(null);
        }

        temp = customer.get("atrPassword");
        if (temp != null)
        {
            baBasicData.setCS_PASSWORD((String)temp);
        }
        else
        {
            baBasicData.setCS_PASSWORD(null);
        }

        temp = customer.get("atrIdentityType");
        if (temp != null)
        {
            // The identity type is converted first and then parsed, so the converted code must be
            // numeric text; a null result makes parseInt throw NumberFormatException.
            String atrIdentityType = (String) codeConverter.getSystemCode("IdentityType", temp, 2);
            baBasicData.setCS_IDT_CODE(Integer.parseInt(atrIdentityType));
        }

        temp = customer.get("atrIdNo");
        if (temp != null)
        {
            baBasicData.setCS_IDNO((String)temp);
        }else{
            baBasicData.setCS_IDNO(null);
        }

        temp = customer.get("atrBirthDate");
        if (temp != null)
        {
            baBasicData.setCS_BIRTHDT((String)temp);
        }

        temp = customer.get("atrResellerFlag");
        if (temp != null)
        {
            // The value's toString is compared with "true" exactly and case-sensitively. A Boolean
            // TRUE or the text "true" gives "Y", while "TRUE", "yes" or any other present value
            // gives "N"; only a missing key gives "".
            if (temp.toString().equals("true"))
            {
                baBasicData.setCS_RESELLER("Y");
            }
            else
            {
                baBasicData.setCS_RESELLER("N");
            }
        }else{
            baBasicData.setCS_RESELLER("");
        }

        temp = customer.get("atrSocialSecurityNo");
        if (temp != null)
        {
            baBasicData.setCS_SOCIALSECNO((String)temp);
        }else {
            baBasicData.setCS_SOCIALSECNO(null);
        }

        temp = customer.get("atrDriveLicense");
        if (temp != null)
        {
            baBasicData.setCS_DRIVELICENCE((String)temp);
        }else{
            baBasicData.setCS_DRIVELICENCE(null);
        }

        temp = customer.get("atrSex");
        if (temp != null)
        {
            String atrSex = (String) codeConverter.getSystemCode("Sex", temp, 2);
            baBasicData.setCS_SEX(atrSex);
        }else{
            baBasicData.setCS_SEX(null);
        }

        temp = customer.get("atrEmployer");
        if (temp != null )
        {
            baBasicData.setCS_EMPLOYER((String)temp);
        }
        else
        {
            baBasicData.setCS_EMPLOYER(null);
        }

        temp = customer.get("atrCustomerType");
        if (temp != null)
        {
            String atrCustomerType = (String) codeConverter.getSystemCode("CustomerType", temp, 2);
            baBasicData.setCS_CUSTTYPE(atrCustomerType);
        }else{
            baBasicData.setCS_CUSTTYPE(null);
        }

        temp = customer.get("atrWpId");
        if (temp != null)
        {
            baBasicData.setCS_WPID(Integer.parseInt((String) temp));
        }

        temp = customer.get("atrSRCode");
        if (temp != null)
        {
            baBasicData.setCS_SRCODE(Integer.parseInt((String) temp));
        }

        temp = customer.get("atrSumAdr");
        if (temp != null)
        {
            baBasicData.setCS_SUMADDR((String)temp);
        }else{
            baBasicData.setCS_SUMADDR(null);
        }

        temp = customer.get("atrBillInformation");
        if (temp != null)
        {
            if (temp.toString().equals("true"))
            {
                baBasicData.setCS_BILL_INFORMATION("Y");
            }
            else
            {
                baBasicData.setCS_BILL_INFORMATION("N");
            }
        }else{
            baBasicData.setCS_BILL_INFORMATION("");
        }

        temp = customer.get("atrExpectedPayCurrency");
        if (temp != null)
        {
            // The expected-pay and refund currencies both go through the "Currency" category, and
            // each result must be numeric text for parseInt.
            String atrExpectedPayCurrency = (String) codeConverter.getSystemCode("Currency", temp, 2);
            baBasicData.setCS_EXPECT_PAY_CURR_ID(Integer.parseInt(atrExpectedPayCurrency));
        }

        temp = customer.get("atrRefundCurrency");
        if (temp != null)
        {
            String atrRefundCurrency = (String) codeConverter.getSystemCode("Currency", temp, 2);
            baBasicData.setCS_REFUND_CURR_ID(Integer.parseInt(atrRefundCurrency));
        }

        temp = customer.get("atrMaritalStatus");
        if (temp != null)
        {
            String atrMaritalStatus = (String) codeConverter.getSystemCode("MaritalStatus", temp, 2);
            baBasicData.setCS_MARITAL_STATUS(Integer.parseInt(atrMaritalStatus));
        }

        temp = customer.get("atrCreditCheckAgreed");
        if (temp != null)
        {
            baBasicData.setCS_CRCHECK_AGREED((String)temp);
        }else{
            baBasicData.setCS_CRCHECK_AGREED(null);
        }

        temp = customer.get("atrBillCycle");
        if (temp != null)
        {
            baBasicData.setCS_BILLCYCLE((String)temp);
        }else{
            baBasicData.setCS_BILLCYCLE("");
        }

        temp = customer.get("atrBillMedium");
        if (temp != null)
        {
            baBasicData.setCS_BILLMEDIUM(Integer.parseInt((String) temp));
        }

        temp = customer.get("atrItemBillMedium");
        if (temp != null)
        {
            baBasicData.setCS_ITEMBILLMEDIUM(Integer.parseInt((String) temp));
        }

        temp = customer.get("atrLimitTr1");
        if (temp != null)
        {
            baBasicData.setCS_CLIMIT_O_TR1(Integer.parseInt((String) temp));
        }

        temp = customer.get("atrLimitTr2");
        if (temp != null)
        {
            baBasicData.setCS_CLIMIT_O_TR2(Integer.parseInt((String) temp));
        }

        temp = customer.get("atrLimitTr3");
        if (temp != null)
        {
            baBasicData.setCS_CLIMIT_O_TR3(Integer.parseInt((String) temp));
        }

        temp = customer.get("atrCreditLimit");
        if (temp != null)
        {
            // The credit limit is the only float-parsed field: "1500.50" becomes 1500.5f, and a
            // comma separator as in "1500,50" throws NumberFormatException.
            baBasicData.setCS_CLIMIT(Float.parseFloat((String) temp));
        }

        temp = customer.get("atrTermCode");
        if (temp != null)
        {
            baBasicData.setTERMCODE(Integer.parseInt((String) temp));
        }

        temp = customer.get("atrNationality");
        if (temp != null)
        {
            String atrNationality = (String) codeConverter.getSystemCode("Nationality", temp, 2);
            baBasicData.setCS_NATIONALITY(Integer.parseInt(atrNationality));
        }

        temp = customer.get("atrEmployee");
        if (temp != null)
        {
            if (temp.toString().equals("true"))
            {
                baBasicData.setCS_EMPLOYEE("Y");
            }
            else
            {
                baBasicData.setCS_EMPLOYEE("N");
            }
        }else{
            baBasicData.setCS_EMPLOYEE("");
        }

        temp = customer.get("atrSecondaryDocCurrency");
        if (temp != null)
        {
            baBasicData.setSECONDARY_DOC_CURRENCY(Integer.parseInt((String) temp));
        }
        
		temp = customer.get("atrDealerId");
		if (temp != null)
		{
			baBasicData.setDL_ID(Integer.parseInt((String) temp));			
		}
		
		temp = customer.get("atrStampTaxExempt");
		if (temp != null)
		{
			baBasicData.setSTAMP_TAX_EXEMPT_FLAG((String)temp);
		}else {
			baBasicData.setSTAMP_TAX_EXEMPT_FLAG(null);
		}
		
        temp = customer.get("atrInvoicePrintFlag");
        if (temp != null)
        {
	        // Only a value whose toString is exactly "true" sets the marker to "X"; any other
	        // present value and a missing key both leave it null, so this field never holds "N" or
	        // "".
	        if (temp.toString().equals("true"))
	        {
	        	baBasicData.setCS_UBH_EXEMPT("X");
	        }
	        else
	        {
	        	baBasicData.setCS_UBH_EXEMPT(null);
	        }
        }else{
        	baBasicData.setCS_UBH_EXEMPT(null);
        }

        return baBasicData;
    }

}
