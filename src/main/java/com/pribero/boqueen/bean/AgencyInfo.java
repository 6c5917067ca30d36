/*
 * Wraps a single agent detail object holding address parts, name, level, contact and a token; the
 * outer class carries only that one nested reference.
 */
package com.pribero.boqueen.bean;

public class AgencyInfo {
    /**
     * Stays null until set, so callers must check it before reading any detail field.
     */
    private AgencyDetail agent_info;

    public AgencyDetail getAgent_info() {
        return agent_info;
    }

    public void setAgent_info(AgencyDetail agent_info) {
        this.agent_info = agent_info;
    }

    /**
     * Non-static inner class: building one directly needs an AgencyInfo instance, as in info.new
     * AgencyDetail().
     */
    public class AgencyDetail {
        private String address;
        private String agent_name;
        /**
         * agentlevel is text, so any ordering or comparison of levels is left to the caller.
         */
        private String agentlevel;
        private String areas;
        private String city;
        private String province;
        private String realname;
        private String tel;
        /**
         * Stored as a plain String beside the display fields; toString is not overridden, so
         * printing the object does not expose it.
         */
        private String user_token;

        public String getAddress() {
            return address;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public String getAgentlevel() {
            return agentlevel;
        }

        public String getAreas() {
            return areas;
        }

        public String getCity() {
            return city;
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

        public String getUser_token() {
            return user_token;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public void setAgentlevel(String agentlevel) {
            this.agentlevel = agentlevel;
        }

        public void setAreas(String areas) {
            this.areas = areas;
        }

        public void setCity(String city) {
            this.city = city;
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

        public void setUser_token(String user_token) {
            this.user_token = user_token;
        }
    }
}
