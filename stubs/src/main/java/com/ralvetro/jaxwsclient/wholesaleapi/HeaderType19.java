// Stand-in for the generated JAX-WS client of the wholesale API: request header of updateSmsOption.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType19 extends HeaderType {
}
