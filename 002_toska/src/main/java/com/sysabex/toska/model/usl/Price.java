/*
 * Maps one price row to and from a database structured type through the JDBC SQLData contract. It
 * holds the order and dispatch types, product and distributor ids, three prices, an entry date and
 * a user name. readSQL and writeSQL handle the same nine attributes in the same order, which must
 * match the type named by getSQLTypeName.
 */
package com.sysabex.toska.model.usl;

import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Price extends UslBase implements java.io.Serializable, java.sql.SQLData {

	static final long serialVersionUID = -8279442607115923389L;

	private Integer typeOrder;
	private Integer productId;
	private Integer dealerId;   		/* Should be distributorId !!!*/
	private Integer typeDispatch;		
	private Double price;
	private Double distributorPrice;
	private Double supportPrice;
	private java.sql.Date entDate;
	private String userName;

	/**
	 * Only dealerId and the three prices are checked with wasNull after reading. For example, a
	 * stored NULL price comes back from readDouble as 0.0 with wasNull true and becomes null. A
	 * stored 0.0 leaves wasNull false and stays Double 0.0. typeOrder, productId and typeDispatch
	 * have no such check, so a NULL there arrives as 0.
	 */
	public void readSQL(SQLInput stream, String type) throws SQLException {
		
		typeOrder = new Integer(stream.readInt());	
		
		productId = new Integer(stream.readInt());	
		
		dealerId = new Integer(stream.readInt());	
		if(stream.wasNull()) {
			dealerId = null;
		}
		
		typeDispatch = new Integer(stream.readInt());
		

		price = new Double(stream.readDouble());
		if(stream.wasNull()) {
			price = null;
		}
		
		distributorPrice = new Double(stream.readDouble());
		if(stream.wasNull()) {
			distributorPrice = null;
		}
		
		supportPrice = new Double(stream.readDouble());
		if(stream.wasNull()) {
			supportPrice = null;
		}
		
		entDate = stream.readDate();
		
		userName = stream.readString();
		
	}

	/**
	 * Each wrapper field that is null is written with writeObject(null), so its slot is still
	 * filled and the attribute count stays at nine. userName is written directly, with no null
	 * branch.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {

		if(typeOrder != null) {			
			stream.writeInt(typeOrder);
		} else {			
            stream.writeObject(null);
        }
		
		if(productId != null) {
			stream.writeInt(productId);
		} else {			
            stream.writeObject(null);
        }
		
		if(dealerId != null ) {	
			stream.writeInt(dealerId);
		} else {			
            stream.writeObject(null);
        }	

		if(typeDispatch != null ) {				
			stream.writeInt(typeDispatch);
		} else {			
            stream.writeObject(null);
        }
				
		if(price != null) {			
			stream.writeDouble(price.doubleValue());
		} else {			
            stream.writeObject(null);
        }
				
		if(distributorPrice != null ) {			
			stream.writeDouble(distributorPrice.doubleValue());
		} else {			
            stream.writeObject(null);
        }
				
		if(supportPrice != null ) {
			stream.writeDouble(supportPrice.doubleValue());
		} else {		
            stream.writeObject(null);
        }		
				
		if(entDate != null ) {			
			stream.writeDate(entDate);
		} else {			
            stream.writeObject(null);
        }
		
		stream.writeString(userName);
	}

	/**
	 * The two parts are joined with no separator, so the schema prefix must supply any qualifier.
	 */
	public String getSQLTypeName() throws SQLException {
		return getSchemaName() + "TYPEPRICE";
	}

	public java.lang.Integer getDealerId() {
		return dealerId;
	}

	public java.lang.Double getDistributorPrice() {
		return distributorPrice;
	}

	public java.sql.Date getEntDate() {
		return entDate;
	}

	public java.lang.Double getPrice() {
		return price;
	}

	public java.lang.Integer getProductId() {
		return productId;
	}

	public java.lang.Double getSupportPrice() {
		return supportPrice;
	}

	public java.lang.Integer getTypeDispatch() {
		return typeDispatch;
	}

	public java.lang.Integer getTypeOrder() {
		return typeOrder;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * This is the only setter for dealerId; there is no setDealerId, so this setter and the
	 * getDealerId getter have different names.
	 */
	public void setDistributorId(java.lang.Integer distributorId) {
		this.dealerId = distributorId;
	}

	public void setDistributorPrice(java.lang.Double distributorPrice) {
		this.distributorPrice = distributorPrice;
	}

	public void setEntDate(java.sql.Date entDate) {
		this.entDate = entDate;
	}

	public void setPrice(java.lang.Double price) {
		this.price = price;
	}

	public void setProductId(java.lang.Integer productId) {
		this.productId = productId;
	}

	public void setSupportPrice(java.lang.Double supportPrice) {
		this.supportPrice = supportPrice;
	}

	public void setTypeDispatch(java.lang.Integer typeDispatch) {
		this.typeDispatch = typeDispatch;
	}

	public void setTypeOrder(java.lang.Integer typeOrder) {
		this.typeOrder = typeOrder;
	}

	public void setUserName(String user_name) {
		this.userName = user_name;
	}
}
