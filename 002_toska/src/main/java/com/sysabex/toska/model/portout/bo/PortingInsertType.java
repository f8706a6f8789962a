/*
 * Adds no members, so it carries PortOutRequestInputParameterType's fields as PortingRequestType's
 * insert part.
 */
package com.sysabex.toska.model.portout.bo;

import java.io.Serializable;

public class PortingInsertType extends PortOutRequestInputParameterType implements Serializable {

}
