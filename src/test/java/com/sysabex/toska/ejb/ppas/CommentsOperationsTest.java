/*
 * Checks the comments for user 7001, both all of them (two) and only the WARNING type, and the
 * single comment for user type 3 on a line. Rows come back as maps keyed by column name, such as
 * COMMENT_TEXT.
 */
package com.sysabex.toska.ejb.ppas;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CommentsOperationsTest {

	@Test
	public void notesToAUserAndOnALineForAUserType() throws Exception {
		CommentsOperations ops = ToskaTest.create(CommentsOperationsHome.JNDI_NAME);
		assertEquals(2, ops.getComments(7001, null).size());
		List warnings = ops.getComments(7001, "WARNING");
		assertEquals("Limit nearly used", ((Map) warnings.get(0)).get("COMMENT_TEXT"));
		List onLine = ops.getCommentsWithMsisdn(3, "5059310001");
		assertEquals(1, onLine.size());
		assertEquals("Fraud check done", ((Map) onLine.get(0)).get("COMMENT_TEXT"));
	}
}
