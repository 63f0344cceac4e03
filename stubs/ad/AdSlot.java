// Stand-in for an ad service (not rebuilt, no network): fills a slot with a plain "Ad" view.
package ad;

import android.view.ViewGroup;
import android.widget.TextView;

public final class AdSlot {
  public static void fill(ViewGroup container) {
    TextView ad = new TextView(container.getContext());
    ad.setText("Ad");
    container.removeAllViews();
    container.addView(ad);
  }
}
