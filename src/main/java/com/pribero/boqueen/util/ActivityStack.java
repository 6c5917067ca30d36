/*
 * Keeps one process-wide list of activities in push order, the last pushed being the top. Removal
 * and finishing go by identity or by class and drop every matching entry.
 */
package com.pribero.boqueen.util;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    private Stack<Activity> activities = new Stack<>();

    private static volatile ActivityStack instance;

    private ActivityStack() {
    }

    /**
     * Double-checked locking on a volatile field creates the single instance once, even if several
     * threads call at first.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Stepping i and size back after a removal rechecks the element shifted into slot i, so
        // removing A from [A, B, A] leaves [B].
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (activities.get(i) == activity) {
                activities.remove(i);
                i--;
                size--;
            }
        }
    }

    public void finishActivitiesOfClass(Class<? extends Activity> cls) {
        for (int i = 0, size = activities.size(); i < size; i++) {
            Activity act = activities.get(i);
            // Matches by canonical class name, so subclasses of cls are not finished.
            if (act.getClass().getCanonicalName().equals(cls.getCanonicalName())) {
                activities.remove(i);
                act.finish();
                i--;
                size--;
            }
        }
    }

    public Activity getTopActivity() {
        // Throws NoSuchElementException when the stack is empty.
        return activities.lastElement();
    }

    public void finishActivity(Activity activity) {
        for (int i = 0, size = activities.size(); i < size; i++) {
            Activity a = activities.get(i);
            if (a == activity) {
                activities.remove(i);
                a.finish();
                i--;
                size--;
            }
        }
    }

    public void clear() {
        // Does nothing; the stack is left unchanged
    }
}
