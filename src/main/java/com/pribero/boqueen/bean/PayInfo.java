/*
 * Holds one payment order: appid, partnerid, prepayid, noncestr, timestamp and sign fill a WeChat
 * Pay request, while sign_str alone carries the Alipay order string. All values are strings and
 * pass through as sent.
 */
package com.pribero.boqueen.bean;

/**
 * Payment order for the pay SDKs: the WeChat Pay request fields, or sign_str for Alipay.
 */
public class PayInfo {

    private String appid;
    private String noncestr;
    private String partnerid;
    private String prepayid;
    /**
     * The signature over the WeChat request fields, so those fields must go out exactly as
     * received for it to match.
     */
    private String sign;
    private String sign_str;
    /**
     * Text rather than a number, passed on as sent.
     */
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_str() {
        return sign_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_str(String sign_str) {
        this.sign_str = sign_str;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
