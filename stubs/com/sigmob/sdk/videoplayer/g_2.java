// Stand-in for an ad SDK video player: only its task type, which runs one job.
package com.sigmob.sdk.videoplayer;

public class g_2 {
  public interface a_2 {
    void run();
  }
}
