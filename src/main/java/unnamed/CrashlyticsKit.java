/*
 * A Kit with no members of its own beyond the context that Kit holds.
 */
package unnamed;

public final class CrashlyticsKit extends Kit {
}
