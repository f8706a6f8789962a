// Stand-in for the generated JAX-WS client of the wholesale API: commitments asked for when a wholesale customer is created.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class CommitmentCollectionType6 {
	private List<CommitmentDetails> commitmentDetails;

	public List<CommitmentDetails> getCommitmentDetails() {
		if (commitmentDetails == null) {
			commitmentDetails = new ArrayList<CommitmentDetails>();
		}
		return commitmentDetails;
	}

	public static class CommitmentDetails {
		private BigInteger commitmentId;

		public BigInteger getCommitmentId() {
			return commitmentId;
		}

		public void setCommitmentId(BigInteger commitmentId) {
			this.commitmentId = commitmentId;
		}
	}
}
