/*
 * Nests a list of UserTour results and its pagination, with current page, page size and total,
 * inside a data object.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class UserTourListResponse {
	private Data data;

	public Data getData() {
		return data;
	}

	public static class Data {
		private List<UserTour> result;
		private Pagination paingPagination;

		public Pagination getPaingPagination() {
			return paingPagination;
		}

		public List<UserTour> getResult() {
			return result;
		}

		/**
		 * Paging numbers for the result list: page index, page size and total count.
		 */
		public static class Pagination {
			private int currentPage;
			private int pageSize;
			private int total;

			public int getCurrentPage() {
				return currentPage;
			}

			public int getPageSize() {
				return pageSize;
			}

			public int getTotal() {
				return total;
			}
		}
	}
}
