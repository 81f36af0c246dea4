/*
 * Mirrors one registration record as text: user and identity-card data, club, a three-level
 * address as code plus display name, parent and coach contacts, the chosen project with its kilo,
 * age and match parts, the sign-up id, and an age-year pair. Every field is a String, even the
 * numeric-looking ones, so the caller must parse them before comparing or calculating. Field names
 * copy the key spelling and case of the sample in the class comment, including the lowercase
 * project_id and Idcardtpye. With only the default constructor, every field starts as null.
 */
package com.renroria.honghuating.mvp.model.bean;

/**
 * 功能：报名信息
 * {
 * "User_id": "100000",
 * "Sex": "1",
 * "Idcardtpye": "1",
 * "Club_name": "ggg",
 * "Address_province": "140000",
 * "Address_province_name": "山西",
 * "Address_city": "140300",
 * "Address_city_name": "阳泉",
 * "Address_area": "140321",
 * "Address_area_name": "平定县",
 * "Coach_name": "1",
 * "Coach_phone": "1",
 * "project_id": "1000090",
 * "Project_kilo_id": "1000060",
 * "Project_kilo_name": "kg",
 * "Project_age_id": "1000010",
 * "Project_age_name": "年龄段名字1",
 * "Project_match_id": "1000005",
 * "Project_match_name": "去个舞天表子",
 * "Sign_id": "1000002"
 * }
 */

public class MatchSignInfo {
    /**
     * Codes and names come in pairs: each Address_* field is followed by its *_name field, and
     * each Project_* id by its *_name. The two halves are set separately, so nothing keeps a code
     * and its name matched.
     */
    private String User_id;
    private String User_name;
    /**
     * Held as text such as "1", as in the sample, rather than as an int, so a missing value is
     * null, not 0.
     */
    private String Sex;
    private String Birth_id;
    private String Id_number;
    /**
     * Spelled exactly like the sample key; correcting the spelling would make the field no longer
     * match that key.
     */
    private String Idcardtpye;
    private String Idcard_img;
    private String Club_name;
    private String Address_province;
    private String Address_province_name;
    private String Address_city;
    private String Address_city_name;
    private String Address_area;
    private String Address_area_name;
    private String Parent_name;
    private String Parent_phone;
    private String Coach_name;
    private String Coach_phone;
    /**
     * Starts with a lowercase letter, unlike its neighbours, to match the sample key project_id.
     */
    private String project_id;
    private String Project_kilo_id;
    private String Project_kilo_name;
    private String Project_age_id;
    private String Project_age_name;
    private String Project_match_id;
    private String Project_match_name;
    private String Sign_id;
    /**
     * Age_year_name and Age_year are absent from both the sample and toString, so they do not
     * appear when the object is printed.
     */
    private String Age_year_name;
    private String Age_year;


    public String getAge_year() {
        return Age_year;
    }

    public void setAge_year(String age_year) {
        Age_year = age_year;
    }

    public String getAge_year_name() {
        return Age_year_name;
    }

    public void setAge_year_name(String age_year_name) {
        Age_year_name = age_year_name;
    }

    public String getSign_id() {
        return Sign_id;
    }

    public void setSign_id(String sign_id) {
        Sign_id = sign_id;
    }

    public String getUser_id() {
        return User_id;
    }

    /**
     * Builds the text from every field except Age_year_name and Age_year; a null field prints as
     * the word null inside the quotes.
     */
    @Override
    public String toString() {
        return "MatchSignInfo{" +
                "User_id='" + User_id + '\'' +
                ", User_name='" + User_name + '\'' +
                ", Sex='" + Sex + '\'' +
                ", Birth_id='" + Birth_id + '\'' +
                ", Id_number='" + Id_number + '\'' +
                ", Idcardtpye='" + Idcardtpye + '\'' +
                ", Idcard_img='" + Idcard_img + '\'' +
                ", Club_name='" + Club_name + '\'' +
                ", Address_province='" + Address_province + '\'' +
                ", Address_province_name='" + Address_province_name + '\'' +
                ", Address_city='" + Address_city + '\'' +
                ", Address_city_name='" + Address_city_name + '\'' +
                ", Address_area='" + Address_area + '\'' +
                ", Address_area_name='" + Address_area_name + '\'' +
                ", Parent_name='" + Parent_name + '\'' +
                ", Parent_phone='" + Parent_phone + '\'' +
                ", Coach_name='" + Coach_name + '\'' +
                ", Coach_phone='" + Coach_phone + '\'' +
                ", project_id='" + project_id + '\'' +
                ", Project_kilo_id='" + Project_kilo_id + '\'' +
                ", Project_kilo_name='" + Project_kilo_name + '\'' +
                ", Project_age_id='" + Project_age_id + '\'' +
                ", Project_age_name='" + Project_age_name + '\'' +
                ", Project_match_id='" + Project_match_id + '\'' +
                ", Project_match_name='" + Project_match_name + '\'' +
                ", Sign_id='" + Sign_id + '\'' +
                '}';
    }

    public void setUser_id(String user_id) {
        User_id = user_id;
    }

    public String getUser_name() {
        return User_name;
    }

    public void setUser_name(String user_name) {
        User_name = user_name;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getBirth_id() {
        return Birth_id;
    }

    public void setBirth_id(String birth_id) {
        Birth_id = birth_id;
    }

    public String getId_number() {
        return Id_number;
    }

    public void setId_number(String id_number) {
        Id_number = id_number;
    }

    public String getIdcardtpye() {
        return Idcardtpye;
    }

    public void setIdcardtpye(String idcardtpye) {
        Idcardtpye = idcardtpye;
    }

    public String getIdcard_img() {
        return Idcard_img;
    }

    public void setIdcard_img(String idcard_img) {
        Idcard_img = idcard_img;
    }

    public String getClub_name() {
        return Club_name;
    }

    public void setClub_name(String club_name) {
        Club_name = club_name;
    }

    public String getAddress_province() {
        return Address_province;
    }

    public void setAddress_province(String address_province) {
        Address_province = address_province;
    }

    public String getAddress_province_name() {
        return Address_province_name;
    }

    public void setAddress_province_name(String address_province_name) {
        Address_province_name = address_province_name;
    }

    public String getAddress_city() {
        return Address_city;
    }

    public void setAddress_city(String address_city) {
        Address_city = address_city;
    }

    public String getAddress_city_name() {
        return Address_city_name;
    }

    public void setAddress_city_name(String address_city_name) {
        Address_city_name = address_city_name;
    }

    public String getAddress_area() {
        return Address_area;
    }

    public void setAddress_area(String address_area) {
        Address_area = address_area;
    }

    public String getAddress_area_name() {
        return Address_area_name;
    }

    public void setAddress_area_name(String address_area_name) {
        Address_area_name = address_area_name;
    }

    public String getParent_name() {
        return Parent_name;
    }

    public void setParent_name(String parent_name) {
        Parent_name = parent_name;
    }

    public String getParent_phone() {
        return Parent_phone;
    }

    public void setParent_phone(String parent_phone) {
        Parent_phone = parent_phone;
    }

    public String getCoach_name() {
        return Coach_name;
    }

    public void setCoach_name(String coach_name) {
        Coach_name = coach_name;
    }

    public String getCoach_phone() {
        return Coach_phone;
    }

    public void setCoach_phone(String coach_phone) {
        Coach_phone = coach_phone;
    }

    public String getProject_id() {
        return project_id;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the parameter
     * would be assigned to itself and the field would stay null.
     */
    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_kilo_id() {
        return Project_kilo_id;
    }

    public void setProject_kilo_id(String project_kilo_id) {
        Project_kilo_id = project_kilo_id;
    }

    public String getProject_kilo_name() {
        return Project_kilo_name;
    }

    public void setProject_kilo_name(String project_kilo_name) {
        Project_kilo_name = project_kilo_name;
    }

    public String getProject_age_id() {
        return Project_age_id;
    }

    public void setProject_age_id(String project_age_id) {
        Project_age_id = project_age_id;
    }

    public String getProject_age_name() {
        return Project_age_name;
    }

    public void setProject_age_name(String project_age_name) {
        Project_age_name = project_age_name;
    }

    public String getProject_match_id() {
        return Project_match_id;
    }

    public void setProject_match_id(String project_match_id) {
        Project_match_id = project_match_id;
    }

    public String getProject_match_name() {
        return Project_match_name;
    }

    public void setProject_match_name(String project_match_name) {
        Project_match_name = project_match_name;
    }
}
