/*
 * Bundles a composition's top-level layer models with its precompositions keyed by reference id.
 * forModel reads precomps directly to find a precomp's children.
 */
package app.drawing.shape;

import com.airbnb.lottie.model.layer.Layer;

import java.util.*;

public class CompositionParams {
  private final List<Layer> layers;
  public final Map<String, List<Layer>> precomps;

  public CompositionParams(List<Layer> layers, Map<String, List<Layer>> precomps) {
    this.layers = layers;
    this.precomps = precomps;
  }

  public List<Layer> getLayers() {
    return layers;
  }
}
