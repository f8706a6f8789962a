package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * SQLData mapping for the database object type named in getSQLTypeName. When that type is mapped
 * to this class, the JDBC driver creates it with the default constructor and then calls readSQL.
 */
public class BBCometCanDo implements Serializable, SQLData {

    /**
     * Fixed serialVersionUID; changing it stops previously serialized instances from loading.
     */
    static final long serialVersionUID = -1123887592932371581L;

    private int noblseq;
    private int status;
    private String responsestatus;     
    private String msisdn;
    private int offerid;
    private String campaigncode;
    private String campaigndesc;
    /**
     * A double, carried over JDBC by readDouble and writeDouble.
     */
    private double totalfee;
    private String applyfee;
    private String reason;
    private String flags;	

    /**
     * Returns the applyfee.
     * @return String
     */
    public String getApplyfee() {
        return applyfee;
    }

    /**
     * Returns the campaigncode.
     * @return String
     */
    public String getCampaigncode() {
        return campaigncode;
    }

    /**
     * Returns the campaigndesc.
     * @return String
     */
    public String getCampaigndesc() {
        return campaigndesc;
    }

    /**
     * Returns the flags.
     * @return String
     */
    public String getFlags() {
        return flags;
    }

    /**
     * Returns the msisdn.
     * @return String
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * Returns the noblseq.
     * @return int
     */
    public int getNoblseq() {
        return noblseq;
    }

    /**
     * Returns the offerid.
     * @return int
     */
    public int getOfferid() {
        return offerid;
    }

    /**
     * Returns the reason.
     * @return String
     */
    public String getReason() {
        return reason;
    }

    /**
     * Returns the responsestatus.
     * @return String
     */
    public String getResponsestatus() {
        return responsestatus;
    }

    /**
     * Returns the status.
     * @return int
     */
    public int getStatus() {
        return status;
    }

    /**
     * Returns the totalfee.
     * @return double
     */
    public double getTotalfee() {
        return totalfee;
    }

    /**
     * Sets the applyfee.
     * @param applyfee The applyfee to set
     */
    public void setApplyfee(String applyfee) {
        this.applyfee = applyfee;
    }

    /**
     * Sets the campaigncode.
     * @param campaigncode The campaigncode to set
     */
    public void setCampaigncode(String campaigncode) {
        this.campaigncode = campaigncode;
    }

    /**
     * Sets the campaigndesc.
     * @param campaigndesc The campaigndesc to set
     */
    public void setCampaigndesc(String campaigndesc) {
        this.campaigndesc = campaigndesc;
    }

    /**
     * Sets the flags.
     * @param flags The flags to set
     */
    public void setFlags(String flags) {
        this.flags = flags;
    }

    /**
     * Sets the msisdn.
     * @param msisdn The msisdn to set
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Sets the noblseq.
     * @param noblseq The noblseq to set
     */
    public void setNoblseq(int noblseq) {
        this.noblseq = noblseq;
    }

    /**
     * Sets the offerid.
     * @param offerid The offerid to set
     */
    public void setOfferid(int offerid) {
        this.offerid = offerid;
    }

    /**
     * Sets the reason.
     * @param reason The reason to set
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Sets the responsestatus.
     * @param responsestatus The responsestatus to set
     */
    public void setResponsestatus(String responsestatus) {
        this.responsestatus = responsestatus;
    }

    /**
     * Sets the status.
     * @param status The status to set
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Sets the totalfee.
     * @param totalfee The totalfee to set
     */
    public void setTotalfee(double totalfee) {
        this.totalfee = totalfee;
    }
    
        /**
         * Reads the eleven attributes in the type's declared order. SQLInput is positional, so
         * reordering a read shifts every later field. SQL NULL reads as 0 for the int and double
         * fields and as null for strings. The type name argument is not used.
         */
        public void readSQL(SQLInput stream, String type) throws SQLException
	{
		setNoblseq(stream.readInt());
		setStatus(stream.readInt());
		setResponsestatus(stream.readString());
		setMsisdn(stream.readString());
		setOfferid(stream.readInt());
		setCampaigncode(stream.readString());
		setCampaigndesc(stream.readString());
		setTotalfee(stream.readDouble());
		setApplyfee(stream.readString());
		setReason(stream.readString());
		setFlags(stream.readString());
	}

	/**
	 * Writes the same eleven attributes in the same order as readSQL, so change both together.
	 * Null strings go out as SQL null through writeObject(null).
	 */
	public void writeSQL(SQLOutput stream) throws SQLException
	{
		if (new Integer(getNoblseq()) != null) 	stream.writeInt(getNoblseq());
		else stream.writeObject(null);
		if (new Integer(getStatus()) != null) 	stream.writeInt(getStatus());
		else stream.writeObject(null);
		if (getResponsestatus() != null) 	stream.writeString(getResponsestatus());
		else stream.writeObject(null);
		if (getMsisdn() != null) 	stream.writeString(getMsisdn());
		else stream.writeObject(null);
		if (new Integer(getOfferid()) != null) 	stream.writeInt(getOfferid());
		else stream.writeObject(null);
		if (getCampaigncode() != null) 	stream.writeString(getCampaigncode());
		else stream.writeObject(null);
		if (getCampaigndesc() != null) 	stream.writeString(getCampaigndesc());
		else stream.writeObject(null);
		if (String.valueOf(getTotalfee()) != null) 	stream.writeDouble(getTotalfee());
		else stream.writeObject(null);		
		if (getApplyfee() != null) 	stream.writeString(getApplyfee());
		else stream.writeObject(null);		
		if (getReason() != null) 	stream.writeString(getReason());
		else stream.writeObject(null);
		if (getFlags() != null) 	stream.writeString(getFlags());
		else stream.writeObject(null);
	}

	public String getSQLTypeName() throws SQLException
	{	
		// Schema-qualified type name. It must name the type whose attribute order readSQL and
		// writeSQL follow.
		return "ENTUSR.COMET_CANDO_REC";
	}
}
