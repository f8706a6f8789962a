// Stand-in for the order management system's (ABI) customer of an order (a PersonalCustomer for a person).
package com.sysabex.abi.model;

import java.io.Serializable;

public class Customer implements Serializable {

	private static final long serialVersionUID = 1L;
}
