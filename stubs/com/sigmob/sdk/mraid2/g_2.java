// Stand-in for an ad SDK pager: it keeps the page a change leads to; its task type runs one job.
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
