/*
 * Callback with one no-argument method, run when an action completes.
 */
package unnamed;

public interface ActionCallback {

    void onComplete();
}
