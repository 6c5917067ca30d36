/*
 * Holds a rebate summary for one person and month: identity fields, three RebateLevelInfo objects
 * of one shape, four amount strings, a page of DiffProductInfo entries and a page count. Every
 * value is stored as given. Nothing here sums personal_amount, second_amount and third_amount into
 * total_amount or checks them against the level objects, so any such relation comes from whoever
 * fills the object. Both nested classes are inner classes, so building one from outside needs an
 * enclosing RebateDetail instance.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class RebateDetail {

    private String avatar;
    private String realname;
    private String agent_name;
    /**
     * year and month are separate strings rather than a date type, so no range or format is
     * checked here.
     */
    private String year;
    private String month;
    /**
     * first_info, second_info and third_info share the RebateLevelInfo type, each a pair of amount
     * and num strings. Any of them left unset is null, so readers must check it before calling
     * getAmount or getNum.
     */
    private RebateLevelInfo first_info;
    private RebateLevelInfo second_info;
    private RebateLevelInfo third_info;
    private String personal_amount;
    private String second_amount;
    private String third_amount;
    private String total_amount;
    /**
     * The page list sits beside the summary fields, so one object carries both the summary and one
     * page of entries. page_count reads as 0 if it was never set.
     */
    private List<DiffProductInfo> list;
    private int page_count;

    public String getAvatar() {
        return avatar;
    }

    public String getRealname() {
        return realname;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public RebateLevelInfo getFirst_info() {
        return first_info;
    }

    public RebateLevelInfo getSecond_info() {
        return second_info;
    }

    public RebateLevelInfo getThird_info() {
        return third_info;
    }

    public String getPersonal_amount() {
        return personal_amount;
    }

    public String getSecond_amount() {
        return second_amount;
    }

    public String getThird_amount() {
        return third_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public List<DiffProductInfo> getList() {
        return list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setFirst_info(RebateLevelInfo first_info) {
        this.first_info = first_info;
    }

    public void setSecond_info(RebateLevelInfo second_info) {
        this.second_info = second_info;
    }

    public void setThird_info(RebateLevelInfo third_info) {
        this.third_info = third_info;
    }

    public void setPersonal_amount(String personal_amount) {
        this.personal_amount = personal_amount;
    }

    public void setSecond_amount(String second_amount) {
        this.second_amount = second_amount;
    }

    public void setThird_amount(String third_amount) {
        this.third_amount = third_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setList(List<DiffProductInfo> list) {
        this.list = list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * Holds two strings per level, amount and num, kept as text; converting them to numbers is
     * left to the reader.
     */
    public class RebateLevelInfo {
        private String amount;
        private String num;

        public String getAmount() {
            return amount;
        }

        public String getNum() {
            return num;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * Holds one person's rebate line (level, token, amount and names) as strings. As an inner
     * class it must be created through an enclosing RebateDetail, as in detail.new
     * RebatePersonInfo().
     */
    public class RebatePersonInfo {
        private String agentlevel;
        private String user_token;
        private String amount;
        private String realname;
        private String agent_name;

        public String getAgentlevel() {
            return agentlevel;
        }

        public String getUser_token() {
            return user_token;
        }

        public String getAmount() {
            return amount;
        }

        public String getRealname() {
            return realname;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgentlevel(String agentlevel) {
            this.agentlevel = agentlevel;
        }

        public void setUser_token(String user_token) {
            this.user_token = user_token;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }
    }
}
