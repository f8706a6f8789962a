package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Mapped to the SQL object type named by getSQLTypeName. Fields are listed in the attribute order
 * that readSQL and writeSQL use.
 */
public class WhsOpr extends UslBase implements Serializable, SQLData{
	
	static final long serialVersionUID = -5901599410745403856L;
	
	private Integer nwhsopr;
    private Integer nprntopr;
    private Integer cwoprkod;
    private Integer ndisp;
    private Integer cwhskod;
    private Integer nset;
    private String tdocumnt;
    private String tusernam;
    private String tcomment;
    private Date dentdate;
    private String tsimnost;
    private String tsimnoend;
    private Integer ctypepkg;
    
	/**
	 * Thirteen attributes are read in a fixed order that writeSQL mirrors; changing one side alone
	 * shifts every later attribute. readInt returns 0 for SQL NULL, so wasNull is checked and an
	 * Integer field is null after a read of NULL, as readString and readDate return null for NULL.
	 */
	public void readSQL(SQLInput stream, String desc) throws SQLException {
		nwhsopr = readInteger(stream);
	    nprntopr = readInteger(stream);
	    cwoprkod = readInteger(stream);
	    ndisp = readInteger(stream);
	    cwhskod = readInteger(stream);
	    nset = readInteger(stream);
	    tdocumnt = stream.readString();
	    tusernam = stream.readString();
	    tcomment = stream.readString();
	    dentdate = stream.readDate();
	    tsimnost = stream.readString();
	    tsimnoend = stream.readString();
	    ctypepkg = readInteger(stream);
	}

	private static Integer readInteger(SQLInput stream) throws SQLException {
		int value = stream.readInt();
		return stream.wasNull() ? null : new Integer(value);
	}

	/**
	 * Every attribute is written even when its field is null: writeObject(null) takes the place of
	 * writeInt, which cannot carry null, so positions still match readSQL. A null written here
	 * reads back as null.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		if(nwhsopr != null)
			stream.writeInt(nwhsopr.intValue());
		else
			stream.writeObject(null);
		if(nprntopr != null)
			stream.writeInt(nprntopr.intValue());
		else
			stream.writeObject(null);
		if(cwoprkod != null)
			stream.writeInt(cwoprkod.intValue());
		else
			stream.writeObject(null);
		if(ndisp != null)
			stream.writeInt(ndisp.intValue());
		else
			stream.writeObject(null);
		if(cwhskod != null)
			stream.writeInt(cwhskod.intValue());
		else
			stream.writeObject(null);
		if(nset != null)
			stream.writeInt(nset.intValue());
		else
			stream.writeObject(null);
		// Strings and the date go out directly because writeString and writeDate accept null.
		stream.writeString(tdocumnt);
		stream.writeString(tusernam);
		stream.writeString(tcomment);
		stream.writeDate(dentdate);
		stream.writeString(tsimnost);
		stream.writeString(tsimnoend);
		if(ctypepkg != null)
			stream.writeInt(ctypepkg.intValue());
		else
			stream.writeObject(null);
		
	}

	/**
	 * The schema prefix is joined with no separator, as in UslCode.getSQLTypeName.
	 */
	public String getSQLTypeName() throws SQLException {
		return new StringBuilder().append(getSchemaName()).append("TYPEWHSOPR").toString();
	}

	/**
	 * @return Returns the ctypepkg.
	 */
	public Integer getCtypepkg() {
		return ctypepkg;
	}
	/**
	 * @param ctypepkg The ctypepkg to set.
	 */
	public void setCtypepkg(Integer ctypepkg) {
		this.ctypepkg = ctypepkg;
	}
	/**
	 * @return Returns the cwhskod.
	 */
	public Integer getCwhskod() {
		return cwhskod;
	}
	/**
	 * @param cwhskod The cwhskod to set.
	 */
	public void setCwhskod(Integer cwhskod) {
		this.cwhskod = cwhskod;
	}
	/**
	 * @return Returns the cwoprkod.
	 */
	public Integer getCwoprkod() {
		return cwoprkod;
	}
	/**
	 * @param cwoprkod The cwoprkod to set.
	 */
	public void setCwoprkod(Integer cwoprkod) {
		this.cwoprkod = cwoprkod;
	}
	/**
	 * @return Returns the dentdate.
	 */
	public Date getDentdate() {
		return dentdate;
	}
	/**
	 * @param dentdate The dentdate to set.
	 */
	public void setDentdate(Date dentdate) {
		this.dentdate = dentdate;
	}
	/**
	 * @return Returns the ndisp.
	 */
	public Integer getNdisp() {
		return ndisp;
	}
	/**
	 * @param ndisp The ndisp to set.
	 */
	public void setNdisp(Integer ndisp) {
		this.ndisp = ndisp;
	}
	/**
	 * @return Returns the nprntopr.
	 */
	public Integer getNprntopr() {
		return nprntopr;
	}
	/**
	 * @param nprntopr The nprntopr to set.
	 */
	public void setNprntopr(Integer nprntopr) {
		this.nprntopr = nprntopr;
	}
	/**
	 * @return Returns the nset.
	 */
	public Integer getNset() {
		return nset;
	}
	/**
	 * @param nset The nset to set.
	 */
	public void setNset(Integer nset) {
		this.nset = nset;
	}
	/**
	 * @return Returns the nwhsopr.
	 */
	public Integer getNwhsopr() {
		return nwhsopr;
	}
	/**
	 * @param nwhsopr The nwhsopr to set.
	 */
	public void setNwhsopr(Integer nwhsopr) {
		this.nwhsopr = nwhsopr;
	}
	/**
	 * @return Returns the tcomment.
	 */
	public String getTcomment() {
		return tcomment;
	}
	/**
	 * @param tcomment The tcomment to set.
	 */
	public void setTcomment(String tcomment) {
		this.tcomment = tcomment;
	}
	/**
	 * @return Returns the tdocumnt.
	 */
	public String getTdocumnt() {
		return tdocumnt;
	}
	/**
	 * @param tdocumnt The tdocumnt to set.
	 */
	public void setTdocumnt(String tdocumnt) {
		this.tdocumnt = tdocumnt;
	}
	/**
	 * @return Returns the tsimnoend.
	 */
	public String getTsimnoend() {
		return tsimnoend;
	}
	/**
	 * @param tsimnoend The tsimnoend to set.
	 */
	public void setTsimnoend(String tsimnoend) {
		this.tsimnoend = tsimnoend;
	}
	/**
	 * @return Returns the tsimnost.
	 */
	public String getTsimnost() {
		return tsimnost;
	}
	/**
	 * @param tsimnost The tsimnost to set.
	 */
	public void setTsimnost(String tsimnost) {
		this.tsimnost = tsimnost;
	}
	/**
	 * @return Returns the tusernam.
	 */
	public String getTusernam() {
		return tusernam;
	}
	/**
	 * @param tusernam The tusernam to set.
	 */
	public void setTusernam(String tusernam) {
		this.tusernam = tusernam;
	}

}
