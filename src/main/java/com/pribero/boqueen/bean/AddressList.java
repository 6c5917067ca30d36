/*
 * Wraps a list of address entries, each of which is Parcelable so it can be passed between Android
 * components inside an Intent or Bundle. The Parcel constructor and writeToParcel must handle the
 * eight string fields in the same order, because a Parcel stores values by position, not by name.
 */
package com.pribero.boqueen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AddressList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries exist without an enclosing AddressList, which lets CREATOR
     * construct them directly.
     */
    public static class ListBean implements Parcelable{

        private String address_id;
        private String realname;
        private String tel;
        private String province;
        private String city;
        private String areas;
        private String address;
        /**
         * isdefault is a String rather than a boolean, so callers compare its text.
         */
        private String isdefault;

        /**
         * Reads in exactly the order writeToParcel writes: address_id, realname, tel, province,
         * city, areas, address, isdefault; adding a field means inserting it at the same position
         * in both methods, or every later field shifts into the wrong slot.
         */
        protected ListBean(Parcel in) {
            address_id = in.readString();
            realname = in.readString();
            tel = in.readString();
            province = in.readString();
            city = in.readString();
            areas = in.readString();
            address = in.readString();
            isdefault = in.readString();
        }

        /**
         * Required by Parcelable; the framework uses it to rebuild single entries and typed arrays
         * from a Parcel.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String getAddress() {
            return address;
        }

        public String getAddress_id() {
            return address_id;
        }

        public String getAreas() {
            return areas;
        }

        public String getCity() {
            return city;
        }

        public String getIsdefault() {
            return isdefault;
        }

        public String getProvince() {
            return province;
        }

        public String getRealname() {
            return realname;
        }

        public String getTel() {
            return tel;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public void setAreas(String areas) {
            this.areas = areas;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setIsdefault(String isdefault) {
            this.isdefault = isdefault;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(address_id);
            parcel.writeString(realname);
            parcel.writeString(tel);
            parcel.writeString(province);
            parcel.writeString(city);
            parcel.writeString(areas);
            parcel.writeString(address);
            parcel.writeString(isdefault);
        }
    }
}
