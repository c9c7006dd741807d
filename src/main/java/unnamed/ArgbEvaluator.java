/*
 * Interpolates between two packed ARGB colours, boxed as Integer, by moving each 8-bit channel
 * linearly by the fraction and repacking the four channels into one int.
 */
package unnamed;

public final class ArgbEvaluator implements Evaluator {
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = ((Integer) startValue).intValue();
        int startA = (startInt >> 24) & 255;
        int startR = (startInt >> 16) & 255;
        int startG = (startInt >> 8) & 255;
        int startB = startInt & 255;
        int endInt = ((Integer) endValue).intValue();
        // Per channel the result is start + (int)((end - start) * fraction), truncated toward
        // zero; e.g. alpha 0 to 255 at fraction 0.5 gives 0 + (int)127.5 = 127.
        return ((startA + (int) (((float) (((endInt >> 24) & 255) - startA)) * fraction)) << 24) | ((startR + (int) (((float) (((endInt >> 16) & 255) - startR)) * fraction)) << 16) | ((startG + (int) (((float) (((endInt >> 8) & 255) - startG)) * fraction)) << 8) | (startB + (int) (((float) ((endInt & 255) - startB)) * fraction));
    }
}
