// Stand-in for the generated JAX-WS client of the wholesale API: request header of updateCustomerDiscount.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType15 extends HeaderType {
}
