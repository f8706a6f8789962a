/*
 * Maps a customer-return record to and from an SQL structured type through the SQLData contract.
 * readSQL fills the fields from the type's attributes, and writeSQL emits them again in the same
 * sequence. getSQLTypeName gives the driver the type name, prefixed with the inherited schema
 * name. The remaining members are plain accessors.
 */
package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;

@SuppressWarnings({"unused","serial"})
public class CustReturn extends UslBase implements Serializable, SQLData {

    static final long serialVersionUID = 1L;

    private	Integer ncustreturn;
    private Integer nquantity;
    private Integer nset;
    private	String tprinteddisp;
    private	String tsimnoend;
    private	String tsimnost;
	private java.sql.Date dentdate;
	private String tusernam;
	private String tcustomer;
    // Only the call sequence matters to the SQL type, not the field declaration order: id, three
    // strings, quantity, set, date, then two strings; writeSQL must follow the same sequence.
    public void readSQL(java.sql.SQLInput stream, String arg1)
        throws SQLException
    {
        // readInt gives 0 for an SQL NULL and wasNull is not consulted here, so a NULL number
        // comes back as 0, never null; a null written by writeSQL therefore reads back as 0.
        this.ncustreturn  =		new Integer(stream.readInt());
        this.tprinteddisp = 	(String) stream.readString();
        this.tsimnost = 		(String) stream.readString();
        this.tsimnoend =	 	(String) stream.readString();
        this.nquantity =		new Integer(stream.readInt());
        this.nset=				new Integer(stream.readInt());
        this.dentdate=			stream.readDate();
        this.tusernam=			stream.readString();
        this.tcustomer=			stream.readString();
    }
    public void writeSQL(java.sql.SQLOutput outStream)	throws SQLException {

        // A null Integer would throw when unboxed for writeInt, so it goes out as
        // writeObject(null), which keeps the attribute slot filled and the later attributes
        // aligned.
        if (this.ncustreturn != null)
			outStream.writeInt(this.ncustreturn);
		else
			outStream.writeObject(null);

        // The strings go straight to the stream, null included, with no writeObject
        // fallback.
        outStream.writeString(this.tprinteddisp);

        outStream.writeString(this.tsimnost);

        outStream.writeString(this.tsimnoend);

        if (this.nquantity != null)
            outStream.writeInt(this.nquantity);
        else
            outStream.writeObject(null);

        if (this.nset != null)
            outStream.writeInt(this.nset);
        else
            outStream.writeObject(null);

        // The date goes straight to the stream as well.
         outStream.writeDate(this.dentdate);

        outStream.writeString(this.tusernam);

        outStream.writeString(this.tcustomer);
    
    }

    public String getSQLTypeName() throws SQLException {
		// The schema prefix is joined directly with no separator added; if getSchemaName returned
		// "APP.", the result would be "APP.TYPECUSTRETURN".
		return this.getSchemaName()+"TYPECUSTRETURN";
    }
    
    public Integer getNcustreturn() {
		return ncustreturn;
	}

	public Integer getNquantity() {
		return nquantity;
	}

	public Integer getNset() {
		return nset;
	}

	public String getTprinteddisp() {
		return tprinteddisp;
	}
	public String getTsimnoend() {
		return tsimnoend;
	}
	public String getTsimnost() {
		return tsimnost;
	}
	public java.sql.Date getDentdate() {
		return dentdate;
	}
	public String getTusernam() {
		return tusernam;
	}
	public String getTcustomer() {
		return tcustomer;
	}
        
        public void setNcustreturn(Integer ncustreturn) {
		this.ncustreturn = ncustreturn;
	}
    public void setNquantity(Integer nquantity) {
		this.nquantity = nquantity;
	}

	public void setNset(Integer nset) {
		this.nset = nset;
	}
        public void setTprinteddisp(String tprinteddisp) {
		this.tprinteddisp = tprinteddisp;
	}
    public void setTsimnoend(String tsimnoend) {
		this.tsimnoend = tsimnoend;
	}
    public void setTsimnost(String tsimnost) {
		this.tsimnost = tsimnost;
	}
	public void setDentdate(java.sql.Date dentdate) {
		this.dentdate = dentdate;
	}
	public void setTusernam(String tusernam) {
		this.tusernam = tusernam;
	}
	public void setTcustomer(String tcustomer) {
		this.tcustomer = tcustomer;
	}

}
