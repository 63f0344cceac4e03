/*
 * Empty interface with no members, so it carries no behaviour.
 */
package app.drawing.shape;

public interface MatteModel {
}
