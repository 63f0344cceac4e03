/*
 * Empty marker interface declaring no methods.
 */
package app.drawing.shape;

public interface TransformModel {
}
