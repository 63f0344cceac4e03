/*
 * Stateless singleton listener that receives page-change callbacks with the previous and next
 * values. The single instance is created in the static block after the class setup call.
 */
package app.drawing.shape;

import com.sigmob.sdk.mraid2.c;
import com.sigmob.sdk.mraid2.g_2;

import io.github.milk.ProtobufUtils;

public final class PageChangeHandler implements c.c_2 {
    public static final PageChangeHandler INSTANCE;

    static {
        ProtobufUtils.classes8Init1(298);

        INSTANCE = new PageChangeHandler();
    }

    @Override
    public final void onPageChanged(g_2 pager, int prev, int next) {
        pager.onPageChanged(prev, next);
    }
}
