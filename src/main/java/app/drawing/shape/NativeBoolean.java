/*
 * Immutable holder for a single boolean value set at construction.
 */
package app.drawing.shape;

public final class NativeBoolean {
  public final boolean value;

  public NativeBoolean(boolean value) {
    this.value = value;
  }
}
