/*
 * Evaluator whose interpolation between a start and end value at a fraction runs natively.
 */
package app.drawing.shape;

import io.github.milk.ProtobufUtils;

public class KeyframeEvaluator implements Evaluator {
    static {
        ProtobufUtils.classes7Init1(117);
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        if (startValue instanceof Number && endValue instanceof Number) {
            float start = ((Number) startValue).floatValue();
            return start + fraction * (((Number) endValue).floatValue() - start);
        }
        return fraction < 1f ? startValue : endValue;
    }
}
