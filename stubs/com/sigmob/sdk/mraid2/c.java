// Stand-in for an ad SDK class: only the page-change listener type that the app implements.
package com.sigmob.sdk.mraid2;

public class c {
  public interface c_2 {
    void onPageChanged(g_2 pager, int prev, int next);
  }
}
