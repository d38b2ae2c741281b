/*
 * Holds a single token string, readable through a getter and set by nothing in this class.
 */
package com.ixronix.luna.data.model.response;

public class VerifyMobileToken {
	private String token;

	public String getToken() {
		return token;
	}
}
