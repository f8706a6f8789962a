/*
 * Maps one row of the database's maturity structured type to Java objects through JDBC SQLData.
 * readSQL fills the fields from the stream, and writeSQL writes them back in the same attribute
 * order. getSQLTypeName names the type under the schema prefix inherited from UslBase. Integer
 * attributes stay boxed so that SQL NULL is kept as null rather than 0.
 */
package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Maturity  extends UslBase implements Serializable, SQLData {


	// Constructors

	/** default constructor */
	public Maturity() {
		
	}


	
	static final long serialVersionUID = 8483348133992382124L;
	private Integer typeOrder;
	private Integer productId;
	private Integer dealerId;
	private Integer cheqDate;
	private Date entDate;
	private String userName;

	
	/**
	 * Attributes are read in the fixed order of the database type. After each readInt, wasNull
	 * converts the 0 that JDBC returns for SQL NULL back into null.
	 */
	public void readSQL(SQLInput stream, String type) throws SQLException {
		
		typeOrder=new Integer(stream.readInt());
		if(stream.wasNull()){
			typeOrder=null;
		}
		productId=new Integer(stream.readInt());
		if(stream.wasNull()){
			productId=null;
		}
		dealerId=new Integer(stream.readInt());
		if(stream.wasNull()){
			dealerId=null;
		}
		cheqDate=new Integer(stream.readInt());
		if(stream.wasNull()){
			cheqDate=null;
		}
		entDate=stream.readDate();
		userName=stream.readString();
		

	}

	
	/**
	 * Writes the attributes in the same order readSQL reads them. Null Integers and dates go
	 * through writeObject(null) because writeInt has no null form.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {

		if(typeOrder!=null)
			stream.writeInt(typeOrder.intValue());
		else
			stream.writeObject(null);
		
		if(productId!=null)
			stream.writeInt(productId.intValue());
		else
			stream.writeObject(null);
		
		if(dealerId!=null)
			stream.writeInt(dealerId.intValue());
		else
			stream.writeObject(null);
		
		if(cheqDate!=null)
			stream.writeInt(cheqDate.intValue());
		else
			stream.writeObject(null);
		
		if(entDate!=null)
			stream.writeDate(entDate);
		else
			stream.writeObject(null);
		
		stream.writeString(userName);
		

	}
	
	
    public String getSQLTypeName() throws SQLException {
		
			return getSchemaName()+"TYPEMATURE";
		
		
		
	}
	
	
	public Integer getDealerId() {
		return dealerId;
	}

	public Date getEntDate() {
		return entDate;
	}

	
	public Integer getProductId() {
		return productId;
	}

	
	public Integer getTypeOrder() {
		return typeOrder;
	}

	
	public String getUserName() {
		return userName;
	}

	/**
	 * Sets the same dealerId field as setDealerId, so either setter changes what writeSQL sends.
	 */
	public void setDistributorId(Integer dealerId) {
		this.dealerId = dealerId;
	}

	public void setEntDate(Date entDate) {
		this.entDate = entDate;
	}

	
	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	
	public void setTypeOrder(Integer typeOrder) {
		this.typeOrder = typeOrder;
	}

	
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getCheqDate() {
		return cheqDate;
	}

	public void setCheqDate(Integer cheqDate) {
		this.cheqDate = cheqDate;
	}

	public void setDealerId(Integer dealerId) {
		this.dealerId = dealerId;
	}
	

}
