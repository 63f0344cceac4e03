package app.drawing.shape;

import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A composition: its layer models, and those of each precomposition by reference id. */
public class CompositionParams {
    private final List<Layer> layers;
    private final Map<String, List<Layer>> precomps;

    public CompositionParams(List<Layer> layers, Map<String, List<Layer>> precomps) {
        this.layers = layers;
        this.precomps = precomps;
    }

    public List<Layer> getLayers() {
        return layers;
    }

    public List<Layer> getPrecomp(String refId) {
        return precomps.getOrDefault(refId, Collections.emptyList());
    }
}
