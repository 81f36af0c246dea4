/*
 * Carries one age option, an id and a year string, between Android components as a Parcelable.
 * writeToParcel writes both fields in a fixed order. The protected constructor reads them back in
 * that same order. CREATOR is the entry point the platform uses to rebuild instances.
 */
package com.renroria.honghuating.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchAgeBean implements Parcelable{
    public String Age_id;
    public String Age_year;

    /**
     * Must read in the same order writeToParcel writes: Age_id first, then Age_year. Swapping
     * either side would exchange the two values.
     */
    protected MatchAgeBean(Parcel in) {
        Age_id = in.readString();
        Age_year = in.readString();
    }

    public String getAge_id() {
        return Age_id;
    }

    public void setAge_id(String age_id) {
        Age_id = age_id;
    }

    public String getAge_year() {
        return Age_year;
    }

    public void setAge_year(String age_year) {
        Age_year = age_year;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Age_id);
        dest.writeString(Age_year);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The only constructor is protected and takes a Parcel, so outside this package and subclasses
     * new instances come through createFromParcel.
     */
    public static final Creator<MatchAgeBean> CREATOR = new Creator<MatchAgeBean>() {
        @Override
        public MatchAgeBean createFromParcel(Parcel in) {
            return new MatchAgeBean(in);
        }

        @Override
        public MatchAgeBean[] newArray(int size) {
            return new MatchAgeBean[size];
        }
    };
}
