/*
 * Settings request built through KitRequest, tagged with the secondary request kind.
 */
package unnamed;

public final class SecondarySettingsRequest extends KitRequest {

    public SecondarySettingsRequest(Kit kit, String protocolAndHostOverride, String url, RequestFactory requestFactory) {
        super(kit, protocolAndHostOverride, url, requestFactory, RequestKind.SECONDARY);
    }
}
