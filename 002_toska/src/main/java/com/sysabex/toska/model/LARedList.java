package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Maps one value of the database object type named by getSQLTypeName. It is read and written
 * through JDBC custom type mapping.
 */
public class LARedList implements Serializable, SQLData {

    static final long serialVersionUID = -1123887592932371581L;

    private String gsmNumber;
    private Integer status;
    private String description;
	/**
	 * @see java.sql.SQLData#readSQL(SQLInput, String)
	 */
	public void readSQL(SQLInput stream, String arg1) throws SQLException {
		// Attributes are read in the type's declared order. writeSQL must write them in this same
		// order.
		setGsmNumber(stream.readString());
        // readInt returns 0 for SQL NULL, so wasNull is checked to bring a null status back as
        // null.
        int statusValue = stream.readInt();
        setStatus(stream.wasNull() ? null : new Integer(statusValue));
        setDescription(stream.readString());
	}

	/**
	 * @see java.sql.SQLData#writeSQL(SQLOutput)
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
        if (this.getGsmNumber() != null) {
            stream.writeString(this.getGsmNumber());
        } else {
            // Writes SQL NULL for a missing attribute so that the later attributes keep their
            // positions.
            stream.writeObject(null);
        }

        if (this.getStatus() != null) {
            stream.writeInt(this.getStatus());
        } else {
            stream.writeObject(null);
        }

        if (this.getDescription() != null) {
            stream.writeString(this.getDescription());
        } else {
            stream.writeObject(null);
        }
	}

	/**
	 * @see java.sql.SQLData#getSQLTypeName()
	 */
	public String getSQLTypeName() throws SQLException {
		return "TIB2.TYPE_LARESULT";
	}

    /**
     * @return Returns the gsmNumber.
     */
    public String getGsmNumber() {
        return gsmNumber;
    }

    /**
     * @return Returns the status.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @return Returns the description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param gsmNumber The gsmNumber to set.
     */
    public void setGsmNumber(String gsmNumber) {
        this.gsmNumber = gsmNumber;
    }

    /**
     * @param status The status to set.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @param description The description to set.
     */
    public void setDescription(String description) {
        this.description = description;
    }

}
