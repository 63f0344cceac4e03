/*
 * Stand-in for an ad SDK pager: it keeps the page that a change leads to, and its task type runs
 * one piece of work.
 */
package com.sigmob.sdk.mraid2;

public class g_2 {
    public int currentPage;

    public void onPageChanged(int prev, int next) {
        currentPage = next;
    }

    public interface d {
        void run();
    }
}
