/*
 * Empty marker interface with no members.
 */
package app.drawing.shape;

public interface ChildEntry {
}
