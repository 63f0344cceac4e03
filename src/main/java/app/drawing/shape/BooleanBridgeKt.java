/*
 * Static helper that exposes the native truth test of a NativeBoolean through a plain Java method.
 */
package app.drawing.shape;

import io.github.milk.ProtobufUtils;

public final class BooleanBridgeKt {
  static {
    ProtobufUtils.classes11Init1(1457);
  }

  public static final boolean nativeIsTrue(NativeBoolean object) {
    return object != null && object.value;
  }

  public static final boolean isTrue(NativeBoolean value) {
    return nativeIsTrue(value);
  }
}
