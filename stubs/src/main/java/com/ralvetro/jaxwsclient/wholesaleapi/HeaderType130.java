// Stand-in for the generated JAX-WS client of the wholesale API: request header of getPackageList.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType130 extends HeaderType {
}
