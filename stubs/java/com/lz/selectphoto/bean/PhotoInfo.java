// Stand-in for lz selectphoto (com.lz.selectphoto), not served by Maven Central: only the members this app calls.
package com.lz.selectphoto.bean;

/**
 * A photo entry as the app builds it from a path it got (picked, taken or cropped); it goes into
 * the same lists as {@link PhotoBean}.
 */
public class PhotoInfo extends PhotoBean {

    private static final long serialVersionUID = 1L;
}
