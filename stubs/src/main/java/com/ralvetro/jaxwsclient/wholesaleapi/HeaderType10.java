// Stand-in for the generated JAX-WS client of the wholesale API: request header of getCustomerCommitment.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType10 extends HeaderType {
}
