/*
 * Carries a command code and its payload. Both fields are mutable, so one instance can be reused
 * for several posts, as AudioDetailActivity does.
 */
package com.pribero.boqueen.bean.event;

/**
 * EventBus command to the audio player service. info depends on type: Boolean for a pause
 * toggle, Long milliseconds for a seek, String URL for a source switch.
 */
public class AudioEventBean {

    private Object info;
    private int type;

    /**
     * Sets only the code; info stays null until setInfo is called.
     */
    public AudioEventBean(int type) {
        this.type = type;
    }

    public Object getInfo() {
        return info;
    }

    public int getType() {
        return type;
    }

    public void setInfo(Object info) {
        this.info = info;
    }

    public void setType(int type) {
        this.type = type;
    }
}
