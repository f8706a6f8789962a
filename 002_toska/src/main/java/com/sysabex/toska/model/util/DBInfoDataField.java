package com.sysabex.toska.model.util;

import com.sysabex.toska.model.Code;

import java.io.Serializable;

/**
 * Column value plus descriptive and audit data for one field. Every added field starts as null,
 * and callers must handle that.
 */
public class DBInfoDataField extends DBTableColumn implements Serializable {
	
	/**
	 * Keep this fixed so that serialized instances stay readable after changes to the class.
	 */
	static final long serialVersionUID = 6554175460972291717L;

	private String fieldDescription;
	private Code infoType;
	/**
	 * This is an Integer rather than an int, so null can mean no code value was set.
	 */
	private Integer fieldCodeValue;
	private String updateUser;
	/**
	 * ToskaDate carries both java.util.Date and java.sql.Date forms for JDBC use.
	 */
	private ToskaDate updateDate;
	private Code updateChannel;
	
	
	/**
	 * returns the numeric related values in the column.
	 * @return Integer
	 */
	public Integer getFieldCodeValue() {
		return fieldCodeValue;
	}
	/**
	 * returns description of the field.
	 * @return String
	 */
	public String getFieldDescription() {
		return fieldDescription;
	}
	/**
	 * returns data type of the field.
	 * @return Code
	 */
	public Code getInfoType() {
		return infoType;
	}
	
	/**
	 * returns the channel that data belongs to.
	 * @return Code
	 */
	public Code getUpdateChannel() {
		return updateChannel;
	}
	/**
	 * returns the mpdification date of the data.
	 * @return ToskaDate
	 */
	public ToskaDate getUpdateDate() {
		return updateDate;
	}
	/**
	 * returns the modifer user of the data.
	 * @return String
	 */
	public String getUpdateUser() {
		return updateUser;
	}
	/**
	 * assigns the numeric related values in the column.
	 * @param newFieldCodeValue
	 */
	public void setFieldCodeValue(Integer newFieldCodeValue) {
		fieldCodeValue = newFieldCodeValue;
	}
	/**
	 * assigns description of the field.
	 * @param string
	 */
	public void setFieldDescription(String string) {
		fieldDescription = string;
	}
	/**
	 * assigns data type of the field.
	 * @param newInfoType
	 */
	public void setInfoType(Code newInfoType) {
		infoType = newInfoType;
	}
	/**
	 * assigns channel that data belongs to.
	 * @param newUpdateChannel
	 */
	public void setUpdateChannel(Code newUpdateChannel) {
		updateChannel = newUpdateChannel;
	}
	/**
	 * assigns modification date of the data
	 * @param newUpdateDate
	 */
	public void setUpdateDate(ToskaDate newUpdateDate) {
		updateDate = newUpdateDate;
	}
	/**
	 * assigns modifer user of the data.
	 * @param string
	 */
	public void setUpdateUser(String string) {
		updateUser = string;
	}
}
