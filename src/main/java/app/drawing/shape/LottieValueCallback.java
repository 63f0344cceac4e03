/*
 * Supplies a value that replaces an animation's computed value for as long as it is set.
 */
package app.drawing.shape;

public interface LottieValueCallback<T> {
  T getValue();
}
