// Stand-in for the generated JAX-WS client of the wholesale API: request header of getShortNumberList.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType12 extends HeaderType {
}
