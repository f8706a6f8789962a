/*
 * Tests super passwords of lines: generation with an SMS or a mail, checking, a daily limit on
 * replacements, locking after wrong tries, deactivation, and reading customer attributes.
 * lastPassword is shared with other tests in this package and recovers a generated value from the
 * newest SMS outbox row, since setPassword returns only a flag. checkPassword answers with codes:
 * 0 for a match, 1 for a wrong value, 2 when no password is active and 3 when locked.
 */
package com.sysabex.toska.ejb.csi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.util.ToskaConfigurator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

public class SuperPasswordTest {
	private static SuperPassword ops;

	private static final User USER = new User("csr27", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(SuperPasswordHome.JNDI_NAME);
	}

	/** The password of the last SMS sent to the receiver (the text after ": "). */
	static String lastPassword(String receiver) throws Exception {
		// Connects straight to the database with the configured URL. Ordering by id descending
		// makes the first row the newest message to the receiver.
		try (Connection c = DriverManager.getConnection(ToskaConfigurator.getProperty("JDBC_URL"), "sa", "");
				PreparedStatement ps = c.prepareStatement("SELECT MESSAGE FROM SMS_OUTBOX WHERE RECEIVER = ? ORDER BY ID DESC")) {
			ps.setString(1, receiver);
			try (ResultSet rs = ps.executeQuery()) {
				// With no row, getString throws, and with no match, group throws, so the calling
				// test fails either way.
				rs.next();
				// The group takes the run of word characters after the first colon and space; a
				// message ending in ": 4711" gives 4711.
				Matcher m = Pattern.compile(": (\\w+)").matcher(rs.getString(1));
				m.find();
				return m.group(1);
			}
		}
	}

	@Test
	public void theSentPasswordPassesTheCheck() throws Exception {
		assertTrue(ops.setPassword("5322700041", false, USER));
		assertEquals(0, ops.checkPassword("5322700041", lastPassword("5322700041"), null));
	}

	@Test
	public void theNewPasswordIsMailed() throws Exception {
		assertTrue(ops.setPasswordSendEmail("5322700045", USER, "super27@example.com"));
		assertEquals(List.of("Süper şifre"), ToskaTest.mailsTo("super27@example.com"));
	}

	@Test
	public void anActivePasswordIsReplacedOnlyWhenAskedAndAtMostThriceADay() throws Exception {
		assertTrue(ops.setPassword("5322700042", false, USER));
		String first = lastPassword("5322700042");
		// With a password already active and the replace flag false, the call refuses and returns
		// false.
		assertFalse(ops.setPassword("5322700042", false, USER));
		assertTrue(ops.setPassword("5322700042", true, USER));
		assertEquals(1, ops.checkPassword("5322700042", first, null));
		assertTrue(ops.setPassword("5322700042", true, USER));
		// Three settings have succeeded today (the first and two replacements), so a fourth
		// replacement is refused.
		assertFalse(ops.setPassword("5322700042", true, USER));
	}

	@Test
	public void wrongTriesLockThePassword() throws Exception {
		ops.setPassword("5322700043", false, USER);
		// Three wrong tries return 1 each and use up the retry allowance. checkRetryCount then
		// turns false, and even the right password gives 3.
		for (int i = 0; i < 3; i++)
			assertEquals(1, ops.checkPassword("5322700043", "nope", null));
		assertFalse(ops.checkRetryCount("5322700043"));
		assertEquals(3, ops.checkPassword("5322700043", lastPassword("5322700043"), null));
	}

	@Test
	public void aDeactivatedPasswordIsNoLongerChecked() throws Exception {
		ops.setPassword("5322700044", false, USER);
		assertEquals(0, ops.deactivatePasswordFromLdap("5322700044").getResultCode());
		assertEquals(2, ops.checkPassword("5322700044", lastPassword("5322700044"), null));
		// Deactivating again gives 2, since no active password is left.
		assertEquals(2, ops.deactivatePasswordFromLdap("5322700044").getResultCode());
	}

	@Test
	public void customerAttributesComeFromTheActiveLine() throws Exception {
		// The attributes come back as an array in a fixed order, so the expected values are
		// compared position by position.
		assertArrayEquals(new String[] { "Deniz", "Yıldız", "27000000026", "1990-04-12", "İzmir", "Ali", "Ayşe" },
				ops.collectCustomerAtrributes("5322700031"));
	}

	@Test(expected = ToskaException.class)
	public void noActiveLineHasNoAttributes() throws Exception {
		ops.collectCustomerAtrributes("5322700049");
	}
}
