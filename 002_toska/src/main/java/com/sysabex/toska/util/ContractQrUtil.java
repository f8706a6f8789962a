/*
 * Turns a new-subscription or port-in order into one QR payload record per product.
 * getContractQrData filters the order, then for each product calls three builders that fill an
 * insertion-ordered map and pass it to createJsonString. It stores each resulting string with the
 * CRC32 checksum of the same text, a generated id and the mapper version. Every helper is static
 * and keeps no state between calls.
 */
package com.sysabex.toska.util;

import com.sysabex.abi.model.Customer;
import com.sysabex.abi.model.IdInfo;
import com.sysabex.abi.model.Order;
import com.sysabex.abi.model.PersonalCustomer;
import com.sysabex.abi.model.Product;
import com.sysabex.abi.model.ProductPreferences;
import com.sysabex.toska.model.contractQr.ContractQrData;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

public class ContractQrUtil {
	public static final int QR_MAPPER_VERSION = 1;
	/**
	 * Boxed Integer constants, so equals() can compare them with the id returned by
	 * getOrderType().getId().
	 */
	private static final Integer ORDER_TYPE_NEWSUBSCRIPTION = 1;
	private static final Integer ORDER_TYPE_PORTIN          = 20;
	
	public static List<ContractQrData> getContractQrData(Order order){
		List<ContractQrData> ContractQrDataList = new ArrayList<ContractQrData>();
		
		// A null order, product list or order type gives an empty list rather than an exception.
		if(order == null || order.getProducts() == null || order.getOrderType() == null){
			return ContractQrDataList;
		}
		
		// Any order type id other than 1 or 20 also gives an empty list.
		if(!ORDER_TYPE_PORTIN.equals(order.getOrderType().getId()) && 
		   !ORDER_TYPE_NEWSUBSCRIPTION.equals(order.getOrderType().getId())){
			return ContractQrDataList;
		}
		
		for(Product p: order.getProducts()){
			ContractQrData contractQrData = new ContractQrData();
			
			// A new id is generated for each product, so records of one order differ in their
			// random prefix but share the checksum suffix.
			contractQrData.setQrId(generateUniqueQrId(order));
			contractQrData.setProductData(getProductJsonString(p));
			// The checksum is taken over a second call to the builder, which rebuilds the same
			// text from the same product.
			contractQrData.setProductDataChecksum(getCRC32CheckSum(getProductJsonString(p)));
			// A null or non-personal customer gives an empty string, and that empty string's
			// checksum is still stored.
			contractQrData.setCustomerData(getCustomerJsonString(order.getCustomer()));
			contractQrData.setCustomerDataChecksum(getCRC32CheckSum(getCustomerJsonString(order.getCustomer())));
			contractQrData.setProductPreferencesData(getProductPreferencesJsonString(p.getProductPreferences()));
			contractQrData.setProductPreferencesDataChecksum(getCRC32CheckSum(getProductPreferencesJsonString(p.getProductPreferences())));
			contractQrData.setVersion(QR_MAPPER_VERSION);

			ContractQrDataList.add(contractQrData);
		}
		
		return ContractQrDataList;
	}
	
	/**
	 * Random base-32 prefix followed by the CRC32 checksum of the order id.
	 */
	private static String generateUniqueQrId(Order order) {
		SecureRandom random = new SecureRandom();
		// new BigInteger(20, random) is uniform in 0 to 2^20-1, and 32^4 = 2^20, so the base-32
		// prefix has one to four digits. For example, a value of 1 gives "1". The prefix length
		// therefore varies, and no separator comes before the decimal suffix.
		String prefix = new BigInteger(20, random).toString(32);
		
		return prefix + getCRC32CheckSum(String.valueOf(order.getId()));
	}
	
	private static String getProductJsonString(Product product){
		String getProductQrString = "";
		
		if(product != null){
			Map<String, String> productMap = new LinkedHashMap<String, String>();
			
			productMap.put("Gsmno", String.valueOf(product.getGsmno()));
			if(product.getRatePlan() != null){
				// RatePlanId is omitted entirely when the product has no rate plan, so the product
				// JSON may hold only Gsmno.
				productMap.put("RatePlanId", String.valueOf(product.getRatePlan().getId()));
			}
			
			getProductQrString = createJsonString(productMap);
		}
		
		return getProductQrString;
	}
	
	private static String getCustomerJsonString(Customer customer){
		String customerInfoQrString  = "";
		
		// Only personal customers produce output; any other subtype returns the empty string.
		if(customer != null && customer instanceof PersonalCustomer){
			Map<String, String> customerMap = new LinkedHashMap<String, String>();
			PersonalCustomer personalCustomer = (PersonalCustomer) customer;
			IdInfo idInfo = personalCustomer.getIdInfo();

			// Values go in unchanged. A null name reaches StringBuilder.append as null and is
			// written as the text null inside quotes.
			customerMap.put("FirstName", personalCustomer.getFirstName());
			customerMap.put("LastName", personalCustomer.getLastName());
			
			if(idInfo != null){
				customerMap.put("FatherName", idInfo.getFatherName());
				customerMap.put("BirthPlace", idInfo.getBirthPlace());
				
				if(idInfo.getBirthDate() != null){
					// Formatted as zero-padded day and month with a four-digit year, separated by
					// dots. The key is skipped when there is no birth date.
					customerMap.put("BirthDate", new SimpleDateFormat("dd.MM.yyyy").format(idInfo.getBirthDate()));
				}
				
				customerMap.put("TcCitizenNo", String.valueOf(idInfo.getTcCitizenNo()));
				customerMap.put("IdNo", idInfo.getIdNo());
			}
			
			customerInfoQrString = createJsonString(customerMap);
		}

		return customerInfoQrString;
	}
	
	private static String getProductPreferencesJsonString(ProductPreferences productPreferences){
		String productPreferencesQrString = "";
		
		if(productPreferences != null){
			Map<String, String> productPreferencesMap = new LinkedHashMap<String, String>();
			
			productPreferencesMap.put("InternationalRoaming", String.valueOf(productPreferences.getIsInternationalRoaming()));
			productPreferencesMap.put("InternationalCalling", String.valueOf(productPreferences.getIsInternationalCalling()));
			productPreferencesMap.put("DirectoryListing", String.valueOf(productPreferences.getIsDirectoryListing()));
			productPreferencesMap.put("Advertisement", String.valueOf(productPreferences.getIsAdvertisement()));
			productPreferencesMap.put("900ServicesEnabled", String.valueOf(productPreferences.getIs900ServicesEnabled()));
			productPreferencesMap.put("OzelCell", String.valueOf(productPreferences.getOzelCell()));
			productPreferencesMap.put("CustomerDataProcessingEnabled", String.valueOf(productPreferences.getIsCustomerDataProcessingEnabled()));
			productPreferencesMap.put("ServiceNews", String.valueOf(productPreferences.getIsServiceNews()));
			productPreferencesMap.put("IsInvoiceDetail", String.valueOf(productPreferences.getIsInvoiceDetail()));
			// Putting an existing key into a LinkedHashMap keeps its first position, so
			// ServiceNews appears once, after CustomerDataProcessingEnabled.
			productPreferencesMap.put("ServiceNews", String.valueOf(productPreferences.getIsServiceNews()));
			
			productPreferencesQrString = createJsonString(productPreferencesMap);
		}
		
		return productPreferencesQrString;
	}
	
	private static String getCRC32CheckSum(String text){
		Checksum checksum = new CRC32();
		
		// getBytes() uses the JVM default charset, so the checksum of non-ASCII text depends on
		// that platform setting.
		byte[] bytes = text.getBytes();
		checksum.update(bytes, 0, bytes.length);
		
		// CRC32.getValue() is unsigned 32-bit held in a long, so the text is a decimal from 0 to
		// 4294967295.
		return String.valueOf(checksum.getValue());
	}
	
	private static String getMD5CheckSum(String text) throws Exception{
		MessageDigest md = MessageDigest.getInstance("MD5");
		byte[] hash = md.digest(text.getBytes("UTF-8"));
		
		//converting byte array to Hexadecimal String
		StringBuilder sb = new StringBuilder(2*hash.length);
		
		for(byte b : hash){
			// Masking with 0xff keeps negative bytes from sign-extending, so every byte gives
			// exactly two lowercase hex digits.
			sb.append(String.format("%02x", b&0xff));
		}

		return sb.toString();

	}
	
	/**
	 * Values are not escaped. For example, {A=1, B=2} becomes {"A":"1","B":"2"}.
	 */
	private static String createJsonString(Map<String, String> fieldAndValueMap){
		StringBuilder sb = new StringBuilder();
		
		sb.append("{");
		
		if(fieldAndValueMap != null){
			for(String key:fieldAndValueMap.keySet()){
				sb.append("\"");
				sb.append(key);
				sb.append("\"");
				sb.append(":");
				sb.append("\"");
				sb.append(fieldAndValueMap.get(key));
				sb.append("\",");
			}
			
			// Removes the trailing comma only when at least one entry was written. An empty map
			// leaves just "{" (length 1), so the result is "{}".
			if(sb.length() > 2){
				sb.setLength(sb.length() - 1);
			}
		}
		
		sb.append("}");
		
		return sb.toString();
	}
}
