/*
 * Marker interface with no members, so it imposes no contract.
 */
package app.drawing.shape;

public interface ContentElement {
}
