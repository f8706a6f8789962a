package com.sysabex.toska.util;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AddressInfo;
import com.sysabex.toska.model.AddressUsage;
import com.sysabex.toska.model.Currency;
import com.sysabex.toska.model.util.SMap;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Helper class with conversion, formatting and list functions.
 * The conversions over Long, Int are null sensitive.
 * 
 *
 */
public class Util {
	
	/**
	 * The sorter usage and product id of the latest prevNextAddressListSorted call. Its comparator
	 * reads the call's own values.
	 */
	public static int sorterAddressUsage = 0;
	public static long sorterProductId = 0l;
	
	 
    /**
     * Method to get the system time as milli seconds.
     * 
     * @return java.lang.String containing the time in milli seconds  
     */
    public static String getTime() {
        final Date now = new Date();
        return String.valueOf(now.getTime());
    }
	
	public static boolean isEmpty(List list) {
		if (list == null || list.size() == 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Method convert object to Date.
	 * 
	 * @param value
	 * @return
	 */
	public static Date convertToDate(Object value) {
		if (value == null) {
			return null;
		}
		// A non-Date value throws ClassCastException.
		return (Date) value;
	}
	
	public static int convertToInt(Object value) {
		// Unboxing makes a null value throw NullPointerException here.
		return convertToInteger(value);		
	}
	
    
    /**
     * Method converts object to Date. Timestamps are reparsed with the given format.
     * 
     * @param value
     * @param format
     * @return Date
     */
    public static Date convertToDate(final Object value, final String format) throws ParseException {
        if (value == null) {
            return null;
        }

        // A Timestamp's text is parsed from the start, and trailing text is ignored. So a format
        // of "yyyy-MM-dd" keeps only the day and drops the time.
        if (value instanceof Timestamp) {
            final DateFormat dateFormat = new SimpleDateFormat(format);
            final String dateStr = String.valueOf(value);
            return dateFormat.parse(dateStr);
        }

        return (Date) value;
    }
	
	public static String convertToStr(Object value) {
		if (value == null) {
			return null;
		}
		return (String) value; 
	}
	
	/**
	 * The overload is chosen at compile time. An Integer held in an Object variable goes to
	 * convertToStr(Object) and fails its cast.
	 */
	public static String convertToStr(Integer integer){
		if (integer == null) {
			return null;
		}
		return integer.toString();
	}

	public static BigInteger convertToBigInt(Object value) {
		if (value == null) {
			return null;
		}
		if (value instanceof BigInteger) {
			return (BigInteger) value;
		}
		BigInteger bi = null;
		try {
			// Any value goes through toString, so "1.5" or a Double like 2.0 fails with
			// IllegalArgumentException.
			bi = new BigInteger(value.toString());
		} catch (Exception e) {
			throw new IllegalArgumentException(	"BigInteger conversion for " + value + " failed.");
		}
		return bi;
	}
	
	public static Integer convertToInteger(Object value) {
		if (value == null) {
			return null;
		}
		if (value instanceof Integer) {
			return (Integer) value;
		}
		// intValue keeps only the low 32 bits, so 4294967297 becomes 1.
		return new Integer((convertToBigInt(value)).intValue());
	}

	public static Long convertToLong(Object value) {
		if (value == null) {
			return null;
		}
		if (value instanceof Long) {
			return (Long) value;
		}
		// longValue keeps only the low 64 bits on overflow.
		return new Long((convertToBigInt(value)).longValue());
	}
    
    /**
     * Method checks if the given id is valid according to the Luhn algorithm.
     * If id which ends with a digit calculated by Luhn algorithm itself, then it is valid.
     * 
     * @param id : identification number which ends with a digit
     * @return true if id is valid according to the Luhn algorithm
     */
    public static boolean isValidByLuhn(String id) {
        // The digit to be checked
        int indexOfLastDigit = id.length() - 1;
        // id must hold at least one character. Its last character is the check digit, and the rest
        // is the payload.
        int lastDigit = mapChar(id.charAt(indexOfLastDigit));

        // Check if the last digit provides requirements of Luhn algorithm
        if (Util.getLastDigitByLuhn(id.substring(0, indexOfLastDigit)) == lastDigit) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Calculates the check digit for the given number; counted from the right,
     * characters at odd positions are doubled.
     * 
     * @param nWithoutLastDigit
     * @return the check digit
     */
    public static int getLastDigitByLuhn(String nWithoutLastDigit) {
        final char[] number = nWithoutLastDigit.toCharArray();
        final int len = number.length;
        int sum = 0;
        
        for (int i = 0; i < len; i++) {
             int num = mapChar(number[i]);           
             // Positions are counted from the right, so the last payload character and every
             // second one before it are doubled.
             if((len - i) % 2 != 0) {            
                 num *= 2;                
             }
          
             if (num > 9){                
                 // Adds the two digits, so 7*2=14 gives 5. Letters already exceed 9: 'B' is 11,
                 // giving 2, or 22 when doubled, giving 4.
                 num = (num % 10) + (num / 10);               
             }
                
           sum += num;     
        }
        
        // The check digit tops the sum up to a multiple of 10, so a sum of 37 gives 3.
        int lastDigitOfSum = sum % 10;
        if (lastDigitOfSum == 0) {
            return 0;
        } else {
            return 10 - lastDigitOfSum;
        }
    }
    
    /**
     * Method converts given character to an integer which is its digit value if character is a digit.
     * Otherwise the character is mapped to 10 and up, starting at 'A'.
     * 
     * @param c
     * @return character converted to integer
     */
    private static int mapChar(final char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        } else {
            // 'A' maps to 10 and 'B' to 11. Lowercase is not folded, so 'a' gives 42.
            return c - 'A' + 10;
        }
    }
    
    /**
     * Method truncates a string after length characters.
     * 
     * @param input The string to get a fixed-length substring from
     * @param length The truncate after how many charecters
     * @return Fixed-length substring of input
     */
    public static String getFixedLengthString(final String input, final int length) {        
        // Input no longer than length is returned unchanged. A null input throws.
        if (input.length() < length + 1) {
            return input;
        } else {
            return input.substring(0, length);
        }
    }
    
	/**
	 * Formats a duration in seconds to a string description
	 * 
	 * @param duration Duration in seconds
	 * @return  Duration string
	 * 
	 */

	public static String formatDuration(long duration) {
		// Zero yields the HTML non-breaking-space entity rather than "0 sn.". Otherwise 125 gives
		// "2 dk. 5 sn.", 120 gives "2 dk." and 45 gives "45 sn.".
		if (duration == 0)
			return "&nbsp;";

		long minutes = duration / 60;
		long rest = duration - minutes * 60;

		if (minutes == 0) {
			return String.valueOf(rest)+" sn.";
		} else {
			if (rest == 0){
				return String.valueOf(minutes)+" dk.";
			}else{
				return String.valueOf(minutes)+" dk. "+String.valueOf(rest)+" sn.";
			}
		}
	}

	public static String dateToString(Date date) {
		if (date == null) {
			return "";
		}
		
		// A new SimpleDateFormat is built per call because instances are not thread-safe.
		final DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		return format.format(date);

	}

	public static String amountToString(double amount) {
		NumberFormat format;
		// Locale upper-cases the country and lower-cases the language, so this is Turkish: 1234.5
		// prints as "1.234,50". Codes other than 1 are shown without fraction.
		if (com.sysabex.toska.model.Currency.getValidInstance().getCode() == 1) {
			format = NumberFormat.getInstance(new Locale("TR", "tr"));
			format.setMinimumFractionDigits(2);
			format.setMaximumFractionDigits(2);
			format.setMinimumIntegerDigits(1);
		} else {
			format = NumberFormat.getInstance(new Locale("TR", "tr"));
			// NumberFormat rounds half-even here, so 2.5 prints as "2".
			format.setMaximumFractionDigits(0);
			format.setMinimumIntegerDigits(1);
		}
		return format.format(amount);
	}

	public static String[] parseTypeString(final String input) throws ToskaException {
		// Splits at the first ':' only, so "a:b:c" gives {"a", "b:c"} and ":" gives {"", ""}.
		if (input == null || input.indexOf(':') == -1) {
			throw new ToskaException(
					"Parsing error invalid String format : " + input);
		}
				
		final String[] types = new String[2];
		final int delimIndex = input.indexOf(':');
		
		types[0] = input.substring(0, delimIndex); 
		types[1] = input.substring(delimIndex + 1, input.length());
				
		return types;
	}

	/**
	 * theSeperator must be non-empty. "a,,b" gives [a, "", b] and ",a" gives ["", a], but a
	 * trailing separator adds no element, so "a," gives [a]. Empty input gives an empty Vector.
	 */
	public static Vector parseString2Array(final String inputString, final String theSeperator)
			throws ToskaException {
		
		String tmpInputString = inputString;
		Vector theArray = new Vector();	
		while (tmpInputString.length() > 0) {
			int vPosIdx = tmpInputString.indexOf(theSeperator);
			if (vPosIdx == -1) {
				vPosIdx = tmpInputString.length();
			}
			theArray.add(tmpInputString.substring(0, vPosIdx));
			if (vPosIdx < tmpInputString.length()) {
				tmpInputString = tmpInputString.substring(vPosIdx
						+ theSeperator.length(), tmpInputString
						.length());
			} else {
				tmpInputString = "";
			}
		}
		return theArray;
	}
	
	public static List numericSort(final HashMap input){
		final List keys = new ArrayList(input.keySet());
		
		Collections.sort(keys, new Comparator() {
			public int compare(Object o1, Object o2) {
				// Keys must be Strings holding ints, or the sort throws. Sorting is by value, so
				// "9" comes before "10".
				final int i1 = Integer.parseInt((String) o1);
				final int i2 = Integer.parseInt((String) o2);
				if (i1 == i2) {
					return 0;
				}else if (i1 > i2) {
					return 1;
				} else { 
					return -1;
				}
			}
		});		
		return keys;
	}
	
	public static String convertEOLtoSpace(String input){
		// LF and CR are each replaced, so CRLF becomes two spaces.
		char eol1 = 10;
		char eol2 = 13;
		char space = 32;
		String x = input.replace (eol1 , space);
		return x.replace (eol2 , space);
	}
	
	/**
	 * Method fills the left side of a given string with given pad
	 * string until the given length is reached
	 * @param value Value to be padded
	 * @param padChar String for pad filling
	 * @param length Length to pad up to
	 * @return padded string
	 */
	public static String leftPadding(String value, String padChar, int length)
	{
		String retVal = value;
		// Prepends padChar length - value.length() times, so ("7", "0", 3) gives "007". A
		// multi-character pad is repeated whole, and nothing changes when value is already long
		// enough.
		for (int i = 0; i < length-value.length(); i++)
		{
			retVal = padChar + retVal;
		}
		return retVal;
	}
	
	public static String rightPadding(String value, String padChar, int length)
	{
		String retVal = value;
		for (int i = 0; i < length-value.length(); i++)
		{
			retVal = retVal + padChar;
		}
		return retVal;
	}
	
	public static List HashMap2SortedList(HashMap hashList,String keyType, String direction)
	{
		   List sortedList = new ArrayList();

		   Iterator it = hashList.keySet().iterator();	
		   while (it.hasNext()) {

			   Object key = it.next();
			   if (keyType.equalsIgnoreCase("INTEGER")) {
                   Integer integer = (Integer)key;
                   
               }

			   if (keyType.equalsIgnoreCase("STRING")) {
				   String s = (String)key;				   
			   }
			   
			  
			} 
		   return sortedList; 
	}
	
	/**
	 * Returns one page of the address list. Unless sorterAddressUsage is -1,
	 * addresses having that usage for the given product come first.
	 * 
	 * @param input
	 * @param pageNumber
	 * @param step
	 * @param sorterAddressUsage
	 * @param productId
	 * @return the page, or null if it is empty
	 */
	public static List prevNextAddressListSorted(final HashMap input, final int pageNumber, final int step
			,int  sorterAddressUsage, final long productId) {
		
		if(input == null){
			return null;
		}
		Util.sorterAddressUsage = sorterAddressUsage;
		sorterProductId = productId;
		final List values = new ArrayList(input.values());
		
		// -1 leaves the values in HashMap iteration order.
		if(sorterAddressUsage!=-1)
			Collections.sort(values, new Comparator() {
				public int compare(Object o1, Object o2) {
					AddressInfo a = (AddressInfo)o1;
					AddressInfo b = (AddressInfo)o2;
					
					HashMap usagesA = a.getAddressUsages();
					HashMap usagesB = b.getAddressUsages();
					
					// Addresses with usages sort before those without, and among those without,
					// the higher id comes first. Next comes an address with the sorter usage for
					// productId, then one with that usage for any product.
					if (usagesB == null && usagesA != null) {
						return -1;
					}else if (usagesA == null && usagesB != null) {
						return 1;
					}else if (usagesB == null && usagesA == null) {
						if (a.getId() > b.getId()) {
							return -1;
						}
						else
							return 1;
					}
					
					Iterator it1 = usagesA.values().iterator();
					Iterator it2 = usagesB.values().iterator();
				
					
					boolean sorterAddressUsageFoundBelongToThatProduct1 = false;
					boolean anySorterAddressUsageFoundBelongToAnyProduct1 = false;
					while(it1.hasNext()){
						final AddressUsage usage = (AddressUsage) it1.next();				
						// Every usage matching the sorter usage must have a non-null product.
						if(usage.getUsage() == sorterAddressUsage){
							anySorterAddressUsageFoundBelongToAnyProduct1= true;
							if(usage.getProduct().getId() == productId){
								sorterAddressUsageFoundBelongToThatProduct1 = true;
								break;
							}
						}				
					}
					
					
					boolean sorterAddressUsageFoundBelongToThatProduct2 = false;
					boolean anySorterAddressUsageFoundBelongToAnyProduct2 = false;
					while(it2.hasNext()){
						final AddressUsage usage = (AddressUsage) it2.next();
						if(usage.getUsage() == sorterAddressUsage){
							anySorterAddressUsageFoundBelongToAnyProduct2 = true;
							if(usage.getProduct().getId() == productId){
								sorterAddressUsageFoundBelongToThatProduct2 = true;
								break;
							}
						}				
					}
					
					if(sorterAddressUsageFoundBelongToThatProduct1 != sorterAddressUsageFoundBelongToThatProduct2){
						return sorterAddressUsageFoundBelongToThatProduct1 ? -1 : 1;
					}
					
					if(anySorterAddressUsageFoundBelongToAnyProduct1 != anySorterAddressUsageFoundBelongToAnyProduct2){
						return anySorterAddressUsageFoundBelongToAnyProduct1 ? -1 : 1;
					}
					return 0;
				}
		  });
		
		final List output = new ArrayList();
		boolean found = false;
		int counter = 0;
		final Iterator it = values.iterator();
		
		// pageNumber is 1-based. With step 10, page 2 covers items 11 to 20.
		final int start = step*(pageNumber-1)+1;
		final int last  = step*(pageNumber)+1;
		while (it.hasNext()) {
            Object value = it.next();
            counter++;
            if (counter > start -1 && counter < last) {

				output.add(value);
				found =true;
			}
		}       
		
		// An empty page yields null, not an empty list.
		return found ? output :  null ;		
	}

	
	public static String Replace(String input, String changed, String replaced)
	{
		if (input == null){
			return null;
		}
		String restOfMessage = input;
		String retVal = input;
		// Matching goes on after each replacement, so replaced text is not matched again:
		// ("aab", "ab", "b") gives "ab". An empty changed returns input unchanged.
		int from = 0;
		while (changed.length() > 0 && restOfMessage.indexOf(changed, from)>=0){
			int at = restOfMessage.indexOf(changed, from);
			retVal = restOfMessage.substring(0,at)+
			replaced+
			restOfMessage.substring(at+changed.length(),restOfMessage.length());
			from = at + replaced.length();
			restOfMessage = retVal;
		}
		return retVal;
	}
	
	/**
	 * Method converts HashMap(java collection) to SMap(Toska Collection)
	 * 
	 * @param hashMap to be converted HashMap
	 * @return converted SMap
	 */
    public static SMap convertToSMap(final HashMap hashMap) throws ToskaException {
    	final SMap myMap = new SMap();
    	int sizeOfMap = hashMap.size();
    	final ArrayList mySet = new ArrayList(hashMap.keySet());
    	int i = 0;
    	while(i < sizeOfMap) {
    		try {
				// Arguments are evaluated left to right, so both get(i) calls see the same index
				// before it is incremented.
				myMap.put(mySet.get(i),hashMap.get(mySet.get(i++)));
			} catch (Exception e) {
				// Only the message of the failure is kept.
				throw new ToskaException(e.getMessage());
			}
    	}
    	return myMap;
    } //convertToSMap
    
	/**
	 * Method converts HashMap(java collection) to SMap(Toska Collection).
	 * If there is a HashMap within the HashMap, it is also converted.
	 * 
	 * @param hashMap to be converted HashMap
	 * @return converted SMap
	 */
    public static SMap convertToSMapRecursive(final HashMap hashMap) throws ToskaException {
    	final SMap myMap = new SMap();
    	int sizeOfMap = hashMap.size();
    	final ArrayList mySet = new ArrayList(hashMap.keySet());
    	int i = 0;
    	while(i < sizeOfMap) {
    		try {
    			Object myObject = hashMap.get(mySet.get(i));
                if (myObject instanceof HashMap) {
                    // Nested HashMaps are converted depth-first. Other collections are stored as
                    // they are.
                    myObject = convertToSMapRecursive((HashMap)myObject);
                }
				myMap.put(mySet.get(i++), myObject);
			} catch (Exception e) {
				throw new ToskaException(e.getMessage());
			}
    	}
    	return myMap;
    } //convertToSMapRecursive
    
    /**
     * Method to convert the first letter to uppercase.
     * If any error occurs input string is returned.
     * 
     * @param parameter
     * @return the first letter capitalized parameter
     */
    public static String firstLetterToUpperCase(final String parameter)
    {
	    try{
	    	// The rest is lower-cased in the default locale, so "hELLO" gives "Hello". Empty or
	    	// null input hits the catch and is returned unchanged.
	    	return parameter.substring(0, 1).toUpperCase() + parameter.substring(1).toLowerCase();
	    }
	    catch(Exception e){
	    	return parameter;
	    }
    }    

}
