/*
 * Resolves the customer from the key's id, or through CustomerOperations from its msisdn, then
 * turns each result row into a StreetAddress and inserts it with AddressOperations, collecting one
 * map per row into the JDBCReturnType it returns. Any exception on the way ends the loop and is
 * reported on that same result instead of being thrown. This includes a row with a non-numeric
 * code.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.AddressOperations;
import com.sysabex.toska.ejb.CustomerOperations;
import com.sysabex.toska.model.AddressUsage;
import com.sysabex.toska.model.PersonalCustomer;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.core.AddressWSKeyPrmData;
import com.sysabex.toska.model.core.AddressWSResultData;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.util.HashMap;

/**
 * Saves located addresses (codes, street, building and coordinates) of a customer, or of the
 * customer of the msisdn, through AddressOperations: one street address per row, used as the
 * key's address type (a usage code). The answer's list holds ADDRESS_CODE and ADDRESS_ID of each
 * row saved, its value their count; a failure is error code 1 with its message.
 */
public class WebServiceAddressInsertBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceAddressInsertBean created");
	}

	public JDBCReturnType saveLocation(AddressWSKeyPrmData keyPrmData, AddressWSResultData[] resultDataArray) throws Exception {
		JDBCReturnType result = new JDBCReturnType();
		try {
			Long customerId = keyPrmData.getCustomerId();
			if (customerId == null && keyPrmData.getMsisdn() != null) {
				String id = ((CustomerOperations) core("CustomerOperationsEJB")).getCustomerIdByMsisdn(keyPrmData.getMsisdn());
				// The looked-up id is text, so a non-numeric one throws NumberFormatException,
				// which the catch below turns into error code 1.
				customerId = id == null ? null : Long.valueOf(id);
			}
			// This is also reached when neither an id nor an msisdn is given, and then the message
			// reads "No customer for null".
			if (customerId == null)
				throw new IllegalArgumentException("No customer for " + keyPrmData.getMsisdn());
			// Only the id is set on this customer before it is passed to each insert.
			PersonalCustomer customer = new PersonalCustomer();
			customer.setId(customerId.intValue());
			AddressOperations addresses = (AddressOperations) core("AddressOperationsEJB");
			// A null array is treated as empty, which gives success with a return value of "0".
			// Rows are inserted one by one, so if a later row throws, the maps of earlier rows
			// stay in the result list while the error code becomes 1.
			for (AddressWSResultData row : resultDataArray == null ? new AddressWSResultData[0] : resultDataArray) {
				HashMap saved = new HashMap();
				saved.put("ADDRESS_CODE", row.getAddressCode());
				saved.put("ADDRESS_ID", Integer.valueOf(addresses.insertAddressInfo(address(keyPrmData, row), customer,
						user(keyPrmData.getUserName(), 0))));
				result.getResultList().add(saved);
			}
			result.setErrorCode(JDBCReturnType.SUCCESS_CODE);
			// The return value is the number of maps in the list, so three rows give "3".
			result.setReturnValue(String.valueOf(result.getResultList().size()));
			log.info("saveLocation: " + result.getReturnValue() + " addresses of customer " + customerId + " saved by "
					+ keyPrmData.getUserName() + " over " + keyPrmData.getChannel());
		} catch (Exception e) {
			log.error("saveLocation failed: " + message(e));
			result.setErrorCode("1");
			result.setErrorMessage(message(e));
		}
		return result;
	}

	/**
	 * Number fields are trimmed before parsing, so " 34 " gives 34, while a non-numeric city or
	 * district code throws NumberFormatException.
	 */
	private static StreetAddress address(AddressWSKeyPrmData key, AddressWSResultData row) {
		StreetAddress a = new StreetAddress();
		// A missing city code becomes 0, whereas a missing district code stays null.
		a.setCityCode(row.getCityCode() == null ? 0 : Integer.parseInt(row.getCityCode().trim()));
		a.setCityName(row.getCityName());
		a.setDistrictCode(row.getDistrictCode() == null ? null : Integer.valueOf(row.getDistrictCode().trim()));
		a.setDistrictName(row.getDistrictName());
		// The street text fills both address1 and streetName.
		a.setAddress1(row.getStreet());
		a.setStreetName(row.getStreet());
		a.setBuildingNumber(row.getBuildingNo());
		a.setZipCode(row.getZipCode());
		// The location is "latitude,longitude" text, and it is null only when both values are
		// missing.
		a.setLocation(row.getLatitude() == null && row.getLongitude() == null ? null : row.getLatitude() + "," + row.getLongitude());
		// Without an address type no usages are set; with one, the map holds a single entry keyed
		// by its parsed usage code.
		if (key.getAddressType() != null) {
			AddressUsage usage = new AddressUsage();
			usage.setUsage(Integer.parseInt(key.getAddressType().trim()));
			HashMap usages = new HashMap();
			usages.put(Integer.valueOf(usage.getUsage()), usage);
			a.setAddressUsages(usages);
		}
		return a;
	}
}
