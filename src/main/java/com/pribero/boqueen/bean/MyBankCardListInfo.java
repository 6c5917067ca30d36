/*
 * Holds a bank card list for one account: an auth status string, a URL string, a phone number and
 * a list of ListBean cards with account, bank name and id. The outer class and ListBean are both
 * Serializable. Because ListBean is an inner class, serializing a single card also writes the
 * enclosing MyBankCardListInfo together with its other cards.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的银行卡列表
 */
public class MyBankCardListInfo implements Serializable {

    private String allinpay_auth_status;
    private String app_allinpay_set_url;
    private String phone;
    private List<ListBean> list;

    public String getAllinpay_auth_status() {
        return allinpay_auth_status;
    }

    public String getApp_allinpay_set_url() {
        return app_allinpay_set_url;
    }

    public String getPhone() {
        return phone;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setAllinpay_auth_status(String allinpay_auth_status) {
        this.allinpay_auth_status = allinpay_auth_status;
    }

    public void setApp_allinpay_set_url(String app_allinpay_set_url) {
        this.app_allinpay_set_url = app_allinpay_set_url;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Not static, so each card must be created as outer.new ListBean() from an existing
     * MyBankCardListInfo.
     */
    public class ListBean implements Serializable {

        private String bank_account;
        private String bank_name;
        private String bank_info_id;

        public String getBank_account() {
            return bank_account;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_info_id() {
            return bank_info_id;
        }

        public void setBank_info_id(String bank_info_id) {
            this.bank_info_id = bank_info_id;
        }
    }
}
