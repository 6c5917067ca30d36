/*
 * Directory entry that groups items of type T under a name and a path, with an optional root path.
 * Equality and hashing use the path only, so two directories with the same path are equal whatever
 * their names or items.
 */
package com.pribero.boqueen.ui.file.bean;

import java.util.ArrayList;
import java.util.List;

public class FileDirectory<T> {
    private String name, path, rootPath;

    /**
     * Starts as an empty list so addItem works without setItems. setItems replaces it with the
     * caller's list, which getItems then returns directly and addItem appends to.
     */
    private List<T> items = new ArrayList<>();

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public String getRootPath() {
        return rootPath;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileDirectory)) {
            return false;
        }
        FileDirectory fileDirectory = (FileDirectory) obj;
        return path.equals(fileDirectory.path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    public List<T> getItems() {
        return items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void addItem(T t) {
        this.items.add(t);
    }
}
