/*
 * Applies each stored content to the given path, in insertion order.
 */
package app.drawing.shape;

import android.graphics.Path;

import java.util.*;

public class ShapePath {
  final List<Content> contents = new ArrayList<>();

  public void apply(Path path) {
    contents.forEach(content -> content.apply(path));
  }
}
