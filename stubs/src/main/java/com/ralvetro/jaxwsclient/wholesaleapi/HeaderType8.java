// Stand-in for the generated JAX-WS client of the wholesale API: request header of getAlphanumeric.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType8 extends HeaderType {
}
