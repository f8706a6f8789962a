/*
 * Maps an instance of the database object type named by getSQLTypeName to a Java bean and back
 * through the JDBC SQLData contract. A driver with a type map calls readSQL to fill a fresh
 * instance from the attribute stream, and calls writeSQL when the object is bound as a parameter.
 * Both methods walk the same 53 attribute positions in a fixed order, so the two sequences and the
 * database type's attribute order must stay in step, and adding or moving one attribute means
 * changing both methods. On read, value and description pairs become UslCode objects, and some
 * attributes fill partial User, Order and Product objects. On write, descriptions and several
 * nested values go out as SQL NULL.
 */
package com.sysabex.toska.model.usl;

import com.sysabex.toska.model.User;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * The driver creates instances by reflection through a public no-argument constructor. None is
 * declared here, so the implicit default constructor fills that role, and adding any other
 * constructor means declaring a no-argument one too.
 */
public class Dispatch extends UslBase implements Serializable, SQLData{

	/**
	 * Fixed so that serialized streams stay readable after recompiling; changing it makes earlier
	 * serialized instances fail to deserialize.
	 */
	static final long serialVersionUID = 4479097004051221470L;

	private Integer dispatchId;
	private Integer dispatchParentId;
	/**
	 * Reached only through getFreeQuantity and setFreeQuantity, and read from attribute position
	 * 3.
	 */
	private Integer FreeQuantity;
	private UslCode supportType;
	private UslCode dispatchType;
	private UslCode dispatchStatus;
	/**
	 * A java.sql.Date, the type readDate returns and writeDate accepts, so no conversion is needed
	 * in either direction.
	 */
	private Date deliveryDate;
	private UslCode customer;
	private String equipment;
	private String campaign;
	private Double price;
	private Integer batchNo;
	private User user;
	private UslCode reserveStatus;
	private UslCode consignmentStatus;
	private String comment;
	private Date entDate;
	private String simcardNumberStart;
	private String simcardNumberEnd;	
	private String gsmNumberStart;
	private String gsmNumberEnd;
	private String faxNumberStart;
	private String faxNumberEnd;
	private String dataNumberStart;
	private String dataNumberEnd;
	/**
	 * After readSQL this holds only amount, parent order id, typePaid, typeCard and whsKod; other
	 * Order fields stay at whatever the Order constructor sets.
	 */
	private Order order;
	private UslCode hlr;
	private Product product;
	/**
	 * Position 39 in both directions, read and written as a plain int.
	 */
	private Integer searchType;
	private Date chequeDate;
	private UslCode grade;
	private String bulkBatch;
	private Integer initialCounter;
	private String initialCounterDesc;
	private Integer dispatchVisionId;

	/**
	 * Scratch holders that readSQL uses while it assembles nested objects. After a read, each one
	 * refers to the same instance as its matching field (aCustomer and customer, anorder and
	 * order, and so on), so a change made through one is visible through the other. They are not
	 * transient, so Java serialization writes them as well.
	 */
	private UslCode aSupportType = null;
	private UslCode aDispatchType = null;
	private UslCode aDispatchStatus = null;
	private UslCode aCustomer = null;
	private User anUser = null;
	private UslCode aReserveStatus = null;
	private UslCode aConsignmentStatus = null;
	private Order anorder = null;
	private UslCode aHlr = null;
	private Product aProduct = null;	
	private UslCode aGrade = null;
    /**
     * Unlike the other codes, this one has no separate holder: readSQL assigns the field directly
     * and then passes the same object to its setter.
     */
    private UslCode serviceProvider = null;
	
	/**
	 * Reads the 53 attributes strictly in stream order, because SQLInput has no random access;
	 * each read call consumes exactly one position.
	 */
	public void readSQL(SQLInput stream, String type)throws SQLException{
        
        // readInt returns 0 for SQL NULL, so after a read these Integer fields are never null. A
        // NULL id arrives as 0, and writeSQL then sends 0 rather than NULL.
        setDispatchId(new Integer(stream.readInt()));                            
        setDispatchParentId(new Integer(stream.readInt()));                      
        setFreeQuantity(new Integer(stream.readInt()));                          
        // Each code takes its value from one position and its description from the next, here
        // positions 4 and 5.
        aSupportType = new UslCode();
        aSupportType.setValue(new Integer(stream.readInt()));
        aSupportType.setDesc(stream.readString());
        setSupportType(aSupportType);
        aDispatchType = new UslCode();
        aDispatchType.setValue(new Integer(stream.readInt()));
        aDispatchType.setDesc(stream.readString());
        setDispatchType(aDispatchType);
        aDispatchStatus = new UslCode();
        aDispatchStatus.setValue(new Integer(stream.readInt()));
        aDispatchStatus.setDesc(stream.readString());
        setDispatchStatus(aDispatchStatus);
        setDeliveryDate(stream.readDate());
        // The customer value comes from position 11, but its description only arrives at position
        // 45. The object stays open until then and is attached after all its parts are read.
        aCustomer = new UslCode(); 
        aCustomer.setValue(new Integer(stream.readInt()));
        setEquipment(stream.readString());                                       
        setCampaign(stream.readString());
        // readDouble also yields 0.0 for SQL NULL, so a missing price becomes 0.0 rather than
        // null.
        setPrice(new Double(stream.readDouble()));                                      
        setBatchNo(new Integer(stream.readInt()));
        // Position 16 carries only the user id, so every other User field stays at its default.
        anUser = new User();
        anUser.setUid(stream.readString());
        setUser(anUser);
        aReserveStatus = new UslCode(); 
        aReserveStatus.setValue(new Integer(stream.readInt()));
        aReserveStatus.setDesc(stream.readString());
        setReserveStatus(aReserveStatus);
        aConsignmentStatus = new UslCode();
        aConsignmentStatus.setValue(new Integer(stream.readInt()));
        aConsignmentStatus.setDesc(stream.readString());
        setConsignmentStatus(aConsignmentStatus);
        setComment(stream.readString());
        setEntDate(stream.readDate());
        setSimcardNumberStart(stream.readString());
        setSimcardNumberEnd(stream.readString());
        setGsmNumberStart(stream.readString());
        setGsmNumberEnd(stream.readString());
        setFaxNumberStart(stream.readString());
        setFaxNumberEnd(stream.readString());
        setDataNumberStart(stream.readString());
        setDataNumberEnd(stream.readString());
        // The order's amount is position 31; its other attributes come after the product id and
        // name, so the object is filled across two separate stretches of the stream.
        anorder = new Order();
        anorder.setAmount(new Integer(stream.readInt()));       
        aHlr = new UslCode(); 
        aHlr.setValue(new Integer(stream.readInt()));
        aHlr.setDesc(stream.readString());
        setHlr(aHlr);

        // Positions 34 and 35 give the product id and name; version, typeVas and artWork come
        // later at positions 41 to 43.
        aProduct = new Product();
        aProduct.setProductId(stream.readInt());                   
        aProduct.setName(stream.readString());
        // Positions 36 to 40 interleave owners: 36 to 38 go to the order, 39 to this object's
        // searchType, and 40 back to the order.
        anorder.setPrntOrderId(new Integer(stream.readInt()));    
        anorder.setTypePaid(new Integer(stream.readInt()));
        anorder.setTypeCard(new Integer(stream.readInt()));
        setSearchType(new Integer(stream.readInt()));
        anorder.setWhsKod(new Integer(stream.readInt()));
        aProduct.setVersion(stream.readInt());                    
        aProduct.setTypeVas(stream.readInt());                    
        aProduct.setArtWork(stream.readString());                    
        setChequeDate(stream.readDate());
        // Position 45 completes the customer code that position 11 started.
        aCustomer.setDesc(stream.readString());
        // Product, order and customer are attached only now, after all of their positions have
        // been read.
        setProduct(aProduct);
        setOrder(anorder);
        setCustomer(aCustomer);        
        aGrade = new UslCode(); 
        aGrade.setValue(new Integer(stream.readInt()));
        aGrade.setDesc(stream.readString());
        setGrade(aGrade); 
        setBulkBatch(stream.readString());        
        // Positions 49 to 51 are the initial counter, the vision id and then the counter
        // description, so the description does not sit next to its counter.
        setInitialCounter(new Integer(stream.readInt())); 
        setDispatchVisionId(new Integer(stream.readInt()));
        setInitialCounterDesc(stream.readString());  
        // Positions 52 and 53 are the last value and description; nothing follows them in the
        // stream.
        serviceProvider = new UslCode();
        serviceProvider.setValue(new Integer(stream.readInt()));
        serviceProvider.setDesc(stream.readString());
        setServiceProvider(serviceProvider);
                 
	}
	
	/**
	 * Every branch writes exactly one attribute, and a missing value goes out as writeObject(null)
	 * so that its position stays occupied. That keeps the 53 written positions aligned with the
	 * ones readSQL consumes; dropping any else branch would shift every later attribute by one.
	 */
	public void writeSQL(SQLOutput stream)	throws SQLException{
		
        // For example, an id of 42 is written with writeInt(42), while a null id is written as SQL
        // NULL at position 1.
        if (getDispatchId() != null)        {
        	stream.writeInt(getDispatchId().intValue());
        } else         {
        	stream.writeObject(null);
        }
        
        if (getDispatchParentId() != null)        {
        	stream.writeInt(getDispatchParentId().intValue());
        } else         {
        	stream.writeObject(null);
        }
        
        if (getFreeQuantity() != null)        {
        	stream.writeInt(getFreeQuantity().intValue());
        } else         {
        	stream.writeObject(null);
        }
        
        if (getSupportType() != null)        {
        	// Only the code object is null-checked; a non-null code must carry a non-null value,
        	// because intValue is called on it directly.
        	stream.writeInt(getSupportType().getValue().intValue());
        } else         {
        	stream.writeObject(null);
        }
        // Position 5, the support type description, is always sent as NULL; the database side
        // receives only the code value.
        stream.writeObject(null);

        if (getDispatchType() != null)        {
        	stream.writeInt(getDispatchType().getValue().intValue());
        } else         {
        	stream.writeObject(null);
        }
        stream.writeObject(null);
                
        if (getDispatchStatus() != null)        {
        	stream.writeInt(getDispatchStatus().getValue().intValue());
        } else         {
        	stream.writeObject(null);
        }
        stream.writeObject(null);
                                
        if (getDeliveryDate() != null)        {
        	stream.writeDate(getDeliveryDate());
        } else         {
        	stream.writeObject(null);
        }
                                
        // Only the customer value goes out at position 11; its description position, 45, is sent
        // as NULL further down.
        if (getCustomer() != null)        {
        	stream.writeInt(getCustomer().getValue().intValue());
        } else         {
        	stream.writeObject(null);
        }
                                                
        if (getEquipment() != null)        {
        	stream.writeString(getEquipment());
        } else         {
        	stream.writeObject(null);
        }        

        if (getCampaign() != null)        {
        	stream.writeString(getCampaign());
        } else         {
        	stream.writeObject(null);
        }        
        
        if (getPrice() != null)        {
        	stream.writeDouble(getPrice().doubleValue());
        } else         {
        	stream.writeObject(null);
        }
                                                                
        if (getBatchNo() != null)        {
        	stream.writeInt(getBatchNo().intValue());
        } else         {
        	stream.writeObject(null);
        }
                                                
        // Only the uid is sent at position 16, matching the single field readSQL fills on the
        // user.
        if (getUser() != null)        {
        	stream.writeString(getUser().getUid());
        } else         {
        	stream.writeObject(null);
        }								
                                                                
        if (getReserveStatus() != null)        {
        	stream.writeInt(getReserveStatus().getValue().intValue());
        } else         {
        	stream.writeObject(null);
        }
        // Position 18, the reserve status description, is always NULL, as is position 20 for the
        // consignment status.
        stream.writeObject(null);
        
                                                        
        if (getConsignmentStatus() != null)        {
        	stream.writeInt(getConsignmentStatus().getValue().intValue());
        } else         {
        	stream.writeObject(null);
        }        						                                                
        stream.writeObject(null);
                                                        
        if (getComment() != null)        {
        	stream.writeString(getComment());
        } else         {
        	stream.writeObject(null);
        }                
        
        if (getEntDate() != null)        {
        	stream.writeDate(getEntDate());
        } else         {
        	stream.writeObject(null);
        }
        if (getSimcardNumberStart() != null)        {
        	stream.writeString(getSimcardNumberStart() );
        } else         {
        	stream.writeObject(null);
        }        
        
        if (getSimcardNumberEnd() != null)        {
        	stream.writeString(getSimcardNumberEnd() );
        } else         {
        	stream.writeObject(null);
        }        
        
        if (getGsmNumberStart() != null)        {
        	stream.writeString(getGsmNumberStart() );        
        } else         {
        	stream.writeObject(null);
        }        
                
        if (getGsmNumberEnd() != null)        {
        	stream.writeString(getGsmNumberEnd() );        
        } else         {
        	stream.writeObject(null);
        }        
 
        if (getFaxNumberStart() != null)        {
        	stream.writeString(getFaxNumberStart() );                                                 
        } else         {
        	stream.writeObject(null);
        }  
        
        if (getFaxNumberEnd() != null)        {
        	stream.writeString(getFaxNumberEnd() );                                                 
        } else         {
        	stream.writeObject(null);
        }  
        
        if (getDataNumberStart() != null)        {
        	stream.writeString(getDataNumberStart() );                                                                                                                                                                                                                                                                                 
        } else         {
        	stream.writeObject(null);
        }  
        
        if (getDataNumberEnd() != null)        {
        	stream.writeString(getDataNumberEnd() );                                                                                                                                                                                                                                                                                       
        } else         {
        	stream.writeObject(null);
        }                      
                                                                                                                                            
        // Both the order and its amount are checked, so an order without an amount still yields
        // NULL at position 31.
        if( (getOrder() != null) && (getOrder().getAmount() != null)    ){
        	stream.writeInt(getOrder().getAmount().intValue());                                                                                  
        } else         {
        	stream.writeObject(null);
        }                 
       
        // Positions 32 and 33 hold the hlr value and description. Both are always NULL, so an hlr
        // read from the database is never written back.
        stream.writeObject(null);                                                                                                                     
        stream.writeObject(null);                                                                                                  
		
        // The product id is read as a primitive int, so only the product itself needs a null check
        // here.
        if (getProduct() != null)        {
        	stream.writeInt(getProduct().getProductId());                                                                                  
        } else         {
        	stream.writeObject(null);
        }     
        // Position 35, the product name, is always sent as NULL.
        stream.writeObject(null); 
                                                                                             
        if( (getOrder() != null)&& (getOrder().getOrderId() != null)){
        	stream.writeInt(getOrder().getOrderId().intValue());
        } else{
        	stream.writeObject(null);
        }
        
        // Each order attribute has its own check, so a partly filled order yields NULL only at the
        // positions it lacks.
        if( (getOrder() != null) && (getOrder().getTypePaid() != null)){
        	stream.writeInt(getOrder().getTypePaid().intValue());
        } else{
        	stream.writeObject(null);
        }
        
        if( (getOrder() != null) && (getOrder().getTypeCard() != null)){
        	stream.writeInt(getOrder().getTypeCard().intValue());
        } else{
        	stream.writeObject(null);
        }
		
        // Position 39 is the searchType that readSQL placed between the order attributes.
        if (getSearchType() != null)        {
        	stream.writeInt(getSearchType().intValue());
        } else         {
        	stream.writeObject(null);
        }

        // attributes this object does not carry are sent as null
        stream.writeObject(null);
        // Positions 40 to 43 line up with the order's whsKod and the product's version, typeVas
        // and artWork that readSQL fills.
        stream.writeObject(null);
        stream.writeObject(null);
        stream.writeObject(null);
        
        // Position 44 is the cheque date.
        if (getChequeDate() != null){
        	stream.writeDate(getChequeDate());
        } else         {
        	stream.writeObject(null);
        }        																							
																																																																																																																												
        // Positions 45 to 47 are the customer description and the grade value and description, so
        // a grade read from the database is not written back.
        stream.writeObject(null);
        stream.writeObject(null);
        stream.writeObject(null);
                
        // Positions 48 to 51 follow the same order as readSQL: bulk batch, initial counter, vision
        // id and counter description.
        if (getBulkBatch() != null)        {
        	stream.writeString(getBulkBatch() );                                                                                                                                                                  	
        } else         {
        	stream.writeObject(null);
        }                                                                	
                
        if (getInitialCounter() != null)        {
        	stream.writeInt(getInitialCounter().intValue());
        } else         {
        	stream.writeObject(null);
        }        
        
        if (getDispatchVisionId() != null)        {
        	stream.writeInt(getDispatchVisionId().intValue()); 
        } else         {
        	stream.writeObject(null);
        }   
		 
        if (getInitialCounterDesc() != null)        {
        	stream.writeString(getInitialCounterDesc() );
        } else         {
        	stream.writeObject(null);
        }         
        
        // Position 52 is the service provider value; the final writeObject(null) fills position
        // 53, its description.
        if (getServiceProvider() != null)        {
        	stream.writeInt(getServiceProvider().getValue().intValue());
        } else         {
        	stream.writeObject(null);
        }
        
        stream.writeObject(null);
        
        }

	/**
	 * getSchemaName's result is prepended with no separator, so a schema-qualified name needs that
	 * prefix to carry its own trailing dot. For example, a prefix of "APP." gives
	 * "APP.TYPEDISPATCH".
	 */
	public String getSQLTypeName() throws SQLException {
		return getSchemaName() + "TYPEDISPATCH";
	}

	/**
	 * @return Returns the batchNo.
	 */
	public Integer getBatchNo() {
		return batchNo;
	}
	/**
	 * @return Returns the comment.
	 */
	public String getComment() {
		return comment;
	}
	/**
	 * @return Returns the consignmentStatus.
	 */
	public UslCode getConsignmentStatus() {
		return consignmentStatus;
	}
	/**
	 * @return Returns the customer.
	 */
	public UslCode getCustomer() {
		// After a read, this code holds the value from position 11 and the description from
		// position 45, but writeSQL sends only the value.
		return customer;
	}
	/**
	 * @return Returns the dataNumberEnd.
	 */
	public String getDataNumberEnd() {
		return dataNumberEnd;
	}
	/**
	 * @return Returns the dataNumberStart.
	 */
	public String getDataNumberStart() {
		return dataNumberStart;
	}
	/**
	 * @return Returns the deliveryDate.
	 */
	public Date getDeliveryDate() {
		return deliveryDate;
	}
	/**
	 * @return Returns the dispatchId.
	 */
	public Integer getDispatchId() {
		return dispatchId;
	}
	/**
	 * @return Returns the dispatchParentId.
	 */
	public Integer getDispatchParentId() {
		return dispatchParentId;
	}
	/**
	 * @return Returns the dispatchStatus.
	 */
	public UslCode getDispatchStatus() {
		return dispatchStatus;
	}
	/**
	 * @return Returns the dispatchType.
	 */
	public UslCode getDispatchType() {
		return dispatchType;
	}
	/**
	 * @return Returns the entDate.
	 */
	public Date getEntDate() {
		return entDate;
	}
	/**
	 * @return Returns the equipment.
	 */
	public String getEquipment() {
		return equipment;
	}
	/**
	 * @return Returns the faxNumberEnd.
	 */
	public String getFaxNumberEnd() {
		return faxNumberEnd;
	}
	/**
	 * @return Returns the faxNumberStart.
	 */
	public String getFaxNumberStart() {
		return faxNumberStart;
	}
	/**
	 * @return Returns the freeQuantity.
	 */
	public Integer getFreeQuantity() {
		// Backed by the capitalised FreeQuantity field; after a read it is 0 rather than null when
		// the attribute was NULL.
		return FreeQuantity;
	}
	/**
	 * @return Returns the gsmNumberEnd.
	 */
	public String getGsmNumberEnd() {
		return gsmNumberEnd;
	}
	/**
	 * @return Returns the gsmNumberStart.
	 */
	public String getGsmNumberStart() {
		return gsmNumberStart;
	}
	/**
	 * @return Returns the price.
	 */
	public Double getPrice() {
		return price;
	}
	/**
	 * @return Returns the reserveStatus.
	 */
	public UslCode getReserveStatus() {
		return reserveStatus;
	}
	/**
	 * @return Returns the simcardNumberEnd.
	 */
	public String getSimcardNumberEnd() {
		return simcardNumberEnd;
	}
	/**
	 * @return Returns the simcardNumberStart.
	 */
	public String getSimcardNumberStart() {
		return simcardNumberStart;
	}
	/**
	 * @return Returns the supportType.
	 */
	public UslCode getSupportType() {
		return supportType;
	}
	/**
	 * @return Returns the user.
	 */
	public User getUser() {
		// After a read, the returned user carries only its uid.
		return user;
	}
	/**
	 * @param batchNo The batchNo to set.
	 */
	public void setBatchNo(Integer batchNo) {
		this.batchNo = batchNo;
	}
	/**
	 * @param comment The comment to set.
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}
	/**
	 * @param consignmentStatus The consignmentStatus to set.
	 */
	public void setConsignmentStatus(UslCode consignmentStatus) {
		this.consignmentStatus = consignmentStatus;
	}
	/**
	 * @param customer The customer to set.
	 */
	public void setCustomer(UslCode customer) {
		this.customer = customer;
	}
	/**
	 * @param dataNumberEnd The dataNumberEnd to set.
	 */
	public void setDataNumberEnd(String dataNumberEnd) {
		this.dataNumberEnd = dataNumberEnd;
	}
	/**
	 * @param dataNumberStart The dataNumberStart to set.
	 */
	public void setDataNumberStart(String dataNumberStart) {
		this.dataNumberStart = dataNumberStart;
	}
	/**
	 * @param deliveryDate The deliveryDate to set.
	 */
	public void setDeliveryDate(Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}
	/**
	 * @param dispatchId The dispatchId to set.
	 */
	public void setDispatchId(Integer dispatchId) {
		// No checks are made; a null id makes writeSQL send NULL at position 1.
		this.dispatchId = dispatchId;
	}
	/**
	 * @param dispatchParentId The dispatchParentId to set.
	 */
	public void setDispatchParentId(Integer dispatchParentId) {
		this.dispatchParentId = dispatchParentId;
	}
	/**
	 * @param dispatchStatus The dispatchStatus to set.
	 */
	public void setDispatchStatus(UslCode dispatchStatus) {
		this.dispatchStatus = dispatchStatus;
	}
	/**
	 * @param dispatchType The dispatchType to set.
	 */
	public void setDispatchType(UslCode dispatchType) {
		this.dispatchType = dispatchType;
	}
	/**
	 * @param entDate The entDate to set.
	 */
	public void setEntDate(Date entDate) {
		this.entDate = entDate;
	}
	/**
	 * @param equipment The equipment to set.
	 */
	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}
	/**
	 * @param faxNumberEnd The faxNumberEnd to set.
	 */
	public void setFaxNumberEnd(String faxNumberEnd) {
		this.faxNumberEnd = faxNumberEnd;
	}
	/**
	 * @param faxNumberStart The faxNumberStart to set.
	 */
	public void setFaxNumberStart(String faxNumberStart) {
		this.faxNumberStart = faxNumberStart;
	}
	/**
	 * @param freeQuantity The freeQuantity to set.
	 */
	public void setFreeQuantity(Integer freeQuantity) {
		// Writes into the capitalised FreeQuantity field that getFreeQuantity returns.
		this.FreeQuantity = freeQuantity;
	}
	/**
	 * @param gsmNumberEnd The gsmNumberEnd to set.
	 */
	public void setGsmNumberEnd(String gsmNumberEnd) {
		this.gsmNumberEnd = gsmNumberEnd;
	}
	/**
	 * @param gsmNumberStart The gsmNumberStart to set.
	 */
	public void setGsmNumberStart(String gsmNumberStart) {
		this.gsmNumberStart = gsmNumberStart;
	}
	/**
	 * @param price The price to set.
	 */
	public void setPrice(Double price) {
		this.price = price;
	}
	/**
	 * @param reserveStatus The reserveStatus to set.
	 */
	public void setReserveStatus(UslCode reserveStatus) {
		this.reserveStatus = reserveStatus;
	}
	/**
	 * @param simcardNumberEnd The simcardNumberEnd to set.
	 */
	public void setSimcardNumberEnd(String simcardNumberEnd) {
		this.simcardNumberEnd = simcardNumberEnd;
	}
	/**
	 * @param simcardNumberStart The simcardNumberStart to set.
	 */
	public void setSimcardNumberStart(String simcardNumberStart) {
		this.simcardNumberStart = simcardNumberStart;
	}
	/**
	 * @param supportType The supportType to set.
	 */
	public void setSupportType(UslCode supportType) {
		this.supportType = supportType;
	}
	/**
	 * @param user The user to set.
	 */
	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * @return Returns the campaign.
	 */
	public String getCampaign() {
		return campaign;
	}

	/**
	 * @param campaign The campaign to set.
	 */
	public void setCampaign(String campaign) {
		this.campaign = campaign;
	}

	/**
	 * @return Returns the hlr.
	 */
	public UslCode getHlr() {
		// Filled by readSQL from positions 32 and 33, but writeSQL never sends it, whatever it
		// holds.
		return hlr;
	}

	/**
	 * @return Returns the order.
	 */
	public Order getOrder() {
		// writeSQL reads amount, orderId, typePaid and typeCard from this object and checks each
		// one separately for null.
		return order;
	}

	/**
	 * @return Returns the product.
	 */
	public Product getProduct() {
		// Only the product id is written back; the name, version, typeVas and artWork read into it
		// never leave this object.
		return product;
	}

	/**
	 * @param hlr The hlr to set.
	 */
	public void setHlr(UslCode hlr) {
		this.hlr = hlr;
	}

	/**
	 * @param order The order to set.
	 */
	public void setOrder(Order order) {
		this.order = order;
	}

	/**
	 * @param product The product to set.
	 */
	public void setProduct(Product product) {
		this.product = product;
	}

	/**
	 * @return Returns the searchType.
	 */
	public Integer getSearchType() {
		// Read as a plain int, so it is 0 rather than null when the attribute was NULL.
		return searchType;
	}
	/**
	 * @param searchType The searchType to set.
	 */
	public void setSearchType(Integer searchType) {
		this.searchType = searchType;
	}
	/**
	 * @return Returns the chequeDate.
	 */
	public Date getChequeDate() {
		return chequeDate;
	}
	/**
	 * @param chequeDate The chequeDate to set.
	 */
	public void setChequeDate(Date chequeDate) {
		this.chequeDate = chequeDate;
	}
	/**
	 * @return Returns the grade.
	 */
	public UslCode getGrade() {
		// Read from positions 46 and 47 but never written; both positions go out as NULL.
		return grade;
	}
	/**
	 * @param grade The grade to set.
	 */
	public void setGrade(UslCode grade) {
		this.grade = grade;
	}
	/**
	 * @return Returns the bulkBatch.
	 */
	public String getBulkBatch() {
		return bulkBatch;
	}
	/**
	 * @param bulkBatch The bulkBatch to set.
	 */
	public void setBulkBatch(String bulkBatch) {
		this.bulkBatch = bulkBatch;
	}
	/**
	 * @return Returns the initialCounter.
	 */
	public Integer getInitialCounter() {
		return initialCounter;
	}
	/**
	 * @param initialCounter The initialCounter to set.
	 */
	public void setInitialCounter(Integer initialCounter) {
		this.initialCounter = initialCounter;
	}
	/**
	 * @return Returns the initialCounterDesc.
	 */
	public String getInitialCounterDesc() {
		return initialCounterDesc;
	}
	/**
	 * @param initialCounterDesc The initialCounterDesc to set.
	 */
	public void setInitialCounterDesc(String initialCounterDesc) {
		this.initialCounterDesc = initialCounterDesc;
	}
	/**
	 * @return Returns the dispatchVisionId.
	 */
	public Integer getDispatchVisionId() {
		return dispatchVisionId;
	}
	/**
	 * @param dispatchVisionId The dispatchVisionId to set.
	 */
	public void setDispatchVisionId(Integer dispatchVisionId) {
		this.dispatchVisionId = dispatchVisionId;
	}
    /**
     * @return Returns the serviceProvider.
     */
    public UslCode getServiceProvider() {
        // writeSQL sends only this code's value and leaves its description position NULL.
        return serviceProvider;
    }
    /**
     * @param serviceProvider The serviceProvider to set.
     */
    public void setServiceProvider(UslCode serviceProvider) {
        // A code set here must carry a value, because writeSQL calls intValue on it whenever the
        // code is non-null.
        this.serviceProvider = serviceProvider;
    }
}
