/*
 * AnimatableValue with both type parameters fixed to Float, as used for time remapping.
 */
package app.drawing.shape;

public class AnimatableFloatValue extends AnimatableValue<Float, Float> {
  public AnimatableFloatValue(Float startValue, Float endValue) {
    super(startValue, endValue);
  }
}
