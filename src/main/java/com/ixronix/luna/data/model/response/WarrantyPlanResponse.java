/*
 * Wraps one WarrantyPlan in a data field exposed only through a getter.
 */
package com.ixronix.luna.data.model.response;

public class WarrantyPlanResponse {
	private WarrantyPlan data;

	public WarrantyPlan getData() {
		return data;
	}
}
