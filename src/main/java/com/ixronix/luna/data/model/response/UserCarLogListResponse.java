/*
 * Holds one page of UserCarLog entries together with the current page number, the last page number
 * and the total count.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class UserCarLogListResponse {
	private int current_page;
	private List<UserCarLog> data;
	private int last_page;
	private int total;

	public int getCurrent_page() {
		return current_page;
	}

	public List<UserCarLog> getData() {
		return data;
	}

	public int getLast_page() {
		return last_page;
	}

	public int getTotal() {
		return total;
	}
}
