package app.drawing.shape;

/** Settings that fall back to a parent, where there is one. */
public class DefaultConfig implements Config {
    public final Config parent;

    public DefaultConfig(Config parent) {
        this.parent = parent;
    }
}
