/*
 * Holds one match/project pairing as four strings and implements Parcelable so the pairing can be
 * written into a Parcel and rebuilt. writeToParcel emits the four fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR calls that constructor, and
 * MatchRegisterBean uses this CREATOR to rebuild its list of these objects.
 */
package com.renroria.honghuating.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  赛事报名信息投
 */

public class MatchProjectBean implements Parcelable {

    /**
     * Match_id : 1
     * Type : 1
     * Project_id : 1
     * Project_name : xx
     */

    private String Match_id;//赛事id
    private String Type;//比赛类型
    private String Project_id;//项目id
    private String Project_name;//项目名称

    @Override
    public String toString() {
        return "MatchProjectBean{" +
                "Match_id='" + Match_id + '\'' +
                ", Type='" + Type + '\'' +
                ", Project_id='" + Project_id + '\'' +
                ", Project_name='" + Project_name + '\'' +
                '}';
    }

    public MatchProjectBean(String match_id, String type, String project_id, String project_name) {
        Match_id = match_id;
        Type = type;
        Project_id = project_id;
        Project_name = project_name;
    }

    public String getMatch_id() {
        return Match_id;
    }

    public void setMatch_id(String match_id) {
        Match_id = match_id;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getProject_id() {
        return Project_id;
    }

    public void setProject_id(String project_id) {
        Project_id = project_id;
    }

    public String getProject_name() {
        return Project_name;
    }

    public void setProject_name(String project_name) {
        Project_name = project_name;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so swapping two reads would silently put, for example, the Type value into Match_id.
     * A null written with writeString comes back as null.
     */
    public MatchProjectBean(Parcel in) {
        Match_id = in.readString();
        Type = in.readString();
        Project_id = in.readString();
        Project_name = in.readString();
    }

    /**
     * The factory the Parcelable mechanism uses to rebuild instances; newArray only allocates an
     * array of the requested size, with every slot null.
     */
    public static final Creator<MatchProjectBean> CREATOR = new Creator<MatchProjectBean>() {
        @Override
        public MatchProjectBean createFromParcel(Parcel in) {
            return new MatchProjectBean(in);
        }

        @Override
        public MatchProjectBean[] newArray(int size) {
            return new MatchProjectBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(Match_id);
        dest.writeString(Type);
        dest.writeString(Project_id);
        dest.writeString(Project_name);

    }
}
