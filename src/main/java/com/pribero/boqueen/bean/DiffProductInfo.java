/*
 * Holds a flat record of one entry: the user's token, real name, agent name and level, an amount,
 * a description, a creation time, and a product id and name. All of these are strings with plain
 * accessors and no validation or conversion.
 */
package com.pribero.boqueen.bean;

public class DiffProductInfo {
    /**
     * The token is stored and returned as-is, with no masking or checks applied here.
     */
    private String user_token;
    private String realname;
    private String agent_name;
    private String amount;
    private String description;
    /**
     * The agent level is text, so ordering levels requires parsing them or comparing them by
     * equality.
     */
    private String agentlevel;
    private String create_time;
    /**
     * productid is a string id, compared with equals rather than numerically.
     */
    private String productid;
    private String goods_name;
    public String getAgent_name() {
        return agent_name;
    }

    public String getAgentlevel() {
        return agentlevel;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDescription() {
        return description;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getProductid() {
        return productid;
    }

    public String getRealname() {
        return realname;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public void setAgentlevel(String agentlevel) {
        this.agentlevel = agentlevel;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
}
