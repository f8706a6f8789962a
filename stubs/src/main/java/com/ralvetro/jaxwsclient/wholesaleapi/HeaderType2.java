// Stand-in for the generated JAX-WS client of the wholesale API: request header of addCustomerCommitment.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType2 extends HeaderType {
}
