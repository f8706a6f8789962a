/*
 * Holds a lookup entry made of an id, a description and a validity window of ToskaDate values. The
 * accessors only read and replace fields and do not check that validFrom comes before validTo.
 */
package com.sysabex.toska.model.freeUnit;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class FuomOrigin implements Serializable {

    /**
     * Changing this value breaks deserialization of previously serialized instances.
     */
    static final long serialVersionUID = -2976315736137675495L;

    private int id;
    private String description;
    private ToskaDate validFrom;
    private ToskaDate validTo;


    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public ToskaDate getValidFrom() {
        return validFrom;
    }

    public ToskaDate getValidTo() {
        return validTo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValidFrom(ToskaDate validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(ToskaDate validTo) {
        this.validTo = validTo;
    }


}
