/*
 * Tests the marketing bean: popup questions and their stored answers for one customer,
 * multiple-choice values, column parameter settings and product user assignment. USER passes a
 * user with second value 3 to the write calls, and values() turns a Vector of HashMap rows into
 * one column. Tests write to shared data, so later assertions in each test count on the earlier
 * calls having succeeded.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.PersonalInfo;
import com.sysabex.toska.model.ProductUserInfo;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.marketing.MarketingDataColumn;
import com.sysabex.toska.model.marketing.MarketingDataColumnParameter;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class MarketingOperationsTest {
	private static MarketingOperations ops;
	private static final User USER = new User("zeki", 3);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(MarketingOperationsHome.JNDI_NAME);
	}

	private static List<Object> values(Vector rows, String column) {
		List<Object> values = new ArrayList<Object>();
		for (Object row : rows)
			values.add(((HashMap) row).get(column));
		return values;
	}

	@Test
	public void aPopupAsksItsQuestionsAndKeepsTheAnswers() throws Exception {
		// Customer 910051 and popup 1 give two question columns, the first bound to column
		// ARAC_SAYISI.
		Vector columns = ops.getPopupQuestionColumns(910051, 1);
		assertEquals("ARAC_SAYISI", ((MarketingDataColumn) columns.get(0)).getDataField().getColumnName());
		assertEquals(2, columns.size());
		// Storing an answer for 5329100054 returns 1, and that number then appears in the popup
		// data after the other two.
		assertEquals(1, ops.UpdateMarketData(910051, "5329100054", "zeki", "SEKTOR", 4));
		assertEquals(List.of("5329100051", "5329100053", "5329100054"), values(ops.getPopupQuestionData(910051, 1), "GSM"));
		assertEquals(List.of(2L, 4L), values(ops.getPopupQuestionDataSpecific(910051, 1, "zeki"), "ANSWER"));
		// An answer value of 99 is refused with result 1, while 4 is accepted.
		assertEquals(1, ops.setMarketDataNoAnswer(910051, "5329100054", 99, USER).getResultCode());
		assertEquals(0, ops.setMarketDataNoAnswer(910051, "5329100054", 4, USER).getResultCode());
		List<Object> noAsk = new ArrayList<Object>();
		// Only EPOSTA rows are kept. The no-answer call is expected to have stored the fixed
		// far-future timestamp as their entry date.
		for (Object row : ops.getPopupQuestionDataSpecific(910051, "zeki"))
			if ("EPOSTA".equals(((HashMap) row).get("COLUMN_NAME")))
				noAsk.add(((HashMap) row).get("ENTRY_DATE"));
		assertEquals(List.of(Timestamp.valueOf("3000-01-01 00:00:00")), noAsk);
	}

	@Test
	public void multipleChoiceAnswersCollectTheirValues() throws Exception {
		// The insert with the user name and the one without return the same id, so a second insert
		// for the same number and field reuses the existing entry.
		int id = ops.multipleSelectInsert(910051, "5329100053", "HOBILER", "zeki");
		assertEquals(id, ops.multipleSelectInsert(910051, "5329100053", "HOBILER"));
		assertEquals(1, ops.updateMarketDetailAll(910051, "5329100053", "H1", "Yuzme", 3));
		// A null number updates every matching entry of the customer, 2 here against 1 for a
		// single number. The values of all entries then come back comma-joined in one string.
		assertEquals(2, ops.updateMarketDetailAll(910051, null, "H3", "Kitap", 3));
		assertEquals("Futbol,Sinema,Kitap,Yuzme", ops.getMarketingFieldValues(910051L, "HOBILER"));
		assertEquals(List.of("3"), ops.getAllMultipleFieldValues(910051L, "ARAC_SAYISI"));
	}

	@Test
	public void questionSettingsAreAddedChangedAndRemoved() throws Exception {
		MarketingDataColumnParameter p = new MarketingDataColumnParameter();
		p.setColumnName("WEB_SITESI");
		p.setColumnclass(new Code(1, null));
		p.setPriority(9);
		// Inserting the same parameter twice gives 0 and then 1, so a duplicate column name is
		// refused.
		assertEquals(0, ops.insertColumnParameters(p).getResultCode());
		assertEquals(1, ops.insertColumnParameters(p).getResultCode());
		// The parameter is changed to customer type 102, and a query for type 101 returns two
		// parameters.
		p.setCustomerType(102);
		p.setCustomerTypeUsage(1);
		assertEquals(0, ops.modifyColumnParameters(p).getResultCode());
		MarketingDataColumnParameter forPersons = new MarketingDataColumnParameter();
		forPersons.setCustomerType(101);
		Vector personal = ops.getColumnParameters(forPersons);
		assertEquals(2, personal.size());
		// Adding the same form definition twice gives 0 and then 1.
		assertEquals(0, ops.addColumnFormParameterDefinition("WEB_SITESI", "PL1", 2, "Web", "Web siteniz", 1).getResultCode());
		assertEquals(1, ops.addColumnFormParameterDefinition("WEB_SITESI", "PL1", 2, "Web", "Web siteniz", 1).getResultCode());
		// After the parameter is deleted, deleting its form definition returns 1. Deleting
		// ARAC_SAYISI, which has stored values in this class, returns 2.
		assertEquals(0, ops.deleteColumnParameters(p).getResultCode());
		assertEquals(1, ops.deleteColumnFormParameterDefinition("WEB_SITESI", "PL1").getResultCode());
		p.setColumnName("ARAC_SAYISI");
		assertEquals(2, ops.deleteColumnParameters(p).getResultCode());
	}

	@Test
	public void aProductGetsOneUserAtATime() throws Exception {
		// For the same product, the user and the owner are different customers.
		assertEquals(910052, ops.getProductUser(5329100051L));
		assertEquals(910051, ops.getProductOwner(5329100051L));
		// Assigning a user by number returns 2 here, and 3 once createProductUser with personal
		// info has given the product a user. That call returns the new user id in its description.
		assertEquals(2, ops.createProductUser(9100053, "5329100054", "zeki", USER).getResultCode());
		PersonalInfo info = new PersonalInfo();
		info.setName("Cem");
		info.setLastName("Tas");
		String id = ops.createProductUser(9100053, USER, info, 1).getResultDescription();
		assertEquals(3, ops.createProductUser(9100053, "5329100053", "zeki", USER).getResultCode());
		// A partial lower-case search across first and last name finds the user created above, on
		// product 9100053.
		ProductUserInfo[] found = ops.searchUser("cem ta", 1);
		assertEquals(id, found[0].getProductUserId());
		assertEquals(9100053, found[0].getProductId());
		// Deactivating clears the user, so getProductUser then returns 0, and a second
		// deactivation reports 1.
		assertEquals(0, ops.deactiveProductUser(9100053, USER).getResultCode());
		assertEquals(0, ops.getProductUser(5329100053L));
		assertEquals(1, ops.deactiveProductUser(9100053, USER).getResultCode());
		User other = new User("ayse", 3);
		// The same product with a different number gives 2.
		assertEquals(0, ops.updateProductUserData(9100051, "5329100051", "EPOSTA", "deniz@egegida.example", other).getResultCode());
		assertEquals(2, ops.updateProductUserData(9100051, "5329100053", "EPOSTA", "x", other).getResultCode());
	}
}
