/*
 * Generic envelope: T is the payload type, e.g. BaseData<CampaignList> for a page of promotions.
 * It has getters only, so app code can read it but not change it.
 */
package com.pribero.boqueen.bean;

/**
 * Envelope of every server answer: code "1" is success, any other code carries the reason in msg.
 */
public class BaseData<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
