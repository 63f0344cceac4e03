package app.drawing.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.model.layer.Layer.LayerType;
import com.airbnb.lottie.model.layer.Layer.MatteType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CompositionLayerTest {
    private final List<String> calls = new ArrayList<>();
    private final LottieDrawable drawable = new LottieDrawable() {
        @Override
        public void invalidateSelf() {
            calls.add("invalidate");
        }
    };

    private static Layer model(long id, long parentId, MatteType matte, boolean masks) {
        return new Layer(id, parentId, LayerType.PRE_COMP, "empty", matte, masks, null);
    }

    private CompositionLayer composition(AnimatableFloatValue timeRemapping, Layer... models) {
        Layer root = new Layer(0, -1, LayerType.PRE_COMP, null, MatteType.NONE, false, timeRemapping);
        return new CompositionLayer(drawable, root, List.of(models), new CompositionParams(List.of(models), Map.of("empty", List.of())));
    }

    /** A child that records what its parent hands on. */
    private CompositionLayer child(String name, RectF bounds) {
        return new CompositionLayer(drawable, model(9, -1, MatteType.NONE, false), List.of(), new CompositionParams(List.of(), Map.of())) {
            @Override
            public void setProgress(float progress) {
                calls.add(name + " " + progress);
            }

            @Override
            public void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
                calls.add("draw " + name);
            }

            @Override
            public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
                outBounds.set(bounds);
            }

            @Override
            public void setOutlineMasksAndMattes(boolean outline) {
                calls.add("outline " + name);
            }
        };
    }

    @Test
    public void buildsTheTreeInModelOrderWithMattesAndParents() {
        Layer matte = model(1, -1, MatteType.NONE, false);
        Layer matted = model(2, 3, MatteType.ADD, false);
        Layer parent = model(3, -1, MatteType.NONE, false);
        CompositionLayer root = composition(null, matte, matted, parent, new Layer(4, 3, LayerType.SOLID, null, MatteType.NONE, false, null));
        assertEquals(2, root.layers.size());
        BaseLayer first = root.layers.get(0);
        assertSame(matted, first.getLayerModel());
        assertSame(matte, first.matteLayer.getLayerModel());
        assertSame(root.layers.get(1), first.parentLayer);
        assertSame(parent, root.layers.get(1).getLayerModel());
        assertNull(root.layers.get(1).parentLayer);
    }

    @Test
    public void childrenGetProgressDrawingAndBoundsBackToFront() {
        CompositionLayer root = composition(null);
        root.layers.addAll(List.of(child("top", new RectF(0, 0, 10, 10)), child("bottom", new RectF(5, 5, 20, 30))));
        root.setProgress(0.5f);
        root.drawLayer(new Canvas(), new Matrix(), 255);
        root.setOutlineMasksAndMattes(true);
        assertEquals(List.of("top 0.5", "bottom 0.5", "draw bottom", "draw top", "outline top", "outline bottom"), calls);
        RectF bounds = new RectF(-9, -9, -1, -1);
        root.getBounds(bounds, new Matrix(), true);
        assertEquals(new RectF(0, 0, 20, 30), bounds);
    }

    @Test
    public void timeRemappingAndItsCallbackGiveTheChildrenTheirProgress() {
        CompositionLayer root = composition(new AnimatableFloatValue(0f, 0.5f));
        root.layers.add(child("a", new RectF()));
        root.setProgress(1f);
        root.addValueCallback("time", new LottieValueCallback<>(0.25f));
        root.setProgress(1f);
        assertEquals(List.of("invalidate", "a 0.5", "invalidate", "a 0.25"), calls);
    }

    @Test
    public void matteAndMaskAnswersComeFromTheChildrenAndAreKept() {
        CompositionLayer plain = composition(null, model(1, -1, MatteType.NONE, false));
        assertFalse(plain.getHasMatteOnThisLayer() || plain.getHasMasksOnThisLayer());
        CompositionLayer root = composition(null);
        root.layers.add(composition(null, model(1, -1, MatteType.NONE, false), model(2, -1, MatteType.INVERT, false), model(5, -1, MatteType.NONE, true)));
        assertTrue(root.getHasMatteOnThisLayer() && root.getHasMasksOnThisLayer());
        root.layers.clear();
        assertTrue(root.getHasMatteOnThisLayer() && root.getHasMasksOnThisLayer());
    }

    @Test
    public void shapePathFollowsItsAnimationAndIsBuiltAgainOnlyAfterAChange() {
        Path start = new Path();
        start.addRect(0, 0, 10, 10, Path.Direction.CW);
        Path end = new Path();
        end.addRect(0, 0, 40, 40, Path.Direction.CW);
        BaseLayer layer = composition(null);
        ShapeContent shape = new ShapeContent(drawable, layer, new ShapeParams("s", false, new AnimatableValue<>(start, end)));
        shape.updateContents(List.of(path -> calls.add("apply")), List.of());
        RectF bounds = new RectF();
        shape.getPath().computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 10, 10), bounds);
        shape.getPath();
        layer.setProgress(1f);
        shape.getPath().computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 40, 40), bounds);
        assertEquals(List.of("invalidate", "apply", "invalidate", "apply"), calls);
        assertTrue(new ShapeContent(drawable, layer, new ShapeParams("h", true, new AnimatableValue<>(start, end))).getPath().isEmpty());
    }

    @Test
    public void evaluatorBlendsNumbersAndBridgeIsTrueOnlyForTrue() {
        KeyframeEvaluator evaluator = new KeyframeEvaluator();
        assertEquals(1f, (Float) evaluator.evaluate(0.25f, 0f, 4f), 1e-6);
        assertEquals(List.of("a", "b"), List.of(evaluator.evaluate(0.5f, "a", "b"), evaluator.evaluate(1f, "a", "b")));
        assertFalse(BooleanBridgeKt.isTrue(null) || BooleanBridgeKt.isTrue(new NativeBoolean(false)));
        assertTrue(BooleanBridgeKt.isTrue(new NativeBoolean(true)));
    }
}
