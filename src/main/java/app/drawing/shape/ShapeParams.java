/*
 * Immutable description of one shape: its name, a hidden flag and the animated path it follows.
 * The tests show that a hidden shape yields an empty path.
 */
package app.drawing.shape;

import android.graphics.Path;

public class ShapeParams {
  private final String name;
  private final boolean hidden;
  private final AnimatableValue<Path, Path> shapePath;

  public ShapeParams(String name, boolean hidden, AnimatableValue<Path, Path> shapePath) {
    this.name = name;
    this.hidden = hidden;
    this.shapePath = shapePath;
  }

  public String getName() {
    return name;
  }

  public boolean isHidden() {
    return hidden;
  }

  public AnimatableValue<Path, Path> getShapePath() {
    return shapePath;
  }
}
