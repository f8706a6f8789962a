/*
 * Checks that running ToskaQueueSend's main in a separate JVM puts a message for HelloBean on its
 * queue, read back through the broker.
 */
package com.sysabex.toska.aspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.bfm.message.ToskaMethodObject;
import com.sysabex.toska.ToskaServer;
import com.sysabex.toska.ToskaTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ToskaQueueSendTest {

	@Test
	public void mainPutsItsMessageOnTheLogQueueFromItsOwnJvm() throws Exception {
		ToskaServer.start();
		Process main = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), ToskaQueueSend.class.getName()).redirectErrorStream(true).start();
		// Reading the output to its end before waitFor keeps a full pipe from stalling the child,
		// and the text becomes the failure message for a nonzero exit.
		String output = new String(main.getInputStream().readAllBytes());
		assertEquals(output, 0, main.waitFor());
		List<String> classes = new ArrayList<String>();
		for (Object queued : ToskaTest.queued(ToskaQueueSend.QUEUE))
			classes.add(((ToskaMethodObject) queued).getClassName());
		assertTrue(classes.contains("HelloBean"));
	}
}
