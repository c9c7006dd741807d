/*
 * Interpolates linearly between two numbers as floats, returning start + (end - start) * fraction
 * boxed as Float; e.g. 2 to 6 at 0.25 gives 3.0.
 */
package unnamed;

public final class FloatEvaluator implements Evaluator {
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float startFloat = ((Number) startValue).floatValue();
        return Float.valueOf(startFloat + ((((Number) endValue).floatValue() - startFloat) * fraction));
    }
}
