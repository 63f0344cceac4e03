package app.drawing.shape;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/** The contents that change a shape's path, in order. */
public class ShapePath {
    final List<Content> contents = new ArrayList<>();

    public void apply(Path path) {
        contents.forEach(content -> content.apply(path));
    }
}
