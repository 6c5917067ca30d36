/*
 * Holds the withdrawal history. Each row gives the bank and account paid to, the creation time, a
 * state description and two amounts, all as text.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * Withdrawal history.
 */
public class CashOutDetails {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * amount and withdraw_amount are separate fields, and nothing here works one out from the
         * other; show each as sent.
         */
        private String amount;
        /**
         * Kept exactly as given; this class does not mask or shorten the account number.
         */
        private String bank_account;
        private String bank_name;
        private String create_time;
        /**
         * Display text, not a code, so show it rather than compare against it.
         */
        private String state_desc;
        private String withdraw_amount;

        public String getAmount() {
            return amount;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getState_desc() {
            return state_desc;
        }

        public String getWithdraw_amount() {
            return withdraw_amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setState_desc(String state_desc) {
            this.state_desc = state_desc;
        }

        public void setWithdraw_amount(String withdraw_amount) {
            this.withdraw_amount = withdraw_amount;
        }
    }
}
