/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

import java.io.Serializable;
import java.util.List;

/** 省市区三级（HHT_GET_AREA）。 */
public class Address extends BaseRespond<List<Address.ResultsBean>> {

    /** 省 */
    public static class ResultsBean implements Serializable {
        private String Area_id;
        private String Name;
        private List<ChildrenBeanX> children;

        public String getArea_id() {
            return Area_id;
        }

        public String getName() {
            return Name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        /** 市 */
        public static class ChildrenBeanX implements Serializable {
            private String Area_id;
            private String Name;
            private List<ChildrenBean> children;

            public String getArea_id() {
                return Area_id;
            }

            public String getName() {
                return Name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /** 区 */
            public static class ChildrenBean implements Serializable {
                private String Area_id;
                private String Name;

                public String getArea_id() {
                    return Area_id;
                }

                public String getName() {
                    return Name;
                }
            }
        }
    }
}
