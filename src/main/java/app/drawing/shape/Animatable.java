/*
 * Empty marker interface that declares no methods, so implementing it adds nothing.
 */
package app.drawing.shape;

public interface Animatable {
}
