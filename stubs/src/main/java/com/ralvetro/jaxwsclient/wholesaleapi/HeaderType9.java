// Stand-in for the generated JAX-WS client of the wholesale API: request header of getCommitmentList.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType9 extends HeaderType {
}
