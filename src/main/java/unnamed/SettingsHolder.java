/*
 * Owns the process-wide settings state: init assembles a settings request and controller once,
 * loadCachedSettings and refreshSettings pull settings through that controller, and readers either
 * poll with getSetting or block in awaitSettings. The latest result sits in an AtomicReference,
 * and a one-shot latch releases waiters on the first store. init must run before either load
 * method, since both dereference the controller it creates.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import io.fabric.sdk.android.Fabric;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class SettingsHolder {
    private SettingsSource controller;
    private final AtomicReference<SettingsData> settingsRef = new AtomicReference<>();
    private final CountDownLatch settingsLatch = new CountDownLatch(1);
    private boolean initialized = false;

    SettingsHolder() {}

    public final synchronized SettingsHolder init(Kit kit, IdManager idManager, RequestFactory requestFactory, String appIdentifier, String appIconHashOrNull, String fontsUrl) {
        // Only the first init call builds anything; later calls return at once, even with
        // different arguments.
        if (!this.initialized) {
            if (this.controller == null) {
                Context context = kit.context;
                String appId = idManager.appId;
                new DeviceIdResolver();
                String deviceId = DeviceIdResolver.resolve(context);
                String installerPackageName = idManager.getInstallerPackageName();
                SystemTimeClock clock = new SystemTimeClock();
                JsonSettingsParser settingsParser = new JsonSettingsParser();
                SettingsFileCache settingsCache = new SettingsFileCache(kit);
                String buildVersion = CommonUtils.getBuildVersion(context);
                // appId fills the %s slot of the settings address, which Addresses may supply in
                // place of the built-in default.
                String settingsUrl = String.format(Locale.US, Addresses.get("settings", "https://settings.crashlytics.com/spi/v2/platforms/android/apps/%s/settings"), appId);
                SettingsFetchRequest settingsFetcher = new SettingsFetchRequest(kit, fontsUrl, settingsUrl, requestFactory);
                String modelName = IdManager.getModelName();
                String osBuildVersion = IdManager.sanitize(Build.VERSION.INCREMENTAL);
                String osDisplayVersion = IdManager.sanitize(Build.VERSION.RELEASE);
                String installIdentifier = idManager.getInstallIdentifier();
                String crashReportingPackageName = idManager.getPackageIdentifier();
                String developerToken = idManager.getDeveloperToken();
                // Same build-id hash the controller compares with its stored identifier.
                String instanceIdentifier = CommonUtils.hashValues(new String[]{CommonUtils.getBuildId(context)});
                int installSourceId = InstallSource.fromInstallerPackage(installerPackageName).id;
                SettingsRequest settingsRequest = new SettingsRequest(deviceId, modelName, osBuildVersion, osDisplayVersion, installIdentifier, crashReportingPackageName, developerToken, instanceIdentifier, appIconHashOrNull, appIdentifier, installSourceId, buildVersion);
                this.controller = new SettingsController(kit, settingsRequest, clock, settingsParser, settingsCache, settingsFetcher);
            }
            this.initialized = true;
        }
        return this;
    }

    public final <T> T getSetting(SettingsMapper<T> settingsMapper, T defaultValue) {
        SettingsData settings = this.settingsRef.get();
        // Never blocks: before the first store, or after a null one, the default comes back.
        return settings != null ? settingsMapper.apply(settings) : defaultValue;
    }

    public final SettingsData awaitSettings() {
        try {
            // The latch opens on the first store only, so later calls return at once with the
            // current value.
            this.settingsLatch.await();
            return this.settingsRef.get();
        } catch (InterruptedException e) {
            Fabric.getLogger();
            // An interrupt yields null rather than propagating.
            return null;
        }
    }

    public final synchronized boolean loadCachedSettings() {
        SettingsData settings;
        // USE_CACHE: a valid cached copy wins, otherwise a fetch with stale-cache fallback.
        settings = this.controller.getSettings();
        storeSettings(settings);
        return settings != null;
    }

    public final synchronized boolean refreshSettings() {
        SettingsData settings;
        // Forces a network fetch; the controller still falls back to the cache, ignoring expiry,
        // if the fetch gives nothing.
        settings = this.controller.getSettingsWithPolicy(CachePolicy.SKIP_CACHE_LOOKUP);
        storeSettings(settings);
        if (settings == null) {
            Fabric.getLogger();
        }
        return settings != null;
    }

    private void storeSettings(SettingsData settings) {
        // A null result still overwrites earlier settings and releases waiters, who then see null.
        this.settingsRef.set(settings);
        this.settingsLatch.countDown();
    }
}
