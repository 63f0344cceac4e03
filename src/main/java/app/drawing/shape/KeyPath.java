/*
 * Empty class with no fields or methods, passed through resolveKeyPath.
 */
package app.drawing.shape;

public class KeyPath {
}
