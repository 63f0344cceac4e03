/*
 * Tracks a progress fraction between two fixed values and tells every listener each time progress
 * is set. A read returns the callback's value whenever a callback is set, so progress is ignored.
 * Otherwise the keyframe evaluator interpolates at the current progress.
 */
package app.drawing.shape;

import java.util.*;

public class BaseKeyframeAnimation<K, A> {
  public interface AnimationListener {
    void onValueChanged();
  }

  private final List<AnimationListener> listeners = new ArrayList<>();
  private final Evaluator evaluator = new KeyframeEvaluator();
  private final K startValue;
  private final K endValue;
  private float progress;
  private LottieValueCallback<A> valueCallback;

  public BaseKeyframeAnimation(K startValue, K endValue) {
    this.startValue = startValue;
    this.endValue = endValue;
  }

  public void addUpdateListener(AnimationListener listener) {
    listeners.add(listener);
  }

  public void setProgress(float progress) {
    this.progress = progress;
    // Listeners fire on every call, even if the same progress is set twice.
    listeners.forEach(AnimationListener::onValueChanged);
  }

  public A getValue() {
    // The cast is unchecked: the evaluator's Object result is trusted to be of type A.
    return valueCallback != null ? valueCallback.getValue() : (A) evaluator.evaluate(progress, startValue, endValue);
  }

  public void setValueCallback(LottieValueCallback<A> valueCallback) {
    this.valueCallback = valueCallback;
  }
}
