/*
 * EventsSender calls this on the main thread with whether the post got HTTP 200.
 */
package unnamed;

public interface EventsSenderListener {
    void onEventsSenderResult(boolean isSuccess);
}
