// Stand-in for the generated JAX-WS client of the wholesale API: request header of getWholesaleTariffs.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType13 extends HeaderType {
}
