/*
 * A three-level region tree: a province holds cities, a city holds areas, and each level pairs a
 * display name with an id. A picker goes from a province to its city list, then to that city's
 * areas. The ids chosen at each level identify the place.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * One province of assets/china_address.json, with its cities and their areas.
 */
public class ChinaAddress {

    /**
     * Null if the province entry has no city list, so guard before indexing.
     */
    private List<CityInfo> city;
    private String province;
    private String provinceid;

    public List<CityInfo> getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public void setCity(List<CityInfo> city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }

    public static class CityInfo {

        /**
         * The city's own areas; an area belongs to its city only by nesting.
         */
        private List<RegionInfo> areas;
        private String city;
        private String cityid;

        public List<RegionInfo> getAreas() {
            return areas;
        }

        public String getCity() {
            return city;
        }

        public String getCityid() {
            return cityid;
        }

        public void setAreas(List<RegionInfo> areas) {
            this.areas = areas;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }
    }

    /**
     * Holds no province or city id, so an area's parents are known only from where it sits in the
     * tree.
     */
    public static class RegionInfo {

        private String area;
        private String areaid;

        public String getArea() {
            return area;
        }

        public String getAreaid() {
            return areaid;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAreaid(String areaid) {
            this.areaid = areaid;
        }
    }
}
