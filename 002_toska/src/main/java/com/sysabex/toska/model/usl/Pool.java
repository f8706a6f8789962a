/*
 * Maps one pool row between a database structured type and Java objects through the JDBC SQLData
 * contract, and converts it to the web-service pool model. readSQL and writeSQL walk the same 39
 * attribute slots in the same fixed order, and that order must match the attribute order of the
 * type named by getSQLTypeName. PoolBase holds the scalar pool data. This class adds the dates and
 * the nested code, directory-number and SIM objects that readSQL builds from flat attributes.
 * convertToWsModel then copies the filled object into a fresh web-service Pool.
 */
package com.sysabex.toska.model.usl;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.Hlr;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.User;

import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Pool extends PoolBase implements java.io.Serializable, java.sql.SQLData{

	static final long serialVersionUID = -1123887592932371581L;
	private java.sql.Date enterDate; 
    private com.sysabex.toska.model.DirectoryNumber gsm;
	/**
	 * Each code field holds a numeric value plus a description; readSQL fills both, but writeSQL
	 * sends only the value.
	 */
	private com.sysabex.toska.model.usl.UslCode grade;
	private java.sql.Date inactiveDate;
	private com.sysabex.toska.model.usl.UslCode poolStatus;
	private com.sysabex.toska.model.SimCard simCard;
	private com.sysabex.toska.model.usl.UslCode systemType;
	private com.sysabex.toska.model.usl.UslCode usageType;
    private com.sysabex.toska.model.usl.UslCode market;
    private java.sql.Date lastEnterDate;
    private java.sql.Date firstEnterDate;
    private com.sysabex.toska.model.usl.UslCode customer;
    
    /**
     * Scratch references that readSQL replaces on every call. After a read, each one is the same
     * object that was passed to its matching setter, so changing one of them also changes the
     * pool's state.
     */
    DirectoryNumber aDirectorynumber = null;
    SimCard aSimCard = null;
    User anUser = null;
    UslCode aUsageType = null;
    UslCode aGrade = null;
    UslCode aPoolStatus = null;
    UslCode aSystemType = null;
    Hlr ahlr = null;
    UslCode aMarket = null;
    UslCode aCustomer =null;
	
	/**
	 * Each read consumes the next attribute slot, so adding, dropping or moving a read shifts
	 * every later value into the wrong field. readInt returns 0 for an SQL NULL and no wasNull
	 * check follows, so a null id, code or count arrives as Integer 0, not null.
	 */
	public void readSQL(SQLInput stream, String type) throws SQLException {	
		setPoolId(    new Integer(stream.readInt()));
		
		// The directory number's HLR and alternate prefix come many slots later, so this object is
		// finished and passed to setGsm only after those reads.
		aDirectorynumber = new DirectoryNumber();
		aDirectorynumber.setPrefix(stream.readString());
		aDirectorynumber.setGsmNumber(stream.readString());
		
		aUsageType = new UslCode();
		aUsageType.setValue(new Integer(stream.readInt())) ;
		
		aGrade = new UslCode();
		aGrade.setValue(new Integer(stream.readInt())) ;
		
		setInactiveDate( stream.readDate());
		aSimCard = new SimCard();
		aSimCard.setSimNumber(stream.readString());
		setSimCard(aSimCard);
		setForeignKey( new Integer(stream.readInt()));
		
		
		aPoolStatus = new UslCode();
		aPoolStatus.setValue(new Integer(stream.readInt())) ;
		
		setEnterDate(stream.readDate());
		
		anUser = new User();
		anUser.setUid(stream.readString());
		setEnterUser( anUser);
		
		aSystemType = new UslCode();
		aSystemType.setValue(new Integer(stream.readInt())) ;
		
		setGsmNumberStart( stream.readString());
		setGsmNumberEnd( stream.readString());
		
		setSimcardNumberStart( stream.readString());
		setSimcardNumberEnd( stream.readString());
		
		setQuantity( new Integer(stream.readInt()));
		
		// The four code descriptions come after the quantity slot, not next to their values, so
		// they are attached to the code objects created above in usage, grade, system, status
		// order.
		aUsageType.setDesc(stream.readString());
		aGrade.setDesc(stream.readString());
		aSystemType.setDesc(stream.readString());
		aPoolStatus.setDesc(stream.readString());
		
		setUsageType(aUsageType);
		setGrade(aGrade);
		setSystemType(aSystemType);
		setPoolStatus(aPoolStatus);
		
		 //gsm.hlr
		ahlr = new Hlr();
		// The HLR code and description are attached to the directory number, not to the pool
		// itself.
		ahlr.setHlrCode (stream.readInt());
		ahlr.setHlrDesc (stream.readString());
		aDirectorynumber.setHlr(ahlr);
		
		aMarket = new UslCode();
		aMarket.setValue(new Integer(stream.readInt())) ;
		aMarket.setDesc(stream.readString());
		setMarket(aMarket);
		
		aDirectorynumber.setAltPrefix(stream.readString());
		
		setGsm(aDirectorynumber);

		setFirstEnterDate( stream.readDate());
		setLastEnterDate( stream.readDate());
		setBatchNo( new Integer(stream.readInt()));
		
		aCustomer = new UslCode();
		aCustomer.setValue(new Integer(stream.readInt())) ;
		aCustomer.setDesc(stream.readString());
		setCustomer(aCustomer);
		
		setChannel( new Integer( stream.readInt()) );
		

		setStatus0( new Integer(stream.readInt()) );
		setStatus1( new Integer(stream.readInt()) );
		setStatus2( new Integer(stream.readInt()) );
		setStatus3( new Integer(stream.readInt()) );

		
		setTransactionChannel( new Integer(stream.readInt()) );
		setTransactionChannel_desc( stream.readString());
		
		
		setSearchParameter( stream.readString());

	}	
	/**
	 * Writes the same 39 slots in the order readSQL consumes them. A null field is written with
	 * writeObject(null) so its slot is still filled and later attributes keep their positions.
	 * Some slots are always written as NULL whatever the field holds: inactive date, foreign key,
	 * enter date, the four code descriptions, the HLR, market and customer descriptions, and
	 * status0 to status3.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
			
		if(   getPoolId() != null )
			stream.writeInt(getPoolId());
		else 
			stream.writeObject(null);

		// Each GSM part checks both for a missing directory number and for a missing part, because
		// gsm stays null until setGsm is called.
		if(    getGsm() != null && getGsm() .getPrefix()!= null )
			stream.writeString(getGsm() .getPrefix());
		else 
			stream.writeObject(null);		

		if(    getGsm() != null && getGsm() .getGsmNumber()!= null )
			stream.writeString(getGsm() .getGsmNumber());
		else 
			stream.writeObject(null);	
		
		if(    getUsageType() != null )
			stream.writeInt(getUsageType() .getValue());
		else 
			stream.writeObject(null);		

		if(    getGrade() != null )
			stream.writeInt(getGrade() .getValue());
		else 
			stream.writeObject(null);		

		// Inactive-date slot, always NULL.
		stream.writeObject(null);

		if(    getSimCard() != null )
			stream.writeString(getSimCard() .getSimNumber());
		else 
			stream.writeObject(null);			
		
		// Foreign-key slot, always NULL.
		stream.writeObject(null);

		if(   getPoolStatus() != null )
			stream.writeInt(getPoolStatus() .getValue());
		else 
			stream.writeObject(null);		
		
		// Enter-date slot, always NULL.
		stream.writeObject(null);

		if(    getEnterUser() != null )
			stream.writeString(getEnterUser() .getUid());
		else 
			stream.writeObject(null);			

		
		if(    getSystemType() != null )
			stream.writeInt(getSystemType() .getValue());
		else 
			stream.writeObject(null);		


		if( getGsmNumberStart() != null )
			stream.writeString( getGsmNumberStart());
		else 
			stream.writeObject(null);		
		
		if( getGsmNumberEnd() != null )
			stream.writeString( getGsmNumberEnd());
		else 
			stream.writeObject(null);		

		if( getSimcardNumberStart() != null )
			stream.writeString( getSimcardNumberStart());
		else 
			stream.writeObject(null);		

		if( getSimcardNumberEnd() != null )
			stream.writeString( getSimcardNumberEnd());
		else 
			stream.writeObject(null);		


		if(  getQuantity() != null )
			stream.writeInt(  getQuantity());
		else 
			stream.writeObject(null);		

		//	descriptions for pool table 
		stream.writeObject(null);
		stream.writeObject(null);
		stream.writeObject(null);
		stream.writeObject(null);
		
		//gsm.hlr code
		if(  getGsm()  != null && getGsm().getHlr() != null )
			stream.writeInt( getGsm().getHlr().getHlrCode());
		else 
			stream.writeObject(null);
		//gsm.hlr desc
		stream.writeObject(null);
	
		if(   getMarket()  != null )
			stream.writeInt( getMarket().getValue());
		else 
			stream.writeObject(null);		

		//market desc
		stream.writeObject(null);	
		
		if(   getGsm() != null && getGsm().getAltPrefix()  != null )
			stream.writeString( getGsm().getAltPrefix());
		else 
			stream.writeObject(null);			
		
		if( getFirstEnterDate() != null )
			stream.writeDate( getFirstEnterDate());
		else 
			stream.writeObject(null);
		
		if( getLastEnterDate() != null )
			stream.writeDate( getLastEnterDate());
		else 
			stream.writeObject(null);

		if( getBatchNo() != null )
			stream.writeInt( getBatchNo());
		else 
			stream.writeObject(null);

		if( getCustomer() != null )
			stream.writeInt( getCustomer().getValue());
		else 
			stream.writeObject(null);
		
		// Customer-description slot, always NULL.
		stream.writeObject(null);
		
		if( getChannel() != null )
			stream.writeInt( getChannel());
		else 
			stream.writeObject(null);

		// The four status slots, status0 to status3, all written as NULL.
		stream.writeObject(null);
		
		stream.writeObject(null);

		stream.writeObject(null);
		
		stream.writeObject(null);
		
		
		if(  getTransactionChannel() != null )
			stream.writeInt( getTransactionChannel());
		else 
			stream.writeObject(null);
		
		// An empty description is sent as NULL, so it comes back from readString as null rather
		// than an empty string; the search parameter below works the same way.
		if(  getTransactionChannel_desc() != null  && getTransactionChannel_desc().length() > 0)
			stream.writeString(  getTransactionChannel_desc() );
		else 
			stream.writeObject(null);

		if(  getSearchParameter() != null  && getSearchParameter().length() > 0)
			stream.writeString(  getSearchParameter() );
		else 
			stream.writeObject(null);		
	}
	/**
	 * The two parts are joined with no separator, so any schema qualifier and dot must already be
	 * in the value getSchemaName returns.
	 */
	public String getSQLTypeName() throws SQLException {
		return getSchemaName() + "TYPEPOOL";
	}
	
	
	
	public java.sql.Date getEnterDate() {		return enterDate;	}
	public com.sysabex.toska.model.DirectoryNumber getGsm() {		return gsm;	}
	public java.sql.Date getInactiveDate() {		return inactiveDate;	}
	public com.sysabex.toska.model.SimCard getSimCard() {		return simCard;	}
	public void setEnterDate(java.sql.Date sql) {		enterDate = sql;	}
	public void setGsm(com.sysabex.toska.model.DirectoryNumber gsm) {		this.gsm = gsm;	}
	public void setInactiveDate(java.sql.Date date) {		inactiveDate = date;	}
	public void setSimCard(com.sysabex.toska.model.SimCard simCard) {		this.simCard = simCard;	}
	
	public com.sysabex.toska.model.usl.UslCode getGrade() {		return grade;	}
	public com.sysabex.toska.model.usl.UslCode getPoolStatus() {		return poolStatus;	}
	public com.sysabex.toska.model.usl.UslCode getSystemType() {		return systemType;	}
	public com.sysabex.toska.model.usl.UslCode getUsageType() {		return usageType;	}
	public void setGrade(com.sysabex.toska.model.usl.UslCode grade) {		this.grade = grade;	}
	public void setPoolStatus(com.sysabex.toska.model.usl.UslCode status) {		poolStatus = status;	}
	public void setSystemType(com.sysabex.toska.model.usl.UslCode type) {		systemType = type;	}
	public void setUsageType(com.sysabex.toska.model.usl.UslCode usageType) {		this.usageType = usageType;	}
	
	public com.sysabex.toska.model.usl.UslCode getMarket() {
		return market;
	}
	public void setMarket(com.sysabex.toska.model.usl.UslCode market) {
		this.market = market;
	}
	
	
	public java.sql.Date getLastEnterDate() {
		return lastEnterDate;
	}
	public java.sql.Date getFirstEnterDate() {
		return firstEnterDate;
	}
	public void setLastEnterDate(java.sql.Date finishEnterDate) {
		this.lastEnterDate = finishEnterDate;
	}
	public void setFirstEnterDate(java.sql.Date startEnterDate) {
		this.firstEnterDate = startEnterDate;
	}
	public com.sysabex.toska.model.usl.UslCode getCustomer() {
		return customer;
	}
	public void setCustomer(com.sysabex.toska.model.usl.UslCode customer) {
		this.customer = customer;
	}
	/**
	 * Each code object and the directory number is converted through its own convertToWsModel, but
	 * only when present; otherwise that property is left unset. Scalar and date fields are copied
	 * as they are, nulls included. The enter user is passed on as the same User object, without
	 * conversion. A ToskaException from any nested conversion propagates, and no result is
	 * returned.
	 */
	public com.sysabex.toska.model.usl.ws.Pool convertToWsModel() throws ToskaException {
		com.sysabex.toska.model.usl.ws.Pool poolWS = new com.sysabex.toska.model.usl.ws.Pool();		
		
		if(getPoolStatus() != null )
			poolWS.setPoolStatus(getPoolStatus().convertToWsModel());
		
		if(getSystemType() != null )
			poolWS.setSystemType(getSystemType().convertToWsModel());
		
		if(getUsageType() != null )
			poolWS.setUsageType(getUsageType().convertToWsModel());
		
		if(getGrade() != null )
			poolWS.setGrade(grade.convertToWsModel());
		
		if(customer != null )
			poolWS.setCustomer(customer.convertToWsModel());
		
		if(market != null )
			poolWS.setMarket(market.convertToWsModel());
		
		if(getGsm() != null )
			poolWS.setGsm(getGsm().convertToWsModel());
		
		
		poolWS.setBatchNo(getBatchNo());
		poolWS.setChannel(getChannel());
		poolWS.setEnterDate(enterDate);
		poolWS.setEnterUser(getEnterUser());
		poolWS.setFirstEnterDate(firstEnterDate);
		poolWS.setForeignKey(getForeignKey());
		poolWS.setGsmNumberEnd(getGsmNumberEnd());
		poolWS.setGsmNumberStart(getGsmNumberStart());
		poolWS.setInactiveDate(inactiveDate);
		poolWS.setLastEnterDate(lastEnterDate);
		poolWS.setPoolId(getPoolId());
		poolWS.setQuantity(getQuantity());

		poolWS.setSearchParameter(getSearchParameter());
		poolWS.setSimcardNumberEnd(getSimcardNumberEnd());
		poolWS.setSimcardNumberStart(getSimcardNumberStart());
		poolWS.setStatus0(getStatus0());
		poolWS.setStatus1(getStatus1());
		poolWS.setStatus2(getStatus2());
		poolWS.setStatus3(getStatus3());
		poolWS.setTransactionChannel(getTransactionChannel());
		poolWS.setTransactionChannel_desc(getTransactionChannel_desc());
		return poolWS;
		
	}	

}
