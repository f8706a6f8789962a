package com.sysabex.toska.ejb;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.model.Equipment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

class OTAPSDPAInterface {
    private String errorCode = null;
    private String responseMessage = null;
    private String phoneModels = null;
    private String ISPs = null;
    
    public OTAPSDPAInterface() {    
    }
    
    /*
    setWAP fonksiyonu
    Bu fonksiyon ile görüşülen numaraya GPRS ayarları SENDSETTING cmd'si ile gönderilir.
    pMsisdn:Görüşülen numara
    pPhoneVendor:Telefon vendor bilgisi. Gönderilmesi şart değil; null ise istekte yer almaz.
    pPhoneModel:Telefonların model bilgisi.
    pSettingType:Gönderilecek GPRS ayar tipi.
    
    Cevaptaki parametreler:
    pErrCode:this parameter gives the user that error code as to why the operation failed
    pResponse_Message:Provides the response message associated with the Error code to describe the error in detail.
    
    pErrCode 0 değilse DataAccessException fırlatılır.
    */
    public String setWAP(String pMsisdn,String pPhoneVendor,String pPhoneModel,String pIspName,String pSettingType, OtapSDPASession pOtapSession) throws DataAccessException {
        String otapReturnStr = null;
        try{
        	otapReturnStr = otapSendSetting(pMsisdn,new Integer(2128),pPhoneVendor,pPhoneModel,pIspName,pSettingType, pOtapSession);
        }
        catch (UnsupportedEncodingException uee) {
            throw new DataAccessException("otapSendSetting cannot send  setting", uee);
        }
        catch (IOException ioe) {
            throw new DataAccessException("otapSendSetting cannot send  setting", ioe);
        }
        
        ParseOtapParameters(otapReturnStr);

        if (!errorCode.equalsIgnoreCase("0")) {
            DataAccessException dae = new DataAccessException (responseMessage);
            dae.setErrorCode(Integer.parseInt("-1240" + errorCode));
            dae.setWarningMessage(responseMessage);
            throw dae;
        }

        return errorCode;
    }

    public ArrayList readPhoneModels(OtapSDPASession pOtapSession) throws DataAccessException {
        String otapReturnStr = null;
        
        try{
        	otapReturnStr = otapGetPhoneList(pOtapSession);
        }
        catch (UnsupportedEncodingException uee) {
            throw new DataAccessException("otapGetPhoneList cannot get list", uee);
        }
        catch (IOException ioe) {
            throw new DataAccessException("otapGetPhoneList cannot get list", ioe);
        }
        
        ParseOtapParameters(otapReturnStr);

        if (!errorCode.equalsIgnoreCase("0")) {
            DataAccessException dae = new DataAccessException (responseMessage);
            dae.setErrorCode(Integer.parseInt("-1240" + errorCode));
            dae.setWarningMessage(responseMessage);
            throw dae;
        }

        return parsePhoneModels(phoneModels);
    }

    public ArrayList readISPList(OtapSDPASession pOtapSession) throws DataAccessException {
        String otapReturnStr = null;
        
        try{
        	otapReturnStr = otapGetISPList(pOtapSession);
        }
        catch (UnsupportedEncodingException uee) {
            throw new DataAccessException("otapReadISPList cannot get list", uee);
        }
        catch (IOException ioe) {
            throw new DataAccessException("otapReadISPList cannot get list", ioe);
        }
        
        ParseOtapParameters(otapReturnStr);

        if (!errorCode.equalsIgnoreCase("0")) {
            DataAccessException dae = new DataAccessException (responseMessage);
            dae.setErrorCode(Integer.parseInt("-1240" + errorCode));
            dae.setWarningMessage(responseMessage);
            throw dae;
        }

        return parseISPs(ISPs);
    }

    /*
    Cevap '&' ile ayrılmış param=değer çiftlerinden oluşuyor.
    pErrCode, pResponse_Message, pPhone_Models ve pIsp_Names değerleri alanlara aktarılıyor.
    */
    private void ParseOtapParameters(String pOtapReturnStr) {
        int pos = 0;
        int pos2 = 0;
        boolean okey = true;
        
        pos = pOtapReturnStr.indexOf('&');
        while (okey) {        
            pos2 = pOtapReturnStr.indexOf('&', pos+1);
            if (pos2 == -1)
                okey = false;
                
            String paramAndValueStr = null;
            if (pos2 == -1)
                paramAndValueStr = pOtapReturnStr.substring(pos+1);
            else 
                paramAndValueStr = pOtapReturnStr.substring(pos+1, pos2);
                
            int posParam = paramAndValueStr.indexOf('=');
            String paramStr = paramAndValueStr.substring(0, posParam);            
            String valueStr = paramAndValueStr.substring(posParam+1);
            if (paramStr.equalsIgnoreCase("pErrCode"))
                errorCode = valueStr;
            if (paramStr.equalsIgnoreCase("pResponse_Message"))
                responseMessage = valueStr;
                
            if (paramStr.equalsIgnoreCase("pPhone_Models")) 
                phoneModels = valueStr;
                
            if (paramStr.equalsIgnoreCase("pIsp_Names")) 
                ISPs = valueStr;
                
            pos = pos2;
        }    
    }
    
    /*
    SENDSETTING cmd ile GPRS ayarları gönderiliyor.
    Parse edilecek metin:
    &pErrCode=0&pResponse_Message=Operation Succesful
    */
    private String otapSendSetting(String pMsisdn,Integer pSender,String pPhoneVendor,String pPhoneModel,String pIspName,String pSettingType, OtapSDPASession pOtapSession) throws UnsupportedEncodingException,IOException {
        URLConnection connection = pOtapSession.getConnection();
        PrintWriter out = new PrintWriter(connection.getOutputStream());
        String pUserCmd = URLEncoder.encode("pUser", "UTF-8") + "=" + URLEncoder.encode(pOtapSession.getHttpUser(), "UTF-8");
        String pPasswordCmd = URLEncoder.encode("pPwd", "UTF-8") + "=" + URLEncoder.encode(pOtapSession.getHttpPassword(), "UTF-8");
        String pChannelIdCmd = URLEncoder.encode("pChannel_Id", "UTF-8") + "=" + URLEncoder.encode(Integer.valueOf(pOtapSession.getChannelId()).toString(), "UTF-8");            
        String pMsisdnCmd = URLEncoder.encode("pMsisdn", "UTF-8") + "=" + URLEncoder.encode(pMsisdn, "UTF-8");
        String pPhoneModelCmd = URLEncoder.encode("pPhone_Model", "UTF-8") + "=" + URLEncoder.encode(pPhoneModel, "UTF-8");
        String pIspNameCmd = URLEncoder.encode("pIsp_Name", "UTF-8") + "=";
        if (pIspName != null)
            pIspNameCmd += URLEncoder.encode(pIspName, "UTF-8");
        String pSettingTypeCmd =  URLEncoder.encode("pSetting_Type", "UTF-8") + "=" + URLEncoder.encode(pSettingType, "UTF-8");
        String sendData = URLEncoder.encode("cmd", "UTF-8") + "=" + URLEncoder.encode("SENDSETTING", "UTF-8");
        sendData = sendData + "&" + pUserCmd + "&" + pPasswordCmd + "&" +pChannelIdCmd + "&" + pMsisdnCmd;
        if (pPhoneVendor != null)
            sendData += "&" +URLEncoder.encode("pPhone_Vendor", "UTF-8") + "=" + URLEncoder.encode(pPhoneVendor, "UTF-8");
        sendData = sendData + "&" + pPhoneModelCmd +
                              "&" + pSettingTypeCmd + "&" + pIspNameCmd;
        out.println(sendData);
        out.close();
        BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        String inputLine;
        String otapReturnStr = null;
        try {
        while ((inputLine = rd.readLine()) != null) {
            if (otapReturnStr == null)
                otapReturnStr = inputLine;
            else 
                otapReturnStr = otapReturnStr + inputLine;
        }
        } finally {
        rd.close();    
        }
        return otapReturnStr;    
    }
    
    /*
    LISTMODELS cmd ile desteklenen telefon modelleri ve ayarları listeleniyor.
    */
    private String otapGetPhoneList(OtapSDPASession pOtapSession) throws UnsupportedEncodingException,IOException {
        URLConnection connection = pOtapSession.getConnection();
        PrintWriter out = new PrintWriter(connection.getOutputStream());
        String pUser = URLEncoder.encode("pUser", "UTF-8") + "=" + URLEncoder.encode(pOtapSession.getHttpUser(), "UTF-8");
        String pPassword = URLEncoder.encode("pPwd", "UTF-8") + "=" + URLEncoder.encode(pOtapSession.getHttpPassword(), "UTF-8");
        String pChannelId = URLEncoder.encode("pChannel_Id", "UTF-8") + "=" + URLEncoder.encode(Integer.valueOf(pOtapSession.getChannelId()).toString(), "UTF-8");            
        String pApplication_Id = URLEncoder.encode("pApplication_Id", "UTF-8") + "=" + URLEncoder.encode("2", "UTF-8");            
        String sendData = URLEncoder.encode("cmd", "UTF-8") + "=" + URLEncoder.encode("LISTMODELS", "UTF-8");
        sendData = sendData + "&" + pApplication_Id + "&" + pUser + "&" + pPassword + "&" +pChannelId;
        out.println(sendData);
        out.close();
        BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        String inputLine;
        String otapReturnStr = null;
        try {
        while ((inputLine = rd.readLine()) != null) {
            if (otapReturnStr == null)
                otapReturnStr = inputLine;
            else 
                otapReturnStr = otapReturnStr + inputLine;
        }
        } finally {
        rd.close();    
        }
        return otapReturnStr;            
    }
    
    /*
    Modeller \u0006 karakteri ile, her modelin marka, model ve ayar tipleri '+' ile ayrılmış.
    */
    private ArrayList parsePhoneModels(String phoneModelListStr) {
        Equipment currentPhone;
        ArrayList parseList;
        ArrayList returnList = new ArrayList();        
        String eqType, eqId;
        String phoneModelAndSetting = null;
        boolean okey = true;
        int k = 0;
        while (okey) {
            currentPhone = new Equipment();
            int pos = phoneModelListStr.indexOf(6, k);
            if (pos == -1) {
                okey = false;
                phoneModelAndSetting = phoneModelListStr.substring(k);
            }
            else 
                phoneModelAndSetting = phoneModelListStr.substring(k, pos);
            k = pos + 1;
            parseList = new ArrayList((Collection)Arrays.asList(phoneModelAndSetting.split("\\+")));
            eqType = (String)parseList.remove(0);
            eqId = (String)parseList.remove(0);
            currentPhone.setEquipmentType(eqType + " " + eqId);                    
            currentPhone.setEquipmentBrand(eqType);                    
            currentPhone.setEquipmentId(eqId);
            if (parseList.contains("POP3_GPRS")) {
                parseList.add("POP3 AYAR");
                parseList.set(parseList.indexOf("POP3_GPRS"), "TURKCELLE-POSTA POP3");
            }
            currentPhone.setConnTypes(parseList);
            returnList.add(currentPhone);
        }
        return returnList;
    }
    
    /*
    LISTISP cmd ile desteklenen IspName leri geri dönüyor.
    */
    private String otapGetISPList(OtapSDPASession pOtapSession) throws UnsupportedEncodingException,IOException {
        URLConnection connection = pOtapSession.getConnection();
        PrintWriter out = new PrintWriter(connection.getOutputStream());            
        String pHttpUser = URLEncoder.encode("pUser", "UTF-8") + "=" + URLEncoder.encode(pOtapSession.getHttpUser(), "UTF-8");
        String pHttpPassword = URLEncoder.encode("pPwd", "UTF-8") + "=" + URLEncoder.encode(pOtapSession.getHttpPassword(), "UTF-8");
        String pChannelId = URLEncoder.encode("pChannel_Id", "UTF-8") + "=" + URLEncoder.encode(Integer.valueOf(pOtapSession.getChannelId()).toString(), "UTF-8");            
        String sendData = URLEncoder.encode("cmd", "UTF-8") + "=" + URLEncoder.encode("LISTISP", "UTF-8");
        sendData = sendData + "&" + pHttpUser + "&" + pHttpPassword + "&" +pChannelId;
        out.println(sendData);
        out.close();
   
        String otapReturnStr = null;
        BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        String inputLine;
        try {
        while ((inputLine = rd.readLine()) != null) {
            if (otapReturnStr == null)
                otapReturnStr = inputLine;
            else 
                otapReturnStr = otapReturnStr + inputLine;
        }
        } finally {
        rd.close();    
        }
        return otapReturnStr;
    }
     
   
    private ArrayList parseISPs(String ISPsListStr) {
        ArrayList returnList = new ArrayList();
        String[] mySplitResult =(String[]) null;
        if (ISPsListStr != null) {
            mySplitResult = ISPsListStr.split("\u0006");
            for(int i = 0; i < mySplitResult.length; i++) 
                returnList.add(mySplitResult[i]);
            return returnList;
        }
        else 
            return returnList;             
    }
}
