// Stand-in for the generated JAX-WS client of the wholesale API: request header of listCustomerPackage.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType55 extends HeaderType {
}
