/*
 * Gathers everything the registration form collects into one Parcelable object: personal and card
 * details, club, a three-level address kept as both names and IDs, an image, the chosen projects,
 * coach and parent contacts, age and project name. The nested list of MatchProjectBean is written
 * and read through that class's own parceling, so the read and write orders of both classes must
 * stay in step. Sex and card type are plain ints; every other scalar, including the age, is a
 * String.
 */
package com.renroria.honghuating.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 比赛注册页面信息
 */

public class MatchRegisterBean implements Parcelable {


    /**
     * userName  用户名字
     * userSex   用户性别
     * userBirDate 用户生日
     * userCardNumber 用户身份证号码
     * userCardType : 卡的类型（0，1）
     * userClubName : 俱乐部名称
     * address_provice :  省
     * address_city :  市
     * address_area : 县
     * userImage : 图片
     * projectMessages : 项目信息
     * jiaolianName : 教练名称
     * jiaolianPhone : 教练电话
     * jiaZhangName  家长名字  和jiaZhangPhone 匹配
     * jiaZhangPhone 家长电话号码
     * userAage 用户年龄
     * userProjectName  用户报名项目的名字
     */

    private String userName;//用户名字

    /**
     * Stored as an int and written with writeInt, so unlike the String fields it can never be null
     * and is 0 until set.
     */
    private int userSex;//用户性别

    private String userBirDate;//用户生日

    private String userCardNumber;//用户身份证号码

    /**
     * Also an int; the field comment lists 0 and 1, but neither the setter nor the constructor
     * checks the range, so any int is accepted and carried through the parcel unchanged.
     */
    private int userCardType;//卡的类型（0，1）

    private String userClubName;//俱乐部名称

    private String address_provice;//省

    private String address_city;//市

    private String address_area;//县

    /**
     * The three ID fields are set independently of the three address names, so nothing here keeps
     * a name and its ID consistent.
     */
    private String address_proviceID;//省id

    private String address_cityID;//市id

    private String address_areaID;//县id

    private String userImage;//图片

    /**
     * The setter and constructor store the caller's list reference as given, so later changes to
     * that list show up here; null is accepted.
     */
    private List<MatchProjectBean> projectMessages;//报名项目信息

    private String jiaolianName;//教练名称

    private String jiaolianPhone;//教练电话

    private String jiaZhangName;//家长名字  和jiaZhangPhone 匹配

    private String jiaZhangPhone;//家长电话号码

    /**
     * Kept as a String and never derived from userBirDate here, so the two can disagree.
     */
    private String userAage;//用户年龄

    private String userProjectName;//用户报名项目的名字

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public String getUserBirDate() {
        return userBirDate;
    }

    public void setUserBirDate(String userBirDate) {
        this.userBirDate = userBirDate;
    }

    public String getUserCardNumber() {
        return userCardNumber;
    }

    public void setUserCardNumber(String userCardNumber) {
        this.userCardNumber = userCardNumber;
    }

    public int getUserCardType() {
        return userCardType;
    }

    public void setUserCardType(int userCardType) {
        this.userCardType = userCardType;
    }

    public String getUserClubName() {
        return userClubName;
    }

    public void setUserClubName(String userClubName) {
        this.userClubName = userClubName;
    }

    public String getAddress_provice() {
        return address_provice;
    }

    public void setAddress_provice(String address_provice) {
        this.address_provice = address_provice;
    }

    public String getAddress_city() {
        return address_city;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
    }

    public String getAddress_area() {
        return address_area;
    }

    public void setAddress_area(String address_area) {
        this.address_area = address_area;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public List<MatchProjectBean> getProjectMessages() {
        return projectMessages;
    }

    public void setProjectMessages(List<MatchProjectBean> projectMessages) {
        this.projectMessages = projectMessages;
    }

    public String getJiaolianName() {
        return jiaolianName;
    }

    public void setJiaolianName(String jiaolianName) {
        this.jiaolianName = jiaolianName;
    }

    public String getJiaolianPhone() {
        return jiaolianPhone;
    }

    public void setJiaolianPhone(String jiaolianPhone) {
        this.jiaolianPhone = jiaolianPhone;
    }

    public String getJiaZhangName() {
        return jiaZhangName;
    }

    public void setJiaZhangName(String jiaZhangName) {
        this.jiaZhangName = jiaZhangName;
    }

    public String getJiaZhangPhone() {
        return jiaZhangPhone;
    }

    public void setJiaZhangPhone(String jiaZhangPhone) {
        this.jiaZhangPhone = jiaZhangPhone;
    }

    public String getAddress_proviceID() {
        return address_proviceID;
    }

    public void setAddress_proviceID(String address_proviceID) {
        this.address_proviceID = address_proviceID;
    }

    public String getAddress_cityID() {
        return address_cityID;
    }

    public void setAddress_cityID(String address_cityID) {
        this.address_cityID = address_cityID;
    }

    public String getAddress_areaID() {
        return address_areaID;
    }

    public void setAddress_areaID(String address_areaID) {
        this.address_areaID = address_areaID;
    }

    public String getUserAage() {
        return userAage;
    }

    public void setUserAage(String userAage) {
        this.userAage = userAage;
    }

    public String getUserProjectName() {
        return userProjectName;
    }

    public void setUserProjectName(String userProjectName) {
        this.userProjectName = userProjectName;
    }

    /**
     * Assigns all twenty fields with no validation; null strings and a null list are accepted.
     * Many adjacent parameters share a type, so swapping two of them, for example address_city and
     * address_cityID, still compiles.
     */
    public MatchRegisterBean(String userName, int userSex, String userBirDate, String userCardNumber, int userCardType, String userClubName, String address_provice, String address_city, String address_area, String address_proviceID, String address_cityID, String address_areaID, String userImage, List<MatchProjectBean> projectMessages, String jiaolianName, String jiaolianPhone, String jiaZhangName, String jiaZhangPhone, String userAage, String userProjectName) {
        this.userName = userName;
        this.userSex = userSex;
        this.userBirDate = userBirDate;
        this.userCardNumber = userCardNumber;
        this.userCardType = userCardType;
        this.userClubName = userClubName;
        this.address_provice = address_provice;
        this.address_city = address_city;
        this.address_area = address_area;
        this.address_proviceID = address_proviceID;
        this.address_cityID = address_cityID;
        this.address_areaID = address_areaID;
        this.userImage = userImage;
        this.projectMessages = projectMessages;
        this.jiaolianName = jiaolianName;
        this.jiaolianPhone = jiaolianPhone;
        this.jiaZhangName = jiaZhangName;
        this.jiaZhangPhone = jiaZhangPhone;
        this.userAage = userAage;
        this.userProjectName = userProjectName;
    }

    /**
     * Prints the name, sex, birth date, card, club, address-name and image fields plus
     * projectMessages. The three address IDs and the coach, parent, age and project-name fields
     * are not included. The int fields are wrapped in quotes just like the strings.
     */
    @Override
    public String toString() {
        return "MatchRegisterBean{" +
                "userName='" + userName + '\'' +
                ", userSex='" + userSex + '\'' +
                ", userBirDate='" + userBirDate + '\'' +
                ", userCardNumber='" + userCardNumber + '\'' +
                ", userCardType='" + userCardType + '\'' +
                ", userClubName='" + userClubName + '\'' +
                ", address_provice='" + address_provice + '\'' +
                ", address_city='" + address_city + '\'' +
                ", address_area='" + address_area + '\'' +
                ", userImage='" + userImage + '\'' +
                ", projectMessages=" + projectMessages +
                '}';
    }

    /**
     * Reads strings and ints interleaved in the same order writeToParcel writes them, with the
     * typed list placed after userImage. Any change to the field order here must be mirrored in
     * writeToParcel, or every later field will be read from the wrong slot.
     */
    protected MatchRegisterBean(Parcel in) {
        userName = in.readString();
        userSex = in.readInt();
        userBirDate = in.readString();
        userCardNumber = in.readString();
        userCardType = in.readInt();
        userClubName = in.readString();
        address_provice = in.readString();
        address_city = in.readString();
        address_area = in.readString();
        address_proviceID = in.readString();
        address_cityID = in.readString();
        address_areaID = in.readString();
        userImage = in.readString();
        // createTypedArrayList reads the element count written by writeTypedList and then builds
        // each element with MatchProjectBean.CREATOR. It yields null if a null list was written,
        // so the reads that follow start at jiaolianName.
        projectMessages = in.createTypedArrayList(MatchProjectBean.CREATOR);
        jiaolianName = in.readString();
        jiaolianPhone = in.readString();
        jiaZhangName = in.readString();
        jiaZhangPhone = in.readString();
        userAage = in.readString();
        userProjectName = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<MatchRegisterBean> CREATOR = new Creator<MatchRegisterBean>() {
        @Override
        public MatchRegisterBean createFromParcel(Parcel in) {
            return new MatchRegisterBean(in);
        }

        @Override
        public MatchRegisterBean[] newArray(int size) {
            return new MatchRegisterBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(userName);
        dest.writeInt(userSex);
        dest.writeString(userBirDate);
        dest.writeString(userCardNumber);
        dest.writeInt(userCardType);
        dest.writeString(userClubName);
        dest.writeString(address_provice);
        dest.writeString(address_city);
        dest.writeString(address_area);
        dest.writeString(address_proviceID);
        dest.writeString(address_cityID);
        dest.writeString(address_areaID);
        dest.writeString(userImage);
        dest.writeTypedList(projectMessages);
        dest.writeString(jiaolianName);
        dest.writeString(jiaolianPhone);
        dest.writeString(jiaZhangName);
        dest.writeString(jiaZhangPhone);
        dest.writeString(userAage);
        dest.writeString(userProjectName);
    }
}
