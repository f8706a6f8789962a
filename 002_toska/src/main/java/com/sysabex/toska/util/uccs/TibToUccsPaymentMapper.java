/*
 * Copies one payment record from a raw HashMap, keyed by names such as "atrAccountNumber", into a
 * new LIST_PAYMENT through the static getListPayment. Unlike the customer mapper, values are cast
 * to their final type instead of parsed from text. The map must therefore already hold Integer,
 * Float, Boolean or String objects. Absent text and flag keys set the field to null, and absent
 * numeric keys leave the setter uncalled. A value of the wrong type throws ClassCastException out
 * of the method.
 */
package com.sysabex.toska.util.uccs;

import com.drarimex.ucc.bo.LIST_PAYMENT;

import java.util.HashMap;

public class TibToUccsPaymentMapper
{
    public TibToUccsPaymentMapper()
    {
    }

    /**
     * Keys are read one at a time in a fixed order, and no block depends on another. Reordering
     * them therefore changes only which bad value fails first, not the result.
     */
    public static LIST_PAYMENT getListPayment(HashMap payment) throws Exception
    {
        LIST_PAYMENT listPayment = new LIST_PAYMENT();
        Object temp = null;

        temp = payment.get("atrPaymentTypeId");
        if (temp != null)
        {
            // The payment type must be stored as an Integer; a String such as "3" fails the cast
            // rather than being parsed.
            listPayment.setCSP_PMNT_ID((Integer)temp);
        }

        temp = payment.get("atrAccountNumber");
        if (temp != null)
        {
            listPayment.setCSP_ACCNO((String)temp);
        }else{
            listPayment.setCSP_ACCNO(null);
        }

        temp = payment.get("atrAccountOwner");
        if (temp != null)
        {
            listPayment.setCSP_ACCOWNER((String)temp);
        }else{
            listPayment.setCSP_ACCOWNER(null);
        }

        temp = payment.get("atrSubAccountNumber");
        if (temp != null)
        {
            listPayment.setCSP_SUBACCNO((String)temp);
        }else{
            listPayment.setCSP_SUBACCNO(null);
        }

        temp = payment.get("atrBankName");
        if (temp != null)
        {
        	listPayment.setCSP_BANKNAME((String)temp);
        }else{
        	listPayment.setCSP_BANKNAME(null);
        }

        temp = payment.get("atrBankZip");
        if (temp != null)
        {
        	listPayment.setCSP_BANKZIP((String)temp);
        }else{
        	listPayment.setCSP_BANKZIP(null);
        }


        temp = payment.get("atrBankCity");
        if (temp != null)
        {
        	listPayment.setCSP_BANKCITY((String)temp);
        }else{
        	listPayment.setCSP_BANKCITY(null);
        }

        temp = payment.get("atrBankStreet");
        if (temp != null)
        {
        	listPayment.setCSP_BANKSTREET((String)temp);
        }else{
        	listPayment.setCSP_BANKSTREET(null);
        }

        temp = payment.get("atrCreditCardAgencyCode");
        if (temp != null)
        {
            listPayment.setCSP_CCAG_CODE((Integer)temp);
        }

        temp = payment.get("atrCreditCardValidDate");
        if (temp != null)
        {
            listPayment.setCSP_CCVALIDDT((String)temp);
        }else{
            listPayment.setCSP_CCVALIDDT(null);
        }

        temp = payment.get("atrCreditAmount");
        if (temp != null)
        {
            // Credit, deposit and ceiling must be Float objects. A Double such as 12.5 fails the
            // cast, because a reference cast does not convert between wrapper types.
            listPayment.setCSP_CREDIT((Float)temp);
        }

        temp = payment.get("atrDepositAmount");
        if (temp != null)
        {
            listPayment.setCSP_DEPOSIT((Float)temp);
        }

        temp = payment.get("atrDunningEnabled");
        if (temp != null)
        {
            // Flags are cast to Boolean rather than compared as text, so the string "true" throws
            // ClassCastException. TRUE gives "Y" and FALSE gives "N"; a missing key gives null,
            // not the "" the customer mapper uses.
            if (((Boolean)temp).booleanValue())
            {
                listPayment.setCSP_DUNNING("Y");
            }
            else
            {
                listPayment.setCSP_DUNNING("N");
            }
        }else{
            listPayment.setCSP_DUNNING(null);
        }

        temp = payment.get("atrPrePayment");
        if (temp != null)
        {
            // Comparing the Boolean with true unboxes it and gives the same Y/N result as
            // booleanValue() in the other flag blocks.
            if (((Boolean)temp) == true)
            {
                listPayment.setCSP_PREPAYMENT("Y");
            }
            else
            {
                listPayment.setCSP_PREPAYMENT("N");
            }
        }else{
            listPayment.setCSP_PREPAYMENT(null);
        }

        temp = payment.get("atrCeiling");
        if (temp != null)
        {
            listPayment.setCSP_CEILING((Float)temp);
        }

        temp = payment.get("atrBankState");
        if (temp != null )
        {
            listPayment.setCSP_BANKSTATE((String)temp);
        }else {
            listPayment.setCSP_BANKSTATE(null);
        }

        temp = payment.get("atrBankCounty");
        if (temp != null )
        {
            listPayment.setCSP_BANKCOUNTY((String)temp);
        }else {
            listPayment.setCSP_BANKCOUNTY(null);
        }

        temp = payment.get("atrActUsed");
        if (temp != null)
        {
            if (((Boolean)temp).booleanValue())
            {
                listPayment.setCSP_ACT_USED("Y");
            }
            else
            {
                listPayment.setCSP_ACT_USED("N");
            }
        }else{
            listPayment.setCSP_ACT_USED(null);
        }

        temp = payment.get("atrOrderNumber");
        if (temp != null)
        {
            listPayment.setCSP_ORDERNUMBER((String)temp);
        }else{
            listPayment.setCSP_ORDERNUMBER(null);
        }

        temp = payment.get("atrBankStreetNumber");
        if (temp != null)
        {
            listPayment.setCSP_BANKSTREETN((String)temp);
        }else{
        	listPayment.setCSP_BANKSTREETN(null);
        }
        
        temp = payment.get("atrSwiftCode");
        if (temp != null)
        {
            listPayment.setCSP_SWIFTCODE((String)temp);
        }else{
        	listPayment.setCSP_SWIFTCODE(null);
        }
        
        temp = payment.get("atrCashCollector");
        if (temp != null)
        {
            // The collector id must be an Integer; when it is absent, the field keeps
            // LIST_PAYMENT's initial value.
            listPayment.setCSP_COLLECTOR((Integer)temp);
        }

        return listPayment;
    }

}
