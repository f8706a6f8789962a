// Stand-in for the generated JAX-WS client of the wholesale API: request header of getServices.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType18 extends HeaderType {
}
