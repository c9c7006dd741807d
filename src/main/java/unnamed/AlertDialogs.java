/*
 * Each helper builds a runnable from the activity and passes it to runOnUiThread, which runs it at
 * once when already on the UI thread and otherwise queues it there.
 */
package unnamed;

import android.app.Activity;

public final class AlertDialogs {
	public static void showNoInternet(Activity activity) {
		activity.runOnUiThread(new NoInternetDialog(activity));
	}

	public static void showNoCoins(Activity activity) {
		activity.runOnUiThread(new NoCoinsDialog(activity));
	}

	public static void showRedeem(Activity activity) {
		activity.runOnUiThread(new RedeemDialog(activity));
	}

	public static void showNoOffers(Activity activity) {
		activity.runOnUiThread(new NoOffersDialog(activity));
	}
}
