// Stand-in for the generated JAX-WS client of the wholesale API: result of getKTFStatus.
package com.ralvetro.jaxwsclient.wholesaleapi;

public class OperationResultType25 extends OperationResultType {
}
