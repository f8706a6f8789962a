/*
 * Converts an array of tax exemption maps into a LIST_TAX_EXEMPT array of the same length, index
 * for index, through the static getTaxExempList. Each map yields one new element. The reason is
 * always set, while the dates, limit and tax type are set only when present.
 */
package com.sysabex.toska.util.uccs;

import com.drarimex.ucc.bo.LIST_TAX_EXEMPT;
import com.sysabex.toska.util.Asap;

import java.util.HashMap;

public class TibToUccsTaxExemptListMapper
{
    public TibToUccsTaxExemptListMapper()
    {
    }

    public static LIST_TAX_EXEMPT[] getTaxExempList(HashMap[] taxExemptList) throws Exception
    {
        Object temp = null;
        LIST_TAX_EXEMPT[] listTaxExemptArray = new LIST_TAX_EXEMPT[taxExemptList.length];
        HashMap taxExempt = null;
        LIST_TAX_EXEMPT listTaxExempt = null;

        // The loop bound is the output length, which equals the input length, so every input slot
        // must hold a map; a null element throws NullPointerException at the first get.
        for (int i = 0; i < listTaxExemptArray.length; i++)
        {
            taxExempt = taxExemptList[i];
            listTaxExempt = new LIST_TAX_EXEMPT();

            temp = taxExempt.get("atrReason");
            if (temp != null)
            {
                listTaxExempt.setCST_REASON((String)temp);
            } else
            {
                listTaxExempt.setCST_REASON(null);
            }

            temp = taxExempt.get("atrValidDate");
            if (temp != null)
            {
                listTaxExempt.setVALID_FROM((String)temp);
            }

            temp = taxExempt.get("atrExpirationDate");
            if (temp != null)
            {
                listTaxExempt.setCST_EXPIRATION((String)temp);
            }

            // Asap.isYTL() decides which key supplies the limit, and only that key is read:
            // atrTaxExemptLimitNew when true, atrTaxExemptLimit otherwise.
            if (Asap.isYTL())
            {
	            temp = taxExempt.get("atrTaxExemptLimitNew");
	            if (temp != null)
	            {
	                listTaxExempt.setTAX_LIMIT(((Integer)temp).intValue());
	            }            	
            } else
            {
	            temp = taxExempt.get("atrTaxExemptLimit");
	            if (temp != null)
	            {
	                listTaxExempt.setTAX_LIMIT(((Integer)temp).intValue());
	            }
            }
            
	        temp = taxExempt.get("atrTaxTypeId");
	        if (temp != null)
	        {
	            listTaxExempt.setCST_TAXTYPE_ID((Integer)temp);
	        }

            listTaxExemptArray[i] = listTaxExempt;
        }

        return listTaxExemptArray;
    }

}
