/*
 * Application form content, filled in on the entry page and carried to the confirm page as one
 * Serializable object. It holds the applicant's name, sex, club, ID card type and number, photo,
 * date, address text, the chosen parent projects and project list, and the address picked in the
 * city selector. Every field can be changed and stays null until its setter runs.
 */
package com.renroria.honght.ui.activity;

import com.renroria.honght.area.EventBusAddress;
import com.hy.basic.framework.http.respond.ApplyProjectS;

import java.io.Serializable;
import java.util.List;

/**
 * 报名表的内容，从填写页带到确认页。
 */
public class ProjectMessage implements Serializable {

    /**
     * The capitalised names are used as they stand, so code that reads fields by name must use
     * these same spellings.
     */
    private List<String> ParentProject;
    private String Name;
    private String Sex;
    private String ClubName;
    private String CardType;
    private String Image;
    private String Date;
    private String IdCard;
    private String Address;
    /**
     * Serializing the form also requires every ApplyProjectS entry and the EventBusAddress to be
     * serializable; the strings already are.
     */
    private List<ApplyProjectS> List;
    /**
     * Holds the picked province, city and district with their ids, kept apart from the free-text
     * Address.
     */
    private EventBusAddress AddressBean;

    public List<String> getParentProject() {
        return ParentProject;
    }

    public void setParentProject(List<String> parentProject) {
        ParentProject = parentProject;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getClubName() {
        return ClubName;
    }

    public void setClubName(String clubName) {
        ClubName = clubName;
    }

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public List<ApplyProjectS> getList() {
        return List;
    }

    public void setList(List<ApplyProjectS> list) {
        List = list;
    }

    public EventBusAddress getAddressBean() {
        return AddressBean;
    }

    public void setAddressBean(EventBusAddress addressBean) {
        AddressBean = addressBean;
    }
}
