// Stand-in for the PageTracker page-analytics agent, not served by Maven Central: only the members this app calls.
package track.page.agent;

import android.content.Context;

/**
 * Analytics stand-in: nothing is sent anywhere; it only remembers which page is in front, the way
 * the agent tracks page visits between onResume and onPause.
 */
public class PageTracker {

    private static String currentPage;

    private PageTracker() {
    }

    public static synchronized void onResume(Context context) {
        currentPage = context.getClass().getName();
    }

    public static synchronized void onPause(Context context) {
        if (context.getClass().getName().equals(currentPage)) {
            currentPage = null;
        }
    }
}
