/*
 * Shows one chosen photo with its like count, the current account name and the coin count.
 * onCreate reads a photo index and a like count from the intent, then loads the account for the
 * username in StepStore and fills in the text views. When an index is present, it loads that entry
 * of ChoosePhotoActivity.getPhotos() into the image view through ImageLoader. The index is saved
 * and restored under the "photo" key, and onStart registers rewardListener as the manager's reward
 * sink.
 */
package com.lin.burul.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lin.burul.R;
import com.lin.burul.ui.custom.SImageView;

import unnamed.Account;
import unnamed.AccountRepository;
import unnamed.BitmapDisplayer;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.ImageOptionsBuilder;
import unnamed.OfferwallManager;
import unnamed.StepStore;

public class GetLikesPhotoActivity extends BaseActivity {

    @BindView(R.id.photo)
    SImageView ivPhoto;
    @BindView(R.id.account_name)
    TextView tvAccountName;
    @BindView(R.id.coins)
    TextView tvCoinsCount;
    @BindView(R.id.likes_count)
    TextView tvLikesCount;
    @BindView(R.id.likes_count_shadow)
    TextView tvLikesCountShadow;
    /**
     * -1 means no photo was passed, and onCreate then skips loading the image.
     */
    private int photoIndex = -1;
    private Account account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_likes_photo);
        ButterKnife.bind(this);
        int likesCount = 0;
        // Both extras are read only when "photo" is present; otherwise likes stays 0. Example:
        // photo=2, likes=15 selects entry 2 and shows "15" in both the count and its shadow.
        if (getIntent() != null && getIntent().hasExtra("photo")) {
            photoIndex = getIntent().getIntExtra("photo", -1);
            likesCount = getIntent().getIntExtra("likes", 0);
        }
        // account.username is read on the next line, so an account must exist for the username
        // stored in StepStore.
        account = AccountRepository.getInstance(this).getAccount(StepStore.getUsername(this));
        tvAccountName.setText(account.username);
        tvCoinsCount.setText(StepStore.getSteps(this)+"");
        tvLikesCount.setText(String.valueOf(likesCount));
        tvLikesCountShadow.setText(String.valueOf(likesCount));
        if (photoIndex != -1) {
            ImageOptionsBuilder builder = new ImageOptionsBuilder();
            // The avatar mipmap is shown while loading and on failure, and the displayer is built
            // with the margin_normal dimension in pixels.
            builder.cacheInMemory = true;
            builder.imageOnLoading = R.mipmap.avatar;
            builder.failImageRes = R.mipmap.avatar;
            builder.displayer = new BitmapDisplayer(getResources().getDimensionPixelSize(R.dimen.margin_normal));
            ImageOptions options = builder.build();
            // photoIndex must be a valid index into the getPhotos() list; that photo's name is the
            // image source given to displayImage.
            ImageLoader.getInstance().displayImage(ChoosePhotoActivity.getPhotos().get(photoIndex).name, ivPhoto, options);
        }
        updateCoinsCount();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // These are the PersistableBundle overloads, which the platform calls only for activities
        // declared with a persistable mode.
        outState.putInt("photo", photoIndex);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onRestoreInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onRestoreInstanceState(outState, outPersistentState);
        if (outState != null) {
            // Restore runs after onCreate, so a restored index does not reload the image in the
            // code shown; getInt gives 0 when the key is absent.
            photoIndex = outState.getInt("photo");
        }
    }

    @Override
    protected final void updateCoinsCount() {
        // The count update is posted to the UI thread, as in FreeCoinsActivity.
        runOnUiThread(new GetLikesCountUpdater(this));
    }

    @OnClick
    void getFreeCoins() {
        startActivity(new Intent(this, FreeCoinsActivity.class));
    }

    @OnClick
    void back() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This is the same static sink FreeCoinsActivity sets, so the activity that started last
        // receives rewards.
        OfferwallManager.rewardSink = rewardListener;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
