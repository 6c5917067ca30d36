/*
 * Carries one page of stock records: a page count, an overall amount string and a list of
 * StockInfo rows, each describing one product for one agent with its prices, image and two
 * inventory figures. Both classes implement Serializable and declare no serialVersionUID, so the
 * JVM derives one from the class shape. Adding or removing members therefore makes earlier
 * serialized forms unreadable.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;
import java.util.List;

public class ProductStock implements Serializable{

    /**
     * An int, so it reads as 0 when never set, while the String and List fields stay null.
     */
    private int page_count;
    private String totol_amount;
    private List<StockInfo> list;

    public int getPage_count() {
        return page_count;
    }

    public String getTotol_amount() {
        return totol_amount;
    }

    public List<StockInfo> getList() {
        return list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setTotol_amount(String totol_amount) {
        this.totol_amount = totol_amount;
    }

    public void setList(List<StockInfo> list) {
        this.list = list;
    }

    /**
     * As a non-static inner class, StockInfo keeps a hidden reference to its ProductStock. Java
     * serialization of a StockInfo therefore writes that outer object too, which succeeds because
     * ProductStock is Serializable as well.
     */
    public class StockInfo implements Serializable{
        private String goods_name;
        private String auth_id;
        private String agent_name;
        private String agentlevel;
        private String price;
        private String totol_price;
        private String thumbimage;
        /**
         * inventory and inventory_store are separate strings; nothing here relates one to the
         * other or converts either to a number.
         */
        private String inventory;
        private String inventory_store;

        public String getGoods_name() {
            return goods_name;
        }

        public String getAuth_id() {
            return auth_id;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public String getAgentlevel() {
            return agentlevel;
        }

        public String getPrice() {
            return price;
        }

        public String getTotol_price() {
            return totol_price;
        }

        public String getThumbimage() {
            return thumbimage;
        }

        public String getInventory() {
            return inventory;
        }

        public String getInventory_store() {
            return inventory_store;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setAuth_id(String auth_id) {
            this.auth_id = auth_id;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public void setAgentlevel(String agentlevel) {
            this.agentlevel = agentlevel;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTotol_price(String totol_price) {
            this.totol_price = totol_price;
        }

        public void setThumbimage(String thumbimage) {
            this.thumbimage = thumbimage;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public void setInventory_store(String inventory_store) {
            this.inventory_store = inventory_store;
        }
    }
}
