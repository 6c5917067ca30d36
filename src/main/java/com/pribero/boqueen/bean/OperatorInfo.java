/*
 * Pairs a clerk's name with that clerk's token; both start null and the setters store whatever
 * they are given, null included.
 */
package com.pribero.boqueen.bean;

public class OperatorInfo {

    private String clerk_name;
    private String clerk_token;

    public String getClerk_name() {
        return clerk_name;
    }

    public String getClerk_token() {
        return clerk_token;
    }

    public void setClerk_name(String clerk_name) {
        this.clerk_name = clerk_name;
    }

    public void setClerk_token(String clerk_token) {
        this.clerk_token = clerk_token;
    }
}
