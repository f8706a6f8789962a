/*
 * Builds UCCS service structures from a raw HashMap that describes one service. getListService
 * fills a LIST_SERVICE with the package and service codes plus the quantity. getContractResources
 * builds a CONTRACT_RESOURCE holding one LIST_MSISDN for the service's first directory number.
 * Both methods require atrServicePackageCode and atrServiceCode and throw an Exception when either
 * is missing. Each code is read as text, and only its part before the first colon is parsed as the
 * numeric id.
 */
package com.sysabex.toska.util.uccs;

import com.drarimex.ucc.bo.CONTRACT_RESOURCE;
import com.drarimex.ucc.bo.LIST_MSISDN;
import com.drarimex.ucc.bo.LIST_SERVICE;
import com.drarimex.ucc.bo.OVW_ACCESS_FEE;
import com.drarimex.ucc.bo.OVW_SUB_FEE;
import com.drarimex.ucc.bo.SERVICE_IDENTIFIER;

import java.util.HashMap;
import java.util.StringTokenizer;

public class TibToUccsServiceMapper
{
    public TibToUccsServiceMapper()
    {
    }

    public static LIST_SERVICE getListService(HashMap service) throws Exception
    {
        LIST_SERVICE listService = new LIST_SERVICE();
        SERVICE_IDENTIFIER serviceIdentifier = new SERVICE_IDENTIFIER();
        OVW_SUB_FEE ovwSubFee = new OVW_SUB_FEE();
        OVW_ACCESS_FEE ovwAccessFee = new OVW_ACCESS_FEE();
        Object temp = null;
        String tempStr = null;

        tempStr = (String) service.get("atrServicePackageCode");
        if (tempStr == null)
        {
            throw new Exception("Servis paket kodu girilmelidir!");
        }

        // Only the text up to the first ':' is parsed, so "10:Basic" gives 10 and "10" alone also
        // gives 10. An empty string or one made only of colons makes nextToken throw
        // NoSuchElementException.
        StringTokenizer st = new StringTokenizer(tempStr, ":");
        serviceIdentifier.setSPCODE(Integer.parseInt(st.nextToken()));

        tempStr = (String) service.get("atrServiceCode");
        if (tempStr == null)
        {
            throw new Exception("Servis kodu girilmelidir!");
        }

        st = new StringTokenizer(tempStr, ":");
        serviceIdentifier.setSNCODE(Integer.parseInt(st.nextToken()));
        listService.setSERVICE_IDENTIFIER(serviceIdentifier);

        temp = service.get("atrSubscriptionFee");
        if (temp != null)
        {
            // The subscription fee is parsed as an int, so "9.90" throws NumberFormatException,
            // while the access fee below accepts decimals through parseFloat.
            ovwSubFee.setOVW_AMOUNT(Integer.parseInt((String) temp));
        }

        temp = service.get("atrSubscriptionType");
        if (temp != null)
        {
            ovwSubFee.setOVW_TYPE((String) temp);
        }
        else if (temp == null)
        {
            ovwSubFee.setOVW_TYPE("");
        }
        
        temp = service.get("atrAccessFee");
        if (temp != null)
        {
            ovwAccessFee.setOVW_AMOUNT(Float.parseFloat((String) temp));
        }

        temp = service.get("atrAccessType");
        if (temp != null)
        {
            ovwAccessFee.setOVW_TYPE((String) temp);
        }
        else if (temp == null)
        {
            ovwAccessFee.setOVW_TYPE("");
        }

        temp = service.get("atrAccessPeriod");
        if (temp != null)
        {
            ovwAccessFee.setOVW_PERIOD(Integer.parseInt((String) temp));
        }

        temp = service.get("atrQuantity");
        if (temp != null)
        {
            listService.setQUANTITY(Integer.parseInt((String) temp));
        }

        return listService;
    }

    public static CONTRACT_RESOURCE getContractResources(HashMap service) throws Exception
    {
        CONTRACT_RESOURCE contract_resource = new CONTRACT_RESOURCE();
        LIST_MSISDN list_msisdn = new LIST_MSISDN();

        String tempStr = null;

        // Marks this number as the main one with the flag value "X".
        list_msisdn.setMAIN_MSISDN("X");

        // Only element 0 of the directory number list is used. A missing list throws
        // NullPointerException and an empty array throws ArrayIndexOutOfBoundsException, both
        // before the code checks below.
        HashMap[] newServiceDirNumSeq = (HashMap[]) service.get("atrDirectoryNumberList");
        list_msisdn.setNEW_MSISDN((String) newServiceDirNumSeq[0].get("atrDirNum"));

        tempStr = (String) service.get("atrServicePackageCode");
        if (tempStr == null)
        {
            throw new Exception("Servis paket kodu girilmelidir!");
        }

        StringTokenizer st = new StringTokenizer(tempStr, ":");
        list_msisdn.setSPCODE(Integer.parseInt(st.nextToken()));
        tempStr = (String) service.get("atrServiceCode");
        if (tempStr == null)
        {
            throw new Exception("Servis kodu girilmelidir!");
        }

        st = new StringTokenizer(tempStr, ":");
        list_msisdn.setSNCODE(Integer.parseInt(st.nextToken()));
        contract_resource.addLIST_MSISDN(list_msisdn);
        return contract_resource;
    }
}
