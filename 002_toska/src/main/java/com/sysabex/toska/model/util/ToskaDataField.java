package com.sysabex.toska.model.util;

import com.sysabex.toska.model.Channel;
import com.sysabex.toska.model.Code;

import java.io.Serializable;

/**
 * A column value plus form-entry metadata (title, entry type, date, channel).
 */
public class ToskaDataField extends DBTableColumn implements Serializable {

    static final long serialVersionUID = 4660065985803863424L;

    /**
     * The entry-type constants are 0 to 4 and 6. No constant is defined for 5.
     */
    public static final int ET_TEXTBOX = 0;
    public static final int ET_NUMBERBOX = 1;
    public static final int ET_COMBOBOX = 2;
    public static final int ET_DATEONLY = 3;
    public static final int ET_LISTBOX = 4;
    public static final int ET_COMMANDBUTTON = 6;
    
    /**
     * This field is package-private, unlike the others, so same-package code can set it directly.
     */
    String title;
    private Code dataEntryFieldType;
    private ToskaDate entryDate;
    private Channel entryChannel;

    /**
     * returns type of the entry field.
     * @return
     */
    public Code getDataEntryFieldType() {
        return dataEntryFieldType;
    }

    /**
     * returns channel that entry field entryed.
     * @return
     */
    public Channel getEntryChannel() {
        return entryChannel;
    }

    /**
     * returns date of entry field.
     * @return
     */
    public ToskaDate getEntryDate() {
        return entryDate;
    }

    /**
     * returns title of the entry field.
     * @return
     */
    public String getTitle() {
        return title;
    }

    /**
     * assigns type of the entry field.
     * @param dataEntryFieldNumber
     */
    public void setDataEntryFieldType(Code dataEntryFieldNumber) {
        this.dataEntryFieldType = dataEntryFieldNumber;
    }

    /**
     * assigns channel that entry field entryed.
     * @param entryChannel
     */
    public void setEntryChannel(Channel entryChannel) {
        this.entryChannel = entryChannel;
    }

    /**
     * assigns date of entry field.
     * @param date
     */
    public void setEntryDate(ToskaDate date) {
        entryDate = date;
    }

    /**
     * assigns title of the entry field.
     * @param string
     */
    public void setTitle(String string) {
        title = string;
    }

}
