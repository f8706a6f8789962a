/*
 * Checks form input strings against character allow and deny lists, an email shape, fixed-length
 * digit codes and calendar dates. Methods share no state; the static ones take inclusive length
 * bounds, and isValidPhone hands its character scan to validate. Methods without an explicit null
 * check throw NullPointerException on null input.
 */
package com.sysabex.toska.model.ota;

import java.io.Serializable;

public class DataVerification implements Serializable{ 
	
	public boolean controlSpecialChars(String mail){
		String string = mail;
		int length = string.length();
		if (length == 0) {
			return false; //rejected
		}
		for(int i = 0; i < length; i++) {
			if((string.indexOf('@') == -1) ||	(string.indexOf('.') == -1) ||
					(string.indexOf('@') == 0)  || (string.indexOf('.') == 0)) {
		    	return false;  //rejected
		    }else if((string.indexOf('@')  >= length - 6) ||
		    		 (string.indexOf('.') >= length - 1) ||
					(string.substring(string.indexOf('@') + 1).indexOf('@') != -1)){
		    	return false; //rejected
		    }
		}
		return true; //accepted
	}
	
	/**
	 * Returns false once data contains any listed character, accented letters, punctuation and
	 * symbols alike; an empty string returns true.
	 */
	public boolean isEnglish(String data){
		String invalidChars = "ığüşöçIĞÜŞÖÇé!'^+%&/()=?*}][{½$#£<>|:;,´~";
		for (int i = 0; i < invalidChars.length(); i ++ ) {
			char temp = invalidChars.charAt(i);
			if (data.indexOf(temp) != -1) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * The negation of isNumber, so an empty string, which isNumber accepts, is not literal.
	 */
	public boolean isLiteral(String data){
		if(isNumber(data)){
			return false;
		}else{
			return true;
		}		
		
	}
	
	public boolean isNumber(String data){
		String validChars = "0123456789";
		for (int i = 0; i < data.length(); i ++ ) {
			char temp = data.charAt(i);
			if (validChars.indexOf(temp) == -1) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Length bounds are inclusive, and each character must pass Character.isLetterOrDigit, which
	 * also accepts non-ASCII letters; a space or hyphen fails.
	 */
	public static boolean isValidName(String name, int maxLength, int minLength){
        
        if (name == null) {
            return false;
        }
        
        if (name.length() > maxLength||name.length() < minLength)
        	
            return false;
        
        for(int i=0;i<name.length(); i++)
            if(!Character.isLetterOrDigit(name.charAt(i)))
                return false;
        
        return true;
    }
	
	 /**
	  * Only 'P', 'p', '+' and digits may appear, in any order and count, so "P+12" passes within
	  * the bounds.
	  */
	 public static boolean isValidPhone(String number, int maxLength, int minLength) {
	        
	        String validChars = "Pp+0123456789";
	
	        if (number == null) {
	            return false;
	        }
	        
	        if (number.length() > maxLength||number.length() < minLength)
	        	
	            return false;
	        
	        return validate(number, validChars);
	    }

	 private static boolean validate(String item, String validChars) {
	        for (int i = 0; i < item.length(); i++) {
	            char temp = item.charAt(i);
	            if (validChars.indexOf(temp) == -1) {
	                return false;
	            }
	        }
	        return true;
	    }
	 
	 /**
	  * Only the listed accented letters are refused; spaces and punctuation pass once the
	  * inclusive length bounds hold.
	  */
	 public static boolean isValidNameWithoutTRChars(String name, int maxLength, int minLength){
	        
	        String invalidChars = "üöğışçÜÖĞİŞÇ";
	        
	        if (name == null) {
	            return false;
	        }
	        
	        if (name.length() > maxLength||name.length() < minLength)
	        	
	            return false;
	        
	        for(int i=0;i<invalidChars.length(); i++)
	            if(name.indexOf(invalidChars.charAt(i)) != -1)
	                return false;
	        
	        return true;
	    }
	 
	    public static boolean isValidMailAddress(String mail){
	        String string = mail;
	        int length = string.length();
	        if (length == 0) {
	            return false; //rejected
	        }
	        for(int i = 0; i < length; i++) {
	            if((string.indexOf('@') == -1) ||	(string.indexOf('.') == -1) ||
	            		(string.indexOf('@') == 0)  || (string.indexOf('.') == 0)) {
	                return false;  //rejected
	            }else if((string.indexOf('@')  >= length - 6) ||
	            		(string.indexOf('.') >= length - 1) ||
	            				(string.substring(string.indexOf('@') + 1).indexOf('@') != -1)){
	                return false; //rejected
	            }
	        }
	        return true; //accepted
	    }
	    
	    /**
	     * True only when data has exactly n characters, all digits, and controlZeros raises no
	     * flag: "212" with n 3 is true, "012" is false for its leading zero, and "1234" with n 4
	     * is false.
	     */
	    public boolean checkDataFormat(String data,int n){
	        String validChars = "0123456789";
	        boolean flag = false;
	        int i = 0;
	        if(data.length() == n){
		        while(!flag && i < data.length()){
		            char temp = data.charAt(i);
		            	if (validChars.indexOf(temp) == -1) {
		            		flag = true;
		        	}
		            i++;
		    	}    
		        // if there is no non-numeric character  
		        if(!flag){
		            flag = controlZeros(data);
		        }
	        }else{
	            flag = true;
	        }
	        return !flag;
	
	    }
	    
	    /**
	     * Returns true to mean the value is refused: for length 3 or 7 when the first digit is 0,
	     * and for any other length always.
	     */
	    private boolean controlZeros(String data){
	    	if(data.length() == 3){
		        if(data.equalsIgnoreCase("000") || data.substring(0,1).equalsIgnoreCase("0")){
		            return true;
		        }else{
		            return false;
		        }
	    	}else if(data.length() == 7){
	    		 if(data.equalsIgnoreCase("0000000") || data.substring(0,1).equalsIgnoreCase("0")){
			            return true;
			        }else{
			            return false;
			        }
	    	}else{
	    		return true;
	    	}
	    }
	    
	    /**
	     * Century years are leap only when divisible by 400, other years when divisible by 4: 2000
	     * is leap, 1900 is not.
	     */
	    private boolean LeapYear(int year) {
			if ((year % 100) == 0) {
				if ((year % 400) == 0)
					return true;
			} else if ((year % 4) == 0)
				return true;
			return false;
		}

	/**
	 * Integer.valueOf throws NumberFormatException on a non-numeric part instead of returning
	 * false. A null part, a month outside 1 to 12 or a day outside its month gives false, so
	 * 29/2/1900 is false and 29/2/2000 true.
	 */
	public boolean isValidDate(String gun, String ay, String yil) {
		boolean sonuc = true;
		int day;
		int month;
		int year;
		if (gun != null && ay != null && yil != null) {
			day = Integer.valueOf(gun).intValue();
			month = Integer.valueOf(ay).intValue();
			year = Integer.valueOf(yil).intValue();
			if (month == 1 || month == 3 || month == 5 || month == 7
					|| month == 8 || month == 10 || month == 12) {
				if (day > 31 || day < 1)
					sonuc = false;
			} else if (month == 4 || month == 6 || month == 9 || month == 11) {
				if (day > 30 || day < 1)
					sonuc = false;
			} else if (month == 2) {
				if (day < 1)
					sonuc = false;
				else if (LeapYear(year)) {
					if (day > 29)
						sonuc = false;
				} else {
					if (day > 28)
						sonuc = false;
				}
			} else {
				sonuc = false;
			}
		} else {

			sonuc = false;
		}
		return sonuc;
	}
	    
	    /**
	     * True when data holds no digit 0 to 9, so "" and "a-b" are true and "a1" is false.
	     */
	    public boolean isAllChars(String data){
	        String validChars = "0123456789";
	        
	        for (int i = 0; i < data.length(); i ++ ) {
	            char temp = data.charAt(i);
	            
	            if (validChars.indexOf(temp) != -1) {
	                return false;
	            }
	        }
	        return true;
	    }
	
     public boolean isValidAddressLine(String data){
		
		String invalidChars = "!+%&[]$|<>";
		
		for (int i = 0; i < data.length(); i ++ ) {
			char temp = data.charAt(i);
			
			if (invalidChars.indexOf(temp) != -1) {
				return false;
			}
		}
		return true;
	}
     
     /**
      * Accepts only characters for which Character.isLetter or Character.isSpaceChar holds, so
      * accented letters and spaces pass but a tab, digit or apostrophe fails.
      */
     public boolean isValidCustomerName(String data){
		
		for (int i = 0; i < data.length(); i++ ) {
			char temp = data.charAt(i);
			//disable special characters
			if (!Character.isLetter(temp)&&!Character.isSpaceChar(temp)) {
				return false;
			}
		}
		return true;
	}

	    
}
