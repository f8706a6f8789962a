// Stand-in for the generated JAX-WS client of the wholesale API: request header of deleteAlphanumeric.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType7 extends HeaderType {
}
