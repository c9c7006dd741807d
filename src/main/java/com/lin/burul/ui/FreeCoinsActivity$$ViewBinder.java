/*
 * Binds the free-coins screen's views to a FreeCoinsActivity. Each view is looked up in source by
 * id, with a description of what it is bound to. The coins view is assigned straight to the
 * activity's field. Each clickable view is stored on a FreeCoinsActivityBinding made for the
 * activity, then given a listener built from this binder and the activity. That binding object is
 * returned as the Unbinder.
 */
package com.lin.burul.ui;

import android.view.View;

import butterknife.Unbinder;

import com.lin.burul.R;

import unnamed.FreeCoinsActivityBinding;
import unnamed.ViewBinder;
import unnamed.ViewFinder;

public class FreeCoinsActivity$$ViewBinder<T extends FreeCoinsActivity> implements ViewBinder {
    @Override
    public final Unbinder bind(final ViewFinder finder, Object target, Object source) {
        // The cast is unchecked, so a target that is not a FreeCoinsActivity throws
        // ClassCastException before any view is looked up.
        FreeCoinsActivity activity = (FreeCoinsActivity) target;
        FreeCoinsActivityBinding unbinder = new FreeCoinsActivityBinding(activity);

        View view;
        // The quoted string only describes the binding that needs this view; it is not used to
        // find the view.
        view = finder.findRequiredView(source, R.id.coins,
                "field 'tvCoinsCount'");
        activity.tvCoinsCount = ViewFinder.castView(view);

        // Click bindings follow one pattern: the view is recorded on the binding first, then its
        // listener is attached.
        view = finder.findRequiredView(source, R.id.back, "method 'back'");
        unbinder.backView = view;
        view.setOnClickListener(new FreeCoinsBackListener(this, activity));

        // The five offer buttons all route to showOffers. Their listener classes differ only in
        // name, not behaviour.
        view = finder.findRequiredView(source, R.id.offer_supersonic, "method 'showOffers'");
        unbinder.supersonicView = view;
        view.setOnClickListener(new FreeCoinsSupersonicListener(this, activity));

        view = finder.findRequiredView(source, R.id.offer_tapjoy, "method 'showOffers'");
        unbinder.tapjoyView = view;
        view.setOnClickListener(new FreeCoinsTapjoyListener(this, activity));

        view = finder.findRequiredView(source, R.id.offer_fyber, "method 'showOffers'");
        unbinder.fyberView = view;
        view.setOnClickListener(new FreeCoinsFyberListener(this, activity));

        view = finder.findRequiredView(source, R.id.offer_vungle, "method 'showOffers'");
        unbinder.vungleView = view;
        view.setOnClickListener(new FreeCoinsVungleListener(this, activity));

        view = finder.findRequiredView(source, R.id.offer_trialpay, "method 'showOffers'");
        unbinder.trialpayView = view;
        view.setOnClickListener(new FreeCoinsTrialpayListener(this, activity));

        // The rate_us view is the only one routed to rate.
        view = finder.findRequiredView(source, R.id.rate_us, "method 'rate'");
        unbinder.rateUsView = view;
        view.setOnClickListener(new FreeCoinsRateListener(this, activity));

        // The returned binding holds the seven click views stored above.
        return unbinder;
    }
}
