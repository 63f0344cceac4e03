/*
 * Layer that owns and drives a list of child layers built from layer models. The constructor may
 * set up a time-remapping animation. It builds children back to front so matte pairs can be
 * linked, keeps the drawable ones in layers in model order, and then resolves parent links through
 * an id map. Drawing, bounds, progress, mask and matte queries, callbacks and key-path resolution
 * are native.
 */
package app.drawing.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import io.github.milk.ProtobufUtils;

import java.util.ArrayList;
import java.util.List;

public class CompositionLayer extends BaseLayer {
    public final List<BaseLayer> layers = new ArrayList<>();
    public final RectF rect = new RectF();
    public final RectF newClipRect = new RectF();
    public Paint layerPaint = new Paint();
    @Nullable
    public Boolean hasMatteOnThisLayer;
    @Nullable
    public BaseKeyframeAnimation<Float, Float> timeRemapping;
    @Nullable
    public Boolean hasMasksOnThisLayer;

    static {
        ProtobufUtils.classes5Init1(117);
    }

    public CompositionLayer(LottieDrawable lottieDrawable, Layer layerModel, List<Layer> layerModels, CompositionParams lottieComposition) {
        super(lottieDrawable, layerModel);
        AnimatableFloatValue timeRemappingValue = layerModel.getTimeRemapping();
        // Time remapping is optional, and the field is left null when the model has none.
        if (timeRemappingValue != null) {
            addAnimation(timeRemapping = timeRemappingValue.createAnimation());
            timeRemapping.addUpdateListener(this);
        } else {
            timeRemapping = null;
        }
        // Sized from the composition's total layer count. It maps each built layer's model id to
        // the layer for the parent pass below.
        LongSparseArray<BaseLayer> layerMap = new LongSparseArray<>(lottieComposition.getLayers().size());
        // Walk the models back to front; a layer with an ADD or INVERT matte takes the next built layer as its matte
        BaseLayer mattedLayer = null;
        for (int i = layerModels.size() - 1; i >= 0; i--) {
            Layer lm = layerModels.get(i);
            BaseLayer layer = BaseLayer.forModel(lm, lottieDrawable, lottieComposition);
            // A null from forModel skips the model entirely, so it is not mapped, not listed and
            // never used as a matte.
            if (layer == null) {
                continue;
            }
            layerMap.put(layer.getLayerModel().getId(), layer);
            // A pending matted layer takes this layer as its matte, and the matte is kept out of
            // layers. For example, with models [M, C] where C has an ADD matte, i=1 lists C and
            // marks it pending. Then i=0 builds M, sets it as C's matte and clears pending, which
            // leaves layers as [C].
            if (mattedLayer != null) {
                mattedLayer.setMatteLayer(layer);
                mattedLayer = null;
            } else {
                // Inserting at index 0 while walking backward keeps layers in the same order as
                // the models.
                layers.add(0, layer);
                switch (lm.getMatteType()) {
                    case ADD:
                    case INVERT:
                        mattedLayer = layer;
                        break;
                    default:
                        break;
                }
            }
        }
        // Link every layer to its parent by id
        for (int i = 0; i < layerMap.size(); i++) {
            BaseLayer layer = layerMap.get(layerMap.keyAt(i));
            if (layer != null) {
                // Layers whose parent id has no built layer keep no parent. Mattes are in the map
                // too, so they can serve as parents.
                BaseLayer parentLayer = layerMap.get(layer.getLayerModel().getParentId());
                if (parentLayer != null) {
                    layer.setParentLayer(parentLayer);
                }
            }
        }
    }

    @Override
    public void setOutlineMasksAndMattes(boolean outline) {
        layers.forEach(layer -> layer.setOutlineMasksAndMattes(outline));
    }

    @Override
    public void setProgress(float progress) {
        super.setProgress(progress);
        float childProgress = timeRemapping != null ? timeRemapping.getValue() : progress;
        layers.forEach(layer -> layer.setProgress(childProgress));
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
        canvas.save();
        for (int i = layers.size() - 1; i >= 0; i--) {
            layers.get(i).drawLayer(canvas, matrix, alpha);
        }
        canvas.restore();
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.setEmpty();
        for (BaseLayer layer : layers) {
            rect.setEmpty();
            layer.getBounds(rect, parentMatrix, applyParents);
            outBounds.union(rect);
        }
    }

    public boolean getHasMatteOnThisLayer() {
        if (hasMatteOnThisLayer == null) {
            hasMatteOnThisLayer = layers.stream().anyMatch(layer -> layer.matteLayer != null
                    || layer instanceof CompositionLayer && ((CompositionLayer) layer).getHasMatteOnThisLayer());
        }
        return hasMatteOnThisLayer;
    }

    public boolean getHasMasksOnThisLayer() {
        if (hasMasksOnThisLayer == null) {
            hasMasksOnThisLayer = layers.stream().anyMatch(layer -> layer.layerModel.hasMasks
                    || layer instanceof CompositionLayer && ((CompositionLayer) layer).getHasMasksOnThisLayer());
        }
        return hasMasksOnThisLayer;
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        if (timeRemapping != null) {
            timeRemapping.setValueCallback((LottieValueCallback<Float>) callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        layers.forEach(layer -> layer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath));
    }
}
