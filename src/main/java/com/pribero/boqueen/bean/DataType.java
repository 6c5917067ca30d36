/*
 * Holds a list of DataTypeInfo entries, each pairing a type_id with a type_name, both strings. The
 * list is null until it is set.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class DataType {
    private List<DataTypeInfo> type_list;

    public List<DataTypeInfo> getType_list() {
        return type_list;
    }

    public void setType_list(List<DataTypeInfo> type_list) {
        this.type_list = type_list;
    }

    /**
     * This is a static nested class, so it can be created without a DataType instance.
     */
    public static class DataTypeInfo {
        private String type_name;
        private String type_id;

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }

}
