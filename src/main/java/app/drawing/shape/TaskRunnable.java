/*
 * Runnable that keeps the task given to its constructor for the natively implemented run method.
 */
package app.drawing.shape;

import com.sigmob.sdk.mraid2.g_2;

import io.github.milk.ProtobufUtils;

public final class TaskRunnable implements Runnable {
    static {
        ProtobufUtils.classes8Init1(174);
    }

    public final g_2.d task;

    public TaskRunnable(g_2.d task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.run();
    }
}
