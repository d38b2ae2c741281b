/*
 * Wraps a list of UserWishCar entries in a data field exposed only through a getter.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class UserWishCarListResponse {
	private List<UserWishCar> data;

	public List<UserWishCar> getData() {
		return data;
	}
}
