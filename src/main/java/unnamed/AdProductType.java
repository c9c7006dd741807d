/*
 * Lists the four ad product kinds, including a separate OfferWallCredits kind.
 */
package unnamed;

public enum AdProductType {
    BrandConnect,
    OfferWall,
    Interstitial,
    OfferWallCredits
}
