/*
 * Carries an is_sign_contract value and a sign_contract_url, both plain strings stored as given.
 */
package com.pribero.boqueen.bean;

public class BindPhone {
    private String is_sign_contract;
    /**
     * Set independently of is_sign_contract; nothing here keeps the two consistent.
     */
    private String sign_contract_url;

    public String getIs_sign_contract() {
        return is_sign_contract;
    }

    public String getSign_contract_url() {
        return sign_contract_url;
    }

    public void setIs_sign_contract(String is_sign_contract) {
        this.is_sign_contract = is_sign_contract;
    }

    public void setSign_contract_url(String sign_contract_url) {
        this.sign_contract_url = sign_contract_url;
    }
}
