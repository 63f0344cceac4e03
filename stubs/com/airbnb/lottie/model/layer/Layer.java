// Stand-in for the animation renderer's layer model: what the app's layers read of it.
package com.airbnb.lottie.model.layer;

import app.drawing.shape.AnimatableFloatValue;

public class Layer {
  /**
   * Only two layer types exist in this stub; Lottie's own Layer.LayerType also has IMAGE, NULL,
   * SHAPE, TEXT and UNKNOWN.
   */
  public enum LayerType { PRE_COMP, SOLID }

  public enum MatteType { NONE, ADD, INVERT }

  private final long id;
  private final long parentId;
  public final LayerType layerType;
  public final String refId;
  private final MatteType matteType;
  public final boolean hasMasks;
  private final AnimatableFloatValue timeRemapping;

  public Layer(long id, long parentId, LayerType layerType, String refId, MatteType matteType, boolean hasMasks,
      AnimatableFloatValue timeRemapping) {
    this.id = id;
    this.parentId = parentId;
    this.layerType = layerType;
    this.refId = refId;
    this.matteType = matteType;
    this.hasMasks = hasMasks;
    this.timeRemapping = timeRemapping;
  }

  public long getId() {
    return id;
  }

  public long getParentId() {
    return parentId;
  }

  public MatteType getMatteType() {
    return matteType;
  }

  public AnimatableFloatValue getTimeRemapping() {
    return timeRemapping;
  }
}
