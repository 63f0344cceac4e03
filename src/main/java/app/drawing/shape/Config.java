/*
 * Empty configuration marker type; DefaultConfig is one implementation.
 */
package app.drawing.shape;

public interface Config {
}
