/*
 * Carries one order row as a JDBC SQLData object. readSQL fills the fields from the database's
 * structured type attribute by attribute, writeSQL sends them back in the same sequence, and
 * getSQLTypeName names that type under the schema prefix from UslBase. Integer attributes are held
 * as boxed values so SQL NULL survives the round trip. The static uslBatch builds a numeric batch
 * id by concatenating digits, and both getOldBatch methods strip that prefix again to recover the
 * plain batch number.
 */
package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Order extends UslBase implements Serializable, SQLData
{
	static final long serialVersionUID = 7214219882535024458L;
	/**
	 * These are company id values. uslBatch adds the company prefix only for a companyId above
	 * SYSABEX, so SYSABEX itself gets the short form.
	 */
	public static final int SYSABEX = 1;
	public static final int KKTCCELL = 4;
	public static final int MOLDCELL = 5;

	/**
	 * This is the leading digit placed before the company id in prefixed batch ids. getOldBatch
	 * recognises those ids by this first digit.
	 */
	private static final int COMPANY_CONST = 3;

	private Integer orderId;

	private Integer prntOrderId;

	private Integer typeOrder;

	private Integer hlrKod;

	private Integer prefix;

	private Integer deliWeek;

	private Date deliDate;

	private Integer productId;

	private Integer transportKey;

	private Integer status;

	private Integer whsKod;

	private String userName;

	private String comment;

	private String simNoSt;

	private String simNoEnd;

	private Date entDate;
	
	private Integer typePaid;
	
	private Integer typeCard;
	
	private Integer company;
	
	private Integer vendorId;
	
    private Integer amount;
    
    private String imsiStart;
    
    private String imsiEnd;
    
    private String profile;
    
    private Integer vendorBatch;
    
    /**
     * readSQL and writeSQL do not touch this field, so it does not survive a database round trip
     * and has to be set separately.
     */
    private Match[] matches;
    
    private Integer subMarket;
    
    private Integer initialContour;
    
    private Integer test;
    

	public Order()
	{

	}

	/**
	 * Attributes are read strictly in the database type's order, which differs from the field
	 * declaration order (status comes before transportKey). writeSQL must follow the same
	 * sequence, or values shift into the wrong fields. After each readInt, wasNull turns the 0
	 * that JDBC returns for SQL NULL back into null.
	 */
	public void readSQL(SQLInput stream, String type) throws SQLException
	{

		orderId = new Integer(stream.readInt());
		if (stream.wasNull())
		{
			orderId = null;
		}
		prntOrderId = new Integer(stream.readInt());
		if (stream.wasNull())
		{
			prntOrderId = null;
		}
		typeOrder = new Integer(stream.readInt());
		if (stream.wasNull())
		{
			typeOrder = null;
		}
		hlrKod = new Integer(stream.readInt());
		if (stream.wasNull())
		{
			hlrKod = null;
		}
		prefix = new Integer(stream.readInt());
		if (stream.wasNull())
		{
			prefix = null;
		}
		deliWeek = new Integer(stream.readInt());
		if (stream.wasNull())
		{
			deliWeek = null;
		}
		// readDate and readString return null for SQL NULL, so dates and strings need no wasNull
		// check.
		deliDate = stream.readDate();

		productId = new Integer(stream.readInt());
		if (stream.wasNull())
		{
			productId = null;
		}
		status = new Integer(stream.readInt());
		if (stream.wasNull())
		{
			status = null;
		}
		transportKey = new Integer(stream.readInt());
		if (stream.wasNull())
		{
			transportKey = null;
		}

		whsKod = new Integer(stream.readInt());
		if (stream.wasNull())
		{
			whsKod = null;
		}

		simNoSt = stream.readString();
		simNoEnd = stream.readString();
		userName = stream.readString();
		comment = stream.readString();
		entDate = stream.readDate();
				typePaid=new Integer(stream.readInt());
		if(stream.wasNull()){
			typePaid=null;
		}	
		typeCard=new Integer(stream.readInt());
		if(stream.wasNull()){
			typeCard=null;
		}
		
		company=new Integer(stream.readInt());
		if(stream.wasNull()){
			company=null;
		}
		
		vendorId=new Integer(stream.readInt());
		if(stream.wasNull()){
			vendorId=null;
		}

		amount=new Integer(stream.readInt());
		if(stream.wasNull()){
			amount=null;
		}
		
		imsiStart=stream.readString();

		imsiEnd=stream.readString();
		
		profile=stream.readString();
                
        vendorBatch=new Integer(stream.readInt());
        if(stream.wasNull()){
        	vendorBatch=null;
        }
        
        subMarket=new Integer(stream.readInt());
        if(stream.wasNull()){
        	subMarket=null;
        }
        
        initialContour=new Integer(stream.readInt());
        if(stream.wasNull()){
        	initialContour=null;
        }
        
        test=new Integer(stream.readInt());
        if(stream.wasNull()){
        	test=null;
        }
        
}

	/**
	 * Null Integers and dates are sent with writeObject(null) because writeInt cannot express SQL
	 * NULL. The attribute sequence mirrors readSQL exactly.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException
	{

		if (orderId != null)
			stream.writeInt(orderId.intValue());
		else
			stream.writeObject(null);

		if (prntOrderId != null)
			stream.writeInt(prntOrderId.intValue());
		else
			stream.writeObject(null);

		if (typeOrder != null)
			stream.writeInt(typeOrder.intValue());
		else
			stream.writeObject(null);

		if (hlrKod != null)
			stream.writeInt(hlrKod.intValue());
		else
			stream.writeObject(null);

		if (prefix != null)
			stream.writeInt(prefix.intValue());
		else
			stream.writeObject(null);

		if (deliWeek != null)
			stream.writeInt(deliWeek.intValue());
		else
			stream.writeObject(null);
		stream.writeDate(deliDate);

		if (productId != null)
			stream.writeInt(productId.intValue());
		else
			stream.writeObject(null);

		if (status != null)
			stream.writeInt(status.intValue());
		else
			stream.writeObject(null);

		if (transportKey != null)
			stream.writeInt(transportKey.intValue());
		else
			stream.writeObject(null);

		if (whsKod != null)
			stream.writeInt(whsKod.intValue());
		else
			stream.writeObject(null);

		stream.writeString(simNoSt);
		stream.writeString(simNoEnd);
		stream.writeString(userName);
		stream.writeString(comment);

		if (entDate != null)
			stream.writeDate(entDate);
		else
			stream.writeObject(null);
		
		if(typePaid!=null)
			stream.writeInt(typePaid.intValue());
		else
			stream.writeObject(null);
		
		if(typeCard!=null)
			stream.writeInt(typeCard.intValue());
		else
			stream.writeObject(null);
		
		
		if(company!=null)
			stream.writeInt(company.intValue());
		else
			stream.writeObject(null);
		
		if(vendorId!=null)
			stream.writeInt(vendorId.intValue());
		else
			stream.writeObject(null);
		
		if(amount!=null)
			stream.writeInt(amount.intValue());
		else
			stream.writeObject(null);
		stream.writeString(imsiStart);
		stream.writeString(imsiEnd);
		stream.writeString(profile);
		
		if(vendorBatch!=null)
			stream.writeInt(vendorBatch.intValue());
		else
			stream.writeObject(null);
        
		if(subMarket!=null) {
			stream.writeInt(subMarket.intValue());
		} 
		else {
			stream.writeObject(null);
		}
		
		if(initialContour!=null)
			stream.writeInt(initialContour.intValue());
		else
			stream.writeObject(null);
		
		if(test!=null) {
			stream.writeInt(test.intValue());
		} 
		else {
			stream.writeObject(null);
		}
	}

	/**
	 * The name is the schema prefix from UslBase followed by TYPEORDER, so the database type must
	 * exist under that schema.
	 */
	public String getSQLTypeName() throws SQLException
	{

		return getSchemaName() + "TYPEORDER";

	}

	public String getComment()
	{
		return comment;
	}

	public Integer getDeliWeek()
	{
		return deliWeek;
	}
	
	public Date getEntDate()
	{
		return entDate;
	}

	public Integer getHlrKod()
	{
		return hlrKod;
	}

	public Integer getOrderId()
	{
		return orderId;
	}

	public Integer getPrefix()
	{
		return prefix;
	}

	public Integer getPrntOrderId()
	{
		return prntOrderId;
	}

	public Integer getProductId()
	{
		return productId;
	}

	public String getSimNoEnd()
	{
		return simNoEnd;
	}

	public String getSimNoSt()
	{
		return simNoSt;
	}

	public Integer getStatus()
	{
		return status;
	}

	public Integer getTypeOrder()
	{
		return typeOrder;
	}

	public String getUserName()
	{
		return userName;
	}

	public Integer getWhsKod()
	{
		return whsKod;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public void setDeliWeek(Integer deliWeek)
	{
		this.deliWeek = deliWeek;
	}

	public void setEntDate(Date entDate)
	{
		this.entDate = entDate;
	}

	public void setHlrKod(Integer hlrKod)
	{
		this.hlrKod = hlrKod;
	}

	public void setOrderId(Integer orderId)
	{
		this.orderId = orderId;
	}

	public void setPrefix(Integer prefix)
	{
		this.prefix = prefix;
	}

	public void setPrntOrderId(Integer prntOrderId)
	{
		this.prntOrderId = prntOrderId;
	}

	public void setProductId(Integer productId)
	{
		this.productId = productId;
	}

	public void setSimNoEnd(String simNoEnd)
	{
		this.simNoEnd = simNoEnd;
	}

	public void setSimNoSt(String simNoSt)
	{
		this.simNoSt = simNoSt;
	}

	public void setStatus(Integer status)
	{
		this.status = status;
	}

	public void setTypeOrder(Integer typeOrder)
	{
		this.typeOrder = typeOrder;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public void setWhsKod(Integer whsKod)
	{
		this.whsKod = whsKod;
	}

	public Integer getTransportKey()
	{
		return transportKey;
	}

	public void setTransportKey(Integer transportKey)
	{
		this.transportKey = transportKey;
	}

	public Integer getCompany()
	{
		return company;
	}
	public Integer getTypeCard()
	{
		return typeCard;
	}
	public Integer getTypePaid()
	{
		return typePaid;
	}	
	public Integer getVendorId()
	{
		return vendorId;
	}
	public void setCompany(Integer company)
	{
		this.company = company;
	}
	public void setTypeCard(Integer typeCard)
	{
		this.typeCard = typeCard;
	}
	public void setTypePaid(Integer typePaid)
	{
		this.typePaid = typePaid;
	}	

	public void setVendorId(Integer vendorId)
	{
		this.vendorId = vendorId;
	}
	
	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public Date getDeliDate() {
		return deliDate;
	}

	public void setDeliDate(Date deliDate) {
		this.deliDate = deliDate;
	}
	public String getImsiEnd() {
		return imsiEnd;
	}

	public String getImsiStart() {
		return imsiStart;
	}

	public void setImsiEnd(String imsiEnd) {
		this.imsiEnd = imsiEnd;
	}

	public void setImsiStart(String imsiStart) {
		this.imsiStart = imsiStart;
	}

	public String getProfile()
	{
		return profile;
	}

	public void setProfile(String profile)
	{
		this.profile = profile;
	}

	public Match[] getMatches() 
	{
		return matches;
	}

	public void setMatches(Match[] matches) 
	{
		this.matches = matches;
	}

	/**
	 * Builds a batch id by concatenating decimal digit strings. For companyId 4, typePaid "1",
	 * typeSim "2" and oldBatch 25, it builds "3"+"4"+"1"+"2"+"25", which gives 341225. For
	 * companyId 1 (SYSABEX) or lower, it builds "1"+"2"+"25", which gives 1225. typePaid and
	 * typeSim must be digit strings and the result must fit in an int, or Integer.parseInt throws
	 * NumberFormatException.
	 */
	public static int uslBatch(int oldBatch, int companyId, String typePaid, String typeSim) 
	{
		String batchStr = "";
		
		if (companyId > SYSABEX) {
			batchStr = String.valueOf(COMPANY_CONST) + String.valueOf(companyId) + typePaid + typeSim + String.valueOf(oldBatch);
		} else {
			batchStr = typePaid + typeSim + String.valueOf(oldBatch);
		}
		
		return (Integer.parseInt(batchStr));
    		
    }
	
	/**
	 * Reverses uslBatch on the absolute value of the id. A leading '3' (COMPANY_CONST plus the
	 * character code of '0') marks the prefixed form, whose four leading digits are dropped, so
	 * 341225 gives 25. Any other id loses two digits, so 1225 gives 25. This assumes one-digit
	 * typePaid and typeSim and, for prefixed ids, a one-digit company id.
	 */
	public static int getOldBatch(int newBatch)
	{
		String batchStr;

		if (newBatch > 0) {
			batchStr = String.valueOf(newBatch);
		} 
		else {
			// Negative ids are negated so the first-digit test below does not see a minus sign.
			batchStr = String.valueOf((newBatch * (-1)));
		}
		
		if (batchStr.charAt(0) == (char) (COMPANY_CONST + 48)) {
			// TODO hard-coded, must be changed when companyId = 10+
			return (Integer.parseInt(batchStr.substring(4)));
			
		} else {
			return (Integer.parseInt(batchStr.substring(2)));
		}
		

	}

	/**
	 * Applies the same decoding as getOldBatch(int) to orderId. orderId must not be null, since
	 * intValue is called on it.
	 */
	public int getOldBatch() 
	{
		String batchStr;

		if (orderId.intValue() > 0) {
			batchStr = orderId.toString();
		} 
		else {
			batchStr = String.valueOf((orderId.intValue() * (-1)));
		}
		
		// if the batch belongs to other companies except sysabex
		if (batchStr.charAt(0) == (char) (COMPANY_CONST + 48)) {
			// TODO hard-coded, must be changed when companyId = 10+
			return (Integer.parseInt(batchStr.substring(4)));
			
		} else {
			return (Integer.parseInt(batchStr.substring(2)));
		}

    
	}

	public Integer getVendorBatch()
	{
		return vendorBatch;
	}

	public void setVendorBatch(Integer vendorBatch)
	{
		this.vendorBatch = vendorBatch;
	}

	/**
	 * @return the subMarket
	 */
	public Integer getSubMarket() {
		return subMarket;
	}

	/**
	 * @param subMarket the subMarket to set
	 */
	public void setSubMarket(Integer subMarket) {
		this.subMarket = subMarket;
	}

	public Integer getInitialContour() {
		return initialContour;
	}

	public void setInitialContour(Integer initialContour) {
		this.initialContour = initialContour;
	}

	/**
	 * @return the test
	 */
	public Integer getTest() {
		return test;
	}

	/**
	 * @param test the test to set
	 */
	public void setTest(Integer test) {
		this.test = test;
	}
}
