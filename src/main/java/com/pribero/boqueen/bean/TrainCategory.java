/*
 * Pairs a category id with its display name, both null until set. Any field added here must be
 * serializable too, or serializing the list fails.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

/**
 * A training category. Serializable: lists of them travel as the "train_category" extra.
 */
public class TrainCategory implements Serializable {

    private String category_name;
    private String id;

    public String getCategory_name() {
        return category_name;
    }

    public String getId() {
        return id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
