/*
 * Read-only contract for a group that acts both as content and as a layer model. It exposes the
 * group's flags, transform and blend mode, plus the masks, effects, mattes, layers and children it
 * holds.
 */
package app.drawing.shape;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

public interface ContentGroup extends ContentElement, Animatable, LayerModel {
   boolean isHidden();

   LightClassOriginKind getBlendMode();

   boolean hasEffects();

   Collection<LayerEntry> getMasks();

   Collection<EffectEntry> getEffects();

   boolean hasMasks();

   TransformModel getTransform();

   Collection<Effect> getAnimations();

   Collection<MatteModel> getMattes();

   boolean isInverted();

   Collection<LayerEntry> getLayers();

   Collection<ContentEntry> getContentModels();

   boolean isMatted();

   /**
    * Returns the same interface type, so groups can nest.
    */
   ContentGroup getContents();

   Collection<ChildEntry> getChildren();

   boolean isEnabled();
}
