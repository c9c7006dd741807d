/*
 * Single-method source of the current time in milliseconds, returned as a long.
 */
package unnamed;

public interface Clock {
    long currentTimeMillis();
}
