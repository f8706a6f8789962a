package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;

/**
 * SQLData mapping of a dealer to the database type from getSQLTypeName. It reads and writes
 * dealerId, dealerCode, dealerName, dealerType by position, in that order.
 */
@SuppressWarnings({"unused","serial"})
public class Dealer extends UslBase implements Serializable, SQLData {



    static final long serialVersionUID = -8336317414203861977L;

    /**
     * Dealer ID
     */
    private Integer dealerId;

    /**
     * Dealer Code
     */
    private String dealerCode;


    /**
     * Dealer Name
     */
    private String dealerName;


    /**
     * Dealer Type
     */
    private Integer dealerType;

    /**
     * From SQL Data Struct
     * @param stream SQL Data Struct Stream
     * @param arg1 SQL Type Name
     */
    public void readSQL(java.sql.SQLInput stream, String arg1)
        throws SQLException
    {
        // readInt yields 0 for an SQL NULL, so dealerId and dealerType are never null after a
        // read.
        this.dealerId = new Integer(stream.readInt());
        this.dealerCode  = (String) stream.readString();
        this.dealerName = (String) stream.readString();
        this.dealerType = new Integer(stream.readInt());
    }


    /**
     * To SQL Data Struct
     * @param outStream SQL Data Struct Stream
     */
    public void writeSQL(java.sql.SQLOutput outStream)
        throws SQLException {

        // A null Integer would throw when unboxed for writeInt, so it is sent as SQL NULL through
        // writeObject.
        if (this.dealerId != null)
            outStream.writeInt(this.dealerId);
        else
            outStream.writeObject(null);

        // Code and name are passed to the stream as they are, null included.
        outStream.writeString(this.dealerCode);
        
        outStream.writeString(this.dealerName);

        if (this.dealerType != null)
            outStream.writeInt(this.dealerType);
        else
            outStream.writeObject(null);
    }


    /**
     * Get SQL Data Struct Type Name.
     */
    @Override
	public String getSQLTypeName() throws SQLException {
        // The getSchemaName prefix plus the fixed type name. It must match the name the
        // connection's type map binds to this class.
        return this.getSchemaName()+"TYPEDEALER";
    }

	/**
	 * @return the dealerCode
	 */
	public String getDealerCode() {
		return dealerCode;
	}

	/**
	 * @return the dealerId
	 */
	public Integer getDealerId() {
		return dealerId;
	}

	/**
	 * @return the dealerName
	 */
	public String getDealerName() {
		return dealerName;
	}

	/**
	 * @param dealerCode the dealerCode to set
	 */
	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	/**
	 * @param dealerId the dealerId to set
	 */
	public void setDealerId(Integer dealerId) {
		this.dealerId = dealerId;
	}

	/**
	 * @param dealerName the dealerName to set
	 */
	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}

	/**
	 * @return the dealerType
	 */
	public Integer getDealerType() {
		return dealerType;
	}

	/**
	 * @param dealerType the dealerType to set
	 */
	public void setDealerType(Integer dealerType) {
		this.dealerType = dealerType;
	}

}
