/*
 * Checks that doWhsOperation moves a range of SIM cards under a parent operation in warehouse 100
 * and returns a new operation id. The refused helper passes only when the call throws
 * ToskaException. With the third argument true the range checks apply; with false, the same
 * overlapping range that was refused is accepted.
 */
package com.sysabex.toska.ejb.usl;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.usl.WhsOpr;

import org.junit.BeforeClass;
import org.junit.Test;

public class WhsOperationsTest {
	private static WhsOperations ops;
	private static final User USER = new User("depot1", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(WhsOperationsHome.JNDI_NAME);
	}

	private static WhsOpr op(int code, Integer parent, String start, String end) {
		WhsOpr op = new WhsOpr();
		op.setCwoprkod(code);
		op.setCwhskod(100);
		op.setNprntopr(parent);
		op.setTsimnost(start);
		op.setTsimnoend(end);
		return op;
	}

	private static void refused(WhsOpr op) throws Exception {
		try {
			ops.doWhsOperation(op, USER, true);
			fail("accepted");
		} catch (ToskaException e) {
			// refused
		}
	}

	@Test
	public void aPartOfTheParentRangeIsMovedOnceWhenControlled() throws Exception {
		int id = ops.doWhsOperation(op(2, 1, "8990011000000001100", "8990011000000001199"), USER, true);
		assertTrue(id >= 1000);
		// 1150 to 1249 overlaps the 1100 to 1199 already moved, and 1900 to 2100 is refused as
		// well.
		refused(op(2, 1, "8990011000000001150", "8990011000000001249"));
		refused(op(2, 1, "8990011000000001900", "8990011000000002100"));
		assertTrue(ops.doWhsOperation(op(2, 1, "8990011000000001150", "8990011000000001249"), USER, false) > id);
		// A start above its end is refused even with no parent operation.
		refused(op(3, null, "8990011000000001999", "8990011000000001000"));
	}
}
