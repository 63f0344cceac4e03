/*
 * A piece that writes its geometry into a shared Path passed to apply.
 */
package app.drawing.shape;

import android.graphics.Path;

public interface Content {
  void apply(Path path);
}
