// Stand-in for lz selectphoto (com.lz.selectphoto), not served by Maven Central: only the members this app calls.
package com.lz.selectphoto.bean;

import java.io.Serializable;

/**
 * A picked photo: the path of its file.
 */
public class PhotoBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
