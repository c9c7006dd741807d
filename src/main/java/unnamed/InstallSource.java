package unnamed;

/**
 * Where the app was installed from, by its installer's package.
 */
public enum InstallSource {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    APP_STORE(3);

    public final int id;

    InstallSource(int id) {
        this.id = id;
    }

    public static InstallSource fromInstallerPackage(String installerPackageName) {
        if (installerPackageName == null) {
            return DEVELOPER;
        }
        return "com.android.vending".equals(installerPackageName) ? APP_STORE : USER_SIDELOAD;
    }
}
