/*
 * Wraps a single UserCar in a data field that can be read and replaced.
 */
package com.ixronix.luna.data.model.response;

public class UserCarResponse {
	private UserCar data;

	public UserCar getData() {
		return data;
	}

	public void setData(UserCar data) {
		this.data = data;
	}
}
