/*
 * Wraps a single CodeInfo that holds two payment QR code values, an upload flag and a customer
 * service phone number, all as Strings.
 */
package com.pribero.boqueen.bean;

public class PaymentCodeInfo {
    private CodeInfo pay_info;

    public CodeInfo getPay_info() {
        return pay_info;
    }

    public void setPay_info(CodeInfo pay_info) {
        this.pay_info = pay_info;
    }

    /**
     * An inner (non-static) class, so each CodeInfo is tied to an enclosing PaymentCodeInfo and
     * must be created through one, for example outer.new CodeInfo(). Its fields start null and
     * change only through the setters.
     */
    public class CodeInfo{

        private String alipay_qrcode;           // 阿里 支付二维码
        private String is_upload;               // 会员是否上送支付凭证
        private String tel;                     // 客服电话
        private String tenpay_qrcode;           // 微信 支付二维码

        public String getAlipay_qrcode() {
            return alipay_qrcode;
        }

        public String getIs_upload() {
            return is_upload;
        }

        public String getTel() {
            return tel;
        }

        public String getTenpay_qrcode() {
            return tenpay_qrcode;
        }

        public void setAlipay_qrcode(String alipay_qrcode) {
            this.alipay_qrcode = alipay_qrcode;
        }

        public void setIs_upload(String is_upload) {
            this.is_upload = is_upload;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setTenpay_qrcode(String tenpay_qrcode) {
            this.tenpay_qrcode = tenpay_qrcode;
        }
    }
}
