/*
 * A Config whose only state is a link to its parent Config.
 */
package app.drawing.shape;

public class DefaultConfig implements Config {
  public final Config parent;

  public DefaultConfig(Config parent) {
    this.parent = parent;
  }
}
