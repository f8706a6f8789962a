/*
 * Describes one bonus campaign by id, set id, description and duration. It is a serializable
 * holder with paired getters and setters and no logic.
 */
package com.sysabex.toska.model.bonus;

import java.io.Serializable;

public class BonusCampaign implements Serializable {

    static final long serialVersionUID = -6586520446321319569L;

    private String description;
    /**
     * The plain ints default to 0, so an instance that never had setId or setDuration called
     * reports 0 rather than a separate unset marker.
     */
    private int duration;
    private int id;
    private int set_id;

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public int getSet_id() {
        return set_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSet_id(int set_id) {
        this.set_id = set_id;
    }
}
