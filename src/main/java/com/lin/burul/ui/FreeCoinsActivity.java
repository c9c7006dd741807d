/*
 * Screen offering several ways to earn coins. onCreate makes sure the OfferwallManager singleton
 * exists, takes its Vungle and Supersonic objects, and shows the step count from StepStore. The
 * lifecycle methods forward pause, resume and release to those objects. onResume also asks Tapjoy
 * for the currency balance and refreshes the count. onStart registers this activity's
 * rewardListener as the manager's reward sink. showOffers dispatches on the clicked view's id; its
 * Fyber branch launches with request code 21946, which onActivityResult matches in order to
 * request currency.
 */
package com.lin.burul.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fyber.requesters.VirtualCurrencyRequester;
import com.lin.burul.R;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;
import com.vungle.publisher.VunglePub;

import unnamed.AlertDialogs;
import unnamed.NoVideoDialog;
import unnamed.NetworkUtils;
import unnamed.OfferwallManager;
import unnamed.FyberCurrencyCallback;
import unnamed.StepStore;

public class FreeCoinsActivity extends BaseActivity {

    @BindView(R.id.coins)
    TextView tvCoinsCount;
    /**
     * Taken from the manager in onCreate; the pause, resume and destroy handlers skip it when it
     * is null.
     */
    private Supersonic supersonicAd;
    private VunglePub vungleAd;
    private boolean balanceLoaded = false;
    /**
     * Built with this activity and passed to Tapjoy.getCurrencyBalance on every resume.
     */
    private TJGetCurrencyBalanceListener balanceListener = new TapjoyBalanceListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_coins);
        ButterKnife.bind(this);
        // initialize is expected to set instance, because the next line dereferences it.
        if (OfferwallManager.instance == null) {
            OfferwallManager.initialize(this);
        }
        vungleAd = OfferwallManager.instance.vungle;
        if (OfferwallManager.instance == null) {
            OfferwallManager.initialize(this);
        }
        supersonicAd = OfferwallManager.instance.supersonic;
        // Concatenating with "" turns the step count into a String, so setText gets text rather
        // than a resource id.
        tvCoinsCount.setText("" + StepStore.getSteps(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(vungleAd != null){
            vungleAd.onPause();
        }
        if(supersonicAd != null){
            supersonicAd.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(vungleAd != null){
            vungleAd.onResume();
        }
        if(supersonicAd != null){
            supersonicAd.onResume(this);
        }
        // A RuntimeException from the balance request is swallowed, so resume still reaches
        // updateCoinsCount.
        try {
            Tapjoy.getCurrencyBalance(balanceListener);
        } catch (RuntimeException e) {
        }
        updateCoinsCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(supersonicAd != null){
            supersonicAd.release(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Tapjoy.onActivityStart(this);
        // Set on every start. GetLikesPhotoActivity writes the same static field in its own
        // onStart, so whichever activity started last receives the rewards.
        OfferwallManager.rewardSink = rewardListener;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Tapjoy.onActivityStop(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 21946 is the request code used when the Fyber intent is launched in showOffers. On
        // return, a currency request is sent using the manager's activity.
        if (requestCode == 21946) {
            if (OfferwallManager.instance == null) {
                OfferwallManager.initialize(this);
            }
            OfferwallManager manager = OfferwallManager.instance;
            // The request runs against the manager's stored activity, not necessarily this one.
            VirtualCurrencyRequester.create(new FyberCurrencyCallback(manager)).request(manager.activity);
        }
    }

    @Override
    protected final void updateCoinsCount() {
        // Posting FreeCoinsCountUpdater through runOnUiThread lets this be called from any thread
        // while the view is still updated on the UI thread.
        runOnUiThread(new FreeCoinsCountUpdater(this));
    }

    @OnClick
    void back(){
        finish();
    }

    @OnClick
    public void showOffers(View view) {
        // offer_trialpay matches a case but does nothing, and an id with no case is ignored.
        switch (view.getId()) {
            case R.id.offer_supersonic:
                if (this.supersonicAd.isOfferwallAvailable()) {
                    this.supersonicAd.showOfferwall();
                } else {
                    AlertDialogs.showNoOffers(this);
                }
                break;
            case R.id.offer_fyber:
                // Network is checked before the manager is touched; with no network, a dialog is
                // shown and the method returns.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    AlertDialogs.showNoInternet(this);
                    return;
                }
                if (OfferwallManager.instance == null) {
                    OfferwallManager.initialize(this);
                }
                Intent offerIntent = OfferwallManager.instance.offerIntent;
                if (offerIntent != null) {
                    // The request code must stay equal to the one checked in onActivityResult, or
                    // the currency request never fires.
                    startActivityForResult(offerIntent, 21946);
                } else {
                    AlertDialogs.showNoOffers(this);
                }
                break;
            case R.id.offer_vungle:
                if (vungleAd.isAdPlayable()) {
                    vungleAd.playAd();
                }else {
                    // The no-video dialog is posted to the UI thread.
                    runOnUiThread(new NoVideoDialog(this));
                }
                break;
            case R.id.offer_tapjoy:
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    AlertDialogs.showNoInternet(this);
                    return;
                }
                if (OfferwallManager.instance == null) {
                    OfferwallManager.initialize(this);
                }
                TJPlacement offerPlacement = OfferwallManager.instance.offerPlacement;
                // If the placement is null or has no content, nothing is shown and no dialog
                // appears, unlike the Supersonic and Fyber branches.
                if (offerPlacement != null && offerPlacement.isContentAvailable()) {
                    offerPlacement.showContent();
                }
                break;
            case R.id.offer_trialpay:
                break;
        }
    }

    @OnClick
    public void rate() {
        // The market scheme targets a store app; if none can handle it, ActivityNotFoundException
        // triggers the web URL fallback below.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page out of the back stack, and MULTIPLE_TASK with
        // NEW_DOCUMENT opens it as its own document task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }

        // The toast is shown whichever intent was started.
        Toast.makeText(this, R.string.toast_rate_us, Toast.LENGTH_LONG).show();
    }
}
