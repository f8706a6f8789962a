package com.sysabex.toska.model.util;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Holds one instant both as java.util.Date and as java.sql.Date for JDBC. The default constructor
 * leaves both null.
 */
public class ToskaDate implements Serializable {

	static final long serialVersionUID = 8975445246564577479L;
	
	private Date utilValue;
	private java.sql.Date sqlValue;

	/**
	 * constructor.
	 */
	public ToskaDate() {
		//empty constructor
	}
	/**
	 * constructor.
	 * @param value Date
	 */
	public ToskaDate(Date value) {
		// value must be non-null because getTime is called on it.
		this.setUtilValue(value);
		this.setSqlValue(new java.sql.Date(value.getTime()));
	}
	/**
	 * constructor.
	 * @param value Date
	 */
	public ToskaDate(java.sql.Date value) {
		this.setSqlValue(value);
		// Both fields refer to the same java.sql.Date object.
		this.setUtilValue(value);
	}
	/**
	 * constructor.
	 * @param value String
	 * @param formatMask
	 */
	public ToskaDate(String value, String formatMask) {
		DateFormat formatter; 		
		formatter = new SimpleDateFormat(formatMask); 
		ParsePosition pos = new ParsePosition(0);
		// Parsing starts at index 0, and any text after the matched part is ignored.
		Date dateX = formatter.parse(value, pos);
		if (dateX == null)
			throw new IllegalArgumentException("Unparseable date: \"" + value + "\" with mask \"" + formatMask + "\"");

		setUtilValue(dateX);
		setSqlValue(new java.sql.Date(dateX.getTime()));
		
	}
	/**
	 * returns Date converted into java.sql.Date for jdbc.
	 * @return java.sql.Date
	 */
	public java.sql.Date getSqlValue() {
		return sqlValue;
	}
	/**
		 * returns the content of this very object.
		 * @return Date
		 */
	public Date getUtilValue() {
		return utilValue;
	}
	
	/**
	 * assigns Date converted into java.sql.Date for jdbc.
	 * @param date
	 */
	private void setSqlValue(java.sql.Date date) {
		sqlValue = date;
	}
	/**
	 * assigns the Date value.
	 * @param date
	 */
	private void setUtilValue(Date date) {
		utilValue = date;
	}
	/**
	 * converts the content of the date into string.
	 * @param formatMask
	 * @return String
	 */
	public String toString(String formatMask) {
		
		// An empty ToskaDate, from the default constructor, prints as "".
		if (getUtilValue() == null)
			return "";
		
		DateFormat formatter; 
		// A new formatter is built on each call, so no SimpleDateFormat instance is shared between
		// threads.
		formatter = new SimpleDateFormat(formatMask); 
		return(formatter.format(getUtilValue()));
	}
	/**
	 * formats a date with the given format.
	 * @param date	the date to be formatted
	 * @param formatMask	the mask for formatting
	 * @return
	 */
	public static String FormatDate(Date date, String formatMask)
	{
		if( date == null )
			return "";
		DateFormat formatter; 
		formatter = new SimpleDateFormat(formatMask); 
		return(formatter.format(date));
	}
	
	/**
	 * formats a date and return as Date, not as a String like FormatDate does
	 * @param date	the date to be formatted
	 * @param formatMask	the mask for formatting (for getting the 'date' part)
	 * @return	The formatted date
	 */
	public static Date FormatDate2Date(Date date, String formatMask)
	{
		if( date == null )
			return null;
		SimpleDateFormat sdf2 = new SimpleDateFormat(formatMask);

		// The date is formatted with formatMask and parsed back, so only the fields in the mask
		// are kept.
		String date2Str = sdf2.format(date);
		Date newDate = new Date();
		try {
			newDate = sdf2.parse(date2Str);
		} 
		catch (Exception e) {	}	
		
		return newDate;
	}
	
	/**
	 * Compares the two dates
	 * The fisrt one (date1) is formatted according to the formatMask
	 * the second one (date2) is compared to the first on the basis of "dd/MM/yyyy"
	 * @param date1	First date to be used in comparison. Formatted with formatMask
	 * @param date2	Second date to be used in comparison. Compared on the basis of "dd/MM/yyyy"
	 * @param formatMask	Mask for formatting the date1.
	 * @return	If date1>date2 then a negative value
	 * @return	If date1<date2 then a positive value
	 * @return	If date1==date2 then 0
	 */
	public static int compareDate(Date date1, Date date2, String formatMask)
	{			
		Calendar cal = Calendar.getInstance();
		cal.setTime(FormatDate2Date(date1, formatMask));
		Date date1Time = cal.getTime();
		
		//set the date and based on that, set the time to zero
		Date date2Formatted = FormatDate2Date(date2, "dd/MM/yyyy");
		
		return date2Formatted.compareTo(date1Time);
	}
}
