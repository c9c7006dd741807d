package unnamed;

import android.app.Activity;

public final class AlertDialogs {
	public static void showNoInternet(Activity activity) {
		activity.runOnUiThread(new AlertDialogs$1(activity));
	}

	public static void showNoCoins(Activity activity) {
		activity.runOnUiThread(new AlertDialogs$3(activity));
	}

	public static void showRedeem(Activity activity) {
		activity.runOnUiThread(new AlertDialogs$4(activity));
	}

	public static void showNoOffers(Activity activity) {
		activity.runOnUiThread(new AlertDialogs$7(activity));
	}
}
