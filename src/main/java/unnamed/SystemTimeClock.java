/*
 * Supplies Clock with the system wall-clock time in milliseconds.
 */
package unnamed;

public final class SystemTimeClock implements Clock {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
