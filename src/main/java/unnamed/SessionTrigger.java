/*
 * Two session triggers: launched and backFromBG.
 */
package unnamed;

public enum SessionTrigger {
	launched, backFromBG
}
