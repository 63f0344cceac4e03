/*
 * Declares no members; serves purely as a type name.
 */
package app.drawing.shape;

public interface EffectEntry {
}
