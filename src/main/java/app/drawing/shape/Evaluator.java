/*
 * Returns the value at a fraction between two endpoints. It is untyped, so one evaluator can serve
 * any value type.
 */
package app.drawing.shape;

public interface Evaluator {
  Object evaluate(float fraction, Object startValue, Object endValue);
}
