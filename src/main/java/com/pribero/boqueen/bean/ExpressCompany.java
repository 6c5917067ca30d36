/*
 * Holds a list of CompanyInfo entries, each pairing an e_name with an express_id as strings.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class ExpressCompany {
    private List<CompanyInfo> list;

    public List<CompanyInfo> getList() {
        return list;
    }

    public void setList(List<CompanyInfo> list) {
        this.list = list;
    }

    /**
     * This is a non-static inner class; create one directly via express.new CompanyInfo().
     */
    public class CompanyInfo {
        private String e_name;
        private String express_id;

        public String getE_name() {
            return e_name;
        }

        public String getExpress_id() {
            return express_id;
        }

        public void setE_name(String e_name) {
            this.e_name = e_name;
        }

        public void setExpress_id(String express_id) {
            this.express_id = express_id;
        }
    }

}
