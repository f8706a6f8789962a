/*
 * Runs club membership through two facades. With clubMembershipOperation, actionType 1 adds the
 * number, which then shows in the club and rank status and in a bulk search, and actionType 2
 * removes it. The managed variant gives the same result description when adding and dropping, and
 * a second DROP of the same membership answers 1.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.ClubMembershipSearchCriteria;
import com.sysabex.toska.model.ClubOperationInfo;
import com.sysabex.toska.model.GenericClubMembershipInsert;
import com.sysabex.toska.model.util.OperationResult;

import org.junit.Test;

/** The club membership facades. */
public class WebServiceClubOperationsTest {

	@Test
	public void membershipIsAddedFoundAndDropped() throws Exception {
		WebServiceClubOperations ws = ToskaTest.create(WebServiceClubOperationsHome.JNDI_NAME);
		ClubOperationInfo info = new ClubOperationInfo();
		info.setGsmNo("5320000104");
		info.setClubId(1);
		info.setRankId(2);
		info.setUserName("ws41");
		info.setActionType(1);
		assertEquals(0, ws.clubMembershipOperation(info).getResultCode());
		// The club is named by its text and a channel, not by id, and rank 2 reads back as "Gold".
		assertEquals("Gold", ws.getClubandRankStatus("5320000104", "Kampus Kulubu", "CRM").getClubAndRankStatus().getRankDesc());
		WebServiceClubMembershipSearchOperations search = ToskaTest.create(WebServiceClubMembershipSearchOperationsHome.JNDI_NAME);
		ClubMembershipSearchCriteria criteria = new ClubMembershipSearchCriteria();
		criteria.setClubId(1);
		criteria.setListType(1);
		// List type 1 with the list holding a single number.
		criteria.setList("5320000104");
		assertEquals("5320000104", search.clubMembershipSearchBulk(criteria)[0].getMsisdn());
		info.setActionType(2);
		assertEquals(0, ws.clubMembershipOperation(info).getResultCode());
	}

	@Test
	public void managedMembershipAnswersItsIdOrTheFailure() throws Exception {
		WebServiceCustomerInfo ws = ToskaTest.create(WebServiceCustomerInfoHome.JNDI_NAME);
		GenericClubMembershipInsert in = new GenericClubMembershipInsert();
		in.setNclub(1);
		in.setNprd(880106);
		in.setMsisdn("5320000106");
		in.setMembershipRank(1);
		in.setRequestBy("ws41");
		OperationResult added = ws.manageClubMembership(in);
		assertEquals(0, added.getResultCode());
		// The same insert object is reused, and only its action type changes to DROP.
		in.setActionType("DROP");
		assertEquals(added.getResultDescription(), ws.manageClubMembership(in).getResultDescription());
		assertEquals(1, ws.manageClubMembership(in).getResultCode());
	}
}
