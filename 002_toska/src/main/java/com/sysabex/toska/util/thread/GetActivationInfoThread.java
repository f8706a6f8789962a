/*
 * Looks up who activated a GSM line and when, returning dealer, subdealer, activation date and
 * user in an ActivationInfo, from one of three sources picked by the operation code. Source 1
 * queries the GetActivationInfo EJB, source 2 sends a CheckOrder request to Siebel over SOAP at a
 * URL read from PTTOperations parameters, and source 3 scans batch work records from
 * CommonOperations. Being a Callable, a caller can submit one instance per source to an executor
 * and gather the results. Each check starts the result at "-2" (no data), switches to "-1" with a
 * fixed message on any failure, and to "0" on a hit. EJB references and the Siebel URL are looked
 * up on first use and kept in instance fields.
 */
package com.sysabex.toska.util.thread;

import com.esb.www.xml.namespace.ESB_BO_IntegrationInfrastructure_LGC_TO_SBL_CheckOrder_ABCS_RS_ServiceLocator;
import com.esb.www.xml.namespace.RunProcess_Input;
import com.esb.www.xml.namespace.RunProcess_Output;
import com.esb.www.xml.namespace.__soap_BO_IntegrationInfrastructure_LGC_TO_SBL_CheckOrder_ABCS_RS_TCWFCheckOrderInStub;
import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.ejb.GetActivationInfo;
import com.sysabex.toska.ejb.PTTOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.BatchWork;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.webservice.ActivationInfo;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.xml.rpc.ServiceException;

import org.apache.log4j.Logger;

import tr.com.sysabex.www.xml.OM1.TCIOCheckOrderOL.Tcorderlineitemsol;
import tr.com.sysabex.www.xml.OM1.TCIOCheckOrderOL.Tcorderol;

/**
 * Extends EJBBase for its getEJB lookup, which the three lazy getters at the end use.
 */
public class GetActivationInfoThread extends EJBBase implements Callable<ActivationInfo> {

    /**
     * Siebel operation type codes. Only the first two go into ORDER_TYPES_SIEBEL, which is "1,20";
     * all five go into ORDER_TYPES_SIEBEL_ALL.
     */
    private static final int ORDER_TYPE_SIEBEL_YENI_TESIS = 1;
    private static final int ORDER_TYPE_SIEBEL_PORTIN = 20;

    private static final int ORDER_TYPE_SIEBEL_TAKEOVER = 110;
    private static final int ORDER_TYPE_SIEBEL_TAKEOVER_U2O = 111;
    private static final int ORDER_TYPE_SIEBEL_GIVEBACK = 114;
    // ORDER_TYPES_SIEBEL string format: "10,20,30,40,..."
    private static final String ORDER_TYPES_SIEBEL = new StringBuffer()
            .append(ORDER_TYPE_SIEBEL_YENI_TESIS)
            .append(",")
            .append(ORDER_TYPE_SIEBEL_PORTIN).toString();
    /**
     * Evaluates to "1,20,110,111,114" and is used in the Siebel InList filter when infoDetail is
     * anything other than "ACTIVATION".
     */
    private static final String ORDER_TYPES_SIEBEL_ALL = new StringBuffer()
            .append(ORDER_TYPE_SIEBEL_YENI_TESIS)
            .append(",")
            .append(ORDER_TYPE_SIEBEL_PORTIN)
            .append(",")
            .append(ORDER_TYPE_SIEBEL_TAKEOVER)
            .append(",")
            .append(ORDER_TYPE_SIEBEL_TAKEOVER_U2O)
            .append(",")
            .append(ORDER_TYPE_SIEBEL_GIVEBACK).toString();

    /**
     * ABI order types; ORDER_TYPES_ABI evaluates to "#1#20#" and is passed as the order type
     * argument of getActivationInfoByGsmNo.
     */
    private static final int ORDER_TYPE_ABI_YENI_TESIS = 1;

    private static final int ORDER_TYPE_ABI_PORTIN = 20;
    // ORDER_TYPES_ABI array format: "#10#20#30#40#..."
    private static final String ORDER_TYPES_ABI = new StringBuffer("#")
            .append(ORDER_TYPE_ABI_YENI_TESIS)
            .append("#")
            .append(ORDER_TYPE_ABI_PORTIN).append("#").toString();

    /**
     * WRKTYPEIDS evaluates to "#36#37#38#39#174#175#301#". checkTWRK wraps each work type in '#'
     * before its indexOf, so type 3 becomes "#3#" and does not match, whereas a bare "3" would be
     * found inside "36".
     */
    private static final int WRK_TYPE_DEVIR_SAHIS_SAHIS = 36;

    private static final int WRK_TYPE_DEVIR_SAHIS_SIRKET = 37;
    private static final int WRK_TYPE_DEVIR_SIRKET_SIRKET = 38;
    private static final int WRK_TYPE_DEVIR_SIRKET_SAHIS = 39;
    private static final int WRK_TYPE_DEVIR_SAHIS_SIRKETINDEN_SAHISA = 174;
    private static final int WRK_TYPE_DEVIR_SAHIS_SIRKETINE = 175;
    private static final int WRK_TYPE_GERI_VERME = 301;
    // WRKTYPEIDS array format: "#36#37#..."
    private static final String WRKTYPEIDS = new StringBuffer("#")
            .append(WRK_TYPE_DEVIR_SAHIS_SAHIS)
            .append("#")
            .append(WRK_TYPE_DEVIR_SAHIS_SIRKET)
            .append("#")
            .append(WRK_TYPE_DEVIR_SIRKET_SIRKET)
            .append("#")
            .append(WRK_TYPE_DEVIR_SIRKET_SAHIS)
            .append("#")
            .append(WRK_TYPE_DEVIR_SAHIS_SIRKETINDEN_SAHISA)
            .append("#")
            .append(WRK_TYPE_DEVIR_SAHIS_SIRKETINE)
            .append("#")
            .append(WRK_TYPE_GERI_VERME)
            .append("#")
            .toString();

    /**
     * An infoDetail equal to this narrows the Siebel query to the two activation order types.
     */
    private static final String INFO_DET_ACT = "ACTIVATION";
    /**
     * This and the next two EJB references stay null until their getter first runs.
     */
    private PTTOperations pttOperations = null;
    private CommonOperations commonOperations = null;
    private GetActivationInfo getActivationInfo = null;
    /**
     * 1 selects ABI, 2 SIEBEL, 3 TWRK; any other value makes call() return null.
     */
    private int operation = -1;
    private GSM gsm = null;
    private String infoDetail = null;
    private String transactionId = null;
    /**
     * Filled once by getSiebelWSURL. An empty string from the parameter lookup is kept as well, so
     * every later checkSiebel on this instance returns "-1" without asking again.
     */
    private String siebelWSURL = null;
    // SimpleDateFormat is not thread-safe, so each thread instance keeps its own
    private final SimpleDateFormat abiDateFormat = new SimpleDateFormat(
            "dd/MM/yyyy");
    /**
     * Formats the current time as the request's Transaction_Date.
     */
    private final SimpleDateFormat siebelDateFormat = new SimpleDateFormat(
            "MM/dd/yyyy HH:mm:ss");
    /**
     * Parses the Updated field of Siebel orders.
     */
    private final SimpleDateFormat siebelShortDateFormat = new SimpleDateFormat(
            "MM/dd/yyyy");
    /**
     * The only error text set for query failures, whichever source failed.
     */
    private static final String ERRORINQUERYMSG = "Sorgulama sırasında hata alındı.";
    /**
     * Result codes written to ActivationInfo; every check starts at NODATAFOUND and moves to one
     * of the other two.
     */
    private static final String SUCCESS = "0";
    private static final String ERRORINQUERY = "-1";
    private static final String NODATAFOUND = "-2";
    /**
     * Fixed operation code and system id sent with every Siebel RunProcess request.
     */
    private static final String RUN_PROC_OP_CODE = "RIS0004";
    private static final String RUN_PROC_SYS_ID = "1026";
    /**
     * Passed to setTimeout on the SOAP stub before runProcess.
     */
    private static final int SIEBEL_WS_TIMEOUT = 30000;
    /**
     * Passed unchanged as the third argument of getActivationInfoByGsmNo.
     */
    private static final long FLOW_STAT_REF = 6;
    
    protected Logger log = Logger.getLogger("tea.toska");

    /**
     * Only stores the arguments; no EJB or web service lookup happens until call().
     */
    public GetActivationInfoThread(int pOperation, GSM pGsm, String pInfoDetail, String pTransactionId) {
        operation = pOperation;
        gsm = pGsm;
        infoDetail = pInfoDetail;
        transactionId = pTransactionId;
    }

    /**
     * Dispatches on operation, wrapping the chosen check in start and finish log lines that carry
     * the transaction id and elapsed milliseconds.
     */
    @Override
    public ActivationInfo call() throws Exception {
       // Stays empty for an unknown operation, so the log lines then show no source name.
       String opName = "";
    	switch (operation) {
            case 1:
                opName = "ABI";
                break;
            case 2:
                opName = "SIEBEL";
                break;
            case 3:
                opName = "TWRK";
                break;
    	}
    	log.warn(new StringBuilder(String.valueOf(transactionId)).append("-").append(opName).append(" başladı.").toString());
        long t = System.currentTimeMillis();
        ActivationInfo result = null;
        // Read before dispatch for every operation, so gsm needs a directory number even for TWRK,
        // which queries by product id.
        String msisdnNo = gsm.getDirectoryNumber().getGsmNumber();
        
        switch (operation) {
            case 1:
                result =
                        checkAbi(msisdnNo);
                break;
            case 2:
                result =
                        checkSiebel(infoDetail, msisdnNo);
                break;
            case 3:
                result =
                        checkTWRK(gsm.getId());
                break;
        }
        String msg =  new StringBuilder(opName).append(" bitti - ").append(System.currentTimeMillis() - t).append(" ms geçti.").toString();
        log.warn(new StringBuilder(String.valueOf(transactionId)).append("-").append(msg).toString());
        return result;
    }
    
    /**
     * Any exception, including a failed EJB lookup, becomes "-1". Otherwise only the first
     * returned row is read, and an empty list leaves "-2".
     */
    private ActivationInfo checkAbi(String msisdnNo) throws ToskaWsException {
        long stime = System.currentTimeMillis();
        ActivationInfo activationInfo = new ActivationInfo();
        activationInfo.setResultCode(NODATAFOUND);
        
        List activationInfoList = null;
        try {            
            activationInfoList = getGetActivationInfoEJB().getActivationInfoByGsmNo(msisdnNo, ORDER_TYPES_ABI, FLOW_STAT_REF, null);
        } catch (Exception e) {
            log.error("HATA: checkAbi", e);
    		activationInfo.setResultCode(ERRORINQUERY);
    		activationInfo.setErrMsg(ERRORINQUERYMSG);
    		return activationInfo;
        }
        
        if(activationInfoList.size() > 0) {
            // Each row is a String array: dealer, subdealer, activation date, user, then an order
            // type at index 4 that is only logged.
            String a[] = (String[]) activationInfoList.get(0);
            activationInfo.setDealerId(a[0]);
            activationInfo.setSubdealerId(a[1]);
            activationInfo.setActivationDate(a[2]);
            activationInfo.setUserId(a[3]);
            activationInfo.setResultCode(SUCCESS);
            activationInfo.setErrMsg("Başarılı");
            log.warn(new StringBuilder(String.valueOf(transactionId)).append("-").append("ABIActivationInfo: OrderType: ").append(a[4])
                    .append(" ActivationDate: ").append(activationInfo.getActivationDate())
                    .append(" DealerId: ").append(activationInfo.getDealerId()).toString());
        }
        // End log with msisdn and elapsed milliseconds, written whether or not a row was found.
        log.warn(new StringBuilder("END; WebServiceGetActivationInfoBean; ABI:getActivationInfoByGsmNo;")
                .append("msisdn:").append(msisdnNo).append(";t:{}")
                .append(System.currentTimeMillis() - stime).toString());
        
        return activationInfo;
    }
    
    /**
     * Finds a matching batch work record for the product and takes the dealer from its work data
     * and the activation date from its creation date. Subdealer and user are never set on this
     * path.
     */
    private ActivationInfo checkTWRK(long productId) throws ToskaWsException {
        long stime = System.currentTimeMillis();
        ActivationInfo activationInfo = new ActivationInfo();
        activationInfo.setResultCode(NODATAFOUND);
        
        OperationResult operationResult = new OperationResult();
        operationResult.setResultCode(0);
        BatchWork bWork = null;
        Vector offers = new Vector();
        // Filter record for getUDBWork: this product id, narrowed to int, with workDone set to 1.
        BatchWork batchWork = new BatchWork();
        batchWork.setProductId((int) productId);
        batchWork.setWorkDone(1);
        try {
            offers = getCommonOperationsEJB().getUDBWork(batchWork, null);
        } catch (Exception e) {
            log.error("HATA: checkTWRK", e);
    		activationInfo.setResultCode(ERRORINQUERY);
    		activationInfo.setErrMsg(ERRORINQUERYMSG);
    		return activationInfo;
        }
        if ( offers != null) {
            Enumeration enum1 = offers.elements();
            String dealerId = null;
            String workType = "";
            BatchWork lastWork = null;
            // Stops at the first record, in the order returned, whose type is in WRKTYPEIDS,
            // because lastWork then becomes non-null.
            while (enum1.hasMoreElements() && lastWork == null) {
                bWork = (BatchWork) enum1.nextElement();
                workType = new StringBuffer("#").append(bWork.getWorkType()).append("#").toString();
                if (WRKTYPEIDS.indexOf(workType) >= 0) {
                    lastWork = bWork;
                }
            }
            // A null or empty Vector, or no matching type, leaves "-2".
            if (lastWork != null) {
                String workData = lastWork.getWorkData();
                // May be null when the work data holds no usable dealer; the result is still
                // marked "0".
                dealerId = parseTWRKDealerId(workData);
                activationInfo.setDealerId(dealerId);
                // Creation date rendered dd/MM/yyyy, the same form the ABI and Siebel paths
                // return.
                activationInfo.setActivationDate(abiDateFormat.format(lastWork.getCreatedDate().getUtilValue()));
                activationInfo.setResultCode(SUCCESS);
                activationInfo.setErrMsg("Başarılı");
                log.warn(new StringBuilder(String.valueOf(transactionId)).append("-").append("TWRK workType: ")
                        .append(lastWork.getWorkType()).append(" activationDate: ")
                        .append(activationInfo.getActivationDate()).append(" DealerId: ")
                        .append(activationInfo.getDealerId()).toString());
            }
        }
        // Read again only for the end log line.
        String msisdnNo = gsm.getDirectoryNumber().getGsmNumber();
        log.warn(new StringBuilder("END; WebServiceGetActivationInfoBean; ABI:getActivationInfoByGsmNo;")
            .append("msisdn:").append(msisdnNo).append(";t:{}")
            .append(System.currentTimeMillis() - stime).toString());

        return activationInfo;
    }
    
    /**
     * Returns the dealer id from work data, or null. "" or "null" in any case counts as absent.
     */
    private String parseTWRKDealerId(String workData) {
        String dealerId = null;
        // work data fields are separated by '®'; otherwise the dealer id follows "TAMC:"
        String[] split = workData.split("®");
        // A two-field record carries the dealer id first.
        if (split.length == 2) {
            if (!split[0].equalsIgnoreCase("") && !split[0].equalsIgnoreCase("null")) {
                dealerId = split[0].trim();
            }
        } else if (split.length == 38) {
            if (!split[22].equalsIgnoreCase("") && !split[22].equalsIgnoreCase("null")) {
                dealerId = split[22].trim();
            }
        } else {
            // Otherwise takes the text after "TAMC:" (5 characters) up to the next ':'. For
            // example, "X TAMC: 12.34 :Y" gives " 12.34 ", trimmed to "12.34".
            int stIndex = workData.indexOf("TAMC:");
            if ( stIndex >= 0 ) {
                String tmpStr = workData.substring(stIndex + 5);
                tmpStr = tmpStr.indexOf(":") >= 0 ? tmpStr.substring(0, tmpStr.indexOf(":")).trim() : "";

                // Accepts the value only if it contains a '.' after the first character; "12.34"
                // passes, while a value with no ':' after the tag becomes "" and yields null.
                if ( tmpStr.indexOf(".") > 0 ) {
                    dealerId = tmpStr;
                }
            }
        }
        
        return dealerId;
    }

    /**
     * Calls Siebel's CheckOrder service for the msisdn and takes the returned order with the
     * latest Updated date. Every lookup, transport, Siebel-reported or date parsing failure
     * returns "-1", and an empty order list leaves "-2".
     */
    private ActivationInfo checkSiebel(String infoDetail, String msisdnNo) {
        long stime = System.currentTimeMillis();
        ActivationInfo activationInfo = new ActivationInfo();
		activationInfo.setResultCode(NODATAFOUND);
        String wssiebel;
        try {
            wssiebel = getSiebelWSURL();
        } catch (Exception e) {
            log.error("HATA: getSiebelWSURL", e);
    		activationInfo.setResultCode(ERRORINQUERY);
    		activationInfo.setErrMsg(ERRORINQUERYMSG);
    		return activationInfo;
        }
        // A missing or empty URL parameter returns "-1" with a message naming the parameter,
        // without building a stub.
        if (wssiebel == null || wssiebel.equals("")) {
    		activationInfo.setResultCode(ERRORINQUERY);
    		activationInfo.setErrMsg("Siebel webservis urli(SIEBELCHECKORDER_WS) tanımlı değil");
    		return activationInfo;
        }
        
        __soap_BO_IntegrationInfrastructure_LGC_TO_SBL_CheckOrder_ABCS_RS_TCWFCheckOrderInStub wsObj = null;
        try {	
        	// The locator builds a stub bound to the configured URL; the cast lets setTimeout be
        	// called on it later.
        	wsObj = (__soap_BO_IntegrationInfrastructure_LGC_TO_SBL_CheckOrder_ABCS_RS_TCWFCheckOrderInStub)
        			new ESB_BO_IntegrationInfrastructure_LGC_TO_SBL_CheckOrder_ABCS_RS_ServiceLocator()
        									.get__soap_BO_IntegrationInfrastructure_LGC_TO_SBL_CheckOrder_ABCS_RS_TCWFCheckOrderIn(wssiebel);
        } catch (ServiceException jre) {
			log.error("HATA: checkSiebel", jre);
    		activationInfo.setResultCode(ERRORINQUERY);
    		activationInfo.setErrMsg(ERRORINQUERYMSG);
    		return activationInfo;
		}
        String orderTypeIds = null;
        // "ACTIVATION" restricts the query to types 1 and 20; any other value queries all five
        // Siebel types.
        if (infoDetail.equals(INFO_DET_ACT)) {
            orderTypeIds = ORDER_TYPES_SIEBEL;
        } else {
            orderTypeIds = ORDER_TYPES_SIEBEL_ALL;
        }
		
		// For "ACTIVATION" this becomes "(EXISTS([Service Id] = '<msisdn>') AND
		// InList([TCOperationType], '1,20'))".
		String siebelSearchCommand = new StringBuffer("(EXISTS([Service Id] = '")
				.append(msisdnNo).append("') AND InList([TCOperationType], '")
				.append(orderTypeIds).append("'))").toString();
		// Limits the returned line items to those with status 'Tamamlandı' on the same service id.
		String tclinespec = new StringBuffer("InList([Status], 'Tamamlandı') AND ([Service Id] ='")
				.append(msisdnNo).append("')").toString();
		Date sysdate = new Date(System.currentTimeMillis());
		String siebelDate = siebelDateFormat.format(sysdate);
		// One order object carries both search specs; the request takes arrays, so each is wrapped
		// in a one-element array.
		Tcorderol tempObj = new Tcorderol();;
		Tcorderol[] tcorderol = new Tcorderol[1];
		tempObj.setSearchspec(siebelSearchCommand);
		Tcorderlineitemsol[] tclineitemArray = new Tcorderlineitemsol[1];
		Tcorderlineitemsol tclineitem = new Tcorderlineitemsol();
		tclineitem.setSearchspec(tclinespec);
		tclineitemArray[0] = tclineitem;
		tempObj.setListOfTcorderlineitemsol(tclineitemArray);
		tcorderol[0] = tempObj;

        RunProcess_Input rpi = new RunProcess_Input();
        rpi.setListOfTciocheckorderol(tcorderol);
        rpi.setOperation_Code(RUN_PROC_OP_CODE);
        rpi.setSystem_Id(RUN_PROC_SYS_ID);
        rpi.setTransaction_Date(siebelDate);
        // User, transaction and process ids go out empty; only operation code, system id and date
        // carry values.
        rpi.setUser_Id("");
        rpi.setTransaction_Id("");
        rpi.setProcess_Code("");
        // Set before runProcess so the call is bounded by SIEBEL_WS_TIMEOUT.
        wsObj.setTimeout(SIEBEL_WS_TIMEOUT);
        // indis holds the index of the chosen order and defaults to the first one.
        Date tempDate = null, maxDate = null;
    	int indis = 0;
    	RunProcess_Output rpoutput = null;
    	try {
    		rpoutput = wsObj.runProcess(rpi);
		} catch (RemoteException e) {
			log.error("HATA: checkSiebel", e);
    		activationInfo.setResultCode(ERRORINQUERY);
    		activationInfo.setErrMsg(ERRORINQUERYMSG);
    		return activationInfo;
		}
		
		String error_spcCode = rpoutput.getError_spcCode();
		// Either "0" or an empty error code counts as success. Any other code logs Siebel's
		// message and returns "-1".
		if (!error_spcCode.equalsIgnoreCase(SUCCESS) && !"".equalsIgnoreCase(error_spcCode)){
			log.error(rpoutput.getError_spcMessage());
    		activationInfo.setResultCode(ERRORINQUERY);
    		activationInfo.setErrMsg(ERRORINQUERYMSG);
    		return activationInfo;
		}
		Tcorderol[] listOfTciocheckorderol = rpoutput.getListOfTciocheckorderol();
		if(listOfTciocheckorderol != null && listOfTciocheckorderol.length > 0){
		    Tcorderol[] listofOrder = rpoutput.getListOfTciocheckorderol();
		    String updated = null;
			// The first order seeds maxDate; if its Updated is null, maxDate stays null and the
			// first later order with a date takes over.
			try {
				updated = listofOrder[0].getUpdated();
				if (updated != null) {
					maxDate = siebelShortDateFormat.parse(updated);
				}
			} catch (ParseException e) {
				log.error("HATA: checkSiebel", e);
	    		activationInfo.setResultCode(ERRORINQUERY);
	    		activationInfo.setErrMsg(ERRORINQUERYMSG);
	    		return activationInfo;
			}
			// pick the order with the latest update date
			for (int i = 1; i < listofOrder.length; i++) {
		    	try {
					if (listofOrder[i].getUpdated() == null) {
						continue;
					}
					tempDate = siebelShortDateFormat.parse(listofOrder[i].getUpdated());
					// after() is strict, so with equal dates the earlier order stays chosen; a
					// later date moves indis to that order.
					if (maxDate == null || tempDate.after(maxDate)){
						maxDate = tempDate;
						indis = i;
					}
				} catch (ParseException e) {
					log.error("HATA: checkSiebel", e);
		    		activationInfo.setResultCode(ERRORINQUERY);
		    		activationInfo.setErrMsg(ERRORINQUERYMSG);
		    		return activationInfo;
				}
			}
			// Null here only when no order had an Updated value, since indis then stays 0; that
			// case returns "-1" rather than "-2".
			updated = listofOrder[indis].getUpdated();
			if (updated == null) {
				activationInfo.setResultCode(ERRORINQUERY);
				activationInfo.setErrMsg(ERRORINQUERYMSG);
				return activationInfo;
			}

		    try {
			    // Parses MM/dd/yyyy and reprints it as dd/MM/yyyy, so the month and day swap
			    // places to match the other sources.
			    Date updatedD= siebelShortDateFormat.parse(listofOrder[indis].getUpdated());  
			    updated = abiDateFormat.format(updatedD);
			} catch (ParseException e) {
				log.error("HATA: checkSiebel", e);
	    		activationInfo.setResultCode(ERRORINQUERY);
	    		activationInfo.setErrMsg(ERRORINQUERYMSG);
	    		return activationInfo;
			}
		    // Siebel's TSN code fills the subdealer and its agent code fills the user.
		    activationInfo.setDealerId(listofOrder[indis].getTCDealerCode());
		    activationInfo.setSubdealerId(listofOrder[indis].getTCTSNCode());
			activationInfo.setActivationDate(updated);
		    activationInfo.setUserId(listofOrder[indis].getTCAgentCode());
			activationInfo.setResultCode(SUCCESS);
			activationInfo.setErrMsg("Başarılı");
			log.warn(new StringBuilder(String.valueOf(transactionId)).append("-").append("SiebelActivationInfo: OrderType: ")
					.append(listofOrder[indis].getTCOperationType()).append("ActivationDate: ")
					.append(activationInfo.getActivationDate()).append(" DealerId: ")
					.append(activationInfo.getDealerId()).toString());
		} 

	    // End log for the Siebel path, written for both hits and empty results.
	    log.warn(new StringBuilder("END; WebServiceGetActivationInfoBean; SIEBEL:getTCWFCheckOrderIn;")
	        .append("msisdn:").append(msisdnNo).append(";t:{}").append(System.currentTimeMillis() - stime).toString());
        return activationInfo;
    }

    /**
     * Fetches the "SIEBELCHECKORDER_WS" parameter only while the cached value is null. Exceptions
     * reach checkSiebel, which turns them into "-1".
     */
    private String getSiebelWSURL() throws ToskaException, RemoteException, ToskaWsException {
        if(siebelWSURL == null){
            siebelWSURL = getPTTOperationsEJB().getParamValue("SIEBELCHECKORDER_WS", "");
        }
        return siebelWSURL;
    }

    /**
     * Looks the bean up by name once and reuses it; a failed lookup is logged and rethrown as
     * ToskaWsException, which checkAbi catches.
     */
    private GetActivationInfo getGetActivationInfoEJB() throws ToskaWsException {
        if (getActivationInfo == null) {
            try {
                getActivationInfo =
                        (GetActivationInfo) getEJB("GetActivationInfoEJB");
            } catch (ToskaException e) {
                log.error("HATA: getGetActivationInfoEJB", e);
                throw new ToskaWsException(e.toString());
            }
        }
        return getActivationInfo;
    }

    /**
     * Same lazy lookup, used only by getSiebelWSURL.
     */
    private PTTOperations getPTTOperationsEJB() throws ToskaWsException {
        if (pttOperations == null) {
            try {
                pttOperations = (PTTOperations) getEJB("PTTOperationsEJB");
            } catch (ToskaException e) {
                log.error("HATA: getPTTOperationsEJB", e);
                throw new ToskaWsException(e.toString());
            }
        }
        return pttOperations;
    }

    /**
     * Same lazy lookup, used only by checkTWRK, whose catch turns a failure into "-1".
     */
    private CommonOperations getCommonOperationsEJB() throws ToskaWsException {
        if (commonOperations == null) {
            try {
                commonOperations =
                        (CommonOperations) getEJB("CommonOperationsEJB");
            } catch (ToskaException e) {
                log.error("HATA: getCommonOperationsEJB", e);
                throw new ToskaWsException(e.toString());
            }
        }
        return commonOperations;
    }
}
