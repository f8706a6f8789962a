/*
 * Builds the basic contract data for a new contract from a map of attribute names to values, in
 * one static call. Keys are read in a fixed order. A missing required key throws an Exception
 * naming that item, so the first missing key decides the message and the half-built object is
 * dropped. Optional boolean keys become "Y", "N" or null, while optional numeric keys stay unset
 * when absent. Values must already have the expected types, because the code casts them directly.
 */
package com.sysabex.toska.util.uccs;

import com.drarimex.ucc.bo.CO_BASIC_DATA;

import java.util.HashMap;
import java.util.StringTokenizer;

public class TibToUccsContractMapper 
{
	
	public static CO_BASIC_DATA getContractBasicData(HashMap newTibContract) throws Exception
	{
	    CO_BASIC_DATA coBacisData = new CO_BASIC_DATA();
	    Object temp1;
		boolean tmpBool = false;
		
		// The subscription type is fixed here rather than read from the map.
		coBacisData.setSUBSCRIPTION_TYPE(40);
		
		temp1 = newTibContract.get("atrTariffCode");
		if (temp1 !=null ){
			// Any object is accepted and parsed from its toString form, so 7 and "7" both give
			// TMCODE 7; non-numeric text throws NumberFormatException.
			coBacisData.setTMCODE(new Integer((temp1.toString())));
		}	
		
		else
			throw new Exception("Rate plan code should be set!");
		
		temp1 = newTibContract.get("atrMarketCode");
		if( temp1 !=null ){
			// Must be an Integer; any other type throws ClassCastException.
			coBacisData.setMRKT_CODE((Integer)temp1);
		}
		
		else
			throw new Exception("Market code should be set!");
		
		temp1 = newTibContract.get("atrGlobalIOTIndicator");
		if( temp1 != null)
		{
			tmpBool = ((Boolean)temp1).booleanValue();
			if (tmpBool)
				coBacisData.setGLOBAL_IOT("Y");
			else 
				coBacisData.setGLOBAL_IOT("N");			
		}
		else if (temp1 ==null)
			coBacisData.setGLOBAL_IOT(null);
		
		temp1 = newTibContract.get("atrCallsAnonym");
		if( temp1 != null)
		{
			tmpBool = ((Boolean)temp1).booleanValue();
			if(tmpBool)
				coBacisData.setCALLS_ANONYM("Y");
			else
				coBacisData.setCALLS_ANONYM("N");
			
		}
		else if (temp1 ==null)
			coBacisData.setCALLS_ANONYM(null);
		
		temp1 = newTibContract.get("atrTrialEndDate");
		if( temp1 != null)
		{
			// The trial end date is passed on as a String and is not parsed here.
			coBacisData.setTRIAL_END_DATE(((String)temp1));
		}
		else if (temp1 ==null)
			coBacisData.setTRIAL_END_DATE(null);
		
		temp1 = newTibContract.get("atrContractTrial");
		if(temp1 != null)
		{
			tmpBool = ((Boolean)temp1).booleanValue();
			if(tmpBool)
				coBacisData.setTRIAL("Y");
			else 
				coBacisData.setTRIAL("N");
			
		}
		else if (temp1 ==null)
			coBacisData.setTRIAL(null);
		
		// The conversion rates and the second currency arrive as numeric Strings and are parsed.
		// The market, currency, HLR, LEC and network codes, by contrast, must already be Integers.
		temp1 = newTibContract.get("atrSecondConversionRate");
		if( temp1 != null)
			coBacisData.setSEC_CURR_CONVRATE(Integer.parseInt((String)temp1));
		
		temp1 = newTibContract.get("atrSecondContCurrency");
		if(temp1 != null)
			coBacisData.setSEC_CURR(new Integer((String)temp1));
	
		temp1 = newTibContract.get("atrConversionRate");
		if(temp1 != null)
			coBacisData.setCO_CURR_CONVRATE(Integer.parseInt((String)temp1));
		
		temp1 = newTibContract.get("atrSubMarketCode");
		if(temp1 != null)
			coBacisData.setSUB_MRKT_CODE((Integer)temp1);
		else 
			throw new Exception("Sub market code should be set!");

		temp1 = newTibContract.get("atrCurrencyCode");
		if( temp1 !=null)		
			coBacisData.setCO_CURR((Integer)temp1);
		
		temp1 = newTibContract.get("atrAddrOnIBill");
		if(temp1 != null)
		{
			tmpBool = ((Boolean)temp1).booleanValue();
			if(tmpBool)
				coBacisData.setADDR_ON_IBILL("Y");
			else
				coBacisData.setADDR_ON_IBILL("N");
			
		}
		else if (temp1 ==null)
			coBacisData.setADDR_ON_IBILL(null);
		
		temp1 = newTibContract.get("atrHLRCode");
		if( temp1 !=null)		
			coBacisData.setHLR((Integer)temp1);
		
		temp1 = newTibContract.get("atrTollRating");
		if( temp1 !=null)		
			coBacisData.setTOLLRATING((String)temp1);
		else if(temp1 ==null)
			coBacisData.setTOLLRATING(null);
		
		temp1 = newTibContract.get("atrLEC");
		if( temp1 !=null)		
			coBacisData.setLEC((Integer)temp1);
		
		// From here on, the PSTN directory, operator directory, archive and itemized-bill choices
		// are each required, and a missing one throws instead of storing null.
		temp1 = newTibContract.get("atrPstnDir");
		if(temp1 !=null )
			{
			tmpBool = ((Boolean)temp1).booleanValue();
			if(tmpBool)
				coBacisData.setPSTN_DIR("Y");
			else 
				coBacisData.setPSTN_DIR("N");

			}else
				throw new Exception("PSTN Directory Choice should be set!");			
		
		temp1 = newTibContract.get("atrOpDir");
		if(temp1 !=null )
		{
			
			tmpBool = ((Boolean)temp1).booleanValue();	
			if (tmpBool)
				coBacisData.setOP_DIR("Y");
			else 
				coBacisData.setOP_DIR("N");
			

		}else
			throw new Exception("Operator's Directory Choice should be set!");			
		
		temp1 = newTibContract.get("atrArchive");
		if(temp1 !=null)
			{
			tmpBool = ((Boolean)temp1).booleanValue();
			if(tmpBool)
				coBacisData.setARCHIVE_CALLS("Y");
			else
				coBacisData.setARCHIVE_CALLS("N");

			}else
				throw new Exception("Archive call choice should be set!");
		
		temp1 = newTibContract.get("atrThreshold");
		// The threshold must be a Float; an Integer or Double value throws ClassCastException.
		if( temp1 !=null)		
			coBacisData.setITEMIZED_BILL_THRESH((Float)temp1);
	
		
		temp1 = newTibContract.get("atrItemBill");
		if(temp1 !=null)
		{
			tmpBool = ((Boolean)temp1).booleanValue();
			if(tmpBool)
				coBacisData.setITEMIZED_BILL("Y");
			else
				coBacisData.setITEMIZED_BILL("N");
			
		}else
			throw new Exception("Itemized bill choice should be set!");

		temp1 = newTibContract.get("atrNetworkCode");
		if(temp1 !=null)
			coBacisData.setNETWORK_CODE((Integer)temp1);
		else
			throw new Exception("Network code should be set!");
		
	    return coBacisData;
	}
	
	// returns the code part of a "code:desc" string
	public Object getCode(String codeDesc)
	{
		if (codeDesc == null)
			return null;
		else {
			StringTokenizer st = new StringTokenizer(codeDesc,":");
			// Unlike the mapping method, this is an instance method. The text before the first
			// colon is returned, so "12:Name" gives "12"; an empty string or one made only of
			// colons throws NoSuchElementException.
			Object code = st.nextToken();
			
			return  code;
		}
	}
	
	
	
}
