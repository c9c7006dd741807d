/*
 * Settings request built through KitRequest, tagged with the primary request kind.
 */
package unnamed;

public final class PrimarySettingsRequest extends KitRequest {

    public PrimarySettingsRequest(Kit kit, String protocolAndHostOverride, String url, RequestFactory requestFactory) {
        super(kit, protocolAndHostOverride, url, requestFactory, RequestKind.PRIMARY);
    }
}
