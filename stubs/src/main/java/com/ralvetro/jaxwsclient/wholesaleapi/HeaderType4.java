// Stand-in for the generated JAX-WS client of the wholesale API: request header of addShortNumber.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType4 extends HeaderType {
}
