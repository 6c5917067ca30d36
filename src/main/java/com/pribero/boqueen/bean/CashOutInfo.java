/*
 * Holds everything a withdrawal form needs in one answer: the cards to pay into, the profit
 * available, the minimum amount, the fee rule, and the tips and timing texts. The amounts are
 * strings that need parsing, while the fee rate arrives as a double. The fee is either a fixed
 * discount_amount or amount × service_charge_rate, chosen by discount_type.
 */
package com.pribero.boqueen.bean;

import java.util.List;

/**
 * What a withdrawal needs: the bound cards, the available profit, the limits and the fee.
 * discount_type "1" is a fixed fee (discount_amount), otherwise service_charge_rate is a fraction
 * of the amount; is_withdraw "0" means withdrawing is not allowed now.
 */
public class CashOutInfo {

    private List<BankInfoListBean> bank_info_list;
    /**
     * Used when discount_type is "1": with discount_amount "2" the fee is 2, whether 50 or 500 is
     * withdrawn.
     */
    private String discount_amount;
    private String discount_type;
    /**
     * Compared as text, so only "0" blocks; null or other values do not match "0".
     */
    private String is_withdraw;
    /**
     * Text; parse it before comparing with the entered amount, since as strings "100" sorts before
     * "20".
     */
    private String min_amount;
    private String profit_amount_available;
    /**
     * A double, unlike the string amounts, and 0.0 when omitted. Example: withdrawing 200 at rate
     * 0.006 gives a fee of 200 × 0.006 = 1.2, but only when discount_type is not "1".
     */
    private double service_charge_rate;
    private String tips;
    private String withdraw_time_desc;

    public List<BankInfoListBean> getBank_info_list() {
        return bank_info_list;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public String getIs_withdraw() {
        return is_withdraw;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getProfit_amount_available() {
        return profit_amount_available;
    }

    public double getService_charge_rate() {
        return service_charge_rate;
    }

    public String getTips() {
        return tips;
    }

    public String getWithdraw_time_desc() {
        return withdraw_time_desc;
    }

    public void setBank_info_list(List<BankInfoListBean> bank_info_list) {
        this.bank_info_list = bank_info_list;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public void setIs_withdraw(String is_withdraw) {
        this.is_withdraw = is_withdraw;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public void setProfit_amount_available(String profit_amount_available) {
        this.profit_amount_available = profit_amount_available;
    }

    public void setService_charge_rate(double service_charge_rate) {
        this.service_charge_rate = service_charge_rate;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setWithdraw_time_desc(String withdraw_time_desc) {
        this.withdraw_time_desc = withdraw_time_desc;
    }

    public static class BankInfoListBean {

        private String bank_account;
        /**
         * Every field of a bound card is text, including bank_info_id.
         */
        private String bank_info_id;
        private String bank_name;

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
}
