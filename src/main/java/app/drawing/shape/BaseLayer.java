/*
 * Base for animated drawing layers. Each layer holds its model, the drawable it redraws and its
 * animations, plus optional matte and parent layers. setProgress pushes one value into every
 * registered animation. Because a layer is itself an animation listener, a value change leads to
 * invalidateSelf on the drawable. The forModel factory builds layers only for precomposition
 * models, taking their children from the composition's precomps by reference id.
 */
package app.drawing.shape;

import android.graphics.*;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.*;

public abstract class BaseLayer implements BaseKeyframeAnimation.AnimationListener {
  final LottieDrawable lottieDrawable;
  final Layer layerModel;
  final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();
  BaseLayer matteLayer;
  BaseLayer parentLayer;

  public static BaseLayer forModel(Layer layerModel, LottieDrawable drawable, CompositionParams composition) {
    // Every non-precomp layer type yields null, so callers must skip null results.
    if (layerModel.layerType != Layer.LayerType.PRE_COMP) {
      return null;
    }
    // A refId that is absent from precomps gives an empty child list rather than null.
    return new CompositionLayer(drawable, layerModel, composition.precomps.getOrDefault(layerModel.refId, List.of()), composition);
  }

  public BaseLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    this.lottieDrawable = lottieDrawable;
    this.layerModel = layerModel;
  }

  /**
   * Adding an animation does not subscribe this layer to it. Redraws on change need a separate
   * addUpdateListener call.
   */
  public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
    animations.add(animation);
  }

  public Layer getLayerModel() {
    return layerModel;
  }

  public void setMatteLayer(BaseLayer matteLayer) {
    this.matteLayer = matteLayer;
  }

  public void setParentLayer(BaseLayer parentLayer) {
    this.parentLayer = parentLayer;
  }

  public void setProgress(float progress) {
    animations.forEach(animation -> animation.setProgress(progress));
  }

  @Override
  public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  public abstract void setOutlineMasksAndMattes(boolean outline);

  public abstract void drawLayer(Canvas canvas, Matrix matrix, int alpha);

  public abstract void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);

  public abstract <T> void addValueCallback(T property, LottieValueCallback<T> callback);

  public abstract void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);
}
