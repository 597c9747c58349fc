package com.feng.commoncores.jnd.recordbean;

import java.util.List;

/** Answer of common/areas: the areas of one level (provinces, or the cities or districts of a parent). */
public class CommonCityInfo {

    public boolean Success;
    public String Message;
    public List<DataBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        public String Id;
        public String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
