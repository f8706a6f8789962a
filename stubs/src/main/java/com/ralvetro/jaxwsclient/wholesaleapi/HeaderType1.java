// Stand-in for the generated JAX-WS client of the wholesale API: request header of addAlphanumeric.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType1 extends HeaderType {
}
