/*
 * Holds fixed start and end values. Each createAnimation call returns a new, independent
 * BaseKeyframeAnimation between them.
 */
package app.drawing.shape;

public class AnimatableValue<K, A> {
  private final K startValue;
  private final K endValue;

  public AnimatableValue(K startValue, K endValue) {
    this.startValue = startValue;
    this.endValue = endValue;
  }

  public BaseKeyframeAnimation<K, A> createAnimation() {
    return new BaseKeyframeAnimation<>(startValue, endValue);
  }
}
