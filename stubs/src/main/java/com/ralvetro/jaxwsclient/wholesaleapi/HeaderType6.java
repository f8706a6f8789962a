// Stand-in for the generated JAX-WS client of the wholesale API: request header of createWholeSaleCustomer.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType6 extends HeaderType {
}
