/*
 * Carries chart data as one total plus a list of per-type subtotals, each with a percent share and
 * a type name, reached through getChartData.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class CarFootprintChartResponse {

    private ChartData data;

    public ChartData getChartData() {
        return data;
    }

    public static class ChartData {

        private List<Subtotal> subtotal;

        private Long total;

        public List<Subtotal> getSubtotal() {
            return subtotal;
        }

        public Long getTotal() {
            return total;
        }

        /**
         * Nothing here checks that the subtotals add up to the total or that the percents sum to
         * any value.
         */
        public static class Subtotal {

            private Double percent;
            private Long subtotal;
            private String type_name;

            public Double getPercent() {
                return percent;
            }

            public Long getSubtotal() {
                return subtotal;
            }

            public String getType_name() {
                return type_name;
            }
        }
    }
}
