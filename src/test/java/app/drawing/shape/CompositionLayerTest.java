/*
 * Robolectric tests for CompositionLayer and ShapeContent. They use a drawable that logs each
 * invalidateSelf into calls, so redraws and child callbacks can be checked in one ordered list.
 */
package app.drawing.shape;

import static org.junit.Assert.*;

import android.graphics.*;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.model.layer.Layer.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class CompositionLayerTest {
  private final List<String> calls = new ArrayList<>();
  private final LottieDrawable drawable = new LottieDrawable() {
    @Override
    public void invalidateSelf() {
      calls.add("invalidate");
    }
  };

  private CompositionLayer composition(AnimatableFloatValue timeRemapping, Layer... models) {
    // The root is a precomp with id 0 and parent -1. Only its time remapping changes between
    // tests.
    Layer root = new Layer(0, -1, LayerType.PRE_COMP, "", MatteType.NONE, false, timeRemapping);
    return new CompositionLayer(drawable, root, List.of(models), new CompositionParams(List.of(models), Map.of()));
  }

  @Test
  public void buildsTheTreeWithMattesAndParentsAndPassesProgressAndDrawingOn() {
    // Layer 1 is a plain precomp that serves as layer 2's matte. Layer 2 has parent 3 and matte
    // type ADD. Layer 3 carries the true flag, and the SOLID layer 4 also names parent 3.
    Layer matte = new Layer(1, -1, LayerType.PRE_COMP, "", MatteType.NONE, false, null);
    Layer matted = new Layer(2, 3, LayerType.PRE_COMP, "", MatteType.ADD, false, null);
    Layer parent = new Layer(3, -1, LayerType.PRE_COMP, "", MatteType.NONE, true, null);
    CompositionLayer root = composition(new AnimatableFloatValue(0f, 1f), matte, matted, parent,
        new Layer(4, 3, LayerType.SOLID, "", MatteType.NONE, false, null));
    // The first two children are layers 2 and 3. Layer 1 appears only as layer 2's matte.
    assertEquals(List.of(matted, parent), List.of(root.layers.get(0).getLayerModel(), root.layers.get(1).getLayerModel()));
    assertSame(matte, root.layers.get(0).matteLayer.getLayerModel());
    // Layer 2 names 3 as its parent, so its parentLayer is the child built for layer 3.
    assertSame(root.layers.get(1), root.layers.get(0).parentLayer);
    // Both flags hold for the full tree with time remapping, and neither holds for a single plain
    // child without it.
    assertTrue(root.getHasMatteOnThisLayer() && root.getHasMasksOnThisLayer());
    assertFalse(composition(null, matte).getHasMatteOnThisLayer() || composition(null, matte).getHasMasksOnThisLayer());

    for (String name : List.of("a", "b")) {
      // Two extra children log their progress and draw calls by name instead of doing real work.
      root.layers.add(new CompositionLayer(drawable, matte, List.of(), new CompositionParams(List.of(), Map.of())) {
        @Override
        public void setProgress(float progress) {
          calls.add(name + progress);
        }

        @Override
        public void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
          calls.add("draw " + name);
        }
      });
    }
    // Expected log: the first setProgress invalidates once and passes 0.5 to a and b. Once the
    // time callback returns 0.25, the second call invalidates and passes 0.25 instead. Drawing
    // then visits the last-added child first.
    root.setProgress(0.5f);
    root.addValueCallback("time", () -> 0.25f);
    root.setProgress(0.5f);
    root.drawLayer(new Canvas(), new Matrix(), 255);
    assertEquals(List.of("invalidate", "a0.5", "b0.5", "invalidate", "a0.25", "b0.25", "draw b", "draw a"), calls);
  }

  @Test
  public void shapePathFollowsItsAnimationAndIsBuiltAgainOnlyAfterAChange() {
    Path start = new Path();
    start.addRect(0, 0, 10, 10, Path.Direction.CW);
    Path end = new Path();
    end.addRect(0, 0, 40, 40, Path.Direction.CW);
    BaseLayer layer = composition(null);
    // The layer's progress drives the shape's path animation from the 10-unit square to the
    // 40-unit square.
    ShapeContent shape = new ShapeContent(drawable, layer, new ShapeParams("s", false, new AnimatableValue<>(start, end)));
    RectF bounds = new RectF();
    // This content records the right edge of the path it is applied to.
    shape.updateContents(List.of(path -> {
      path.computeBounds(bounds, true);
      calls.add("apply " + bounds.right);
    }), List.of());
    // Two reads at the same progress apply the content only once. Moving to progress 1 triggers an
    // invalidate and one more apply, with the right edge going from 10.0 to 40.0.
    shape.getPath();
    shape.getPath();
    layer.setProgress(1f);
    shape.getPath();
    assertEquals(List.of("invalidate", "apply 10.0", "invalidate", "apply 40.0"), calls);
    // A hidden shape's path is empty whatever its animation holds.
    assertTrue(new ShapeContent(drawable, layer, new ShapeParams("h", true, new AnimatableValue<>(start, start))).getPath().isEmpty());
  }
}
