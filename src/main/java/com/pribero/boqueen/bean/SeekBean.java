/*
 * Carries the state of a seek: an int position plus showTime and seekingfinished flags, defaulting
 * to 0 and false. It is Serializable with a fixed serialVersionUID and hands its text form to
 * BeanStringUtil.reflectToString.
 */
package com.pribero.boqueen.bean;

import com.pribero.boqueen.util.BeanStringUtil;

import java.io.Serializable;

public class SeekBean implements Serializable{
    /**
     * Keeping this value unchanged lets older serialized instances still be read after field
     * changes that serialization treats as compatible.
     */
    public static final long serialVersionUID = -316172390920775219L;
    private boolean showTime;
    private boolean seekingfinished;
    private int position;

    @Override
    public String toString() {
        return BeanStringUtil.reflectToString(this);
    }

    public int getPosition() {
        return position;
    }

    public boolean isSeekingfinished() {
        return seekingfinished;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSeekingfinished(boolean seekingfinished) {
        this.seekingfinished = seekingfinished;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }
}
