/*
 * Looks up an Instagram account by the typed username, saves its public counts and avatar, and
 * moves on to confirmation. On a normal start it skips straight to ConfirmationActivity when a
 * username is already stored, or resets the step count to 1; in add-account mode neither happens.
 * Get started checks connectivity. An AsyncTask then downloads the profile page and cuts counts
 * out of the sharedData script text between fixed key names. On the UI thread it replaces the
 * account's Users row and stores the username before navigating. A progress dialog covers the
 * lookup, and onPause clearing it also stops a pending result from being applied.
 */
package com.lin.burul.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lin.burul.R;

import io.fabric.sdk.android.Fabric;

import org.jsoup.Jsoup;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import unnamed.Account;
import unnamed.Addresses;
import unnamed.AccountRepository;
import unnamed.AlertDialogs;
import unnamed.EmptyUsernameDialog;
import unnamed.UserNotFoundDialog;
import unnamed.CrashlyticsKit;
import unnamed.NetworkUtils;
import unnamed.StepStore;

public class FindAccountActivity extends AppCompatActivity {
    @BindView(R.id.find_account_user_name_edit_text)
    EditText etUserName;
    ProgressDialog progressDialog;
    /**
     * True when started with ADD_ACCOUNT. Then the stored-username shortcut and step reset are
     * skipped, and goToConfirmation only finishes, returning to the caller.
     */
    private boolean addAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_account);
        ButterKnife.bind(this);
        Fabric.with(this, new CrashlyticsKit());
        addAccount = getIntent().getBooleanExtra("ADD_ACCOUNT", false);
        if (!addAccount) {
            if (!StepStore.getUsername(this).isEmpty()) {
                goToConfirmation();
            } else {
                StepStore.setSteps(this, 1);
            }
        }
    }

    @OnClick(R.id.find_account_get_started_image_view)
    void getStarted(View view) {
        if (!NetworkUtils.isConnected(this)) {
            AlertDialogs.showNoInternet(FindAccountActivity.this);
            return;
        }
        // Trimmed, so input of only spaces counts as empty and gets the empty-username dialog.
        String username = etUserName.getText().toString().trim();
        if (username.isEmpty()) {
            runOnUiThread(new EmptyUsernameDialog(this));
        } else {
            AsyncTask asyncTask = new AsyncTask() {
                protected Object doInBackground(Object[] params) {
                    return getAccount(username);
                }

                protected void onPreExecute() {
                    super.onPreExecute();
                    progressDialog = new ProgressDialog(FindAccountActivity.this);
                    progressDialog.setMessage(getResources().getString(R.string.loader_check_user));
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }

                private Object getAccount(String userName) {
                    String url = Addresses.get("profile", "https://instagram.com/") + userName;
                    Account account = null;
                    try {
                        Document document = Jsoup.connect(url).get();
                        Elements scripts = document.getElementsByTag("script");
                        String jsonData = "";
                        for (Element script : scripts) {
                            if (script.attr("type").contains("text/javascript")) {
                                if (script.data().contains("window._sharedData")) {
                                    jsonData = script.data();
                                    break;
                                }
                            }
                        }
                        if (jsonData.isEmpty()) {
                            // fallback when no matching script tag was found
                            Element element = document.child(0).child(1).child(3);
                            DataNode node = element.dataNodes().get(0);
                            jsonData = node.attributes().get("data");
                        }
                        // Every field is cut from the text between the first username key and the
                        // first blocked_by_viewer key. If either is absent, indexOf gives -1,
                        // substring throws, and the outer catch returns null, which reads as user
                        // not found.
                        String firstBlockUser = jsonData.substring(jsonData.indexOf("username"),
                                jsonData.indexOf("blocked_by_viewer"));
                        int follows = 0;
                        try {
                            // All digits between follows and requested_by_viewer are joined into
                            // one number; text like follows":{"count":42}," becomes 42. Any
                            // failure leaves 0, as with the counts below.
                            follows = Integer.parseInt(
                                    firstBlockUser.substring(firstBlockUser.indexOf("follows"),
                                            firstBlockUser.indexOf("requested_by_viewer")).replaceAll("\\D+", ""));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        int followed = 0;
                        try {
                            followed = Integer.parseInt(
                                    firstBlockUser.substring(firstBlockUser.indexOf("followed_by"),
                                            firstBlockUser.indexOf("country_block")).replaceAll("\\D+", ""));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        int media = 0;
                        try {
                            int startIndex = firstBlockUser.indexOf("media");
                            int endIndex = firstBlockUser.indexOf("page_info");
                            // Without a page_info key, the media count runs to the end of the
                            // block.
                            media = Integer.parseInt((endIndex == -1
                                    ? firstBlockUser.substring(startIndex) : firstBlockUser.substring(startIndex, endIndex))
                                    .replaceAll("\\D+", ""));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        String avatar = "";
                        try {
                            // Takes from the first https: to the first .jpg, with + 4 keeping the
                            // extension. A missing .jpg gives end index 3, which substring rejects
                            // when https: lies further in, so the avatar stays empty.
                            avatar = firstBlockUser.substring(firstBlockUser.indexOf("https:"),
                                    firstBlockUser.indexOf(".jpg") + 4);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        boolean privateAccount = false;
                        try {
                            // Read from the full text, not the block. With text like is_private":
                            // true, "external_url", + 13 skips the 10-letter key plus quote, colon
                            // and space. The - 3 drops the comma, space and quote before
                            // external_url, leaving true.
                            privateAccount = "true".equals(jsonData.substring(jsonData.indexOf("is_private") + 13,
                                    jsonData.indexOf("external_url\"") - 3));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        account = new Account(userName, avatar, media, followed, follows, privateAccount);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    return account;
                }

                @Override
                protected void onPostExecute(Object o) {
                    super.onPostExecute(o);
                    // onPause nulls the dialog, so a result arriving after the screen was paused
                    // is dropped: nothing is saved and no screen opens.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        if (o != null && o instanceof Account) {
                            Account account = (Account) o;
                            SQLiteDatabase database = AccountRepository.getInstance(FindAccountActivity.this)
                                    .dbHelper.getWritableDatabase();
                            // Deleting before inserting keeps one Users row per username,
                            // replacing older counts.
                            database.delete("Users", "username = ?", new String[]{account.username});
                            ContentValues values = new ContentValues();
                            values.put("username", account.username);
                            values.put("avatar", account.avatar);
                            values.put("posts", account.posts);
                            values.put("followers", account.followers);
                            values.put("following", account.following);
                            values.put("is_private", account.isPrivate ? 1 : 0);
                            database.insert("Users", null, values);
                            SharedPreferences mPrefs = getSharedPreferences("preferences", MODE_PRIVATE);
                            SharedPreferences.Editor editor = mPrefs.edit();
                            // Stores the typed name, which equals account.username because the
                            // account was built from it.
                            editor.putString("username", username);
                            editor.apply();
                            goToConfirmation();
                        } else {
                            Activity activity = FindAccountActivity.this;
                            try {
                                // If the dialog cannot be posted, a short toast shows the
                                // not-found text; failures of the toast are ignored.
                                activity.runOnUiThread(new UserNotFoundDialog(activity));
                            } catch (Exception ex) {
                                try {
                                    Toast.makeText(activity, R.string.alert_user_not_found_content, Toast.LENGTH_SHORT).show();
                                } catch (Exception exc) {
                                }
                            }
                        }
                    }
                }
            };
            asyncTask.execute();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes a showing dialog and clears the field, which also marks any running lookup's
        // result to be ignored.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        progressDialog = null;
    }

    final void goToConfirmation() {
        // Only a normal start opens ConfirmationActivity; both modes finish this screen, so Back
        // does not return to the search.
        if (!addAccount) {
            startActivity(new Intent(FindAccountActivity.this, ConfirmationActivity.class));
        }
        finish();
    }
}
