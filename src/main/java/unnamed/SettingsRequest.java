/*
 * Holds, as one immutable value, the device, OS, install, package and build details sent to the
 * settings service. The constructor sets every field once, in the order of its parameters, with no
 * checks, so null strings pass through unchanged. installSource is the only primitive field.
 */
package unnamed;

/**
 * What the settings service is told of the app, the device and the build.
 */
public final class SettingsRequest {
    public final String deviceId;
    public final String modelName;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    public final String installIdentifier;
    public final String packageName;
    public final String developerToken;
    public final String instanceIdentifier;
    public final String iconHash;
    public final String appIdentifier;
    public final int installSource;
    public final String buildVersion;

    /**
     * Eleven of the twelve parameters are Strings and are matched by position, so swapping two of
     * them still compiles; keep call sites in field order.
     */
    public SettingsRequest(String deviceId, String modelName, String osBuildVersion, String osDisplayVersion,
            String installIdentifier, String packageName, String developerToken, String instanceIdentifier,
            String iconHash, String appIdentifier, int installSource, String buildVersion) {
        this.deviceId = deviceId;
        this.modelName = modelName;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.installIdentifier = installIdentifier;
        this.packageName = packageName;
        this.developerToken = developerToken;
        this.instanceIdentifier = instanceIdentifier;
        this.iconHash = iconHash;
        this.appIdentifier = appIdentifier;
        this.installSource = installSource;
        this.buildVersion = buildVersion;
    }
}
