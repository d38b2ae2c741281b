/*
 * Wraps a list of WarrantyPlan entries in a data field exposed only through a getter.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class WarrantyPlanListResponse {
	private List<WarrantyPlan> data;

	public List<WarrantyPlan> getData() {
		return data;
	}
}
