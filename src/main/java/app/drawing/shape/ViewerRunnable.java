/*
 * Runnable that keeps the task given to its constructor for the natively implemented run method.
 */
package app.drawing.shape;

import com.sigmob.sdk.videoplayer.g_2;

import io.github.milk.ProtobufUtils;

public final class ViewerRunnable implements Runnable {
    static {
        ProtobufUtils.classes8Init1(318);
    }

    public final g_2.a_2 task;

    public ViewerRunnable(g_2.a_2 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.run();
    }
}
