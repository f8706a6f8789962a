// Stand-in for the generated JAX-WS client of the wholesale API: request header of updateCustomerCommitment.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class HeaderType14 extends HeaderType {
}
