/*
 * Wraps a nested Data object whose only content is a token string, read through
 * getData().getToken().
 */
package com.ixronix.luna.data.model.response;

public class VerifyMobileForTokenResponse {
	private Data data;

	public Data getData() {
		return data;
	}

	public static class Data {
		private String token;

		public String getToken() {
			return token;
		}
	}
}
