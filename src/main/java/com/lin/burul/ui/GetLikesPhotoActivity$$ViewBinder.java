/*
 * Binds the photo-likes screen to a GetLikesPhotoActivity. Five display views (coins, likes count,
 * its shadow, account name and photo) are looked up by id and assigned to the activity's fields.
 * Seven click views are then looked up, recorded on a GetLikesPhotoActivityBinding, and each given
 * a listener built from this binder and the activity. The binding is returned as the Unbinder.
 */
package com.lin.burul.ui;

import android.view.View;

import butterknife.Unbinder;

import com.lin.burul.R;

import unnamed.GetLikesPhotoActivityBinding;
import unnamed.ViewBinder;
import unnamed.ViewFinder;

public class GetLikesPhotoActivity$$ViewBinder<T extends GetLikesPhotoActivity> implements ViewBinder {
    @Override
    public final Unbinder bind(final ViewFinder finder, Object target, Object source) {
        // Unchecked cast: a target of another type throws ClassCastException before any lookup.
        GetLikesPhotoActivity activity = (GetLikesPhotoActivity) target;
        GetLikesPhotoActivityBinding unbinder = new GetLikesPhotoActivityBinding(activity);

        View view;
        view = finder.findRequiredView(source, R.id.coins,
                "field 'tvCoinsCount'");
        activity.tvCoinsCount = ViewFinder.castView(view);

        view = finder.findRequiredView(source, R.id.likes_count,
                "field 'tvLikesCount'");
        activity.tvLikesCount = ViewFinder.castView(view);

        view = finder.findRequiredView(source, R.id.likes_count_shadow,
                "field 'tvLikesCountShadow'");
        activity.tvLikesCountShadow = ViewFinder.castView(view);

        view = finder.findRequiredView(source, R.id.account_name,
                "field 'tvAccountName'");
        activity.tvAccountName = ViewFinder.castView(view);

        view = finder.findRequiredView(source, R.id.photo,
                "field 'ivPhoto'");
        activity.ivPhoto = ViewFinder.castView(view);

        // Each click view is also stored on the returned object, in a field named after it.
        view = finder.findRequiredView(source, R.id.get_free_coins_layout, "method 'getFreeCoins'");
        unbinder.getFreeCoinsView = view;
        view.setOnClickListener(new GetLikesFreeCoinsListener(this, activity));

        // The five buy views all describe addFollowers as their target, each with its own listener
        // class.
        view = finder.findRequiredView(source, R.id.first_buy, "method 'addFollowers'");
        unbinder.firstBuyView = view;
        view.setOnClickListener(new GetLikesFirstBuyListener(this, activity));

        view = finder.findRequiredView(source, R.id.second_buy, "method 'addFollowers'");
        unbinder.secondBuyView = view;
        view.setOnClickListener(new GetLikesSecondBuyListener(this, activity));

        view = finder.findRequiredView(source, R.id.third_buy, "method 'addFollowers'");
        unbinder.thirdBuyView = view;
        view.setOnClickListener(new GetLikesThirdBuyListener(this, activity));

        view = finder.findRequiredView(source, R.id.fourth_buy, "method 'addFollowers'");
        unbinder.fourthBuyView = view;
        view.setOnClickListener(new GetLikesFourthBuyListener(this, activity));

        view = finder.findRequiredView(source, R.id.fifth_buy, "method 'addFollowers'");
        unbinder.fifthBuyView = view;
        view.setOnClickListener(new GetLikesFifthBuyListener(this, activity));

        // back is bound last, after the five buy views.
        view = finder.findRequiredView(source, R.id.back, "method 'back'");
        unbinder.backView = view;
        view.setOnClickListener(new GetLikesBackListener(this, activity));

        // The returned binding holds all seven click views.
        return unbinder;
    }
}
