/*
 * Holds an account summary: four total amounts kept as strings, plus a list of AccountList
 * entries, each of which may carry SubList breakdowns. Every accessor only reads or replaces a
 * field reference, with no validation or parsing. Any field therefore stays null until it is set,
 * and a caller that wants to do arithmetic must parse the amount strings itself.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class CompanyAccount {
    private String deposit_amount;//保证金（总额）
    private String product_amount;//商品额度（总额）
    private String vice_product_amount;//副产品额度（总额）
    private String product_amount_online;//专卖店总额（总额）
    private List<AccountList> list;//账户信息列表

    public String getDeposit_amount() {
        return deposit_amount;
    }

    public String getProduct_amount() {
        return product_amount;
    }

    /**
     * Reads product_amount_online, although the getter and setter put the words in a different
     * order than the field name. A rename must keep both accessors pointing at this same field.
     */
    public String getProduct_online_amount() {
        return product_amount_online;
    }

    public String getVice_product_amount() {
        return vice_product_amount;
    }

    /**
     * Returns the list stored by setCost_log, which is the only writer of this field.
     */
    public List<AccountList> get_list_datas() {
        return list;
    }

    public void setCost_log(List<AccountList> list) {
        this.list = list;
    }

    public void setDeposit_amount(String deposit_amount) {
        this.deposit_amount = deposit_amount;
    }

    public void setProduct_amount(String product_amount) {
        this.product_amount = product_amount;
    }

    public void setProduct_online_amount(String product_amount_online) {
        this.product_amount_online = product_amount_online;
    }

    public void setVice_product_amount(String vice_product_amount) {
        this.vice_product_amount = vice_product_amount;
    }

    /**
     * This is a non-static inner class, so creating one directly needs an enclosing
     * CompanyAccount, as in account.new AccountList().
     */
    public class AccountList {
        private String title;
        private String amount;
        private List<SubList> sub_list;

        public String getAmount() {
            return amount;
        }

        /**
         * Returns the raw nested list, so it is null until setSublist runs.
         */
        public List<SubList> getSublist() {
            return sub_list;
        }

        public String getTitle() {
            return title;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setSublist(List<SubList> sub_list) {
            this.sub_list = sub_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public class SubList {
        private String title;
        private String amount;

        /**
         * getSubAmount and getSubTitle read the plain amount and title fields; only the accessor
         * names carry the Sub prefix.
         */
        public String getSubAmount() {
            return amount;
        }

        public String getSubTitle() {
            return title;
        }

        public void setSubAmount(String amount) {
            this.amount = amount;
        }

        public void setSubTitle(String title) {
            this.title = title;
        }
    }
}
