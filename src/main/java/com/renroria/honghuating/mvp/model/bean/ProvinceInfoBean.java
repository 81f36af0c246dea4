/*
 * Models a three-level region tree, from province to cities to areas, with each level holding the
 * same five public string fields and no accessors.
 */
package com.renroria.honghuating.mvp.model.bean;

import java.util.List;

public class ProvinceInfoBean {

    public String Area_id;
    public String pid;
    public String Name;
    public String Zip_code;
    public String Level;
    public List<CityInfoBean> children;

    /**
     * As a non-static inner class, it can only be instantiated through an enclosing
     * ProvinceInfoBean instance.
     */
    public class  CityInfoBean{
        public String Area_id;
        public String pid;
        public String Name;
        public String Zip_code;
        public String Level;
        public List<AreaInfoBean> children;

        public class AreaInfoBean{
            public String Area_id;
            public String pid;
            public String Name;
            public String Zip_code;
            public String Level;
        }
    }
}
