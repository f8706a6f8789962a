/*
 * Copies UCAPI messages between two parallel class families, the Castor-side classes and the web
 * service classes, in both directions. Each public method builds a fresh message, header and
 * payload, copies the fourteen header fields one by one, then converts the payload's attribute
 * array and its recursively nested element arrays through the private helpers. The two directions
 * treat a missing array differently: toward the web service types a null array stays null, toward
 * the Castor types it becomes an empty array.
 */
package com.sysabex.toska.util;

import com.dorvavan.www.ucapi.schemas.Attribute;
import com.dorvavan.www.ucapi.schemas.Element;
import com.dorvavan.www.ucapi.schemas.UcapiHeader;
import com.dorvavan.www.ucapi.schemas.UcapiMessage;
import com.dorvavan.www.ucapi.schemas.UcapiPayload;

/**
 * Converts UCAPI messages between the Castor and the web service representations.
 * <p>
 */
public class MessageConverter {
    /**
     * Builds the web service message from a Castor message; msg and its header and payload are
     * dereferenced directly, so none may be null, and header values pass across exactly as the
     * getters return them.
     */
    public UcapiMessage convertCastorToWebservice(com.drarimex.ucapi.UcapiMessage msg) {
        UcapiMessage outMsg = new UcapiMessage();
        UcapiHeader outHeader = new UcapiHeader();
        UcapiPayload outPayload = new UcapiPayload();

        com.drarimex.ucapi.UcapiHeader inHeader = msg.getUcapiHeader();
        com.drarimex.ucapi.UcapiPayload inPayload = msg.getUcapiPayload();

        outHeader.setACTION_ELEMENT_TYPE(inHeader.getACTION_ELEMENT_TYPE());
        outHeader.setACTION_NAME(inHeader.getACTION_NAME());
        outHeader.setACTION_REASON(inHeader.getACTION_REASON());
        outHeader.setACTION_PRIORITY(inHeader.getACTION_PRIORITY());
        outHeader.setAPPLICATION_ID(inHeader.getAPPLICATION_ID());
        outHeader.setAPPLICATION_NODE_ID(inHeader.getAPPLICATION_NODE_ID());
        outHeader.setCHANNEL(inHeader.getCHANNEL());
        outHeader.setPROCESS_ROUTING_DESTINATION_ID(inHeader.getPROCESS_ROUTING_DESTINATION_ID());
        outHeader.setPROCESS_ROUTING_SOURCE_ID(inHeader.getPROCESS_ROUTING_SOURCE_ID());
        outHeader.setTRANSACTION_ID(inHeader.getTRANSACTION_ID());
        outHeader.setUSER_ID(inHeader.getUSER_ID());
        outHeader.setAGENT_ID(inHeader.getAGENT_ID());
        outHeader.setRETRY_FLAG(inHeader.getRETRY_FLAG());
        outHeader.setRETRY_INTERNAL_TRANSACTION_ID(inHeader.getRETRY_INTERNAL_TRANSACTION_ID());

        // Attributes and elements are converted independently, and their order within each array
        // is kept.
        outPayload.setAttribute(convertAttributesCastorToWebservice(inPayload.getAttribute()));
        outPayload.setElement(convertElementsCastorToWebservice(inPayload.getElement()));

        outMsg.setUcapiHeader(outHeader);
        outMsg.setUcapiPayload(outPayload);

        return outMsg;
    }

    /**
     * Creates one new Attribute per input entry at the same index and copies only the name and
     * value.
     */
    private Attribute[] convertAttributesCastorToWebservice(com.drarimex.ucapi.Attribute[] inAttr) {
        if (inAttr == null) {
            return null;
        }
        Attribute[] outAttr = new Attribute[inAttr.length];
        for (int i = 0; i < inAttr.length; i++) {
            outAttr[i] = new Attribute();
            outAttr[i].setName(inAttr[i].getName());
            outAttr[i].setValue(inAttr[i].getValue());
        }
        return outAttr;
    }

    /**
     * Each element gets its name, its own attributes and its child elements; the recursion stops
     * at elements whose child array is null, so its depth follows the nesting of the input.
     */
    private Element[] convertElementsCastorToWebservice(com.drarimex.ucapi.Element[] inElem) {
        if (inElem == null) {
            return null;
        }
        Element[] outElem = new Element[inElem.length];
        for (int i = 0; i < inElem.length; i++) {
            outElem[i] = new Element();
            outElem[i].setName(inElem[i].getName());
            outElem[i].setAttribute(convertAttributesCastorToWebservice(inElem[i].getAttribute()));
            outElem[i].setElement(convertElementsCastorToWebservice(inElem[i].getElement()));
        }
        return outElem;
    }
    
    /**
     * Reverse of convertCastorToWebservice with the same fourteen header fields; msg and its
     * header and payload must be non-null.
     */
    public com.drarimex.ucapi.UcapiMessage convertWebserviceToCastor(UcapiMessage msg){
        com.drarimex.ucapi.UcapiMessage outMsg = new com.drarimex.ucapi.UcapiMessage();
        com.drarimex.ucapi.UcapiHeader outHeader = new com.drarimex.ucapi.UcapiHeader();
        com.drarimex.ucapi.UcapiPayload outPayload = new com.drarimex.ucapi.UcapiPayload();

        UcapiHeader inHeader = msg.getUcapiHeader();
        UcapiPayload inPayload = msg.getUcapiPayload();

        outHeader.setACTION_ELEMENT_TYPE(inHeader.getACTION_ELEMENT_TYPE());
        outHeader.setACTION_NAME(inHeader.getACTION_NAME());
        outHeader.setACTION_REASON(inHeader.getACTION_REASON());
        outHeader.setACTION_PRIORITY(inHeader.getACTION_PRIORITY());
        outHeader.setAPPLICATION_ID(inHeader.getAPPLICATION_ID());
        outHeader.setAPPLICATION_NODE_ID(inHeader.getAPPLICATION_NODE_ID());
        outHeader.setCHANNEL(inHeader.getCHANNEL());
        outHeader.setPROCESS_ROUTING_DESTINATION_ID(inHeader.getPROCESS_ROUTING_DESTINATION_ID());
        outHeader.setPROCESS_ROUTING_SOURCE_ID(inHeader.getPROCESS_ROUTING_SOURCE_ID());
        outHeader.setTRANSACTION_ID(inHeader.getTRANSACTION_ID());
        outHeader.setUSER_ID(inHeader.getUSER_ID());
        outHeader.setAGENT_ID(inHeader.getAGENT_ID());
        outHeader.setRETRY_FLAG(inHeader.getRETRY_FLAG());
        outHeader.setRETRY_INTERNAL_TRANSACTION_ID(inHeader.getRETRY_INTERNAL_TRANSACTION_ID());

        outPayload.setAttribute(convertAttributesWebserviceToCastor(inPayload.getAttribute()));
        outPayload.setElement(convertElementsWebserviceToCastor(inPayload.getElement()));

        outMsg.setUcapiHeader(outHeader);
        outMsg.setUcapiPayload(outPayload);

        return outMsg;
    }
    
    /**
     * A null input gives an empty array rather than null, so a missing attribute list arrives on
     * the Castor side with length 0.
     */
    private com.drarimex.ucapi.Attribute[] convertAttributesWebserviceToCastor(Attribute[] inAttr) {
		if (inAttr == null) {
			com.drarimex.ucapi.Attribute[] outAttr = new com.drarimex.ucapi.Attribute[0];
			return outAttr;
		}
		com.drarimex.ucapi.Attribute[] outAttr = new com.drarimex.ucapi.Attribute[inAttr.length];
		for (int i = 0; i < inAttr.length; i++) {
			outAttr[i] = new com.drarimex.ucapi.Attribute();
			outAttr[i].setName(inAttr[i].getName());
			outAttr[i].setValue(inAttr[i].getValue());
		}
		return outAttr;
	}

	/**
	 * Applies the same null-to-empty rule as the attribute helper at every level, so every
	 * converted element carries non-null attribute and child arrays.
	 */
	private com.drarimex.ucapi.Element[] convertElementsWebserviceToCastor(Element[] inElem) {
		if (inElem == null) {
			com.drarimex.ucapi.Element[] outElem = new com.drarimex.ucapi.Element[0];
			return outElem;
		}
		com.drarimex.ucapi.Element[] outElem = new com.drarimex.ucapi.Element[inElem.length];
		for (int i = 0; i < inElem.length; i++) {
			outElem[i] = new com.drarimex.ucapi.Element();
			outElem[i].setName(inElem[i].getName());
			outElem[i].setAttribute(convertAttributesWebserviceToCastor(inElem[i].getAttribute()));
			outElem[i].setElement(convertElementsWebserviceToCastor(inElem[i].getElement()));
		}
		return outElem;
	}
}
