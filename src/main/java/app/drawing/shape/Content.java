package app.drawing.shape;

import android.graphics.Path;

/** A content of a shape group that changes the paths of the shapes beside it. */
public interface Content {
    void apply(Path path);
}
