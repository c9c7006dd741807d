/*
 * Shows the stored profile's photos in a grid and opens GetLikesPhotoActivity for the tapped one.
 * On create the coin balance is shown. A background task then downloads the profile page, pulls
 * out the embedded sharedData JSON, and collects thumbnails not yet listed. The grid's adapter
 * wraps a static list that outlives the activity, so new entries are appended to it on the UI
 * thread and announced with notifyDataSetChanged. A blocking progress dialog covers the download
 * and is dismissed when the task ends, whatever its outcome.
 */
package com.lin.burul.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lin.burul.R;
import com.lin.burul.ui.adapters.PhotoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import unnamed.Addresses;
import unnamed.NamedCount;
import unnamed.StepStore;

public class ChoosePhotoActivity extends BaseActivity {
    @BindView(R.id.coins)
    TextView tvCoinsCount;
    @BindView(R.id.photo_grid)
    GridView gvPhotosGrid;
    PhotoAdapter adapter;
    Context context;
    private final String tag = "ChoosePhotoActivity";
    ProgressDialog progressDialog;
    /**
     * Static, so photos found on one visit remain for the next and the task only adds what is new;
     * ConfirmationActivity.confirmationNo empties it when the account is dropped.
     */
    static List<NamedCount> photos = new ArrayList<>();

    public static List<NamedCount> getPhotos() {
        return photos;
    }

    public static void clearPhotos() {
        photos.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos);
        ButterKnife.bind(this);
        context = this;
        adapter = new PhotoAdapter(this, photos);
        gvPhotosGrid.setAdapter(adapter);
        // The position indexes the same list the grid shows; that photo's like count travels with
        // it as the likes extra.
        gvPhotosGrid.setOnItemClickListener((adapterView, view, position, id) -> {
            Intent i = new Intent(ChoosePhotoActivity.this, GetLikesPhotoActivity.class);
            i.putExtra("photo", position);
            i.putExtra("likes", adapter.getPhoto(position).count);
            startActivity(i);
        });
        loadData();
        AsyncTask asyncTask = new AsyncTask() {
            protected Object doInBackground(Object[] params) {
                return this.getPhotos();
            }

            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(getResources().getString(R.string.loader_load_photos));
                // Not cancelable, so the user waits until onPostExecute dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            private Object getPhotos() {
                // The address comes from Addresses, with the public site as default, followed by
                // the stored username.
                String url = Addresses.get("profile", "https://instagram.com/") + StepStore.getUsername(context);
                try {
                    Document document = Jsoup.connect(url).get();
                    Elements scripts = document.getElementsByTag("script");
                    String jsonData = "";
                    // Takes the first JavaScript script whose text mentions window._sharedData.
                    for (Element script : scripts) {
                        if (script.attr("type").contains("text/javascript")) {
                            if (script.data().contains("window._sharedData")) {
                                jsonData = script.data();
                                break;
                            }
                        }
                    }
                    // The fallback reads the data node at a fixed place in the tree. If that node
                    // is missing or its text is empty, a later step throws and the outer catch
                    // leaves the list unchanged.
                    if (jsonData.isEmpty()) {
                        // fallback when no matching script tag was found
                        Element element = document.child(0).child(1).child(3);
                        DataNode node = element.dataNodes().get(0);
                        jsonData = node.attributes().get("data");
                    }
                    // For text like window._sharedData = {...}; the prefix is removed and the last
                    // character, here the semicolon, is cut, leaving {...} for JSONObject.
                    jsonData = jsonData.replace("window._sharedData = ", "");
                    jsonData = jsonData.substring(0, jsonData.length() - 1);

                    try {
                        JSONObject jsonObject = new JSONObject(jsonData);
                        JSONObject jsonEntryData = jsonObject.getJSONObject("entry_data");
                        JSONArray arrayProfilePage = jsonEntryData.getJSONArray("ProfilePage");
                        JSONObject jsonProfilePage = arrayProfilePage.getJSONObject(0);
                        JSONObject jsonUser = jsonProfilePage.getJSONObject("user");
                        JSONObject jsonMedia = jsonUser.getJSONObject("media");
                        JSONArray jsonNodesArray = jsonMedia.getJSONArray("nodes");
                        // New photos are gathered on a copy and reach the shared list on the UI
                        // thread, where the grid reads it.
                        List<NamedCount> listed = new ArrayList<>(photos);
                        // Entries from this index on are the new ones. With 2 listed and 3 nodes,
                        // 1 of them a repeat, listed grows to 4 and subList(2, 4) carries the 2
                        // new photos.
                        int listedBefore = listed.size();
                        for (int i = 0; i < jsonNodesArray.length(); i++) {
                            String photo = jsonNodesArray.getJSONObject(i).getString("thumbnail_src");
                            boolean isExist = false;
                            // Checks against listed rather than photos, so a thumbnail repeated
                            // within one response is also added once.
                            for (NamedCount namedCount : listed) {
                                if (namedCount.name.equals(photo)) {
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist) {
                                // Likes are read only for new photos; an existing entry keeps the
                                // count it was first stored with.
                                int count = jsonNodesArray.getJSONObject(i).getJSONObject("likes").getInt("count");
                                NamedCount namedCount = new NamedCount(photo, count);
                                listed.add(namedCount);
                            }
                        }
                        // The adapter wraps the shared list, so adding there and refreshing on the
                        // UI thread shows the added entries.
                        runOnUiThread(() -> {
                            photos.addAll(listed.subList(listedBefore, listed.size()));
                            adapter.notifyDataSetChanged();
                        });
                    } catch (JSONException e) {
                        // A missing JSON key stops processing, and photos stays as it was.
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                // Returns null in every case; onPostExecute uses the call only to close the
                // dialog.
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        };
        asyncTask.execute();
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @Override
    protected final void loadData() {
        // Shows StepStore's step count as the balance, posted to the UI thread.
        runOnUiThread(() -> {
            tvCoinsCount.setText("" + StepStore.getSteps(ChoosePhotoActivity.this));
        });
    }


}
