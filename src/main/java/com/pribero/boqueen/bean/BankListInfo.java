/*
 * Holds the list of banks a card can be bound to. Each bank is an id paired with the name users
 * see.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * Banks a card can be bound to; the add-card screen picks one by name and sends its bank_id.
 */
public class BankListInfo {

    /**
     * Starts as null until it is set, so check it before iterating when an answer has no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String bank_id;
        private String bank_name;

        public String getBank_id() {
            return bank_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_id(String bank_id) {
            this.bank_id = bank_id;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }
}
