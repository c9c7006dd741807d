/*
 * Two visibility states: Display and Gone.
 */
package unnamed;

public enum VisibilityMode {
    Display,
    Gone
}
