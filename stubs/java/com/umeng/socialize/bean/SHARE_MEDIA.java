// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by Maven Central: only the members this app calls.
package com.umeng.socialize.bean;

/** Share targets: WeChat friends and WeChat moments. */
public enum SHARE_MEDIA {
    /**
     * Only the two WeChat targets exist in this stub; the SDK's enum lists many more platforms.
     */
    WEIXIN,
    WEIXIN_CIRCLE
}
