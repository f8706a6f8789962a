/*
 * Converts a UccsAddress into a new LIST_ADDRESS in one static call, copying it field by field.
 * Text fields are copied unchanged, and null or empty text is stored as null. City and country
 * arrive as colon-separated values. The country keeps only its leading code, while the city code
 * is looked up through CodeConverter and getDesc keeps the description part of the result. Boolean
 * flags become "Y" or "N" and are skipped when null, and any exception from the lookup or from
 * tokenizing reaches the caller.
 */
package com.sysabex.toska.util.uccs;

import com.drarimex.ucc.bo.LIST_ADDRESS;
import com.sysabex.toska.util.CodeConverter;
import com.sysabex.toska.util.tibco.UccsAddress;

import java.util.StringTokenizer;

public class TibToUccsAddressMapper 
{
	
	/**
	 * Needs a non-null bscsAddress, because the first getter is called on it without a check.
	 */
	public static LIST_ADDRESS getListAddress(UccsAddress bscsAddress) throws Exception
	{
		LIST_ADDRESS listAddress = new LIST_ADDRESS();
		Integer temp;
		String tempStr;
		Boolean temp1;
		StringTokenizer st ;
		
		// The street value fills both ADR_ADDR1 here and ADR_STREET further down.
		tempStr = bscsAddress.getAtrStreet();
		if (tempStr != null && tempStr.length()>0)
			listAddress.setADR_ADDR1(tempStr);
		else listAddress.setADR_ADDR1(null);
		
		tempStr = bscsAddress.getAtrAddr2();
		if (tempStr != null && tempStr.length()>0)
			listAddress.setADR_ADDR2(tempStr);
		else listAddress.setADR_ADDR2(null);
		
		tempStr = bscsAddress.getAtrAddr3();
		if (tempStr != null && tempStr.length()>0)
			listAddress.setADR_ADDR3(tempStr);
		else listAddress.setADR_ADDR3(null);
		
		tempStr = bscsAddress.getAtrCity();
		if (tempStr != null && tempStr.length()>0)
		{
			// city arrives as "code:desc"; look up the description by its code
			st = new StringTokenizer(tempStr,":");
			// A value made only of colons, such as ":", passes the length check but has no token,
			// so nextToken throws NoSuchElementException.
			tempStr = st.nextToken();
			// Example: "34:North" gives code "34". If getSystemDesc then returns "34:North",
			// getDesc yields "North". A result without exactly two parts gives "", and a null
			// result gives null. The result is cast to String, so a lookup value of another type
			// throws ClassCastException.
			tempStr = (String)getDesc((String)CodeConverter.getSystemDesc("City",tempStr,2));
			listAddress.setADR_CITY(tempStr);
		}
		else 
			listAddress.setADR_CITY(null);
		
		tempStr = bscsAddress.getAtrCountryCode();
		if (tempStr != null && tempStr.length()>0)
		{
			st = new StringTokenizer(tempStr,":");
			// Only the part before the first colon is kept, so "90:Country" stores "90"; as with
			// the city, a value made only of colons throws.
			tempStr = st.nextToken();
			listAddress.setADR_COUNTY(tempStr);
		}
		else 
			listAddress.setADR_COUNTY(null);
		
		tempStr = bscsAddress.getAtrEMail();
		if (tempStr != null && tempStr.length() > 0)
			listAddress.setADR_EMAIL(tempStr);
		else 
			listAddress.setADR_EMAIL(null);
		
		tempStr = bscsAddress.getAtrFax();
		if (tempStr != null && tempStr.length() > 0)
			listAddress.setADR_FAX(tempStr);
		else listAddress.setADR_FAX(null);
		
		tempStr = bscsAddress.getAtrFaxArea();
		if (tempStr != null && tempStr.length() > 0)
			listAddress.setADR_FAX_AREA(tempStr);
		else listAddress.setADR_FAX_AREA(null);

		tempStr = bscsAddress.getAtrFName();
		if (tempStr != null && tempStr.length() > 0)
			listAddress.setADR_FNAME(tempStr);
		else listAddress.setADR_FNAME(null);
		
		tempStr = bscsAddress.getAtrLName();
		if (tempStr != null && tempStr.length() > 0)
			listAddress.setADR_LNAME(tempStr);
		else listAddress.setADR_LNAME(null);
		
		tempStr = bscsAddress.getAtrPhone1();
		if (tempStr != null && tempStr.length() > 0)
			listAddress.setADR_PHN1(tempStr);
		else listAddress.setADR_PHN1(null);

		tempStr = bscsAddress.getAtrPhone1Area();
		if (tempStr != null && tempStr.length() > 0)
			listAddress.setADR_PHN1_AREA(tempStr);
		else listAddress.setADR_PHN1_AREA(null);
		
		tempStr = bscsAddress.getAtrPhone2();
		if (tempStr != null && tempStr.length() > 0)
			listAddress.setADR_PHN2(tempStr);
		else listAddress.setADR_PHN2(null);

		tempStr = bscsAddress.getAtrPhone2Area();
		if (tempStr != null && tempStr.length() > 0)
			listAddress.setADR_PHN2_AREA(tempStr);
		else listAddress.setADR_PHN2_AREA(null);
		
		tempStr = bscsAddress.getAtrStreet();
		if (tempStr != null && tempStr.length() > 0)
			listAddress.setADR_STREET(tempStr);
		else listAddress.setADR_STREET(null);
		
		tempStr = bscsAddress.getAtrZip();
		if (tempStr != null && tempStr.length() > 0)
			listAddress.setADR_ZIP(tempStr);
		else listAddress.setADR_ZIP(null);

		
		// Each flag below follows the same rule: TRUE stores "Y", FALSE stores "N", and null skips
		// the setter, leaving whatever LIST_ADDRESS holds by default.
		temp1 = bscsAddress.getAtrAdrBill();
		if (temp1 != null)
			if (temp1)
				listAddress.setADR_BILL("Y");
			else if (!temp1)
				listAddress.setADR_BILL("N");
			else 
				listAddress.setADR_BILL(null);
		
		temp1 = bscsAddress.getAtrAdrIBill();
		if (temp1 != null)
			if (temp1)
				listAddress.setADR_IBILL("Y");
			else if (!temp1)
				listAddress.setADR_IBILL("N");
			else 
				listAddress.setADR_IBILL(null);
		
		temp1 = bscsAddress.getAtrAdrCon();
		if (temp1 != null  )
			   if(temp1)
				 	listAddress.setADR_CON("Y");
			   else if (!temp1)
				 	listAddress.setADR_CON("N");
			   else
				 	listAddress.setADR_CON(null);
				
		temp1 = bscsAddress.getAtrAdrUser();
		if (temp1 != null )
		   if(temp1)
			   listAddress.setADR_USER("Y");
		   else if (!temp1)
			   listAddress.setADR_USER("N");
		   else
			   listAddress.setADR_USER(null);
		
		temp1 = bscsAddress.getAtrAdrPriv();
		if (temp1 !=null )
		   if(temp1)
			   listAddress.setADR_PRIV("Y");
		   else if(!temp1)
			   listAddress.setADR_PRIV("N");
		   else
			   listAddress.setADR_PRIV(null);
		
		temp1 = bscsAddress.getAtrAdrDir();
		if (temp1 !=null )
		   if(temp1)
			   listAddress.setADR_DIR("Y");
		   else if(!temp1)
			   listAddress.setADR_DIR("N");
		   else
			   listAddress.setADR_DIR(null);
		
		temp1 = bscsAddress.getAtrAdrShip();
		if (temp1 !=null )
		   if(temp1)
			   listAddress.setADR_SHIP("Y");
		   else if (!temp1)
			   listAddress.setADR_SHIP("N");
		   else
			   listAddress.setADR_SHIP(null);
		
		temp1 = bscsAddress.getAtrAdrPrevious();
		if (temp1 !=null )
		   if(temp1)			   
			   listAddress.setADR_PREVIOUS("Y");
		   else if(!temp1)
			   listAddress.setADR_PREVIOUS("N");
		   else
			   listAddress.setADR_PREVIOUS(null);
		
		temp1 = bscsAddress.getAtrAdrForward();
		if (temp1 !=null)
		   if(temp1)		
			   listAddress.setADR_FORWARD("Y");
		   else if(!temp1)
			   listAddress.setADR_FORWARD("N");
		   else
			   listAddress.setADR_FORWARD(null);
		
		

		
		// Sets ADR_COUNTY again from the same country value, giving the same code token as the
		// step above.
		tempStr = bscsAddress.getAtrCountryCode();
		if (tempStr != null && tempStr.length() > 0)
			listAddress.setADR_COUNTY(new StringTokenizer(tempStr,":").nextToken());
		else listAddress.setADR_COUNTY(null);
		
		// The sequence is copied only when present; a null leaves ADR_SEQ unset.
		temp = bscsAddress.getAtrAdrSeq();
		if (temp !=null )
			listAddress.setADR_SEQ(temp);		
				
		tempStr = bscsAddress.getAtrAdrState();
		if (tempStr != null && tempStr.length() > 0)
			listAddress.setADR_STATE(tempStr);
		else listAddress.setADR_STATE(null);

		return listAddress;
		
	}
	
	
	// returns the description part of a "code:desc" string, or "" if it is not in that form
	private static Object getDesc(String codeDesc)
	{
		// A null lookup result comes back as null rather than as "".
		if (codeDesc == null)
			return null;
		else {
			StringTokenizer st = new StringTokenizer(codeDesc,":");
			Object desc = "";
			
			// Only a value that splits into exactly two tokens yields a description: "7:Name"
			// gives "Name", while "7" or "7:a:b" gives "". Empty tokens are skipped, so "7::Name"
			// still gives "Name".
			if (st.countTokens()==2)
			{
				desc = st.nextToken();
				desc = st.nextToken();
			}

			return desc;
		}
	}


}
