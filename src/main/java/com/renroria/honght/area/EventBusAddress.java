/*
 * Holds a chosen province, city and district, each as a name and an id. MeituanSelectCityActivity
 * builds it from the three picks and posts it on the default EventBus. Being Serializable also
 * lets it ride inside ProjectMessage.
 */
package com.renroria.honght.area;

import java.io.Serializable;

/**
 * 选好的省、市、区（名称与 id），由选城市页经 EventBus 发出。
 */
public class EventBusAddress implements Serializable {

    /**
     * All six fields are final and set only by the constructor; the ids are the area_id strings
     * taken from the picked nodes.
     */
    private final String provinceName;
    private final String provinceId;
    private final String cityName;
    private final String cityId;
    private final String areaName;
    private final String areaId;

    public EventBusAddress(String provinceName, String provinceId, String cityName, String cityId, String areaName, String areaId) {
        this.provinceName = provinceName;
        this.provinceId = provinceId;
        this.cityName = cityName;
        this.cityId = cityId;
        this.areaName = areaName;
        this.areaId = areaId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }
}
