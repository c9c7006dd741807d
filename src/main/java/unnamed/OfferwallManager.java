/*
 * Sets up several offerwall SDKs once per process: the first initialize call loads or creates a
 * persistent user id, initialises Vungle and Supersonic with listeners, connects Tapjoy and starts
 * Fyber, all under that same id. Each listener is built with the manager itself. connectTapjoy,
 * startFyber and requestOfferwallPlacement are package-visible so a step can be run again, and
 * retryLater delays such a run by RETRY_DELAY_MILLIS on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.fyber.Fyber;
import com.fyber.requesters.OfferWallRequester;
import com.supersonic.adapters.supersonicads.SupersonicConfig;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;
import com.vungle.publisher.VunglePub;

import java.util.Hashtable;
import java.util.UUID;

public final class OfferwallManager {
    /**
     * Set by the first initialize call and kept; later calls with other activities leave it bound
     * to the first activity.
     */
    public static OfferwallManager instance = null;
    public static RewardSink rewardSink = null;
    public Activity activity;
    private String deviceId;
    public Intent offerIntent;
    public TJPlacement offerPlacement;
    public Supersonic supersonic;
    public final VunglePub vungle = VunglePub.getInstance();

    /**
     * A failed connect, or an offer request that fails or finds nothing, is tried again after this
     * delay rather than at once.
     */
    public static final long RETRY_DELAY_MILLIS = 30000;

    static void retryLater(Runnable retry) {
        // A handler on the main looper runs the retry on the UI thread, whichever thread schedules
        // it.
        new Handler(Looper.getMainLooper()).postDelayed(retry, RETRY_DELAY_MILLIS);
    }

    static void requestOfferwallPlacement(OfferwallManager manager) {
        // The new placement, tied to the application context and a listener holding the manager,
        // replaces any earlier one in offerPlacement before its content is requested.
        manager.offerPlacement = new TJPlacement(manager.activity.getApplicationContext(), "OfferWall", new TapjoyPlacementListener(manager));
        manager.offerPlacement.requestContent();
    }

    public static void initialize(Activity activity) {
        if (instance == null) {
            instance = new OfferwallManager(activity);
        }
    }

    private OfferwallManager(Activity activity) {
        this.activity = activity;
        // Read from the key temp; an empty value, as on first run, triggers generation below.
        this.deviceId = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("temp", "");
        if (this.deviceId.isEmpty()) {
            // Builds a user id once from time, Android id and telephony identifiers, then keeps it.
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            String tmDevice = "" + tm.getDeviceId();
            String tmSerial = "" + tm.getSimSerialNumber();
            // The high half is the hash of the current time joined as text with the Android id;
            // the low half puts the device id hash in the upper bits, ORed with the SIM serial
            // hash, and string joining turns null identifiers into text.
            this.deviceId = new UUID((System.currentTimeMillis() + Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)).hashCode(), tmSerial.hashCode() | (((long) tmDevice.hashCode()) << 32)).toString();
            SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.putString("temp", this.deviceId);
            // apply writes asynchronously, so the id is kept in the field for immediate use by the
            // SDK setup below.
            editor.apply();
        }
        this.vungle.init(this.activity, "YOUR_VUNGLE_APP_ID");
        this.vungle.setEventListeners(new VungleRewardListener(this));
        this.supersonic = SupersonicFactory.getInstance();
        // Set ahead of initOfferwall, which receives the same user id as Tapjoy and Fyber.
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        this.supersonic.initOfferwall(this.activity, "YOUR_SUPERSONIC_APP_KEY", this.deviceId);
        this.supersonic.setOfferwallListener(new SupersonicOfferwallListener(this));
        connectTapjoy();
        startFyber();
    }

    final void connectTapjoy() {
        Hashtable<String, Object> connectFlags = new Hashtable<>();
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");
        // Passing the stored id makes Tapjoy report under the same user id as the other
        // offerwalls.
        connectFlags.put("TJC_OPTION_USER_ID", this.deviceId);
        Tapjoy.setDebugEnabled(true);
        Tapjoy.connect(this.activity.getApplicationContext(), "YOUR_TAPJOY_SDK_KEY", connectFlags, new TapjoyConnectListener(this));
    }

    final void startFyber() {
        // Fyber is started with the user id first so the offer wall request that follows runs
        // under it.
        Fyber.with("YOUR_FYBER_APP_ID", this.activity).withSecurityToken("YOUR_FYBER_SECURITY_TOKEN").withUserId(this.deviceId).start();
        OfferWallRequester.create(new FyberOfferwallCallback(this)).request(this.activity);
    }
}
