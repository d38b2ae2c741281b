/*
 * Wraps a FindCar payload holding collection, online and view counts, a main list of Car entries,
 * similar and recommended UserCar lists, and an AdvertisingUser block with a count and a list of
 * Ad entries. Each class only exposes stored fields through getters, so an unset list or block
 * comes back as null and an unset count as 0.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class FindCarResponse {
    private FindCar data;

    public FindCar getData() {
        return data;
    }

    public static class FindCar {
        private int collection_count;
        private int online_count;
        private int view_count;
        /**
         * main holds Car entries while similar and recommend hold UserCar entries, so these lists
         * are not interchangeable.
         */
        private List<Car> main;
        private List<UserCar> similar;
        private List<UserCar> recommend;
        private AdvertisingUser users;

        public int getCollection_count() {
            return collection_count;
        }

        public List<Car> getMain() {
            return main;
        }

        public int getOnline_count() {
            return online_count;
        }

        public List<UserCar> getRecommend() {
            return recommend;
        }

        public List<UserCar> getSimilar() {
            return similar;
        }

        public AdvertisingUser getUsers() {
            return users;
        }

        public int getView_count() {
            return view_count;
        }

        public static class AdvertisingUser {
            /**
             * count is stored apart from data and is not derived from the list size here, so the
             * two may differ.
             */
            private int count;
            private List<Ad> data;

            public int getCount() {
                return count;
            }

            public List<Ad> getData() {
                return data;
            }

            public static class Ad {
                private String name;
                private String nickname;
                private String gender;
                private String city;
                private String brand;
                private String series;
                /**
                 * year is kept as a String, like the other text fields of an Ad, not as a number.
                 */
                private String year;

                public String getBrand() {
                    return brand;
                }

                public String getCity() {
                    return city;
                }

                public String getGender() {
                    return gender;
                }

                public String getName() {
                    return name;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getSeries() {
                    return series;
                }

                public String getYear() {
                    return year;
                }
            }
        }
    }
}
