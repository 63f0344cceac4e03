/*
 * Empty interface; implementing it requires no methods at all.
 */
package app.drawing.shape;

public interface Effect {
}
