/*
 * Holds helpers that KnowledgePolicyTest calls before each test. One resets the download state;
 * the other walks from the main screen's home grid to the policy documents and returns only once
 * their list is filled.
 */
package com.pribero.boqueen;


import android.support.v7.widget.RecyclerView;

import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.main.tab.info.policy.PolicyDataActivity;


/** What the learning-centre screens' tests do beside Screens: opening the policy documents, forgetting downloads. */
final class KnowledgeScreens {
    private KnowledgeScreens() {
    }

    /** Opens the policy documents from the home grid and waits for them. */
    static PolicyDataActivity openPolicyData(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.home_category_recycler);
        // The second cell of the home grid is the one that leads to the policy documents.
        grid.getChildAt(1).performClick();
        PolicyDataActivity policy = Screens.next(main, PolicyDataActivity.class);
        RecyclerView list = policy.findViewById(R.id.recycler_view);
        // Three rows is the number of documents the backend seeds. Returning before they arrive
        // would leave callers reading an empty list.
        Screens.waitFor("documents", () -> list.getChildCount() == 3);
        return policy;
    }

    /**
     * Forgets the downloads of earlier tests, and the number of downloads at a time that one of them
     * set (the downloader lives as long as the process; a new one runs 3 at a time).
     */
    static void clearDownloads() {
        d.g.b.c_2.b().a(true);
        d.g.b.c_2.b().d().a(3);
    }
}
