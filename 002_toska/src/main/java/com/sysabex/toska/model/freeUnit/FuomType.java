/*
 * Keeps a type entry, referenced from FuomSet, as an id, a description and a ToskaDate validity
 * range. The setters accept any values, including null dates, and perform no range checks.
 */
package com.sysabex.toska.model.freeUnit;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class FuomType implements Serializable {
    /**
     * Serialized FuomType objects deserialize only into a class that declares this same value.
     */
    static final long serialVersionUID = 4199774743430518850L;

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
