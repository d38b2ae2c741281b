/*
 * Represents one announcement with its text, a date range, a status and a display count.
 * display_num is the only field with a setter, so callers can change it locally after reading.
 */
package com.ixronix.luna.data.model.response;

public class Announcement {

    private String created_at;
    private String date_from;
    private String date_to;
    private Integer display_num;
    private int id;
    private int status;
    private String text;
    private String updated_at;

    public String getCreated_at() {
        return created_at;
    }

    public String getDate_from() {
        return date_from;
    }

    public String getDate_to() {
        return date_to;
    }

    /**
     * status is a primitive, so the comparison unboxes and tests numerically: only status 1 gives
     * true, and 0 or any other value gives false.
     */
    public boolean isAnnouncementOnline() {
        return (status == Integer.valueOf(1)) ? true : false;
    }

    public Integer getDisplay_num() {
        return display_num;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setDisplay_num(Integer display_num) {
        this.display_num = display_num;
    }
}
