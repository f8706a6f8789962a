// Stand-in for the generated JAX-WS client of the wholesale API: request header of manageCustomerPackage.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType311 extends HeaderType {
}
