package app.drawing.shape;

/** A path to content in the layer tree; layers pass it on to their children. */
public class KeyPath {
}
