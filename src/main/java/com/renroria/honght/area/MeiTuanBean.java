/*
 * Holds one area record (id, name, zip code, level, parent id and a list of child entries) for an
 * index-bar list. Two nested static classes repeat the same five fields for deeper levels:
 * ChildrenBeanX also carries a child list, and ChildrenBean has none. Every type is a plain
 * getter/setter holder with no checks, so any field stays null until it is set.
 */
package com.renroria.honght.area;

import com.renroria.honght.area.IndexBar.bean.BaseIndexPinyinBean;
import com.hy.basic.framework.http.respond.Address;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseIndexPinyinBean and hands it the area name through getTarget. The outer class is
 * declared Serializable; the nested classes are not.
 */
public class MeiTuanBean extends BaseIndexPinyinBean implements Serializable {


    private String Area_id;
    private String Name;
    private String Zip_code;
    private String Level;
    /**
     * Parent area id, kept as a string like Area_id. No field here holds a reference to the parent
     * object itself.
     */
    private String pid;
    /**
     * Child entries are typed as Address.ResultsBean from the framework's response classes, not as
     * the nested ChildrenBeanX below. The setter stores the caller's list reference as given.
     */
    private List<Address.ResultsBean> children;

    public String getArea_id() {
        return Area_id;
    }

    /**
     * The parameter differs from the field only in letter case, so the assignment needs no this
     * prefix.
     */
    public void setArea_id(String area_id) {
        Area_id = area_id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getZip_code() {
        return Zip_code;
    }

    public void setZip_code(String zip_code) {
        Zip_code = zip_code;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public List<Address.ResultsBean> getChildren() {
        return children;
    }

    public void setChildren(List<Address.ResultsBean> children) {
        this.children = children;
    }

    /**
     * Returns the Name field as the base class's target, so a record whose Name was never set
     * yields null here.
     */
    @Override
    public String getTarget() {
        return Name;
    }


    /**
     * A second-level record with the same five fields. Its children list holds
     * Address.ResultsBean.ChildrenBeanX.ChildrenBean, not the sibling ChildrenBean class declared
     * inside it.
     */
    public static class ChildrenBeanX {
        private String Area_id;
        private String Name;
        private String Zip_code;
        private String Level;
        private String pid;
        private List<Address.ResultsBean.ChildrenBeanX.ChildrenBean> children;

        public String getArea_id() {
            return Area_id;
        }

        public void setArea_id(String area_id) {
            Area_id = area_id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getZip_code() {
            return Zip_code;
        }

        public void setZip_code(String zip_code) {
            Zip_code = zip_code;
        }

        public String getLevel() {
            return Level;
        }

        public void setLevel(String level) {
            Level = level;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public List<Address.ResultsBean.ChildrenBeanX.ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<Address.ResultsBean.ChildrenBeanX.ChildrenBean> children) {
            this.children = children;
        }

        /**
         * The leaf record has the same five fields and no child list, so the nesting stops at this
         * level.
         */
        public static class ChildrenBean {
            private String Area_id;
            private String Name;
            private String Zip_code;
            private String Level;
            private String pid;

            public String getArea_id() {
                return Area_id;
            }

            public void setArea_id(String area_id) {
                Area_id = area_id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getZip_code() {
                return Zip_code;
            }

            public void setZip_code(String zip_code) {
                Zip_code = zip_code;
            }

            public String getLevel() {
                return Level;
            }

            public void setLevel(String level) {
                Level = level;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }
        }
    }
}
