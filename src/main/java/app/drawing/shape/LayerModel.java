/*
 * Memberless interface acting only as a type tag.
 */
package app.drawing.shape;

public interface LayerModel {
}
