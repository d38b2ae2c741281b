/*
 * Wraps one UserWishCar in a data field exposed only through a getter.
 */
package com.ixronix.luna.data.model.response;

public class UserWishCarResponse {
	private UserWishCar data;

	public UserWishCar getData() {
		return data;
	}
}
