/*
 * Marker interface declaring nothing, used only as a type.
 */
package app.drawing.shape;

public interface ContentEntry {
}
