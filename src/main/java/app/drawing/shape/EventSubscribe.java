package app.drawing.shape;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a public method of one argument to which EventBus hands the events of that type. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventSubscribe {
}
