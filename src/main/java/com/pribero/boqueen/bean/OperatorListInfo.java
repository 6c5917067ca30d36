/*
 * Wraps one list of OperatorInfo; the getter returns the stored list itself, which is null until
 * set.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class OperatorListInfo {

    private List<OperatorInfo> clerk_list;

    public List<OperatorInfo> getClerk_list() {
        return clerk_list;
    }

    public void setClerk_list(List<OperatorInfo> clerk_list) {
        this.clerk_list = clerk_list;
    }
}
