/*
 * Two callback forms: one with no data and one carrying a message string.
 */
package unnamed;

public interface ControllerCallback {
    void onEvent();

    void onEventWithMessage(String message);
}
