/*
 * Wraps one VerifyMobileToken in a data field exposed only through a getter.
 */
package com.ixronix.luna.data.model.response;

public class VerifyMobileCodeResponse {
	private VerifyMobileToken data;

	public VerifyMobileToken getData() {
		return data;
	}
}
