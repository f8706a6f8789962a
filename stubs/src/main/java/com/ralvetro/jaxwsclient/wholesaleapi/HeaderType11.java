// Stand-in for the generated JAX-WS client of the wholesale API: request header of getCustomerDiscount.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType11 extends HeaderType {
}
