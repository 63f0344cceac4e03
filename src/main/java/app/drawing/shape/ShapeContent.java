/*
 * Wraps one animated shape path for a layer. The constructor builds a keyframe animation from the
 * shape parameters, hands it to the owning layer and subscribes to its updates. Path building,
 * invalidation and content updates are native methods working on the shared path, pathData and
 * dirty fields.
 */
package app.drawing.shape;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

import io.github.milk.ProtobufUtils;

import java.util.List;

public class ShapeContent implements ContentModel, BaseKeyframeAnimation.AnimationListener
{
    static {
        ProtobufUtils.classes5Init1(657);
    }

    public final LottieDrawable drawable;
    public final Path path = new Path();
    public final BaseKeyframeAnimation<?, Path> shapeAnimation;
    public final boolean hidden;
    public boolean dirty;
    public ShapePath pathData = new ShapePath();

    public ShapeContent(LottieDrawable drawable, BaseLayer layer, ShapeParams shapeParams) {
        shapeParams.getName();
        hidden = shapeParams.isHidden();
        this.drawable = drawable;
        shapeAnimation = shapeParams.getShapePath().createAnimation();
        // The animation is registered with the layer before this object subscribes to it, so value
        // changes on it reach onValueChanged here.
        layer.addAnimation(shapeAnimation);
        shapeAnimation.addUpdateListener(this);
    }

    @Override
    public Path getPath() {
        if (!dirty && !path.isEmpty()) {
            return path;
        }
        path.reset();
        if (!hidden) {
            path.set(shapeAnimation.getValue());
            pathData.apply(path);
        }
        dirty = false;
        return path;
    }

    @Override
    public void updateContents(List<Content> list, List<Content> list2) {
        pathData = new ShapePath();
        pathData.contents.addAll(list);
        invalidate();
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    public final void invalidate() {
        dirty = true;
        drawable.invalidateSelf();
    }
}
