/*
 * Holds one page of coupons plus a page_count. Each CouponInfo keeps its amounts, validity times
 * and quantity as strings, with no parsing or checks.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class CouponListInfo {
    private List<CouponInfo> coupon_list;

    private int page_count;

    public List<CouponInfo> getCoupon_list() {
        return coupon_list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setCoupon_list(List<CouponInfo> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * This is a non-static inner class, so constructing one directly needs an enclosing
     * CouponListInfo.
     */
    public class CouponInfo {
        private String id;
        private String coupon_name;
        /**
         * discount_amount and min_pay_amount are never compared here. Any rule such as requiring
         * the payment to reach min_pay_amount must be applied by the caller after parsing both
         * strings.
         */
        private String discount_amount;
        private String min_pay_amount;
        /**
         * start_time and end_time are not checked against each other or against the clock, so the
         * validity window is the caller's to evaluate.
         */
        private String start_time;
        private String end_time;
        /**
         * The quantity is text, so counting down requires parsing, such as "3" becoming 3, and
         * then formatting the result back.
         */
        private String coupons_qty;


        public String getCoupon_name() {
            return coupon_name;
        }

        public String getCoupons_qty() {
            return coupons_qty;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public String getMin_pay_amount() {
            return min_pay_amount;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setCoupons_qty(String coupons_qty) {
            this.coupons_qty = coupons_qty;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMin_pay_amount(String min_pay_amount) {
            this.min_pay_amount = min_pay_amount;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }
}
