// Stand-in for a protection runtime's class-load hook: the natives have Java bodies, so it does nothing.
package io.github.milk;

public final class ProtobufUtils {
  public static void classes3Init1(int index) {
  }

  public static void classes5Init1(int index) {
  }

  public static void classes7Init1(int index) {
  }

  public static void classes8Init1(int index) {
  }

  public static void classes11Init1(int index) {
  }
}
