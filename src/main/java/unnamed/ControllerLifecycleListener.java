/*
 * Receives five lifecycle events: start, stop, destroy, resume and pause.
 */
package unnamed;

public interface ControllerLifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();

    void onResume();

    void onPause();
}
