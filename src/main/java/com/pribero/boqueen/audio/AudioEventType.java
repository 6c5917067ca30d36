package com.pribero.boqueen.audio;

/**
 * 封装事件列表
 */
public class AudioEventType {
    // audio start
    public static final int EVENT_START = 0x1001;
    // occur an error
    public static final int EVENT_ERROR = 0x1002;
    // reserved
    public static final int EVENT_RESERVED_A = 0x1003;
    // audio complete(play over)
    public static final int EVENT_COMPLETE = 0x1004;
    // audio prepared
    public static final int EVENT_PREPARED = 0x1009;
    // toggle pause / resume
    public static final int EVENT_PAUSE_TOGGLE = 0x1005;
    // switch source
    public static final int EVENT_SWITCH_SOURCE = 0x1006;
    // reserved
    public static final int EVENT_RESERVED_B = 0x1007;
    // seek to progress
    public static final int EVENT_SEEK = 0x1008;
    // progress update
    public static final int EVENT_PROGRESS = 0x1010;
    // restart when has error
    public static final int EVENT_RESTART = 0x1011;
    // sync status
    public static final int EVENT_SYNC = 0x1012;
    // close
    public static final int EVENT_CLOSE = 0x1013;
}
