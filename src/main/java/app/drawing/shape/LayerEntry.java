/*
 * Marker interface; declares no methods for implementers to supply.
 */
package app.drawing.shape;

public interface LayerEntry {
}
