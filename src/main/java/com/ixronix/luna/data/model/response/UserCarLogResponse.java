/*
 * Wraps a single UserCarLog in a data field exposed only through a getter.
 */
package com.ixronix.luna.data.model.response;

public class UserCarLogResponse {
	private UserCarLog data;

	public UserCarLog getData() {
		return data;
	}
}
