package unnamed;

/**
 * Computes an animated value at a fraction between a start and an end value.
 */
public interface Evaluator {
    Object evaluate(float fraction, Object startValue, Object endValue);
}
