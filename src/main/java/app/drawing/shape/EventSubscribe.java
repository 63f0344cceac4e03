/*
 * Marks subscriber methods. RUNTIME retention is what lets EventBus see the mark through
 * reflection.
 */
package app.drawing.shape;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventSubscribe {
}
