// Stand-in for the JPush SDK (cn.jpush.android.api), not served by Maven Central: only the members this app calls.
package cn.jpush.android.api;

import java.util.Set;

/** Answer to a tag/alias request: response code 0 means success. */
public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
