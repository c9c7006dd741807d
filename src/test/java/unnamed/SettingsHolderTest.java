/*
 * Checks how the settings holder combines a fetch from the stub server with the settings cache
 * file. A fresh answer is cached with a future expiry, and an expired cache is fetched again while
 * the server is up. The cache, expired or not, is served when the server is down. Each test
 * registers the Crashlytics kit with Fabric and starts its own stub server before it runs, and
 * stops that server after.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.fabric.sdk.android.Fabric;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsHolderTest {
    /**
     * Reads cache_duration from the settings JSON. Tests pass -1 as the default so "no settings
     * yet" can be told apart from a real value.
     */
    private final SettingsMapper<Integer> cacheDuration = settings -> settings.json.optInt("cache_duration");
    private final Kit kit = new CrashlyticsKit();
    private final IdManager ids = new IdManager(RuntimeEnvironment.getApplication(), "burul-app", "token");
    private StubServer server;

    @Before
    public void start() throws Exception {
        Fabric.with(RuntimeEnvironment.getApplication(), kit);
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private SettingsHolder holder(IdManager idManager) {
        return new SettingsHolder().init(kit, idManager, new RequestFactory(), "com.lin.burul", null, server.url());
    }

    /**
     * Rewrites the cached JSON with an expiry of 1 ms after the epoch, long past, so the next load
     * treats the cache as expired.
     */
    private void expireCache() throws Exception {
        SettingsFileCache cache = new SettingsFileCache(kit);
        cache.writeCachedSettings(1, cache.readCachedSettings());
    }

    @Test
    public void fetchesOnceThenAnswersFromTheCache() throws Exception {
        SettingsHolder holder = SettingsSingleton.getInstance().init(kit, ids, new RequestFactory(), "com.lin.burul", null, server.url());
        // Before any load there are no settings, so the default comes back.
        assertEquals(-1, (int) holder.getSetting(cacheDuration, -1));
        assertTrue(holder.loadCachedSettings());
        assertEquals(3600, (int) holder.awaitSettings().json.optInt("cache_duration"));
        assertEquals(3600, (int) holder.getSetting(cacheDuration, -1));
        JSONObject cached = new SettingsFileCache(kit).readCachedSettings();
        assertTrue(cached.getLong("expires_at") > System.currentTimeMillis());
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "com.crashlytics.settings.json").exists());
        // The singleton keeps its first holder: a second init with another package and an
        // unreachable URL returns the same object.
        assertSame(holder, SettingsSingleton.getInstance().init(kit, ids, new RequestFactory(), "other", null, "http://127.0.0.1:9"));

        // With the server stopped, a new holder still loads the cached file, and refreshSettings
        // also reports success.
        server.stop();
        SettingsHolder offline = holder(ids);
        assertTrue(offline.loadCachedSettings());
        assertTrue(offline.refreshSettings());
    }

    @Test
    public void expiredCacheIsFetchedAgainAndServesOnlyWhenTheServiceIsDown() throws Exception {
        assertTrue(holder(ids).loadCachedSettings());
        expireCache();
        assertTrue(holder(ids).loadCachedSettings());
        assertTrue(new SettingsFileCache(kit).readCachedSettings().getLong("expires_at") > System.currentTimeMillis());

        expireCache();
        server.stop();
        SettingsHolder offline = holder(ids);
        assertTrue(offline.loadCachedSettings());
        // Served from the expired cache, so the old expiry of 1 is kept.
        assertEquals(1, offline.awaitSettings().expiresAtMillis);
    }

    @Test
    public void noAnswerAndNothingCachedGivesTheDefault() {
        // The stub server has no settings for this app identifier, so nothing is fetched, cached
        // or mapped.
        SettingsHolder unknownApp = holder(new IdManager(RuntimeEnvironment.getApplication(), "no-such-app", "token"));
        assertFalse(unknownApp.loadCachedSettings());
        assertFalse(unknownApp.refreshSettings());
        assertEquals(-1, (int) unknownApp.getSetting(cacheDuration, -1));

        server.stop();
        SettingsHolder offline = holder(ids);
        assertFalse(offline.loadCachedSettings());
        // Offline, with nothing cached in this test, awaitSettings gives null.
        assertNull(offline.awaitSettings());
    }
}
