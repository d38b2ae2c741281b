/*
 * Wraps a list of integer ids; the constructor keeps the given list reference as it is, without
 * copying.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class UserCollectionIdsResponse {
	private List<Integer> data;

	public UserCollectionIdsResponse(List<Integer> data) {
		this.data = data;
	}

	public List<Integer> getData() {
		return data;
	}
}
