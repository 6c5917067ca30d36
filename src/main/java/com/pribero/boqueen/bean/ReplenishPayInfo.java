/*
 * Groups what choosing a payment method for a replenishment order needs: order, product and
 * "three" amounts as doubles, a string flag is_have_three, the order type, and lists of bank card
 * and microboss entries. Every member is a plain field with accessors. Nothing computes
 * order_amount from product_amount or any other total, so the amounts agree only if whoever sets
 * them keeps them consistent. BankInfoListBean and MicrobossInfo are non-static inner classes, so
 * their instances exist only with an enclosing ReplenishPayInfo.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * 补货订单选择支付方式用到的银行卡信息
 */

public class ReplenishPayInfo {
    /**
     * is_have_three is a String, not a boolean, so checks against it must compare exact string
     * values. It is set independently of three_order_amount, which reads 0.0 when never set.
     */
    private String is_have_three;
    private double order_amount;
    private double product_amount;
    private String order_type;
    private double three_order_amount;
    /**
     * Both lists are null until set, so an empty list and a missing one are distinct states here.
     */
    private List<BankInfoListBean> bank_info_list;
    private List<MicrobossInfo> microboss_list;

    public List<BankInfoListBean> getBank_info_list() {
        return bank_info_list;
    }

    public String getIs_have_three() {
        return is_have_three;
    }

    public List<MicrobossInfo> getMicroboss_list() {
        return microboss_list;
    }

    public double getOrder_amount() {
        return order_amount;
    }

    public String getOrder_type() {
        return order_type;
    }

    public double getProduct_amount() {
        return product_amount;
    }

    public double getThree_order_amount() {
        return three_order_amount;
    }

    public void setBank_info_list(List<BankInfoListBean> bank_info_list) {
        this.bank_info_list = bank_info_list;
    }

    public void setIs_have_three(String is_have_three) {
        this.is_have_three = is_have_three;
    }

    public void setMicroboss_list(List<MicrobossInfo> microboss_list) {
        this.microboss_list = microboss_list;
    }

    public void setOrder_amount(double order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setProduct_amount(double product_amount) {
        this.product_amount = product_amount;
    }

    public void setThree_order_amount(double three_order_amount) {
        this.three_order_amount = three_order_amount;
    }

    /**
     * One bank card entry with three String fields. The class adds no formatting, so bank_account
     * is returned exactly as stored.
     */
    public class BankInfoListBean {
        private String bank_name;
        private String bank_info_id;
        private String bank_account;

        public String getBank_account() {
            return bank_account;
        }

        public String getBank_info_id() {
            return bank_info_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public void setBank_info_id(String bank_info_id) {
            this.bank_info_id = bank_info_id;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }

    public class MicrobossInfo {
        private double amount;
        private String goods_name;
        private double product_amount;
        private String productid;
        /**
         * The field is named isSelect, but its accessors isSelect() and setSelect() describe a
         * JavaBeans property called select, so field-based and accessor-based mappers see
         * different names. It defaults to false.
         */
        private boolean isSelect;

        public double getAmount() {
            return amount;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public double getProduct_amount() {
            return product_amount;
        }

        public String getProductid() {
            return productid;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setProduct_amount(double product_amount) {
            this.product_amount = product_amount;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
