// Stand-in for the generated JAX-WS client of the wholesale API: request header of addCustomerDiscount.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType3 extends HeaderType {
}
