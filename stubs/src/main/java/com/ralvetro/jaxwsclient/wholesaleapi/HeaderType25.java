// Stand-in for the generated JAX-WS client of the wholesale API: request header of getKTFStatus.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType25 extends HeaderType {
}
