/*
 * Persists an integer step count in shared preferences as a float scaled by 1.07 next to that
 * float's hash; getSteps unscales it, but resets the stored count to zero when the hash no longer
 * matches. addSteps reads through getSteps and writes through setSteps, so it passes the same
 * check.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class StepStore {
    // Steps are stored scaled together with the hash of the stored value as a tamper check.
    public static void setSteps(Context context, int numsteps) {
        SharedPreferences.Editor editor = context.getSharedPreferences("preferences", 0).edit();
        Float stepsFloat = Float.valueOf(((float) numsteps) * 1.07f);
        editor.putFloat("steps", stepsFloat.floatValue());
        editor.putInt("ids", stepsFloat.hashCode());
        editor.apply();
    }

    public static void addSteps(Context context, int numsteps) {
        setSteps(context, getSteps(context) + numsteps);
    }

    public static int getSteps(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("preferences", 0);
        Float stepsFloat = Float.valueOf(prefs.getFloat("steps", 0.0f));
        // A mismatch is ignored for stored values of 10 or less; e.g. 9 steps stored as 9.63 are
        // returned without a matching hash, while 10 steps stored as 10.7 are reset.
        if (prefs.getInt("ids", 0) != stepsFloat.hashCode() && stepsFloat.floatValue() > 10.0f) {
            setSteps(context, 0);
            return 0;
        } else {
            // The cast truncates the unscaled float toward zero.
            return (int) (stepsFloat.floatValue() / 1.07f);
        }
    }

    public static String getUsername(Context context) {
        // Returns an empty string when no username has been saved.
        return context.getSharedPreferences("preferences", 0).getString("username", "");
    }
}
