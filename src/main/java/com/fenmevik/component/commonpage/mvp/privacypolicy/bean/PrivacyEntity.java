/*
 * Carries the privacy policy data from the server (status, title, content, version, and the
 * agreement and policy URLs). As a Parcelable it can pass between Android components.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel is read back in the order it was written.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 隐私政策：status 为 1 时有新版本需要用户同意
 */
public class PrivacyEntity implements Parcelable {
    private int status;
    private String title;
    private String content;
    private String privacy_version;
    private String agreement_url;
    private String privacy_url;

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPrivacy_version() {
        return privacy_version;
    }

    public String getAgreement_url() {
        return agreement_url;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field has to go at
     * the same position in both methods, or every field after it is read into the wrong place.
     */
    protected PrivacyEntity(Parcel in) {
        status = in.readInt();
        title = in.readString();
        content = in.readString();
        privacy_version = in.readString();
        agreement_url = in.readString();
        privacy_url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(privacy_version);
        dest.writeString(agreement_url);
        dest.writeString(privacy_url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrivacyEntity> CREATOR = new Creator<PrivacyEntity>() {
        @Override
        public PrivacyEntity createFromParcel(Parcel in) {
            return new PrivacyEntity(in);
        }

        @Override
        public PrivacyEntity[] newArray(int size) {
            return new PrivacyEntity[size];
        }
    };
}
