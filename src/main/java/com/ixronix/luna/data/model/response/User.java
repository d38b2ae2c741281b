/*
 * Holds one user's account record: identity, contact details, verification flags, invoice settings
 * and counters. Several getters swap a null for a default: "" for birthday, fb_id, google_id,
 * mobile, name, nickname and photo, "N" for email_verify and mobile_verify, and "" when gender is
 * "OTHER". copyUser copies through these getters, so it passes on those defaults rather than the
 * raw fields. Parcelling writes and reads the raw fields in one fixed order, so nulls survive a
 * round trip. e_paper and accept_notification have private accessors and are read from outside
 * only as booleans through isEPaperSubscribed and isCarRecommendationSubscribed.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {

    /**
     * The id and the other counters and card ids below are boxed Integers, so they can be null.
     * The parcel code uses writeValue and readValue for them so that a null comes back as null.
     */
    private Integer id;
    private String email;
    private String fb_id;
    private String google_id;
    private String name;
    private String nickname;
    private String gender;
    private String status;
    private String email_verify;
    private String mobile_verify;
    private String mobile_code;
    private String mobile_code_time;
    private String email_code;
    private String mobile;
    private String city;
    private String district;
    private String address;
    private String intro;
    private String birthday;
    private String password_token;
    private String last_login_time;
    private String created_at;
    private String updated_at;
    /**
     * Boxed, so null is possible. A null here is kept apart from false: copyUser skips it, and the
     * parcel code writes it with writeValue.
     */
    private Boolean hasPassword;
    private String sign_up_type;
    private String fb_name;
    private String google_name;
    private String photo;
    private Integer can_cancel_times;

    private Integer unread_count;
    private Integer wish_list_count;

    private String e_paper;
    private String accept_notification;

    private String budget_from;
    private String budget_to;

    private Integer disappear_count;

    private String invoice_type;
    private String carrier_mobile;
    private String carrier_citizen_personal_certificate;
    private String invoice_donate_code;

    private String invoice_name;
    private String invoice_address;

    private String tax_id_number;

    private Integer default_credit_card_id;

    private Integer iparking_default_credit_card_id;

    /**
     * Every field starts as null.
     */
    public User(){

    }

    public User(int id){
        this.id = id;
    }

    /**
     * Private because outside code reads this flag only through isCarRecommendationSubscribed.
     * copyUser still uses it here to copy the raw value.
     */
    private String getAccept_notification() {
        return accept_notification;
    }

    private String getE_paper() {
        return e_paper;
    }

    private void setAccept_notification(String accept_notification) {
        this.accept_notification = accept_notification;
    }

    private void setE_paper(String e_paper) {
        this.e_paper = e_paper;
    }

    /**
     * Copies each field from source into target through their getters. The fields of this object
     * are never read, and are changed only if this object is the target. Normalising getters
     * change some values on the way. For example, a source with gender "OTHER" and a null birthday
     * gives a target with gender "" and birthday "". setId and setCan_cancel_times take an int, so
     * source must have a non-null id and can_cancel_times, or unboxing throws a
     * NullPointerException.
     */
    public void copyUser(User source, User target) {
        target.setId(source.getId());
        target.setEmail(source.getEmail());
        target.setFb_id(source.getFb_id());
        target.setGoogle_id(source.getGoogle_id());
        target.setName(source.getName());
        target.setNickname(source.getNickname());
        target.setGender(source.getGender());
        target.setStatus(source.getStatus());
        target.setEmail_verify(source.getEmail_verify());
        target.setMobile_verify(source.getMobile_verify());
        target.setMobile_code(source.getMobile_code());
        target.setMobile_code_time(source.getMobile_code_time());
        target.setEmail_code(source.getEmail_code());
        target.setMobile(source.getMobile());
        target.setCity(source.getCity());
        target.setDistrict(source.getDistrict());
        target.setAddress(source.getAddress());
        target.setIntro(source.getIntro());
        target.setBirthday(source.getBirthday());
        target.setPassword_token(source.getPassword_token());
        target.setLast_login_time(source.getLast_login_time());
        // Guarded because setHasPassword takes a primitive boolean, and unboxing a null would
        // throw. When source has no value, target keeps whatever it had.
        if (source.isHasPassword() != null) target.setHasPassword(source.isHasPassword());
        target.setSign_up_type(source.getSign_up_type());
        target.setFb_name(source.getFb_name());
        target.setGoogle_name(source.getGoogle_name());
        target.setPhoto(source.getPhoto());
        target.setCan_cancel_times(source.getCan_cancel_times());
        target.setUnread_count(source.getUnread_count());
        target.setWish_list_count(source.getWish_list_count());
        target.setE_paper(source.getE_paper());
        target.setAccept_notification(source.getAccept_notification());
        target.setBudget_from(source.getBudget_from());
        target.setBudget_to(source.getBudget_to());
        target.setDisappear_count(source.getDisappear_count());
        target.setInvoice_type(source.getInvoice_type());
        target.setCarrier_mobile(source.getCarrier_mobile());
        target.setCarrier_citizen_personal_certificate(source.getCarrier_citizen_personal_certificate());
        target.setInvoice_donate_code(source.getInvoice_donate_code());
        target.setInvoice_name(source.getInvoice_name());
        target.setInvoice_address(source.getInvoice_address());
        target.setTax_id_number(source.getTax_id_number());
        target.setDefault_credit_card_id(source.getDefault_credit_card_id());
        target.setIparking_default_credit_card_id(source.getIparking_default_credit_card_id());
        target.setCreated_at(source.getCreated_at());
        target.setUpdated_at(source.getUpdated_at());

    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        // Returns "" instead of null, so callers can use the value without a null check.
        return birthday == null ? "" : birthday;
    }

    public String getBudget_from() {
        return budget_from;
    }

    public String getBudget_to() {
        return budget_to;
    }

    public Integer getCan_cancel_times() {
        return can_cancel_times;
    }

    public String getCarrier_citizen_personal_certificate() {
        return carrier_citizen_personal_certificate;
    }

    public String getCarrier_mobile() {
        return carrier_mobile;
    }

    public String getCity() {
        return city;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Integer getDefault_credit_card_id() {
        return default_credit_card_id;
    }

    public Integer getDisappear_count() {
        return disappear_count;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getEmail_code() {
        return email_code;
    }

    public String getEmail_verify() {
        // A missing value reads as "N". The boolean view isEmail_verify gives false in the same
        // case.
        return email_verify == null ? "N" : email_verify;
    }

    public String getFb_id() {
        return fb_id == null ? "" : fb_id;
    }

    public String getFb_name() {
        return fb_name;
    }

    public String getGender() {
        // "OTHER" is shown as "". Any other value, null included, is returned as stored.
        return "OTHER".equals(gender) ? "" : gender;

    }

    public String getGenderName() {
        // Switching on a String throws a NullPointerException when gender is null, so gender must
        // be set before this call. "MALE" and "FEMALE" map to fixed labels, and every other value,
        // "OTHER" included, falls through to "".
        switch (gender) {
            case "MALE" :
                return "男性";
            case "FEMALE" :
                return "女性";
        }
        return "";
    }

    public String getGoogle_id() {
        return google_id == null ? "" : google_id;
    }

    public String getGoogle_name() {
        return google_name;
    }

    public Integer getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getInvoice_address() {
        return invoice_address;
    }

    public String getInvoice_donate_code() {
        return invoice_donate_code;
    }

    public String getInvoice_name() {
        return invoice_name;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public Integer getIparking_default_credit_card_id() {
        return iparking_default_credit_card_id;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getMobile_code() {
        return mobile_code;
    }

    public String getMobile_code_time() {
        return mobile_code_time;
    }

    public String getMobile_verify() {
        return mobile_verify == null ? "N" : mobile_verify;
    }

    public String getName() {
        return this.name == null ? "" : this.name;
    }

    public String getNickname() {
        return this.nickname == null ? "" : this.nickname;
    }

    public String getPassword_token() {
        return password_token;
    }

    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public String getSign_up_type() {
        return sign_up_type;
    }

    public String getStatus() {
        return status;
    }

    public String getTax_id_number() {
        return tax_id_number;
    }

    public Integer getUnread_count() {
        return unread_count;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public Integer getWish_list_count() {
        return wish_list_count;
    }

    public boolean isCarRecommendationSubscribed() {

        // True only for exactly "Y". A null, "N" or any other text gives false.
        return "Y".equals(accept_notification);
    }

    public boolean isEPaperSubscribed() {

        return "Y".equals(e_paper);
    }

    public boolean isEmail_verify() {
        // Only "Y" counts as verified. A null gives false without calling equals on it.
        return email_verify != null && email_verify.equals("Y");
    }

    public Boolean isHasPassword() {
        // May return null when the value was never set. Unbox it only after a null check, as
        // copyUser does.
        return hasPassword;
    }

    public boolean isMobile_verify() {
        return mobile_verify != null && mobile_verify.equals("Y");
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBudget_from(String budget_from) {
        this.budget_from = budget_from;
    }

    public void setBudget_to(String budget_to) {
        this.budget_to = budget_to;
    }

    /**
     * Takes a primitive int and boxes it into the Integer field, so this setter can never store
     * null.
     */
    public void setCan_cancel_times(int can_cancel_times) {
        this.can_cancel_times = can_cancel_times;
    }

    public void setCarrier_citizen_personal_certificate(String carrier_citizen_personal_certificate) {
        this.carrier_citizen_personal_certificate = carrier_citizen_personal_certificate;
    }

    public void setCarrier_mobile(String carrier_mobile) {
        this.carrier_mobile = carrier_mobile;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDefault_credit_card_id(Integer default_credit_card_id) {
        this.default_credit_card_id = default_credit_card_id;
    }

    public void setDisappear_count(Integer disappear_count) {
        this.disappear_count = disappear_count;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmail_code(String email_code) {
        this.email_code = email_code;
    }

    public void setEmail_verify(String email_verify) {
        this.email_verify = email_verify;
    }

    public void setFb_id(String fb_id) {
        this.fb_id = fb_id;
    }

    public void setFb_name(String fb_name) {
        this.fb_name = fb_name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGoogle_id(String google_id) {
        this.google_id = google_id;
    }

    public void setGoogle_name(String google_name) {
        this.google_name = google_name;
    }

    /**
     * Takes a primitive boolean, so the field can no longer be null after this call.
     */
    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setInvoice_address(String invoice_address) {
        this.invoice_address = invoice_address;
    }

    public void setInvoice_donate_code(String invoice_donate_code) {
        this.invoice_donate_code = invoice_donate_code;
    }

    public void setInvoice_name(String invoice_name) {
        this.invoice_name = invoice_name;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public void setIparking_default_credit_card_id(Integer iparking_default_credit_card_id) {
        this.iparking_default_credit_card_id = iparking_default_credit_card_id;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile_code(String mobile_code) {
        this.mobile_code = mobile_code;
    }

    public void setMobile_code_time(String mobile_code_time) {
        this.mobile_code_time = mobile_code_time;
    }

    public void setMobile_verify(String mobile_verify) {
        this.mobile_verify = mobile_verify;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword_token(String password_token) {
        this.password_token = password_token;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSign_up_type(String sign_up_type) {
        this.sign_up_type = sign_up_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTax_id_number(String tax_id_number) {
        this.tax_id_number = tax_id_number;
    }

    public void setUnread_count(Integer unread_count) {
        this.unread_count = unread_count;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setWish_list_count(Integer wish_list_count) {
        this.wish_list_count = wish_list_count;
    }

    // region Parcelable

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, field for
        // field. Parcel values carry no names, so a change to one side only would shift every
        // later field.
        dest.writeValue(this.id);
        dest.writeString(this.email);
        dest.writeString(this.fb_id);
        dest.writeString(this.google_id);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeString(this.gender);
        dest.writeString(this.status);
        dest.writeString(this.email_verify);
        dest.writeString(this.mobile_verify);
        dest.writeString(this.mobile_code);
        dest.writeString(this.mobile_code_time);
        dest.writeString(this.email_code);
        dest.writeString(this.mobile);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.address);
        dest.writeString(this.intro);
        dest.writeString(this.birthday);
        dest.writeString(this.password_token);
        dest.writeString(this.last_login_time);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        // The Boolean goes through writeValue rather than a primitive write, so a null is kept.
        dest.writeValue(this.hasPassword);
        dest.writeString(this.sign_up_type);
        dest.writeString(this.fb_name);
        dest.writeString(this.google_name);
        dest.writeString(this.photo);
        dest.writeValue(this.can_cancel_times);
        dest.writeValue(this.unread_count);
        dest.writeValue(this.wish_list_count);
        dest.writeString(this.e_paper);
        dest.writeString(this.accept_notification);
        dest.writeString(this.budget_from);
        dest.writeString(this.budget_to);
        dest.writeValue(this.disappear_count);
        dest.writeString(this.invoice_type);
        dest.writeString(this.carrier_mobile);
        dest.writeString(this.carrier_citizen_personal_certificate);
        dest.writeString(this.invoice_donate_code);
        dest.writeString(this.invoice_name);
        dest.writeString(this.invoice_address);
        dest.writeString(this.tax_id_number);
        dest.writeValue(this.default_credit_card_id);
        dest.writeValue(this.iparking_default_credit_card_id);
    }

    /**
     * Reads back the fields in exactly the order writeToParcel wrote them. Boxed values use
     * readValue with a cast. A new field must go in at the same position here and in
     * writeToParcel.
     */
    protected User(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.email = in.readString();
        this.fb_id = in.readString();
        this.google_id = in.readString();
        this.name = in.readString();
        this.nickname = in.readString();
        this.gender = in.readString();
        this.status = in.readString();
        this.email_verify = in.readString();
        this.mobile_verify = in.readString();
        this.mobile_code = in.readString();
        this.mobile_code_time = in.readString();
        this.email_code = in.readString();
        this.mobile = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.address = in.readString();
        this.intro = in.readString();
        this.birthday = in.readString();
        this.password_token = in.readString();
        this.last_login_time = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.hasPassword = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sign_up_type = in.readString();
        this.fb_name = in.readString();
        this.google_name = in.readString();
        this.photo = in.readString();
        this.can_cancel_times = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unread_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wish_list_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.e_paper = in.readString();
        this.accept_notification = in.readString();
        this.budget_from = in.readString();
        this.budget_to = in.readString();
        this.disappear_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invoice_type = in.readString();
        this.carrier_mobile = in.readString();
        this.carrier_citizen_personal_certificate = in.readString();
        this.invoice_donate_code = in.readString();
        this.invoice_name = in.readString();
        this.invoice_address = in.readString();
        this.tax_id_number = in.readString();
        this.default_credit_card_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.iparking_default_credit_card_id = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR field to rebuild a User from a Parcel. It delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            // The array has the requested size and every slot set to null.
            return new User[size];
        }
    };

    // endregion
}
