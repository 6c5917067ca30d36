/*
 * Holds a flat record of one contract: its number, document id, signed-document URL, creation
 * time, completion flag, and the signer's name and phone. All of these are strings, set and read
 * without any checks.
 */
package com.pribero.boqueen.bean;

public class ContractInfo {
    /**
     * Kept as a string, so a completion test must compare text with equals rather than read a
     * boolean. No set of allowed values is enforced here.
     */
    private String is_complete_contract;
    private String create_contract_time;
    private String sign_doc_url;
    private String realname;
    private String tel;
    private String doc_id;
    private String contract_no;

    public String getContract_no() {
        return contract_no;
    }

    public String getCreate_contract_time() {
        return create_contract_time;
    }

    public String getDoc_id() {
        return doc_id;
    }

    public String getIs_complete_contract() {
        return is_complete_contract;
    }

    public String getRealname() {
        return realname;
    }

    public String getSign_doc_url() {
        return sign_doc_url;
    }

    public String getTel() {
        return tel;
    }

    public void setContract_no(String contract_no) {
        this.contract_no = contract_no;
    }

    public void setCreate_contract_time(String create_contract_time) {
        this.create_contract_time = create_contract_time;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setIs_complete_contract(String is_complete_contract) {
        this.is_complete_contract = is_complete_contract;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSign_doc_url(String sign_doc_url) {
        this.sign_doc_url = sign_doc_url;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
