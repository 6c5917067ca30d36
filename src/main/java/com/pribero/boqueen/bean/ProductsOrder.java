/*
 * Pairs a product id with an int count in a Serializable value with plain accessors; an unset
 * number reads as 0 and an unset productid as null.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

public class ProductsOrder implements Serializable{

    private int number;
    private String productid;


    public int getNumber() {return number; }
    public String getProductid() {return productid; }

    public void setNumber(int number) {
        this.number = number; }
    public void setProductid(String productid) {
        this.productid = productid; }
}
