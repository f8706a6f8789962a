/*
 * Marks a message type whose processing does nothing: it carries only the transaction id and
 * identifier handed to BFMProcessableMessage, and processMessage returns at once.
 */
package com.sysabex.toska.util.bfm.ihyaIptal;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;

public class AtomTariffUpdater extends BFMProcessableMessage {
	private static final long serialVersionUID = 1L;

	public AtomTariffUpdater(String transactionID, String identifier) {
		super(transactionID, identifier);
	}

	public void processMessage() throws ToskaException {
		// Nothing to process.
	}
}
