/*
 * Carries the result of saving a replenishment order as five independent String values with
 * getters and setters. Nothing is derived or checked, and each value stays null until its setter
 * runs.
 */
package com.pribero.boqueen.bean;

/**
 * 补货保存以后返回结果
 */

public class ReplenishOrderResult {
    /**
     * All five fields are Strings, including agentlevel and workflow, so any numeric or enumerated
     * meaning has to be parsed or matched by the caller.
     */
    private String first_order_state;
    private String jump_type;
    private String workflow;
    private String agentlevel;
    private String ordertoken;

    public String getAgentlevel() {
        return agentlevel;
    }

    public String getFirst_order_state() {
        return first_order_state;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getOrdertoken() {
        return ordertoken;
    }

    public String getWorkflow() {
        return workflow;
    }

    public void setAgentlevel(String agentlevel) {
        this.agentlevel = agentlevel;
    }

    public void setFirst_order_state(String first_order_state) {
        this.first_order_state = first_order_state;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public void setOrdertoken(String ordertoken) {
        this.ordertoken = ordertoken;
    }

    public void setWorkflow(String workflow) {
        this.workflow = workflow;
    }
}
