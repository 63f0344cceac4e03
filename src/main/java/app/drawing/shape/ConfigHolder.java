/*
 * Holds one shared default Config, a DefaultConfig built with null.
 */
package app.drawing.shape;

public final class ConfigHolder {
    public static final Config DEFAULT = new DefaultConfig(null);
}
