/*
 * Maps a structured SQL object value to Java through JDBC's SQLData contract. The driver calls
 * readSQL to fill a new instance and writeSQL to send one to the database, and getSQLTypeName
 * supplies the fixed database type name. Both methods handle six attributes in one order: id,
 * cname, campaign, aeofferId, description, offerType. That order must match the attribute order of
 * the database type. The public no-argument constructor lets the driver create instances during
 * reads.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class CometGDROffersArrayMap implements Serializable, SQLData {
    static final long serialVersionUID = -1;

    private Long id;
    private String cname;
    private String campaign;
    private String aeofferId;
    private String description;
    private String offerType;

    public CometGDROffersArrayMap() {
        super();
    }

    /**
     * Reads attributes strictly in sequence. SQLInput.readLong returns 0 for SQL NULL, so a null
     * id arrives as 0L, while null strings stay null.
     */
    public void readSQL(SQLInput stream, String typeName) throws SQLException {
        this.setId(new Long(stream.readLong()));
        this.setCname(stream.readString());
        this.setCampaign(stream.readString());
        this.setAeofferId(stream.readString());
        this.setDescription(stream.readString());
        this.setOfferType(stream.readString());
    }

    public void writeSQL(SQLOutput stream) throws SQLException {
        // A null field is written with writeObject(null) rather than skipped, so each call writes
        // exactly six attributes and later ones keep their positions; for example, a null campaign
        // still fills the third slot.
        if (null != this.getId())
            stream.writeLong(this.getId().longValue());
        else
            stream.writeObject(null);

        if (null != this.getCname())
            stream.writeString(this.getCname());
        else
            stream.writeObject(null);

        if (null != this.getCampaign())
            stream.writeString(this.getCampaign());
        else
            stream.writeObject(null);

        if (null != this.getAeofferId())
            stream.writeString(this.getAeofferId());
        else
            stream.writeObject(null);

        if (null != this.getDescription())
            stream.writeString(this.getDescription());
        else
            stream.writeObject(null);

        if (null != this.getOfferType())
            stream.writeString(this.getOfferType());
        else
            stream.writeObject(null);

    }

    public String getSQLTypeName() throws SQLException {
        return "TIB2.UDBTIB_DEACTIVATION.TYPE_COMET_OFR_IN";
    }


    public String getAeofferId() {
        return aeofferId;
    }


    public void setAeofferId(String aeofferId) {
        this.aeofferId = aeofferId;
    }


    public String getCampaign() {
        return campaign;
    }


    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public String getCname() {
        return cname;
    }


    public void setCname(String cname) {
        this.cname = cname;
    }


    public String getDescription() {
        return description;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public Long getId() {
        return id;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public String getOfferType() {
        return offerType;
    }


    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }


}
