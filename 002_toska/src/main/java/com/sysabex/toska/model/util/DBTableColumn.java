package com.sysabex.toska.model.util;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DBTableColumn implements Serializable {

    static final long serialVersionUID = -4707777554123523171L;

    private String columnName;
    private String columnType;
    private Object columnValue;
    private int dataLength;
    /**
     * Ekrana yansýtmak için kullanýlýyor...
     */
    @Override
	public String toString() {
        String returnValue = "";
        if (getColumnType() == null) {
            returnValue = "DBTableColumn.getColumnType() is null";
        } else
            if (getColumnType().equalsIgnoreCase("VARCHAR2")) {
                returnValue = (getStringValue() != null ? getStringValue() : "");
            } else
                if (getColumnType().equalsIgnoreCase("NUMBER")) {
                    returnValue = (getIntegerValue() != null ? getIntegerValue().toString() : "");
                } else
                    if (getColumnType().equalsIgnoreCase("DATE")) {
                        // Dates are shown as day.month.year. A value that getDateValue cannot
                        // accept also gives "".
                        returnValue = (getDateValue() != null ? ToskaDate.FormatDate(getDateValue(), "dd.MM.yyyy") : "");
                    } else {
                        // Any other type yields this marker text instead of the value.
                        returnValue = "UNHANDLED IN DBTableColumn";
                    }
        return returnValue;
    }
    /**
     * returns the original name of the column.
     * @return String
     */
    public String getColumnName() {
        return columnName;
    }
    /**
     * returns the original type of the column.
     * @return String
     */
    public String getColumnType() {
        return columnType;
    }
    /**
     * returns the value of column.
     * @return Object
     */
    public Object getColumnValue() {
        return columnValue;
    }
    /**
     * assigns the original name of the column.
     * @param string
     */
    public void setColumnName(String string) {
        columnName = string;
    }
    /**
     * assigns the original type of the column.
     * @param string
     */
    public void setColumnType(String string) {
        columnType = string;
    }
    /**
     * assigns the value of the column.
     * @param object
     */
    public void setColumnValue(Object object) {
        columnValue = object;
    }
    /**
     * returns the value of column as String.
     * @return String
     */
    public String getStringValue() {
        if (getColumnValue() == null) {
            return null;
        } else {
            return getColumnValue().toString();
        }
    }
    /**
     * returns the value of column as Integer.
     * @return Integer
     */
    public Integer getIntegerValue() {
        // The value's text must be a plain integer. For example "12" gives 12, while "12.5" throws
        // NumberFormatException.
        if (getColumnValue() == null) {
            return null;
        } else {
            return new Integer(getColumnValue().toString());
        }
    }
    /** 
     * returns the value of column as Date.
     * @return Date
     */
    public Date getDateValue() {
        // Any parse or cast failure returns null instead of throwing.
        try {
            if (getColumnValue() == null) {
                return null;
            } else {
                if (columnValue instanceof Date) {
                    return (Date) columnValue;
                }
                // The value's text must start with this pattern to pass. The parse result is
                // discarded, and the original object is returned cast to Date.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                formatter.parse(getColumnValue().toString());
                return (Date) columnValue;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * This is a primitive int, so it is 0 until it is set.
     */
    public int getDataLength() {
        return dataLength;
    }

    public void setDataLength(int i) {
        dataLength = i;
    }
}
