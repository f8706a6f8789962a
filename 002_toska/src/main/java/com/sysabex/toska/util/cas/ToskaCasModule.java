/*
 * Builds and runs line commands against a CAS server over one shared ToskaCasClient. Each buildX
 * method fills a positional string array, with the command name at index 0, and passes it to
 * buildCommand. Each execX method sends that text, parses the reply into a Vector and judges it
 * with checkResponse, or reads data out of fixed reply positions. The service code in this
 * document logs in first, checks that the customer exists, reads or writes, and then either
 * commits or cancels. The integer and string constants are codes that subclasses share.
 */
package com.sysabex.toska.util.cas;

import com.sysabex.toska.model.TaxExempt;
import com.sysabex.toska.model.util.ToskaDate;
import com.sysabex.toska.util.ToskaConfigurator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

public abstract class ToskaCasModule {

    /**
     * The single connection that every exec method talks through; ToskaCasService replaces it with
     * a new client after a CASException, so exec calls always use the current instance.
     */
    protected ToskaCasClient theCasClient;

    protected Properties theProps;

    protected boolean active = true;

    protected String sqlBuffer;

    protected static final int iPackStndrd = 1;

    protected static final int iPackNonStd = 16;

    protected static final int iServTELGS = 10;

    protected static final int iServCFU = 18;

    protected static final int iServCFNRY = 19;

    protected static final int iServCFNRC = 20;

    protected static final int iServCFB = 21;

    protected static final int iServACIL = 24;

    protected static final int iServCLIP = 26;

    protected static final int iServCLIR = 27;

    protected static final int iServSMS = 37;

    protected static final int iServOBO2 = 68;

    protected static final int iServOBR = 69;

    protected static final int iServGUNFAT = 111;

    protected static final int iServUMTEL = 119;

    protected static final int iServUMFAX = 120;

    protected static final int iServWAP = 148;

    protected static final int iServSMS2 = 154;

    protected static final int iServBSG = 112;

    protected static final int iServYKB = 113;

    protected static final int iServMMS = 367;

    protected static final int iFakeConvergent = 729;

    protected static final int iServData = 40;

    protected static final int iServFax = 34;

    protected static final String sDataBcCode = "5";

    protected static final String sFaxBcCode = "8";

    protected static final int iServHSDData = 114;

    /**
     * Holds the same value as iServFax (34), just as sHsdFaxBcCode below matches sFaxBcCode, so a
     * lookup on the number alone cannot tell the two apart.
     */
    protected static final int iServHSDFax = 34;

    protected static final int iServPaketKredi = 500;

    protected static final int iServOzelCell1 = 172;

    protected static final int iServOzelCell2 = 173;

    protected static final String sHsdDataBcCode = "9";

    protected static final String sHsdFaxBcCode = "8";

    protected static final String sTRUE = "Y";

    protected static final String sFALSE = "N";

    /**
     * These three state strings are empty and not final, unlike the constants around them, so a
     * subclass may assign them.
     */
    protected String sStateINIT = "";

    protected String sStateFINAL = "";

    protected String sStateERROR = "";

    protected static final int iServGPRS1 = 201;

    protected static final int iServGPRS2 = 202;

    protected static final int iServGPRS3 = 203;

    protected static final int iServGPRS4 = 204;

    protected static final String sGPRSPRMNO1 = "1";

    protected static final String sGPRSPRMID1 = "13";

    protected static final String sGPRSPRMNO2 = "2";

    protected static final String sGPRSPRMID2 = "12";

    protected static final String sGPRSPRMNO3 = "3";

    protected static final String sGPRSPRMID3 = "11";

    protected static final String sGPRS2PRMID1VALSEQ = "1";

    protected static final String sGPRS2PRMID1VAL = "1234";

    protected static final String sGPRS2PRMID2VALSEQ = "1";

    protected static final String sGPRS2PRMID2VAL = ";";

    protected static final String sGPRS2PRMID3VALSEQ = "1";

    protected static final String sGPRS2PRMID3VAL = "401";

    protected static final String sGPRS3PRMID1VALSEQ = "1";

    protected static final String sGPRS3PRMID1VAL = "444";

    protected static final String sGPRS3PRMID2VALSEQ = "1";

    protected static final String sGPRS3PRMID2VAL = ";";

    protected static final String sGPRS3PRMID3VALSEQ = "1";

    protected static final String sGPRS3PRMID3VAL = "401";

    protected static final String sGPRS4PRMID1VALSEQ = "1";

    protected static final String sGPRS4PRMID1VAL = "120";

    protected static final String sGPRS4PRMID2VALSEQ = "1";

    protected static final String sGPRS4PRMID2VAL = ";";

    protected static final String sGPRS4PRMID3VALSEQ = "1";

    protected static final String sGPRS4PRMID3VAL = "401";

    protected static final String sSIM32K = "32K";

    protected static final String sSIM64K = "64K";

    protected static final String sCLIRPRMNO = "1";

    protected static final String sCLIRPRMID = "4";

    protected static final String sCLIRPRMVALSEQ = "1";

    protected static final String sCLIRPRMVALT = "2";

    protected static final String sCLIRPRMVALP = "0";

    protected static final String sCLIRPRMVALSEQT = "1";

    protected static final String sCLIRPRMVALSEQP = "1";

    protected static final String sFAKECONVPRMNO1 = "1";

    protected static final String sFAKECONVPRMID1 = "22";

    protected static final String sFAKECONVPRMID1VALSEQ = "1";

    protected static final int iFLASHNEWSCODE = 10;

    protected static final int iHRSCODE = 9;

    protected static final int iKAMPUSCELLTMCODE = 144;

    protected static final String sHAZIRKARTGECISREASONCODE = "250";

    protected static final String sHAZIRKARTGECISFARKLIYILREASONCODE = "341";

    protected static final String sHAZIRKARTGECISFARKLIYIL = "Haz\u0131r Karttan Turkcelle Ge\u00e7i\u015f Farkl\u0131 Y\u0131l";

    protected static final String sGROUP500TMCODE = "231";

    protected static final String sDESTEKCELLTMCODE = "33";

    protected static final String sGROUP1TMCODE = "170";

    /**
     * Same value as sGROUP500TMCODE ("231"), so code that compares against either constant matches
     * the same tariff.
     */
    protected static final String sGROUP2TMCODE = "231";

    protected static final String sGROUP3TMCODE = "242";

    private static final String normalActivation = "N";

    private static final String champaignActivation = "K";


    private static final String activateService = "a";

    private static final String updateService = "u";

    private static final String deactivateService = "d";

    private static final String onholdState = "o";

    private static final String activeState = "a";

    private static final String deactiveState = "d";

    private static final String errorState = "e";


    // SP Id
    private static final String serviceId = "5339999999";

    private static final String yilbasiServiceId = "2163";


    // Kredili VAS için CAS servisi çağrılarında kullanılan VAS Priority değeri
    private static final String priority = "100";

    private static final int VASMessageError = 1000;


    // Kredili VAS için CAS servisi çağrılarında kullanılan VAS Call Status değeri
    private static final int callStatus = 1;


    /**
     * Opens the client immediately; a connection failure propagates out of the constructor, so no
     * module exists without a client.
     */
    public ToskaCasModule(String host, int port) throws Exception {
        theCasClient = new ToskaCasClient(host, port);
    }


    public void init() throws CASException {
        boolean cont = true;
        try {
            // CAS'a login ol
            cont = !execLogin(ToskaConfigurator.getProperty("CAS_USER"), ToskaConfigurator.getProperty("CAS_PASSWORD"));
            // cont holds the negated login result, so true here means the login failed; this
            // method only prints a message and does not retry or throw.
            if (cont == true) {
                System.out.println("ERROR: Cannot login to CAS. Retrying...");
            }
            else {
                System.out.println("CAS Logon succesfull...");
            }
        } catch (CASException e) {
        	// A CASException is printed and rethrown so the caller can react, for example by
        	// reconnecting, while any other exception is only printed and init returns normally.
        	e.printStackTrace();
        	throw e;
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }

    public void init(String casUser, String casPasswd) throws CASException {
        // CAS'a login ol
        if (execLogin(casUser, casPasswd) == false) {
            try {
				System.out.println("HATA: CAS'a login olunamad\u0131.");
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

    /// LOGIN ///
    public String buildLogin(String sUser, String sPassword) {
        // The nine fields are positional: user and password, then fixed flag values that are sent
        // unchanged on every login.
        String[] sComArray = new String[9];
        sComArray[0] = "LOGIN";
        sComArray[1] = sUser;
        sComArray[2] = sPassword;
        sComArray[3] = "Y";
        sComArray[4] = "";
        sComArray[5] = "";
        sComArray[6] = "Y";
        sComArray[7] = "0";
        sComArray[8] = "N";
        return theCasClient.buildCommand(sComArray);
    }

    public boolean execLogin(String casUser, String casPassword)
            throws CASException {
        String sCommand = buildLogin(casUser, casPassword);
        String sResponse = theCasClient.execCommand(sCommand);
        Vector vResponse = theCasClient.parseResponse(sResponse);
        // RC0002 in the return-code slot makes the method log out and call itself again. Each
        // further RC0002 reply repeats the logout and login, and the result of the last attempt is
        // returned.
        if (vResponse.elementAt(2).toString().equalsIgnoreCase("RC0002")) { // RC0002 donerse cikis yap ve tekrar giris yap
            execLogout();
            if (execLogin(casUser, casPassword)) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            // Any other reply is judged only by checkResponse, so RC0000 means success.
            return (checkResponse(vResponse));
        }
    }

    /// LOGOUT ///
    public String buildLogout() {
        String[] sComArray = new String[1];
        sComArray[0] = "LOGOUT";
        return theCasClient.buildCommand(sComArray);
    }

    /**
     * Logout success follows the same RC0000 rule; execLogin ignores this result during its retry.
     */
    public boolean execLogout() throws CASException {
        String sCommand = buildLogout();
        String sResponse = theCasClient.execCommand(sCommand);
        Vector vResponse = theCasClient.parseResponse(sResponse);
        return (checkResponse(vResponse));
    }

    /// CANCEL ///
    public String buildCancel() {
        String[] sComArray = new String[1];
        sComArray[0] = "CANCEL";
        return theCasClient.buildCommand(sComArray);
    }

    /**
     * Callers in this document send CANCEL after a failed customer check or commit so that pending
     * CAS changes are rolled back.
     */
    public boolean execCancel() throws CASException {
        String sCommand = buildCancel();
        String sResponse = theCasClient.execCommand(sCommand);
        Vector vResponse = theCasClient.parseResponse(sResponse);
        return (checkResponse(vResponse));
    }

    /// CONTRACT.EXISTS ///
    public String buildContractExists(String Customer_id, String Contract_id) {
        String[] sComArray = new String[3];
        sComArray[0] = "CONTRACT.EXISTS";
        sComArray[1] = Customer_id;
        sComArray[2] = Contract_id;
        return theCasClient.buildCommand(sComArray);
    }

    public boolean execContractExist(String sCustomer_id, String sContract_id)
            throws CASException {
        String sCommand = buildContractExists(sCustomer_id, sContract_id);
        String sResponse = theCasClient.execCommand(sCommand);
        Vector vResponse = theCasClient.parseResponse(sResponse);
        return (checkResponse(vResponse));
    }

    /// COMMIT_CONTRACT ///
    public String buildCommitContract(String sReason) {
        String[] sComArray = new String[6];
        sComArray[0] = "COMMIT_CONTRACT";
        sComArray[1] = sReason;
        sComArray[2] = "";
        sComArray[3] = "";
        sComArray[4] = "";
        sComArray[5] = "";
        return theCasClient.buildCommand(sComArray);
    }

    public String execCommitContract(String sReason) throws CASException {
        // Returns the empty string when the commit is rejected, which callers treat as failure; on
        // success the reply carries the result value at index 3.
        String result = "";
        String sCommand = buildCommitContract(sReason);
        String sResponse = theCasClient.execCommand(sCommand);
        Vector vResponse = theCasClient.parseResponse(sResponse);

        if (checkResponse(vResponse) == true) {
            result = vResponse.elementAt(3).toString();
        }
        return result;
    }

    /// CUSTOMER.EXISTS ///
    public String buildCustomerExist(String sCustomer_id) {
        String[] sComArray = new String[2];
        sComArray[0] = "CUSTOMER.EXISTS";
        sComArray[1] = sCustomer_id;
        return theCasClient.buildCommand(sComArray);
    }

    public boolean execCustomerExist(String sCustomer_id) throws CASException {
        String sCommand = buildCustomerExist(sCustomer_id);
        String sResponse = theCasClient.execCommand(sCommand);
        Vector vResponse = theCasClient.parseResponse(sResponse);
        return (checkResponse(vResponse));
    }

    /// COMMIT_CUSTOMER ///
    public String buildCommitCustomer(String sReason) {
        String[] sComArray = new String[2];
        sComArray[0] = "COMMIT_CUSTOMER";
        sComArray[1] = sReason;
        return theCasClient.buildCommand(sComArray);
    }

    public String execCommitCustomer(String sReason) throws CASException {
        // The commit reply carries the customer id at index 4, not 3 as for contracts; an empty
        // result signals failure to ToskaCasService.
        String result = "";
        String sCommand = buildCommitCustomer(sReason);
        String sResponse = theCasClient.execCommand(sCommand);
        Vector vResponse = theCasClient.parseResponse(sResponse);

        if (checkResponse(vResponse) == true) {
            result = vResponse.elementAt(4).toString();
        }
        return result;
    }

    /// check Response ///
    public boolean checkResponse(Vector vResponse) {
        // A reply counts as successful only when its first field is not SYNTAX.ERROR (case
        // ignored) and its third field is RC0000. Any other code, including RC0002, gives false.
        // The vector must hold at least three elements unless its first element is SYNTAX.ERROR.
        boolean result = true;
        if (vResponse.firstElement().toString().equalsIgnoreCase(
                "SYNTAX.ERROR")) {
            result = false;
        }
        else if (vResponse.elementAt(2).toString().equalsIgnoreCase("RC0000")) {
        }
        else {
            result = false;
        }
        return result;
    }

    // CUSTTAXEXEMPT ICIN

    /// CUSTTAXEXEMPT.READ ///
    public String buildReadTaxExemption(Integer custId) {
        String[] sComArray = new String[2];
        sComArray[0] = "CUSTTAXEXEMPT.READ";
        sComArray[1] = custId.toString();
        return theCasClient.buildCommand(sComArray);
    }

    public Vector execReadTaxExemption(Integer custId) throws CASException {
        String sCommand = buildReadTaxExemption(custId);
        String sResponse = theCasClient.execCommand(sCommand);
        Vector vResponse = theCasClient.parseResponse(sResponse);
        Vector vTaxExempt = new Vector();
        // Stays 0 and yields an empty vector when the reply is rejected.
        int numOfItems = 0;
        if (checkResponse(vResponse) == true) {
            // Her kayit 6 alandan olusur, ilk kayit 4. indeksten baslar
            numOfItems = Integer.parseInt(vResponse.elementAt(3).toString());
            for (int i = 0; i < numOfItems; i++) {
                TaxExempt taxExempt = new TaxExempt();
                String taxTypeId = vResponse.elementAt(6 * i + 4).toString();
                // An empty tax type becomes 0 rather than failing in the Integer constructor.
                if (!taxTypeId.equalsIgnoreCase("")) {
                    taxExempt.setTaxTypeId(new Integer(taxTypeId));
                }
                else {
                    taxExempt.setTaxTypeId(new Integer(0));
                }
                // Dates arrive as yyyyMMdd text; the formatter is rebuilt for each record with a
                // Turkish locale.
                Locale custLocale = new Locale("tr", "TR");
                SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMdd",
                        custLocale);
                String sExpDate = vResponse.elementAt(6 * i + 5).toString();
                if (!sExpDate.equalsIgnoreCase("")) {
                    Date expirationDate = null;
                    try {
                        // On a ParseException the stack trace is printed and a ToskaDate is still
                        // built from the null date.
                        expirationDate = dateformat.parse(sExpDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    taxExempt.setExpirationDate(new ToskaDate(expirationDate));
                }
                else {
                    ToskaDate tExpDate = null;
                    taxExempt.setExpirationDate(tExpDate);
                }
                taxExempt.setReason(vResponse.elementAt(6 * i + 6).toString());

                // Only the valid-date field is null-checked before use; an empty or null value
                // stores a null date.
                if (vResponse.elementAt(6 * i + 7) != null
                        && !vResponse.elementAt(6 * i + 7).toString().equalsIgnoreCase("")) {
                    Date validDate = null;
                    try {
                        validDate = dateformat.parse(vResponse
                                .elementAt(6 * i + 7).toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    taxExempt.setValidDate(new ToskaDate(validDate));
                }
                else {
                    ToskaDate tValidDate = null;
                    taxExempt.setValidDate(tValidDate);
                }

                String sExpLimitNew = vResponse.elementAt(6 * i + 8)
                        .toString();
                // An empty limit becomes 0.0 so the record always carries a number.
                if (!sExpLimitNew.equalsIgnoreCase("")) {
                    taxExempt.setTaxExemptLimitNew(new Double(sExpLimitNew));
                }
                else {
                    taxExempt.setTaxExemptLimitNew(new Double(0));
                }

                // The currency type is parsed without an empty check, so an empty field throws
                // NumberFormatException and stops the whole read.
                taxExempt.setCurrType(Integer.parseInt(vResponse.elementAt(
                        6 * i + 9).toString()));
                vTaxExempt.add(taxExempt);
            }
            // Both branches return the same vector, which is empty when checkResponse rejected the
            // reply.
            return vTaxExempt;
        }
        else {
            return vTaxExempt;
        }
    }

    /// CUSTTAXEXEMPT.WRITE ///
    public String buildUpdateTaxExemption(Vector taxExemptVector) {
        int i = 0;
        // Each record takes four slots after the command name and count. For two records the array
        // has 4*2+2 = 10 entries, and the second record fills indices 6 to 9. Valid date and
        // currency type are read by execReadTaxExemption but are not sent here.
        String[] sComArray = new String[4 * taxExemptVector.size() + 2];
        sComArray[0] = "CUSTTAXEXEMPT.WRITE";
        sComArray[1] = String.valueOf(taxExemptVector.size());
        Iterator taxExemptIte = taxExemptVector.iterator();
        while (taxExemptIte.hasNext()) {
            TaxExempt taxExempt = (TaxExempt) taxExemptIte.next();
            // custtaxexempt.WRITE alanları
            sComArray[4 * i + 2] = taxExempt.getTaxTypeId().toString();
            if (taxExempt.getExpirationDate() != null) {
                // Removing dashes from the SQL value's text turns a dashed date into the yyyyMMdd
                // form that the read side parses; a missing date is sent as an empty field.
                sComArray[4 * i + 3] = taxExempt.getExpirationDate()
                        .getSqlValue().toString().replaceAll("-", "");
            }
            else {
                sComArray[4 * i + 3] = "";
            }

            if (taxExempt.getReason() != null) {
                sComArray[4 * i + 4] = taxExempt.getReason();
            }
            else {
                sComArray[4 * i + 4] = "";
            }
            // The limit is always written with String.valueOf, so a null limit would be sent as
            // the text "null".
            sComArray[4 * i + 5] = String
                    .valueOf(taxExempt.getTaxExemptLimitNew());
            i++;
        }

        return theCasClient.buildCommand(sComArray);
    }

    public boolean execUpdateTaxExemption(Vector taxExemptVector)
            throws CASException {
        String sCommand = buildUpdateTaxExemption(taxExemptVector);
        String sResponse = theCasClient.execCommand(sCommand);
        Vector vResponse = theCasClient.parseResponse(sResponse);
        return (checkResponse(vResponse));
    }

    /// QUIT ///
    public String buildQuit() {
        String[] sComArray = new String[1];
        sComArray[0] = "QUIT";
        return theCasClient.buildCommand(sComArray);
    }

    public boolean execQuit() throws CASException {
        // Sends QUIT and reports the result with the same RC0000 rule as the other commands.
        String sCommand = buildQuit();
        String sResponse = theCasClient.execCommand(sCommand);
        Vector vResponse = theCasClient.parseResponse(sResponse);
        return checkResponse(vResponse);
    }
	
}
